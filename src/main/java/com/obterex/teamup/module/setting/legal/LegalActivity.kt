/*
 * Shows the legal and terms screen. The terms and privacy rows open their URLs in the in-app
 * "/web/view" route, the version row opens the app's store listing, and the title's right icon
 * opens the device info page. Japanese builds (isJpApp) switch both URLs to Japan-specific ones
 * and make the privacy row visible; other builds keep the layout's own visibility for that row.
 */
package com.obterex.teamup.module.setting.legal

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.databinding.ActivityLegalLayoutBinding
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.library.utils.isJpApp
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.RR
import com.obterex.teamup.utils.SystemUtil

@Route(path = "/user/center/setting/legal")
class LegalActivity : BaseInjectActivity<LegalPresenter, ActivityLegalLayoutBinding>() {

    override fun initViews() {
        setTitleCommon(getString(R.string.legal_and_terms))
            .setTitleRightJustImg(R.mipmap.help).setOnRightClickedListener {
                NavigationUtil.routerNavigation("/setting/about/device")
            }

        binding.run {

            // The URL is chosen once here and captured by the click listener below.
            val termsUrl = if (isJpApp()) {
                ConstantsNet.compact_jp
            } else {
                ConstantsNet.term_privacy_service
            }

            // This only ever shows the row and never hides it, so on other builds its visibility
            // comes from the layout.
            if (isJpApp()) {
                policy.showOrHide(true)
            }
            terms.setOnClickListener {
                NavigationUtil.routerNavigation(
                    "/web/view", hashMapOf(
                        "url" to termsUrl,
                        "title_use" to true,
                        "title" to getString(R.string.service_agreement_privacy_terms)
                    )
                )
            }
            llVersion.setOnClickListener {
                jumpToGooglePlay()
            }
            val privacyUrl = if (isJpApp()) {
                ConstantsNet.privacy_jp
            } else {
                ConstantsNet.privacy_policy
            }
            policy.setOnClickListener {
                NavigationUtil.routerNavigation(
                    "/web/view", hashMapOf(
                        "url" to privacyUrl,
                        "title_use" to true,
                        "title" to getString(R.string.privacy_policy)
                    )
                )
            }
            // The version label is formatted from a string resource, with versionName as its
            // argument.
            versionName.text = RR.getString(R.string.version, SystemUtil.versionName)
        }
    }

    private fun jumpToGooglePlay() {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("market://details?id=$packageName")
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            } else {
                val intentWeb = Intent(Intent.ACTION_VIEW)
                intentWeb.data =
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                if (intentWeb.resolveActivity(packageManager) != null) {
                    startActivity(intentWeb)
                } else {
                    ToastUtil.showToast(getString(R.string.can_not_open_google_play))
                }
            }
        } catch (e: ActivityNotFoundException) {
            ToastUtil.showToast(getString(R.string.can_not_open_google_play))
        }
    }

    override fun initData() {
    }

    override fun getLayoutBinding() = ActivityLegalLayoutBinding.inflate(layoutInflater)
}
