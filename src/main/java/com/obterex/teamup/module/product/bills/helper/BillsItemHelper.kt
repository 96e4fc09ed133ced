/*
 * Sorts bill receipt kinds into income, outcome and withdraw sets for two roles, master and
 * client, and answers membership questions against those sets. Each is* function is a linear
 * contains over one small fixed list, so the answer depends on both the role and the kind. A kind
 * can sit in one list for master and another for client, or in no list at all. The lists are
 * top-level read-only values built once when the file's class loads, and no function changes them.
 * testData gives a sample page parsed from an inline JSON literal.
 */
package com.obterex.teamup.module.product.bills.helper

import com.obterex.teamup.module.product.bills.BillsListConstants
import com.obterex.teamup.module.product.bills.bean.BillsListBean
import com.obterex.teamup.utils.GsonUtil

/**
 * Six kinds count as master income. InComeRegisterAward is also in clientInCome, so it reads as
 * income for both roles. Refund and recharge kinds are absent here, so isMasterInCome returns
 * false for them.
 */
val masterInCome = listOf(
        BillsListConstants.EnumBillsType.InComeOrder,
        BillsListConstants.EnumBillsType.InComeMiaoYueInviter,
        BillsListConstants.EnumBillsType.InComeMiaoYueInvited,
        BillsListConstants.EnumBillsType.InComeOrderInvited,
        BillsListConstants.EnumBillsType.InComeFeedbackReward,
        BillsListConstants.EnumBillsType.InComeRegisterAward
)

/**
 * Master outcome shares OutComePayment, OutComeOrder and OutComeOrderCredit with clientOutCome.
 * Unlike the client list, it leaves out OutComeProcessDeduction, which the master role counts as a
 * withdraw.
 */
val masterOutCome = listOf(
        BillsListConstants.EnumBillsType.OutComePayment,
        BillsListConstants.EnumBillsType.OutComeOrder,
        BillsListConstants.EnumBillsType.OutComeOrderCredit
)

/**
 * OutComeWithdraw appears only in this list, so only the master role classifies it. For a client,
 * isClientInCome and isClientOutCome both return false on it.
 */
val masterWithdraw = listOf(
        BillsListConstants.EnumBillsType.OutComeWithdraw,
        BillsListConstants.EnumBillsType.OutComeProcessDeduction
)

/**
 * InComeRefundCredit and InComeRecharge are client-only here. For example,
 * isMasterInCome(InComeRecharge) is false while isClientInCome(InComeRecharge) is true.
 */
val clientInCome = listOf(
        BillsListConstants.EnumBillsType.InComeRegisterAward,
        BillsListConstants.EnumBillsType.InComeRefundCredit,
        BillsListConstants.EnumBillsType.InComeRecharge
)

/**
 * Client outcome has four kinds. OutComeProcessDeduction lands here for a client but in
 * masterWithdraw for a master, so isClientOutCome gives true for it and isMasterOutCome gives
 * false.
 */
val clientOutCome = listOf(
        BillsListConstants.EnumBillsType.OutComePayment,
        BillsListConstants.EnumBillsType.OutComeOrder,
        BillsListConstants.EnumBillsType.OutComeOrderCredit,
        BillsListConstants.EnumBillsType.OutComeProcessDeduction
)

/**
 * A kind found in no client list makes both client checks return false rather than throwing.
 */
fun isClientInCome(type: BillsListConstants.EnumBillsType): Boolean {
    return clientInCome.contains(type)
}

/**
 * At most one of isClientInCome and isClientOutCome is true for any kind, since their lists share
 * no entry, so callers can test them in either order.
 */
fun isClientOutCome(type: BillsListConstants.EnumBillsType): Boolean {
    return clientOutCome.contains(type)
}

/**
 * The parameter is a non-null EnumBillsType, while BillsContentBean.receiptKind is a String, so
 * that string has to be turned into an EnumBillsType before calling.
 */
fun isMasterInCome(type: BillsListConstants.EnumBillsType): Boolean {
    return masterInCome.contains(type)
}

/**
 * At most one of the three master checks is true for a given kind, because masterInCome,
 * masterOutCome and masterWithdraw share no entry.
 */
fun isMasterOutCome(type: BillsListConstants.EnumBillsType): Boolean {
    return masterOutCome.contains(type)
}

/**
 * For example, OutComeProcessDeduction returns true here and false from isMasterOutCome, while
 * OutComePayment gives the reverse.
 */
fun isMasterWithdraw(type: BillsListConstants.EnumBillsType): Boolean {
    return masterWithdraw.contains(type)
}

