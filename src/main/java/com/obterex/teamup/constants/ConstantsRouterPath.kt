/*
 * Gathers the path strings that name screens and dialogs for in-app routing. Each value is a
 * slash-separated path whose first segment groups related screens, such as "/account" or "/voice".
 * Being const, each can be used as an annotation argument or a when branch, and a route named
 * elsewhere must be spelled exactly as here. Names and values do not always line up, so the string
 * itself, not the constant's name, is what routing sees.
 */
package com.obterex.teamup.constants

/**
 * 路由
 */
object ConstantsRouterPath {

    // app内部schema调试面板
    const val schema_debug = "/schema/debug"

    // 聊天
    const val echat = "/echat/chat"

    // 功能页
    const val game_home = "/game/home"//游戏首页
    /**
     * game_home shares its name with ConstantsNet.game_home, which is a web URL, not a route; code
     * importing both needs a qualified name or an alias.
     */
    const val game_entry = "/game/entry"//游戏入驻
    const val path_main = "/home/main"//首页

    const val path_search = "/home/search"


    //匿名首页
    const val path_anonymous_call = "/anonymous/home"
    //匿名游戏
    const val path_anonymous_game = "/anonymous/game"


    // 订单快单设置
    const val path_order_fast_setting = "/order_fast/setting"
    // 订单快单录音界面
    const val path_order_fast_recording = "/order_fast/recording"

    /// 画廊展示
    const val entry_pic_preview = "/entry/preview_pic"
    /**
     * The gallery routes all sit under "/entry", with album preview nested one level below album.
     */
    const val entry_video_preview = "/entry/preview_video"
    const val entry_post = "/entry/post"
    const val entry_album = "/entry/album"
    const val entry_album_preview = "/entry/album/preview"

    // 认真人验证界面
    const val face_verify = "/face/verify"

    // webview
    const val path_to_web_view = "/web/view"

    // 账号信息
    const val path_account_register = "/account/register"

    const val path_account_phone_login = "/account/phone/login"

    /**
     * The abtest variants have their own "/account/abtest" segment, so they are separate strings
     * from the plain phone and third-party login paths.
     */
    const val path_account_abtest_phone_login = "/account/abtest/phone/login"

    const val path_account_select = "/account/select"

    const val path_account_password_forget = "/account/password/forget"

    const val path_account_password_reset = "/account/password/reset"

    const val path_account_abtest_third_login = "/account/abtest/third/login"

    /**
     * Here the region comes last ("/account/login/jp"), whereas the abtest paths put the variant
     * before the action.
     */
    const val path_account_jp_login = "/account/login/jp"

    const val path_third_account_login = "/account/third/login"

    const val path_third_account_register = "/account/third/register"

    const val path_account_phone_bind = "/account/phone/bind"

    const val path_email_action = "/account/email/action"

    const val path_account_country_choose = "/account/country/choose"

    //快捷登录
    const val path_account_quick_login = "/account/quick_login"

    // bind
    const val path_bind_phone_change = "/bind/phone/change"

    const val path_bind_third_account = "/bind/third/account"

    // 认证
    const val path_skill_edit = "/skill/edit"

    /**
     * Each nested path is a complete string of its own; nothing here joins "/skill/edit" with
     * "/price" at run time.
     */
    const val path_skill_edit_price = "/skill/edit/price"

    const val path_skill_reverify_edit = "/skill/reverify/edit"

    // 商品相关
    const val path_product_filter = "/product/filter"

    const val path_product_list = "/product/list"

    const val path_product_detail = "/product/detail"

    /**
     * Its value starts with "/user", grouping it with the report and comment routes below rather
     * than under a follow segment.
     */
    const val path_follow_fans = "/user/follow/fans"

    //用户举报
    const val path_user_report = "/user/report"

    const val path_user_comment = "/user/comment"

    //订单
    const val path_skill_payment = "/skill/payment"

    //充值
    const val path_skill_payment_stored = "/payment/stored"

    //充值dialog
    const val path_skill_payment_stored_dialog = "/payment/stored/dialog"

    // 会话
    const val path_im_chat = "/im/chat"

