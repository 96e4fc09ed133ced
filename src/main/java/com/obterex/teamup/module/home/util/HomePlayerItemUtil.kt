package com.obterex.teamup.module.home.util

import android.content.Context
import android.net.Uri
import android.view.View
import com.obterex.teamup.library.analysis.AnalysisApi
import com.obterex.teamup.library.audio.AudioPlayManager
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.home.view.HomeAudioPlayBtn

/**
 * Plays a player's voice sample on its button; tapping the button that is playing stops it.
 * Nothing happens without a url.
 */
fun playAudio(context: Context?, url: String?, button: HomeAudioPlayBtn) {
    if (url.isNullOrEmpty()) return
    val manager = AudioPlayManager.getInstance()
    if (manager.isPlaying && manager.get_playListener() === button) {
        manager.stopPlay()
    } else {
        manager.startPlay(context, Uri.parse(url), button)
    }
}

/**
 * Sizes a card of a two-column player grid: half the screen width less the margins, with a
 * square portrait.
 */
fun View.setTwoColumnParams(portrait: View) {
    val width = (UIUtil.getScreenWidthPx(context) - UIUtil.dip2px(TWO_COLUMN_MARGIN_DP)) / 2
    layoutParams?.let { it.width = width; layoutParams = it }
    portrait.layoutParams?.let { it.width = width; it.height = width; portrait.layoutParams = it }
}

private const val TWO_COLUMN_MARGIN_DP = 40f

/** Analytics: a player card was opened. */
fun logPlayerDetailClicked(userUuid: String?) {
    AnalysisApi.reportFlurryEvent("player_detail_clicked", hashMapOf("uuid" to (userUuid ?: "")))
}
