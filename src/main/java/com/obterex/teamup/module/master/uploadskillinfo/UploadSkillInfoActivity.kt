/*
 * Runs a profile setup screen that pre-fills avatar, nickname, gender and phone state from
 * ConstantsGlobal.userInfo and lets the user edit them before moving on. Each init method sets a
 * completion flag and wires its listeners, and checkValid reads those flags when Next is tapped.
 * Picked images go to the presenter for upload, which calls back uploadAlbum with the remote URL.
 * Next then either submits the profile through the presenter or, while contentChange is still
 * false, routes straight to the game chooser. The presenter reports back through uploadUserStatus
 * on failure and uploadUserStatusSuccess on success.
 */
package com.obterex.teamup.module.master.uploadskillinfo

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.databinding.ActivityUploadSkillInfoLayoutBinding
import com.obterex.teamup.enumerate.Sex
import com.obterex.teamup.extention.choosePic
import com.obterex.teamup.extention.encodePhoneNum
import com.obterex.teamup.extention.setColorSpan
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.extention.imageview.loadCircle
import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.library.extention.recyclerview.initGridRecyclerView
import com.obterex.teamup.library.imagepicker.ImageSelectPicker
import com.obterex.teamup.library.utils.isJpApp
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.library.widget.loadingbutton.LoadingButton
import com.obterex.teamup.module.account.bind.BindPhoneSourceType
import com.obterex.teamup.module.usercenter.userinfo.bean.UserInfoBean
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.base.BaseStatusBean
import com.obterex.teamup.utils.getUserName
import com.obterex.teamup.utils.saveUserNameKind
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.RegexUtil

import okhttp3.RequestBody

@Route(path = "/master/upload/skill/info")
class UploadSkillInfoActivity : BaseInjectActivity<IUploadSkillInfoPresenter, ActivityUploadSkillInfoLayoutBinding>(), IUploadSkillInfoView {
    /**
     * Holds the remote URL from the latest avatar upload; it stays null when the existing avatar
     * is kept, so makeParams sends an empty string.
     */
    private var uploadUrl : String? = null
    /**
     * Set only in onActivityResult and read by uploadAlbum, so a displayed upload result relies on
     * a pick having gone through that path first.
     */
    private lateinit var avatarPath : String
    /**
     * checkValid tests these completion flags one by one; the first false one shows its tip and
     * stops the submission.
     */
    private var avatarFinish = false
    private var userNameFinish = false
    private var genderFinish = false
    private var bindPhoneFinish = false
    /**
     * Becomes true once any field is edited or the avatar still needs setting; it decides whether
     * Next uploads or only navigates.
     */
    private var contentChange = false
    private var sex = Sex.NobodyKnow


    override fun getLoadingButton(): LoadingButton {
        return binding.next
    }

    override fun initData() {
    }

    /**
     * Refreshes the phone state on every resume, so returning from the bind-phone screen shows the
     * newly bound number.
     */
    override fun onResume() {
        super.onResume()
        initBindPhoneView()
    }
    override fun initViews() {
        // Marks this screen as step 1 of 5 on the step indicator.
        binding.stepView.max = 5
        binding.stepView.progress = 1
        initAvatarView()
        initUserNameView()
        initGenderView()
        initNextView()
        initBindPhoneView()
        setTitleCommon()
    }

    private fun initBindPhoneView() {
        // On the JP build the phone step is skipped: the flag is forced true and both phone views
        // are hidden.
        var jpApp = isJpApp()
        if (jpApp){
            bindPhoneFinish = true
            binding.bindPhone.showOrHide(false)
            binding.phoneNum.showOrHide(false)
        }else{
            var phoneNum = ConstantsGlobal.userInfo?.phoneNumber
            // A non-empty phone number counts as bound; the bind button and the bound-number label
            // are shown one at a time, never together.
            bindPhoneFinish = !phoneNum.isNullOrEmpty()
            binding.bindPhone.showOrHide(bindPhoneFinish == false)
            binding.phoneNum.showOrHide(bindPhoneFinish)
        }
        binding.bindPhone.setOnClickListener {NavigationUtil.routerNavigation("/account/phone/bind", hashMapOf("third_login_type" to BindPhoneSourceType.ACCOUNT))}
        // With no number, content is empty, so the label is just the prefix plus a space and the
        // colour span covers nothing.
        val content = ConstantsGlobal.userInfo?.phoneNumber?.encodePhoneNum() ?: ""
        val finalContent = getString(R.string.binded_phone_num) + " " + content
        binding.phoneNum.setColorSpan(finalContent, content,  Color.parseColor("#3F60B5"))
    }

