/*
 * A ConstraintLayout acts as its own MVP view and exposes the skill TextView, which is found by id
 * each time textSkill is read.
 */
package com.obterex.teamup.module.entrypost.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.obterex.teamup.R
import com.obterex.teamup.base.mvp.MVPView

class EntryPostSkillView : ConstraintLayout, MVPView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getView(): View {
        return this
    }

    val textSkill
        get() = findViewById<TextView>(R.id.text_skill)
}
