/*
 * Report screen reached through the "/user/report" route with a target id and a type as extras. It
 * asks the presenter for reason options, using the room list when the type is "2", and shows them
 * as radio buttons. The user either picks a reason or writes free text of at most 200 characters,
 * and attaches images through ReportPicPresenter. Images chosen from the gallery or camera come
 * back through the choosePic callback or onActivityResult and are passed to uploadImages.
 * submitReport checks the reason and then the images before doReport sends the report; the screen
 * closes only when the report succeeds.
 */
package com.obterex.teamup.module.usercenter.report

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.constants.ConstantsIntent
import com.obterex.teamup.databinding.ActivityReportBinding
import com.obterex.teamup.extention.choosePic
import com.obterex.teamup.library.imagepicker.ImageSelectPicker
import com.obterex.teamup.library.utils.AnimationUtil
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.usercenter.edit.mvp.model.PictureItemModel
import com.obterex.teamup.module.usercenter.report.mvp.ReportPicModel
import com.obterex.teamup.module.usercenter.report.mvp.ReportPicPresenter
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.RR
import com.obterex.teamup.module.entrypost.presenter.SimpleTextWatcher

@Route(path = "/user/report")
class ReportActivity : BaseInjectActivity<IReportPresenter, ActivityReportBinding>(), IReportView {

    override fun getLayoutBinding(): ActivityReportBinding {
        return ActivityReportBinding.inflate(layoutInflater)
    }

    /**
     * Built on first access. The first lambda opens the picker at screen-width size and passes the
     * chosen path, or an empty string for null, to updateImage. The trailing Boolean callback does
     * nothing.
     */
    private val picPresenter by lazy {
        ReportPicPresenter(binding.itemReport.layoutImages, { _: Int ->
            this.choosePic(
                ConstantsIntent.image_picker_request_code,
                ConstantsIntent.camera_picker_request_code,
                UIUtil.getScreenWidthPx(this),
                UIUtil.getScreenWidthPx(this)
            ) { resultPathString ->
                updateImage(resultPathString ?: "")
            }
        }) { _: Boolean ->
        }
    }

    /**
     * Taken from the launch extras; it is an empty string when the extra is missing.
     */
    private val targetUserId by lazy {
        intent.extras?.getString(INTENT_USER_KEY) ?: ""
    }
    /**
     * Taken from the launch extras. initViews loads room reasons when this is "2"; launch defaults
     * it to "user".
     */
    private val type by lazy {
        intent.extras?.getString(INTENT_TYPE_KEY) ?: ""
    }

    companion object {
        /**
         * Opens this screen through the router, with the id and type as extras under the keys
         * below.
         */
        fun launch(id: String, type: String = "user") {
            val map = hashMapOf<String, Any>(INTENT_USER_KEY to id, INTENT_TYPE_KEY to type)
            NavigationUtil.routerNavigation("/user/report", map)
        }

        //用户id
        private const val INTENT_USER_KEY = "intent_user_key"

        //类型
        private const val INTENT_TYPE_KEY = "intent_type_key"

        /**
         * Limit on free-text length. Past it the counter turns red and submitReport refuses to
         * send.
         */
        private const val MAX_INFO_SIZE = 200
    }

    /**
     * Only pictures with a non-empty imageUrl are sent, so entries without a URL are dropped from
     * the upload list.
     */
    private fun doReport(reportType: String) {

        val picPresenterPictureModelList = picPresenter.pictureModelList
        val photos =
            picPresenterPictureModelList.filter { it.imageUrl.isNotEmpty() }.map { it.imageUrl }

        actionReport(targetUserId, type, reportType, photos as MutableList<String>, object :
            UserActionListener() {
            // On success it shows a toast and closes the screen. On failure it only shows a toast,
            // so the user stays on the form and can submit again.
            override fun onResult(status: Boolean) {
                if (status) {
                    ToastUtil.showToast(RR.getString(R.string.report_success))
                    finish()
                } else {
                    ToastUtil.showToast(
                        RR.getString(
                            R.string.report_fail
                        )
                    )
                }
            }
        })
    }

    /**
     * Returns the length of the input as text, or "0" for null. submitReport later parses this
     * counter text back into a number.
     */
    private fun getHintText(input: String?): String {
        return "${input?.length ?: 0}"
    }

