/*
 * Renders one purchase option inside a dialog list for TYPE_NORMAL items. It shows the received
 * amount, an NT$ price, the selection state and an optional bonus label. A click marks the model
 * selected and reports the adapter position through the constructor callback.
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
import com.obterex.teamup.utils.RR

class ItemStoredDialogSkuProvider(private val onItemSelected: (Int) -> Unit) : BaseItemProvider<ItemSkuModel, BaseViewHolder>() {

    override fun viewType(): Int {
        return StoredConst.ItemType.TYPE_NORMAL
    }

    override fun layout(): Int {
        return R.layout.item_stored_dialog_sku_view
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: ItemSkuModel?, position: Int) {
        helper ?: return
        helper.getView<TextView>(R.id.text_virtual_price).text = NumFormatUtil.rvZeroAndDot(item?.receivedAmount.toString())
        helper.getView<TextView>(R.id.text_actual_price).text =
            "NT$" + NumFormatUtil.engNumType(item?.paymentAmount ?: 0f)
        // The same selected flag goes to the container and to both price views, so their selected
        // styling switches together. A null item counts as unselected.
        helper.getView<ConstraintLayout>(R.id.layout_content).isSelected = item?.selected ?: false
        helper.getView<TextView>(R.id.text_actual_price).isSelected = item?.selected ?: false
        helper.getView<TextView>(R.id.text_virtual_price).isSelected = item?.selected ?: false

        // The bonus text is filled in even when it is hidden, and a null item or null award
        // formats as 0. Visibility is decided separately by rechargeAwardEnable, which is false
        // for a null item.
        helper.getView<TextView>(R.id.text_give_away).text = RR.getString(R.string.stored_give_away, item?.rechargeAward?.toInt() ?: 0)
        helper.getView<View>(R.id.text_give_away).showOrHide(item?.rechargeAwardEnable() ?: false)
    }

    override fun onClick(helper: BaseViewHolder?, data: ItemSkuModel?, position: Int) {
        // Only the clicked model is marked. Deselecting the other items is up to onItemSelected.
        data?.selected = true
        onItemSelected.invoke(position)
    }

}
