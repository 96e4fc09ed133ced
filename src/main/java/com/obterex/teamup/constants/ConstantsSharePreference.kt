/*
 * Declares top-level compile-time string constants: one file name and a set of keys whose constant
 * names all start with share_preference_, except share_last_startup_bean. Because each is a const
 * val, its value is copied into the code that uses it when that code is compiled, so changing a
 * value only takes effect once every user is recompiled. All values in the file are distinct, so
 * no two constants name the same entry. The constant names often differ from their values, for
 * example share_preference_newcomer_use_tip_dialog_last holds newcomer_tip_dialog_last, so search
 * for the value when matching stored entries.
 */
package com.obterex.teamup.constants

//文件名，键都统一放在这里
//总文件名
const val share_preference_file_name = "obterex"

//imSign 文件名
const val share_preference_im_sign_key = "im_sign"

//是否首次启动
const val share_preference_is_first_launch = "is_first_launch"

// token
const val share_preference_user_token_key = "token"
/**
 * The refresh token uses its own key, separate from the token key above, so the two values are
 * stored and read independently.
 */
const val share_preference_user_refresh_token_key = "refresh_token"
//userinfo
const val share_preference_user_info_key = "user_info"
//other userinfo
const val share_preference_other_user_key = "other_user_key_"

//other user num list
const val share_preference_other_user_num_key = "other_user_num"
// quick login user info
const val share_preference_quick_login_info_key = "quick_login_user_info"

//用户设置
const val share_preference_user_setting = "user_setting"

/**
 * home_tab and the tabs key further down are different strings, so they are not aliases of the
 * same entry.
 */
const val share_preference_home_tab = "home_tab"

//头像框
const val share_preference_avatar_pendant = "avatar_pendant"

// 团队游戏特效
const val share_preference_match_quick_animation_url = "match_quick_animation_url"

//礼物公告数据
const val share_preference_gift_marquee = "gift_marquee"

//接口环境
const val share_preference_api_host_type = "api_host_type"
/**
 * The host type, custom host and area keys all share the api_host_ prefix, as do the H5 keys
 * below, so matching on api_host_ alone would catch both groups.
 */
const val share_preference_api_host_custom = "api_host_custom"
const val share_preference_api_host_area = "api_host_area"

//是否启动快捷下单 tab
const val share_preference_quick_order_tab_show = "quick_order_show"

// 最后一次请求startup的数据
const val share_last_startup_bean = "share_last_startup_bean"

//h5环境
const val share_preference_h5_host_env = "api_host_h5_env"
/**
 * The custom H5 host is kept under a different key from the H5 environment, so one can change
 * without the other.
 */
const val share_preference_h5_host_custom = "api_host_h5_custom"

//im环境
const val share_preference_im_env = "im_env"

//recharge
const val share_preference_payment_channel = "share_preference_payment_channel"

//webview 复用&离线
const val share_preference_web_view_reuse = "web_view_reuse"
/**
 * Reuse and offline are two independent switches rather than one combined setting.
 */
const val share_preference_web_view_offline = "web_view_offline"

//老虎机打开首页弹框
const val share_preference_newcomer_dialog = "newcomer_dialog"

//新人到账优惠卷领取弹框(有老虎机)
const val share_preference_newcomer_coupon_dialog_key = "newcomer_coupon_dialog_key"
//新人下单体验券提示弹框(老虎机)
const val share_preference_newcomer_use_tip_dialog_last = "newcomer_tip_dialog_last"
//免费体验卷提示弹窗
const val share_preference_free_trial_coupon_tip_dialog = "free_trial_coupon_tip_dialog"
//官方号uds
const val share_preference_official_uuids = "official_uuids"

//首位充值弹窗优惠上次显示时间
const val share_preference_recharge_discount_dialog_last = "recharge_discount_dialog_last"

//线路状况弹框关闭状态
const val share_preference_line_status_dialog_close = "line_status_dialog"

// ab 设置
const val share_preference_ab_config = "ab_config"

// home配置
const val share_preference_tabs = "tabs"

//扩列ab test
const val share_preference_login_ab_test = "login_ab_test"

// im 开关 im_switch
const val share_preference_im_switch = "im_switch"

// conversationList 代练下单埋点数据
const val share_preference_quick_placed_order_tip = "quick_placed_order_tip"
//接搜索记录
const val share_preference_search_record = "search_record"

// 上一次调用远程配置的时间
const val share_preference_remote_configure_time = "remote_configure_time"

// 推荐弹框
// 弹窗出现频率
const val share_preference_recommend_popup_frequency = "recommend_popup_frequency"
/**
 * The three recommend popup keys that start with recommend_popup_last_ sit next to the frequency
 * key and are separate entries from it.
 */
const val share_preference_recommend_popup_last_type = "recommend_popup_last_type"
const val share_preference_recommend_popup_last_shown_date = "recommend_popup_last_shown_date"
const val share_preference_recommend_popup_last_target_uid = "recommend_popup_last_target_uid"

//技能混音支付时间
const val share_preference_chat_cache_skill = "chat_cache_skill"

//混合开发-玩家详情页
const val share_preference_hybrid_player_detail = "hybrid_page_player_detail"

//混合开发-语音公屏装饰中心
const val share_preference_hybrid_decorate_center = "hybrid_page_decorate_center"

//混合开发-关注粉丝
const val share_preference_hybrid_follow_fans = "hybrid_page_follow_fans"

//混合开发-陪玩厅创建编辑信息
const val share_preference_hybrid_voice_room_create_edit = "hybrid_page_voice_room_create_edit"


//混合开发-陪玩厅列表
const val share_preference_hybrid_voice_room_list = "hybrid_page_voice_room_list"

//混合开发-陪玩厅排行榜
const val share_preference_hybrid_voice_room_ranking ="hybrid_page_voice_room_ranking"
//游戏订单存储数据
const val share_preference_stored_data = "stored_data_cache"
/**
 * stored_purchase and stored_data_cache both start with stored_ but are different keys.
 */
const val share_preference_stored_purchase = "stored_purchase"
