/*
 * Hosts DebugFragment on a screen opened through the router path below. onCreate inflates the view
 * binding, wires the title's back icon to finish, places the fragment into fragment_content, and
 * only then styles the system bars through initView.
 */
package com.obterex.teamup.module.setting.debug

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.databinding.ActivityDebugBinding
import com.obterex.teamup.module.setting.debug.fragment.DebugFragment
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/user/center/setting/debug")
class DebugActivity : AppCompatActivity() {
    private lateinit var binding : ActivityDebugBinding
    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Sets white status and navigation bars with dark icons and text, does not fit content to
        // the system windows, and turns on keyboardEnable so the bar library handles the soft
        // keyboard.
        ImmersionBar.with(this).statusBarColor(
            com.obterex.teamup.library.R.color.white_color
        ).fitsSystemWindows(false).navigationBarColor(com.obterex.teamup.library.R.color.white_color).navigationBarDarkIcon(true).fullScreen(false).keyboardEnable(true)
            .statusBarDarkFont(true).init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDebugBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.layoutTitle.binding.imgLeftFirst.setOnClickListener {
            finish()
        }
        supportFragmentManager.beginTransaction().replace(com.obterex.teamup.R.id.fragment_content, DebugFragment()).commit()
        initView()
    }
}
