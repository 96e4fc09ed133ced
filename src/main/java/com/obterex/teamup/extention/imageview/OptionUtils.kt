package com.obterex.teamup.extention.imageview

import android.annotation.SuppressLint

import f9.c_2

import java.util.ArrayList

import o9.h_2

import x9.g_2

/**
 * Converts ImageOption into a g_2 for Glide loads.
 */
object OptionUtils {

    /**
     * The return values of the calls below are dropped, and glideOptions itself is what gets
     * returned.
     */
    @SuppressLint("CheckResult")
    fun convertToGlideOption(option: ImageOption?): g_2? {
        // A null option yields null, not a default g_2.
        if (option == null) {
            return null
        }
        val glideOptions = g_2()
        glideOptions.l(option.decodeFormat)
        glideOptions.Z(option.loadingImageRes)
        glideOptions.i(option.errorImageRes)
        // Two or more transforms are wrapped together in one c_2 over a copied list. A single
        // transform is passed directly. With none, nothing is set.
        val transformSize = option.transforms.size
        if (transformSize > 1) {
            val list = ArrayList<h_2>()
            for (transform in option.transforms) {
                list.add(transform)
            }
            val multiTransformation: c_2 = c_2(list)
            glideOptions.n0(multiTransformation)
        } else if (transformSize == 1) {
            glideOptions.n0(option.transforms[0])
        }
        // isCacheable alone decides between h9.c_2.a and h9.c_2.b.
        if (!option.isCacheable) {
            glideOptions.g(h9.c_2.b)
        } else {
            glideOptions.g(h9.c_2.a)
        }
        return glideOptions
    }


}
