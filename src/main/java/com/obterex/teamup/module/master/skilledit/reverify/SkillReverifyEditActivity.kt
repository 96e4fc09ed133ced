/*
 * Shows a screen for editing and resubmitting one game skill: screenshot, level, bio and voice
 * intro. It reads the game and skill ids from the intent and asks the presenter for data. The
 * presenter answers through showGameInfo, showSkillInfo, uploadAlbum and showSubmitStatus. Each
 * edit sets a flag, and changeBtnStatus turns those flags into the submit button's enabled state.
 * showSkillInfo walks gameLevels, which only showGameInfo assigns, so game info must arrive first
 * or the lateinit read throws. Voice edits return through request 108, and picked images through
 * 101 or 102.
 */
package com.obterex.teamup.module.master.skilledit.reverify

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
import com.obterex.teamup.databinding.ActivitySkillReverifyLayoutBinding
import com.obterex.teamup.extention.choosePic
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.library.imagepicker.ImageSelectPicker
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.home.bean.MasterQueryBean
import com.obterex.teamup.module.master.bean.GameLevelList
import com.obterex.teamup.module.master.bean.SkillMetaInfo
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.widget.VoiceIntroEditButton
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.obterex.teamup.extention.imageview.CenterCropRoundCornerTransform

/**
 *
 * 技能信息编辑
 */
@Route(path = "/skill/reverify/edit")
class SkillReverifyEditActivity : BaseInjectActivity<ISkillReverifyEditPresenter,ActivitySkillReverifyLayoutBinding>() ,ISkillReverifyEditView,TextWatcher{
    /**
     * Zero means the extra was missing; initData loads nothing unless both skillId and gameId are
     * non-zero.
     */
    private var skillId = 0

    private var gameId = 0
    private var gameName: String? = null
    private var skillName: String? = null
    private var gameLevel: String? = null
    /**
     * Local path of the picked screenshot, set before each upload so uploadAlbum can preview the
     * local file while screenUrl holds the uploaded URL.
     */
    private lateinit var screenPath: String
    private var screenUrl: String? = null
    private var voiceUrl: String? = null
    private var voiceDuration: Int? = null
    private var subType: String? = null//接口返回，提交时回传

    /**
     * Start false and become true when the user edits that section; only levelFinish can drop back
     * to false, when the level selection is cleared.
     */
    private var screenFinish = false
    private var levelFinish = false
    private var voiceFinish = false

    private var bioFinish = false   //简介达到20个字了
    private var bioChange = false   //编辑改变了

    /**
     * Assigned only in showGameInfo and read in showSkillInfo to find which tag to preselect.
     */
    private lateinit var gameLevels: List<GameLevelList>

    private var isFreeMarket = false //是否是FreeMarket游戏 FreeMarket游戏没有等级

    override fun initViews() {
        gameId = intent.getIntExtra("skill_game_id", 0)
        skillId = intent.getIntExtra("skill_id", 0)
        gameName = intent.getStringExtra("skill_game_name")
        setTitleCommon(if (gameName.isNullOrEmpty()) getString(R.string.skill_edit) else gameName!!)
        initScreenView()
        initSubmitView()
        initBioView()
        initVoiceView()
    }

    override fun initData() {
        if (skillId != 0 && gameId != 0)
            mPresenter?.getSkillAndMetaInfo(gameId, skillId)
    }

    override fun getLayoutBinding(): ActivitySkillReverifyLayoutBinding {
        return ActivitySkillReverifyLayoutBinding.inflate(layoutInflater)
    }

    private fun initVoiceView() {
        binding.voiceEdit.setOnClickListener {
            jumpToVoiceEdit()
        }
    }


