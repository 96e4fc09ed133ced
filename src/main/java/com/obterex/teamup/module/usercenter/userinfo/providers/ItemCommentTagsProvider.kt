/*
 * Shows a player's comment tags as a nested list inside one row, and lets the user pick one tag to
 * filter by. On the first bind it creates a TagAdapter, loads the tags, adds a click handler and
 * attaches the adapter. Later binds find that adapter already attached and only replace its data.
 * A tag click posts the tag's playerSkillId on the comment-tag event channel and marks that tag as
 * the only selected one. TagAdapter then shows the selection through the text view's selected
 * state.
 */
package com.obterex.teamup.module.usercenter.userinfo.providers

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obterex.teamup.R
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.constants.event.PlayerProfileEvent
import com.obterex.teamup.library.extention.recyclerview.initRecyclerView
import com.obterex.teamup.module.usercenter.userinfo.bean.CommentTag
import com.obterex.teamup.module.usercenter.userinfo.bean.ItemCommentTagModel
import com.obterex.teamup.module.usercenter.userinfo.helper.ProfileConst

class ItemCommentTagsProvider : BaseItemProvider<ItemCommentTagModel, BaseViewHolder>() {
    override fun layout(): Int = R.layout.item_player_comment_tags

    override fun convert(helper: BaseViewHolder?, item: ItemCommentTagModel?, position: Int) {
        helper?.getView<RecyclerView?>(R.id.layout_tag_list)?.let { recyclerView ->
            if (recyclerView.adapter == null) {
                val adapter = TagAdapter()
                adapter.setNewData(item?.tags)
                adapter.setOnItemClickListener { baseQuickAdapter, _, i ->
                    val commentTag = baseQuickAdapter.getItem(i) as CommentTag
                    // Listeners receive the skill id of the clicked tag before the selection flags
                    // change.
                    FunEventBus.commentTag().post(PlayerProfileEvent(skillId = commentTag.playerSkillId))
                    // Only the clicked tag stays selected
                    adapter.data.forEachIndexed { index, it ->
                        it?.selected = index == i
                    }
                    // A full refresh is used because a click changes two rows: the newly selected
                    // tag and the one selected before.
                    baseQuickAdapter.notifyDataSetChanged()
                }
                recyclerView.initRecyclerView(adapter, 0, 0, 10.0f, 0.0f)
            }
            else {
                (recyclerView.adapter as TagAdapter).setNewData(item?.tags)
            }
        }
    }

    override fun viewType(): Int = ProfileConst.PlayerItemType.TYPE_COMMENT_TAG

    /**
     * Binds one tag row: its text is the tag's gameName and its highlighted state is the selected
     * flag.
     */
    inner class TagAdapter : BaseQuickAdapter<CommentTag?, BaseViewHolder>(R.layout.item_player_comment_tag_layout) {
        override fun convert(helper: BaseViewHolder?, item: CommentTag?) {
            helper?.getView<TextView?>(R.id.text_comment_tag)?.let {
                it.text = item?.gameName
                // A null tag or a null flag counts as not selected.
                it.isSelected = item?.selected ?: false
            }
        }
    }
}
