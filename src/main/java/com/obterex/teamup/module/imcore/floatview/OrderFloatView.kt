/*
 * Shows a top floating banner with one line of text and an optional icon, giving BaseTopFloatView
 * its layout, id, clickable container and view setup. The class is open for subclasses, and the
 * caller's onClick runs only when the base class's handleBtnClick() returns true.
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

open class OrderFloatView(activity: Activity, private val id: String, private val content: String, private val iconId: Int = -1, val onClick: () -> Unit): BaseTopFloatView(activity) {

    override fun attachLayout(): Int {
        return R.layout.view_top_msg
    }

    override fun getId(): String {
        return id
    }

    override fun getSubContentView(view: View?): ViewGroup? {
        return view?.findViewById(R.id.floatMessage)
    }

    override fun initView(view: View?) {
        view?.findViewById<TextView>(R.id.content)?.text = content
        view?.findViewById<View>(R.id.floatMessage)?.setOnClickListener {
            if (handleBtnClick()) {
                onClick()
            }
        }
        // An iconId of -1 means no icon, so the portrait is hidden; any other value is shown as
        // the image resource.
        if (iconId != -1) {
            view?.findViewById<ImageView>(R.id.portrait)?.showOrHide(true)
            view?.findViewById<ImageView>(R.id.portrait)?.setImageResource(iconId)
        } else {
            view?.findViewById<ImageView>(R.id.portrait)?.showOrHide(false)
        }

    }
}
