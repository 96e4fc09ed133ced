/*
 * Shows the current user's profile, read from getUserInfo(), with a banner of album photos.
 * initViews wires the back, upload and edit buttons and registers on the default EventBus, which
 * onDestroy undoes. refreshUserInfo fills every field from the stored user and runs on each
 * onResume and on each LoginStatusEvent with UPDATE status. The view properties call findViewById
 * on every access instead of caching, so they only work once the layout from attachLayoutRes is in
 * place.
 */
package com.obterex.teamup.module.usercenter.userinfo

import android.content.Context
import androidx.viewbinding.ViewBinding
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.utils.displayName
import com.youth.banner.loader.ImageLoader
import com.obterex.teamup.module.usercenter.userinfo.UserInfoPresenter
import com.obterex.teamup.module.usercenter.userinfo.UserInfoView
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.constants.event.LoginStatusEvent
import com.obterex.teamup.utils.getUserInfo
import com.youth.banner.Banner
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.obterex.teamup.extention.imageview.load

/**
 * 个人信息
 */
@Route(path = "/user/center/info")
class UserInfoActivity : BaseInjectActivity<UserInfoPresenter, ViewBinding>(), UserInfoView {
    private val back: ImageView get() = findViewById(R.id.back)
    private val upload: TextView get() = findViewById(R.id.upload)
    private val edit: TextView get() = findViewById(R.id.edit)
    private val banner: Banner get() = findViewById(R.id.banner)
    private val userPortrait: ImageView get() = findViewById(R.id.userPortrait)
    private val nickName: TextView get() = findViewById(R.id.nickName)
    private val gender: ImageView get() = findViewById(R.id.gender)
    private val userAge: TextView get() = findViewById(R.id.userAge)
    private val location: TextView get() = findViewById(R.id.location)
    private val localTime: TextView get() = findViewById(R.id.localTime)
    private val userEducation: TextView get() = findViewById(R.id.userEducation)
    private val userCareer: TextView get() = findViewById(R.id.userCareer)
    override fun attachLayoutRes(): Int = R.layout.activity_user_info_layout

    override fun initViews() {
        back.setOnClickListener { finish() }
        upload.setOnClickListener(UploadClickListener)
        edit.setOnClickListener(EditClickListener)
        initBanner()
        // Registration lasts until onDestroy, so UPDATE events still refresh the screen while it
        // is paused or hidden.
        EventBus.getDefault().register(this)
    }

    override fun initData() {

    }

    fun initBanner() {
        // The image loader is set even when there is no album yet, as refreshUserInfo may give the
        // banner images later (after photos are uploaded).
        banner.setImageLoader(object : ImageLoader() {
            override fun displayImage(context: Context, path: Any, imageView: ImageView) {
                // The path is cast to String, so any non-String item given to the banner throws
                // ClassCastException.
                imageView.load(path as String)
            }
        })
    }

    fun refreshUserInfo() {
        // Throws if getUserInfo() is null, so user info must be loaded before this screen
        // resumes or gets an update event.
        val user = getUserInfo()!!
        userPortrait.load(
            user.avatarUrl,
            ImageOption().error(R.mipmap.default_portrait))
        nickName.text = user.displayName()
        // Only an exact, case-sensitive "Male" selects the male icon; any other value, null
        // included, shows the female icon.
        val isMale = "Male" == user.sex
        gender.setImageResource(if (isMale) R.mipmap.male else R.mipmap.female)
        userAge.text = user.age.toString()
        location.text = user.locationName
        localTime.text = user.locationTimeZone
        userEducation.text = user.education
        userCareer.text = user.career

        // If the album list is null, the banner keeps whatever images it had. An empty list still
        // calls update, with no images.
        user.photoAlbumVoList?.apply {
            banner.update(map { it.imageUrl })
        }


    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(event: LoginStatusEvent) {
        // Only UPDATE leads to a refresh; every other status falls through the when and is
        // ignored.
        when(event.getStatus()){
            LoginStatusEvent.UPDATE -> {
                refreshUserInfo()
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Refreshing on every resume reloads the fields from getUserInfo() each time the screen
        // returns to the foreground, for example after coming back from the edit or upload
        // screens.
        refreshUserInfo()
    }

}
