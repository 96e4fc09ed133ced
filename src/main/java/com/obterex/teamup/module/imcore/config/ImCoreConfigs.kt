/*
 * Holds fixed IM account IDs and a replaceable set of official staff IDs, and checks an id against
 * them by exact, case-sensitive string comparison. Staff IDs arrive at runtime through
 * setOfficialPersonnel, so isOfficialPersonnel returns false for every id until that has been
 * called.
 */
package com.obterex.teamup.module.imcore.config

object ImCoreConfigs {

    private const val CUSTOMER_MANAGER_ID = "231148" // 客服经理ID
    private const val SYSTEM_MESSAGE_UUID = "fpx666" // 系统消息ID
    // 客服官方guardID
    private const val GUARD_UUID = "Guard"
    // 系统消息
    private const val SYS_NOTICE_UUID = "SysNotice"
    // VIP商城
    private const val VIP_BUTLER_UUID = "VipButler"
    // 客服
    private const val CUSTOMER_SERVICE_ID = "250226"
    // IM push渠道--接单通道
    private const val PUSH_CHANNEL = "commander"

    /**
     * Each call to setOfficialPersonnel replaces this set; the new IDs are never merged with the
     * old ones.
     */
    private var officialPersonnel : Set<String> = emptySet()


    fun setOfficialPersonnel(list: List<String>) {
        // Converting to a set removes duplicates, and an empty list clears all staff IDs.
        officialPersonnel = list.toSet()
    }

    fun customerServiceId(): String {
        return CUSTOMER_SERVICE_ID
    }

    /**
     * 是否是客服消息
     */
    fun isCustomerServiceId(id: String): Boolean {
        return CUSTOMER_SERVICE_ID == id
    }

    /**
     * 是否是官方工作人员id
     */
    fun isOfficialPersonnel(id: String): Boolean {
        return officialPersonnel.contains(id)
    }

    /** 是否是系统通知账号 */
    fun isNoticeAccount(id: String): Boolean = SYS_NOTICE_UUID == id

    /**
     * 是否是 IM 推送渠道
     */
    fun isPushChannel(id: String): Boolean {
        return PUSH_CHANNEL == id
    }

    /**
     * Returns true for any of six fixed IDs, including the customer service id; staff IDs and the
     * push channel do not count here.
     */
    fun isSystemMessage(id: String): Boolean {
        //客服经理id ｜ 系统消息id ｜ 客服官方guardID ｜系统消息
        return CUSTOMER_MANAGER_ID == id
                || SYSTEM_MESSAGE_UUID == id
                || GUARD_UUID == id
                || SYS_NOTICE_UUID == id
                || VIP_BUTLER_UUID == id
                || isCustomerServiceId(id)
    }
}
