/*
 * Holds analytics event names as compile-time String constants in one singleton, with two nested
 * objects grouping the quick-match events and a registration pair. The values take two forms:
 * readable underscore-separated names and six-character lowercase alphanumeric tokens. The
 * existing comments tie some token constants to adjust, and tie their readable counterparts to
 * firebase or FB. Each constant is a plain String, so it fits the event parameter of
 * AnalysisApi.reportFlurryEvent. Because const val values are inlined into callers at compile
 * time, a changed value reaches only code compiled after the change.
 */
package com.obterex.teamup.library.analysis

/**
 * Some meanings appear under two names with different values, so a caller must pick the exact
 * constant whose string it needs. Examples are EVENT_LOGIN_SUCCESS_C and EVENT_CLOGIN_SUCCESS,
 * EVENT_GOOGLE_AUTH_SUCCESS and EVENT_APPAUTH_SUCCESS_GOOGLE, and the score-guide events and their
 * _new variants. Nearly alike names also carry different strings: EVENT_DETAIL_CLICK_C gives
 * detail_click_c, while EVENT_DETAIL_CLICKED_C gives detail_clicked_c. Some values keep upper
 * case, such as new_FB_login_click and APP_open_time, so the values are not all lowercase.
 * Renaming a Kotlin constant leaves the reported string unchanged, but editing a string changes
 * the name that every caller reports.
 */
object AnalysisEvent {
    /**
     * 进入一级页 首次付款访问率
     */
    const val EVENT_QUICK_ORDER_CLICK_ADJUST = "3wh4r3"

    /**
     * 进入一级页 首次留言回复访问率
     */
    const val EVENT_QUICK_REPLAY_CLICK_ADJUST = "6oj1ud"

    /**
     * 留言点击
     */
    const val EVENT_QUICK_REPLAY_CLICK = "quickreply_click"

    /**
     * 签约点击
     */
    const val EVENT_QUICK_ORDER_CLICK = "order_click"

    /**
     * 用户发生支付
     */
    const val EVENT_ORDER_PAY = "order_pay"

    /**
     * 客户端支付成功
     */
    const val EVENT_ORDER_PAID = "order_paid"

    /**
     * C端下单
     */
    const val EVENT_ORDER_CREATE = "order_create"

    /**
     * 下单成功
     */
    const val EVENT_ORDER_PLACED = "order_placed"

    /**
     * 关闭评分引导弹窗（新）
     */
    const val EVENT_NEW_SCORE_GUIDE_CLOSE = "score_guide_close_new"

    /**
     * 评分引导弹窗点击反馈（新）
     */
    const val EVENT_NEW_SCORE_GUIDE_FEEDBACK = "score_guide_feedback_new"

    /**
     * 评分引导弹窗显示（新）
     */
    const val EVENT_NEW_SCORE_GUIDE_POPUP = "score_guide_popup_new"

    /**
     * 评分引导弹窗点击评分（新）
     */
    const val EVENT_NEW_SCORE_GUIDE_REVIEW = "score_guide_review_new"

    /**
     * B端收到消息
     */
    const val EVENT_DIALOGUE_RECEIVED_B = "dialogue_received_b"

    /**
     * C端发出消息
     */
    const val EVENT_DIALOGUE_SENT_FROM_C = "dialogue_sent_from_c"

    /**
     * 应用内购买
     */
    const val EVENT_INAPP_PURCHASE = "inapp_purchase"

    /**
     * 用户推送开关状态上报
     */
    const val USER_PUSH_OPEN_STATUS = "user_push_isOpen"

    /**
     * 优惠券点击
     */
    const val EVENT_COUPON_CLICK = "coupon_click"

    /**
     * 打开app
     */
    const val EVENT_APP_OPEN = "app_open"

    /**
     * 注册成功
     */
    const val EVENT_REGISTER_SUCCESS = "register_success"

    /**
     * B端打开app
     */
    const val EVENT_ACTIVE_B = "active_b"

