/*
 * Loads a user's info through PersonalViewModel and then shows the profile fragment that suits
 * that user. A loading state covers the gap between the request and the LiveData emission. launch
 * does not start this activity: it opens the hybrid player-detail page for the given uuid and
 * skill id.
 */
package com.obterex.teamup.module.usercenter.userinfo

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.base.IEmptyPresenter
import com.obterex.teamup.databinding.ActivityPersonalProfileBinding
import com.obterex.teamup.extention.lazyNone
import com.obterex.teamup.module.usercenter.userinfo.fragment.PersonalClientFragment
import com.obterex.teamup.module.usercenter.userinfo.fragment.PersonalPlayerFragment
import com.obterex.teamup.utils.ActivityManager
import com.obterex.teamup.utils.HybridPageNavigator
import com.obterex.teamup.R

@Route(path = "/user/center/info")
class PersonalProfileActivity : BaseInjectActivity<IEmptyPresenter, ActivityPersonalProfileBinding>(), IBaseView {

    private val viewModel: PersonalViewModel by lazyNone {
        ViewModelProviders.of(this)[PersonalViewModel::class.java]
    }

    private val userId: String by lazyNone {
        intent.getStringExtra(USER_ID) ?: ""
    }

    companion object {
        const val USER_ID = "user_id"

        fun launch(uuid: String?, skillId: String? = null, fromFree: Boolean = false) {
            // The skill id is parsed to an Int: "12" gives 12, while null or "abc" gives -1.
            HybridPageNavigator.navigateToPlayerDetail(ActivityManager.currentActivity, uuid ?: "", skillId?.toIntOrNull() ?: -1)
        }
    }

    override fun initViews() {}

    override fun initData() {
        // hideLoading runs on every emission, null included, so loading is cleared even when no
        // fragment is shown.
        viewModel.userInfoLiveData.observe(this, Observer {
            hideLoading()
            it?.let {
                // isPlayer picks the player fragment, otherwise the client one; each non-null
                // emission replaces the fragment in personal_content.
                val profileFragment = if (it.isPlayer()) PersonalPlayerFragment() else PersonalClientFragment()
                profileFragment.arguments = intent.extras
                supportFragmentManager.beginTransaction().replace(R.id.personal_content, profileFragment).commit()
            }
        })
        // Loading is shown before the request starts and is hidden by the observer above.
        showLoading()
        viewModel.getUserInfo(userId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getLayoutBinding(): ActivityPersonalProfileBinding {
        return ActivityPersonalProfileBinding.inflate(layoutInflater)
    }

}
