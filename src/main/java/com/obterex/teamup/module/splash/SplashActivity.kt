/*
 * Launch screen that sends deep-link or extras data on to the /home/main route, after loading
 * remote config and an optional image or video splash. Without intent extras, initEnv fires four
 * config requests at once, but only the environment request gates progress, chaining into startUp.
 * startUp's result, or the last cached one, picks an image splash, a video splash or an immediate
 * jump. The skip button, the countdown, video completion and failed requests lead to jumpToMain,
 * which cancels the countdown, makes sure tab config is cached and then calls navigationToMain.
 */
package com.obterex.teamup.module.splash

import android.net.Uri
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ObjectUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.base.IEmptyPresenter
import com.obterex.teamup.base.NavigationAnnotations
import com.obterex.teamup.databinding.ActivitySplashBinding
import com.obterex.teamup.library.component.video.UIKitVideoView
import com.obterex.teamup.module.home.bean.EnvBean
import com.obterex.teamup.module.home.bean.OfficialPersonnelEntity
import com.obterex.teamup.module.home.bean.StartUpEntity
import com.obterex.teamup.module.home.bean.TabConfigEntity
import com.obterex.teamup.module.imcore.config.ImCoreConfigs
import com.obterex.teamup.network.base.BaseErrorBean
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.base.BaseStatusBean
import com.obterex.teamup.network.base.BooleanResponseBean
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.GsonUtil
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.SharePreferenceUtil

/**
 * 欢迎启动页面
 */
@NavigationAnnotations.IgnoreAnimation
class SplashActivity : BaseInjectActivity<IEmptyPresenter, ActivitySplashBinding>(), IBaseView {

    private var dataString = ""
    private var roomString = ""

    private var startTime = 0L

    /**
     * Only created for an image splash; cancelled in jumpToMain and onDestroy so a late onFinish
     * cannot navigate twice or after the activity is gone.
     */
    private var splashTimer: CountDownTimer? = null

    override fun initData() {
        // Any extras skip config loading and the splash entirely: the extras bundle is forwarded
        // under notificationData with room_url added, and this screen closes at once.
        if (intent.extras != null) {
            val notificationData = intent.extras
            if (roomString != null && notificationData != null){
                notificationData.putString("room_url", roomString)
            }
            NavigationUtil.routerNavigationAsSingleTaskWithBundle("/home/main", "notificationData", notificationData)
            finish()
        } else {
            initEnv()
        }
    }

    override fun initViews() {
        handDeepLink()
    }

    override fun getLayoutBinding(): ActivitySplashBinding = ActivitySplashBinding.inflate(layoutInflater)

    /**
     * Network errors go straight to jumpToMain; code 452 closes the screen, and any other code
     * still opens main.
     */
    override fun onNetConnectError(errorType: Int) {
        jumpToMain(errorType)
    }

    /**
     * 处理深度链接的跳转
     */
    fun handDeepLink() {
        val uri = intent.data
        "uri=$uri"
        // Only links carried as intent data are parsed; with no data both link fields stay empty.
        if (uri != null) {
            decodeLink(uri.toString())
        }
    }

    private fun decodeLink(link: String) {
        "decodeLink link=$link"
        if (link.startsWith("nicee://main/?")) {
            dataString = link.substring("nicee://main/?".length, link.length)
        } else if (link.startsWith("biz.social.weakapp://room?")) {
            roomString = link
        }
    }