    /**
     * C端打开app
     */
    const val EVENT_ACTIVE_C = "active_c"

    /**
     * 实时沟通统计
     */
    const val EVENT_TALK_TO_VISITOR = "talk_to_visitor"

    /**
     * h5事件统计
     */
    const val EVENT_H5_EVENT_TYPE = "h5_event_type"

    /**
     * 语音页面调用上报
     */
    const val EVENT_VOICE_CALL_TIME = "tp_voicepage_app"

    /**
     * 语音按钮点击
     */
    const val EVENT_VOICE_CALL_CLICK = "app_voicecall_click"

    /**
     * 首页语音点击
     */
    const val EVENT_HOMEPAGE_VOICE_CLICK = "homepage_voice_click"

    /**
     * 聊天页面访问上报
     */
    const val EVENT_CONVERSATION_PAGE = "conversation_page_show"

    /**
     * 关闭评分引导弹窗
     */
    const val EVENT_SCORE_GUIDE_CLOSE = "score_guide_close"

    /**
     * 评分引导弹窗显示
     */
    const val EVENT_SCORE_GUIDE_POPUP = "score_guide_popup"

    /**
     * 评分引导弹窗点击反馈
     */
    const val EVENT_SCORE_GUIDE_FEEDBACK = "score_guide_feedback"

    /**
     * 评分引导弹窗点击评分
     */
    const val EVENT_SCORE_GUIDE_REVIEW = "score_guide_review"

    /**
     * FaceBook登陆点击
     */
    const val EVENT_FACEBOOK_CLICK = "facebook_login_click"

    /**
     * Google登陆点击
     */
    const val EVENT_GOOGLE_CLICK = "google_login_click"

    /**
     * 手机登陆点击
     */
    const val EVENT_PHONE_LOGIN_CLICK = "phone_login_click"

    /**
     * FaceBook注册成功
     */
    const val EVENT_FACEBOOK_REGISTER_SUCCESS = "facebook_register_success"

    /**
     * Google注册成功
     */
    const val EVENT_GOOGLE_REGISTER_SUCCESS = "google_register_success"

    /**
     * Facebook登陆成功
     */
    const val EVENT_FACEBOOK_LOGIN_SUCCESS = "facebook_login_success"

    /**
     * Google登陆成功
     */
    const val EVENT_GOOGLE_LOGIN_SUCCESS = "google_login_success"

    /**
     * 手机登陆成功
     */
    const val EVENT_PHONE_LOGIN_SUCCESS = "phone_login_success"

    /**
     * 手机注册成功
     */
    const val EVENT_PHONE_REGISTER_SUCCESS = "phone_register_success"

    /**
     * 网络异常 h5
     */
    const val EVENT_NETWORK_H5_DISCONNECT = "network_h5_disconnect"

    /**
     * 网络异常 api
     */
    const val EVENT_NETWORK_API_DISCONNECT = "network_api_disconnect"

    /**
     * 网络异常 http error
     */
    const val EVENT_NETWORK_HTTP_ERROR = "network_http_error"

    /**
     * 在应用内收到推送消息
     */
    const val EVENT_PUSH_RECEIVE_FOREGROUND = "push_receive_foreground"

    /**
     * 用户点击推送消息
     */
    const val EVENT_PUSH_CLICK = "push_click"

    /**
     * 搜索关键词
     */
    const val EVENT_SEARCH_KEYWORDS = "search_keywords"
    /**
     * Line注册成功
     */
    const val EVENT_LINE_REGISTER_SUCCESS = "line_register_success"

    /**
     * Line登陆成功
     */
    const val EVENT_LINE_LOGIN_SUCCESS = "line_login_success"

    /**
     * Line授权成功
     */
    const val EVENT_LINE_AUTH_SUCCESS = "line_auth_success"

    /**
     * Google授权成功
     */
    const val EVENT_GOOGLE_AUTH_SUCCESS = "google_auth_success"

