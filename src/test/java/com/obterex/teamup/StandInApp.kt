package com.obterex.teamup

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Looper
import android.view.View
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.network.ApiHostHelper
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycleApplication
import standin.server.StandInServer
import java.lang.reflect.Method
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * The app as the tests run it: before it starts, its own host setting (the debug screen's custom host) points it at the
 * server stand-in, as a user of that screen would have done. Use with @Config(application = StandInApp::class).
 */
class StandInApp : ObteRexApplication(), TestLifecycleApplication {
    override fun onCreate() {
        // The app's background (Rx io) work runs where a test's end can wait for it.
        RxJavaPlugins.setIoSchedulerHandler { io }
        com.obterex.teamup.library.constants.ConstantsGlobal.instance = this
        val server = StandInServer.shared
        ApiHostHelper.saveSelectedHostType(ApiHostHelper.TYPE_CUSTOM)
        ApiHostHelper.saveCustomApi(server.baseUrl + "/")
        ApiHostHelper.saveCustomH5Api(server.baseUrl)
        // Robolectric makes a new Application for each test in one JVM, but ARouter keeps "initialised" (and so the first
        // test's context) in statics: cleared here, as a new process would have them.
        for (name in listOf("com.alibaba.android.arouter.launcher.ARouter", "com.alibaba.android.arouter.launcher._ARouter")) {
            Class.forName(name).getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        }
        // Glide's singleton and its executors, shut down with the previous test's app. Its requests end first, as their screens'
        // ends would: one still waiting for its view's size would start, once that view lays out, on the shut-down executors.
        val glide = com.bumptech.glide.Glide::class.java.getDeclaredField("glide").apply { isAccessible = true }.get(null)
        if (glide != null) (com.bumptech.glide.Glide::class.java.getDeclaredField("managers").apply { isAccessible = true }.get(glide) as List<*>)
            .toList().forEach { (it as com.bumptech.glide.RequestManager).onDestroy() }
        com.bumptech.glide.Glide.tearDown()
        // The fast-click guard keeps the last click's time, while each test's clock starts again: a new process starts it at 0.
        com.obterex.teamup.utils.FaskClickUitl::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(com.obterex.teamup.utils.FaskClickUitl, 0L)
        // The event bus keeps its observers (earlier tests' screens, which stay alive and, with the bus's default, active) in a
        // static: a new process starts with none.
        val bus = com.jeremyliao.liveeventbus.core.LiveEventBusCore::class.java.getDeclaredField("bus").apply { isAccessible = true }
        (bus.get(com.jeremyliao.liveeventbus.core.LiveEventBusCore.get()) as MutableMap<*, *>).clear()
        // FileProvider keeps each authority's roots (the previous test's data dirs) in a static: a new process starts with none.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // A device's process start creates the manifest's content providers (highest initOrder first) before
        // Application.onCreate, and the Firebase and Facebook SDKs start in theirs: Robolectric leaves that step out.
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.sortedByDescending { it.initOrder }
            .forEach { (Class.forName(it.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(this, it) }
        super.onCreate()
    }

    override fun beforeTest(method: Method) = Unit
    override fun prepareTest(test: Any) = Unit

    /**
     * A test's end is its process's: the app's network calls still on their way finish first, so that their answers, posted
     * to the main looper, go with this test's app when Robolectric clears it, and none lands in the next test's start.
     */
    override fun afterTest(method: Method) {
        val end = System.currentTimeMillis() + 10_000
        while (ioRunning.get() > 0 && System.currentTimeMillis() < end) Thread.sleep(10)
    }

    companion object {
        private val ioRunning = AtomicInteger()
        private val ioThreads = Executors.newCachedThreadPool { Thread(it, "standin-io").apply { isDaemon = true } }
        private val io = Schedulers.from { task ->
            ioRunning.incrementAndGet()
            ioThreads.execute { try { task.run() } finally { ioRunning.decrementAndGet() } }
        }

        /** Runs the main looper (where the app's network answers land) until [done] holds or [millis] pass. */
        fun idleUntil(millis: Long = 10_000, done: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + millis
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return true
                Thread.sleep(20)
            }
            shadowOf(Looper.getMainLooper()).idle()
            return done()
        }

        /** Shown, with a size, inside its window: where a finger can tap it. */
        fun tappable(v: View) = v.isShown && v.width > 0 && v.height > 0 && v.getGlobalVisibleRect(Rect())
    }
}
