/*
 * Fills a profile header from PersonalInfoModel: nickname, follower count, avatar, description, a
 * voice-intro button and a photo banner. bind sets the text fields first and ends with setPhotos,
 * which sets the banner's adapter and data, a "current/total" page indicator and a tap handler. A
 * tap opens a full-screen GalleryView at the tapped photo. Page changes in the gallery move the
 * banner and its indicator to the same photo. The voice button plays or stops through the shared
 * AudioPlayManager.
 */
package com.obterex.teamup.module.usercenter.userinfo.presenter

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.obterex.teamup.R
import com.obterex.teamup.base.mvp.MVPPresenter
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.extention.imageview.loadCircle
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.library.audio.AudioPlayManager
import com.obterex.teamup.library.utils.ImageUtil
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.usercenter.userinfo.adapter.PhotoImageAdapter
import com.obterex.teamup.module.usercenter.userinfo.bean.UserInfo
import com.obterex.teamup.module.usercenter.userinfo.model.PersonalInfoModel
import com.obterex.teamup.module.usercenter.userinfo.view.PersonalAudioPlayBtn
import com.obterex.teamup.module.usercenter.userinfo.view.PersonalInfoView
import com.obterex.teamup.utils.RR
import com.obterex.teamup.widget.gallery.FromBaseTrackListener
import com.obterex.teamup.widget.gallery.GalleryParam
import com.obterex.teamup.widget.gallery.GalleryView
import com.alexvasilkov.gestures.transition.tracker.SimpleTracker

class PersonalInfoPresenter(view: PersonalInfoView) :
    MVPPresenter<PersonalInfoView, PersonalInfoModel>(view) {

    /**
     * Built on first use and reused for every gallery opened; its tracker maps a gallery position
     * to the banner's image view at the same position.
     */
    private val fromListener by lazy {
        FromBaseTrackListener(view.banner, object : SimpleTracker() {
            override fun getViewAt(position: Int): View {
                return view.banner.getItemImageView(position)
            }
        })
    }

    private fun playAudio(context: Context, voiceUrl: String, playBtn: PersonalAudioPlayBtn) {
        // Compares the button with the manager's current listener, so a second tap on the playing
        // button stops playback instead of restarting it.
        if (playBtn == AudioPlayManager.getInstance().get_playListener()) {
            AudioPlayManager.getInstance().stopPlay()
        } else {
            // Shows the buffering state before startPlay is called, with this button passed as the
            // listener.
            playBtn.onBufferingStart()
            AudioPlayManager.getInstance()
                .startPlay(context, Uri.parse(voiceUrl), playBtn)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setPhotos(info: UserInfo) {
        val photoList = info.photoAlbumVoList
        // With a null list the banner and indicator are left untouched.
        if (photoList != null) {
            view.banner.setAdapter(PhotoImageAdapter())
            view.banner.setData(photoList, null)
            val totalCount = photoList.size
            // The indicator is 1-based: with 5 photos it starts at "1/5", and selecting page index
            // 2 shows "3/5".
            view.text_indicator.text = "1/$totalCount"
            // Hidden for zero or one photo, so the "1/0" an empty list produces is never visible.
            view.text_indicator.showOrHide(totalCount > 1)
            view.banner.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    view.text_indicator.text = "${(position + 1)}/$totalCount"
                }
            })
            // The view's context must be a FragmentActivity for the cast below.
            view.banner.setDelegate { banner, itemView, o, position ->
                val fragmentActivity = view.context as FragmentActivity
                val param = GalleryParam.Builder()
                    .imagePathList(arrayListOf<String>().apply {
                        // Full-size URLs and thumbnail URLs are built in the same photo order, so
                        // one index points to the same photo in both lists and in the banner.
                        photoList.forEach {
                            add(it.imageUrl)
                        }
                    })
                    .startIndex(position)
                    .thumbPathList(arrayListOf<String>().apply {
                        photoList.forEach {
                            add(
                                ImageUtil.getSingleColumnUrl(
                                    it.imageUrl,
                                    UIUtil.getScreenWidthPx(itemView.context)
                                )
                            )
                        }
                    })
                    .requestListener(fromListener)
                    .view(view.banner)
                    .build()
                val galleryView = GalleryView(fragmentActivity, param)
                // This lambda's position is the gallery page, shadowing the tapped position; it
                // keeps the banner and indicator on the photo shown in the gallery.
                galleryView.setOnPageChangeListener { position ->
                    view.banner.setCurrentItem(position)
                    view.text_indicator.text = "${(position + 1)}/$totalCount"
                }
                galleryView.show()

            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bind(model: PersonalInfoModel) {
        val info = model.info

        view.text_user_name.text = info.nickname
        view.text_fans.text = RR.getString(R.string.fnas_count, info.follower)

        // A non-null voiceSecond shows the button with that duration; null hides it.
        info.voiceSecond?.let {
            view.btn_audio.setTotalDuration(it)
            view.btn_audio.showOrHide(true)
        } ?: kotlin.run {
            view.btn_audio.showOrHide(false)
        }

        // The button is only visible when voiceSecond is set, and the handler expects voiceUrl to
        // be non-null then.
        view.btn_audio.setOnClickListener {
            playAudio(view.context, info.voiceUrl!!, it as PersonalAudioPlayBtn)
        }
        view.text_desc.text = info.description
        // Hidden for both a null and an empty description.
        view.text_desc.showOrHide(!info.description.isNullOrEmpty())

        view.img_avatar.loadCircle(
            info.avatarUrl,
            ImageOption().uniqueHolder(R.mipmap.default_portrait)
        )

        setPhotos(info)
    }
}
