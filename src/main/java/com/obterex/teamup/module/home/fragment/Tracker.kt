package com.obterex.teamup.module.home.fragment

import com.obterex.teamup.library.analysis.AnalysisApi

/** Analytics events of the chat and call screens; they go to AnalysisApi. */
object Tracker {
    @JvmStatic
    @JvmOverloads
    fun track(event: String, params: HashMap<String, String>? = null) = AnalysisApi.reportFlurryEvent(event, params)

    @JvmStatic
    @JvmOverloads
    fun logEvent(event: String, params: HashMap<String, String>? = null) = AnalysisApi.reportFlurryEvent(event, params)
}
