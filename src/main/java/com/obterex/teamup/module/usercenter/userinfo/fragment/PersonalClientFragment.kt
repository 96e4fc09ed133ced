/*
 * Shows a profile page for the user held in the activity-scoped PersonalViewModel: an info header,
 * a title bar, the description text and an edit-profile button. The button is shown only when isMe
 * accepts the user's uuid. initViews assigns the lateinit viewModel and initData reads it, so
 * initViews must run first or the lateinit access throws. The title presenter sends its taps back
 * through onTitleBarAction, which either opens the user action sheet or finishes the hosting
 * activity.
 */
package com.obterex.teamup.module.usercenter.userinfo.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.obterex.teamup.base.BaseFragment
import com.obterex.teamup.databinding.FragmentPersonalClientBinding
import com.obterex.teamup.extention.lazyNone
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.library.pager.listener.PagerFocusChangeListener
import com.obterex.teamup.module.usercenter.report.UserActionListener
import com.obterex.teamup.module.usercenter.report.showUserActionSheet
import com.obterex.teamup.module.usercenter.userinfo.PersonalViewModel
import com.obterex.teamup.module.usercenter.userinfo.model.PersonalInfoModel
import com.obterex.teamup.module.usercenter.userinfo.model.PersonalTitleModel
import com.obterex.teamup.module.usercenter.userinfo.presenter.PersonalInfoPresenter
import com.obterex.teamup.module.usercenter.userinfo.presenter.PersonalTitlePresenter
import com.obterex.teamup.module.usercenter.userinfo.view.PersonalInfoView
import com.obterex.teamup.module.usercenter.userinfo.view.PersonalTitleView
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.isMe

class PersonalClientFragment : BaseFragment<FragmentPersonalClientBinding>(), PagerFocusChangeListener {

    private lateinit var viewModel: PersonalViewModel

    /**
     * Both presenters are built on first access from initData, so binding must already be inflated
     * by then; after that the same instance is reused for every later bind.
     */
    private val infoPresenter: PersonalInfoPresenter by lazyNone { PersonalInfoPresenter(binding.viewInfoStub.root) }
    private val titlePresenter: PersonalTitlePresenter by lazyNone {
        PersonalTitlePresenter(binding.viewTitleStub.root, action = { onTitleBarAction(it) })
    }

    override fun initData() {
        // Every non-null emission rebinds the header, title, description and button visibility
        // from the new user info, while a null emission is ignored and leaves the previous content
        // on screen.
        viewModel.userInfoLiveData.observe(this) {
            if (it != null) {
                infoPresenter.bind(PersonalInfoModel(it))
                titlePresenter.bind(PersonalTitleModel(it))
                binding.textDesc.setText(it.description)
                binding.btnEditProfile.showOrHide(isMe(it.uuid))
            }
        }

        // Applies the value already held, if any, right away, using the same steps as the
        // observer.
        viewModel.userInfoLiveData.value?.let {
            infoPresenter.bind(PersonalInfoModel(it))
            titlePresenter.bind(PersonalTitleModel(it))
            binding.textDesc.setText(it.description)
            binding.btnEditProfile.showOrHide(isMe(it.uuid))
        }
    }

    override fun initViews() {
        // The ViewModel is scoped to the activity, so this fragment shares its user info with
        // anything else fetching PersonalViewModel from that activity; activity!! throws if the
        // fragment is not attached.
        viewModel = ViewModelProviders.of(activity!!).get(PersonalViewModel::class.java)

        binding.btnEditProfile.setOnClickListener { NavigationUtil.routerNavigation("/user/center/edit/info") }
    }

    override fun getLayoutBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPersonalClientBinding =
        FragmentPersonalClientBinding.inflate(inflater, container, false)


    override fun onPagerFocusChange(hasFocus: Boolean) {}

    // 0: back, 1: more actions
    private fun onTitleBarAction(action: Int) {
        // ACTION_MORE does nothing until user info with a uuid is loaded; the sheet's listener
        // shows loading when a request starts and hides it on any result, whether status is true
        // or false.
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
            PersonalTitlePresenter.ACTION_BACK -> activity?.finish()
        }
    }

}
