/*
 * Binds the balance row of a BaseRecyclerViewAdapterHelper multi-type list. The adapter picks this
 * provider for TYPE_BALANCE items, inflates item_stored_balance, and calls convert to fill in the
 * value.
 */
package com.obterex.teamup.module.product.stored.providers

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obterex.teamup.R
import com.obterex.teamup.module.product.stored.StoredConst
import com.obterex.teamup.module.product.stored.model.ItemBalanceModel

class ItemBalanceProvider : BaseItemProvider<ItemBalanceModel, BaseViewHolder>() {

    override fun viewType(): Int {
        return StoredConst.ItemType.TYPE_BALANCE
    }

    override fun layout(): Int {
        return R.layout.item_stored_balance
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: ItemBalanceModel?, position: Int) {
        helper ?: return
        // The balance goes through toInt before display, and a null item or a null balance shows
        // 0.
        helper.getView<TextView>(R.id.text_balance_value).text = (item?.balance?.toInt() ?: 0).toString()
    }

}
