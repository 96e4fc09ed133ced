/*
 * Shows a player's profile page from the activity-scoped PersonalViewModel: an info header, a
 * title bar tied to the app bar and tab view, a tab pager and a bottom action bar. Each presenter
 * inflates its own ViewStub lazily on first access, and that first access happens in
 * bindPresenters, so the stubs stay uninflated until user info is first available. initViews must
 * assign viewModel before initData reads it. initData also subscribes to the FunEventBus
 * comment-dialog event, which routes to the comment page using userId from the arguments and the
 * loaded user's comment tags.
 */
package com.obterex.teamup.module.usercenter.userinfo.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.obterex.teamup.base.BaseFragment
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.databinding.FragmentPersonalPlayerBinding
import com.obterex.teamup.extention.lazyNone
import com.obterex.teamup.module.usercenter.report.UserActionListener
import com.obterex.teamup.module.usercenter.report.showUserActionSheet
import com.obterex.teamup.module.usercenter.userinfo.PersonalViewModel
import com.obterex.teamup.module.usercenter.userinfo.bean.UserInfo
import com.obterex.teamup.module.usercenter.userinfo.model.PersonalBottomActionModel
import com.obterex.teamup.module.usercenter.userinfo.model.PersonalInfoModel
import com.obterex.teamup.module.usercenter.userinfo.model.PersonalTabModel
import com.obterex.teamup.module.usercenter.userinfo.model.PersonalTitleModel
import com.obterex.teamup.module.usercenter.userinfo.presenter.PersonalBottomActionPresenter
import com.obterex.teamup.module.usercenter.userinfo.presenter.PersonalInfoPresenter
import com.obterex.teamup.module.usercenter.userinfo.presenter.PersonalTabPresenter
import com.obterex.teamup.module.usercenter.userinfo.presenter.PersonalTitlePresenter
import com.obterex.teamup.module.usercenter.userinfo.view.PersonalBottomActionView
import com.obterex.teamup.module.usercenter.userinfo.view.PersonalInfoView
import com.obterex.teamup.module.usercenter.userinfo.view.PersonalTabView
import com.obterex.teamup.module.usercenter.userinfo.view.PersonalTabWrapper
import com.obterex.teamup.module.usercenter.userinfo.view.PersonalTitleView
import com.obterex.teamup.utils.GsonUtil
import com.obterex.teamup.utils.NavigationUtil

class PersonalPlayerFragment : BaseFragment<FragmentPersonalPlayerBinding>() {

    /**
     * Read once from the "user_id" argument and cached, falling back to an empty string when
     * arguments or the key are missing.
     */
    private val userId: String by lazyNone { arguments?.getString("user_id") ?: "" }

    private lateinit var viewModel: PersonalViewModel

    /**
     * A ViewStub can be inflated only once, so this lazy holder lets tabPresenter and
     * titlePresenter share the same inflated tab view instead of each calling inflate.
     */
    private val tabView: PersonalTabView by lazyNone { binding.viewTab.inflate() as PersonalTabView }

    private val infoPresenter: PersonalInfoPresenter by lazyNone { PersonalInfoPresenter(binding.viewInfoStub.inflate() as PersonalInfoView) }
    private val tabPresenter: PersonalTabPresenter by lazyNone { PersonalTabPresenter(PersonalTabWrapper(tabView, binding.viewPager), childFragmentManager) }
    private val titlePresenter: PersonalTitlePresenter by lazyNone {
        PersonalTitlePresenter(binding.viewTitleStub.inflate() as PersonalTitleView, binding.appBarLayout, tabView, { onTitleBarAction(it) })
    }
    private val actionPresenter: PersonalBottomActionPresenter by lazyNone { PersonalBottomActionPresenter(binding.actionViewStub.inflate() as PersonalBottomActionView) }

    override fun initData() {
        viewModel.userInfoLiveData.observe(this) {
            // Loading is hidden on every emission, including null, so a failed or empty load still
            // clears the indicator even though nothing is bound.
            hideLoading()
            it?.let {
                bindPresenters(it)
            }
        }
        // Binds the value already held, if any, without waiting for the observer.
        viewModel.userInfoLiveData.value?.let {
            bindPresenters(it)
        }

        initEvent()
    }

    override fun initViews() {
        viewModel = ViewModelProviders.of(activity!!).get(PersonalViewModel::class.java)
    }

    /**
     * Each bind may be the first access of its presenter and so inflates that presenter's stub.
     * The tab presenter is built from the fragment arguments rather than from userInfo, so tab
     * content does not change when user info changes.
     */
    private fun bindPresenters(userInfo: UserInfo) {
        infoPresenter.bind(PersonalInfoModel(userInfo))
        titlePresenter.bind(PersonalTitleModel(userInfo))
        actionPresenter.bind(PersonalBottomActionModel(userInfo.uuid))
        tabPresenter.bind(PersonalTabModel(arguments))
    }

    private fun initEvent() {
        FunEventBus.showCommentDialog().observe(this){
            // The comment tags are serialized to JSON for the route, with a fallback value used in
            // place of the list when user info or its tag list is missing.
            NavigationUtil.routerNavigation("/user/comment", hashMapOf("user_id" to userId, "comment_tags" to GsonUtil.bean2json(viewModel.userInfoLiveData.value?.commentTagVoList ?: "")))
        }
    }

    // 0: back, 1: more actions
    private fun onTitleBarAction(action: Int) {
        // As in the title handling elsewhere, ACTION_MORE needs a loaded uuid, and loading is
        // shown on request start and hidden on any result.
        when(action) {
            PersonalTitlePresenter.ACTION_MORE -> viewModel.userInfoLiveData.value?.uuid?.let {
                showUserActionSheet(context!!, it, object : UserActionListener() {

                    override fun onRequestStart() {
                        showLoading()
                    }

                    override fun onResult(status: Boolean) {
                        hideLoading()
                    }

                }, false)
            }
            // ACTION_BACK closes the whole hosting activity, not just this fragment.
            PersonalTitlePresenter.ACTION_BACK -> activity?.finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getLayoutBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPersonalPlayerBinding =
        FragmentPersonalPlayerBinding.inflate(inflater, container, false)

    override fun onResume() {
        super.onResume()
    }
}