    private fun initGenderView() {
        // Compares the stored sex string with the enum names; any other value, including null,
        // leaves gender unchosen and sex at NobodyKnow.
        var gender = ConstantsGlobal.userInfo?.sex
        genderFinish = true
        if (gender == Sex.Female.name){
            binding.female.setImageResource(R.mipmap.selected)
            binding.male.setImageResource(R.mipmap.unseleted)
            sex = Sex.Female
        }else if (gender == Sex.Male.name){
            binding.male.setImageResource(R.mipmap.selected)
            binding.female.setImageResource(R.mipmap.unseleted)
            sex = Sex.Male
        }else{
            genderFinish = false
        }
        // Tapping either area switches both icons so that one shows as selected, and marks the
        // form as edited.
        binding.femaleArea.setOnClickListener {
            binding.female.setImageResource(R.mipmap.selected)
            binding.male.setImageResource(R.mipmap.unseleted)
            genderFinish = true
            sex = Sex.Female
            contentChange = true
        }

        binding.maleArea.setOnClickListener {
            binding.male.setImageResource(R.mipmap.selected)
            binding.female.setImageResource(R.mipmap.unseleted)
            genderFinish = true
            sex = Sex.Male
            contentChange = true
        }
    }

    private fun initAvatarView() {
        // Only the exact status string counts as an existing avatar; a null userInfo leaves the
        // flag false.
        avatarFinish = ConstantsGlobal.userInfo?.avatarStatus == "AlreadySet"
        // the default avatar does not count as a user picture
        if (ConstantsGlobal.userInfo?.avatarUrl != null && ConstantsGlobal.userInfo?.avatarUrl != "https://resource.app.example/avatar/img-defaultUser-min.png"){
            binding.avatar.loadCircle(ConstantsGlobal.userInfo?.avatarUrl!!, ImageOption().uniqueHolder(R.mipmap.default_portrait))
        }
        binding.avatar.setOnClickListener {
            // Passes the screen width for both size arguments; the callback uploads directly,
            // turning a null path into an empty string.
            choosePic(101,
                102,
                UIUtil.getScreenWidthPx(this),
                UIUtil.getScreenWidthPx(this))
            {
                mPresenter?.uploadFile(it ?: "")
            }
        }

        setAvatarListView()
        // A user without a set avatar has to upload one, so the form counts as changed and Next
        // will submit.
        contentChange = contentChange || !avatarFinish
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both request codes given to choosePic end up here; the picked path is uploaded and kept
        // so uploadAlbum can display it.
        if (resultCode == Activity.RESULT_OK){
            if (data == null) return
            when (requestCode) {
                101,
                102 -> {
                    ImageSelectPicker.getResult(data)?.let {
                        mPresenter?.uploadFile(it)
                        this.avatarPath = it
                    }
                }
            }
        }
    }
    private fun setAvatarListView() {
        // Fills a 3-column grid with sample avatars from the presenter; the adapter sets no click
        // handling, so the items are display-only.
        binding.avatarList.initGridRecyclerView(AvatarListAdapter().apply {
            this.setNewData(mPresenter?.makeAvatarData())
        } , 0f, 16f, 3)
    }

    inner class AvatarListAdapter : BaseQuickAdapter<AvatarBean, BaseViewHolder>(R.layout.adapter_avatar_list_item_layout) {
        override fun convert(helper: BaseViewHolder?, item: AvatarBean?) {
            // Each cell loads the avatar and tip icon images and sets the tip text; null fields
            // are passed straight to load and text.
            helper?.getView<ImageView>(R.id.avatar)?.load(item?.avatar)
            helper?.getView<ImageView>(R.id.tipIcon)?.load(item?.tipIcon)
            helper?.getView<TextView>(R.id.tip)?.text = item?.tip
        }
    }

