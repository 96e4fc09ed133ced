package com.obterex.teamup.module.flutter

import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostDelegate
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import io.flutter.embedding.android.FlutterActivityLaunchConfigs

/**
 * Flutter Boost 代理
 *
 * FlutterBoost 会回调此代理来处理导航逻辑
 */
class FPFlutterBoostDelegate : FlutterBoostDelegate {

    private val TAG = "FPFlutterBoostDelegate"

    /**
     * 处理 Flutter 回退事件
     *
     * @param options 路由详情
     * @return true: 已处理，false: 未处理（交给系统处理）
     */
    override fun popRoute(options: FlutterBoostRouteOptions): Boolean {
        // Always false, so every back event is left to default handling.
        return false
    }

    override fun pushFlutterRoute(options: FlutterBoostRouteOptions) {
        val pageName = options.pageName()
        val uniqueId = options.uniqueId()
        val arguments = options.arguments()
        val opaque = options.opaque()

        // If FlutterBoost.instance().currentActivity() is null, the push is dropped silently and no activity
        // starts.
        val activity = FlutterBoost.instance().currentActivity() ?: return

        // 转换为非空 Map
        val urlParams = java.util.HashMap<String, Any>()
        // Entries with a null key or value are skipped, so the map holds only non-null pairs.
        arguments?.forEach { (key, value) ->
            if (key != null && value != null) {
                urlParams[key] = value
            }
        }

        val builder = FlutterBoostActivity.CachedEngineIntentBuilder(MyFlutterActivity::class.java)
            .backgroundMode(if (opaque) FlutterActivityLaunchConfigs.BackgroundMode.opaque else FlutterActivityLaunchConfigs.BackgroundMode.transparent)
            .destroyEngineWithActivity(false)
            .url(pageName)
            .urlParams(urlParams)

        // A null or blank uniqueId is not passed to the builder.
        if (!uniqueId.isNullOrBlank()) {
            builder.uniqueId(uniqueId)
        }

        val intent = builder.build(activity)
        activity.startActivity(intent)
    }

    /**
     * 处理 Flutter 原生路由请求
     *
     * @param options 路由详情
     */
    override fun pushNativeRoute(options: FlutterBoostRouteOptions) {
        val routeName = options.pageName()

        // Returns early when FlutterBoost.instance().currentActivity() is null. Every branch below is empty, so
        // this method has no effect.
        FlutterBoost.instance().currentActivity() ?: return

        when (routeName) {
            "personDetail" -> {
            }

            "login" -> {
            }

            else -> {
            }
        }
    }
}
