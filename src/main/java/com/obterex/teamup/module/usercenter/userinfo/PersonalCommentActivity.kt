/*
 * Routed at "/user/comment", this screen has no presenter work and only hosts a
 * PlayerCommentFragment in the profile layout's personal_content container. The launching intent's
 * extras pass unchanged as the fragment's arguments.
 */
package com.obterex.teamup.module.usercenter.userinfo

import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.base.IEmptyPresenter
import com.obterex.teamup.base.NavigationAnnotations
import com.obterex.teamup.databinding.ActivityPersonalProfileBinding
import com.obterex.teamup.module.usercenter.userinfo.fragment.PlayerCommentFragment

@NavigationAnnotations.StartFromBottom
@Route(path = "/user/comment")
class PersonalCommentActivity : BaseInjectActivity<IEmptyPresenter, ActivityPersonalProfileBinding>(), IBaseView {

    companion object {
        /**
         * These keys are not read here; any values under them reach the fragment only through the
         * forwarded extras.
         */
        const val USER_ID = "user_id"
        const val TAGS = "comment_tags"
    }

    override fun initData() {
    }

    override fun initViews() {
        val profileFragment = PlayerCommentFragment()
        profileFragment.arguments = intent.extras
        // replace puts this fragment in personal_content in place of any fragment already there.
        supportFragmentManager.beginTransaction().replace(R.id.personal_content, profileFragment).commit()
    }

    override fun getLayoutBinding(): ActivityPersonalProfileBinding {
        return ActivityPersonalProfileBinding.inflate(layoutInflater)
    }

}
