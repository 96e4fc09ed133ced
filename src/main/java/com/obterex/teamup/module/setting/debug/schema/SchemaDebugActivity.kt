package com.obterex.teamup.module.setting.debug.schema

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.databinding.ActivitySchemaDebugBinding
import gh.g_2

/**
 * Opened by router path. The title bar's left icon closes this screen.
 */
@Route(path = "/schema/debug")
class SchemaDebugActivity : AppCompatActivity() {
	private lateinit var binding:ActivitySchemaDebugBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding=ActivitySchemaDebugBinding.inflate(layoutInflater)
		setContentView(binding.root)
		binding.titleBar.binding.imgLeftFirst.setOnClickListener {
			finish()
		}
		supportFragmentManager
			.n()
			.q(R.id.fragment_content, SchemaDebugFragment())
			.h()
		g_2.q0(this)
			.j0(R.color.transparent)
			.N(true)
			.T(false)
			.l0(true)
			.F()
	}


}
