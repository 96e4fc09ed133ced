/*
 * Runs handleIntent repeatedly on a private HandlerThread, waiting pollingTime milliseconds before
 * each run. onCreate starts the thread and its handler. enterPollingQueue raises a generation
 * counter, clears queued messages and posts the first message. The handler drops any message whose
 * generation is stale, runs the work, then onHandleIntent reposts the same intent with the same
 * generation. Clients reach the service through the binder returned by onBind.
 */
package com.obterex.teamup.base.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.os.Message

/*在后台线程中按 pollingTime 间隔重复调用 handleIntent 的轮询服务*/
abstract class PollingIntentService(private val mName: String, private var pollingTime: Long = 0) : Service() {

    private val binder: PollingBinder = PollingBinder()

    private var mRedelivery: Boolean = false
    @Volatile
    private var mServiceHandler: ServiceHandler? = null  //轮询句柄
    @Volatile
    private var mServiceLooper: Looper? = null  //消息队列管理
    @Volatile
    private var mGeneration: Int = 0  //当前轮询代数
    /**
     * Holds the generation of the message being handled, which is copied onto the follow-up
     * message so the loop keeps going until a newer enterPollingQueue call.
     */
    private var mRunningGeneration: Int = 0  //正在执行的轮询代数
    var startPolling: Boolean = false //内部轮询是否已经开启


    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        val thread = HandlerThread("IntentService[$mName]")
        thread.start()

        mServiceLooper = thread.looper
        mServiceHandler = ServiceHandler(thread.looper)
    }

    inner class ServiceHandler(looper: Looper) : Handler(looper) {

        override fun handleMessage(msg: Message) {
            // This check ends loops started by an earlier enterPollingQueue call. For example,
            // after a second call raises mGeneration from 1 to 2, a pending or reposted message
            // carrying 1 is dropped here.
            if (msg.arg2 != mGeneration) return
            mRunningGeneration = msg.arg2
            this@PollingIntentService.onHandleIntent(msg.obj as Intent)
        }

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Intents passed to start the service are not queued; polling begins only through
        // enterPollingQueue.
        return if (mRedelivery) START_REDELIVER_INTENT else START_NOT_STICKY
    }

    override fun onDestroy() {
        mServiceHandler?.removeCallbacksAndMessages(null)
        mServiceLooper?.quit()
    }


    /*** 停止服务*/
    fun onStopService() {
        stopSelf()
    }

    private fun onHandleIntent(intent: Intent?) {
        handleIntent(intent)

        val msg = mServiceHandler?.obtainMessage() ?: return
        msg.arg1 = ACTION
        msg.arg2 = mRunningGeneration
        msg.obj = intent
        mServiceHandler?.sendMessageDelayed(msg, pollingTime)
    }

    /**
     * 开始轮询
     */
    fun enterPollingQueue(intent: Intent?) {
        startPolling = true
        // Bumping the generation and clearing pending messages keeps repeated calls from running
        // parallel polling loops.
        val generation = ++mGeneration
        mServiceHandler?.removeCallbacksAndMessages(null)

        val msg = mServiceHandler?.obtainMessage() ?: return
        msg.arg1 = ACTION
        msg.arg2 = generation
        msg.obj = intent
        mServiceHandler?.sendMessageDelayed(msg, pollingTime)
    }

    abstract fun handleIntent(intent: Intent?)

    /**
     * 扩展的轮询服务的中间者
     */
    inner class PollingBinder : Binder() {
        /**
         * 方便起见,直接返回当前对象(Service)

         * @return PollingIntentService
         */
        fun getService(): PollingIntentService {
            return this@PollingIntentService
        }
    }

    companion object {
        const val TAG = "PollingIntentService"
        const val ACTION = 1000
    }
}
