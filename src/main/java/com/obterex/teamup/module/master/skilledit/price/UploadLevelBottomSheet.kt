/*
 * Bottom-sheet dialog where the user picks a screenshot and uploads it. Picking is left to the
 * caller: tapping the image area calls onAdd, and the caller hands the chosen path back through
 * onSelect, which shows a preview. Save uploads that path through UploadHelper. On success the URL
 * goes to onUploaded and the sheet closes. Every dismissal clears the stored path and preview, so
 * each opening starts empty, while the uploading flag stops a second upload from starting before
 * the first ends.
 */
package com.obterex.teamup.module.master.skilledit.price

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import com.obterex.teamup.R
import com.obterex.teamup.databinding.ItemUploadLevelViewBinding
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.utils.UploadHelper
import com.obterex.teamup.widget.KTCommonDialog
import androidx.core.content.ContextCompat

class UploadLevelBottomSheet(
    context: Context,
    private val onAdd: () -> Unit,
    private val onUploaded: (url: String) -> Unit
) : KTCommonDialog<ItemUploadLevelViewBinding>(
    context,
    R.style.BottomSheetDialog
) {

    /**
     * The getter inflates a new binding each time it is read.
     */
    override val layoutBinding: ItemUploadLevelViewBinding
        get() = ItemUploadLevelViewBinding.inflate(LayoutInflater.from(context))

    private var imagePath: String? = null
    /**
     * Set before an upload starts and cleared in both upload callbacks, so taps on Save during an
     * upload do nothing.
     */
    private var uploading = false

    private fun uploadImage() {
        val path = imagePath
        // With no image chosen, a prompt is shown and nothing is uploaded.
        if (path.isNullOrEmpty()) {
            ToastUtil.showToast(context.getString(R.string.choose_screenshot))
            return
        }
        if (uploading) return

        uploading = true
        binding.uploadProgress.show()

        UploadHelper.uploadImageFile(path, object : UploadHelper.OnUploadListener {

            // onUploaded runs before dismiss, whose listener then clears imagePath and the
            // preview.
            override fun onSuccess(url: String) {
                onUploaded.invoke(url)
                binding.uploadProgress.hide()
                dismiss()

                uploading = false
            }

            // On failure the sheet stays open and imagePath is kept, so Save can simply be pressed
            // again.
            override fun onFailed(code: Int, msg: String) {
                binding.uploadProgress.hide()
                ToastUtil.showToast(msg)

                uploading = false
            }

        })
    }

    override fun initView() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // Tints the indeterminate progress spinner with the app colour.
        binding.uploadProgress.indeterminateDrawable.setColorFilter(
            ContextCompat.getColor(
                context,
                R.color.color_FB0046
            ),
            PorterDuff.Mode.MULTIPLY
        )

        binding.imgCancel.setOnClickListener {
            dismiss()
        }
        // The preview and the placeholder both trigger the same pick callback.
        binding.imgLevelImage.setOnClickListener {
            onAdd.invoke()
        }
        binding.imgLevelHolder.setOnClickListener {
            onAdd.invoke()
        }
        binding.btnSave.setOnClickListener {
            uploadImage()
        }

        // Runs on every dismissal, whether by cancel, an outside touch or a successful upload, so
        // a reopened sheet needs a new selection.
        setOnDismissListener {
            imagePath = null
            binding.imgLevelImage.setImageResource(com.obterex.teamup.library.R.drawable.place_holder)
            binding.imgLevelImage.visibility = View.GONE
        }
    }

    /**
     * Called with the picked path; the preview is loaded with rounded corners of 10 and made
     * visible.
     */
    fun onSelect(imgPath: String) {
        imagePath = imgPath
        binding.imgLevelImage.load(imgPath, ImageOption().roundCorner(10))
        binding.imgLevelImage.visibility = View.VISIBLE
    }

}
