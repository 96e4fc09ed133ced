/*
 * Runs app-wide startup on Android's application lifecycle. attachBaseContext installs MultiDex,
 * and applicationInjector builds the Dagger component. onCreate first publishes the application
 * context to the companion field and to the library-level ConstantsGlobal.instance, which later
 * steps read. It then registers routes, initialises ARouter and records device metrics. Only in
 * the process named "com.obterex.teamup" does it load the stored session into ConstantsGlobal and
 * start the SDKs, IM, resources, Glide, push, Flutter Boost, the WebView pool and analytics.
 * onConfigurationChanged re-applies the app language after each configuration change.
 */
package com.obterex.teamup.application

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.util.Log
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.alibaba.android.arouter.core.RouteIndexRegistry
import com.alibaba.android.arouter.launcher.ARouter
import com.obterex.teamup.base.AppLifecycleTrackUtils
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.injector.components.DaggerApplicationComponent
import com.obterex.teamup.library.analysis.AnalysisApi
import com.obterex.teamup.library.webview.WebViewPool
import com.obterex.teamup.module.alias.service.AliasService
import com.obterex.teamup.module.flutter.FPFlutterBoostDelegate
import com.obterex.teamup.module.flutter.FlutterEngineManager
import com.obterex.teamup.module.setting.debug.ImEnvHelper
import com.obterex.teamup.module.webview.activity.JsInterface
import com.obterex.teamup.network.ApiHostHelper
import com.obterex.teamup.utils.DeviceUtil
import com.obterex.teamup.utils.LanguageUtils
import com.obterex.teamup.utils.RR
import com.obterex.teamup.utils.SystemUtil
import com.obterex.teamup.utils.getImSign
import com.obterex.teamup.utils.getUserInfo
import com.obterex.teamup.utils.getUserRefreshToken
import com.obterex.teamup.utils.getUserToken
import com.idlefish.flutterboost.FlutterBoost
import com.tendcloud.tenddata.TalkingDataSDK
import crossoverone.statuslib.StatusUtil
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import io.microshow.rxffmpeg.RxFFmpegInvoke
import androidx.multidex.MultiDex
import com.obterex.teamup.application.SdkInitializer
import java.util.Locale

open class ObteRexApplication : DaggerApplication() {

    companion object {
        /**
         * Assigned at the start of onCreate; reading it earlier throws
         * UninitializedPropertyAccessException because it is lateinit.
         */
        lateinit var context: Context
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication?> {
        return DaggerApplicationComponent.builder().application(this).build()
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs before onCreate, so classes in secondary dex files can load during the rest of
        // startup.
        MultiDex.install(base)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A configuration change can reset the locale, so the code-supplied language becomes the
        // JVM default and is applied to this context again.
        val locale = LanguageUtils.getLanguageCode()
        Locale.setDefault(locale)
        LanguageUtils.changeAppLanguage(locale, this, true)
    }

    override fun onCreate() {
        super.onCreate()
        // Must come first because initGlide reads this companion field.
        context = applicationContext
        // Set before initDeviceInfo, which passes this instance to StatusUtil to measure the
        // status bar.
        com.obterex.teamup.library.constants.ConstantsGlobal.instance = this
        AppLifecycleTrackUtils.init()
        // The route tables must be in place before the first navigation (the splash opens /home/main).
        RouteIndexRegistry.register()
        ARouter.init(this)

        // Runs in every process; the main-process branch below calls it a second time.
        initDeviceInfo()
        // Session, SDK and UI setup happen only in the main process; any other process of the app
        // stops after device info.
        if (SystemUtil.getProcessName(this) == "com.obterex.teamup") {
            initDeviceInfo()
            // Loads the saved session (user, tokens, IM sign) and the region into globals before
            // any SDK that may read them is started.
            com.obterex.teamup.constants.ConstantsGlobal.apply {
                isAppInit = false
                region = RR.getCountryCode(this@ObteRexApplication)
                userInfo = getUserInfo()
                token = getUserToken()
                refreshToken = getUserRefreshToken()
                imSign = getImSign()
            }

            SdkInitializer.init(this)
            AnalysisApi.init(this)
            initIM()
            // Uses the language-adjusted context when LanguageUtils returns one, otherwise the
            // application itself.
            RR.init(LanguageUtils.attachBaseContext(this) ?: this)  // 确保获取正确的语言上下文

            initGlide()
            // The JCollection authorisation is granted before JPush is initialised.
            JCollectionAuth.setAuth(this, true)
            JPushInterface.init(this)

            AliasService.preloadConfig()

            // 初始化 Flutter Boost
            // 使用 Platform Channel 方式传递数据
            initFlutterBoost()

            // 预热 WebViewPool
            WebViewPool.init("${ApiHostHelper.h5Host}/#/", JsInterface::class.java)

            initTalkingData()
            RxFFmpegInvoke.getInstance().setDebug(false)
        }
    }

    private fun initGt() {
    }

    /**
     * 3600 seconds is one hour.
     */
    private fun fetchIntervalInSeconds(): Long {
        return 3600
    }

    /**
     * Caches the status bar height, density, screen size in pixels and device UUID in
     * ConstantsGlobal.
     */
    private fun initDeviceInfo() {
        ConstantsGlobal.statusBarHeight =
            StatusUtil.getStatusBarHeight(com.obterex.teamup.library.constants.ConstantsGlobal.instance)
        val metrics = resources.displayMetrics
        ConstantsGlobal.deviceDensity = metrics.density
        ConstantsGlobal.deviceWidth = metrics.widthPixels
        ConstantsGlobal.deviceHeight = metrics.heightPixels
        ConstantsGlobal.deviceUUID = DeviceUtil.deviceUuid(this)

    }

    private fun initFlutterBoost() {
        try {
            // A setup exception is logged and startup continues without Flutter Boost; the
            // callback wires method channels onto the engine it receives.
            FlutterBoost.instance().setup(this, FPFlutterBoostDelegate()) { engine ->
                FlutterEngineManager.setupMethodChannelsOnBoostEngine(engine!!)
            }
        } catch (e: Exception) {
            Log.e("ObteRexApplication", "❌ [Flutter Boost] 初始化失败: ${e.message}", e)
        }
    }

    private fun initGlide() {
        // 设置磁盘缓存大小为 1GB
        val builder = GlideBuilder()
        // 1073741824 bytes = 1024 × 1024 × 1024, i.e. 1 GiB in the internal cache directory
        // "glide_cache".
        builder.setDiskCache(InternalCacheDiskCacheFactory(context, "glide_cache", 1073741824))

        Glide.init(context, builder)
    }

    private fun initIM() {
        ImEnvHelper.initIM(this)
    }


    private fun initTalkingData() {
        // Reads the TalkingData app id from the manifest's application meta-data under the key
        // "talkingdataSdk_id".
        val applicationInfo = packageManager.getApplicationInfo(
            packageName,
            PackageManager.GET_META_DATA
        )
        TalkingDataSDK.init(
            this, applicationInfo.metaData.getString("talkingdataSdk_id"),
            "play.google.com", "google_payment"
        )
    }


}
