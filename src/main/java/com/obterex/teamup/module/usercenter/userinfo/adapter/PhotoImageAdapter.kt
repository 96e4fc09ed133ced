/*
 * Fills each banner page's ImageView with its album image. The image is requested at a
 * single-column size based on the screen width in pixels, and a missing model or URL passes an
 * empty string.
 */
package com.obterex.teamup.module.usercenter.userinfo.adapter

import android.widget.ImageView

import cn.bingoogolapple.bgabanner.BGABanner

import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.library.utils.ImageUtil
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.usercenter.userinfo.bean.AlbumInfo

class PhotoImageAdapter : BGABanner.Adapter<ImageView, AlbumInfo> {

    override fun fillBannerItem(banner: BGABanner?, itemView: ImageView?, model: AlbumInfo?, position: Int) {
        itemView?.load(ImageUtil.getSingleColumnUrl(model?.imageUrl ?: "",
                UIUtil.getScreenWidthPx(itemView.context)))
    }

}
