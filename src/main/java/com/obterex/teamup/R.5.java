package com.obterex.teamup;

public final class R {

    public static final class string {
        public static int voice_room_create_name_hint = 2131821953;
        public static int voice_room_create_notice = 2131821954;
        public static int voice_room_create_notice_hint = 2131821955;
        public static int voice_room_create_password = 2131821956;
        public static int voice_room_create_password_hint = 2131821957;
        public static int voice_room_create_post = 2131821958;
        public static int voice_room_create_post_empty = 2131821959;
        public static int voice_room_create_post_tap = 2131821960;
        public static int voice_room_create_seat = 2131821961;
        public static int voice_room_create_seat_value = 2131821962;
        public static int voice_room_create_success = 2131821963;
        public static int voice_room_create_theme = 2131821964;
        public static int voice_room_create_theme_value = 2131821965;
        public static int voice_room_create_title = 2131821966;
        public static int voice_room_create_type = 2131821967;
        public static int voice_room_create_type_empty = 2131821968;
        public static int voice_room_create_type_new = 2131821969;
        public static int voice_room_create_type_normal = 2131821970;
        public static int voice_room_decorate = 2131821971;
        public static int voice_room_down_mic = 2131821972;
        public static int voice_room_edit_title = 2131821973;
        public static int voice_room_emoji_ask = 2131821974;
        public static int voice_room_emoji_cheer = 2131821975;
        public static int voice_room_emoji_comfortable = 2131821976;
        public static int voice_room_emoji_cry = 2131821977;
        public static int voice_room_emoji_gift = 2131821978;
        public static int voice_room_emoji_haha = 2131821979;
        public static int voice_room_emoji_handup = 2131821980;
        public static int voice_room_emoji_jiandao = 2131821981;
        public static int voice_room_emoji_kiss = 2131821982;
        public static int voice_room_emoji_laughcry = 2131821983;
        public static int voice_room_emoji_light = 2131821984;
        public static int voice_room_emoji_ok = 2131821985;
        public static int voice_room_emoji_shaizi1 = 2131821986;
        public static int voice_room_emoji_thank = 2131821987;
        public static int voice_room_emoji_think = 2131821988;
        public static int voice_room_exchange = 2131821989;
        public static int voice_room_exchange_price = 2131821990;
        public static int voice_room_exchange_submit = 2131821991;
        public static int voice_room_gift_get = 2131821992;
        public static int voice_room_gift_get_more = 2131821993;
        public static int voice_room_gift_num_1 = 2131821994;
        public static int voice_room_gift_num_10 = 2131821995;
        public static int voice_room_gift_num_1314 = 2131821996;
        public static int voice_room_gift_num_188 = 2131821997;
        public static int voice_room_gift_num_520 = 2131821998;
        public static int voice_room_gift_num_99 = 2131821999;
        public static int voice_room_gift_send_empty = 2131822000;
        public static int voice_room_gift_send_empty_user = 2131822001;
        public static int voice_room_gift_send_open = 2131822002;
        public static int voice_room_gift_send_shang = 2131822003;
        public static int voice_room_gift_send_shang_le = 2131822004;
        public static int voice_room_gift_send_success = 2131822005;
        public static int voice_room_gift_user_empty = 2131822006;
        public static int voice_room_host_ban_move = 2131822007;
        public static int voice_room_host_down = 2131822008;
        public static int voice_room_invite = 2131822009;
        public static int voice_room_invite_title = 2131822010;
        public static int voice_room_join = 2131822011;
        public static int voice_room_leave = 2131822012;
        public static int voice_room_list_blacked = 2131822013;
        public static int voice_room_list_empty = 2131822014;
        public static int voice_room_list_modify = 2131822015;
        public static int voice_room_list_my_room_btn = 2131822016;
        public static int voice_room_list_no_more = 2131822017;
        public static int voice_room_list_online_count = 2131822018;
        public static int voice_room_list_password_error = 2131822019;
        public static int voice_room_list_password_hint = 2131822020;
        public static int voice_room_list_room_closed = 2131822021;
        public static int voice_room_list_room_not_open = 2131822022;
        public static int voice_room_list_tag = 2131822023;
        public static int voice_room_list_title = 2131822024;
        public static int voice_room_message_hint = 2131822025;
        public static int voice_room_message_title = 2131822026;
        public static int voice_room_more_black = 2131822027;
        public static int voice_room_more_change_host = 2131822028;
        public static int voice_room_more_kickout = 2131822029;
        public static int voice_room_more_manager = 2131822030;
        public static int voice_room_more_move_mic = 2131822031;
        public static int voice_room_more_mute = 2131822032;
        public static int voice_room_more_mute_cancel = 2131822033;
        public static int voice_room_more_quit = 2131822034;
        public static int voice_room_more_report = 2131822035;
        public static int voice_room_more_shuai_mic = 2131822036;
        public static int voice_room_more_shuai_mic_cancel = 2131822037;
        public static int voice_room_new_message = 2131822038;
        public static int voice_room_rank_charm = 2131822039;
        public static int voice_room_rank_contribution = 2131822040;
        public static int voice_room_rank_empty = 2131822041;
        public static int voice_room_rank_last_week = 2131822042;
        public static int voice_room_rank_luck = 2131822043;
        public static int voice_room_rank_online = 2131822044;
        public static int voice_room_rank_today = 2131822045;
        public static int voice_room_rank_week = 2131822046;
        public static int voice_room_rank_yesterday = 2131822047;
        public static int voice_room_ranking_title = 2131822048;
        public static int voice_room_recharge = 2131822049;
        public static int voice_room_redpackage_all = 2131822050;
        public static int voice_room_redpackage_amount = 2131822051;
        public static int voice_room_redpackage_min = 2131822052;
        public static int voice_room_redpackage_num = 2131822053;
        public static int voice_room_redpackage_num_hint = 2131822054;
        public static int voice_room_redpackage_price = 2131822055;
        public static int voice_room_redpackage_price_hint = 2131822056;
        public static int voice_room_redpackage_rule = 2131822057;
        public static int voice_room_redpackage_send_success = 2131822058;
        public static int voice_room_redpackage_time = 2131822059;
        public static int voice_room_redpackage_title = 2131822060;
        public static int voice_room_search_hint = 2131822061;
        public static int voice_room_send_gift = 2131822062;
        public static int voice_room_send_gift_fail = 2131822063;
        public static int voice_room_send_gift_recommed_fail = 2131822064;
        public static int voice_room_send_mute = 2131822065;
        public static int voice_room_send_open = 2131822066;
        public static int voice_room_send_refuse = 2131822067;
        public static int voice_room_send_to = 2131822068;
        public static int voice_room_send_to_all = 2131822069;
        public static int voice_room_title_gift = 2131822070;
        public static int voice_room_title_package = 2131822071;
        public static int voice_room_up_mic = 2131822072;
        public static int voice_room_up_seat = 2131822073;
        public static int voice_room_up_seat_already = 2131822074;
        public static int voice_room_up_seat_already_status = 2131822075;
        public static int voice_room_usercard_chat = 2131822076;
        public static int voice_room_usercard_des_default = 2131822077;
        public static int voice_room_usercard_gift = 2131822078;
        public static int voice_room_usercard_gift_rank = 2131822079;
        public static int voice_room_usercard_go_home = 2131822080;
        public static int voice_room_usercard_track = 2131822081;
        public static int voice_room_usercard_track_cancel = 2131822082;
        public static int voice_room_welcome = 2131822083;
        public static int voice_setting_gift_close = 2131822084;
        public static int voice_setting_gift_close_toast = 2131822085;
        public static int voice_setting_gift_open = 2131822086;
        public static int voice_setting_gift_open_toast = 2131822087;
        public static int voice_share = 2131822088;
        public static int wait_to_be_accepted = 2131822089;
        public static int wait_to_connect = 2131822090;
        public static int wait_to_verify = 2131822091;
        public static int want_order = 2131822092;
        public static int want_to_end_the_call = 2131822093;
        public static int want_to_end_the_call2 = 2131822094;
        public static int want_to_play_game_contact_him = 2131822095;
        public static int week_connect = 2131822096;
        public static int week_gift = 2131822097;
        public static int welcome = 2131822098;
        public static int what_the_html = 2131822099;
        public static int who_give_you_five_star = 2131822100;
        public static int withdraw_all = 2131822102;
        public static int withdraw_amount = 2131822103;
        public static int withdraw_failed = 2131822104;
        public static int withdraw_successfully = 2131822105;
        public static int withdraw_tip = 2131822106;
        public static int withdraw_tip_pre = 2131822107;
        public static int working = 2131822108;
        public static int write_some_suggestions = 2131822109;
        public static int write_your_name = 2131822110;
        public static int xinyue_privacy_policy = 2131822111;
        public static int xinyue_user_agreement = 2131822112;
        public static int yes = 2131822113;
        public static int you_are_applying_to_become_a_master = 2131822115;
        public static int you_have_s_available = 2131822116;
        public static int your_voice_intro = 2131822118;