/**
 * A custom getter with no backing field, so every read parses the JSON again and returns a new
 * BillsListBean; keep the result in a local if it is used more than once. The page holds twenty
 * entries ordered by createTime, largest first, with totalRemain 2408. Every amount is positive,
 * even for OutComeWithdraw and OutComeOrder, so direction comes only from receiptKind. Some
 * entries share a receiptNo, pairing an OutComeOrder with an InComeRefundToBalance of equal
 * amount, such as 6.00. InComeRefundToBalance is not among the kinds in the lists above.
 */
val testData: BillsListBean
    get() = GsonUtil.json2bean("""
{
  "code": 200,
  "msg": "success",
  "data": {
    "totalRemain": 2408,
    "pageContent": [
      {
        "createTime": 1582289073000,
        "updateTime": 1582289073000,
        "statementNo": "725e0118-1912-45bb-8d63-9908dffa49b2",
        "amount": 34.85,
        "currencyKind": "TWD",
        "receiptKind": "InComeOrder",
        "receiptNo": "1582289028047032",
        "gameId": 13,
        "gameName": "CSGO",
        "desc": "陪玩收入"
      },
      {
        "createTime": 1582288710000,
        "updateTime": 1582288710000,
        "statementNo": "d28e55c1-c7ad-48b5-bbe4-c150bdbd7a31",
        "amount": 34.00,
        "currencyKind": "TWD",
        "receiptKind": "InComeOrder",
        "receiptNo": "1582288664047048",
        "gameId": 13,
        "gameName": "CSGO",
        "desc": "陪玩收入"
      },
      {
        "createTime": 1582272122000,
        "updateTime": 1582272122000,
        "statementNo": "8eb7c86f-6621-43a5-82cf-be0bb7ccc2da",
        "amount": 6214.35,
        "currencyKind": "TWD",
        "receiptKind": "OutComeWithdraw",
        "receiptNo": "JKfSGE4lXBcew1F3HuNofw",
        "desc": "提現"
      },
      {
        "createTime": 1582096860000,
        "updateTime": 1582096860000,
        "statementNo": "61528c7b-4b45-44ab-8fa9-49d878d39c2f",
        "amount": 10.00,
        "currencyKind": "TWD",
        "receiptKind": "InComeRefundToBalance",
        "receiptNo": "1582096230013397",
        "desc": "退款入帳"
      },
      {
        "createTime": 1582096230000,
        "updateTime": 1582096230000,
        "statementNo": "a8afa277-dee5-44d2-a6bd-e29be4029891",
        "amount": 10.00,
        "currencyKind": "TWD",
        "receiptKind": "OutComeOrder",
        "receiptNo": "1582096230013397",
        "gameId": 7,
        "gameName": "極速領域",
        "desc": "餘額付款"
      },
      {
        "createTime": 1582040958000,
        "updateTime": 1582040958000,
        "statementNo": "2a65c72c-8869-4d6d-b30f-ca739be52051",
        "amount": 500.00,
        "currencyKind": "TWD",
        "receiptKind": "OutComeOrder",
        "receiptNo": "1582040958013341",
        "gameId": 2,
        "gameName": "聯盟戰棋",
        "desc": "餘額付款"
      },
      {
        "createTime": 1582039080000,
        "updateTime": 1582039080000,
        "statementNo": "477728ce-6f79-4e86-80e6-0396b7669379",
        "amount": 50.00,
        "currencyKind": "TWD",
        "receiptKind": "InComeRefundToBalance",
        "receiptNo": "1582038439013315",
        "desc": "退款入帳"
      },
      {
        "createTime": 1582038413000,
        "updateTime": 1582038413000,
        "statementNo": "36e30e4d-63e6-4188-a8df-c73ebd141f86",
        "amount": 22.00,
        "currencyKind": "TWD",
        "receiptKind": "InComeRecharge",
        "receiptNo": "iU2nf5m2BaCfMniSLfWP2Q",
        "desc": "儲值入帳"
      },
      {
        "createTime": 1582038391000,
        "updateTime": 1582038391000,
        "statementNo": "de7b7cca-9de7-40a0-8f17-341811f6bb6c",
        "amount": 112.00,
        "currencyKind": "TWD",
        "receiptKind": "InComeRecharge",
        "receiptNo": "4c1-gwoIhb3osCHG0cYQzg",
        "desc": "儲值入帳"
      },
      {
        "createTime": 1582037265000,
        "updateTime": 1582037265000,
        "statementNo": "11f4d530-9812-4031-8b94-534c5ccb5578",
        "amount": 218.00,
        "currencyKind": "TWD",
        "receiptKind": "InComeRecharge",
        "receiptNo": "UuxQKg19zm1iq5tvGscyhw",
        "desc": "儲值入帳"
      },
      {
        "createTime": 1582036949000,
        "updateTime": 1582036949000,
        "statementNo": "cf9b3e4f-1f36-4d51-9398-62fbd0d5878a",
        "amount": 390.00,
        "currencyKind": "TWD",
        "receiptKind": "InComeRecharge",
        "receiptNo": "K8c9UoLawTpUlyxRjZu83Q",
        "desc": "儲值入帳"
      },
      {
        "createTime": 1582035840000,
        "updateTime": 1582035840000,
        "statementNo": "e925265c-9691-491e-aab8-04b2e1ab27a8",
        "amount": 34.00,
        "currencyKind": "TWD",
        "receiptKind": "InComeOrder",
        "receiptNo": "1582035160039556",
        "gameId": 13,
        "gameName": "CSGO",
        "desc": "陪玩收入"
      },
      {
        "createTime": 1582035145000,
        "updateTime": 1582035145000,
        "statementNo": "158b1295-8a95-46f6-8bd6-73815a557d4d",
        "amount": 6.00,
        "currencyKind": "TWD",
        "receiptKind": "InComeRefundToBalance",
        "receiptNo": "1582035089013367",
        "desc": "退款入帳"
      },
      {
        "createTime": 1582035089000,
        "updateTime": 1582035089000,
        "statementNo": "5a8cc237-cbce-48e9-b69f-9babe2357d07",
        "amount": 6.00,
        "currencyKind": "TWD",
        "receiptKind": "OutComeOrder",
        "receiptNo": "1582035089013367",
        "gameId": 1,
        "gameName": "英雄聯盟",
        "desc": "餘額付款"
      },
      {
        "createTime": 1582032077000,
        "updateTime": 1582032077000,
        "statementNo": "52fcea06-101b-49a9-adce-ed6cd2f7b8f7",
        "amount": 6.00,
        "currencyKind": "TWD",
        "receiptKind": "OutComeOrder",
        "receiptNo": "1582032077013381",
        "gameId": 1,
        "gameName": "英雄聯盟",
        "desc": "餘額付款"
      },
      {
        "createTime": 1582028550000,
        "updateTime": 1582028550000,
        "statementNo": "2786f710-57f3-479b-95ee-9e5b5da80ac8",
        "amount": 1975.00,
        "currencyKind": "TWD",
        "receiptKind": "InComeRecharge",
        "receiptNo": "jdSmynD7AkLphzOIBQJndw",
        "desc": "儲值入帳"
      },
      {
        "createTime": 1582028016000,
        "updateTime": 1582028016000,
        "statementNo": "d82689ec-0109-4b73-9d15-2a9ab176d246",
        "amount": 984.00,
        "currencyKind": "TWD",
        "receiptKind": "InComeRecharge",
        "receiptNo": "1SB0bKbaBudX2Ia65nsImg",
        "desc": "儲值入帳"
      },
      {
        "createTime": 1582025631000,
        "updateTime": 1582025631000,
        "statementNo": "149a1487-5031-46d8-b607-61d3f4c29634",
        "amount": 102.00,
        "currencyKind": "TWD",
        "receiptKind": "InComeOrder",
        "receiptNo": "1582025612039548",
        "gameId": 13,
        "gameName": "CSGO",
        "desc": "陪玩收入"
      },
      {
        "createTime": 1582025580000,
        "updateTime": 1582025580000,
        "statementNo": "c1eb5d8f-18b7-4b3c-8622-0c8a05242053",
        "amount": 14.45,
        "currencyKind": "TWD",
        "receiptKind": "InComeOrder",
        "receiptNo": "1582025442039588",
        "gameId": 1,
        "gameName": "英雄聯盟",
        "desc": "陪玩收入"
      },
      {
        "createTime": 1582020960000,
        "updateTime": 1582020960000,
        "statementNo": "a2912122-56ff-4800-805c-51866fc36d00",
        "amount": 2125.00,
        "currencyKind": "TWD",
        "receiptKind": "InComeOrder",
        "receiptNo": "1582020693043564",
        "gameId": 15,
        "gameName": "虹彩六號",
        "desc": "陪玩收入"
      }
    ]
  },
  "success": true
}
            """.trimIndent(), BillsListBean::class.java)
