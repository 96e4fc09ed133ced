/*
 * Subclasses the polling intent service with its name and the value 2000L; handleIntent matches
 * only ACTION_CHECK_RESULT, whose branch is empty.
 */
package com.obterex.teamup.module.quickorder

import android.content.Intent
import com.obterex.teamup.base.service.PollingIntentService

class GrabOrderResultService : PollingIntentService("GrabOrderResultService", 2000L) {
    companion object {
        const val ACTION_CHECK_RESULT = "check_result"
    }

    override fun handleIntent(intent: Intent?) {
        when (intent?.action) {
            ACTION_CHECK_RESULT -> {
            }
        }
    }
}
