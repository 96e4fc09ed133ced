package com.obterex.teamup.application

import android.app.Application
import timber.log.Timber

/**
 * Starts the SDKs that ObteRexApplication does not start itself: the Timber log tree that the WebView
 * screens log through. (Sentry reports only once it is given a DSN; none is configured, so it stays off.)
 */
object SdkInitializer {
    fun init(app: Application) {
        if (Timber.treeCount == 0) Timber.plant(Timber.DebugTree())
    }
}
