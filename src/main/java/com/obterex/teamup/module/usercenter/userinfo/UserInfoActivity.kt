package com.obterex.teamup.module.usercenter.userinfo

import android.content.Context
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.enumerate.UserInfoUpdateStatus
import com.obterex.teamup.utils.displayName
import com.youth.banner.loader.ImageLoader
import common.shared.core.contract.usercenter.userinfo.UserInfoPresenter
import common.shared.core.contract.usercenter.userinfo.UserInfoView
import common.shared.core.media.image.ImageLoader2
import common.shared.core.media.image.ImageOptions
import common.shared.core.user.LoginStatusEvent
import common.shared.core.user.UserCenter
import kotlinx.android.synthetic.main.activity_user_info_layout.*
import p.a.a.c
import p.a.a.i_2

/**
 * 个人信息
 */
@Route(path = "/user/center/info")
class UserInfoActivity : BaseInjectActivity<UserInfoPresenter>(), UserInfoView {
    override fun getLayoutId(): Int = R.layout.activity_user_info_layout

    override fun initView() {
        back.setOnClickListener { finish() }
        upload.setOnClickListener(UploadClickListener)
        edit.setOnClickListener(EditClickListener)
        initBanner()
        c.b().b(this)
    }

    override fun initData() {

    }

    fun initBanner() {
        val userInfo = UserCenter.info
        // The image loader is only set when an album list exists at setup.
        if (userInfo?.photoAlbumVoList != null) {
            banner.setImageLoader(object : ImageLoader() {
                override fun displayImage(context: Context, path: Any, imageView: ImageView) {
                    // Banner items must be strings; refreshUserInfo feeds it the album image URLs.
                    ImageLoader2.loadImage(imageView, path as String)
                }
            })
        }
    }

    fun refreshUserInfo() {
        // Throws if UserCenter.info is null, so user info must be loaded before this screen
        // resumes or gets an update event.
        val user = UserCenter.info!!
        ImageLoader2.loadImage(
            userPortrait,
            user.avatarUrl,
            ImageOptions().setFailureImage(R.mipmap.default_portrait))
        nickName.text = user.displayName()
        val isMale = "Male" == user.sex
        gender.setImageResource(if (isMale) R.mipmap.female else R.mipmap.female)
        userAge.text = user.age.toString()
        location.text = user.locationName
        localTime.text = user.locationTimeZone
        userEducation.text = user.education
        userCareer.text = user.career

        // With a null album list the banner is not updated and keeps its earlier images.
        user.photoAlbumVoList?.apply {
            banner.update(map { it.imageUrl })
        }


    }


    override fun onDestroy() {
        super.onDestroy()
        c.b().c(this)
    }

    @i_2
    fun onEvent(event: LoginStatusEvent) {
        // Only UserInfoUpdate triggers a refresh; other statuses are ignored.
        when(event.get()){
            UserInfoUpdateStatus.UserInfoUpdate -> {
                refreshUserInfo()
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Refreshing on every resume shows changes made on the upload or edit screens.
        refreshUserInfo()
    }

}
