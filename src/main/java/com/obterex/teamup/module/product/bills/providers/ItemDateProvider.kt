/*
 * Binds date header rows in the bills list. It serves the ItemDate view type with the
 * item_bills_date layout and writes the model's dateStr into text_date.
 */
package com.obterex.teamup.module.product.bills.providers

import android.annotation.SuppressLint
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obterex.teamup.R
import com.obterex.teamup.module.product.bills.BillsListConstants
import com.obterex.teamup.module.product.bills.bean.ItemDateModel

class ItemDateProvider : BaseItemProvider<ItemDateModel, BaseViewHolder>() {

    override fun viewType(): Int {
        return BillsListConstants.ItemType.ItemDate;
    }

    override fun layout(): Int {
        return R.layout.item_bills_date
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: ItemDateModel?, position: Int) {
        helper?.run {
            // A null item, or a null dateStr, sets null text, which leaves the header empty.
            getView<TextView>(R.id.text_date)?.text = item?.dateStr
        }
    }

}
