/*
 * Shows a user's gift wall as a four-column grid. The activity reads the user id from its launch
 * extras and observes the gift-wall LiveData of PersonalViewModel. It turns each result into a
 * list of multi-type items and hands that list to GiftWallAdapter. The observer is registered
 * before the request is made, so the fetched result reaches it. A total-count item always comes
 * first, followed by either one item per gift or a single empty-state item.
 */
package com.obterex.teamup.module.gift

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.base.IEmptyPresenter
import com.obterex.teamup.databinding.ActivityCommonRecyclerListBinding
import com.obterex.teamup.extention.lazyNone
import com.obterex.teamup.extention.recyclerview.MultipleItem
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.library.widget.recyclerview.RefreshRecyclerView
import com.obterex.teamup.module.gift.adapter.GiftWallAdapter
import com.obterex.teamup.module.gift.model.ItemEmptyModel
import com.obterex.teamup.module.gift.model.ItemGiftWallModel
import com.obterex.teamup.module.gift.model.ItemGiftWallTotalModel
import com.obterex.teamup.module.usercenter.userinfo.PersonalViewModel
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.RR
import com.obterex.teamup.module.gift.SpaceItemDecoration

@Route(path = "/gift/wall")
class GiftWallActivity : BaseInjectActivity<IEmptyPresenter, ActivityCommonRecyclerListBinding>(), IBaseView {

    private val viewModel: PersonalViewModel by lazyNone {
        ViewModelProviders.of(this).get(PersonalViewModel::class.java)
    }

    private val adapter: GiftWallAdapter by lazyNone {
        GiftWallAdapter()
    }
    /**
     * Falls back to an empty string when the activity is opened without the extra; launch always
     * supplies it.
     */
    private val userId: String by lazyNone {
        intent.getStringExtra(USER_ID) ?: ""
    }

    companion object {
        private const val USER_ID = "user_id"
        /**
         * Navigates through the router with the id stored under USER_ID, which userId reads back.
         */
        fun launch(userId: String) {
            NavigationUtil.routerNavigation("/gift/wall", hashMapOf(USER_ID to userId))
        }
    }

    override fun initData() {
        viewModel.giftWallLiveData.observe(this) {
            val itemList: MutableList<MultipleItem> = mutableListOf()
            // A null result still yields a header with count 0, followed by the empty-state item.
            itemList.add(ItemGiftWallTotalModel(it?.totalCount?:0))
            if (it?.giftList.isNullOrEmpty()) {
                itemList.add(ItemEmptyModel(userId))
            } else {
                it?.giftList?.forEach { gift ->
                    itemList.add(ItemGiftWallModel(gift))
                }
            }
            adapter.setNewData(itemList)
        }
        viewModel.getGiftWall(userId)
    }

    override fun initViews() {
        setTitleCommon(RR.getString(R.string.gift_wall))
        // Four spans per row; the lookup below decides how many spans each item uses.
        val layoutManager = GridLayoutManager(this, 4)
        val recycler = findViewById<RefreshRecyclerView>(R.id.recycler)
        recycler?.setLayoutManager(layoutManager)
        // Items of type "FULL" take the whole row
        adapter.setSpanSizeLookup { _, position ->
            if ("FULL" == (adapter.getItem(position) as MultipleItem).viewType) {
                // Returns 4 here, so a FULL item fills a whole row while every other item takes 1
                // span, four to a row.
                layoutManager.spanCount
            } else {
                1
            }
        }
        recycler?.setAdapter(adapter)
        recycler?.addItemDecoration(SpaceItemDecoration(UIUtil.dip2px(5f), UIUtil.dip2px(15f)))
        // Pull-to-refresh and load-more are turned off, so the list is filled only by the single
        // request in initData.
        recycler.setEnableRefresh(false)
        recycler.setEnableLoadMore(false)
    }

    override fun getLayoutBinding(): ActivityCommonRecyclerListBinding {
        return ActivityCommonRecyclerListBinding.inflate(layoutInflater)
    }
}
