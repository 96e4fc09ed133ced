/*
 * Shows the user's dress-up items in tabs and previews the one picked. initViews reads the user
 * from the intent and closes the screen when it is missing. It then builds one tab per entry of
 * types, each a DecorateListFragment given that type, the user and the room uid. setPreview swaps
 * which preview layout is visible and loads the image into that type's view. It reads user for the
 * banner text, so it relies on initViews having set it.
 */
package com.obterex.teamup.module.usercenter.decorate

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.base.IEmptyPresenter
import com.obterex.teamup.databinding.ActivityDecorateCenterBinding
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXUserInfo

/**
 * Decoration centre (/user/decorate/center): one tab per dress-up type, each a
 * DecorateListFragment of the user's items, above a preview of the item picked.
 * Extras: "decorate_user" (TXUserInfo), "decorate_room_uid".
 */
@Route(path = "/user/decorate/center")
class DecorateCenterActivity : BaseInjectActivity<IEmptyPresenter, ActivityDecorateCenterBinding>() {

    /**
     * The order here is the tab order; each first value is the dressupType handed to the fragment
     * and matched in setPreview.
     */
    private val types = listOf(
        "AVATAR_FRAME" to R.string.decorate_tab_avatar_frame,
        "BUBBLE_BOX" to R.string.decorate_tab_bubble_box,
        "ENTRANCE_BANNER" to R.string.decorate_tab_entrance_banner,
        "MOUNT" to R.string.decorate_tab_mount,
        "TITLE" to R.string.decorate_tab_title
    )

    private var user: TXUserInfo? = null

    override fun getLayoutBinding(): ActivityDecorateCenterBinding = ActivityDecorateCenterBinding.inflate(layoutInflater)

    override fun initViews() {
        binding.btnBack.setOnClickListener { finish() }
        binding.tvTitle.setText(R.string.dressup)
        val u = intent.getSerializableExtra("decorate_user") as? TXUserInfo
        user = u
        if (u == null) {
            finish()
            return
        }
        val roomUid = intent.getStringExtra("decorate_room_uid").orEmpty()
        binding.ivPreviewAvatar.load(u.avatarURL, ImageOption())
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown tab reaches resumed; the
        // others stay started.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = types.size
            override fun getItem(position: Int): Fragment = DecorateListFragment.newInstance(types[position].first, u, roomUid)
            override fun getPageTitle(position: Int): CharSequence = getString(types[position].second)
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    /**
     * Shows url as a preview of a dress-up type: a frame around the user's avatar, a chat bubble,
     * an entrance banner, or the item alone (mounts, titles). A null url clears it.
     */
    fun setPreview(dressupType: String, url: String?) {
        // MOUNT, TITLE and any other type fall to ivPreview, the plain preview.
        val target = when (dressupType) {
            "AVATAR_FRAME" -> binding.ivPreviewFrame
            "BUBBLE_BOX" -> binding.ivPreviewBubbleBg
            "ENTRANCE_BANNER" -> binding.ivPreviewEntranceBg
            else -> binding.ivPreview
        }
        binding.layoutPreviewAvatarFrame.visibility = visibleIf(dressupType == "AVATAR_FRAME")
        binding.layoutPreviewBubble.visibility = visibleIf(dressupType == "BUBBLE_BOX")
        binding.layoutPreviewEntrance.visibility = visibleIf(dressupType == "ENTRANCE_BANNER")
        // Exactly one of the four preview layouts stays visible. For example, for MOUNT the first
        // three are GONE and layoutPreviewOnly shows, because target is ivPreview.
        binding.layoutPreviewOnly.visibility = visibleIf(target === binding.ivPreview)
        if (url.isNullOrBlank()) target.setImageDrawable(null) else target.load(url, ImageOption())
        // The banner preview shows the user's name beside the image; other types leave this text
        // as it was.
        if (dressupType == "ENTRANCE_BANNER") binding.tvPreviewEntranceText.text = user?.userName
    }

    private fun visibleIf(show: Boolean) = if (show) View.VISIBLE else View.GONE
}
