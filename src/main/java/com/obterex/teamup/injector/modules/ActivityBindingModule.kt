/*
 * Registers one injector factory per screen, dialog or fragment class, so dagger.android can
 * inject each instance by looking up its exact class. ApplicationComponent installs this module,
 * so every generated subcomponent is its child. Each one can draw on singleton bindings such as
 * Context and IMeFunctionApi, plus the instance being injected. Each entry's module adds that
 * screen's bindings: a presenter interface, and in most modules shown a view interface too. To add
 * a screen, add one abstract method returning its class. A second entry for the same class is a
 * duplicate map key and fails compilation.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.account.bind.BindPhoneActivity
import com.obterex.teamup.module.account.country.CountryChooseActivity
import com.obterex.teamup.module.account.login.ForgetPasswordActivity
import com.obterex.teamup.module.account.login.email.EmailActionActivity
import com.obterex.teamup.module.account.login.jplogin.JpLoginActivity
import com.obterex.teamup.module.account.login.twlogin.PhoneLoginActivity
import com.obterex.teamup.module.account.login.twlogin.abtest.phonelogin.ABTestPhoneLoginActivity
import com.obterex.teamup.module.account.login.twlogin.abtest.thirdlogin.ABTestLoginActivity
import com.obterex.teamup.module.account.quicklogin.QuickLoginActivity
import com.obterex.teamup.module.account.reset.ResetPasswordActivity
import com.obterex.teamup.module.account.select.SelectAccountActivity
import com.obterex.teamup.module.anonymouscall.AnonymousCallActivity
import com.obterex.teamup.module.common.emailverify.EmailVerifyActivity
import com.obterex.teamup.module.common.schemajump.SchemaJumpActivity
import com.obterex.teamup.module.echat.EChatActivity
import com.obterex.teamup.module.entrypost.EntryPostActivity
import com.obterex.teamup.module.entrypost.album.AlbumPreviewActivity
import com.obterex.teamup.module.entrypost.album.EntryAlbumActivity
import com.obterex.teamup.module.entrypost.album.EntryPostPicturePreviewActivity
import com.obterex.teamup.module.entrypost.album.EntryPostVideoPreviewActivity
import com.obterex.teamup.module.face.FaceVerifyDebugActivity
import com.obterex.teamup.module.gift.GiftRankActivity
import com.obterex.teamup.module.gift.GiftWallActivity
import com.obterex.teamup.module.gift.MyGiftActivity
import com.obterex.teamup.module.home.MainActivity
import com.obterex.teamup.module.line.LineNotifyActivity
import com.obterex.teamup.module.master.applyfail.MasterApplyFailActivity
import com.obterex.teamup.module.master.applying.MasterApplyingActivity
import com.obterex.teamup.module.master.choosegame.ChooseGameActivity
import com.obterex.teamup.module.master.firstguide.MasterGuideActivity
import com.obterex.teamup.module.master.skilledit.SkillEditActivity
import com.obterex.teamup.module.master.skilledit.price.SkillPriceEditActivity
import com.obterex.teamup.module.master.skilledit.reverify.SkillReverifyEditActivity
import com.obterex.teamup.module.master.skilledit.voice.SkillVoiceEditActivity
import com.obterex.teamup.module.master.uploadscreen.UploadScreenActivity
import com.obterex.teamup.module.master.uploadskillinfo.UploadSkillInfoActivity
import com.obterex.teamup.module.master.uploadvoice.UploadVoiceActivity
import com.obterex.teamup.module.product.bills.BillsListActivity
import com.obterex.teamup.module.product.detail.ProductDetailActivity
import com.obterex.teamup.module.product.filter.ProductFilterActivity
import com.obterex.teamup.module.product.list.ProductListActivity
import com.obterex.teamup.module.product.payment.PaymentActivity
import com.obterex.teamup.module.product.payment.lanxin.PaymentForLanXinActivity
import com.obterex.teamup.module.product.payment.line.PaymentForLineActivity
import com.obterex.teamup.module.product.stored.PaymentStoredActivity
import com.obterex.teamup.module.product.stored.StoredDialog
import com.obterex.teamup.module.quickorder.QuickOrderRecordingDialog
import com.obterex.teamup.module.quickorder.QuickOrderSettingActivity
import com.obterex.teamup.module.recommend.SelectLikeGameActivity
import com.obterex.teamup.module.search.SearchActivity
import com.obterex.teamup.module.search.fragment.SearchRecordFragment
import com.obterex.teamup.module.search.fragment.SearchResultFragment
import com.obterex.teamup.module.setting.SettingActivity
import com.obterex.teamup.module.setting.accountsetting.AccountSettingActivity
import com.obterex.teamup.module.setting.accountsetting.CancelAccountActivity
import com.obterex.teamup.module.setting.bind.BindActivity
import com.obterex.teamup.module.setting.changeemail.ChangeEmailActivity
import com.obterex.teamup.module.setting.changeemail.UpdateEmailFragment
import com.obterex.teamup.module.setting.changeemail.VerifyPasswordFragment
import com.obterex.teamup.module.setting.changepassword.ChangePasswordActivity
import com.obterex.teamup.module.setting.device.DeviceInfoActivity
import com.obterex.teamup.module.setting.legal.LegalActivity
import com.obterex.teamup.module.setting.notification.NotificationActivity
import com.obterex.teamup.module.setting.phonechange.PhoneChangeHolderActivity
import com.obterex.teamup.module.setting.phonechange.fragment.PhoneChangeFragment
import com.obterex.teamup.module.setting.phonechange.fragment.PhoneVerifyFragment
import com.obterex.teamup.module.splash.SplashActivity
import com.obterex.teamup.module.usercenter.blacklist.BlackListActivity
import com.obterex.teamup.module.im.chat.ChatActivity
import com.obterex.teamup.module.im.conversation.ConversationListActivity
import com.obterex.teamup.module.im.voice.call.VoiceCallChatActivity
import com.obterex.teamup.module.im.voice.called.VoiceCalledChatActivity
import com.obterex.teamup.module.usercenter.decorate.DecorateCenterActivity
import com.obterex.teamup.module.usercenter.edit.EditInfoActivity
import com.obterex.teamup.module.usercenter.followfans.FollowFansActivity
import com.obterex.teamup.module.usercenter.lbs.ResidenceSelectActivity
import com.obterex.teamup.module.usercenter.master.MasterPageActivity
import com.obterex.teamup.module.usercenter.report.ReportActivity
import com.obterex.teamup.module.usercenter.upload.UploadPhotoActivity
import com.obterex.teamup.module.usercenter.userinfo.PersonalCommentActivity
import com.obterex.teamup.module.usercenter.userinfo.PersonalGiftRankActivity
import com.obterex.teamup.module.usercenter.userinfo.PersonalProfileActivity
import com.obterex.teamup.module.userlevel.home.UserLevelHomeActivity
import com.obterex.teamup.module.wallet.MyWalletActivity
import com.obterex.teamup.module.webview.activity.WebViewJsBridgeCommonActivity
import com.obterex.teamup.module.withdraw.WithdrawActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityBindingModule {

    /**
     * ActivityScope here marks the generated subcomponent. A new subcomponent is built for each
     * injected instance, so ActivityScope bindings are shared only within that one instance, never
     * across screens. Each entry lists the module that binds its screen's presenter and view; the
     * subcomponent also sees whatever the parent component provides. Empty parentheses and no
     * parentheses mean the same thing.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [MainModule::class])
    internal abstract fun mainActivity(): MainActivity

    /**
     * Four entries here reuse EmptyPresenterModule. Each entry still builds its own subcomponent,
     * so those screens never share the instances it provides.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [EmptyPresenterModule::class])
    internal abstract fun echatActivity(): EChatActivity

    /**
     * The return type, EmailActionActivity, decides which class this injector serves. The method
     * name only shapes the generated subcomponent's name, so it does not affect lookup.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [EmailActionModule::class])
    internal abstract fun loginActivity(): EmailActionActivity

    /**
     * Anything QuickLoginModule scopes with ActivityScope is created at most once per
     * QuickLoginActivity instance being injected.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [QuickLoginModule::class])
    internal abstract fun quickLoginActivity(): QuickLoginActivity

    /**
     * Lookup uses the exact runtime class, so a subclass of SplashActivity would need its own
     * entry to be injected.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [SplashModule::class])
    internal abstract fun splashActivity(): SplashActivity

    /**
     * AccountSettingModule binds only the presenter, as IBasePresenter, and no view interface for
     * this screen.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [AccountSettingModule::class])
    internal abstract fun accountSettingActivity(): AccountSettingActivity

    /**
     * Removing ActivityScope from an entry fails compilation when its module scopes a binding with
     * ActivityScope. A subcomponent may only hold bindings of its own scope.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [SettingModule::class])
    internal abstract fun settingActivity(): SettingActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [ProductDetailModule::class])
    internal abstract fun productDetailActivity(): ProductDetailActivity

    /**
     * QuickOrderSettingActivity and QuickOrderRecordingDialog use separate modules and separate
     * subcomponents, so nothing scoped in one is seen by the other.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [QuickOrderSettingModule::class])
    internal abstract fun quickOrderSettingActivity(): QuickOrderSettingActivity

    /**
     * Every injected field of ProductFilterActivity must resolve from ProductFilterModule or the
     * parent at compile time. A missing binding breaks the build, not the running screen.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [ProductFilterModule::class])
    internal abstract fun productFilterActivity(): ProductFilterActivity
    /**
     * This method is named storedActivity, but its target is PaymentStoredActivity, as the return
     * type states. StoredDialog below is a distinct class with its own module.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [PaymentStoredModule::class])
    internal abstract fun storedActivity(): PaymentStoredActivity

    /**
     * A dialog class is registered the same way as an activity. Its factory is used only when that
     * exact dialog class is passed to dagger.android's injection.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [StoredDialogModule::class])
    internal abstract fun storedDialogActivity(): StoredDialog

    @ActivityScope
    @ContributesAndroidInjector(modules = [QuickOrderRecordingDialogModule::class])
    internal abstract fun quickOrderRecordingActivity(): QuickOrderRecordingDialog

    @ActivityScope
    @ContributesAndroidInjector(modules = [SelectLikeGameModule::class])
    internal abstract fun selectLikeGameActivity(): SelectLikeGameActivity

    /**
     * GiftWallActivity, GiftRankActivity and MyGiftActivity each get a separate module and
     * subcomponent. Scoped presenters are therefore not shared across these screens.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [GiftWallModule::class])
    internal abstract fun giftWallActivity(): GiftWallActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [GiftRankModule::class])
    internal abstract fun giftRankActivity(): GiftRankActivity

    /**
     * myActivity serves MyGiftActivity; only the return type matters for lookup.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [MyGiftModule::class])
    internal abstract fun myActivity(): MyGiftActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [MyWalletModule::class])
    internal abstract fun myWalletActivity(): MyWalletActivity

    /**
     * PaymentActivity, PaymentForLanXinActivity and PaymentForLineActivity are three distinct
     * keys, each with its own module. A payment screen class not listed here cannot be injected
     * through this map.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [PaymentModule::class])
    internal abstract fun paymentActivity(): PaymentActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [PaymentForLanXinModule::class])
    internal abstract fun paymentForLanXinActivity(): PaymentForLanXinActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [PaymentForLineModule::class])
    internal abstract fun paymentForlineActivity(): PaymentForLineActivity

    /**
     * The master-apply screens (applying, fail, skill info, screen and voice upload) each build
     * their own subcomponent. Instances scoped to one screen do not carry over to the next.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [MasterApplyingModule::class])
    internal abstract fun masterApplyingActivity(): MasterApplyingActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [MasterApplyFailModule::class])
    internal abstract fun masterApplyFailActivity(): MasterApplyFailActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [UploadSkillInfoModule::class])
    internal abstract fun uploadSkillInfoActivity(): UploadSkillInfoActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [UploadScreenModule::class])
    internal abstract fun uploadScreenActivity(): UploadScreenActivity

    /**
     * uploadAvatarActivity serves UploadVoiceActivity with UploadVoiceModule. The method name does
     * not change which class is injected.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [UploadVoiceModule::class])
    internal abstract fun uploadAvatarActivity(): UploadVoiceActivity

    /**
     * SkillEditActivity and its voice, reverify and price screens below are separate entries. Each
     * gets its own presenter instances from its own module.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [SkillEditModule::class])
    internal abstract fun skillEditActivity(): SkillEditActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [SkillVoiceEditModule::class])
    internal abstract fun skillVoiceEditActivity(): SkillVoiceEditActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [SkillReverifyEditModule::class])
    internal abstract fun skillReverifyEditActivity(): SkillReverifyEditActivity

    /**
     * masterApplySuccessActivity serves SkillPriceEditActivity, using SkillPriceEditModule.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [SkillPriceEditModule::class])
    internal abstract fun masterApplySuccessActivity(): SkillPriceEditActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [CountryChooseModule::class])
    internal abstract fun countryChooseActivity(): CountryChooseActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [ChooseGameModule::class])
    internal abstract fun chooseGameActivity(): ChooseGameActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [ForgetPasswordModule::class])
    internal abstract fun forgetPasswordActivity(): ForgetPasswordActivity

    /**
     * AnonymousCallModule binds AnonymousCallPresenter as IBasePresenter and this activity as
     * IAnonymousCallView.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [AnonymousCallModule::class])
    internal abstract fun anonymousCallActivity(): AnonymousCallActivity


    @ActivityScope
    @ContributesAndroidInjector(modules = [MasterPageModule::class])
    internal abstract fun masterPageActivity(): MasterPageActivity


    @ActivityScope
    @ContributesAndroidInjector(modules = [EmailVerifyModule::class])
    internal abstract fun emailVerifyActivity(): EmailVerifyActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [ResetPasswordModule::class])
    internal abstract fun resetPasswordActivity(): ResetPasswordActivity


    @ActivityScope
    @ContributesAndroidInjector(modules = [ChangePasswordModule::class])
    internal abstract fun changePasswordActivity(): ChangePasswordActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [SearchModule::class])
    internal abstract fun searchActivity(): SearchActivity

    /**
     * Several login screens are registered separately, each with its own module: quick, Jp, phone,
     * the two AB test screens and the older LoginActivity.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [JpLoginModule::class])
    internal abstract fun jpLoginActivity(): JpLoginActivity

    /**
     * BindPhoneActivity and BindActivity further down are different classes with different
     * modules, BindPhoneModule and BindModule.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BindPhoneModule::class])
    internal abstract fun bindPhoneActivity(): BindPhoneActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [LineNotifyModule::class])
    internal abstract fun lineNotifyActivity(): LineNotifyActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [PhoneLoginModule::class])
    internal abstract fun phoneLoginActivity(): PhoneLoginActivity


    /**
     * With no modules, this subcomponent holds only the SchemaJumpActivity instance and the
     * parent's bindings. An injected field needing anything else fails compilation.
     */
    @ActivityScope
    @ContributesAndroidInjector()
    internal abstract fun schemaJumpActivity(): SchemaJumpActivity

    /**
     * A subclass of WebViewJsBridgeCommonActivity would need its own entry here, since lookup uses
     * the exact class.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [WebViewJsBridgeCommonModule::class])
    internal abstract fun webViewActivity(): WebViewJsBridgeCommonActivity


    @ActivityScope
    @ContributesAndroidInjector(modules = [ResidenceSelectModule::class])
    internal abstract fun residenceActivity(): ResidenceSelectActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [UploadPhotoModule::class])
    internal abstract fun uploadPhotoActivity(): UploadPhotoActivity

    /**
     * This fragment's subcomponent is a child of the application component, not of any activity's
     * subcomponent. It sees only application bindings plus UpdateEmailModule's, never those of the
     * activity hosting it.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [UpdateEmailModule::class])
    internal abstract fun updateEmailFragment(): UpdateEmailFragment

    @ActivityScope
    @ContributesAndroidInjector(modules = [CancelAccountModule::class])
    internal abstract fun cancelAccountActivity(): CancelAccountActivity

    /**
     * ABTestLoginModule and ABTestPhoneLoginModule both bind BaseLoginPresenter as
     * IBaseLoginPresenter. Each entry builds its own subcomponent, so the two screens get separate
     * presenter instances.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [ABTestLoginModule::class])
    internal abstract fun abTestLoginActivity(): ABTestLoginActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [ABTestPhoneLoginModule::class])
    internal abstract fun abTestPhoneLoginActivity(): ABTestPhoneLoginActivity

    /**
     * Like UpdateEmailFragment, this fragment is injected from a child of the application
     * component, with only VerifyPasswordModule added.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [VerifyPasswordModule::class])
    internal abstract fun verifyPasswordFragment(): VerifyPasswordFragment

    /**
     * The search fragments are keyed separately from SearchActivity, so SearchModule's bindings
     * are not visible to them. Each relies on its own module.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [SearchRecordModule::class])
    internal abstract fun searchRecordFragment(): SearchRecordFragment

    @ActivityScope
    @ContributesAndroidInjector(modules = [SearchResultModule::class])
    internal abstract fun searchResultFragment(): SearchResultFragment

    @ActivityScope
    @ContributesAndroidInjector(modules = [MasterGuideModule::class])
    internal abstract fun masterGuideActivity(): MasterGuideActivity

    /**
     * PhoneVerifyFragment and PhoneChangeFragment each get their own subcomponent. A presenter
     * scoped in one is not the instance seen by the other or by PhoneChangeHolderActivity.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [PhoneVerifyModule::class])
    internal abstract fun phoneVerifyFragment(): PhoneVerifyFragment

    @ActivityScope
    @ContributesAndroidInjector(modules = [PhoneChangeModule::class])
    internal abstract fun phoneChangeFragment(): PhoneChangeFragment

    @ActivityScope
    @ContributesAndroidInjector(modules = [BindModule::class])
    internal abstract fun bindActivity(): BindActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [NotificationModule::class])
    internal abstract fun notificationActivity(): NotificationActivity

    /**
     * LegalActivity and DeviceInfoActivity, like SchemaJumpActivity, list no module. They can only
     * receive the instance itself and application-level bindings.
     */
    @ActivityScope
    @ContributesAndroidInjector()
    internal abstract fun legalActivity(): LegalActivity

    @ActivityScope
    @ContributesAndroidInjector()
    internal abstract fun deviceInfoActivity(): DeviceInfoActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [FollowFansModule::class])
    internal abstract fun followFansActivity(): FollowFansActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [BlackListModule::class])
    internal abstract fun blackListActivity(): BlackListActivity

    /**
     * The personal profile, comment and gift rank screens use three modules and three
     * subcomponents; no scoped instance is shared among them.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [PersonalProfileModule::class])
    internal abstract fun userInfoActivity(): PersonalProfileActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [PersonalCommentModule::class])
    internal abstract fun userCommentActivity(): PersonalCommentActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [PersonalGiftRankModule::class])
    internal abstract fun userGiftRankActivity(): PersonalGiftRankActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [PaymentBillsListModule::class])
    internal abstract fun billsListActivity(): BillsListActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [EditInfoModule::class])
    internal abstract fun editInfoActivity(): EditInfoActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [ReportModule::class])
    internal abstract fun reportActivity(): ReportActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [PhoneChangeHolderModule::class])
    internal abstract fun phoneChangeHolderActivity(): PhoneChangeHolderActivity

    /**
     * ChangeEmailActivity and the two change-email fragments above are injected from sibling
     * subcomponents of the application component. Bindings scoped in one are never shared with the
     * others.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [ChangeEmailModule::class])
    internal abstract fun changeEmailActivity(): ChangeEmailActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [SelectAccountModule::class])
    internal abstract fun selectAccountActivity(): SelectAccountActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [EmptyPresenterModule::class])
    internal abstract fun entryPostActivity(): EntryPostActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [EntryAlbumModule::class])
    internal abstract fun entryEntryAlbumActivity(): EntryAlbumActivity

    /**
     * AlbumPreviewModule binds EmptyPresenterImpl as IEmptyPresenter and this activity as
     * IBaseView. EntryAlbumActivity and the two entry-post preview screens each have their own
     * module.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [AlbumPreviewModule::class])
    internal abstract fun albumPreviewActivity(): AlbumPreviewActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [EntryPostPicturePreviewModule::class])
    internal abstract fun entryPostPicturePreviewActivity(): EntryPostPicturePreviewActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [EntryPostVideoPreviewModule::class])
    internal abstract fun entryPostVideoPreviewActivity(): EntryPostVideoPreviewActivity

    /**
     * faceVerifyDialogActivity serves FaceVerifyDebugActivity and, like three other entries here,
     * takes its bindings from EmptyPresenterModule.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [EmptyPresenterModule::class])
    internal abstract fun faceVerifyDialogActivity(): FaceVerifyDebugActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [EmptyPresenterModule::class])
    internal abstract fun decorateCenterActivity(): DecorateCenterActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [UserLevelHomeModule::class])
    internal abstract fun userLevelHomeActivity(): UserLevelHomeActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [WithdrawModule::class])
    internal abstract fun withdrawActivity(): WithdrawActivity

    /**
     * ChatActivity, the two voice call screens and ConversationListActivity each get their own
     * module. A voice call screen does not share presenter instances with the chat screen.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [ChatModule::class])
    internal abstract fun chatActivity(): ChatActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [VoiceCallChatModule::class])
    internal abstract fun voiceCallChatActivity(): VoiceCallChatActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [VoiceCalledChatModule::class])
    internal abstract fun voiceCalledChatActivity(): VoiceCalledChatActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [ConversationListModule::class])
    internal abstract fun conversationListActivity(): ConversationListActivity

    /**
     * The return type names the class by its full package path, with no import. That exact class
     * is the lookup key, and no other class named LoginActivity is.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [LoginModule::class])
    internal abstract fun olderLoginActivity(): com.obterex.teamup.module.account.login.LoginActivity

    /**
     * RoomActivity and VoiceGameActivity are likewise named by full path; RoomModule and
     * VoiceGameModule supply their bindings.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [RoomModule::class])
    internal abstract fun roomActivity(): com.obterex.teamup.module.voice.RoomActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [VoiceGameModule::class])
    internal abstract fun voiceGameActivity(): com.obterex.teamup.module.game.VoiceGameActivity

    /**
     * ProductListActivity is keyed separately from ProductDetailActivity and
     * ProductFilterActivity, so the list, detail and filter screens share no scoped instances.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [ProductListModule::class])
    internal abstract fun productListActivity(): ProductListActivity

}
