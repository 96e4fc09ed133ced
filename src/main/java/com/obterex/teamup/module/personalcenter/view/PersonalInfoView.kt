/*
 * A custom RelativeLayout that inflates the personal info layout into itself, binds its child
 * views, and fills them from the current user's info during construction. Avatar and frame images
 * load through Glide, and the level text, colors and grade icon come from UserInfoUtil. Clicks on
 * the uuid child trigger a copy, clicks on the level children open the VIP center web page, and
 * any other click opens the user's player detail page.
 */
package com.obterex.teamup.module.personalcenter.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.obterex.teamup.R
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.module.usercenter.userinfo.bean.UserInfo
import com.obterex.teamup.utils.HybridPageNavigator
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.UserInfoUtil
import com.obterex.teamup.utils.getUserInfo

class PersonalInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs), IPersonalInfoView, View.OnClickListener {

    private var userInfo: UserInfo? = null
    private var uuidView: PersonalUuidView? = null
    private var userNameView: TextView? = null
    private var userLevelView: TextView? = null
    private var levelNameView: TextView? = null
    /**
     * lateinit rather than nullable, so initView must run before setLevel; the init block keeps
     * that order.
     */
    private lateinit var levelIconView: ImageView

    init {
        // Inflation must come first because findViewById finds the children only after they are
        // attached, and initData relies on the fields that initView sets.
        View.inflate(getContext(), R.layout.personal_info, this)
        initView()
        initData()
        setOnClickListener(this)
    }

    /**
     * Skips null or empty URLs, and contexts that are destroyed activities, before starting a
     * load.
     */
    private fun loadImage(url: String?, imageView: ImageView) {
        url?.let {
            if (it.isEmpty()) return
            imageView.context.let { context ->
                if (context is Activity && context.isDestroyed) return
                // Appends the size query to the URL as given, e.g. avatar.png becomes
                // avatar.png?d=50x50.
                Glide.with(context).load("$url?d=50x50").into(imageView)
            }
        }
    }

    private fun setLevel() {
        // Does nothing when userInfo or its level is null, leaving earlier text in place; level 5
        // is shown as the text "5".
        userInfo?.userLevel?.let {
            val textColor = UserInfoUtil.getUserLevelNameColor(it)
            val bgColor = UserInfoUtil.getUserLevelColor(it)
            levelNameView?.text = UserInfoUtil.getUserLevelName(it)
            levelNameView?.setTextColor(textColor)
            userLevelView?.text = "$it"
            userLevelView?.setTextColor(bgColor)
            UserInfoUtil.setUserGradeImage(levelIconView, it)
        }
    }

    private fun setUserName() {
        userNameView?.text = userInfo?.nickname
    }

    private fun setUuid() {
        uuidView?.initData()
    }

    private fun toUserDetail() {
        // Uses an empty uuid when no user info is loaded.
        HybridPageNavigator.navigateToPlayerDetail(this.context, userInfo?.uuid ?: "")
    }

    private fun toVipCenter() {
        NavigationUtil.jumpToWebview(ConstantsNet.vip_center)
    }

    override fun initData() {
        // Re-reads the user info on each call, so calling initData again refreshes the view; with
        // no user info nothing is changed.
        userInfo = getUserInfo()
        userInfo?.let {
            loadImage(it.avatarUrl, findViewById(R.id.avatar))
            loadImage(it.avatarFrame, findViewById(R.id.avatar_frame))
            setLevel()
            setUserName()
            setUuid()
        }
    }

    fun initView() {
        uuidView = findViewById(R.id.uuid_view)
        userNameView = findViewById(R.id.user_name)
        userLevelView = findViewById(R.id.user_level)
        levelNameView = findViewById(R.id.level_name)
        levelIconView = findViewById(R.id.icon_level)
        levelIconView.setOnClickListener(this)
        userLevelView?.setOnClickListener(this)
        levelNameView?.setOnClickListener(this)
        uuidView?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.uuid_view -> {
                uuidView?.copyUuid()
            }
            R.id.user_level, R.id.icon_level, R.id.level_name -> {
                toVipCenter()
            }
            else -> {
                toUserDetail()
            }
        }
    }
}