    //虚拟电话会话
    const val path_im_voice_calling_chat = "/im/voice/calling/chat"

    /**
     * The calling and called voice chats are two routes that differ only in that one segment.
     */
    const val path_im_voice_called_chat = "/im/voice/called/chat"

    /**
     * Wallet shares the "/my" group with the bills list route further down.
     */
    const val path_my_wallet = "/my/wallet"

    const val path_setting_legal_term = "/user/center/setting/legal"

    // 中介入驻
    const val path_master_guide = "/master/guide"

    /**
     * Placed among the onboarding routes, but its value belongs to the "/recommend" group.
     */
    const val path_select_like_game = "/recommend/select_game"

    const val path_master_upload_voice = "/master/upload/voice"

    const val path_master_upload_skill_info = "/master/upload/skill/info"

    const val path_master_upload_screen = "/master/upload/screen"

    const val path_master_applying = "/master/applying"

    const val path_master_apply_fail = "/master/apply/fail"

    const val path_master_choose_game = "/master/choose/game"

    // 礼物墙
    const val path_gift_wall = "/gift/wall"

    // 礼物排行榜
    const val path_gift_rank = "/gift/rank"

    // 我的礼物
    const val path_gift_my = "/gift/my"

    //账单列表
    const val path_bills_list = "/my/bills_list"

    //用户设置
    const val path_user_center_setting = "/user/center/setting"

    // Debug 设置
    const val path_user_center_setting_net_debug = "/user/center/setting/net_debug"

    // Debug 设置
    const val path_user_center_setting_debug = "/user/center/setting/debug"

    //定位调试
    const val path_user_center_location_debug = "/user/center/setting/location_debug"

    // 用户账户设置
    const val path_user_center_account_setting = "/user/center/account/setting"

    // 修改邮箱
    const val path_user_center_change_email = "/user/center/change/email"

    // 修改密码
    const val path_user_center_change_password = "/user/center/change/password"

    // 用户提现
    const val path_user_center_withdraw = "/user/center/withdraw"

    // 注销账号
    const val path_user_center_account_remove = "/user/center/account/cancel"

    /**
     * Names can mislead: path_user_center_account_remove points to ".../account/cancel" and
     * path_device_info to "/setting/about/device", so look routes up by value, not by name.
     */
    const val path_user_center_notification_setting = "/user/center/notification/setting"

    //用户黑名单
    const val path_black_list = "/user/black"

    //用户中心修改个人信息
    const val path_user_center_edit_info = "/user/center/edit/info"

    //用户中心个人基础信息
    const val path_user_center_info = "/user/center/info"

    //用户中心上传照片
    const val path_user_center_upload_photo = "/user/center/upload/photo"

    //用户中心礼物排行榜
    const val path_user_gift_rank = "/user/center/gift/rank"

    // Debug 设备信息
    const val path_device_info = "/setting/about/device"

    //语音房页面
    const val path_voice_room = "/voice/room"

    //语音房列表页面
    const val path_voice_room_list = "/voice/room/list"

    //语音房排行榜页面
    const val path_voice_room_ranking = "/voice/room/ranking"

    //语音大厅，轻游戏
    const val path_voice_game = "/voice/game"

    //常驻地选择
    const val residence_select = "/user/residence"

    // 创建编辑语音房间
    const val path_voice_room_create_or_edit = "/voice/room/create-or-edit"

    //声鉴
    const val path_skill_voice_edit = "/skill/voice/edit"
    //用户装扮中心
    const val path_decorate_center = "/user/decorate/center"
    // 邮箱绑定验证
    const val path_common_email_verify = "/common/email/verify"

    //用户等级主页
    const val path_user_level_home = "/user/level/home"

    /**
     * Both payment routes share the "/payment" group with the stored-value screens; "lanxin" is
     * written as one word, while other paths use underscores or hyphens, so spellings cannot be
     * inferred from constant names.
     */
    const val path_payment_for_line = "/payment/line"

    const val path_payment_for_lan_xin = "/payment/lanxin"

    //line notify
    const val path_bind_line_notify = "/bind/line/notify"

}
