/*
 * Lets the signed-in user edit their profile (name, bio, gender, birthday, location, voice intro
 * and picture wall), starting from the global ConstantsGlobal.userInfo and sending changes through
 * the injected presenter. initViews fills every field from that user info and wires the click
 * handlers. checkUpdate and makeParams both compare the fields on screen with the stored values,
 * so only changed text fields are sent. Pictures and the voice intro bypass that diff: they are
 * uploaded as soon as a picker, camera or recorder result arrives. The presenter reports back
 * through uploadStatus, and finish copies the picture wall into the shared user info and announces
 * any avatar change.
 */
package com.obterex.teamup.module.usercenter.edit

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.base.NavigationAnnotations
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.constants.ConstantsIntent
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.constants.event.LoginStatusEvent
import com.obterex.teamup.databinding.ActivityEditInfoLayoutBinding
import com.obterex.teamup.extention.cropPic
import com.obterex.teamup.extention.englishToOtherLanguage
import com.obterex.teamup.extention.otherLangugageToEnglish
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.library.imagepicker.ImageSelectPicker
import com.obterex.teamup.library.pickerview.popwindow.DatePickerPopWin
import com.obterex.teamup.library.utils.isJpApp
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.imcore.IMManager
import com.obterex.teamup.module.usercenter.edit.mvp.model.ProfilePictureWallModel
import com.obterex.teamup.module.usercenter.edit.mvp.presenter.ProfileDescPresenter
import com.obterex.teamup.module.usercenter.edit.mvp.presenter.ProfileNamePresenter
import com.obterex.teamup.module.usercenter.edit.mvp.presenter.ProfilePictureWallPresenter
import com.obterex.teamup.module.usercenter.edit.mvp.view.ProfileVoiceIntroView
import com.obterex.teamup.module.usercenter.edit.widget.ProfileGenderBottomSheet
import com.obterex.teamup.module.usercenter.lbs.ResidenceSelectActivity
import com.obterex.teamup.module.usercenter.lbs.model.CityBean
import com.obterex.teamup.module.usercenter.userinfo.bean.AlbumInfo
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.RR
import com.obterex.teamup.utils.TimeUtil
import com.obterex.teamup.utils.getUserName
import com.obterex.teamup.utils.saveUserNameKind
import com.obterex.teamup.widget.CommonAlertDialog
import com.obterex.teamup.widget.TitleBarView
import okhttp3.RequestBody

