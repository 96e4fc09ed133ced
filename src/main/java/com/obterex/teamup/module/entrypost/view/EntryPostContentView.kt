/*
 * A ConstraintLayout that serves as its own MVP view and exposes the post's text input and its
 * counter. Both are looked up by id on each access and are null when the layout lacks them.
 */
package com.obterex.teamup.module.entrypost.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obterex.teamup.R
import com.obterex.teamup.base.mvp.MVPView

/** The text field of a post with its length counter. */
class EntryPostContentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), MVPView {

    override fun getView(): View = this

    val editInput: EditText?
        get() = findViewById(R.id.edit_input)

    val contentSize: TextView?
        get() = findViewById(R.id.content_size)
}
