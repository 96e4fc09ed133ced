package com.obterex.teamup.module.game.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.obterex.teamup.R

/**
 * The room and game dialogs: a subclass gives its content view, then wires it in initView once the
 * dialog is created. The window has no title and takes the full width.
 */
abstract class BaseDialog @JvmOverloads constructor(context: Context, themeResId: Int = R.style.BottomDialog) :
    Dialog(context, themeResId) {

    abstract fun createContentView(inflater: LayoutInflater, viewGroup: ViewGroup): View

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val parent = FrameLayout(context)
        setContentView(createContentView(LayoutInflater.from(context), parent))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        initView()
    }
}
