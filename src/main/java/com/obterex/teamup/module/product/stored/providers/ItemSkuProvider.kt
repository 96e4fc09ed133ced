/*
 * Renders one selectable purchase option in a multi-type list for TYPE_NORMAL items. convert draws
 * the title, the amounts and the selected state from the model. onClick sets the model's selected
 * flag and then reports the clicked adapter position through the constructor callback.
 */
package com.obterex.teamup.module.product.stored.providers

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obterex.teamup.R
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.module.product.stored.StoredConst
import com.obterex.teamup.module.product.stored.model.ItemSkuModel
import com.obterex.teamup.utils.NumFormatUtil

class ItemSkuProvider(private val onItemSelected: (Int) -> Unit) : BaseItemProvider<ItemSkuModel, BaseViewHolder>() {

    override fun viewType(): Int {
        return StoredConst.ItemType.TYPE_NORMAL
    }

    override fun layout(): Int {
        return R.layout.item_stored_sku_view
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: ItemSkuModel?, position: Int) {
        helper ?: return
        // The title text is the item title followed directly by the formatted receivedAmount, with
        // no separator between them.
        helper.getView<TextView>(R.id.text_title).text =
            item?.title + NumFormatUtil.rvZeroAndDot(item?.receivedAmount.toString())
        helper.getView<TextView>(R.id.text_sub_info).text =
            "NT$" + NumFormatUtil.engNumType(item?.paymentAmount ?: 0f)
        // The container's isSelected and the check icon's showOrHide get the same flag, so they
        // stay in step. A null item counts as unselected.
        helper.getView<ConstraintLayout>(R.id.layout_content).isSelected = item?.selected ?: false
        helper.getView<View>(R.id.icon_checked).showOrHide(item?.selected ?: false)
    }

    override fun onClick(helper: BaseViewHolder?, data: ItemSkuModel?, position: Int) {
        // Only the clicked model is marked here. Clearing other items and refreshing the views
        // must happen in onItemSelected.
        data?.selected = true
        onItemSelected.invoke(position)
    }

}