    private fun initEnv() {
        startTime = System.currentTimeMillis()
        // The first three requests only update preferences and ImCoreConfigs, and nothing waits
        // for them; they run alongside getEnv.
        BaseRequest.request(ManagerFunctionApi.mConfigApi.getOfficialPersonnel("OfficialUuids"),
            { officialPersonnelEntity: OfficialPersonnelEntity? ->
                val config = officialPersonnelEntity?.data?.firstOrNull()
                val officialUuids = config?.value
                // value is parsed as a JSON array of strings; a blank value keeps the previously
                // saved official_uuids.
                if (!officialUuids.isNullOrBlank()) {
                    SharePreferenceUtil.saveStringData("official_uuids", officialUuids)
                    ImCoreConfigs.setOfficialPersonnel(GsonUtil.json2bean(officialUuids, Array<String>::class.java).toList())
                }
            },
            { },
            { }
        )
        // Success stores the serialized data list under tabs, which jumpToMain later checks before
        // navigating.
        BaseRequest.request(ManagerFunctionApi.mConfigApi.getHomeTab("isNativeAndroid"), { response: TabConfigEntity ->
                response.data?.let{
                    val res = GsonUtil.bean2json(it)
                    if (res != null){
                        SharePreferenceUtil.saveStringData("tabs", res)
                    }
                }
            },
            { },
            {
                // An empty tabs entry stored here makes jumpToMain request the tab config again
                // before navigating.
                SharePreferenceUtil.saveStringData("tabs", "")
            })

        BaseRequest.request(ManagerFunctionApi.mConfigApi.listTab, { booleanResponseBean: BooleanResponseBean ->
                SharePreferenceUtil.saveBooleanData("home_tab", booleanResponseBean.data)
            },
            { },
            { })

        // Only this request gates the flow: success saves the H5 env and chains into startUp,
        // while status or error codes go to jumpToMain, where 452 closes the screen.
        BaseRequest.request(ManagerFunctionApi.mConfigApi.getEnv(), this,
            { envEntity: EnvBean ->
                SharePreferenceUtil.saveStringData("api_host_h5_env", envEntity.data)
                startUp()
            },
            { item: BaseStatusBean -> jumpToMain(item.code) },
            { errorBean: BaseErrorBean -> jumpToMain(errorBean.code) },
            false)
    }

    private fun startUp() {
        BaseRequest.request(ManagerFunctionApi.mConfigApi.startUp(), this,
            { entity: StartUpEntity? ->
                SharePreferenceUtil.saveStringData("share_last_startup_bean", GsonUtil.bean2json(entity!!))
                initSplashRes(entity)
            },
            { _: BaseStatusBean ->
                initSplashRes(loadShareStartUpData())
            },
            { _: BaseErrorBean ->
                initSplashRes(loadShareStartUpData())
            },
            false
        )
    }

    private fun initSplashRes(startData: StartUpEntity?) {
        // data.type 1 shows an image splash and 2 a video splash; null data or any other type goes
        // straight to main with code 200.
        if (startData != null && startData.data?.type == 1) {
            startImageSplash(startData)
        } else if (startData != null && startData.data?.type == 2) {
            startVideoSplash(startData.data?.url!!)
        } else {
            jumpToMain(200)
        }
    }

    private fun loadShareStartUpData(): StartUpEntity? {
        val startDataJson = SharePreferenceUtil.getStringData("share_last_startup_bean")
        // Returns null when nothing has been cached yet.
        if (!ObjectUtils.isEmpty(startDataJson)) {
            return GsonUtil.json2bean<StartUpEntity>(startDataJson, StartUpEntity::class.java)
        }
        return null
    }

    private fun startImageSplash(data: StartUpEntity?) {
        val imageView = ImageView(this)
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutParams.gravity = Gravity.CENTER
        imageView.layoutParams = layoutParams
        val rootView = findViewById<FrameLayout>(R.id.rootView)
        val textView = findViewById<TextView>(R.id.btn_skip)
        textView.visibility = View.VISIBLE
        textView.text
        skipSplashClick(textView)
        rootView.addView(imageView)
        // The image fills the root frame and is center-cropped; Glide keeps it in its disk cache
        // for later launches.
        Glide.with(this).load(data?.data?.url).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
        imageView.elevation = 1f
        // The 4 second countdown drives the skip label and opens main when it ends.
        countDownTimer(textView)
        // king 2 adds the slow zoom from createAnimation; other values leave the image still.
        if (data != null && data.data?.king == 2) {
            imageView.startAnimation(createAnimation())
        }
    }

