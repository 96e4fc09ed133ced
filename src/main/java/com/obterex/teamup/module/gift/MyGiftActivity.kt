/*
 * Hosts MyGiftFragment in the main_content container and forwards the requested starting tab to
 * it.
 */
package com.obterex.teamup.module.gift

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.base.IEmptyPresenter
import com.obterex.teamup.databinding.ActivityMyGiftBinding
import com.obterex.teamup.module.gift.fragment.MyGiftFragment
import com.obterex.teamup.utils.NavigationUtil

@Route(path = "/gift/my")
class MyGiftActivity : BaseInjectActivity<IEmptyPresenter, ActivityMyGiftBinding>(), IBaseView {

    companion object {
        /**
         * Opens the screen with no extras, so the fragment starts on tab 0.
         */
        fun launch() {
            NavigationUtil.routerNavigation("/gift/my")
        }
    }

    override fun initData() {

    }

    override fun initViews() {
        // Reads the starting tab from the intent, defaulting to 0, and passes it on under the same
        // key so the fragment can read it from its arguments.
        val pos = intent.getIntExtra("my_gift_initial_tab", 0)
        val fragment: Fragment = MyGiftFragment()
        val bundle = Bundle()
        bundle.putInt("my_gift_initial_tab", pos)
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction().replace(
            R.id.main_content,
            fragment
        ).commit()
    }

    override fun getLayoutBinding(): ActivityMyGiftBinding {
        return ActivityMyGiftBinding.inflate(layoutInflater)
    }
}
