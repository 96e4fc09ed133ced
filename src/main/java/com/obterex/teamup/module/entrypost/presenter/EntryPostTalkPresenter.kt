/*
 * Connects the talk text field to the entry-post flow. Every edit is passed to the input listener
 * as a string, and bind pushes the model's talk text back into the field. The watcher and the
 * length limit are installed once, in the constructor, before any bind.
 */
package com.obterex.teamup.module.entrypost.presenter

import android.text.Editable
import com.obterex.teamup.base.mvp.MVPPresenter
import com.obterex.teamup.extention.limitLength
import com.obterex.teamup.module.entrypost.listener.EntryPostInputListener
import com.obterex.teamup.module.entrypost.model.EntryPostTalkModel
import com.obterex.teamup.module.entrypost.view.EntryPostTalkView
import com.obterex.teamup.module.entrypost.presenter.SimpleTextWatcher

class EntryPostTalkPresenter(view: EntryPostTalkView, val listener: EntryPostInputListener) : MVPPresenter<EntryPostTalkView, EntryPostTalkModel>(view) {

    init {
        view.editTalk?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(text: Editable?) {
                // Any change to the field is reported here, whether typed or set by bind.
                listener.afterTextChanged(text.toString())
            }
        })

        // Caps the field at 10 through the project's limitLength extension.
        view.editTalk?.limitLength(10)
    }

    override fun bind(model: EntryPostTalkModel) {
        // Only update the field when it differs, so typing does not reset the cursor
        if (model.talk != view.editTalk?.text.toString()) {
            // setText fires the watcher above, so binding a different value also reports it to the
            // listener.
            view.editTalk?.setText(model.talk)
        }
    }
}