    private fun skipSplashClick(textView: TextView) {
        // Skipping opens main at once; jumpToMain cancels any running countdown so it cannot
        // trigger a second navigation.
        textView.setOnClickListener {
            jumpToMain(200)
        }
    }

    private fun startVideoSplash(startVideo: String) {
        val videoView = UIKitVideoView(this)
        val rootView = findViewById<FrameLayout>(R.id.rootView)
        val textView = findViewById<TextView>(R.id.btn_skip)

        // No countdown for video: the skip button appears once the video is prepared, and playback
        // completion opens main.
        skipSplashClick(textView)
        rootView.addView(videoView)
        videoView.setVideoURI(Uri.parse(startVideo))
        videoView.setOnPreparedListener { mp ->
            textView.visibility = View.VISIBLE
            videoView.start()
        }
        videoView.setOnCompletionListener { mp -> jumpToMain(200) }
    }

    // 452: close the splash without opening the main page
    private fun jumpToMain(errorCode: Int) {
        // Cancelled first so a countdown still running cannot call jumpToMain again after this
        // call.
        splashTimer?.cancel()
        if (errorCode==452){
            finish()
            return
        }
        val endTime = System.currentTimeMillis()
        "请求时长 ${endTime - startTime}"
        val tabs = SharePreferenceUtil.getStringData("tabs")
        // Non-empty cached tabs navigate at once. Otherwise the tab config is fetched, cached and
        // then navigated on; of the two failure callbacks only the last one also navigates.
        if (tabs != null && tabs.length > 0) navigationToMain() else BaseRequest.request(ManagerFunctionApi.mConfigApi.getHomeTab("isNativeAndroid"), { response: TabConfigEntity ->
            response.data?.let{
                val res = GsonUtil.bean2json(it)
                if (res != null){
                    SharePreferenceUtil.saveStringData("tabs", res)
                }
            }
            navigationToMain()
        }, { }, { navigationToMain() })
    }

    private fun navigationToMain() {
        val args = HashMap<String, Any>()
        // room_url is always sent, empty when no room link was seen; a main link goes under the key MainActivity reads.
        if (dataString.isNotEmpty()) args["URLScheme"] = dataString
        args["room_url"] = roomString
        NavigationUtil.routerNavigationAsSingleTask("/home/main", args)
        // Finishing here keeps the splash from staying behind the main page.
        finish()
    }

    override fun immersionBarEnabled(): Boolean {
        return false
    }

    override fun onDestroy() {
        // Stops a pending onFinish from navigating after the activity is destroyed.
        splashTimer?.cancel()
        super.onDestroy()
    }

    private fun countDownTimer(textView: TextView) {
        splashTimer = object : CountDownTimer(4000, 1000) {
            override fun onTick(leftTime: Long) {
                // Seconds left come from integer division, e.g. 2600 ms left shows the jump text
                // followed by | 2.
                textView.text = getString(R.string.jump) + " | " + leftTime / 1000
            }

            override fun onFinish() {
                textView.text = getString(R.string.jump)
                jumpToMain(200)
            }
        }.start()
    }

    /**
     * 启动页创建动画
     */
    private fun createAnimation(): ScaleAnimation {
        // Scales from 1x to 1.2x about the view's center over 3 s; fillAfter keeps the enlarged
        // size once it ends, and repeatCount 0 plays it only once.
        val scaleAnimation = ScaleAnimation(
            1f, 1.2f,
            1f, 1.2f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.duration = 3000
        scaleAnimation.isFillEnabled = true
        scaleAnimation.fillAfter = true
        scaleAnimation.repeatCount = 0
        scaleAnimation.repeatMode = Animation.REVERSE
        return scaleAnimation
    }
}
