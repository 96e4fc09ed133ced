/*
 * Header block of the profile screen: avatar, name, fan count, description, an image banner with
 * its indicator text, and the voice play button. Each property calls findViewById on every access
 * with no caching, and an id missing from the inflated children makes the non-null getter throw.
 */
package com.obterex.teamup.module.usercenter.userinfo.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import cn.bingoogolapple.bgabanner.BGABanner
import com.obterex.teamup.R
import com.obterex.teamup.base.mvp.MVPView

class PersonalInfoView : RelativeLayout, MVPView {
    constructor (context: Context) : super(context)
    constructor (context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getView(): View = this

    val img_avatar: ImageView
        get() = findViewById(R.id.img_avatar)
    val text_user_name: TextView
        get() = findViewById(R.id.text_user_name)
    val text_fans: TextView
        get() = findViewById(R.id.text_fans)
    val text_desc: TextView
        get() = findViewById(R.id.text_desc)
    val text_indicator: TextView
        get() = findViewById(R.id.text_indicator)
    val banner: BGABanner
        get() = findViewById(R.id.banner)
    /**
     * The PersonalAudioPlayBtn inside this header; its own playback callbacks update what it
     * shows.
     */
    val btn_audio: PersonalAudioPlayBtn
        get() = findViewById(R.id.btn_audio)
}
