package com.obterex.teamup.network.service

import com.obterex.teamup.network.ApiHostHelper
import com.obterex.teamup.network.OkHttpManager

/**
 * Kotlin initializes all of these properties together, in declaration order, on the first access
 * to any of them. Clients built without a host argument use OkHttpManager's default;
 * ApiHostHelper.gameApiHost is read only once, here.
 */
object ManagerFunctionApi {

    //用户相关
    val mIMeFunctionApi = OkHttpManager.loadApi(IMeFunctionApi::class.java)
    val mProfileApi = OkHttpManager.loadApi(IProfileApi::class.java)
    val mLoginApi = OkHttpManager.loadApi(ILoginApi::class.java)
    val mNotObteRexApi = OkHttpManager.loadApi(INotObteRexApi::class.java)
    val mUpdateApi = OkHttpManager.loadApi(IUpdateApi::class.java)
    val mWalletApi = OkHttpManager.loadApi(IWalletApi::class.java)
    val mOrderApi = OkHttpManager.loadApi(IOrderApi::class.java)
    val mConfigApi = OkHttpManager.loadApi(IConfigApi::class.java)
    val mLineApi = OkHttpManager.loadApi(ILineApi::class.java)
    val mGiftApi = OkHttpManager.loadApi(IGiftApi::class.java)
    val mFollowApi = OkHttpManager.loadApi(IFollowApi::class.java)
    val mCouponApi = OkHttpManager.loadApi(ICouponApi::class.java)
    //即时通讯相关
    val mImApi = OkHttpManager.loadApi(IImApi::class.java)
    //游戏相关
    val mGameApi = OkHttpManager.loadApi(IGameApi::class.java, ApiHostHelper.gameApiHost)
    //基于地理位置的相关
    val mLbsApi = OkHttpManager.loadApi(ILBSApi::class.java)
    //动态相关
    val mSocialApi = OkHttpManager.loadApi(ISocialApi::class.java)
    //房间内相关
    val mRoomApi = OkHttpManager.loadApi(IRoomApiLite::class.java)

    val mIWhitelistApi = OkHttpManager.loadApi(IWhitelistApi::class.java)

    //人脸识别请求
    val mIPhotoVerificationApi = OkHttpManager.loadApi(IPhotoVerificationApi::class.java)

    //最近来访
    val mRecentVisitApi = OkHttpManager.loadApi(IRecentVisitApi::class.java)

    //派对相关
    val mPartyApi = OkHttpManager.loadApi(IPartyApi::class.java)

    //匿名通话
    val mAnonymousCallApi = OkHttpManager.loadApi(IAnonymousCallApi::class.java)

    //问题反馈
    private val problemFeedbackBaseUrl = ApiHostHelper.problemFeedbackHost
    /**
     * Must stay below problemFeedbackBaseUrl: if moved above it, the URL would still be null when
     * this line runs.
     */
    val mProblemFeedbackApi = OkHttpManager.loadApi(IProblemFeedbackApi::class.java, problemFeedbackBaseUrl)
}
