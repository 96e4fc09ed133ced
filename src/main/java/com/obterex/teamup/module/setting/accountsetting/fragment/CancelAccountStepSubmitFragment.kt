/*
 * Submits the account cancellation through a CancelAccountViewModel shared with the host activity,
 * then shows a result dialog. initViews obtains the view model, builds the success dialog and
 * wires the buttons. initData then observes applyStatus, which shows the success dialog on true
 * and a refusal dialog on false, and observes logoutLiveData. The success dialog's button calls
 * logOut, and a true logout result dismisses the dialog and runs doLogoutAndClear.
 */
package com.obterex.teamup.module.setting.accountsetting.fragment

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseFragment
import com.obterex.teamup.databinding.FragmentCancelAccountStepSubmitBinding
import com.obterex.teamup.library.utils.isJpApp
import com.obterex.teamup.module.setting.accountsetting.CancelAccountViewModel
import com.obterex.teamup.module.setting.helper.doLogoutAndClear
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.RR
import com.obterex.teamup.widget.CommonAlertDialog

class CancelAccountStepSubmitFragment : BaseFragment<FragmentCancelAccountStepSubmitBinding>() {
    private var viewModel: CancelAccountViewModel? = null

    private fun showFailedTip() {
        CommonAlertDialog.Builder(requireContext())
            .title(RR.getString(R.string.cancel_account_refused))
            .content(RR.getString(R.string.cancel_account_refused_reason))
            .positiveText(RR.getString(R.string.cancel_account_return))
            .negativeText("")
            .contentGravity(Gravity.LEFT)
            .cancelable(false)
            .onPositive { _, _ ->
                NavigationUtil.routerNavigationAsSingleTask(
                    "/bind/third/account"
                )
            }
            .buttonOrientation(CommonAlertDialog.ButtonOrientation.BUTTON_VERTICAL)
            .show()
    }
    /**
     * Built once in initViews so that the logout observer can dismiss the same instance it showed,
     * which means it must exist before either observer fires.
     */
    private lateinit var successDialog: CommonAlertDialog
    private fun showSuccessTip() {
        successDialog.show()
    }

    override fun initData() {
        // Because viewModel is only assigned in initViews, these observers attach only if
        // initViews has already run and an activity was present.
        viewModel?.applyStatus?.observe(this, Observer {
            if (it) {
                showSuccessTip()
            } else {
                showFailedTip()
            }
        })
        viewModel?.logoutLiveData?.observe(this, Observer {
            if (it) {
                successDialog.dismiss()
                doLogoutAndClear()
            }
        })
    }

    override fun initViews() {

        activity?.let {
            // Scoping to the activity returns an instance shared with any other fragment of that
            // activity that requests this class.
            viewModel = ViewModelProviders.of(it).get(CancelAccountViewModel::class.java)
        }
        // Built but not shown here; it is not cancelable and is dismissed explicitly by the
        // logoutLiveData observer.
        successDialog = CommonAlertDialog.Builder(requireContext())
            .title(RR.getString(R.string.cancel_account_submitted))
            .content(RR.getString(R.string.cancel_account_alert))
            .positiveText(RR.getString(R.string.cancel_account_submit_logout))
            .negativeText("")
            .cancelable(false)
            .closeManually()
            .onPositive { _, _ ->
                viewModel?.logOut()
            }
            .buttonOrientation(CommonAlertDialog.ButtonOrientation.BUTTON_VERTICAL)
            .build()
        binding.btnNext.setOnClickListener {
            viewModel?.submitApply()
        }
        binding.btnCancel.setOnClickListener {
            // Leaves cancellation by going to the same route as the refusal dialog's button.
            NavigationUtil.routerNavigationAsSingleTask(
                "/bind/third/account"
            )
        }

        // When isJpApp() returns true, content7 is hidden; otherwise it is shown.
        if (isJpApp()) {
            binding.content7.visibility = View.GONE
        } else {
            binding.content7.visibility = View.VISIBLE
        }
    }

    override fun getLayoutBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentCancelAccountStepSubmitBinding {
        return FragmentCancelAccountStepSubmitBinding.inflate(inflater, viewGroup, false)
    }
}
