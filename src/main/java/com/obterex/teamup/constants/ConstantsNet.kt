/*
 * Holds the app's network constants: host values are copied from ApiHostHelper into private
 * fields, and each page URL joins one of those hosts with a fixed path, mostly a hash route of the
 * form "/#/page". Integer codes and the values that start and receive a third-party authorization
 * sit alongside. All non-const vals are computed once, in declaration order, on first access to
 * the object, so every URL keeps whatever hosts ApiHostHelper reports at that moment.
 */
package com.obterex.teamup.constants

import com.obterex.teamup.network.ApiHostHelper

object ConstantsNet {

    /**
     * Public, unlike the other hosts; like them it is read once when the object initializes, so a
     * later change in ApiHostHelper.apiHost is not seen here.
     */
    val HOST_URL_ONLINE = ApiHostHelper.apiHost
    /**
     * Base for most page URLs below; every path joined to it starts with "/", so this value is
     * meant to carry no trailing slash.
     */
    private val h5_host = ApiHostHelper.h5Host
    /**
     * Used only through string templates, giving plain server paths such as "/rules" with no "#"
     * route part.
     */
    private val web_host = ApiHostHelper.webHost
    private val game_api_host = ApiHostHelper.gameApiHost
    private val game_h5_host = ApiHostHelper.gameH5Host


    /**
     * As const values these are inlined where used, so reading them does not initialize the object
     * and they can serve as when branches; each name repeats its number, so Code_622 is 622.
     */
    const val Code_200 = 200
    const val Code_623 = 623
    const val Code_622 = 622
    const val Code_721 = 721
    const val Code_701 = 701
    const val Code_452 = 452
    const val Code_433 = 433

    /**
     * Some numbers repeat the Code_ group: Http_Code_200 and Code_200 are both 200, and
     * Http_Code_433 and Code_433 are both 433, so a check against either constant matches the same
     * value.
     */
    const val Http_Code_10000 = 10000
    const val Http_Code_200 = 200
    const val Http_Code_204 = 204
    const val Http_Code_400 = 400
    const val Http_Code_401 = 401
    const val Http_Code_403 = 403
    const val Http_Code_404 = 404
    const val Http_Code_405 = 405
    const val Http_Code_413 = 413
    const val Http_Code_414 = 414
    const val Http_Code_415 = 415
    const val Http_Code_422 = 422
    const val Http_Code_423 = 423
    const val Http_Code_429 = 429
    const val Http_Code_433 = 433
    const val Http_Code_500 = 500
    const val Http_Code_501 = 501
    const val Http_Code_503 = 503
    const val Http_Code_510 = 510
    const val Http_Code_9000 = 9000

    /**
     * The two callback values differ only in host, the second adding a "dev." prefix.
     */
    const val line_auth_callback = "https://app.example/user/bind/line"
    const val line_auth_callback_test = "https://dev.app.example/user/bind/line"
    /**
     * Requests an authorization code (response_type=code) with the notify scope; every query value
     * is fixed here, so no redirect address or per-request state is added by this constant.
     */
    const val line_auth =
        "https://notify-bot.line.me/oauth/authorize?response_type=code&client_id=YOUR_LINE_CLIENT_ID&scope=notify&state=NO_STATE"

    /**
     * Example: with h5_host "H" this yields "H/#/skill-list"; the text after "#" is a URL
     * fragment, which a browser keeps on the client, so the page's own router picks the screen.
     */
    val master_url = h5_host + "/#/skill-list"
    val game_home = game_h5_host + "/#/"
    val product_detail_url = h5_host + "/#/player-detail"
    val master_order_detail_url = h5_host + "/#/B-order-detail"
    val normal_order_detail_url = h5_host + "/#/C-order-detail"
    val order_commend_url = h5_host + "/#/add-evaluation"
    val help_and_support = h5_host + "/#/help-support"
    val follower_list = h5_host + "/#/follower-list"
    val earning = h5_host + "/#/transactions-record"
    val term_service = h5_host + "/#/user-agreement"
    val privacy_policy = h5_host + "/#/privacy-policy"
    /**
     * order_list holds the same string, as do visitor and user_visitor, self_promotion and
     * recommend_self, and personal_gift_center and my_receive_gift; comparing URLs by value cannot
     * tell these pairs apart.
     */
    val order_list_url = h5_host + "/#/order-list"
    val term_privacy_service = h5_host + "/#/privacy-ios"

