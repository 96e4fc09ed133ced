/*
 * Shows a top floating banner for a quick order, filling the title, nickname and content text into
 * its layout and always hiding the portrait.
 */
package com.obterex.teamup.module.imcore.floatview

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.obterex.teamup.R
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.widget.floattip.BaseTopFloatView

class QuickOrderGrabFloatView(activity: Activity, private val title: String, private val nikeName: String, private val content: String, val onClick: () -> Unit) : BaseTopFloatView(
	activity
) {

	override fun attachLayout(): Int {
		return R.layout.view_quick_order_grab_layout
	}

	override fun getId(): String {
		// The nickname also serves as the id, so two banners with the same nickname get the same
		// id.
		return nikeName
	}

	override fun getSubContentView(view: View?): ViewGroup? {
		return view?.findViewById(R.id.floatMessage)
	}

	override fun initView(view: View?) {
		view?.findViewById<TextView>(R.id.content)?.text = content
		view?.findViewById<View>(R.id.floatMessage)?.setOnClickListener {
			// Tapping the container calls onClick only when handleBtnClick() returns true.
			if (handleBtnClick()) {
				onClick()
			}
		}
		view?.findViewById<ImageView>(R.id.portrait)?.showOrHide(false)
		view?.findViewById<TextView>(R.id.title)?.text = title
		view?.findViewById<TextView>(R.id.nickName)?.text = nikeName
	}
}