@NavigationAnnotations.StartFromBottom
@Route(path = "/user/center/edit/info")
class EditInfoActivity : BaseInjectActivity<IEditInfoPresenter, ActivityEditInfoLayoutBinding>(),
    IEditInfoView {

    /**
     * Private request codes that mark a picker or camera result as replacing an existing picture.
     * onActivityResult routes them to "action_update" rather than "action_add".
     */
    private val action_update_image_picker_request_code = 1011
    private val action_update_camera_picker_request_code = 1021

    /**
     * Request code for ResidenceSelectActivity. Its result fills cityBean, which makeParams reads
     * for the location id and coordinates.
     */
    private val select_residence_request_code = 1022
    private var cityBean: CityBean? = null

    /**
     * Created lazily because it needs binding, which is not ready when the activity is
     * constructed. The first lambda chooses request codes from the action: "action_update" uses
     * this activity's own codes, and any other action uses the shared ConstantsIntent codes. The
     * last lambda shows or hides the loading state while an upload runs.
     */
    private val pictureWallPresenter by lazy {
        ProfilePictureWallPresenter(
            binding.viewPictures.frameContainer,
            { action, position ->
                // 101/102 are the picker and camera codes for adding a new picture
                val fun_picker = if (action == "action_update")
                    action_update_image_picker_request_code else
                    ConstantsIntent.image_picker_request_code
                val fun_camera = if (action == "action_update")
                    action_update_camera_picker_request_code else
                    ConstantsIntent.camera_picker_request_code

                // Crops to the full screen width with an 8:7 height using integer math; on a 1080
                // px wide screen the height is 1080 * 8 / 7 = 1234.
                cropPic(
                    fun_picker,
                    fun_camera,
                    UIUtil.getScreenWidthPx(this),
                    UIUtil.getScreenWidthPx(this) * 8 / 7
                ) {
                    // A null crop path is passed on as an empty string, together with the same
                    // action that chose the request codes.
                    updateImage(it ?: "", action)
                }
            }) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    private val descPresenter by lazy {
        ProfileDescPresenter(binding.layoutBio.layoutProfileDesc,
            View.OnFocusChangeListener { _, hasFocus ->
                descFocusChange(hasFocus)
            })
    }

    private val namePresenter by lazy {
        ProfileNamePresenter(binding.layoutName,
            View.OnFocusChangeListener { _, hasFocus ->
                nameFocusChange(hasFocus)
            })
    }

    /**
     * Runs on every exit path, including after a successful save. It rebuilds the shared photo
     * album list from the picture wall, dropping entries with no image URL. It compares the avatar
     * before the list is rewritten, so a change in the first picture is written back and broadcast
     * to other screens.
     */
    override fun finish() {
        val userinfo = ConstantsGlobal.userInfo
        if (userinfo != null) {
            val sameAvatar = userinfo.avatarUrl == pictureWallPresenter.getAvatarUrl()
            userinfo.photoAlbumVoList?.clear()
            userinfo.photoAlbumVoList?.addAll(pictureWallPresenter.pictureModelList.filter { !it.imageUrl.isNullOrEmpty() }
                .map {
                    AlbumInfo(it.id, it.imageUrl, it.rankNumber, it.userUuid)
                })
            if (!sameAvatar) {
                userinfo.avatarUrl = pictureWallPresenter.getAvatarUrl()
                postUpdateAvatar()
            }
        }
        super.finish()
    }


    /**
     * Posts a LoginStatusEvent tagged "update" so listeners reload the user's profile, including
     * the avatar.
     */
    private fun postUpdateAvatar() {
        FunEventBus.loginStatusChange().post(
            LoginStatusEvent(
                "update"
            )
        )
    }

    override fun getLayoutBinding(): ActivityEditInfoLayoutBinding =
        ActivityEditInfoLayoutBinding.inflate(layoutInflater)

    override fun initData() {

    }

    /**
     * Opens the voice editor for a result, passing the current voice path or "" and the duration
     * or -1 when none is stored. The reply arrives in onActivityResult under
     * voice_record_file_path_code.
     */
    private fun openVoiceAdd() {
        NavigationUtil.routerNavigationWithResult(
            this,
            "/skill/voice/edit", ConstantsIntent.voice_record_file_path_code,
            hashMapOf(
                "skill_voice_edit_from" to "UserInfo",
                "skill_voice_path" to (ConstantsGlobal.userInfo?.voiceUrl
                    ?: ""),
                "skill_voice_duration" to (ConstantsGlobal.userInfo?.voiceSecond
                    ?: -1)
            )
        )
    }

    /**
     * The picker opens on today's date, and its formatted dateDesc is shown as the birthday text.
     * checkUpdate and makeParams later compare that text with the stored birthday.
     */
    private fun showDateChooseDialog() {
        DatePickerPopWin.Builder(
            this
        ) { year, month, day, dateDesc ->
            binding.layoutBirthday.setValueText(dateDesc)
        }
            .textConfirm(RR.getString(com.obterex.teamup.library.R.string.sure))
            .textCancel(RR.getString(R.string.cancel))
            .btnTextSize(15)
            .viewTextSize(25)
            .colorCancel(Color.parseColor("#333333"))
            .colorConfirm(Color.parseColor("#FB0046"))
            .minYear(1921)
            .maxYear(2021)
            .dateChose(getCurrentDay())
            .build()
            .showPopWin(this)
    }

    /**
     * Passes the currently shown gender so the sheet can preselect it. The confirmed value is
     * shown as-is and is only converted back to English when it is compared or sent.
     */
    private fun showGenderChooseDialog() {
        ProfileGenderBottomSheet(this,
            binding.layoutGender.getText(),
            object : ProfileGenderBottomSheet.OnConfirmClickListener {
                override fun onConfirm(gender: String) {
                    binding.layoutGender.setValueText(
                        gender
                    )
                }
            }).show()
    }

    /**
     * Both local validators must pass first. A changed nickname also has to pass the remote check,
     * and only a true callback leads to the upload. An unchanged name skips the remote call.
     */
    private fun uploadUserInfo() {
        if (!descPresenter.isValid() || !namePresenter.isValid()) return
        val currentName = binding.layoutName.getText()
        if (currentName != (ConstantsGlobal.userInfo?.nickname ?: "")) {
            namePresenter.checkRemoteName {
                if (it) {
                    mPresenter?.uploadUserInfo(makeParams())
                }
            }
        } else {
            mPresenter?.uploadUserInfo(makeParams())
        }

    }

    /**
     * Codes other than 200, 622 and 623 are ignored, so the screen stays open.
     */
    override fun uploadStatus(code: Int) {
        when (code) {
            200 -> {
                // On success, the event is posted and the IM profile is updated with the name and
                // avatar from the shared user info before the screen closes.
                postUpdateAvatar()
                ToastUtil.showToast(getString(R.string.save_successfully))
                IMManager.setSelfNameAndAvatar(
                    getUserName(
                        ConstantsGlobal.userInfo
                    ),
                    ConstantsGlobal.userInfo?.avatarUrl ?: ""
                )
                finish()
            }

            // the nickname contains a sensitive word
            622 -> {
                namePresenter.setErrorInfo(
                    getString(R.string.include_sensitive_word)
                )
            }

            // the description contains a sensitive word
            623 -> {
                descPresenter.setErrorInfo(
                    getString(R.string.include_sensitive_word)
                )
            }
        }

    }

    override fun uploadVoiceIntroStatus(success: Boolean) {
    }


    /**
     * Requires ConstantsGlobal.userInfo to be set and throws otherwise. The stored English sex
     * value is translated for display, and the location row is hidden when isJpApp() is true.
     */
    override fun initViews() {
        val userinfo = ConstantsGlobal.userInfo!!
        descPresenter.bind(userinfo.description ?: "")

        binding.apply {

            layoutGender.setValueText(
                englishToOtherLanguage(
                    userinfo.sex ?: "", ""
                )
            )
            layoutLocation.setValueText(userinfo.getLocationNameWithDefault())
            showOrHide(layoutLocation, !isJpApp())

            layoutBirthday.setValueText(TimeUtil.getYMDWithDivider(userinfo.birthday?.toLong()))
            layoutVoice.setData(userinfo.voiceUrl, userinfo.voiceSecond?.toString())

            namePresenter.bind(userinfo.nickname ?: "")

            pictureWallPresenter.bind(ProfilePictureWallModel(userinfo.photoAlbumVoList))

            layoutVoice.registerActionListener(object : ProfileVoiceIntroView.ActionListener {
                override fun onAddVoice() {
                    openVoiceAdd()
                }

                override fun onPlayVoice() {
                    layoutVoice.playAudio()
                }

            })
            layoutGender.setOnClickListener {
                showGenderChooseDialog()
            }
            layoutBirthday.setOnClickListener {
                showDateChooseDialog()
            }
            layoutLocation.setOnClickListener {
                ResidenceSelectActivity.launchWithResult(
                    this@EditInfoActivity,
                    "normal_btn", select_residence_request_code, binding.layoutLocation.getText()
                )
            }
            // Save: with no text changes it just closes, as long as the name is valid. Cancel goes
            // through the same discard check as the back key.
            TitleBarView(this@EditInfoActivity)
                .setTitleName(RR.getString(R.string.edit_profile))
                .setTitleLeftJustImg()
                .setLeftTextColor(R.color.color_0075FF)
                .setLeftTextSize(15f)
                .setTitleLeftJustText(getString(R.string.cancel))
                .setOnRightClickedListener {
                    if (checkUpdate()) {
                        uploadUserInfo()
                    } else {
                        if (namePresenter.isValid()) {
                            finish()
                        }
                    }

                }
                .setTitleRightJustText(getString(R.string.save))
                .setRightTextSize(15f)
                .setRightTextColor(R.color.color_0075FF)
                .setOnLeftClickedListener {
                    cancelUpdate()
                }
                .setBackgroud(RR.getColor(com.obterex.teamup.library.R.color.white_color))
        }
    }

    /**
     * Asks for confirmation only when checkUpdate finds unsaved text changes. Choosing the
     * negative "discard" button closes the screen, while the positive button keeps the user
     * editing.
     */
    private fun cancelUpdate() {
        if (checkUpdate()) {
            CommonAlertDialog.Builder(
                this,
                CommonAlertDialog.Type.NORMAL,
                CommonAlertDialog.ButtonOrientation.BUTTON_VERTICAL
            )
                .content(getString(R.string.discard_change_tip))
                .title(getString(R.string.discard_change_question_mark))
                .positiveText(getString(R.string.keep_edit))
                .negativeText(getString(R.string.discard_change))
                .cancelable(true)
                .onNegative { _, _ -> finish() }
                .build()
                .show()
        } else {
            finish()
        }
    }

    /**
     * Compares only name, birthday, bio, location and gender, so picture and voice edits never
     * count as unsaved changes. Gender is compared after both sides pass through
     * otherLangugageToEnglish, so a translated label and the stored English value count as equal.
     */
    private fun checkUpdate(): Boolean {
        val currentName = binding.layoutName.getText()
        val currentNameSame =
            currentName == (ConstantsGlobal.userInfo?.nickname ?: "")
        val currentBirthdaySame =
            binding.layoutBirthday.getText() == TimeUtil.getYMDWithDivider(
                ConstantsGlobal.userInfo?.birthday?.toLong()
            )
        val currentBioSame =
            descPresenter.getResult() == (ConstantsGlobal.userInfo?.description ?: "")
        val currentLocationSame =
            binding.layoutLocation.getText() == (ConstantsGlobal.userInfo?.getLocationNameWithDefault()
                ?: "")
        val currentGenderSame = (otherLangugageToEnglish(
            binding.layoutGender.getText()
        ) == otherLangugageToEnglish(ConstantsGlobal.userInfo?.sex ?: ""))

        return !(currentNameSame && currentBirthdaySame && currentBioSame && currentLocationSame && currentGenderSame)
    }

    /**
     * Today's date, formatted with TimeUtil.format4, is used as the date picker's initial
     * selection.
     */
    private fun getCurrentDay(): String {
        return TimeUtil.getNowDataStr(TimeUtil.format4, System.currentTimeMillis())
    }


    /**
     * The scroll is posted so that it runs after the current layout pass, taking the view to the
     * bottom edge of the name field (top + measuredHeight). When the field loses focus, the name
     * is checked right away instead of waiting for save.
     */
    private fun nameFocusChange(hasFocus: Boolean) {
        if (hasFocus) {
            binding.scrollView.post({
                binding.scrollView.smoothScrollTo(
                    0,
                    binding.layoutName.top + binding.layoutName.measuredHeight
                )
            })
        } else {
            namePresenter.checkName()
        }

    }

    /**
     * Unlike the name field, losing focus here triggers no check; the bio is validated only when
     * saving.
     */
    private fun descFocusChange(hasFocus: Boolean) {
        if (hasFocus) {
            binding.scrollView.post({
                binding.scrollView.smoothScrollTo(
                    0,
                    binding.layoutBio.layoutProfileDesc.top + binding.layoutBio.layoutProfileDesc.measuredHeight
                )
            })
        }
    }

    /**
     * Builds the request from changed fields only, repeating the comparisons in checkUpdate. For
     * example, if only the bio was edited, the body holds "description" plus "avatarUrl". The
     * avatar URL is added whenever the picture wall has one, whether or not it changed.
     */
    private fun makeParams(): RequestBody {
        val userInfo = HashMap<String, Any>()
        val currentName = binding.layoutName.getText()
        val currentNameSame =
            currentName == (ConstantsGlobal.userInfo?.nickname ?: "")
        val currentBirthdaySame =
            binding.layoutBirthday.getText() == TimeUtil.getYMDWithDivider(ConstantsGlobal.userInfo?.birthday?.toLong())
        val currentBioSame =
            descPresenter.getResult() == (ConstantsGlobal.userInfo?.description ?: "")
        val currentLocationSame =
            binding.layoutLocation.getText() == (ConstantsGlobal.userInfo?.getLocationNameWithDefault()
                ?: "")
        val currentGenderSame = (otherLangugageToEnglish(
            binding.layoutGender.getText()
        ) == otherLangugageToEnglish(ConstantsGlobal.userInfo?.sex ?: ""))
        if (!currentNameSame) {
            // The key for the name comes from saveUserNameKind() rather than a fixed string.
            userInfo.put(saveUserNameKind(), binding.layoutName.getText())
        }
        if (!currentBirthdaySame) {
            userInfo.put("birthday", binding.layoutBirthday.getText())
        }
        if (!currentBioSame) {
            userInfo.put("description", descPresenter.getResult())
        }

        if (!currentLocationSame) {
            userInfo.put("locationName", binding.layoutLocation.getText())

            // cityBean is set only by a residence selection in this session, so the id and
            // coordinates are sent only after the user picked a city.
            cityBean?.apply {
                userInfo.put("locationId", cityBean!!.id!!)
            }
            cityBean?.longitude?.apply {
                userInfo.put("longitude", cityBean!!.longitude!!)
            }
            cityBean?.latitude?.apply {
                userInfo.put("latitude", cityBean!!.latitude!!)
            }

            userInfo.put("locationName", binding.layoutLocation.getText())


        }

        // An empty gender is never sent, even when it differs from the stored value.
        if (!currentGenderSame && binding.layoutGender.getText().isNotEmpty()) {
            userInfo.put(
                "sex",
                otherLangugageToEnglish(binding.layoutGender.getText())
            )
        }

        if (pictureWallPresenter.getAvatarUrl()
                .isNotEmpty()
        ) {
            userInfo["avatarUrl"] = pictureWallPresenter.getAvatarUrl()
        }
        return BaseRequest.makeRequestBody(userInfo)

    }

    /**
     * The first block sends new picker or camera results to the picture wall. Shared codes add a
     * picture and this activity's codes replace one. Later results need RESULT_OK as well.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (Activity.RESULT_OK == resultCode) {
            if (data != null && (requestCode == ConstantsIntent.image_picker_request_code || requestCode == ConstantsIntent.camera_picker_request_code)) {
                pictureWallPresenter.uploadImages(
                    "action_add",
                    ImageSelectPicker.getResult(data),
                    this
                )
            } else if (data != null && (requestCode == action_update_image_picker_request_code
                        || requestCode == action_update_camera_picker_request_code)
            ) {
                pictureWallPresenter.uploadImages(
                    "action_update",
                    ImageSelectPicker.getResult(data), this
                )
            }
        }

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                ConstantsIntent.jump_country_code_request_code -> {
                    binding.layoutLocation?.setValueText(data?.getStringExtra("country_code"))
                }

                // The new voice is shown and uploaded at once, independent of the save button.
                ConstantsIntent.voice_record_file_path_code -> {
                    var url = data?.getStringExtra("skill_voice_path")
                    var duration = data?.getIntExtra("skill_voice_duration", 0)
                    binding.layoutVoice.setData(url, duration.toString())
                    uploadVoice(url, duration.toString())
                }

                // The selected city's nameTc is shown as the location text, which makes
                // checkUpdate see a change when it differs from the stored name.
                select_residence_request_code -> {
                    cityBean = data?.getSerializableExtra("cityBean") as CityBean
                    cityBean?.let { binding.layoutLocation.setValueText(cityBean!!.nameTc) }
                }
            }
        }

    }


    /**
     * Only the first back press event (repeatCount 0) is consumed and sent to cancelUpdate, so the
     * discard dialog is shown. All other keys fall through to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event != null && event.keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            cancelUpdate()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Called with the cropped image path. The action decides whether the picture wall adds a
     * picture or replaces one.
     */
    fun updateImage(data: String, action: String) {
        pictureWallPresenter.uploadImages(action, data, this)
    }

    /**
     * An empty or null URL sets voiceDelete to true, so the same request both sets and removes the
     * voice intro.
     */
    private fun uploadVoice(url: String?, duration: String? = null) {
        val params = HashMap<String, Any>()

        params["voiceUrl"] = url ?: ""
        params["voiceSecond"] = duration ?: ""
        params["voiceDelete"] = url.isNullOrEmpty()
        mPresenter?.uploadVoiceIntro(BaseRequest.makeRequestBody(params))

    }
}