        private string() {
        }
    }

    public static final class style {
        public static int ActivityDialogStyle = 2131886080;
        public static int AlphaDialog = 2131886085;
        public static int AppTheme = 2131886096;
        public static int AppTheme_AppBarOverlay = 2131886097;
        public static int AppTheme_NoActionBar = 2131886098;
        public static int AppTheme_PopupOverlay = 2131886099;
        public static int BottomDialog = 2131886310;
        public static int BottomSheetDialog = 2131886311;
        public static int CommonAlertDialog = 2131886315;
        public static int CommonFullScreenAlertDialog = 2131886316;
        public static int CustomCheckboxTheme = 2131886318;
        public static int Dialog = 2131886319;
        public static int DialogAnimation = 2131886320;
        public static int Switch = 2131886428;
        public static int SwitchButtonStyle = 2131886430;
        public static int SwitchButtonStyleMD = 2131886431;
        public static int TabLayoutTextStyle_14 = 2131886433;
        public static int Theme_AppStartLoad = 2131886543;
        public static int TranslucentBackground = 2131886645;
        public static int TransparentDialog = 2131886646;
        public static int TransparentTheme = 2131886647;
        public static int Ucrop_CropTheme = 2131886648;
        public static int bottomSheetStyleWrapper = 2131886816;
        public static int dialog_animation_null = 2131886823;
        public static int dividerLine = 2131886824;
        public static int editInput = 2131886825;
        public static int editInputNum = 2131886826;
        public static int fiveRatingBar = 2131886827;
        public static int online_switch = 2131886831;

