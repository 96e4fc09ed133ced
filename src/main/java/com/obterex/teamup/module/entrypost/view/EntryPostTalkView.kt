/*
 * A ConstraintLayout acts as its own MVP view and exposes the talk EditText, which is found by id
 * each time editTalk is read.
 */
package com.obterex.teamup.module.entrypost.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout

import com.obterex.teamup.R
import com.obterex.teamup.base.mvp.MVPView

class EntryPostTalkView : ConstraintLayout, MVPView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getView(): View {
        return this
    }

    val editTalk
        get() = findViewById<EditText>(R.id.edit_talk)
}
