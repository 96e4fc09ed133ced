/*
 * Top-level helpers that build the tab fragment lists for the gift screens. Each function adds
 * TabFragmentDelegate entries in a fixed order, and getTestMarquee builds a marquee list. The rank
 * home list tags its tabs with "SEND", "RECEIVE" and "ORDER", the same strings that
 * getGiftRankItemFragmentList switches on to choose week and all-time ranking types. All titles
 * are read through RR.getString when the function is called.
 */
package com.obterex.teamup.module.gift.helper

import com.obterex.teamup.R
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.library.pager.delegate.TabFragmentDelegate
import com.obterex.teamup.module.gift.GiftConst
import com.obterex.teamup.module.gift.bean.GiftMarqueeBean
import com.obterex.teamup.module.gift.fragment.GiftRankFragment
import com.obterex.teamup.module.gift.fragment.MyGiftItemFragment
import com.obterex.teamup.module.usercenter.userinfo.fragment.PersonalRankItemFragment
import com.obterex.teamup.utils.RR
import kotlin.random.Random

/**
 * Three ranking tabs in a fixed order: send, receive, order. Every tab gets the same userId.
 */
fun getGiftRankFragmentList(userId: String): List<TabFragmentDelegate> {
    val list: MutableList<TabFragmentDelegate> = ArrayList()
    list.add(
        GiftRankFragment.getFragmentDelegate(
            "SEND",
            RR.getString(R.string.gift_ranking_send), userId
        )
    )
    list.add(
        GiftRankFragment.getFragmentDelegate(
            "RECEIVE",
            RR.getString(R.string.gift_ranking_receive), userId
        )
    )
    list.add(
        GiftRankFragment.getFragmentDelegate(
            "ORDER",
            RR.getString(R.string.ranking_order), userId
        )
    )
    return list
}


/**
 * Always returns exactly two delegates: a weekly ranking first, then an all-time one. Any homeType
 * other than "RECEIVE" or "ORDER", including an empty string, falls back to the SEND types.
 */
fun getGiftRankItemFragmentList(homeType: String,playerUserUuid:String): List<TabFragmentDelegate> {
    val list: MutableList<TabFragmentDelegate> = ArrayList()
    // Both when blocks must map each homeType to the same family, so that the week and all-time
    // tabs stay consistent.
    list.add(
        when (homeType) {
            "RECEIVE" -> PersonalRankItemFragment.getFragmentDelegate(GiftConst.GiftRankingType.RECEIVE_WEEK, playerUserUuid)
            "ORDER" -> PersonalRankItemFragment.getFragmentDelegate(GiftConst.GiftRankingType.ORDER_WEEK, playerUserUuid)
            else -> PersonalRankItemFragment.getFragmentDelegate(GiftConst.GiftRankingType.SEND_WEEK, playerUserUuid)
        }
    )
    list.add(
        when (homeType) {
            "RECEIVE" -> PersonalRankItemFragment.getFragmentDelegate(GiftConst.GiftRankingType.RECEIVE_ALL, playerUserUuid)
            "ORDER" -> PersonalRankItemFragment.getFragmentDelegate(GiftConst.GiftRankingType.ORDER_ALL, playerUserUuid)
            else -> PersonalRankItemFragment.getFragmentDelegate(GiftConst.GiftRankingType.SEND_ALL, playerUserUuid)
        }
    )

    return list
}

/**
 * The order here is received first and sent second, which is the reverse of the send-first order
 * in getGiftRankFragmentList.
 */
fun getMyGiftFragmentList(): List<TabFragmentDelegate> {
    val list: MutableList<TabFragmentDelegate> = ArrayList()
    list.add(
        MyGiftItemFragment.getFragmentDelegate(
            "RECEIVE",
            RR.getString(R.string.received_gift)
        )
    )
    list.add(
        MyGiftItemFragment.getFragmentDelegate(
            "SEND",
            RR.getString(R.string.send_gift)
        )
    )
    return list
}

/**
 * Two player-specific tabs, SEND_PLAYER and then ORDER_PLAYER, both keyed by userId.
 */
fun getPersonalGiftRankItemFragmentList(userId:String): List<TabFragmentDelegate> {
    val list: MutableList<TabFragmentDelegate> = ArrayList()
    list.add(PersonalRankItemFragment.getFragmentDelegate(GiftConst.GiftRankingType.SEND_PLAYER, userId))
    list.add(PersonalRankItemFragment.getFragmentDelegate(GiftConst.GiftRankingType.ORDER_PLAYER, userId))
    return list
}


fun getTestMarquee(): List<GiftMarqueeBean> {
    // Random.nextInt(20) returns 0 to 19, and the loop below runs over 0..size inclusive, so the
    // list holds 1 to 20 items. For example, size 3 gives four items with counts 1 to 4.
    val size = Random.nextInt(20)
    val list = mutableListOf<GiftMarqueeBean>()
    for (i in 0..size) {
        // Each item reuses the current user's avatar, nickname and uuid, falling back to "" when
        // ConstantsGlobal.userInfo is null. The index is used in the texts and, as i + 1, as the
        // count.
        list.add(
            GiftMarqueeBean(
                ConstantsGlobal.userInfo?.avatarUrl ?: "",
                ConstantsGlobal.userInfo?.nickname ?: "",
                ConstantsGlobal.userInfo?.uuid ?: "",
                "",
                "饿货$i",
                "",
                0,
                "礼物$i",
                i + 1,
                ConstantsGlobal.userInfo?.avatarUrl ?: ""
            )
        )
    }
    return list
}
