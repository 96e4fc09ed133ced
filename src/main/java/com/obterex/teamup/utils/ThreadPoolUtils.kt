package com.obterex.teamup.utils

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * A fixed-size worker pool: [corePoolSize] threads that stay, up to [maxPoolSize] in all (never
 * fewer than the core), idle extra threads ending after a minute; queued tasks wait in order.
 */
class ThreadPoolUtils(corePoolSize: Int, maxPoolSize: Int) {

    private val executor = ThreadPoolExecutor(
        corePoolSize,
        maxOf(corePoolSize, maxPoolSize),
        60L,
        TimeUnit.SECONDS,
        LinkedBlockingQueue()
    )

    fun execute(task: Runnable) {
        executor.execute(task)
    }

    fun shutdown() {
        executor.shutdown()
    }
}