    override fun uploadAlbum(url: String) {
        // Displays the local file rather than the remote URL, reusing the path stored when the
        // image was picked.
        binding.avatar.loadCircle(avatarPath, ImageOption().uniqueHolder(R.mipmap.default_portrait))
        uploadUrl = url
        avatarFinish = url != null
        contentChange = true
    }

    private fun initNextView(){
        binding.next.setOnClickListener {
            // Validation runs first; a valid form with no edits skips the network call and passes
            // "game_list" with the value 0 to the route.
            if (checkValid()){
                // only upload when something was edited
                if (contentChange){
                    mPresenter?.uploadUserInfo(makeParams())
                }else{
                    NavigationUtil.routerNavigation("/master/choose/game", "game_list", 0)
                }
            }
        }
    }

    /**
     * The body holds the nickname under the key from saveUserNameKind, the uploaded avatar URL or
     * an empty string, and the sex enum name; because checkValid requires a gender, sex is Male or
     * Female here.
     */
    private fun makeParams(): RequestBody {
        return BaseRequest.makeRequestBody(
            hashMapOf(saveUserNameKind() to binding.userName.text.toString(), "avatarUrl" to (uploadUrl ?: ""), "sex" to sex.name))

    }

    private fun checkValid() : Boolean{
        if (!avatarFinish){
            binding.avatarTip.visibility = View.VISIBLE
            binding.avatarTip.text = getString(R.string.please_upload_avatar)
            return false
        }
        if (!userNameFinish){
            binding.userNameTip.visibility = View.VISIBLE
            binding.userNameTip.text = getString(R.string.please_upload_nickname)
            return false
        }
        // Non-empty names must also pass RegexUtil.verifyNickName, and a pre-filled name is
        // checked here as well.
        if (!RegexUtil.verifyNickName(binding.userName.text.toString())){
            binding.userNameTip.visibility = View.VISIBLE
            binding.userNameTip.text = getString(R.string.username_not_match_rule)
            return false
        }
        if (!genderFinish){
            binding.genderTip.visibility = View.VISIBLE
            binding.genderTip.text = getString(R.string.please_choose_gender)
            return false
        }
        if (!bindPhoneFinish){
            binding.bindPhoneTip.visibility = View.VISIBLE
            binding.bindPhoneTip.text = getString(R.string.please_bind_phone)
            return false
        }
        return true
    }

    private fun initUserNameView() {
        // setText runs before the watcher is attached, so filling in an existing name does not set
        // contentChange.
        if (getUserName(ConstantsGlobal.userInfo).isNullOrEmpty()){
            userNameFinish = false
        }else{
            binding.userName.setText(getUserName(ConstantsGlobal.userInfo))
            userNameFinish = true
        }
        binding.userNameArea.setOnClickListener {
            binding.userName.requestFocus()
        }
        binding.userName.addTextChangedListener(
            object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Any text change marks the form as edited, even when the final text matches
                    // the original.
                    userNameFinish = s != null && s.isNotEmpty()
                    contentChange = true
                }
            }
        )
    }

    override fun uploadUserStatus(bean: BaseStatusBean) {
        // For code 614 the server message is shown under the nickname field; any other failure
        // shows a generic retry toast.
        if (bean.code == 614){
            binding.userNameTip.visibility = View.VISIBLE
            binding.userNameTip.text = bean.msg
        }else{
            ToastUtil.showToast(getString(R.string.upload_fail_do_it_again))
        }
    }

    override fun uploadUserStatusSuccess(userInfo: UserInfoBean) {
        // On success it opens the game chooser without the extra that the unchanged path passes.
        NavigationUtil.routerNavigation("/master/choose/game")
    }

    override fun getLayoutBinding(): ActivityUploadSkillInfoLayoutBinding {
        return ActivityUploadSkillInfoLayoutBinding.inflate(layoutInflater)
    }

}
