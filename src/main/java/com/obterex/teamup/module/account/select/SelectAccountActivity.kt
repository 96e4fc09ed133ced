/*
 * Lists the saved accounts from local storage, plus a trailing add-account row, and lets the user
 * switch to, remove or add an account. Tapping an account asks the presenter to select it.
 * selectAccountSuceess then logs in to IM with the returned sign and opens home. The title's right
 * text enters clear mode, and the back action leaves clear mode or closes the screen.
 */
package com.obterex.teamup.module.account.select

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.databinding.ActivityAccountSelectBinding
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.imcore.IMManager
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.RR
import com.obterex.teamup.utils.clearKeepAccount
import com.obterex.teamup.utils.getKeepAccountList
import com.obterex.teamup.widget.TitleBarView

@Route(path = "/account/select")
class SelectAccountActivity :
    BaseInjectActivity<ISelectAccountPresenter, ActivityAccountSelectBinding>(), ISelectAccountView {

    var titleViewBar: TitleBarView? = null
    var adapter: AccountListAdapter? = null
    var presenter: SelectAccountPresenter? = null

    override fun getLayoutBinding(): ActivityAccountSelectBinding = ActivityAccountSelectBinding.inflate(layoutInflater)

    override fun initViews() {
        // A null item is the add-account row, so it goes to login. A real item is selected through
        // the presenter, which is set only once initData has run.
        adapter = AccountListAdapter({
            it?.apply {
                presenter?.selectAccount(this)
            } ?: run {
                gotoLoginAccount()
            }
        }, {
            // Removes the saved account and rebuilds the list so its row disappears.
            it.apply {
                clearKeepAccount(uuid ?: "")
                refreshAccountList()
            }
        })

        titleViewBar = setTitleCommon("") {
            // The right text is visible only outside clear mode, so back closes the screen there.
            if (titleViewBar?.tvRightNameVisibility == true) {
                finish()
            } else {
                // Leave clear mode if there are accounts to manage, otherwise close
                adapter?.data?.size?.apply {
                    // The data includes the trailing null row, so a size above 2 means two or more
                    // saved accounts. For example, 3 entries means 2 accounts: clear mode is left
                    // and the screen stays open. With one account or none, the screen closes.
                    if (this > 2) {
                        titleViewBar?.setTvRightNameVisibility(View.VISIBLE)
                        adapter?.currentClear = false
                    } else {
                        finish()
                    }
                } ?: run {
                    finish()
                }
            }
        }
        titleViewBar?.apply {
            setTitleRightJustText(getString(R.string.account_select_more_setting))
        }

        titleViewBar?.setOnRightClickedListener {
            titleViewBar?.setTvRightNameVisibility(View.GONE)
            adapter?.currentClear = true
        }

        binding.rvUsers.layoutManager = LinearLayoutManager(this)
        binding.rvUsers.adapter = adapter
    }

    override fun initData() {
        presenter = SelectAccountPresenter(this)
        refreshAccountList()

        binding.rvUsers.postDelayed({
            adapter?.notifyDataSetChanged()
        }, 600)
    }

    override fun getAccountListSuceess() {

    }

    override fun getAccountListFail() {

    }

    /**
     * If IM login fails, a toast is shown and the screen stays open so another account can be
     * picked.
     */
    override fun selectAccountSuceess(sign:String) {
        IMManager.imLogin(sign) {
            if(it){
                NavigationUtil.routerNavigationAsSingleTask("/home/main")
                finish()
            }else{
                ToastUtil.showToast(RR.getString(R.string.im_login_failed))
            }
        }
    }

    override fun selectAccountFail() {

    }

    override fun gotoLoginAccount() {
        NavigationUtil.jumpToLogin()
        finish()
    }

    private fun refreshAccountList() {
        val keepAccountList = getKeepAccountList()
        // With one saved account or none, the clear-mode entry is hidden. The list is then rebuilt
        // with the add-account row last.
        if (keepAccountList.size <= 1) {
            titleViewBar?.setTvRightNameVisibility(View.GONE)
        }
        adapter?.data?.clear()
        adapter?.data?.addAll(keepAccountList)
        // Null entry renders as the "add account" item
        adapter?.data?.add(null)
        adapter?.notifyDataSetChanged()
    }

}
