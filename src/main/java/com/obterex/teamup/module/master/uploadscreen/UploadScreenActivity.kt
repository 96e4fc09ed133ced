/*
 * Lets the user pick a game level, attach a 16:9 screenshot and write a bio of at least 20
 * characters, then passes all of it as route extras to "/master/upload/voice". Intent extras are
 * read in initViews, and initData then asks the presenter for game levels, which come back through
 * showGameInfo and fill the level tags. A picked image reaches the presenter's uploadFile through
 * either the choosePic callback or onActivityResult, and the returned URL arrives in uploadAlbum.
 * Four flags track completion, and changeBtnStatus, called after each flag changes, enables submit
 * only when all four are true.
 */
package com.obterex.teamup.module.master.uploadscreen

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.databinding.ActivityUploadScreenLayoutBinding
import com.obterex.teamup.extention.choosePic
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.library.imagepicker.ImageSelectPicker
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.home.bean.MasterQueryBean
import com.obterex.teamup.module.master.bean.GameLevelList
import com.obterex.teamup.module.master.bean.SkillMetaInfo
import com.obterex.teamup.utils.NavigationUtil
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.obterex.teamup.extention.imageview.CenterCropRoundCornerTransform

@Route(path = "/master/upload/screen")
class UploadScreenActivity : BaseInjectActivity<IUploadScreenPresenter, ActivityUploadScreenLayoutBinding>(),
    IUploadScreenView {
    private var gameId: Int = 0
    private var skillId: Int = 0
    /**
     * Remote URL received in uploadAlbum and sent on submit, unlike screenPath, which is the local
     * file shown as the preview.
     */
    private var screenUrl: String? = null
    private var gameName: String? = null
    /**
     * Filled by showGameInfo and read by showSkillInfo, so that callback must arrive first or the
     * lateinit read throws.
     */
    private lateinit var gameLevels: List<GameLevelList>
    /**
     * Set only by the level tag listener and read on submit, which stays disabled until that
     * listener has set levelFinish.
     */
    private lateinit var gameLevel: String

    private var screenFinish = false
    private var levelFinish = false
    private var licenseSelect = true
    private lateinit var screenPath: String
    private var bioFinish = false

    /**
     * Picks the bio hint by comparing the selected level's display text with the live_master
     * string resource.
     */
    private fun changeBioText(gameLevelString: String?) {
        if (getString(R.string.live_master) == gameLevelString) {
            binding.bioTip.text = getString(R.string.bio_tip_with_ps)
        } else {
            binding.bioTip.text = getString(R.string.bio_tip)
        }
    }

    private fun changeBtnStatus() {
        binding.submit.isEnabled = screenFinish && levelFinish && licenseSelect && bioFinish
    }

    private fun initBioView() {
        binding.bio.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The bio counts as done at 20 characters or more; for example, 19 characters
                // keeps submit disabled and 20 allows it.
                bioFinish = (s?.length ?: 0) >= 20
                binding.charLength.text = s?.length.toString() + "/250"
                changeBtnStatus()
            }
        })
    }

    private fun initScreenView() {
        setScreenAreaWidthAndHeight()
        // Request codes 101 and 102 are the same ones handled in onActivityResult, so both result
        // paths end in uploadFile.
        binding.add.setOnClickListener {
            choosePic(
                101,
                102,
                UIUtil.getScreenWidthPx(this),
                (UIUtil.getScreenWidthPx(this) *9 /16)
            ) {
                screenPath = it ?: ""
                mPresenter?.uploadFile(screenPath)
            }
        }
        binding.change.setOnClickListener {
            choosePic(
                101,
                102,
                UIUtil.getScreenWidthPx(this),
                (UIUtil.getScreenWidthPx(this) *9 /16)
            ) {
                screenPath = it ?: ""
                mPresenter?.uploadFile(screenPath)
            }
        }
        binding.picControl.setOnClickListener {
            // A tag of "close" reveals the example picture, and any other tag, including none,
            // hides it. The tag then flips so the next tap does the opposite.
            if (it.tag == "close") {
                binding.examplePic.visibility = View.VISIBLE
                it.tag = "open"
                var icon_arrow_up = getDrawable(R.mipmap.icon_arrow_up);
                // setCompoundDrawables draws nothing without bounds, so each arrow icon is first
                // sized to a 16dp square.
                icon_arrow_up?.setBounds(0,0, UIUtil.dip2px(16f),UIUtil.dip2px(16f))
                binding.picControl.setCompoundDrawables(null, null, icon_arrow_up, null)
            } else {
                binding.examplePic.visibility = View.GONE
                it.tag = "close"
                var icon_arrow_down = getDrawable(R.mipmap.icon_arrow_down);
                icon_arrow_down?.setBounds(0,0, UIUtil.dip2px(16f),UIUtil.dip2px(16f))
                binding.picControl.setCompoundDrawables(null, null, icon_arrow_down, null)
            }
        }
    }

    private fun initStepView() {
        // game_list 0 shows step 3 of 5 and 1 shows step 2 of 4, while any other value leaves the
        // step view untouched.
        when (intent.getIntExtra("game_list", 0)) {
            0 -> {
                binding.stepView.setMax(5)
                binding.stepView.setProgress(3)
            }
            1 -> {
                binding.stepView.setMax(4)
                binding.stepView.setProgress(2)
            }
        }
    }

    private fun initSubmitView() {
        binding.submit.setOnClickListener {
            NavigationUtil.routerNavigation(
                "/master/upload/voice",
                hashMapOf(
                    "skill_game_id" to gameId,
                    "skill_game_name" to (gameName ?: ""),
                    "skill_game_avatar" to intent.getStringExtra("skill_game_avatar")!!,
                    "skill_game_level" to gameLevel,
                    "skill_game_screenshot" to (screenUrl ?: ""),
                    "skill_game_desc" to binding.bio.text.toString(),
                    "game_list" to intent.getIntExtra("game_list", 0),
                )
            )
        }
    }

    private fun setScreenAreaWidthAndHeight() {
        // Posted so that the area's width has been measured by layout before the height is derived
        // from it. For example, a width of 1000 gives a height of 562, and the cast requires a
        // LinearLayout parent.
        binding.screenArea.post {
            binding.screenArea.layoutParams = (binding.screenArea.layoutParams as LinearLayout.LayoutParams).apply {
                height = binding.screenArea.width * 9 / 16
            }
        }
    }

    /**
     * Shows each level's gameLevelString as a tag, with white text when selected and color_333333
     * otherwise.
     */
    inner class FlowTabAdapter(list: List<GameLevelList>) : TagAdapter<GameLevelList>(list) {
        override fun getView(parent: FlowLayout?, position: Int, t: GameLevelList): View {
            val view =
                LayoutInflater.from(baseContext).inflate(R.layout.flowlayout_item_layout, parent, false) as TextView
            view.text = t.gameLevelString
            return view
        }

        override fun onSelected(position: Int, view: View?) {
            (view as TextView).setTextColor(resources.getColor(R.color.white))
        }

        override fun unSelected(position: Int, view: View?) {
            (view as TextView).setTextColor(resources.getColor(R.color.color_333333))
        }
    }

    override fun getLayoutBinding(): ActivityUploadScreenLayoutBinding {
        return ActivityUploadScreenLayoutBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // gameId comes from the intent in initViews, so this relies on initViews running first,
        // and a missing id skips the request.
        if (gameId != 0) {
            mPresenter?.getGameLevel(gameId)
        }
    }

    override fun initViews() {
        gameId = intent.getIntExtra("skill_game_id", 0)
        skillId = intent.getIntExtra("skill_id", 0)
        gameName = intent.getStringExtra("skill_game_name")
        setTitleCommon(gameName ?: getString(R.string.level))
        initScreenView()
        initSubmitView()
        initStepView()
        initBioView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK for codes 101 and 102 is handled. A null data intent is ignored, and any
        // other result feeds the same upload path as the choosePic callback.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    101, 102 -> {
                        if (data == null) {
                            return
                        }
                        val result = ImageSelectPicker.getResult(data)
                        screenPath = result
                        mPresenter?.uploadFile(result)
                    }
                }
            }
        }
    }

    override fun onKeyboardChange(isPopup: Boolean, keyboardHeight: Int) {
        if (isPopup) {
            // Posted so the scroll to the bottom happens after the layout has adjusted to the
            // keyboard, which keeps the lower fields visible.
            binding.layoutScroll.post {
                binding.layoutScroll.fullScroll(View.FOCUS_DOWN)
            }
        }
    }

    override fun showGameInfo(info: SkillMetaInfo?) {
        // A null info throws here, and the same list is kept in gameLevels for matching in
        // showSkillInfo.
        binding.level.adapter = FlowTabAdapter(info!!.data.gameLevelList)
        gameLevels = info.data.gameLevelList
        binding.level.setOnSelectListener { selectSet ->
            selectSet.forEach {
                info.data.gameLevelList[it].run {
                    this@UploadScreenActivity.gameLevel = gameLevel
                    changeBioText(gameLevelString)
                }
            }
            levelFinish = true
            changeBtnStatus()
        }
        binding.screenTip.text = info.data.exampleDesc
        binding.examplePic.load(
            info.data.exampleUrl,
            ImageOption().transform(CenterCropRoundCornerTransform(UIUtil.dip2px(10f)))
        )
    }

    override fun showSkillInfo(data: MasterQueryBean?) {
        // Shows the already stored screenshot and preselects its level. Tapping the add area is
        // turned off, so it can be replaced only through the change button.
        binding.add.load(
            data?.data?.screenshotImageUrl,
            ImageOption().transform(CenterCropRoundCornerTransform(10))
        )
        binding.add.setBackgroundResource(R.drawable.shape_10round_f6_bg)
        binding.add.setClickable(false)
        binding.change.setVisibility(View.VISIBLE)

        // Compares by the gameLevel value, so every entry whose value matches the stored skill's
        // level is passed to setSelectedList.
        gameLevels.forEachIndexed { index, it ->
           if (it.gameLevel == data?.data?.gameLevel) {
               binding.level.getAdapter().setSelectedList(index)
           }
        }
    }

    /**
     * Called with the uploaded file's URL. The preview loads the local screenPath, and
     * screenFinish is set before the button state is refreshed.
     */
    override fun uploadAlbum(url: String) {
        screenFinish = true
        screenUrl = url
        binding.add.load(
            screenPath,
            ImageOption().transform(CenterCropRoundCornerTransform(10))
        )
        binding.add.setBackgroundResource(R.drawable.shape_10round_f6_bg)
        binding.add.setClickable(false)
        binding.change.setVisibility(View.VISIBLE)

        changeBtnStatus()
    }
}
