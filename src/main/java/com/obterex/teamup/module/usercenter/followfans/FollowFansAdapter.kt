/*
 * Binds each FollowListItem row of the follow and follower lists. A row shows a circular avatar
 * with a default placeholder, the nickname, and a heart whose colour reflects the follow status.
 * Tapping the heart passes the item to onFollowClick, and tapping the row opens the user's
 * profile.
 */
package com.obterex.teamup.module.usercenter.followfans

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.extention.imageview.loadCircle
import com.obterex.teamup.module.usercenter.followfans.bean.FollowListItem
import com.obterex.teamup.module.usercenter.userinfo.PersonalProfileActivity

class FollowFansAdapter(
    private val onItemClick: (FollowListItem) -> Unit,
    private val onFollowClick: (FollowListItem) -> Unit
) : BaseQuickAdapter<FollowListItem, BaseViewHolder>(R.layout.item_follow_fans) {

    override fun convert(helper: BaseViewHolder?, item: FollowListItem?) {
        // If either argument is null, the row is left exactly as it was last bound.
        if (helper == null || item == null) return

        val avatarImageView = helper.getView<ImageView>(R.id.img_avatar)
        avatarImageView.loadCircle(item.avatarUrl, ImageOption().uniqueHolder(R.mipmap.default_portrait))

        helper.getView<TextView>(R.id.text_nickname).text = item.nickname ?: ""

        val followButton = helper.getView<ImageView>(R.id.btn_action)
        // The heart is red only when followStatus equals "Follow", ignoring case. A null or any
        // other value shows the grey heart.
        val isFollower = item.followStatus.equals("Follow", ignoreCase = true)
        followButton.setImageResource(if (isFollower) R.mipmap.red_heart else R.mipmap.grey_heart)
        // Recycled holders get their listeners set again on every bind, so each tap refers to the
        // item currently shown.
        followButton.setOnClickListener { onFollowClick(item) }

        // If an item's uuid is null, tapping its row does nothing.
        helper.itemView.setOnClickListener { item.uuid?.let { uuid ->  PersonalProfileActivity.launch(uuid)} }
    }
}
