/*
 * Builds a paginated list of statement entries, grouped by month, for the bills screens. Each
 * subclass picks a statement type in loadData and passes it to loadDataWithType. That method
 * requests a page and, on a load-more, sends the statementNo of the last shown bill as the cursor.
 * showData turns each page into month header items and bill items, then posts a ListLiveData to
 * dataLiveData. Failures post an error code to errorLiveData. The cursor and the month check both
 * read the most recently posted page from dataLiveData.
 */
package com.obterex.teamup.module.product.bills.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obterex.teamup.extention.recyclerview.MultipleItem
import com.obterex.teamup.module.product.bills.bean.BillsContentBean
import com.obterex.teamup.module.product.bills.bean.BillsListData
import com.obterex.teamup.module.product.bills.bean.ItemBillsModel
import com.obterex.teamup.module.product.bills.bean.ItemDateModel
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.TimeUtil

abstract class BaseBillsListViewModel : ViewModel() {
    val dataLiveData: MutableLiveData<ListLiveData> = MutableLiveData()
    val errorLiveData: MutableLiveData<Int> = MutableLiveData()
    abstract val title: String
    var bundle = Bundle()
    abstract fun loadData(loadMore: Boolean)

    private fun getBillsItemModel(billsContent: BillsContentBean): ItemBillsModel {
        return ItemBillsModel(
            billsContent.amount,
            billsContent.createTime,
            billsContent.currencyKind,
            billsContent.desc,
            billsContent.gameId,
            billsContent.gameName,
            billsContent.paymentMethod,
            billsContent.receiptKind,
            billsContent.receiptNo,
            billsContent.statementNo,
            billsContent.updateTime
        )

    }

    /**
     * Cursor for the next page: the statementNo of the last bill in the most recently posted page.
     * It is null when nothing has been posted yet or that page held no bills. The cast holds
     * because lastBillItem is found by the ItemBillsModel type.
     */
    private fun getLastItemUUId(): String? {
        return dataLiveData.value?.lastBillItem?.let {
            (it as ItemBillsModel).statementNo
        }
    }


    /**
     * Two times count as the same month only when TimeUtil formats them to the same year-month
     * string.
     */
    private fun isSameMonth(sourceTime: Long, targetTime: Long?): Boolean {
        return TimeUtil.getYMString(sourceTime) == TimeUtil.getYMString(targetTime)
    }

    private fun showData(data: BillsListData, loadMore: Boolean = false) {

        val dataList = mutableListOf<MultipleItem>()
        val pageContent = data.pageContent
        if (!pageContent.isNullOrEmpty()) {
            if (loadMore) {
                val createTime = pageContent[0].createTime
                val lastBillItem = dataLiveData.value?.lastBillItem as? ItemBillsModel
                // On a load-more, a header is added only when the new page starts in a different
                // month from the last bill already shown. For example, if the previous page ended
                // in one month and the new page starts in that same month, the group continues
                // with no repeated header.
                if (lastBillItem == null || !isSameMonth(createTime, lastBillItem.createTime)) {
                    dataList.add(ItemDateModel(TimeUtil.getYMString(pageContent[0].createTime)))
                }
            } else {
                dataList.add(ItemDateModel(TimeUtil.getYMString(pageContent[0].createTime)))
            }

            // Insert a month header whenever the month changes between consecutive entries
            pageContent.forEachIndexed { index, content ->
                if (index != 0) {
                    if (!isSameMonth(pageContent[index - 1].createTime, content.createTime)) {
                        dataList.add(ItemDateModel(TimeUtil.getYMString(content.createTime)))
                    }
                }
                dataList.add(getBillsItemModel(content))
            }

            // A non-empty page reports no more data when the server's totalRemain is 0.
            dataLiveData.postValue(
                ListLiveData(
                    dataList,
                    loadMore,
                    data.totalRemain == 0
                )
            )
        } else {
            // An empty page posts an empty list. It marks no more data only on a load-more, so an
            // empty first load is not reported as exhausted.
            dataLiveData.postValue(
                ListLiveData(
                    dataList,
                    loadMore,
                    loadMore
                )
            )
        }

    }

    inner class ListLiveData(
        val items: List<MultipleItem>,
        val loadMore: Boolean,
        val noMoreData: Boolean
    ) {

        /**
         * Computed once, at construction: the last ItemBillsModel in this page, or null if the
         * page holds only headers or is empty.
         */
        val lastBillItem = items.findLast {
            it is ItemBillsModel
        }
    }

     /**
      * Requests up to 20 entries of the given statement type, with no cursor on a first load. Both
      * failure callbacks post the error code to errorLiveData and leave dataLiveData unchanged.
      */
     fun loadDataWithType(type:String, loadMore: Boolean = false) {
        BaseRequest.request(
            ManagerFunctionApi.mWalletApi.getStatementList(
                type,
                if (loadMore) getLastItemUUId() else null,
                20), {
                showData(it.data,loadMore)
            }, {
                errorLiveData.postValue(it.code)
            },{
                errorLiveData.postValue(it.code)
            }
        )
    }

}
