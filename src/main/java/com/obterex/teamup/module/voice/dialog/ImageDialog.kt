/*
 * Shows a single image from url in a dialog, with a loading overlay made visible on show and
 * hidden once the image load has been started. Of the view callbacks it must provide, only the two
 * loading ones act, by toggling the loading frame; the refresh, error and network ones do nothing,
 * and it reports that it holds no fragment.
 */
package com.obterex.teamup.module.voice.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseView
import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.module.game.dialog.BaseDialog

/**
 * 图片预览弹层
 */
class ImageDialog(context: Context, val url: String) : BaseDialog(context), BaseView {

    override fun initView() {

    }

    override fun createContentView(inflater: LayoutInflater, viewGroup: ViewGroup): View {
        return View.inflate(context, R.layout.dialog_image, null)
    }

    override fun show() {
        super.show()
        // The overlay goes up before loadImage, which hides it again at its own end.
        showLoading()
        loadImage()

    }

    fun loadImage() {
        findViewById<ImageView>(R.id.ivBigImage).load(url)
        hideLoading()
    }

    override fun finishRefresh() {

    }

    override fun finishLoadMore() {

    }

    override fun showLoading() {
        findViewById<FrameLayout>(R.id.loading).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        findViewById<FrameLayout>(R.id.loading).visibility = View.GONE
    }

    override fun onNetConnectError(errorType: Int) {

    }

    override fun showErrorDialog(errorCode: Int, errMsg: String?, requestId: String) {

    }

    override fun isContainFragment(): Boolean {
        return false
    }
}
