/*
 * Collects per-request image settings through chained setters that change this instance and return
 * it; the loading helpers read it back and turn it into Glide options. Because the setters change
 * state in place, an instance reused across calls keeps whatever earlier calls set.
 */
package com.obterex.teamup.extention.imageview

import android.graphics.drawable.Drawable

import com.bumptech.glide.TransitionOptions
import com.bumptech.glide.load.DecodeFormat
import com.obterex.teamup.library.R

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import com.bumptech.glide.GenericTransitionOptions

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

// Wrapper to implement image options
open class ImageOption {
    companion object {
        val DEFAULT_PLACE_HOLDER: Int = R.drawable.place_holder
        /**
         * -1 marks that no empty-model resource was chosen.
         */
        val NO_ID: Int = -1
    }

    var thumbnail: Any? = null
    private var mLoadingImageRes: Int = DEFAULT_PLACE_HOLDER
    private var mErrorImageRes: Int = DEFAULT_PLACE_HOLDER
    var emptyModelRes: Int = NO_ID
        private set
    private val transformList = arrayListOf<BitmapTransformation>()
    val transforms: MutableList<BitmapTransformation>
        get() = this.transformList

    private var mCacheable: Boolean = true
    fun isCacheable(): Boolean {
        return mCacheable
    }

    /**
     * Defaults to a 300 ms cross-fade with cross-fading enabled.
     */
    var transitionOptions: TransitionOptions<*, in Drawable>? =
        GenericTransitionOptions.with(DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())
        private set

    /**
     * RGB_565 is the default, at 2 bytes per pixel with no alpha; use format to ask for ARGB_8888
     * where transparency matters.
     */
    var decodeFormat: DecodeFormat = DecodeFormat.PREFER_RGB_565
        private set

    fun cache(isCacheable: Boolean): ImageOption {
        this.mCacheable = isCacheable
        return this
    }

    fun empty(emptyModelRes: Int): ImageOption {
        this.emptyModelRes = emptyModelRes
        return this
    }

    fun error(errorImageRes: Int): ImageOption {
        this.mErrorImageRes = errorImageRes
        return this
    }

    fun format(decodeFormat: DecodeFormat): ImageOption {
        this.decodeFormat = decodeFormat
        return this
    }

    fun getErrorImageRes(): Int {
        return mErrorImageRes
    }

    fun getLoadingImageRes(): Int {
        return mLoadingImageRes
    }

    fun placeholder(loadingImageRes: Int): ImageOption {
        this.mLoadingImageRes = loadingImageRes
        return this
    }

    /**
     * Replaces, rather than adds to, any transforms already set, since it goes through transform.
     */
    fun roundCorner(corner: Int): ImageOption {
        return this.transform(CenterCropRoundCornerTransform(corner))
    }

    /**
     * Clearing first means each call leaves exactly the given transform or transforms: roundCorner
     * followed by transform(CircleCrop()) keeps only the circle crop.
     */
    fun transform(transform: BitmapTransformation): ImageOption {
        this.transformList.clear()
        this.transformList.add(transform)
        return this
    }
    fun transform(vararg transforms: BitmapTransformation): ImageOption {
        this.transformList.clear()
        this.transformList.addAll(transforms.toList())
        return this
    }

    fun transitionOptions(transitionOptions: TransitionOptions<*, in Drawable>): ImageOption {
        this.transitionOptions = transitionOptions
        return this
    }

    /**
     * Points the loading, error and empty-model resources at the same id in one call.
     */
    fun uniqueHolder(uniqueRes: Int): ImageOption {
        this.emptyModelRes = uniqueRes
        this.mErrorImageRes = uniqueRes
        this.mLoadingImageRes = uniqueRes
        return this
    }
}
