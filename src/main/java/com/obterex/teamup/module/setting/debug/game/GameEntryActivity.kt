/*
 * Debug screen that passes a URL typed into a text field to GameWebViewActivity.launch when the
 * open button is tapped; ARouter registers it under /game/entry.
 */
package com.obterex.teamup.module.setting.debug.game

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.databinding.ActivityGameEntryLayoutBinding
import com.obterex.teamup.module.game.GameWebViewActivity

@Route(path = "/game/entry")
class GameEntryActivity : AppCompatActivity() {
	private lateinit var binding: ActivityGameEntryLayoutBinding
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityGameEntryLayoutBinding.inflate(layoutInflater)
		setContentView(binding.root)
		binding.open.setOnClickListener {
			// The text is read at tap time, so later edits are picked up.
			GameWebViewActivity.launch(binding.urlInput.text.toString())
		}
	}

}
