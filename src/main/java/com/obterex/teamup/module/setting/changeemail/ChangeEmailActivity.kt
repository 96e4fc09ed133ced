/*
 * Hosts the change-email flow in one content container. It starts on UpdateEmailFragment, and once
 * an address is accepted it replaces that with VerifyPasswordFragment, passing the address under
 * "email_address". The back stack entry lets back return to the address step.
 */
package com.obterex.teamup.module.setting.changeemail

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.databinding.ActivityChangeEmailLayoutBinding

@Route(path = "/user/center/change/email")
class ChangeEmailActivity : BaseInjectActivity<ChangeEmailPresenter, ActivityChangeEmailLayoutBinding>() {
    override fun getLayoutBinding(): ActivityChangeEmailLayoutBinding = ActivityChangeEmailLayoutBinding.inflate(layoutInflater)


    override fun initData() {

    }

    override fun initViews() {
        // This is skipped when the fragment manager has already restored a fragment after
        // recreation, so a second UpdateEmailFragment is not added on top.
        if (supportFragmentManager.findFragmentById(R.id.content) == null) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.content,UpdateEmailFragment())
            fragmentTransaction.commit()
        }
        setTitleCommon().setOnLeftClickedListener {
            onBackPressed()
        }
    }

    fun openVerifyPasswordView(email:String){
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.content,VerifyPasswordFragment().apply {
            arguments = Bundle().apply { putString("email_address", email) }
        })
        fragmentTransaction.addToBackStack(VerifyPasswordFragment::class.java.name)
        fragmentTransaction.commit()
    }

}
