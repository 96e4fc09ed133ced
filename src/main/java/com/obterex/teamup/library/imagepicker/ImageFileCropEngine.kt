/*
 * Crop engine for the picture selector: it opens a UCrop screen for the chosen image and returns
 * the result to the calling fragment under the given request code.
 */
package com.obterex.teamup.library.imagepicker

import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop

class ImageFileCropEngine : CropFileEngine {
    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri?,
        destinationUri: Uri?,
        dataSource: ArrayList<String>?,
        requestCode: Int
    ) {
        val options = UCrop.Options()
        // Width to height is 0.875 to 1, for example 350 by 400 pixels.
        options.withAspectRatio(0.875F, 1F)
        // Both URIs must be non-null here, or this throws.
        val uCrop: UCrop = UCrop.of(srcUri!!, destinationUri!!)
        uCrop.withOptions(options)
        uCrop.start(fragment.requireActivity(), fragment, requestCode)

    }
}
