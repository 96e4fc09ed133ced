/*
 * Binds a profile title bar: nickname, avatar, a back button and a "more" button, both reported
 * through the action callback with the companion codes. When an AppBarLayout is given, each new
 * scroll offset becomes an alpha that fades in the bar background and title info. The buttons
 * switch to dark icons once the bar is fully opaque. Without an AppBarLayout the bar keeps its
 * initial look.
 */
package com.obterex.teamup.module.usercenter.userinfo.presenter

import android.view.View
import com.obterex.teamup.R
import com.obterex.teamup.base.mvp.MVPPresenter
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.extention.imageview.loadCircle
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.usercenter.userinfo.helper.PersonalAppBarHelper
import com.obterex.teamup.module.usercenter.userinfo.model.PersonalTitleModel
import com.obterex.teamup.module.usercenter.userinfo.view.PersonalTabView
import com.obterex.teamup.module.usercenter.userinfo.view.PersonalTitleView
import com.obterex.teamup.utils.isMe
import com.google.android.material.appbar.AppBarLayout
import androidx.core.math.MathUtils

/**
 * 个人中心title栏
 */
class PersonalTitlePresenter(
    view: PersonalTitleView,
    private val appBarLayout: AppBarLayout? = null,
    private val tabView: PersonalTabView? = null,
    private val action: (Int) -> Unit
) : MVPPresenter<PersonalTitleView, PersonalTitleModel>(view) {

    /**
     * Scroll distance over which the fade goes from 0 to 1.
     */
    private var coverHeight = UIUtil.dip2px(275F)
    private var tabMarginTop = -UIUtil.dip2px(34F)


    private fun changeAlpha(alpha: Float) {
        view.viewBg.alpha = alpha
        view.layoutTitleInfo.alpha = alpha

        // Only an exact 1F switches icons; clamping makes that exact once the offset reaches minus
        // coverHeight, and any partial alpha keeps the _white resources.
        if (alpha == 1F) {
            view.imgBack.setImageResource(R.mipmap.icon_titlebar_back_black)
            view.imgAction.setImageResource(R.mipmap.icon_titlebar_more)
        } else {
            view.imgBack.setImageResource(R.mipmap.icon_titlebar_back_white)
            view.imgAction.setImageResource(R.mipmap.icon_titlebar_more_white)
        }
        "alpha $alpha"

    }

    private fun initAppBarListener() {
        appBarLayout?.let {
            // Last offset seen, so repeated offsets skip the alpha work.
            var current: Int = -1
            PersonalAppBarHelper(it) {
                if (current == it) return@PersonalAppBarHelper
                current = it
                // Offsets are negative while scrolled up. With a cover height of 550 px, an offset
                // of -275 gives 0.5 before it is passed to MathUtils.clamp with bounds 0 and 1.
                val alpha = MathUtils.clamp(-(it.toFloat() / coverHeight), 0F, 1F)
                changeAlpha(alpha)
            }

        }
    }

    override fun bind(model: PersonalTitleModel) {
        view.textName.text = model.info.nickname
        view.imgBack.setOnClickListener { action.invoke(ACTION_BACK) }

        view.imgAvatarWithAuth.loadCircle(
            model.info.avatarUrl,
            ImageOption().uniqueHolder(R.mipmap.default_portrait)
        )

        view.imgAction.setOnClickListener {
            action.invoke(ACTION_MORE)
        }
        // The more button is hidden when isMe matches the profile's uuid.
        view.imgAction.showOrHide(!isMe(model.info.uuid))
        initAppBarListener()
    }

    /**
     * Codes passed to the action callback.
     */
    companion object {
        const val ACTION_BACK = 0
        const val ACTION_MORE = 1
        const val ACTION_FAVORITE = 2
    }
}
