package com.obterex.teamup.extention.imageview

import android.annotation.SuppressLint
import android.graphics.Bitmap

import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.util.ArrayList

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import com.bumptech.glide.request.RequestOptions

/**
 * Converts ImageOption into a RequestOptions for Glide loads.
 */
object OptionUtils {

    /**
     * The return values of the calls below are dropped, and glideOptions itself is what gets
     * returned.
     */
    @SuppressLint("CheckResult")
    fun convertToGlideOption(option: ImageOption?): RequestOptions? {
        // A null option yields null, not a default RequestOptions.
        if (option == null) {
            return null
        }
        val glideOptions = RequestOptions()
        glideOptions.format(option.decodeFormat)
        glideOptions.placeholder(option.getLoadingImageRes())
        glideOptions.error(option.getErrorImageRes())
        // Two or more transforms are wrapped together in one MultiTransformation over a copied list. A single
        // transform is passed directly. With none, nothing is set.
        val transformSize = option.transforms.size
        if (transformSize > 1) {
            val list = ArrayList<BitmapTransformation>()
            for (transform in option.transforms) {
                list.add(transform)
            }
            val multiTransformation: MultiTransformation<Bitmap> = MultiTransformation(list)
            glideOptions.transform(multiTransformation)
        } else if (transformSize == 1) {
            glideOptions.transform(option.transforms[0])
        }
        // isCacheable alone decides between DiskCacheStrategy.ALL and DiskCacheStrategy.NONE.
        if (!option.isCacheable()) {
            glideOptions.diskCacheStrategy(DiskCacheStrategy.NONE)
        } else {
            glideOptions.diskCacheStrategy(DiskCacheStrategy.ALL)
        }
        return glideOptions
    }


}
