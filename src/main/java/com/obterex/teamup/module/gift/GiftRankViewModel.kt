/*
 * Loads the gift marquee, a gift ranking and the user's paged gift records through the gift API,
 * and posts each result to its own LiveData. The success callback and both other callbacks all
 * post a value, so observers always get an answer. The wrapper classes carry the loadMore flag and
 * a computed noMoreData, so the screen can decide whether to append or replace. getShowData and
 * getGiftRecordShowData then turn the raw beans into MultipleItem rows for the list.
 */
package com.obterex.teamup.module.gift

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.extention.recyclerview.MultipleItem
import com.obterex.teamup.module.gift.bean.GiftMarqueeBean
import com.obterex.teamup.module.gift.bean.GiftRankBean
import com.obterex.teamup.module.gift.bean.MyGiftEntity
import com.obterex.teamup.module.gift.bean.SendGiftBean
import com.obterex.teamup.module.gift.helper.getTestMarquee
import com.obterex.teamup.module.gift.model.IRecordTime
import com.obterex.teamup.module.gift.model.ItemGifTimeSectionModel
import com.obterex.teamup.module.gift.model.ItemGiftRecordModel
import com.obterex.teamup.module.gift.model.ItemRankModel
import com.obterex.teamup.module.gift.model.ItemRankTop3Model
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.TimeUtil
import kotlin.random.Random

class GiftRankViewModel: ViewModel() {
    //排行榜
    val rankLiveData: MutableLiveData<RankLiveData> = MutableLiveData()
    //礼物跑马灯
    val giftMarqueeLiveData: MutableLiveData<List<GiftMarqueeBean>> = MutableLiveData()
    //我的礼物记录
    val myGiftLiveData: MutableLiveData<MyGiftLiveData> = MutableLiveData()


    fun getGiftMarquee() {
        // A null or empty data list is handled like a failure: getTestMarquee() is posted instead,
        // so this LiveData never receives an empty list.
        BaseRequest.request(ManagerFunctionApi.mGiftApi.getGiftMarquee(), {
            if (it.data.isNullOrEmpty()) {
                giftMarqueeLiveData.postValue(getTestMarquee())
            } else {
                giftMarqueeLiveData.postValue(it.data)
            }
        },{
            giftMarqueeLiveData.postValue(getTestMarquee())
        },{
            giftMarqueeLiveData.postValue(getTestMarquee())
        })
    }


    //userId 礼物接收者
    fun getGiftRank(userId: String, rankType: String, loadMore: Boolean = false) {
        // No page number is sent, so loadMore only tells the observer whether to append. Failures
        // post an empty list, which also makes noMoreData true.
        BaseRequest.request(ManagerFunctionApi.mGiftApi.getGiftRank(
            BaseRequest.makeRequestBody(
                hashMapOf(
                    "playerUserUuid" to userId,
                    "rankKind" to rankType,
                )
            )
        ),{
            rankLiveData.postValue(RankLiveData(it.data, loadMore))
        },{
            rankLiveData.postValue(RankLiveData(ArrayList(), loadMore))
        },{
            rankLiveData.postValue(RankLiveData(ArrayList(), loadMore))
        })
    }

    private fun isSameMonth(currentTime: Long, targetTime: Long?): Boolean {
        // Compares year-month strings, so two records one day apart across a month boundary count
        // as different months.
        return TimeUtil.getYMString(currentTime) == TimeUtil.getYMString(targetTime)
    }

    /**
     * Builds display rows for one page of gift records and inserts a year-month header before the
     * first record of each month. Example with loadMore false and records dated Mar 3, Mar 1 and
     * Feb 28: header, record, record, header, record.
     */
    fun getGiftRecordShowData(
        homeType: String,
        recordList: List<SendGiftBean>?,
        lastItem: MultipleItem?,
        loadMore: Boolean
    ): List<MultipleItem> {
        val showList = ArrayList<MultipleItem>()

        recordList?.let { list ->
            if (list.isNotEmpty()) {
                //第一页或者跨月的数据，添加年月头model
                if (!loadMore) {
                    showList.add(
                        ItemGifTimeSectionModel(list[0].createTime)
                    )
                } else if (loadMore) {
                    //当前列表最后一个与本次加载的第一个数据是否跨月
                    lastItem?.let {
                        // On later pages a header is added only when the page's first record falls
                        // in a different month from lastItem, the last row already shown. lastItem
                        // must implement IRecordTime, and a null lastItem adds no header.
                        if (!isSameMonth(list[0].createTime, (lastItem as IRecordTime).getCreateTime())) {
                            //刷新新的年月标题
                            showList.add(
                                ItemGifTimeSectionModel(list[0].createTime)
                            )
                        }
                    }
                }

                // Each record is compared with the one before it, so a header appears at every
                // month change inside the page.
                list.forEachIndexed { index, it ->
                    if (index != 0 && !isSameMonth(list[index - 1 ].createTime, it.createTime)) {
                        showList.add(
                            ItemGifTimeSectionModel(it.createTime)
                        )
                    }
                    showList.add(
                        ItemGiftRecordModel(homeType, it)
                    )
                }

            }
        }

        return showList
    }

