package com.obterex.teamup.module.setting.debug

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.databinding.ActivityDebugBinding
import com.obterex.teamup.module.setting.debug.fragment.DebugFragment
import gh.g_2

/**
 * Opened through this ARouter path, so callers must use the exact string.
 */
@Route(path = "/user/center/setting/debug")
class DebugActivity : AppCompatActivity() {
    private lateinit var binding : ActivityDebugBinding
    @SuppressLint("SetTextI18n")
    private fun initView() {
        g_2.q0(this).j0(
            com.obterex.teamup.library.R.color.white_color
        ).i(false).P(com.obterex.teamup.library.R.color.white_color).R(true).o(false).N(true)
            .l0(true).F()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDebugBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The title bar's left icon acts as back.
        binding.layoutTitle.binding.imgLeftFirst.setOnClickListener {
            finish()
        }
        // Runs on every onCreate, so after recreation a new DebugFragment replaces any restored
        // one.
        supportFragmentManager.beginTransaction().replace(com.obterex.teamup.R.id.fragment_content, DebugFragment()).commit()
        initView()
    }
}
