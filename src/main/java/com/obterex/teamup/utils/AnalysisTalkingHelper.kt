/*
 * Thin wrappers that pass page-begin, page-end and custom events straight to TalkingDataSDK, using
 * the caller's context and event id.
 */
package com.obterex.teamup.utils

import android.content.Context
import com.tendcloud.tenddata.TalkingDataSDK

object AnalysisTalkingHelper {

    fun reportPageBegin(context: Context, eventId: String) {
        TalkingDataSDK.onPageBegin(context, eventId)
    }

    fun reportPageEnd(context: Context, eventId: String) {
        TalkingDataSDK.onPageEnd(context, eventId)
    }

    /**
     * params defaults to an empty map, and callers may also pass null.
     */
    fun reportTalkingData(context: Context, eventId: String, params: Map<String, String>? = HashMap()) {
        //上报
        TalkingDataSDK.onEvent(context, eventId, params);
    }

}