    /**
     * Facebook授权成功
     */
    const val EVENT_FACEBOOK_AUTH_SUCCESS = "facebook_auth_success"

    /**
     * 跳转兴趣类型页
     */
    const val EVENT_INTEREST_ENTER = "interest_enter"

    /**
     * 打开兴趣类型页面
     */
    const val EVENT_INTEREST_PAGE_SHOW = "interest_page_show"
    /**
     * 跳过选择兴趣类型页
     */
    const val EVENT_INTEREST_SKIP = "interest_skip"
    /**
     * keepalive 回调时长(firebase)
     */
    const val EVENT_APP_RUN_TIME_FIREBASE = "APP_open_time"

    /**
     * keepalive 回调时长(adjust)
     */
    const val EVENT_APP_RUN_TIME_ADJUST = "rq2fnp"

    /*** 快速匹配.*/
    object QuickMatchEvent {
        /**
         * 快速约单入口点击
         */
        const val EVENT_ENTRANCE_CLICK = "quickmatch_click"

        /**
         * 快速约单支付成功
         */
        const val EVENT_PAYMENT_SUCCESS = "quickmatch_paysuccess"
    }

    /**
     * 绑定手机号码关闭点击
     */
    const val EVENT_BIND_TEL_NUMBER_CLOSE = "tel_number_close_click"
    /**
     * 绑定手机号码发送验证码点击
     */
    const val EVENT_BIND_TEL_NUMBER_SEND_CODE_CLICK = "tel_accept_code_click"
    /**
     * 绑定手机号码登陆成功
     */
    const val EVENT_BIND_TEL_NUMBER_LOGIN_SUCCESS = "tel_login_success"
    /**
     * 绑定手机号码注册成功
     */
    const val EVENT_BIND_TEL_NUMBER_REGISTER_SUCCESS = "tel_registe_success"
    /**
     * 绑定成功
     */
    const val EVENT_BIND_TEL_NUMBER_SUCCESS = "tel_bind_success"


    /**
     * 应用登陆-FB按钮点击
     */
    const val EVENT_APPLOGIN_BUTTON_FB = "new_FB_login_click"
    /**
     * 应用登陆-Google按钮点击
     */
    const val EVENT_APPLOGIN_BUTTON_GOOGLE = "new_google_login_click"
    /**
     * 应用登陆-Phone按钮点击
     */
    const val EVENT_APPLOGIN_BUTTON_PHONE = "new_phone_login_click"

    /**
     * 应用登陆-Line按钮点击
     */
    const val EVENT_APPLOGIN_BUTTON_LINE = "new_line_login_click"

    /**
     * 应用登陆-Phone打开页面
     */
    const val EVENT_APPLOGIN_PAGE_PHON = "new_phone_login_show"

    /**
     * App 登陆成功事件
     */
    const val EVENT_APPLOGIN_SUCCESS = "61q2ky"

    /**
     * App 登陆成功 FB事件
     */
    const val EVENT_APPLOGIN_SUCCESS_FB = "new_FB_login_success"

    /**
     * App 登陆成功 Google事件
     */
    const val EVENT_APPLOGIN_SUCCESS_GOOGLE = "new_google_login_success"

    /**
     * App 登陆成功 LINE事件
     */
    const val EVENT_APPLOGIN_SUCCESS_LINE = "new_line_login_success"

    /**
     * App 登陆成功 Phone事件
     */
    const val EVENT_APPLOGIN_SUCCESS_PHONE = "new_phone_login_success"

    /**
     * App 注册成功事件
     */
    const val EVENT_APPSIGNUP_SUCCESS = "wcq840"

    /**
     * App 注册成功 FB事件
     */
    const val EVENT_APPSIGNUP_SUCCESS_FB = "new_FB_login_register"

    /**
     * App 注册成功 Google事件
     */
    const val EVENT_APPSIGNUP_SUCCESS_GOOGLE = "new_google_login_register"