    private fun initScreenView() {
        //复原截图区域的高宽==9:16
        setScreenAreaWidthAndHeight()
        //屏幕截图添加
        binding.add.setOnClickListener { choosePic(101, 102, UIUtil.getScreenWidthPx(this), UIUtil.getScreenWidthPx(this) * 9 / 16 ){
            // A null picker result becomes an empty path and is still sent to uploadFile; the
            // requested size is screen width by width*9/16, e.g. 1080 by 607 after integer
            // division.
            screenPath = it?:""
            mPresenter?.uploadFile(it?:"")}}
        // Same flow as the add button, which stops being clickable once a screenshot is shown.
        binding.change.setOnClickListener { choosePic(101, 102, UIUtil.getScreenWidthPx(this), UIUtil.getScreenWidthPx(this) * 9 / 16 ){
            screenPath = it?:""
            mPresenter?.uploadFile(it?:"")} }

        binding.picControl.setOnClickListener {
            // The tag toggles between "close" and "open"; any other tag, including none, takes the
            // hide branch.
            if (it.tag == "close") {
                binding.examplePic.visibility = View.VISIBLE
                it.tag = "open"
                val drawableRight = getDrawable(R.mipmap.icon_arrow_up)
                // setCompoundDrawables draws only within the drawable's bounds, so each arrow is
                // sized to a 16dp square first.
                drawableRight?.setBounds(
                    0,
                    0,
                    UIUtil.dip2px(16f),
                    UIUtil.dip2px(16f)
                )
                binding.picControl.setCompoundDrawables(null, null, drawableRight, null)
            } else {
                binding.examplePic.visibility = View.GONE
                it.tag = "close"
                val drawable = getDrawable(R.mipmap.icon_arrow_down)
                drawable?.setBounds(
                    0,
                    0,
                    UIUtil.dip2px(16f),
                    UIUtil.dip2px(16f)
                )
                binding.picControl.setCompoundDrawables(null, null, drawable, null)
            }
        }


        binding.screenshotTitle.text = getString(R.string.screenshot)
        binding.levelTitle.text = getString(R.string.current_level)
        //调整间距
        binding.levelTitle.run {
            // The cast requires the title's parent to be a LinearLayout.
            val params: LinearLayout.LayoutParams =
                this.layoutParams as LinearLayout.LayoutParams
            params.topMargin = UIUtil.dip2px(22f)
            this.layoutParams = params
        }
    }

    private fun initSubmitView() {
        binding.submit.setOnClickListener {
            // Free-market games send subType and skillTitle and no gameLevel. deleteVoice is true
            // whenever no voice URL is held, and voiceSecond is sent as an empty string when no
            // duration is known.
            mPresenter?.submit(
                BaseRequest.makeRequestBody(
                    if (isFreeMarket)
                        //FreeMarket 不用传gameLevel 多一个subType 多一个skillTitle
                        hashMapOf<String, Any>(
                            "gameId" to gameId,
                            "screenshotImageUrl" to screenUrl.orEmpty(),
                            "description" to binding.bio.text.toString(),
                            "voiceSecond" to (voiceDuration ?: ""),
                            "voiceUrl" to voiceUrl.orEmpty(),
                            "deleteVoice" to if (voiceUrl.isNullOrEmpty()) true else false,
                            "subType" to subType.orEmpty(),
                            "skillTitle" to skillName.orEmpty()
                        )
                    else
                    //普通游戏 需要传gameLevel
                        hashMapOf<String, Any>(
                            "gameId" to gameId,
                            "gameLevel" to gameLevel.orEmpty(),
                            "screenshotImageUrl" to screenUrl.orEmpty(),
                            "description" to binding.bio.text.toString(),
                            "voiceSecond" to (voiceDuration ?: ""),
                            "voiceUrl" to voiceUrl.orEmpty(),
                            "deleteVoice" to if (voiceUrl.isNullOrEmpty()) true else false
                        )
                )
            )
        }
    }

    private fun initBioView() {
        binding.bio.addTextChangedListener(this)
    }