        private style() {
        }
    }

    public static final class styleable {

        public static int TipView_tipContent = 0;
        public static int TipView_tipSpanText = 1;
        public static int VerifyCodeView_backgroudType = 0;
        public static int VerifyCodeView_codeLength = 1;
        public static int VerifyCodeView_rectangleDrawable = 2;
        public static int VerifyCodeView_rectangleHeight = 3;
        public static int VerifyCodeView_rectangleUndoneDrawable = 4;
        public static int VerifyCodeView_rectangleWidth = 5;
        public static int VerifyCodeView_textColor = 6;
        public static int VerifyCodeView_textSize = 7;
        public static int VerifyCodeView_underLineColor = 8;
        public static int VerifyCodeView_underLineDrawable = 9;
        public static int VerifyCodeView_underLineHeight = 10;
        public static int VerifyCodeView_underLineSpace = 11;
        public static int VerifyCodeView_underLineUndoneColor = 12;
        public static int VerifyCodeView_underLineUndoneDrawable = 13;
        public static int VerifyCodeView_underLineWidth = 14;
        public static int[] AsyncViewStub = new int[]{
                2130970066
        };
        public static int AsyncViewStub_view_stub_layout = 0;
        public static int[] AudioWaveView = new int[]{
                2130969689, 2130969690, 2130969691, 2130969692, 2130970077, 2130970078
        };
        public static int AudioWaveView_s_indicator = 0;
        public static int AudioWaveView_s_indicator_color = 1;
        public static int AudioWaveView_s_indicator_column = 2;
        public static int AudioWaveView_s_indicator_space = 3;
        public static int AudioWaveView_waveColor = 4;
        public static int AudioWaveView_waveCount = 5;
        public static int[] CustomTitleBarItem = new int[]{
                2130968619, 2130968668, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969626,
                2130969627, 2130969628, 2130969629, 2130969630, 2130969631, 2130969970, 2130969988, 2130969989,
                2130969990
        };
        public static int CustomTitleBarItem_add_status_bar_height = 0;
        public static int CustomTitleBarItem_background_color = 1;
        public static int CustomTitleBarItem_left_icon = 2;
        public static int CustomTitleBarItem_left_icon_clickable = 3;
        public static int CustomTitleBarItem_left_second_icon = 4;
        public static int CustomTitleBarItem_left_second_icon_clickable = 5;
        public static int CustomTitleBarItem_left_second_icon_visible = 6;
        public static int CustomTitleBarItem_right_icon = 7;
        public static int CustomTitleBarItem_right_icon_clickable = 8;
        public static int CustomTitleBarItem_right_remind_text_visibility = 9;
        public static int CustomTitleBarItem_right_second_icon = 10;
        public static int CustomTitleBarItem_right_second_icon_clickable = 11;
        public static int CustomTitleBarItem_right_second_icon_visible = 12;
        public static int CustomTitleBarItem_title = 13;
        public static int CustomTitleBarItem_title_color = 14;
        public static int CustomTitleBarItem_title_icon = 15;
        public static int CustomTitleBarItem_title_size = 16;
        public static int[] DrawableAlignFirstLineTextView = new int[]{
                2130969010, 2130969011, 2130969014, 2130969015, 2130969017, 2130969018, 2130969024, 2130969025,
                2130969219
        };
        public static int DrawableAlignFirstLineTextView_drawableBottomHeight = 0;
        public static int DrawableAlignFirstLineTextView_drawableBottomWidth = 1;
        public static int DrawableAlignFirstLineTextView_drawableLeftHeight = 2;
        public static int DrawableAlignFirstLineTextView_drawableLeftWidth = 3;
        public static int DrawableAlignFirstLineTextView_drawableRightHeight = 4;
        public static int DrawableAlignFirstLineTextView_drawableRightWidth = 5;
        public static int DrawableAlignFirstLineTextView_drawableTopHeight = 6;
        public static int DrawableAlignFirstLineTextView_drawableTopWidth = 7;
        public static int DrawableAlignFirstLineTextView_isAlignCenter = 8;
        public static int[] DrawableTextView = new int[]{
                2130968735, 2130968736, 2130968737, 2130969391, 2130969392, 2130969393, 2130969619,
                2130969620, 2130969621, 2130969998, 2130969999, 2130970000
        };
        public static int DrawableTextView_bottomDrawable = 0;
        public static int DrawableTextView_bottomDrawableHeight = 1;
        public static int DrawableTextView_bottomDrawableWidth = 2;
        public static int DrawableTextView_leftDrawable = 3;
        public static int DrawableTextView_leftDrawableHeight = 4;
        public static int DrawableTextView_leftDrawableWidth = 5;
        public static int DrawableTextView_rightDrawable = 6;
        public static int DrawableTextView_rightDrawableHeight = 7;
        public static int DrawableTextView_rightDrawableWidth = 8;
        public static int DrawableTextView_topDrawable = 9;
        public static int DrawableTextView_topDrawableHeight = 10;
        public static int DrawableTextView_topDrawableWidth = 11;
        public static int[] EditTextWithTipsView = new int[]{
                16843296, 2130969032, 2130969033, 2130969034, 2130969035, 2130969037, 2130969039, 2130969180,
                2130969622, 2130969623
        };
        public static int EditTextWithTipsView_android_inputType = 0;
        public static int EditTextWithTipsView_editBackground = 1;
        public static int EditTextWithTipsView_editHint = 2;
        public static int EditTextWithTipsView_editHintColor = 3;
        public static int EditTextWithTipsView_editText = 4;
        public static int EditTextWithTipsView_editTextColor = 5;
        public static int EditTextWithTipsView_editTextSize = 6;
        public static int EditTextWithTipsView_holdInvisible = 7;
        public static int EditTextWithTipsView_rightIcon = 8;
        public static int EditTextWithTipsView_rightIconDrawable = 9;
        public static int[] HomeDrawerItemView = new int[]{
                2130969188, 2130969612, 2130969966, 2130969970
        };
        public static int HomeDrawerItemView_icon = 0;
        public static int HomeDrawerItemView_red_dot = 1;
        public static int HomeDrawerItemView_tip = 2;
        public static int HomeDrawerItemView_title = 3;
        public static int[] MaxHeightRecyclerView = new int[]{
                2130969460
        };
        public static int MaxHeightRecyclerView_maxHeight = 0;
        public static int[] OvalImageView = new int[]{
                2130968730, 2130968732, 2130968848, 2130968849
        };
        public static int OvalImageView_border_color = 0;
        public static int OvalImageView_border_width = 1;
        public static int OvalImageView_civ_border_overlay = 2;
        public static int OvalImageView_civ_circle_background_color = 3;
        public static int[] PasswordView = new int[]{
                2130969969
        };
        public static int PasswordView_tipVisibleType = 0;
        public static int[] PaymentTypeView = new int[]{
                16842913, 2130970017
        };
        public static int PaymentTypeView_android_state_selected = 0;
        public static int PaymentTypeView_type = 1;
        public static int[] PhoneVerifyView = new int[]{
                2130968904
        };
        public static int PhoneVerifyView_confirmContent = 0;
        public static int[] ProfileEditItemView = new int[]{
                2130968642, 2130969618, 2130969971, 2130969979, 2130969983, 2130970056, 2130970057,
                2130970058, 2130970059
        };
        public static int ProfileEditItemView_arrowDrawable = 0;
        public static int ProfileEditItemView_rightArrow = 1;
        public static int ProfileEditItemView_titleColor = 2;
        public static int ProfileEditItemView_titleMarginTop = 3;
        public static int ProfileEditItemView_titleText = 4;
        public static int ProfileEditItemView_valueColor = 5;
        public static int ProfileEditItemView_valueEditable = 6;
        public static int ProfileEditItemView_valueHint = 7;
        public static int ProfileEditItemView_valueText = 8;
        public static int[] RadiusCardView = new int[]{
                2130969599, 2130969600, 2130969601, 2130969602
        };
        public static int RadiusCardView_rcv_bottomLeftRadiu = 0;
        public static int RadiusCardView_rcv_bottomRightRadiu = 1;
        public static int RadiusCardView_rcv_topLeftRadiu = 2;
        public static int RadiusCardView_rcv_topRightRadiu = 3;
        public static int[] RippleWaveView = new int[]{
                2130969632, 2130969633, 2130969634, 2130969635, 2130969636
        };
        public static int RippleWaveView_rippleColor = 0;
        public static int RippleWaveView_rippleEndRadius = 1;
        public static int RippleWaveView_rippleRepeatCount = 2;
        public static int RippleWaveView_rippleShape = 3;
        public static int RippleWaveView_rippleStartRadius = 4;
        public static int[] StarView = new int[]{
                2130969812, 2130969813, 2130969814
        };
        public static int StarView_starGap = 0;
        public static int StarView_starHeight = 1;
        public static int StarView_starWidth = 2;
        public static int[] ThreeSectionItemView = new int[]{
                2130969837, 2130969973, 2130969974, 2130969981, 2130969982
        };
        public static int ThreeSectionItemView_subTitle = 0;
        public static int ThreeSectionItemView_titleIcon = 1;
        public static int ThreeSectionItemView_titleLabelColor = 2;
        public static int ThreeSectionItemView_titleName = 3;
        public static int ThreeSectionItemView_titleSize = 4;
        public static int[] TipView = new int[]{
                2130969967, 2130969968
        };
        public static int[] VerifyCodeView = new int[]{
                2130968656, 2130968861, 2130969607, 2130969608, 2130969609, 2130969610, 2130969938,
                2130969949, 2130970034, 2130970035, 2130970036, 2130970037, 2130970038, 2130970039,
                2130970040
        };
        public static int[] WaveView = new int[]{
                2130968841, 2130969048, 2130969049, 2130969055, 2130969747, 2130969815, 2130969816, 2130969822
        };
        public static int WaveView_circleNum = 0;
        public static int WaveView_endAlpha = 1;
        public static int WaveView_endColor = 2;
        public static int WaveView_endRadius = 3;
        public static int WaveView_spreadTime = 4;
        public static int WaveView_startAlpha = 5;
        public static int WaveView_startColor = 6;
        public static int WaveView_startRadius = 7;

        private styleable() {
        }
    }

    public static final class xml {
        public static int network_security_config = 2132017158;
        public static int remote_config_defaults = 2132017161;

        private xml() {
        }
    }
}