    /**
     * App 注册成功 Line事件
     */
    const val EVENT_APPSIGNUP_SUCCESS_LINE = "new_line_login_register"

    /**
     * App 注册成功 Phone事件
     */
    const val EVENT_APPSIGNUP_SUCCESS_PHONE = "new_phone_login_register"


    /**
     * FB授权成功
     */
    const val EVENT_APPAUTH_SUCCESS_FB = "9fh6gu"

    /**
     * Google授权成功
     */
    const val EVENT_APPAUTH_SUCCESS_GOOGLE = "ey5amv"

    /**
     * LINE授权成功
     */
    const val EVENT_APPAUTH_SUCCESS_LINE = "809uxf"

    /**
     * 登陆成功
     */
    const val EVENT_LOGIN_SUCCESS = "login_success"
    /**
     * C端注册成功
     */
    const val EVENT_REGISTER_SUCCESS_C = "register_success_c"
    /**
     * C端登陆成功
     */
    const val EVENT_LOGIN_SUCCESS_C = "login_success_c"
    /**
     * C端详情点击
     */
    const val EVENT_DETAIL_CLICKED_C = "detail_clicked_c"

    /**
     * B端详情点击
     */
    const val EVENT_DETAIL_CLICKED_B = "detail_clicked_b"

    /**
     * B端登陆成功
     */
    const val EVENT_BLOGIN_SUCCESS = "53lzj9"

    /**
     * C端登陆成功
     */
    const val EVENT_CLOGIN_SUCCESS = "2ji0p3"

    /**
     * 注册成功-b端
     */
    const val EVENT_REGISTER_SUCCESS_B = "register_success_b"
    /**
     * 登陆成功-b端
     */
    const val EVENT_LOGIN_SUCCESS_B = "login_success_b"

    /**
     * C端进入详情页面
     */
    const val EVENT_DETAIL_CLICK_C = "detail_click_c"

    /**
     * line按钮点击
     */
    const val EVENT_LINE_CLICK = "line_login_click"

    /**
     * onboarding页面展示
     */
    const val EVENT_ONBOARDING_PAGE = "1r445r"

    /**
     * C端发送消息
     */
    const val EVENT_DIALOGUE_SENT_C = "dialogue_sent_c"

    /**
     * 登陆页面展示
     */
    const val EVENT_LOGIN_SHOW = "login_show"
    /**
     * 申请技能按钮点击
     */
    const val EVENT_APPLY_SKILL_BTN_CLICK = "4n67yh"

    /**
     * 申请技能提交点击
     */
    const val EVENT_APPLY_SKILL_SUBMIT_CLICK = "apply_skill_submit_click"

    /**
     * 底部注册点击
     */
    const val EVENT_BOTTOM_REGISTER_CLICK = "bottom_register_click"
    /**
     * 激活code,注册成功
     */
    const val EVENT_BOTTOM_REGISTER_ACTIVE_SUCCESS = "bottom_register_active_success"

    /**
     * 红包点击
     */
    const val EVENT_RED_ENVELOP_CLICK = "red_envelope_click"

    /**
     * adjust / FB 注册事件
     */
    object JPEvent {
        /**
         * Callers reach this as AnalysisEvent.JPEvent.AD_EVENT_REGISTER_SUCCESS, so the nested
         * object namespaces both of its names. Per the object's comment, this token is the adjust
         * half of a registration pair, and FB_EVENT_REGISTER_SUCCESS is the readable FB half.
         * Other registration constants, such as EVENT_APPSIGNUP_SUCCESS, EVENT_REGISTER_SUCCESS
         * and the per-channel _register names, carry different strings. Reporting one of them
         * therefore does not report the others.
         */
        const val AD_EVENT_REGISTER_SUCCESS = "6dscy8"

        //FB注册成功事件
        const val FB_EVENT_REGISTER_SUCCESS = "app_register_success"
    }
}
