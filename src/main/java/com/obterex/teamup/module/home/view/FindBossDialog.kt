/*
 * Shows a full-screen card for a FindBossBean with the user's avatar, nickname, gender badge, age
 * and message, plus one text tag per custom game, and a button that opens a Flutter chat with that
 * user. The view is built in onCreate, which the first show() triggers, so binding is only usable
 * after that. show(true) consults the shared-preference flag "newcomer_dialog", the same key
 * JPNewcomerExperienceDialog uses. Once either dialog has been shown with the check, the other's
 * checked show does nothing.
 */
package com.obterex.teamup.module.home.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView

import com.bumptech.glide.Glide
import com.obterex.teamup.R
import com.obterex.teamup.databinding.DialogFindbossBinding
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.flutter.FlutterRouter
import com.obterex.teamup.module.home.bean.FindBossBean
import com.obterex.teamup.utils.RR
import com.obterex.teamup.utils.SharePreferenceUtil

/**
 * bean may be null; then the card keeps its layout defaults and the reply button only shows a
 * failure toast.
 */
class FindBossDialog(context: Context, val bean: FindBossBean?) : Dialog(context, R.style.CommonFullScreenAlertDialog) {



    lateinit var binding: DialogFindbossBinding


    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding.replyNow.setOnClickListener {
            if (bean == null) {
                ToastUtil.showToast(RR.getString(R.string.join_chat_fail))
            } else {
                // A user with no uuid is opened with an empty string, and the dialog is dismissed
                // on both branches.
                FlutterRouter.openChatPage(context, bean.userInfo?.uuid ?: "", 0, false)
            }
            dismiss()
        }

        binding.imgClose.setOnClickListener {
            dismiss()
        }
        bean?.let {
            Glide.with(context).load(it.userInfo?.avatarUrl).centerCrop().into(binding.playerAvatar)
            binding.textNickName.text = it.userInfo?.nickname

            val skillList = it.userInfo?.userCustomGames
            // 创建技能标签
            binding.skillLayout.removeAllViews()
            // The layout is emptied first so tags never pile up on a rebuild. A null list leaves
            // it empty, and each entry adds one inflated item_dialog_text view.
            skillList?.forEach {  data ->
                val skillName = data.name
                    val tagView = LayoutInflater.from(context).inflate(R.layout.item_dialog_text, null)
                    val tagName = tagView.findViewById<TextView>(R.id.tv_skillName)
                    tagName.text = skillName
                    binding.skillLayout.addView(tagView)
            }
            // Only the exact string "Female" picks the female style; any other value, null
            // included, falls to the male style.
            if (it.userInfo?.sex == "Female") {
                binding.genderLayout.setBackgroundResource(R.drawable.shape_20round_female_bg)
                binding.ivGender.setImageResource(R.drawable.shape_female)
            } else {
                binding.genderLayout.setBackgroundResource(R.drawable.shape_20round_male_bg)
                binding.ivGender.setImageResource(R.drawable.shape_male)
            }
            // A null age is shown as empty text.
            binding.tvAge.setText(it.userInfo?.age?.toString() ?: "")
            binding.tvChat.setText(it.msg)
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogFindbossBinding.inflate(layoutInflater)

        setContentView(binding.root)
        window?.let {
            it.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val params = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = UIUtil.getScreenOriginalHeight(it.windowManager)
            it.setLayout(params.width, params.height)
        }
        setCanceledOnTouchOutside(true)
        initView()
        setOnDismissListener {

        }
    }

    /**
     * @param checkShowTimes 是否按照显示次数
     */
    fun show(checkShowTimes: Boolean = false) {
        // With false the dialog always shows. With true it shows only while the stored flag is
        // unset and then sets it, so it appears at most once until preferences are cleared.
        if (!checkShowTimes){
            super.show()
        }else{
            if (!SharePreferenceUtil.getBooleanData("newcomer_dialog")){
                super.show()
                SharePreferenceUtil.saveBooleanData("newcomer_dialog",true)
            }
        }
    }

}
