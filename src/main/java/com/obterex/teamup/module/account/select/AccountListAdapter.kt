/*
 * Renders saved accounts as rows of a list whose caller adds a null item, which is drawn as an
 * add-account row. Real rows show avatar, name and uuid. A row tap passes its item, or null, to
 * onClickListener, and the clear button passes the item to onClearListener. Setting currentClear
 * redraws all rows, so clear buttons show or hide together.
 */
package com.obterex.teamup.module.account.select

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.module.account.bean.KeepUserInfo
import com.obterex.teamup.utils.RR

class AccountListAdapter(
    val onClickListener: (info: KeepUserInfo?) -> Unit,
    val onClearListener: (info: KeepUserInfo) -> Unit
) : BaseQuickAdapter<KeepUserInfo, BaseViewHolder>(R.layout.item_account_select_layout) {
    /**
     * Clear-mode flag. The setter redraws the whole list because each row reads the flag only when
     * it is bound.
     */
    var currentClear: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Every view is reset first because rows are recycled. A row last bound as the add entry or
     * the current account may have hidden or changed views.
     */
    override fun convert(helper: BaseViewHolder?, item: KeepUserInfo?) {
        item?.apply {
            helper?.getView<View>(R.id.tvUserId)?.visibility = View.VISIBLE
            helper?.getView<View>(R.id.tvStatus)?.visibility = View.GONE
            helper?.getView<View>(R.id.tvItemClear)?.visibility = View.GONE
            helper?.getView<ImageView>(R.id.ivAvatar)?.load(avatar)
            helper?.getView<TextView>(R.id.tvName)
                ?.setTextColor(RR.getColor(R.color.c_d9000000))
            helper?.getView<TextView>(R.id.tvName)?.text = name
            helper?.getView<TextView>(R.id.tvUserId)?.text = uuid

            // The row whose uuid matches the signed-in user shows a status label and never a clear
            // button. Other rows show the clear button only while currentClear is true.
            if (uuid == ConstantsGlobal.userInfo?.uuid) {
                helper?.getView<View>(R.id.tvStatus)?.visibility = View.VISIBLE
            } else {
                if (currentClear) {
                    helper?.getView<View>(R.id.tvItemClear)?.visibility = View.VISIBLE
                }
            }
            helper?.getView<View>(R.id.tvItemClear)?.setOnClickListener {
                onClearListener(this)
            }
            helper?.convertView
                ?.setOnClickListener { onClickListener(item) }
        } ?: run {
            // Trailing null item: the "add account" entry
            helper?.getView<ImageView>(R.id.ivAvatar)?.setImageResource(R.mipmap.icon_account_add)
            helper?.getView<View>(R.id.tvUserId)?.visibility = View.GONE
            helper?.getView<View>(R.id.tvStatus)?.visibility = View.GONE
            helper?.getView<View>(R.id.tvItemClear)?.visibility = View.GONE
            helper?.getView<TextView>(R.id.tvName)?.setText(R.string.account_select_add)
            helper?.getView<TextView>(R.id.tvName)
                ?.setTextColor(RR.getColor(R.color.c_d9666666))

            helper?.convertView?.setOnClickListener { onClickListener(null) }
        }
    }

}
