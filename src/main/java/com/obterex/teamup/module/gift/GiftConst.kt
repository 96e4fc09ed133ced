/*
 * Groups the constants for the gift screens: page style keys, rank home categories, list item view
 * type codes and an enum of ranking variants. Each GiftRankingType constant implements GiftRanking
 * by pairing a localized title, looked up through RR, with a fixed typeParam string. Titles repeat
 * across categories, so typeParam is the value that tells the variants apart.
 */
package com.obterex.teamup.module.gift

import com.obterex.teamup.R
import com.obterex.teamup.utils.RR

object GiftConst {

    object PageStyle {
        const val SINGLE_PAGE = "single_page"
        const val MULTI_PAGE = "multi_page"
    }

    /**
     * Three rank home categories; the GiftRankingType names use these same SEND, RECEIVE and ORDER
     * prefixes.
     */
    object RankHomeType {
        const val SEND = "SEND"
        const val RECEIVE = "RECEIVE"
        const val ORDER = "ORDER"
    }

    /**
     * The view type codes are spaced 1000 apart so each stays distinct when an adapter switches on
     * them; a new type needs a value not used here.
     */
    object GiftItemType {
        /** 总排行Gift */
        const val TYPE_RANK_TOP3 = 1000
        const val TYPE_RANK_ITEM = 2000
        /** 收礼记录 礼物Item */
        const val TYPE_RECORD_ITEM = 3000
        const val TYPE_RECORD_TIME_ITEM = 4000

        /** 礼物墙 总数字 */
        const val TYPE_GIFT_WALL_TOTAL_ITEM = 5000

        /** 礼物墙 礼物Item */
        const val TYPE_GIFT_WALL_ITEM = 6000

        /** 礼物墙 空数据状态item */
        const val TYPE_GIFT_WALL_EMPTY = 7000
    }

    /**
     * Titles are getters, so RR.getString runs on each read instead of once when the enum loads;
     * there are three SEND, two RECEIVE and three ORDER variants.
     */
    enum class GiftRankingType : GiftRanking {
        SEND_PLAYER {
            override val title: String get() = RR.getString(R.string.gift_ranking_send)
            override val typeParam: String get() = "PlayerSendGiftRank"
        },
        SEND_WEEK {
            override val title: String get() = RR.getString(R.string.ranking_week)
            override val typeParam: String get() = "WeeklySendGiftRank"
        },
        SEND_ALL {
            override val title: String get() = RR.getString(R.string.ranking_all)
            override val typeParam: String get() = "TotalSendGiftRank"
        },
        RECEIVE_WEEK {
            override val title: String get() = RR.getString(R.string.ranking_week)
            override val typeParam: String get() = "WeeklyReceiveGiftRank"
        },
        RECEIVE_ALL {
            override val title: String get() = RR.getString(R.string.ranking_all)
            override val typeParam: String get() = "TotalReceiveGiftRank"
        },
        ORDER_PLAYER {
            override val title: String get() = RR.getString(R.string.ranking_order)
            override val typeParam: String get() = "PlayerSendOrderRank"
        },
        ORDER_WEEK {
            override val title: String get() = RR.getString(R.string.ranking_week)
            override val typeParam: String get() = "WeeklySendOrderRank"
        },
        ORDER_ALL {
            override val title: String get() = RR.getString(R.string.ranking_all)
            override val typeParam: String get() = "TotalSendOrderRank"
        }
    }

    interface GiftRanking {
        val title: String
        val typeParam: String
    }
}
