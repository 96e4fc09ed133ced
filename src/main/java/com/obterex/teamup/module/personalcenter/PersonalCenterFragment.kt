/*
 * Runs the profile tab: it looks up its views, lets either dashboard open a feedback dialog, and
 * reloads when a login-status event says "login" or "update". initData refreshes the user info
 * and, in its callback, reads the user and sets up the refresh, the toggle and the account data
 * according to whether the user is a player. It then shows the C dashboard. For players, a
 * pull-to-refresh or a tap on the toggle button swaps between the B and C dashboards and reloads
 * the one now shown. View fields stay null until initViews sets them, and every call through them
 * is null-safe, so earlier calls do nothing.
 */
package com.obterex.teamup.module.personalcenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseFragment
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.constants.event.LoginStatusEvent
import com.obterex.teamup.databinding.FragmentPersonalCenterBinding
import com.obterex.teamup.library.pager.listener.PagerFocusChangeListener
import com.obterex.teamup.widget.recyclerview.header.RefreshHeaderView
import com.obterex.teamup.module.personalcenter.dialog.ProblemFeedbackDialog
import com.obterex.teamup.module.personalcenter.presenter.PersonalCenterPresenter
import com.obterex.teamup.module.personalcenter.view.BDashboardLayout
import com.obterex.teamup.module.personalcenter.view.CDashboardLayout
import com.obterex.teamup.module.personalcenter.view.IPersonalCenterFragment
import com.obterex.teamup.module.personalcenter.view.PersonalInfoView
import com.obterex.teamup.module.usercenter.bean.AccountData
import com.obterex.teamup.module.usercenter.userinfo.bean.UserInfo
import com.obterex.teamup.utils.getUserInfo
import com.obterex.teamup.utils.updateUserInfoWithResult
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class PersonalCenterFragment : BaseFragment<FragmentPersonalCenterBinding>(), PagerFocusChangeListener,
    IPersonalCenterFragment {

    private var refreshLayout: SmartRefreshLayout? = null
    private var cDashboardLayout: CDashboardLayout? = null
    private var bDashboardLayout: BDashboardLayout? = null
    /**
     * Copied from ConstantsGlobal.homeAccountInfo after each fetch; the dashboards reload only
     * when it is non-null.
     */
    private var accountInfo: AccountData? = null
    private var personalInfoView: PersonalInfoView? = null
    private var scrollView: NestedScrollView? = null
    private var titleView: TextView? = null
    private var toggleButton: ImageView? = null

    /**
     * Set in initData's callback; isPlayer() on it gates pull-to-refresh and the toggle button,
     * and null counts as not a player.
     */
    var userInfo: UserInfo? = null

    private val mPresenter: PersonalCenterPresenter = PersonalCenterPresenter()
    override fun getLayoutBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentPersonalCenterBinding =
        FragmentPersonalCenterBinding.inflate(
            inflater, viewGroup, false
        )

    /**
     * Load-more is always off. For players, a pull runs toggleDashboard rather than a plain
     * reload. This runs on every initData, so the listener is set again each time.
     */
    private fun iniRefreshLayout() {
        refreshLayout = binding.root.findViewById(R.id.refreshLayout)
        context?.let {
            refreshLayout?.setRefreshHeader(RefreshHeaderView(it))
        }
        refreshLayout?.setEnableLoadMore(false)
        if (userInfo?.isPlayer() == true) {
            refreshLayout?.setEnableRefresh(true)
            refreshLayout?.setOnRefreshListener {
                toggleDashboard()
            }
        } else {
            refreshLayout?.setEnableRefresh(false)
        }
    }


    /**
     * Runs last in initData, so every reload returns to the C dashboard with the profile title,
     * even if B was showing.
     */
    private fun initDashboard() {
        bDashboardLayout?.visibility = View.GONE
        cDashboardLayout?.visibility = View.VISIBLE
        titleView?.text = context?.getString(R.string.tab_profile)
    }

    private fun initToggleButton() {
        if (userInfo?.isPlayer() == true) {
            toggleButton?.visibility = View.VISIBLE
            toggleButton?.setOnClickListener {

                //刷新
                scrollView?.smoothScrollTo(0, 0)
                // autoRefresh fires the refresh listener set in iniRefreshLayout, so a tap takes
                // the same toggleDashboard path as a pull.
                refreshLayout?.autoRefresh()

            }
        } else {
            toggleButton?.visibility = View.GONE
        }
    }

    private fun setAccountInfo() {
        // Stores the result globally first and reads it back, so other code reading
        // homeAccountInfo sees the same data.
        mPresenter.getAccountInfo { data ->
            ConstantsGlobal.homeAccountInfo = data
            accountInfo = ConstantsGlobal.homeAccountInfo
            if (accountInfo != null) {
                cDashboardLayout?.initData()
                bDashboardLayout?.initData()
            }
        }
    }


    /**
     * If B is visible, this shows C with tab_profile; otherwise, including when B is null, it
     * shows B with tab_profile_player.
     */
    private fun toggleDashboard() {

        if (bDashboardLayout?.visibility == View.VISIBLE) {
            bDashboardLayout?.visibility = View.GONE
            cDashboardLayout?.visibility = View.VISIBLE
            titleView?.text = context?.getString(R.string.tab_profile)

        } else {
            bDashboardLayout?.visibility = View.VISIBLE
            cDashboardLayout?.visibility = View.GONE

            titleView?.text = context?.getString(R.string.tab_profile_player)
        }
        // Ends the spinner at once, before the user info reload below has finished.
        refreshLayout?.finishRefresh(true)
        updateUserInfoWithResult() {
            personalInfoView?.initData()
            // Visibility is read again inside the callback, so whichever dashboard is visible when
            // the reload finishes is the one refreshed.
            if (bDashboardLayout?.visibility == View.VISIBLE) {
                bDashboardLayout?.initData()
            }else{
                cDashboardLayout?.initData()
            }
        }

    }

    private fun updateViews() {


        initData()
    }

    /**
     * Every step runs inside the callback, so userInfo is fresh before the refresh and toggle read
     * isPlayer.
     */
    override fun initData() {
        updateUserInfoWithResult() {
            userInfo = getUserInfo()
            personalInfoView?.initData()
            iniRefreshLayout()
            initToggleButton()
            setAccountInfo()
            initDashboard()
        }
    }

    override fun initViews() {

        cDashboardLayout = binding.root.findViewById(R.id.c_dashboard_layout)
        bDashboardLayout = binding.root.findViewById(R.id.b_dashboard_layout)
        personalInfoView = binding.root.findViewById(R.id.personal_info)
        scrollView = binding.root.findViewById(R.id.scroll_view)
        titleView = binding.root.findViewById(R.id.text_title)
        toggleButton = binding.root.findViewById(R.id.btn_toggle)
        // Both dashboards get the same handler; the dialog cannot be dismissed by touching outside
        // it, and requireActivity throws if the fragment is not attached.
        bDashboardLayout?.showFeedbackDialog = {
            ProblemFeedbackDialog(requireActivity()).also {
                it.setCanceledOnTouchOutside(false)
                it.show()
            }
        }
        cDashboardLayout?.showFeedbackDialog = {
            ProblemFeedbackDialog(requireActivity()).also {
                it.setCanceledOnTouchOutside(false)
                it.show()
            }
        }


        // The observer is tied to this fragment's lifecycle; statuses other than "login" and
        // "update" are ignored.
        FunEventBus.loginStatusChange().observe(this) { value: LoginStatusEvent ->
            when (value.getStatus()) {
                "login" -> {
                    updateViews()
                }

                "update" -> {
                    updateViews()
                }
            }
        }


    }

    override fun onPagerFocusChange(hasFocus: Boolean) {
        // Only gaining focus refetches account data; losing it does nothing.
        if (hasFocus) {
            setAccountInfo()
        }
    }
}
