/*
 * Debug host activity that shows SchemaDebugFragment in its content container, closes when the
 * title bar's left icon is tapped, and styles the system bars with ImmersionBar.
 */
package com.obterex.teamup.module.setting.debug.schema

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.databinding.ActivitySchemaDebugBinding
import com.gyf.immersionbar.ImmersionBar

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
		// This runs on every onCreate, so after a recreation a new fragment replaces the one the
		// manager restored.
		supportFragmentManager
			.beginTransaction()
			.replace(R.id.fragment_content, SchemaDebugFragment())
			.commit()
		ImmersionBar.with(this)
			.statusBarColor(R.color.transparent)
			.keyboardEnable(true)
			.navigationBarEnable(false)
			.statusBarDarkFont(true)
			.init()
	}


}