    //日本地区
    val privacy_jp = h5_host + "/#/privacy"
    val compact_jp = h5_host + "/#/compact"
    val quick_order_home_client = h5_host + "/#/quick-order/quick-order"//机师
    val quick_order_home_player = h5_host + "/#/quick-order/order-queue"//陪玩
    val quick_order_waiting = h5_host + "/#/quick-order/waiting-order"//机师
    /**
     * Built from web_host, not h5_host, so it opens a server path rather than a hash route.
     */
    val new_guy_active = "$web_host/user/referral"
    //个人中心入口
    val personal_gift_center = h5_host + "/#/person-receive-gift"//个人礼物中心
    val ranking_home = h5_host + "/#/home-ranking"//首页排行榜
    val player_ranking = h5_host + "/#/player-ranking"//陪玩排行榜
    val newcomer = h5_host + "/#/player-new"//新人专区
    val coupon = h5_host + "/#/coupons"//优惠券
    val order_create = h5_host + "/#/order-submit"// H5-创建订单
    val code_conduct = "$web_host/rules"// webview-行为准则
    val privacy = "$web_host/privacy"// 隐私协议
    val user_balance = h5_host + "/#/user-balance"//用户余额
    val edit_skill = h5_host + "/#/edit-common-skill"//修改擅长技能
    val full_discount = h5_host + "/#/set-send-rule"//设置满送规则
    val self_promotion = h5_host + "/#/recommend-self"//自我推广
    val rec_rule = "$web_host/rec-rule"//rule
    val player_list = h5_host + "/#/player-list"
    val apply_guide = h5_host + "/#/before-settle-in"//申请指导
    val set_skill_price = h5_host + "/#/set-skill-price"//设置技能价格
    val skill_edit = h5_host + "/#/settle-in"
    val home = h5_host + "/#/home"
    val voice_list = h5_host + "/#/party"
    val user_center = h5_host + "/#/user-center"
    val visitor = h5_host + "/#/user-visitor"//首页更多
    val voice_room = h5_host + "/#/room-power-list"//声音房间权限管理
    val stored = h5_host + "/#/app-recharge"//充值
    val user_guide = h5_host + "/#/user-guide"//用户指导
    val moment_feed_list = h5_host + "/#/feed-list"//推荐动态
    val feed_detail = h5_host + "/#/feed-detail"//动态详情
    val h5_url = h5_host + "/#/"//各类首页
    val vip_center = h5_host + "/#/vip-center"//vip中心
    val diamond_recharge = h5_host + "/#/diamond-recharge"//充值
    val candy = h5_host + "/#/candy"//接单开始页面
    val bill = h5_host + "/#/bill"//账单
    val order_list = h5_host + "/#/order-list"//订单列表
    val my_receive_gift = h5_host + "/#/person-receive-gift"//礼物墙
    val user_watch = h5_host + "/#/user-watch"//猜你喜欢
    val invite_user = h5_host + "/#/aPullc"//邀请用户
    val bind_invite_code = h5_host + "/#/bind-invitation-code"//绑定邀请码
    val language_setting = h5_host + "/#/language-setting"//语言设置
    val region_setting = h5_host + "/#/region-setting"//地区设置
    val income = h5_host + "/#/income"//收益
    val exchange_and_gift = h5_host + "/#/transfer-nicee"//记录互动
    val customer = h5_host + "/#/customer"//客服
    val user_visitor = h5_host + "/#/user-visitor"//个人访客
    val recommend_self = h5_host + "/#/recommend-self"//个人推荐
    val overall_rating = h5_host + "/#/overall-rating"//个人评分
    val voice_room_list = h5_host + "/#/voice-room-list"//我的语音房管理
    val face_ready = h5_host + "/#/face-ready"
    val setting_skill = h5_host + "/#/skill-detail"//擅长技能
    val report = h5_host + "/#/general-report"//百宝箱举报
    val live_setting = h5_host + "/#/live-setting"//百宝箱-直播设置
    val free_coupon_zone = h5_host + "/#/free-coupon-zone"// 免费抵扣卡专区
}
