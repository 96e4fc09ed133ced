/*
 * Singleton API with three calls: initialize with a Context, report a named event with optional
 * string parameters, and set a nullable user id.
 */
package com.obterex.teamup.library.analysis

import android.content.Context
import java.util.HashMap

object AnalysisApi {
    fun init(context: Context) {
    }

    fun reportFlurryEvent(
        event: String,
        params: HashMap<String, String>? = null
    ) {
    }

    fun setUserId(userID: String?) {

    }
}
