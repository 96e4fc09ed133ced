/*
 * Collects the names and numbers that screens share when one starts another: String values act as
 * keys for Intent extras, and Int values act as request codes for results or as small mode flags.
 * Sender and receiver must use the same constant, since Intent extras are looked up by exact key.
 * If two extras are put under one key in the same Intent, only the last value remains. Nothing
 * here checks at compile time which type is stored under a key.
 */
package com.obterex.teamup.constants

object ConstantsIntent {
    const val country_code_intent_key = "country_code"
    const val country_name_intent_key = "country_code"
    const val jump_country_select_value = "country_select_value"
    /**
     * Request codes in this object run from 100 to 116, plus 1030. All eighteen are distinct, so
     * an activity receiving several results can tell them apart by code alone, and each fits in
     * the lower 16 bits that FragmentActivity allows.
     */
    const val jump_country_code_request_code = 100
    const val intent_specific_column_type_key = "column_type"
    const val intent_specific_column_id_key = "column_id"
    const val intent_specific_column_name_key = "column_name"
    const val intent_game_id_key = "list_game_id"

    /**
     * Int flags stored as extra values, not keys; 0 and 1 say which entry opened the game list.
     */
    const val from_user_to_game_list = 0
    const val from_master_to_game_list = 1
    const val image_picker_request_code = 101
    const val camera_picker_request_code = 102
    const val third_login_google_request_code = 103
    /**
     * 1030 sits outside the 100–116 run, so adding new codes in that run will not collide with it.
     */
    const val third_login_line_request_code = 1030


    /**
     * From here on, String and Int constants are interleaved, so check a constant's type before
     * reusing it as a key or as a code.
     */
    const val webview_skill_price = "webview_skill_price"
    const val third_login_user_info = "third_login_user_info"
    const val payment_type_request_code = 104
    const val email_verify_request_code = 105
    const val skill_list_filter_reqeust_code = 106
    const val chat_pick_photo_request_code = 107
    const val voice_record_edit_from = "skill_voice_edit_from"
    const val voice_record_file_path = "skill_voice_path"
    const val voice_record_file_duration = "skill_voice_duration"
    const val voice_record_file_path_code = 108
    const val skill_price_edit_request_code = 109
    const val skill_price_edit = "skill_price"
    const val skill_price_edit_discount = "skill_price_discount"
    const val skill_level_edit = "skill_level"
    const val skill_level_edit_request_code = 110
    const val skill_level_edit_screen_url = "skill_level_screen_url"
    const val line_notify_auth_result = 111
    const val full_discount_request_code = 112
    const val webview_game_permission_request_code = 113
    const val webview_voice_permission_request_code = 114
    const val webview_skill_price_set_request_code = 115
    const val webview_user_page = 116

    const val my_wallet_from_master = "my_wallet_from_master"

    const val bind_phone_type = "third_login_type"
    const val login_phone_number = "phone_num"
    const val chat_gift_url = "chat_gift_url"

    /**
     * Keys whose names describe web view options. A screen reading them gets the Intent getter's
     * default when an extra is absent, for example false for a missing Boolean.
     */
    const val intent_web_view_title_need = "title_need"
    const val intent_web_view_title = "title"
    const val intent_web_view_background = "title_background"
    const val intent_web_view_color = "title_color"
    const val intent_web_view_url = "url"
    const val intent_web_view_room_url = "room_url"
    const val intent_web_view_need_token_params = "need_token"
    const val intent_web_view_title_use = "title_use"

