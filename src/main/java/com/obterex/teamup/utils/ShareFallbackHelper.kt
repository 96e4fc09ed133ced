package com.obterex.teamup.utils

import android.content.Context

/**
 * Where a share or a link needs an app that is missing or too old, its store page is opened.
 */
object ShareFallbackHelper {

    /** The target app of a share is not installed: offer it in the store. */
    fun handleAppNotInstalled(context: Context, packageName: String) {
        openStore(context, packageName)
    }

    fun openStore(context: Context?, packageName: String) {
        SystemUtil.jumpToGooglePlay(context, packageName)
    }

    /** This app is too old for a message or feature: open its own store page to update. */
    fun openStoreForUpdate(context: Context?, packageName: String) {
        SystemUtil.jumpToGooglePlay(context, packageName)
    }
}
