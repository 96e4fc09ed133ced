/*
 * Collects a problem description and optional images, then posts them as feedback. Tapping submit
 * either sends the text directly or first uploads the picked images one at a time, storing each
 * returned URL in urlList and sending once all are done. isSubmitting blocks repeated taps until a
 * request finishes or fails. isDismissed stops any pending upload chain or submit once the dialog
 * closes. dismiss also clears all picked images and URLs.
 */
package com.obterex.teamup.module.personalcenter.dialog

import android.Manifest
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.PermissionUtils
import com.obterex.teamup.R
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.databinding.DialogProblemFeedbackBinding
import com.obterex.teamup.library.utils.ActivityUtils
import com.obterex.teamup.library.utils.AnimationUtil
import com.obterex.teamup.library.utils.PictureMimeType
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.entrypost.album.PictureSelector
import com.obterex.teamup.module.entrypost.album.entity.LocalMedia
import com.obterex.teamup.module.entrypost.album.listener.OnResultCallbackListener
import com.obterex.teamup.module.personalcenter.adapter.FeedbackImageAdapter
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.GsonUtil
import com.obterex.teamup.utils.RR
import com.obterex.teamup.utils.SystemUtil
import com.obterex.teamup.utils.UploadHelper
import com.obterex.teamup.widget.CommonDialog
import com.permissionx.guolindev.PermissionX

