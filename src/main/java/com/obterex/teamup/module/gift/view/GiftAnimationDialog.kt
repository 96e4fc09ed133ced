/*
 * Shows a full-screen gift animation chosen by the case-insensitive suffix of
 * giftBean.animationUrl. For a .json suffix the Lottie view loads targetAnimationUrl. A loading
 * spinner appears only when AnimationCache has no entry for that URL, and it is hidden once the
 * composition loads. When Lottie playback ends, imgIcon is revealed and false is reported to
 * onAnimationEnd. For a .mp4 suffix the file is downloaded and handed to startAnim, which plays it
 * once in an AnimView and dismisses the dialog when it completes or fails. Any other URL starts no
 * animation.
 */
package com.obterex.teamup.module.gift.view

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import com.obterex.teamup.module.gift.view.AnimationCache
import com.obterex.teamup.R
import com.obterex.teamup.databinding.LayoutGiftAnimationDialogBinding
import com.obterex.teamup.extention.isVisible
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.library.base.listener.SimpleAnimatorListener
import com.obterex.teamup.library.utils.AnimationUtil
import com.obterex.teamup.module.gift.bean.AnimationGiftBean
import com.obterex.teamup.utils.DownloadUtil
import com.obterex.teamup.utils.PathUtils
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import java.io.File

class GiftAnimationDialog(
    context: Context,
    private val giftBean: AnimationGiftBean,
    private val canCancel: Boolean = false,
    private val onAnimationEnd: (Boolean) -> Unit,
) : Dialog(context, R.style.CommonAlertDialog) {

    /**
     * Set in onCreate; startAnim and the listeners read it, so none of them may run before the
     * dialog is created.
     */
    lateinit var binding: LayoutGiftAnimationDialogBinding

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutGiftAnimationDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Stretches the window to match the parent in both directions, so the animation area is
        // not limited to the default dialog size.
        window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // Touches outside close the dialog only when canCancel is true, and the default false
        // keeps it open.
        setCanceledOnTouchOutside(canCancel)
        binding.lottieView.addAnimatorListener(object : SimpleAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                // Lottie playback ending does not dismiss the dialog; it reveals the icon and
                // reports false, unlike the icon tap below, which reports true.
                binding.imgIcon.showOrHide(true)
                onAnimationEnd.invoke(false)
            }
        })

        // Runs when a composition finishes loading and hides the spinner only if the cache-miss
        // branch showed it.
        binding.lottieView.addLottieOnCompositionLoadedListener {
            if(binding.viewLoading.itemLoadingDialog.isVisible()){
                binding.viewLoading.ivDialogloadingImg?.clearAnimation()
                binding.viewLoading.itemLoadingDialog.showOrHide(false)
            }
        }
        if (!giftBean.animationUrl.isNullOrEmpty()) {
            val url = giftBean.animationUrl
            if (url.endsWith(".json", true)) {
                try {
                    // 缓存
                    if (AnimationCache.getInstance().get(giftBean.targetAnimationUrl) == null) {
                        binding.viewLoading.itemLoadingDialog.showOrHide(true)
                        binding.viewLoading.ivDialogloadingImg.startAnimation(AnimationUtil.strRotation())
                    }
                    binding.lottieView.setAnimationFromUrl(giftBean.targetAnimationUrl)
                } catch (e: Exception) {

                }
                // Tapping the icon reports true and closes the dialog; this listener is set only
                // on the Lottie path.
                binding.imgIcon.setOnClickListener {
                    onAnimationEnd.invoke(true)
                    dismiss()
                }
            } else if (url.endsWith(".mp4", true)) {
                // The icon stays hidden on the video path, and onAnimationEnd is never called
                // here, only dismiss.
                binding.imgIcon.showOrHide(false)
                DownloadUtil.getInstance()
                    .downloadFile(url, PathUtils.getPathVoice(), true, object : DownloadUtil.OnDownListener() {
                        override fun onSuccess(file: File?, filename: String?) {
                            // A null or missing file starts nothing and leaves the dialog open.
                            if (file != null && file.exists()) {
                                startAnim(file)
                            }
                        }

                        override fun onError(e: Throwable?) {
                            dismiss()
                        }
                    })
            }
        }
    }

    /**
     * Replaces any earlier view in flGiftAnim with a new AnimView that crops to fill, plays the
     * file once and dismisses the dialog on failure or completion; start, frame and destroy
     * callbacks do nothing.
     */
    fun startAnim(file: File) {
        binding.flGiftAnim.apply {
            removeAllViews()
            val animView = AnimView(context)
            animView.setScaleType(ScaleType.CENTER_CROP)
            animView.startPlay(file)
            animView.setLoop(1)
            animView.setAnimListener(object : IAnimListener {
                override fun onFailed(errorType: Int, errorMsg: String?) {
                    dismiss()
                }

                override fun onVideoStart() {
                }

                override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {

                }

                override fun onVideoComplete() {
                    dismiss()
                }

                override fun onVideoDestroy() {

                }
            })
            animView.setLayoutParams(FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(animView)
        }
    }
}
