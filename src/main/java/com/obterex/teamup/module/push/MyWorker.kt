/*
 * MyFirebaseMessagingService enqueues this Worker for each message. doWork returns success at
 * once, so each run completes immediately.
 */
package com.obterex.teamup.module.push

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

class MyWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        // TODO(developer): add long running task here.
        return Result.success()
    }

    companion object {
        private const val TAG = "MyWorker"
    }
}
