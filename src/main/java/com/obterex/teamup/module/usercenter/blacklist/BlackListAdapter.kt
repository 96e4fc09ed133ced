/*
 * Binds each BlackItem row to an avatar, a nickname, an unblock button and a profile click area.
 * The unblock button passes the item's blackUuid to the callback supplied by the owning activity,
 * and does nothing when the item or its uuid is null. The click area opens the profile with
 * blackUuid even when it is null.
 */
package com.obterex.teamup.module.usercenter.blacklist

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.extention.imageview.loadCircle
import com.obterex.teamup.module.usercenter.bean.BlackItem
import com.obterex.teamup.module.usercenter.userinfo.PersonalProfileActivity

class BlackListAdapter(private val unblock: (String)->Unit ) : BaseQuickAdapter<BlackItem, BaseViewHolder>(R.layout.adapter_item_black_list) {

    override fun convert(helper: BaseViewHolder?, item: BlackItem?) {
        helper ?: return
        helper.getView<ImageView>(R.id.img_avatar).loadCircle(item?.avatarUrl, ImageOption().uniqueHolder(R.mipmap.default_portrait))
        helper.getView<TextView>(R.id.text_user_name).text = item?.nickname
        helper.getView<TextView>(R.id.btn_unblock).setOnClickListener {
            if (item != null) {
                item.blackUuid?.let { blackUuid -> unblock(blackUuid) }
            }
        }
        helper.getView<View>(R.id.view_click_area).setOnClickListener {
            PersonalProfileActivity.launch(item?.blackUuid)
        }
    }
}