    /**
     * Without removing the watcher, loading saved text would fire afterTextChanged and set
     * bioChange as if the user had typed.
     */
    private fun setBioView(desc: String?) {
        //设置文本时暂时移除监听器 改完后再恢复监听器
        binding.bio.removeTextChangedListener(this)
        binding.bio.setText(desc)
        //设置文字数量
        binding.charLength.text = "${binding.bio.editableText.length}/250"
        binding.bio.addTextChangedListener(this)
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Any user edit sets bioChange for good; e.g. 19 characters gives bioFinish false, so submit
     * stays disabled until a 20th is typed.
     */
    override fun afterTextChanged(s: Editable?) {
        //简介至少20个字才算完成
        bioFinish = (s?.length ?: 0) >= 20
        bioChange = true
        binding.charLength.text = "${s?.length}/250"
        changeBtnStatus()
    }

    //简介改动过时以简介是否完成为准，否则任一项完成即可提交
    private fun changeBtnStatus() {
        // After a bio edit only bioFinish counts; before that, one finished screenshot, level or
        // voice enables submit.
        binding.submit.isEnabled =
            if (bioChange)
                bioFinish
            else screenFinish || levelFinish || voiceFinish
    }


    private fun setScreenAreaWidthAndHeight() {
        // Posted because the width is still 0 before layout; a 1000px wide area becomes 562px
        // high.
        binding.screenArea.post {
            val params = binding.screenArea.layoutParams as LinearLayout.LayoutParams
            params.height = binding.screenArea.width * 9 / 16
            binding.screenArea.layoutParams = params
        }
    }

    /**
     * Called after a successful upload. It previews the local screenshotPath and swaps the add
     * tile for the change button, as showSkillInfo does for a saved screenshot.
     */
    override fun uploadAlbum(url: String) {
        screenFinish = true
        screenUrl = url
        binding.add.load(
            screenPath,
            ImageOption().transform(CenterCropRoundCornerTransform(10))
        )
        binding.add.setBackgroundResource(R.drawable.shape_10round_f6_bg)
        binding.add.isClickable = false
        binding.change.visibility = View.VISIBLE
        changeBtnStatus()
    }

    /**
     * Fills the form from saved data without setting any finish flag, so prefilled values alone do
     * not enable submit.
     */
    override fun showSkillInfo(data: MasterQueryBean?) {
        subType = data?.data?.subType
        skillName = data?.data?.gameName
        screenUrl = data?.data?.screenshotImageUrl
        binding.add.load(
            data?.data?.screenshotImageUrl,
            ImageOption().transform(
                CenterCropRoundCornerTransform(
                    10
                )
            )
        )
        binding.add.setBackgroundResource(R.drawable.shape_10round_f6_bg)
        binding.add.isClickable = false
        binding.change.visibility = View.VISIBLE

        // A tag is preselected only when its level equals the saved one; with no match, gameLevel
        // keeps its prior value.
        gameLevels.forEachIndexed { index, gameLevelList ->
            if (gameLevelList.gameLevel == data?.data?.gameLevel) {
                gameLevel = data?.data?.gameLevel
                //默认选中
                binding.level.adapter.setSelectedList(index)
            }
        }
        //简介
        setBioView(data?.data?.description)
        //语音介绍
        if (!data?.data?.voiceUrl.isNullOrEmpty()) {
            // A saved voice shows the playable intro button; with none, the empty placeholder is
            // shown.
            binding.noVoice.showOrHide(false)
            binding.voiceIntro.showOrHide(true)
            voiceUrl = data?.data?.voiceUrl
            voiceDuration = data?.data?.voiceSecond
            binding.voiceIntro.setData(data?.data?.voiceUrl, data?.data?.voiceSecond.toString())
            binding.voiceIntro.registerActionListener(object :
                VoiceIntroEditButton.ActionListener {
                override fun onPlayVoice() {
                    binding.voiceIntro.playAudio()
                }

                override fun onAddVoice() {}
            })
        } else {
            binding.noVoice.showOrHide(true)
            binding.voiceIntro.showOrHide(false)
        }

        /**
         * 当 skill 属于 freemarket 时不显示等级
         */
        this.isFreeMarket = data?.data?.freeMarket == true
        // A null freeMarket counts as false, so the level area stays visible.
        if (isFreeMarket) {
            binding.levelArea.showOrHide(false)
        } else {
            binding.levelArea.showOrHide(true)
        }
    }

    /**
     * When the keyboard opens, the scroll view jumps to its bottom, posted so it runs after the
     * layout change.
     */
    override fun onKeyboardChange(isPopup: Boolean, keyboardHeight: Int) {
        if (isPopup) {
            binding.layoutScroll.post {
                binding.layoutScroll.fullScroll(View.FOCUS_DOWN)
            }
        }
    }

    /**
     * Only RESULT_OK results are handled; cancelled voice edits or picks change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 108) {
                //语音编辑成功
                voiceUrl = data?.getStringExtra("skill_voice_path")
                // A missing duration extra reads as 0; the voice counts as finished even if the
                // returned path is null.
                voiceDuration = data?.getIntExtra("skill_voice_duration", 0)
                binding.voiceIntro.setData(voiceUrl, voiceDuration.toString())
                voiceFinish = true
                changeBtnStatus()
            }
            else if (requestCode == 101
                || requestCode == 102
            ) {
                // Picker results upload the same way as the choosePic callbacks.
                if (data != null) {
                    screenPath = ImageSelectPicker.getResult(data)
                        mPresenter?.uploadFile(screenPath)
                }
            }
        }
    }

    /**
     * Opens the voice editor for result 108, sending the current voice or an empty path and -1
     * when no duration is known.
     */
    private fun jumpToVoiceEdit() {
        NavigationUtil.routerNavigationWithResult(
            this,
            "/skill/voice/edit",
            108,
            hashMapOf<String, Any>(
                "skill_voice_path" to voiceUrl.orEmpty(),
                "skill_voice_duration" to (voiceDuration ?: -1),
                "skill_game_id" to gameId,
                "skill_voice_edit_from" to "SkillInfo"
            )
        )
    }


    /**
     * A null info or level list throws here, through the non-null assertions.
     */
    override fun showGameInfo(info: SkillMetaInfo?) {
        binding.level.adapter = FlowTabAdapter(info?.data?.gameLevelList!!)
        gameLevels = info?.data?.gameLevelList!!
        // gameLevel is cleared and then set from each selected position, so the last one iterated
        // wins. An empty set leaves it null and clears levelFinish.
        binding.level.setOnSelectListener { selectPosSet ->
            gameLevel = null
            for (i in selectPosSet) {
                val level = info?.data?.gameLevelList!![i]
                gameLevel = level.gameLevel
                changeBioText(level.gameLevelString)
            }
            levelFinish = selectPosSet.isNotEmpty()
            changeBtnStatus()
        }

        binding.screenTip.text = info?.data?.exampleDesc
        binding.examplePic.load(
            info.data?.exampleUrl,
            ImageOption().transform(CenterCropRoundCornerTransform(UIUtil.dip2px(10f)))
        )
    }



    /**
     * On success it reports RESULT_OK to the caller and closes; on failure the form stays open for
     * another try.
     */
    override fun showSubmitStatus(success: Boolean) {
        if (success) {
            ToastUtil.showToast("提交成功！我們會在\n工作日24小時內通知您審核結果。")
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            ToastUtil.showToast("提交失敗！請重新提交")
        }
    }

    /**
     * 根据选中的gamelevel数据 动态展示简介的提示
     */
    private fun changeBioText(gameLevelString: String?) {
        // The level whose label equals the live_master string gets the longer bio tip; every other
        // level gets the default tip.
        if (getString(R.string.live_master) == gameLevelString)
            binding.bioTip.text = getString(R.string.bio_tip_with_ps)
        else
            binding.bioTip.text = getString(R.string.bio_tip)
    }



    /**
     * Inflates one TextView tag per level, labelled with gameLevelString.
     */
    inner class FlowTabAdapter(levels: List<GameLevelList>) :
        TagAdapter<GameLevelList>(
            levels
        ) {

        override fun getView(
            parent: FlowLayout?,
            position: Int,
            t: GameLevelList
        ): View {
            return (LayoutInflater.from(baseContext)
                .inflate(R.layout.flowlayout_item_layout, parent, false) as TextView).apply {
                text = t.gameLevelString
            }
        }

        /**
         * Selected tags turn white and unselected ones turn back to the dark grey color.
         */
        override fun onSelected(position: Int, view: View?) {
            val textView = view as TextView
            textView.setTextColor(resources.getColor(R.color.white))
        }

        override fun unSelected(position: Int, view: View?) {
            val textView = view as TextView
            textView.setTextColor(resources.getColor(R.color.color_333333))
        }
    }

}
