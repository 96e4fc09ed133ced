/*
 * Shows a game-room list in which each row takes one of two forms. An item with a roomUid becomes
 * a room card with cover, game type name, room name and a player count out of 9. A null item, or
 * one without a roomUid, becomes a "create" tile. Both forms send taps to onItemClick.
 */
package com.obterex.teamup.module.voice.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.module.game.RoomVoiceGameManager
import com.obterex.teamup.module.voice.bean.GameItemBean
import com.obterex.teamup.extention.imageview.load
class GameListAdapter(val onItemClick: (item: GameItemBean?) -> Unit) : BaseQuickAdapter<GameItemBean, BaseViewHolder>(R.layout.item_game_list_layout) {

    override fun convert(helper: BaseViewHolder?, item: GameItemBean?) {
        // A null item also fails this test, so it becomes a create tile and onItemClick later
        // receives null.
        if (item?.roomUid != null) {
            // Each branch sets the visibility of the shared views both ways, so a recycled row
            // never keeps the other form's layout.
            helper?.getView<View>(R.id.ivAvatar)?.visibility = View.VISIBLE
            helper?.getView<View>(R.id.clContent)?.visibility = View.VISIBLE
            helper?.getView<View>(R.id.tvNum)?.visibility = View.VISIBLE
            helper?.getView<View>(R.id.ivMark)?.visibility = View.VISIBLE
            helper?.getView<View>(R.id.tvCreate)?.visibility = View.GONE
            helper?.getView<ImageView>(R.id.background)?.setBackgroundResource(R.drawable.bg_39235c_6dp)
            helper?.getView<ImageView>(R.id.ivAvatar)?.let {
                it.load(item.coverImgUrl)
            }
            helper?.getView<TextView>(R.id.tvType)?.apply {
                // Takes the name of the first gameConfigs entry whose gameType matches, and shows
                // empty text when none matches.
                text = RoomVoiceGameManager.gameConfigs.find { it.gameType == item.gameType }?.name ?: ""
            }
            helper?.getView<TextView>(R.id.roomName)?.text = item.name
            // A userNum of 4 shows "●4/9", and a null userNum shows "●0/9".
            helper?.getView<TextView>(R.id.tvNum)?.text = "●${item.userNum ?: 0}/9"
            helper?.getView<View>(R.id.image)?.visibility = View.GONE
            helper?.getView<View>(R.id.tvLocation)?.visibility = View.GONE
            helper?.getView<View>(R.id.rootView)?.setOnClickListener {
                onItemClick(item)
            }
        } else {
            helper?.getView<View>(R.id.ivAvatar)?.visibility = View.GONE
            helper?.getView<View>(R.id.ivMark)?.visibility = View.GONE
            helper?.getView<View>(R.id.tvNum)?.visibility = View.GONE
            helper?.getView<View>(R.id.clContent)?.visibility = View.GONE
            helper?.getView<View>(R.id.tvCreate)?.visibility = View.VISIBLE
            helper?.getView<ImageView>(R.id.background)?.setBackgroundResource(R.drawable.bg_2b1b41_6dp)
            helper?.getView<View>(R.id.rootView)?.setOnClickListener {
                // The item passed here is null or has a null roomUid, so the handler must treat
                // that as a request to create.
                onItemClick(item)
            }
        }
    }
}
