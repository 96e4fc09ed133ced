/*
 * Drives the entry-post title bar. Close and publish clicks are forwarded to the
 * TitleActionListener, and bind sets the title and the publish button's state.
 */
package com.obterex.teamup.module.entrypost.presenter

import com.obterex.teamup.R
import com.obterex.teamup.base.mvp.MVPPresenter
import com.obterex.teamup.module.entrypost.listener.TitleActionListener
import com.obterex.teamup.module.entrypost.model.EntryPostTitleModel
import com.obterex.teamup.module.entrypost.view.EntryPostTitleBarView
import com.obterex.teamup.utils.RR

/**
 * The listener is not kept as a field; only the click lambdas hold it.
 */
class EntryPostTitleBarPresenter(view: EntryPostTitleBarView, listener: TitleActionListener): MVPPresenter<EntryPostTitleBarView, EntryPostTitleModel>(view) {

    init {
        view.btnClose?.setOnClickListener {
            listener.onClose()
        }

        view.btnPublish?.setOnClickListener {
            listener.onPublish()
        }
    }

    override fun bind(model: EntryPostTitleModel) {
        // A null title leaves the text already shown.
        model.title?.let {
            view.textTitle?.text = it
        }

        view.btnPublish?.isEnabled = model.publishEnabled
        // The color uses the same flag as isEnabled, so enabled state and color always change
        // together.
        view.btnPublish?.setTextColor(RR.getColor(if (model.publishEnabled) R.color.color_007AFF else com.obterex.teamup.library.R.color.color_8C94AA))
    }
}