    @SuppressLint("SetTextI18n")
    private fun initEditView() {
        // Resets the counter to "0" out of "/200" and updates it after every edit. When the soft
        // keyboard opens (height > 0), it scrolls the content to the bottom and focuses the field
        // so the text box stays visible.
        binding.itemReport.run {
            textSizeCurrent.setText("0")
            userDescSizeTotal.text = "/$MAX_INFO_SIZE"
            editOtherReason.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(editable: Editable?) {
                    editable?.toString()?.let { setCountText(it) }
                }
            })
            window?.let {
                KeyboardUtils.registerSoftInputChangedListener(it) { height ->
                    if (height > 0) {
                        binding.layoutReportContent.fullScroll(View.FOCUS_DOWN)
                        editOtherReason.requestFocus()
                    }
                }
            }
        }
    }

    /**
     * The counter is gray up to 200 characters and red beyond that. For example, a 201-character
     * text shows "201" in red.
     */
    private fun setCountText(text: String) {
        if (text.length <= MAX_INFO_SIZE) {
            binding.itemReport.textSizeCurrent.setTextColor(
                ContextCompat.getColor(
                    this,
                    com.obterex.teamup.library.R.color.gray_99
                )
            )
        } else {
            binding.itemReport.textSizeCurrent.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_FE1717
                )
            )
        }
        binding.itemReport.textSizeCurrent.text = getHintText(text)
    }

    private fun submitReport() {
        val reportReason: String
        // Radio button ids equal their list index (set in bindViewAndData), so childCount - 1 is
        // the last option, which is the free-text choice. With 4 options, that is id 3.
        if (binding.itemReport.layoutRadio.checkedRadioButtonId == binding.itemReport.layoutRadio.childCount - 1) {
            // The length is read back from the counter text. An empty reason or one over the limit
            // returns silently, with no toast.
            if (binding.itemReport.textSizeCurrent.text.toString()
                    .toInt() > MAX_INFO_SIZE || binding.itemReport.textSizeCurrent.text.toString()
                    .toInt() == 0
            ) {
                return
            }
            reportReason = binding.itemReport.editOtherReason.text.toString()
        } else {
            // If nothing is checked, the id is -1 and findViewById finds no view. The reason then
            // falls back to an empty string, which the check below catches.
            val radioButton =
                findViewById<RadioButton>(binding.itemReport.layoutRadio.checkedRadioButtonId)
            reportReason = radioButton?.text?.toString() ?: ""
        }
        // Reasons made only of whitespace are rejected as well.
        if (TextUtils.isEmpty(reportReason.trim())) {
            ToastUtil.showToast(RR.getString(R.string.report_reason_not_empty))
            return
        }
        // Images are checked after the reason, so the user hears about a missing reason first.
        if (!picPresenter.canNext()) {
            ToastUtil.showToast(RR.getString(R.string.report_img_not_empty))
            return
        }
        doReport(reportReason)
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // Seeds the picture grid with a single "addMore" item. Accessing picPresenter here is what
        // builds it.
        val list = mutableListOf<PictureItemModel>()
        list += PictureItemModel(type = "addMore")
        picPresenter.bind(ReportPicModel(list))
    }

    /**
     * 初始化视图
     */
    override fun initViews() {
        binding.layoutTitle.binding.imgLeftFirst.setOnClickListener { finish() }
        // Picking the last option expands the edit area from 0 to 134dp over 200 ms, then scrolls
        // down and focuses the field. Any other option collapses the area, but only when its
        // height is not already 0.
        binding.itemReport.layoutRadio.setOnCheckedChangeListener { radioGroup: RadioGroup, i: Int ->
            if (i == radioGroup.childCount - 1) {
                //展开执行。
                AnimationUtil.changeHeight(
                    binding.itemReport.layoutEdit,
                    0,
                    UIUtil.dip2px(134f),
                    200L
                ) {
                    binding.layoutReportContent.fullScroll(View.FOCUS_DOWN)
                    binding.itemReport.editOtherReason.requestFocus()
                }
            } else {
                //收起执行
                if (binding.itemReport.layoutEdit.layoutParams.height != 0)
                    AnimationUtil.changeHeight(
                        binding.itemReport.layoutEdit,
                        UIUtil.dip2px(134f),
                        0,
                        200L
                    ) {}
            }
        }
        binding.btnSave.setOnClickListener { submitReport() }
        initEditView()
        // Type "2" loads room reasons. Any other value, including the default "user", loads user
        // reasons.
        if (type == "2") {
            mPresenter?.requestRoomReportIssuesList()
        } else {
            mPresenter?.requestReportIssuesList()
        }
    }

    /**
     * Gallery and camera results are handled the same way: the path from ImageSelectPicker goes to
     * uploadImages as an add. Results that are not RESULT_OK are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                ConstantsIntent.image_picker_request_code, ConstantsIntent.camera_picker_request_code -> data?.let {
                    val result: String = ImageSelectPicker.getResult(it)
                    picPresenter.uploadImages("action_add", result, this)
                }
            }
        }
    }

    /**
     * Hands the reason list back to the presenter, which builds the radio buttons inside the
     * group.
     */
    override fun showReportReasonList(reason: List<String>) {
        mPresenter?.bindViewAndData(binding.itemReport.layoutRadio, reason)
    }

    /**
     * Entry point for the picker callback; it uploads the path as an added image.
     */
    fun updateImage(images: String) {
        picPresenter.uploadImages("action_add", images, this)
    }

}
