/*
 * Lists past search strings: each row shows its string and registers its close view as a child
 * click, so the adapter's child-click listener receives taps on it.
 */
package com.obterex.teamup.module.search.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R

class SearchRecordAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_search_record_layout) {


    override fun convert(helper: BaseViewHolder?, item: String?) {
        helper?.getView<TextView>(R.id.record)?.text = item
        helper?.addOnClickListener(R.id.close)
    }


}
