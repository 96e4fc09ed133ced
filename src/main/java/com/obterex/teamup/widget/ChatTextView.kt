/*
 * Renders HTML chat text in this TextView and turns each image tag into a gift drawable read from
 * a disk cache, where the file name is the hash code of the image source. setTextContent keeps the
 * raw HTML in content and parses it through imageGetter. When a cached file is missing, the getter
 * starts a download and returns the placeholder icon. On success, the stored content is parsed
 * again, so the getter now finds the file. Text set any other way is not redrawn after a download.
 */
package com.obterex.teamup.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.obterex.teamup.R
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.utils.DownloadUtil
import com.obterex.teamup.utils.PathUtils

import java.io.File

class ChatTextView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context!!, attrs, defStyleAttr) {
    /**
     * Raw HTML kept so the download callback can parse the same markup again; it stays null until
     * setTextContent is first called.
     */
    var content: String? = null
    // Loads gift images from the local cache; missing ones are downloaded and the text is re-rendered
    val imageGetter: Html.ImageGetter = Html.ImageGetter { source ->
        var defaultDrawable: Drawable = resources.getDrawable(R.mipmap.icon_gift)
        // The file name is source.hashCode() as a decimal Int and may be negative, such as
        // "-1423". downImage saves under the same source.hashCode().toString(), so the lookup and
        // the download agree on one name.
        val imagePath = PathUtils.getPathGift() + File.separator + source.hashCode()
        if (File(imagePath).exists()) {
            // If decoding the cached file fails, the placeholder icon is used instead; both are
            // sized to a 20dp square.
            defaultDrawable = Drawable.createFromPath(imagePath) ?: resources.getDrawable(R.mipmap.icon_gift)
            defaultDrawable.setBounds(
                0,
                0,
                UIUtil.dip2px(this.context, 20f),
                UIUtil.dip2px(this.context, 20f)
            )
        } else {
            // In this branch the placeholder is returned unsized while the download runs.
            downImage(source!!)
        }
        defaultDrawable
    }

    fun downImage(source: String) {
        DownloadUtil.getInstance()
            .downloadFile(source, File(PathUtils.getPathGift()), source.hashCode().toString(), true, object :
                DownloadUtil.OnDownListener() {
                override fun onSuccess(file: File?, filename: String?) {
                    // Parses the stored HTML again so imageGetter takes the cached-file branch for
                    // the source that just arrived.
                    this@ChatTextView.text =
                        Html.fromHtml(this@ChatTextView.content, imageGetter, null)
                }

                override fun onError(e: Throwable?) {
                }

            })
    }

    /**
     * Stores the HTML before parsing, because a later download callback reads it back from
     * content.
     */
    fun setTextContent(content: String) {
        this.content = content
        this.text = Html.fromHtml(content, imageGetter, null)
    }
}