class ProblemFeedbackDialog(private val fragmentActivity: FragmentActivity) :
    CommonDialog(fragmentActivity) {

    private lateinit var binding: DialogProblemFeedbackBinding
    private lateinit var adapter: FeedbackImageAdapter
    /**
     * Picked media in display order; the adapter is handed this list on every change.
     */
    private val imageList = arrayListOf<LocalMedia>()
    private var isDismissed = false
    private lateinit var loadingView: View
    private lateinit var loadingText: TextView
    internal val urlList = mutableListOf<String>()

    internal var isSubmitting = false

    override fun createContentView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup
    ): View {
        binding = DialogProblemFeedbackBinding.inflate(inflater, viewGroup, false)
        return binding.root
    }

    override fun initView() {
        setupRecyclerView()
        setupInputField()
        setupButtons()
        // Inflated against binding.root only for layout params, then added by hand as the last
        // child so it overlays the form; it stays hidden until an upload starts.
        loadingView = LayoutInflater.from(context).inflate(R.layout.dialog_loading, binding.root, false)
        loadingText = loadingView.findViewById(R.id.text_loading_tip)
        loadingView.visibility = View.GONE
        binding.root.addView(loadingView)
    }

    private fun setupInputField() {
        val editText = binding.editTextProblem
        editText.maxLines = 5
        editText.isVerticalScrollBarEnabled = true
        editText.overScrollMode = View.OVER_SCROLL_ALWAYS
    }

    private fun setupButtons() {
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnSubmit.setOnClickListener {
            // Ignores taps while an upload or request is still in flight.
            if (isSubmitting) return@setOnClickListener
            val desc = binding.editTextProblem.text.toString().trim()
            if (desc.isEmpty()) {
                ToastUtil.showToast(
                    RR.getString(
                        R.string.problem_feedback_placehold
                    )
                )
                return@setOnClickListener
            }
            // Cleared here because dismiss sets it, and a true value would make uploadNext and
            // submit return without doing anything.
            isDismissed = false
            isSubmitting = true
            if (imageList.isNotEmpty()) {
                uploadImagesThenSubmit()
            } else {
                submit()
            }
        }
    }

    private fun setupRecyclerView() {
        adapter = FeedbackImageAdapter(
            {
                selectPicture(false)
            },
            {
                imageList.removeAt(it)
                adapter.setData(imageList)
            },
        )
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = adapter
    }

    private fun selectPicture(exitWhenCancel: Boolean) {
        // Picks the permission path: PermissionX asks for READ_MEDIA_IMAGES, otherwise
        // PermissionUtils asks for the STORAGE group. On either path, a denial closes the whole
        // dialog.
        if (ActivityUtils.isDevice30Version()) {
            PermissionX.init(fragmentActivity)
                .permissions(Manifest.permission.READ_MEDIA_IMAGES)
                .onExplainRequestReason { _, _ ->
                    ToastUtil.toastLongMessage("权限被拒绝")
                }
                .request { granted, _, _ ->
                    if (granted) {
                        startAlbum(exitWhenCancel)
                    } else {
                        ToastUtil.toastLongMessage("权限被拒绝")
                        dismiss()
                    }
                }
        } else {
            PermissionUtils
                .permission("STORAGE")
                .callback(
                    object : PermissionUtils.SimpleCallback {
                        override fun onGranted() {
                            startAlbum(exitWhenCancel)
                        }

                        override fun onDenied() {
                            dismiss()
                        }
                    }).request()
        }
    }

    private fun startAlbum(exitWhenCancel: Boolean) {
        PictureSelector.create()
            .openGallery(PictureMimeType.ofImage())
            .maxSelectCount(FeedbackImageAdapter.MAX_COUNT - imageList.size)
            .imageSpanCount(3)
            .forResult(object : OnResultCallbackListener {
                override fun onResult(result: List<LocalMedia>?) {
                    result?.let { handleSelectMedia(it) }
                }

                override fun onCancel() {
                    // The only caller passes false, so cancelling the gallery keeps the dialog
                    // open.
                    if (exitWhenCancel) dismiss()
                }
            })
    }

    fun handleSelectMedia(selectList: List<LocalMedia>) {
        // Entries with a null or empty path are dropped, so they never reach the grid or the
        // upload chain.
        imageList.addAll(selectList.filter { !it.path.isNullOrEmpty() })
        adapter.setData(imageList)
    }

    private fun submit() {
        if (isDismissed) return
        val params = hashMapOf<String, Any>()
        params["negative_comment"] = binding.editTextProblem.text.toString().trim()

        // The user and device fields are sent only when user info exists. Null values become empty
        // strings.
        ConstantsGlobal.userInfo?.let {
            params["user_uuid"] = it.uuid ?: ""
            params["mobile_info"] = it.phoneNumber ?: ""
            params["app_version"] = SystemUtil.versionName ?: ""
            params["os_version"] = SystemUtil.osVersion ?: ""
            params["device_model"] = SystemUtil.deviceName ?: ""
        }
        // Omitted when there are no images. Otherwise the list holds URLs in the same order as
        // imageList.
        if (urlList.isNotEmpty()) {
            params["image_urls"] = urlList
        }
        val body = BaseRequest.makeRequestBody(params)
        GsonUtil.bean2json(params)
        // All three outcomes reset isSubmitting and hide the overlay, so the button works again.
        // Only the success callback closes the dialog.
        BaseRequest.request(
            ManagerFunctionApi.mProblemFeedbackApi.reportProblemFeedBack(body),
            { bean ->
                isSubmitting = false
                hideLoading()
                ToastUtil.showToast(
                    RR.getString(
                        R.string.feedback_success
                    )
                )
                dismiss()
            },
            { status ->
                isSubmitting = false
                hideLoading()
                ToastUtil.showToast(
                    RR.getString(
                        R.string.feedback_fail
                    )
                )
            },
            {
                isSubmitting = false
                hideLoading()
                ToastUtil.showToast(
                    RR.getString(
                        R.string.feedback_fail
                    )
                )
            }
        )
    }

    private fun uploadImagesThenSubmit() {
        if (imageList.isEmpty()) {
            submit()
            return
        }

        // Cleared so that a retry after a failed upload starts from the first image without
        // duplicate URLs.
        urlList.clear()
        var index = 0

        // Uploads run one after another: each success increments the captured index and recurses.
        // For two images, the chain is upload 0, upload 1, then index 2 equals size and the chain
        // submits.
        fun uploadNext() {
            // Stops the chain if the dialog was dismissed while an upload was pending.
            if (isDismissed) return
            if (index >= imageList.size) {
                hideLoading()
                submit()
                return
            }
            val path = imageList[index].path ?: ""
            // Empty paths are skipped without producing a URL, so urlList may be shorter than
            // imageList.
            if (path.isEmpty()) {
                index++
                uploadNext()
                return
            }
            UploadHelper.uploadImageFile(path, object : UploadHelper.OnUploadListener {
                override fun onSuccess(url: String) {
                    urlList.add(url)
                    index++
                    uploadNext()
                }

                // Abandons the whole batch: the collected URLs are discarded and pressing submit
                // again restarts from the first image.
                override fun onFailed(code: Int, msg: String) {
                    // 失败重新开启提交按钮
                    isSubmitting = false
                    urlList.clear()
                    hideLoading()
                    ToastUtil.showToast("圖片上傳失敗: $msg")
                }
            })
        }
        // Shown before the first upload and hidden either on failure or just before submit runs.
        showLoading(RR.getString(R.string.entry_post_uploading))
        uploadNext()
    }

    /**
     * Each call restarts the rotation and raises the overlay above any views added after it.
     */
    fun showLoading(msg: String = "加载中...") {
        loadingText.text = msg
        val ivLoading = loadingView.findViewById<ImageView>(R.id.iv_dialogloading_img)
        // 启动旋转动画
        ivLoading.startAnimation(AnimationUtil.strRotation())
        loadingView.visibility = View.VISIBLE
        loadingView.bringToFront()
    }

    fun hideLoading() {
        loadingView.visibility = View.GONE
    }

    override fun dismiss() {
        // Set before anything else, so pending upload callbacks and submit calls see the closed
        // state and stop.
        isDismissed = true
        super.dismiss()
        // Clearing here means a dismissal from any path discards the picked images, including
        // permission denial and successful submission.
        imageList.clear()
        urlList.clear()
        isSubmitting = false
        adapter.setData(emptyList())
    }
}
