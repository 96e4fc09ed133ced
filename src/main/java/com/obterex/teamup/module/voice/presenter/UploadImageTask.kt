/*
 * Uploads an image through UploadHelper and handles the outcome on the main thread. On success,
 * the returned URL is sent as an image message through the presenter and loading is hidden. On
 * failure, the error code goes to the presenter's view.
 */
package com.obterex.teamup.module.voice.presenter

import com.obterex.teamup.base.BaseView
import com.obterex.teamup.utils.UploadHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UploadImageTask(
    private val image: String,
    private val baseView: BaseView,
    private val presenter: RoomPresenter
) {
    operator fun invoke() {
        UploadHelper.uploadFile(
            image,
            object : UploadHelper.OnUploadListener {
                override fun onSuccess(url: String) {
                    // Work is moved to Dispatchers.Main before it touches the presenter or view,
                    // and hideLoading runs only after sendImageMessage.
                    GlobalScope.launch(Dispatchers.Main) {
                        presenter.sendImageMessage(url)
                        presenter.view.hideLoading()
                    }
                }

                override fun onFailed(code: Int, msg: String) {
                    GlobalScope.launch(Dispatchers.Main) {
                        // Only the code reaches the view. msg is not used, and hideLoading is not
                        // called on this path.
                        presenter.view.voiceRoomActionFail(code)
                    }
                }
            },
            baseView
        )
    }
}
