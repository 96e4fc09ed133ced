/*
 * A title bar extends itself under the status bar. On its first layout it adds the status bar
 * height to a fixed layout height and pads its top by the same amount. Each constructor registers
 * the same one-shot listener. The close button, title and publish views are looked up by id on
 * every read.
 */
package com.obterex.teamup.module.entrypost.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.obterex.teamup.R
import com.obterex.teamup.base.mvp.MVPView

import crossoverone.statuslib.StatusUtil

class EntryPostTitleBarView : ConstraintLayout, MVPView {


    constructor(context: Context) : super(context) {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first so the height is added once, not on every
                // later layout pass.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                val statusHeight = StatusUtil.getStatusBarHeight(context)
                // MATCH_PARENT and WRAP_CONTENT are negative and stay unchanged; a fixed 144 px
                // bar with a 72 px status bar becomes 216 px.
                if (layoutParams.height >= 0)
                    layoutParams.height += statusHeight
                requestLayout()
                // The top padding keeps the content below the status bar inside the taller bar.
                setPadding(0, statusHeight, 0, 0)
            }
        })
    }

    constructor(context: Context, attrs: AttributeSet) :
            super(context, attrs) {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                val statusHeight = StatusUtil.getStatusBarHeight(context)
                if (layoutParams.height >= 0)
                    layoutParams.height += statusHeight
                requestLayout()
                setPadding(0, statusHeight, 0, 0)
            }
        })
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) :
            super(context, attrs, defStyle) {

        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                val statusHeight = StatusUtil.getStatusBarHeight(context)
                if (layoutParams.height >= 0)
                    layoutParams.height += statusHeight
                requestLayout()
                setPadding(0, statusHeight, 0, 0)
            }
        })
    }

    val btnClose
        get() = findViewById<View>(R.id.btnClose)

    val textTitle
        get() = findViewById<TextView>(R.id.textTitle)

    val btnPublish
        get() = findViewById<TextView>(R.id.btnPublish)

    override fun getView(): View {
        return this
    }
}
