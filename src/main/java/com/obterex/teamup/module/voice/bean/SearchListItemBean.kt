/*
 * Fits a search result to MicUserBaseBean by serving userUuid and userNickname through getUserId
 * and getUserName.
 */
package com.obterex.teamup.module.voice.bean

class SearchListItemBean : MicUserBaseBean() {
    var userUuid: String? = null
    var userNickname: String? = null
    /**
     * A null uuid or nickname comes back as an empty string, never null.
     */
    override fun getUserId(): String {
        return userUuid ?: ""
    }

    override fun getUserName(): String {
        return userNickname ?: ""
    }

}