    /**
     * 0 and 1 are the only left-type values defined here; their effect is decided by whatever code
     * reads intent_web_view_title_left_type.
     */
    const val Web_Title_Left_Type_Default = 0
    const val Web_Title_Left_Type_Finish = 1
    const val intent_web_view_title_left_type = "title_left_type"
    const val intent_web_view_show_back = "showBack"
    const val intent_web_view_target_type = "targetType"
    const val intent_web_view_can_return = "can_return"
    /**
     * Only one right-type value, 1, is defined. A receiver reading this key with an Int getter
     * gets its own default when the extra is absent.
     */
    const val Web_Title_Right_Type_Show_Finish = 1
    const val intent_web_view_title_right_type = "title_right_type"
    const val intent_voice_call_type = "voice_call_type"
    const val intent_voice_call_other_user_id = "voice_call_user_id"
    const val intent_skill_id = "skill_id"
    const val intent_player_id = "player_id"
    const val intent_player_info = "player_info"
    const val intent_player_name = "player_name"
    const val intent_max_withdraw_amount = "max_withdraw"
    const val intent_withdraw_amount = "withdraw_amount"
    const val intent_withdraw_account = "withdraw_account"

    const val intent_skill_filter_level = "level_filter"
    const val intent_skill_filter_price = "price_filter"
    const val intent_skill_filter_gender = "gender_filter"
    const val intent_skill_game_avatar = "skill_game_avatar"
    const val intent_skill_game_name = "skill_game_name"
    const val intent_third_account_email = "third_email"

    const val intent_skill_game_desc = "skill_game_desc"
    const val intent_skill_game_level = "skill_game_level"
    const val intent_skill_game_id = "skill_game_id"
    const val intent_skill_game_screenshot = "skill_game_screenshot"
    const val intent_skill_game_list = "game_list"

    const val intent_voice_room = "intent_voice_room"
    const val intent_voice_room_edit_room_uid = "voice_room_edit_room_uid"
    const val intent_voice_room_ranking_room_uid = "voice_room_ranking_room_uid"

    const val intent_voice_room_list_my_room = "voice_room_list_my_room"
    const val intent_reset_to_cn_region = "reset_to_cn_region"
    const val intent_decorate_user = "decorate_user"
    const val intent_decorate_room_uid = "decorate_room_uid"

    const val intent_can_change_email = "change_email"
    const val intent_email_action = "email_action"
    const val intent_email_verify = "email_verify"
    const val intent_email_verify_sign = "email_verify_sign"
    const val intent_email_verify_code = "email_verify_code"
    const val full_discount = "full_discount"
    const val chat_skill_id = "chat_skill_id"
    const val intent_chat_source = "chat_source"
    /**
     * These 0 and 1 reuse the same numbers as from_user_to_game_list and from_master_to_game_list.
     * A value alone does not tell the two pairs apart; only the key it travels under does.
     */
    const val game_type = 0
    const val player_type = 1
    const val intent_skill_price_edit_from = "skill_price_edit_from"
    const val chat_price_mode = "chat_price_mode"
    const val intent_chat_info = "chat_info"
    const val intent_chat_mic_using = "chat_mic_using"
    const val intent_master_game_level = "master_game_level"
    const val intent_skill_level_add = "skill_level_add"
    const val intent_order_category = "order_category"
    const val intent_order_count = "order_count"
    const val intent_order_quick_id = "order_quick_id"
    const val intent_master_game_id = "game_choose"
    const val intent_master_game_screen_url = "screen_url"
    /**
     * Upper-case KEY_ names follow a separate naming style but work like the other String keys.
     */
    const val KEY_APP_SCENE = "app_scene"
    const val intent_follow_tab = "follow_tab"
    const val intent_login_with_left_back = "login_with_left_back"
    const val KEY_SDK_APP_ID = "sdk_app_id"
    const val KEY_USER_ID = "user_id"
    const val KEY_USER_SIG = "user_sig"
    const val KEY_ROLE = "role"
    const val register_entry = "register_entry"
    const val KEY_RECEIVED_AUDIO = "auto_received_audio"
    const val KEY_RECEIVED_VIDEO = "auto_received_video"
    const val KEY_CUSTOM_CAPTURE = "custom_capture"
    const val intent_my_gift_initial_tab = "my_gift_initial_tab"
}
