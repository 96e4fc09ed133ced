/*
 * Records for a chosen number of seconds of main-looper time and checks which listener callback
 * ends the recording. Each test builds a fresh manager through record() and configures it before
 * startRecord. It then advances the Robolectric main looper by the given seconds, which runs the
 * manager's due tasks, and stops without cancelling. The Listener keeps only the two outcomes the
 * assertions read.
 */
package com.obterex.teamup.library.audio

import android.net.Uri
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** A recording shorter than the minimum duration is discarded; a long enough one is delivered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AudioRecordManagerTest {

    /**
     * Keeps the too-short flag and the duration passed to onFinish, and ignores every other
     * callback.
     */
    private class Listener : IAudioRecordListener {
        var tooShort = false
        var finishedSeconds: Int? = null
        override fun initTipView() {}
        override fun onStartRecord() {}
        override fun setRecordingTipView() {}
        override fun setCancelTipView() {}
        override fun setAudioShortTipView() { tooShort = true }
        override fun setTimeoutTipView(counter: Int) {}
        override fun destroyTipView() {}
        override fun onTimeTick(time: Int) {}
        override fun onFinish(audioPath: Uri, duration: Int) { finishedSeconds = duration }
        override fun onAudioDBChanged(db: Int) {}
    }

    private fun record(seconds: Long): Listener {
        val listener = Listener()
        val manager = AudioRecordManager(RuntimeEnvironment.getApplication())
        manager.setAudioSavePath(RuntimeEnvironment.getApplication().cacheDir.absolutePath)
        // The minimum is 3000 ms, so the 2-second run falls below it and the 4-second run clears
        // it.
        manager.setMinDuration(3000L)
        manager.setMaxVoiceDuration(15)
        manager.setAudioRecordListener(listener)
        manager.startRecord()
        // Only this call moves time forward; the 4-second run then reports finishedSeconds 4.
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)
        manager.stopRecord(false)
        return listener
    }

    @Test
    fun shorterThanMinimumIsDiscarded() {
        val listener = record(2)
        assertTrue(listener.tooShort)
        assertNull(listener.finishedSeconds)
    }

    @Test
    fun longEnoughRecordingIsFinished() {
        val listener = record(4)
        assertEquals(4, listener.finishedSeconds)
    }
}