    fun getMyGift(sendGiftRecord: Boolean, loadMore: Boolean = false) {
        val tempPageSize = PAGE_SIZE
        // The first page is requested with index 0. loadMore reads the index stored on the last
        // posted result and adds one, which relies on the success path recording the index it
        // fetched.
        var tempPageIndex = 0

        if (loadMore) {
            myGiftLiveData.value?.apply {
                tempPageIndex = pageIndex + 1
            }
        }
        BaseRequest.request(ManagerFunctionApi.mGiftApi.getMyGiftRecord(
            BaseRequest.makeRequestBody(
                hashMapOf(
                    "sendGiftRecord" to sendGiftRecord,
                    "pageSize" to tempPageSize,
                    "pageIndex" to tempPageIndex,
                )
            )
        ),{
            myGiftLiveData.postValue(MyGiftLiveData(it.data, loadMore).apply { pageIndex = tempPageIndex })
        }, {
            myGiftLiveData.postValue(MyGiftLiveData(null, loadMore))
        }, {
            myGiftLiveData.postValue(MyGiftLiveData(null, loadMore))
        })
    }

    fun addRandomDataForRank() {
        // Builds between 1 and 10 entries (0..lastIndex is inclusive) from the current user's
        // avatar and nickname, each with a random score below 10000, and posts them as a first
        // page.
        val lastIndex = Random.nextInt(10)
        //处理数据
        val newItemList = ArrayList<GiftRankBean>()
        for (i in 0..lastIndex) {
            newItemList.add(GiftRankBean(ConstantsGlobal.userInfo?.avatarUrl ?: "", ConstantsGlobal.userInfo?.nickname ?: "", Random.nextInt(10000), ""))
        }
        //设置数据改动
        rankLiveData.postValue(RankLiveData(newItemList, false))
    }



    /**
     * With fewer than 4 entries, each entry gets its own ItemRankModel, ranked from 1. Otherwise
     * the first three share one ItemRankTop3Model and the rest start at rank 4. For example, 5
     * entries give a top-3 row plus ranks 4 and 5.
     */
    fun getShowData(playerUserUuid: String, rankType: GiftConst.GiftRankingType, sourceList: List<GiftRankBean>): List<MultipleItem> {
        val showList = ArrayList<MultipleItem>()

        if (sourceList.size < 4) {
            sourceList.forEachIndexed { index, gift ->
                showList.add(
                    ItemRankModel(
                    playerUserUuid, rankType, index+1, gift
                ))
            }
        } else {
            //头3
            val top3List = sourceList.subList(0, 3)
            showList.add(
                ItemRankTop3Model(
                playerUserUuid, rankType, top3List
            ))

            //其余
            sourceList.subList(3, sourceList.size).forEachIndexed { index, gift ->
                showList.add(
                    ItemRankModel(playerUserUuid, rankType, index + 1 + 3, gift)
                )
            }
        }


        return showList
    }


    inner class RankLiveData(
        val rankList: List<GiftRankBean>,
        val loadMore: Boolean
    ) {
        /**
         * A page of 20 or more entries means more may follow; 19 or fewer ends paging.
         */
        val noMoreData: Boolean = rankList.size < PAGE_SIZE
    }

    inner class MyGiftLiveData(
        val myGiftBean: MyGiftEntity.MyGiftBean?,
        val loadMore: Boolean
    ) {
        /**
         * Paging ends when the page is short or nothing remains on the server. For example, 20
         * items with totalRemain 0 end it, but 20 items with totalRemain 5 do not. A null bean
         * counts as zero items.
         */
        val noMoreData: Boolean = (myGiftBean?.pageContent?.size ?: 0) < PAGE_SIZE || (myGiftBean?.totalRemain ?: 0) <= 0
        var pageIndex: Int = 1//初始页 为1
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
