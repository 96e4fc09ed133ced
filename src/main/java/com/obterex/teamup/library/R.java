package com.obterex.teamup.library;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static int fade_in = 2130772003;
        public static int fade_out = 2130772004;
        public static int hide_to_bottom = 2130772006;
        public static int pop_win_content_fade_in = 2130772024;
        public static int pop_win_content_fade_out = 2130772025;
        public static int shake = 2130772042;
        public static int shake_cycle_3 = 2130772043;
        public static int show_from_bottom = 2130772044;
        public static int top_in = 2130772051;
        public static int top_out = 2130772052;
    }

    public static final class array {
        private array() {
        }

        public static int emoji_filter = 2130903041;
        public static int group_join_type = 2130903042;
    }

    public static final class attr {
        private attr() {
        }

        public static int DrawableAndTextGravity = 2130968576;
        public static int animDuration = 2130968633;
        public static int bg_color = 2130968720;
        public static int blk_alpha = 2130968722;
        public static int blk_blurRadius = 2130968723;
        public static int blk_cornerRadius = 2130968724;
        public static int blk_downscaleFactor = 2130968725;
        public static int blk_fps = 2130968726;
        public static int border_color = 2130968730;
        public static int border_overlay = 2130968731;
        public static int border_width = 2130968732;
        public static int canLoop = 2130968780;
        public static int canNav = 2130968781;
        public static int centerTextColor = 2130968805;
        public static int centercircle_diammterer = 2130968806;
        public static int collapseDrawable = 2130968863;
        public static int collapseText = 2130968865;
        public static int contentLineSpacingMultiplier = 2130968920;
        public static int contentTextColor = 2130968927;
        public static int contentTextSize = 2130968928;
        public static int cropBorderColor = 2130968949;
        public static int cropBorderWidth = 2130968950;
        public static int cropFocusHeight = 2130968951;
        public static int cropFocusWidth = 2130968952;
        public static int cropMaskColor = 2130968953;
        public static int cropStyle = 2130968954;
        public static int default_image = 2130968978;
        public static int diameter = 2130968992;
        public static int drawItemCount = 2130969006;
        public static int draw_anticlockwise = 2130969008;
        public static int duration_max = 2130969031;
        public static int enable_touch = 2130969046;
        public static int expandCollapseTextColor = 2130969067;
        public static int expandDrawable = 2130969068;
        public static int expandText = 2130969069;
        public static int fill_color = 2130969093;
        public static int holder_padding_bottom = 2130969181;
        public static int holder_padding_left = 2130969182;
        public static int holder_padding_right = 2130969183;
        public static int holder_padding_top = 2130969184;
        public static int iconLeft = 2130969191;
        public static int iconMargin = 2130969192;
        public static int iconRight = 2130969194;
        public static int iconSize = 2130969195;
        public static int iconSrc = 2130969197;
        public static int image_radius = 2130969211;
        public static int indexBarPressBackground = 2130969213;
        public static int indexBarTextSize = 2130969214;
        public static int initPosition = 2130969215;
        public static int isBottom = 2130969220;
        public static int isSwitch = 2130969224;
        public static int lb_isLoading = 2130969390;
        public static int lineColor = 2130969402;
        public static int loading_holder = 2130969420;
        public static int maxCollapsedLines = 2130969459;
        public static int musicMiniJukeEnable = 2130969496;
        public static int musicMiniJukeRotationDurtion = 2130969497;
        public static int musicPlayerWinHorMagin = 2130969498;
        public static int mv_backgroundColorEnd = 2130969499;
        public static int mv_backgroundColorStart = 2130969500;
        public static int mv_bg_gradient = 2130969501;
        public static int mv_cornerRadius = 2130969502;
        public static int mv_isRadiusHalfHeight = 2130969503;
        public static int mv_isWidthHeightEqual = 2130969504;
        public static int mv_strokeColor = 2130969505;
        public static int mv_strokeWidth = 2130969506;
        public static int name = 2130969507;
        public static int padding_bottom = 2130969534;
        public static int padding_left = 2130969535;
        public static int padding_right = 2130969536;
        public static int padding_top = 2130969537;
        public static int progress_color = 2130969582;
        public static int progress_startAngle = 2130969583;
        public static int rightTextColor = 2130969624;
        public static int rightTextSize = 2130969625;
        public static int subject = 2130969838;
        public static int synthesized_default_image = 2130969875;
        public static int synthesized_image_bg = 2130969876;
        public static int synthesized_image_gap = 2130969877;
        public static int synthesized_image_size = 2130969878;
        public static int textSize = 2130969949;
        public static int title_bar_shadow = 2130969987;
        public static int topBottomTextColor = 2130969997;
        public static int trashColor = 2130970012;
        public static int userWebViewPool = 2130970055;
        public static int waveColor = 2130970077;
        public static int waveCount = 2130970078;
    }

    public static final class color {
        private color() {
        }

        public static int accent_color = 2131099673;
        public static int auxiliary_color = 2131099678;
        public static int black = 2131099684;
        public static int black_00 = 2131099685;
        public static int black_04 = 2131099686;
        public static int black_10 = 2131099687;
        public static int black_111111 = 2131099688;
        public static int black_12 = 2131099689;
        public static int black_15 = 2131099690;
        public static int black_16 = 2131099691;
        public static int black_2 = 2131099692;
        public static int black_20 = 2131099693;
        public static int black_25 = 2131099694;
        public static int black_30 = 2131099695;
        public static int black_40 = 2131099696;
        public static int black_50 = 2131099697;
        public static int black_6 = 2131099698;
        public static int black_60 = 2131099699;
        public static int black_70 = 2131099700;
        public static int black_8 = 2131099701;
        public static int black_80 = 2131099702;
        public static int black_90 = 2131099703;
        public static int black_gray_25 = 2131099704;
        public static int btn_blue_standard_color = 2131099715;
        public static int btn_cancel_color = 2131099716;
        public static int btn_confirm_color = 2131099717;

        public static int btn_negative = 2131099718;
        public static int btn_negative_hover = 2131099719;
        public static int btn_positive = 2131099720;
        public static int btn_positive_hover = 2131099721;

        public static int c_0085FF = 2131099724;
        public static int c_19cb1c = 2131099727;
        public static int c_1f1f1f = 2131099730;
        public static int c_23ffffff = 2131099732;
        public static int c_6bffffff = 2131099745;
        public static int c_f1f1f1 = 2131099772;
        public static int color_007AFF = 2131099788;
        public static int color_1C0E3D = 2131099793;
        public static int color_222C43 = 2131099795;
        public static int color_3E67C5 = 2131099807;
        public static int color_636D86 = 2131099813;
        public static int color_636D86_30 = 2131099814;
        public static int color_6F86FE = 2131099818;
        public static int color_8C94AA = 2131099827;
        public static int color_B38285 = 2131099835;
        public static int color_DA5D29 = 2131099840;
        public static int color_E63B37 = 2131099846;
        public static int color_E8E8E8 = 2131099849;
        public static int color_E8EAEE = 2131099850;
        public static int color_EA320A = 2131099852;
        public static int color_EEF0FF = 2131099854;
        public static int color_F1F4F6 = 2131099856;
        public static int color_F8F8F8 = 2131099866;
        public static int color_FA006E = 2131099869;
        public static int color_FB006E = 2131099874;
        public static int color_FE7F38 = 2131099880;
        public static int color_FEC09B = 2131099882;
        public static int color_FEEAB7 = 2131099883;
        public static int color_FF4417 = 2131099887;
        public static int custom_transparent = 2131099926;
        public static int dialog_line_bg = 2131099976;
        public static int error_color = 2131099981;
        public static int font_blue = 2131099984;
        public static int gray_22 = 2131099995;
        public static int gray_22_30 = 2131099996;
        public static int gray_22_50 = 2131099997;
        public static int gray_22_70 = 2131099998;
        public static int gray_22_90 = 2131099999;
        public static int gray_33 = 2131100000;
        public static int gray_33_20 = 2131100001;
        public static int gray_33_30 = 2131100002;
        public static int gray_33_50 = 2131100003;
        public static int gray_33_60 = 2131100004;
        public static int gray_33_70 = 2131100005;
        public static int gray_33_80 = 2131100006;
        public static int gray_66 = 2131100007;
        public static int gray_74 = 2131100008;
        public static int gray_7a = 2131100009;
        public static int gray_7c = 2131100010;
        public static int gray_82 = 2131100011;
        public static int gray_88 = 2131100012;
        public static int gray_99 = 2131100013;
        public static int gray_99_20 = 2131100014;
        public static int gray_99_70 = 2131100015;
        public static int gray_aa = 2131100016;
        public static int gray_cc = 2131100017;
        public static int gray_dd = 2131100018;
        public static int gray_e9 = 2131100019;
        public static int gray_ea = 2131100020;
        public static int gray_ec = 2131100021;
        public static int gray_ee = 2131100022;
        public static int gray_ef = 2131100023;
        public static int gray_f2 = 2131100024;
        public static int gray_f4 = 2131100025;
        public static int gray_fa = 2131100026;
        public static int gray_purple = 2131100027;
        public static int gray_six = 2131100028;
        public static int green = 2131100029;
        public static int ic_back_press = 2131100034;
        public static int ip_camera_pre = 2131100036;
        public static int ip_color_accent = 2131100037;
        public static int ip_color_press = 2131100038;
        public static int ip_color_primary = 2131100039;
        public static int ip_color_primary_dark = 2131100040;
        public static int ip_color_primary_trans = 2131100041;
        public static int ip_text_primary_inverted = 2131100042;
        public static int ip_text_secondary_inverted = 2131100043;
        public static int item_split_color = 2131100046;
        public static int line = 2131100055;
        public static int link_color = 2131100056;
        public static int list_bottom_text_bg = 2131100057;
        public static int main_bg_color = 2131100058;
        public static int main_color = 2131100059;
        public static int main_color_press = 2131100060;
        public static int partTranslucent = 2131100132;
        public static int read_dot_bg = 2131100191;
        public static int tab_text_normal_color = 2131100228;
        public static int tab_text_selected_color = 2131100230;
        public static int text_color_black = 2131100240;
        public static int text_color_gray = 2131100241;
        public static int text_gray1 = 2131100242;
        public static int text_negative = 2131100245;
        public static int text_negative_hover = 2131100246;
        public static int text_positive = 2131100247;
        public static int text_positive_hover = 2131100248;
        public static int title_bar_font_color = 2131100249;
        public static int top_conversation_color = 2131100252;
        public static int transparent = 2131100253;
        public static int voice_normal = 2131100278;
        public static int voice_pressed = 2131100279;
        public static int white = 2131100289;
        public static int white_00 = 2131100290;
        public static int white_10 = 2131100291;
        public static int white_20 = 2131100292;
        public static int white_30 = 2131100293;
        public static int white_35 = 2131100294;
        public static int white_40 = 2131100295;
        public static int white_50 = 2131100296;
        public static int white_55 = 2131100297;
        public static int white_6 = 2131100298;
        public static int white_60 = 2131100299;
        public static int white_7 = 2131100300;
        public static int white_70 = 2131100301;
        public static int white_80 = 2131100302;
        public static int white_color = 2131100303;
        public static int white_pressed = 2131100304;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int base_dpi = 2131165271;
        public static int btn_height = 2131165274;
        public static int btn_height_large = 2131165275;
        public static int btn_margin_bottom = 2131165276;
        public static int btn_margin_left = 2131165277;
        public static int btn_margin_middle = 2131165278;
        public static int btn_margin_right = 2131165279;
        public static int btn_margin_top = 2131165280;
        public static int btn_padding_left = 2131165281;
        public static int btn_padding_right = 2131165282;
        public static int btn_text_size = 2131165283;
        public static int chat_time_margin = 2131165287;
        public static int item_height = 2131165395;
        public static int item_width = 2131165399;
        public static int order_place_text_size = 2131165537;
        public static int page_margin = 2131165538;
        public static int page_title_height = 2131165539;
        public static int qb_px_0 = 2131165547;
        public static int qb_px_1 = 2131165548;
        public static int qb_px_10 = 2131165549;
        public static int qb_px_100 = 2131165550;
        public static int qb_px_101 = 2131165551;
        public static int qb_px_102 = 2131165552;
        public static int qb_px_103 = 2131165553;
        public static int qb_px_104 = 2131165554;
        public static int qb_px_105 = 2131165555;
        public static int qb_px_106 = 2131165556;
        public static int qb_px_107 = 2131165557;
        public static int qb_px_108 = 2131165558;
        public static int qb_px_109 = 2131165559;
        public static int qb_px_11 = 2131165560;
        public static int qb_px_110 = 2131165561;
        public static int qb_px_111 = 2131165562;
        public static int qb_px_112 = 2131165563;
        public static int qb_px_113 = 2131165564;
        public static int qb_px_114 = 2131165565;
        public static int qb_px_115 = 2131165566;
        public static int qb_px_116 = 2131165567;
        public static int qb_px_117 = 2131165568;
        public static int qb_px_118 = 2131165569;
        public static int qb_px_119 = 2131165570;
        public static int qb_px_12 = 2131165571;
        public static int qb_px_120 = 2131165572;
        public static int qb_px_121 = 2131165573;
        public static int qb_px_122 = 2131165574;
        public static int qb_px_123 = 2131165575;
        public static int qb_px_124 = 2131165576;
        public static int qb_px_125 = 2131165577;
        public static int qb_px_126 = 2131165578;
        public static int qb_px_127 = 2131165579;
        public static int qb_px_128 = 2131165580;
        public static int qb_px_129 = 2131165581;
        public static int qb_px_13 = 2131165582;
        public static int qb_px_130 = 2131165583;
        public static int qb_px_131 = 2131165584;
        public static int qb_px_132 = 2131165585;
        public static int qb_px_133 = 2131165586;
        public static int qb_px_134 = 2131165587;
        public static int qb_px_135 = 2131165588;
        public static int qb_px_136 = 2131165589;
        public static int qb_px_137 = 2131165590;
        public static int qb_px_138 = 2131165591;
        public static int qb_px_139 = 2131165592;
        public static int qb_px_14 = 2131165593;
        public static int qb_px_140 = 2131165594;
        public static int qb_px_141 = 2131165595;
        public static int qb_px_142 = 2131165596;
        public static int qb_px_143 = 2131165597;
        public static int qb_px_144 = 2131165598;
        public static int qb_px_145 = 2131165599;
        public static int qb_px_146 = 2131165600;
        public static int qb_px_147 = 2131165601;
        public static int qb_px_148 = 2131165602;
        public static int qb_px_149 = 2131165603;
        public static int qb_px_15 = 2131165604;
        public static int qb_px_150 = 2131165605;
        public static int qb_px_151 = 2131165606;
        public static int qb_px_152 = 2131165607;
        public static int qb_px_153 = 2131165608;
        public static int qb_px_154 = 2131165609;
        public static int qb_px_155 = 2131165610;
        public static int qb_px_156 = 2131165611;
        public static int qb_px_157 = 2131165612;
        public static int qb_px_158 = 2131165613;
        public static int qb_px_159 = 2131165614;
        public static int qb_px_16 = 2131165615;
        public static int qb_px_160 = 2131165616;
        public static int qb_px_161 = 2131165617;
        public static int qb_px_162 = 2131165618;
        public static int qb_px_163 = 2131165619;
        public static int qb_px_164 = 2131165620;
        public static int qb_px_165 = 2131165621;
        public static int qb_px_166 = 2131165622;
        public static int qb_px_167 = 2131165623;
        public static int qb_px_168 = 2131165624;
        public static int qb_px_169 = 2131165625;
        public static int qb_px_17 = 2131165626;
        public static int qb_px_170 = 2131165627;
        public static int qb_px_171 = 2131165628;
        public static int qb_px_172 = 2131165629;
        public static int qb_px_173 = 2131165630;
        public static int qb_px_174 = 2131165631;
        public static int qb_px_175 = 2131165632;
        public static int qb_px_176 = 2131165633;
        public static int qb_px_177 = 2131165634;
        public static int qb_px_178 = 2131165635;
        public static int qb_px_179 = 2131165636;
        public static int qb_px_18 = 2131165637;
        public static int qb_px_180 = 2131165638;
        public static int qb_px_181 = 2131165639;
        public static int qb_px_182 = 2131165640;
        public static int qb_px_183 = 2131165641;
        public static int qb_px_184 = 2131165642;
        public static int qb_px_185 = 2131165643;
        public static int qb_px_186 = 2131165644;
        public static int qb_px_187 = 2131165645;
        public static int qb_px_188 = 2131165646;
        public static int qb_px_189 = 2131165647;
        public static int qb_px_19 = 2131165648;
        public static int qb_px_190 = 2131165649;
        public static int qb_px_191 = 2131165650;
        public static int qb_px_192 = 2131165651;
        public static int qb_px_193 = 2131165652;
        public static int qb_px_194 = 2131165653;
        public static int qb_px_195 = 2131165654;
        public static int qb_px_196 = 2131165655;
        public static int qb_px_197 = 2131165656;
        public static int qb_px_198 = 2131165657;
        public static int qb_px_199 = 2131165658;
        public static int qb_px_2 = 2131165659;
        public static int qb_px_20 = 2131165660;
        public static int qb_px_200 = 2131165661;
        public static int qb_px_201 = 2131165662;
        public static int qb_px_202 = 2131165663;
        public static int qb_px_203 = 2131165664;
        public static int qb_px_204 = 2131165665;
        public static int qb_px_205 = 2131165666;
        public static int qb_px_206 = 2131165667;
        public static int qb_px_207 = 2131165668;
        public static int qb_px_208 = 2131165669;
        public static int qb_px_209 = 2131165670;
        public static int qb_px_21 = 2131165671;
        public static int qb_px_210 = 2131165672;
        public static int qb_px_211 = 2131165673;
        public static int qb_px_212 = 2131165674;
        public static int qb_px_213 = 2131165675;
        public static int qb_px_214 = 2131165676;
        public static int qb_px_215 = 2131165677;
        public static int qb_px_216 = 2131165678;
        public static int qb_px_217 = 2131165679;
        public static int qb_px_218 = 2131165680;
        public static int qb_px_219 = 2131165681;
        public static int qb_px_22 = 2131165682;
        public static int qb_px_220 = 2131165683;
        public static int qb_px_221 = 2131165684;
        public static int qb_px_222 = 2131165685;
        public static int qb_px_223 = 2131165686;
        public static int qb_px_224 = 2131165687;
        public static int qb_px_225 = 2131165688;
        public static int qb_px_226 = 2131165689;
        public static int qb_px_227 = 2131165690;
        public static int qb_px_228 = 2131165691;
        public static int qb_px_229 = 2131165692;
        public static int qb_px_23 = 2131165693;
        public static int qb_px_230 = 2131165694;
        public static int qb_px_231 = 2131165695;
        public static int qb_px_232 = 2131165696;
        public static int qb_px_233 = 2131165697;
        public static int qb_px_234 = 2131165698;
        public static int qb_px_235 = 2131165699;
        public static int qb_px_236 = 2131165700;
        public static int qb_px_237 = 2131165701;
        public static int qb_px_238 = 2131165702;
        public static int qb_px_239 = 2131165703;
        public static int qb_px_24 = 2131165704;
        public static int qb_px_240 = 2131165705;
        public static int qb_px_241 = 2131165706;
        public static int qb_px_242 = 2131165707;
        public static int qb_px_243 = 2131165708;
        public static int qb_px_244 = 2131165709;
        public static int qb_px_245 = 2131165710;
        public static int qb_px_246 = 2131165711;
        public static int qb_px_247 = 2131165712;
        public static int qb_px_248 = 2131165713;
        public static int qb_px_249 = 2131165714;
        public static int qb_px_25 = 2131165715;
        public static int qb_px_250 = 2131165716;
        public static int qb_px_251 = 2131165717;
        public static int qb_px_252 = 2131165718;
        public static int qb_px_253 = 2131165719;
        public static int qb_px_254 = 2131165720;
        public static int qb_px_255 = 2131165721;
        public static int qb_px_256 = 2131165722;
        public static int qb_px_257 = 2131165723;
        public static int qb_px_258 = 2131165724;
        public static int qb_px_259 = 2131165725;
        public static int qb_px_26 = 2131165726;
        public static int qb_px_260 = 2131165727;
        public static int qb_px_261 = 2131165728;
        public static int qb_px_262 = 2131165729;
        public static int qb_px_263 = 2131165730;
        public static int qb_px_264 = 2131165731;
        public static int qb_px_265 = 2131165732;
        public static int qb_px_266 = 2131165733;
        public static int qb_px_267 = 2131165734;
        public static int qb_px_268 = 2131165735;
        public static int qb_px_269 = 2131165736;
        public static int qb_px_27 = 2131165737;
        public static int qb_px_270 = 2131165738;
        public static int qb_px_271 = 2131165739;
        public static int qb_px_272 = 2131165740;
        public static int qb_px_273 = 2131165741;
        public static int qb_px_274 = 2131165742;
        public static int qb_px_275 = 2131165743;
        public static int qb_px_276 = 2131165744;
        public static int qb_px_277 = 2131165745;
        public static int qb_px_278 = 2131165746;
        public static int qb_px_279 = 2131165747;
        public static int qb_px_28 = 2131165748;
        public static int qb_px_280 = 2131165749;
        public static int qb_px_281 = 2131165750;
        public static int qb_px_282 = 2131165751;
        public static int qb_px_283 = 2131165752;
        public static int qb_px_284 = 2131165753;
        public static int qb_px_285 = 2131165754;
        public static int qb_px_286 = 2131165755;
        public static int qb_px_287 = 2131165756;
        public static int qb_px_288 = 2131165757;
        public static int qb_px_289 = 2131165758;
        public static int qb_px_29 = 2131165759;
        public static int qb_px_290 = 2131165760;
        public static int qb_px_291 = 2131165761;
        public static int qb_px_292 = 2131165762;
        public static int qb_px_293 = 2131165763;
        public static int qb_px_294 = 2131165764;
        public static int qb_px_295 = 2131165765;
        public static int qb_px_296 = 2131165766;
        public static int qb_px_297 = 2131165767;
        public static int qb_px_298 = 2131165768;
        public static int qb_px_299 = 2131165769;
        public static int qb_px_3 = 2131165770;
        public static int qb_px_30 = 2131165771;
        public static int qb_px_300 = 2131165772;
        public static int qb_px_301 = 2131165773;
        public static int qb_px_302 = 2131165774;
        public static int qb_px_303 = 2131165775;
        public static int qb_px_304 = 2131165776;
        public static int qb_px_305 = 2131165777;
        public static int qb_px_306 = 2131165778;
        public static int qb_px_307 = 2131165779;
        public static int qb_px_308 = 2131165780;
        public static int qb_px_309 = 2131165781;
        public static int qb_px_31 = 2131165782;
        public static int qb_px_310 = 2131165783;
        public static int qb_px_311 = 2131165784;
        public static int qb_px_312 = 2131165785;
        public static int qb_px_313 = 2131165786;
        public static int qb_px_314 = 2131165787;
        public static int qb_px_315 = 2131165788;
        public static int qb_px_316 = 2131165789;
        public static int qb_px_317 = 2131165790;
        public static int qb_px_318 = 2131165791;
        public static int qb_px_319 = 2131165792;
        public static int qb_px_32 = 2131165793;
        public static int qb_px_320 = 2131165794;
        public static int qb_px_321 = 2131165795;
        public static int qb_px_322 = 2131165796;
        public static int qb_px_323 = 2131165797;
        public static int qb_px_324 = 2131165798;
        public static int qb_px_325 = 2131165799;
        public static int qb_px_326 = 2131165800;
        public static int qb_px_327 = 2131165801;
        public static int qb_px_328 = 2131165802;
        public static int qb_px_329 = 2131165803;
        public static int qb_px_33 = 2131165804;
        public static int qb_px_330 = 2131165805;
        public static int qb_px_331 = 2131165806;
        public static int qb_px_332 = 2131165807;
        public static int qb_px_333 = 2131165808;
        public static int qb_px_334 = 2131165809;
        public static int qb_px_335 = 2131165810;
        public static int qb_px_336 = 2131165811;
        public static int qb_px_337 = 2131165812;
        public static int qb_px_338 = 2131165813;
        public static int qb_px_339 = 2131165814;
        public static int qb_px_34 = 2131165815;
        public static int qb_px_340 = 2131165816;
        public static int qb_px_341 = 2131165817;
        public static int qb_px_342 = 2131165818;
        public static int qb_px_343 = 2131165819;
        public static int qb_px_344 = 2131165820;
        public static int qb_px_345 = 2131165821;
        public static int qb_px_346 = 2131165822;
        public static int qb_px_347 = 2131165823;
        public static int qb_px_348 = 2131165824;
        public static int qb_px_349 = 2131165825;
        public static int qb_px_35 = 2131165826;
        public static int qb_px_350 = 2131165827;
        public static int qb_px_351 = 2131165828;
        public static int qb_px_352 = 2131165829;
        public static int qb_px_353 = 2131165830;
        public static int qb_px_354 = 2131165831;
        public static int qb_px_355 = 2131165832;
        public static int qb_px_356 = 2131165833;
        public static int qb_px_357 = 2131165834;
        public static int qb_px_358 = 2131165835;
        public static int qb_px_359 = 2131165836;
        public static int qb_px_36 = 2131165837;
        public static int qb_px_360 = 2131165838;
        public static int qb_px_361 = 2131165839;
        public static int qb_px_362 = 2131165840;
        public static int qb_px_363 = 2131165841;
        public static int qb_px_364 = 2131165842;
        public static int qb_px_365 = 2131165843;
        public static int qb_px_366 = 2131165844;
        public static int qb_px_367 = 2131165845;
        public static int qb_px_368 = 2131165846;
        public static int qb_px_369 = 2131165847;
        public static int qb_px_37 = 2131165848;
        public static int qb_px_370 = 2131165849;
        public static int qb_px_371 = 2131165850;
        public static int qb_px_372 = 2131165851;
        public static int qb_px_373 = 2131165852;
        public static int qb_px_374 = 2131165853;
        public static int qb_px_375 = 2131165854;
        public static int qb_px_376 = 2131165855;
        public static int qb_px_377 = 2131165856;
        public static int qb_px_378 = 2131165857;
        public static int qb_px_379 = 2131165858;
        public static int qb_px_38 = 2131165859;
        public static int qb_px_380 = 2131165860;
        public static int qb_px_381 = 2131165861;
        public static int qb_px_382 = 2131165862;
        public static int qb_px_383 = 2131165863;
        public static int qb_px_384 = 2131165864;
        public static int qb_px_385 = 2131165865;
        public static int qb_px_386 = 2131165866;
        public static int qb_px_387 = 2131165867;
        public static int qb_px_388 = 2131165868;
        public static int qb_px_389 = 2131165869;
        public static int qb_px_39 = 2131165870;
        public static int qb_px_390 = 2131165871;
        public static int qb_px_391 = 2131165872;
        public static int qb_px_392 = 2131165873;
        public static int qb_px_393 = 2131165874;
        public static int qb_px_394 = 2131165875;
        public static int qb_px_395 = 2131165876;
        public static int qb_px_396 = 2131165877;
        public static int qb_px_397 = 2131165878;
        public static int qb_px_398 = 2131165879;
        public static int qb_px_399 = 2131165880;
        public static int qb_px_4 = 2131165881;
        public static int qb_px_40 = 2131165882;
        public static int qb_px_400 = 2131165883;
        public static int qb_px_401 = 2131165884;
        public static int qb_px_402 = 2131165885;
        public static int qb_px_403 = 2131165886;
        public static int qb_px_404 = 2131165887;
        public static int qb_px_405 = 2131165888;
        public static int qb_px_406 = 2131165889;
        public static int qb_px_407 = 2131165890;
        public static int qb_px_408 = 2131165891;
        public static int qb_px_409 = 2131165892;
        public static int qb_px_41 = 2131165893;
        public static int qb_px_410 = 2131165894;
        public static int qb_px_411 = 2131165895;
        public static int qb_px_412 = 2131165896;
        public static int qb_px_413 = 2131165897;
        public static int qb_px_414 = 2131165898;
        public static int qb_px_415 = 2131165899;
        public static int qb_px_416 = 2131165900;
        public static int qb_px_417 = 2131165901;
        public static int qb_px_418 = 2131165902;
        public static int qb_px_419 = 2131165903;
        public static int qb_px_42 = 2131165904;
        public static int qb_px_420 = 2131165905;
        public static int qb_px_421 = 2131165906;
        public static int qb_px_422 = 2131165907;
        public static int qb_px_423 = 2131165908;
        public static int qb_px_424 = 2131165909;
        public static int qb_px_425 = 2131165910;
        public static int qb_px_426 = 2131165911;
        public static int qb_px_427 = 2131165912;
        public static int qb_px_428 = 2131165913;
        public static int qb_px_429 = 2131165914;
        public static int qb_px_43 = 2131165915;
        public static int qb_px_430 = 2131165916;
        public static int qb_px_431 = 2131165917;
        public static int qb_px_432 = 2131165918;
        public static int qb_px_433 = 2131165919;
        public static int qb_px_434 = 2131165920;
        public static int qb_px_435 = 2131165921;
        public static int qb_px_436 = 2131165922;
        public static int qb_px_437 = 2131165923;
        public static int qb_px_438 = 2131165924;
        public static int qb_px_439 = 2131165925;
        public static int qb_px_44 = 2131165926;
        public static int qb_px_440 = 2131165927;
        public static int qb_px_441 = 2131165928;
        public static int qb_px_442 = 2131165929;
        public static int qb_px_443 = 2131165930;
        public static int qb_px_444 = 2131165931;
        public static int qb_px_445 = 2131165932;
        public static int qb_px_446 = 2131165933;
        public static int qb_px_447 = 2131165934;
        public static int qb_px_448 = 2131165935;
        public static int qb_px_449 = 2131165936;
        public static int qb_px_45 = 2131165937;
        public static int qb_px_450 = 2131165938;
        public static int qb_px_451 = 2131165939;
        public static int qb_px_452 = 2131165940;
        public static int qb_px_453 = 2131165941;
        public static int qb_px_454 = 2131165942;
        public static int qb_px_455 = 2131165943;
        public static int qb_px_456 = 2131165944;
        public static int qb_px_457 = 2131165945;
        public static int qb_px_458 = 2131165946;
        public static int qb_px_459 = 2131165947;
        public static int qb_px_46 = 2131165948;
        public static int qb_px_460 = 2131165949;
        public static int qb_px_461 = 2131165950;
        public static int qb_px_462 = 2131165951;
        public static int qb_px_463 = 2131165952;
        public static int qb_px_464 = 2131165953;
        public static int qb_px_465 = 2131165954;
        public static int qb_px_466 = 2131165955;
        public static int qb_px_467 = 2131165956;
        public static int qb_px_468 = 2131165957;
        public static int qb_px_469 = 2131165958;
        public static int qb_px_47 = 2131165959;
        public static int qb_px_470 = 2131165960;
        public static int qb_px_471 = 2131165961;
        public static int qb_px_472 = 2131165962;
        public static int qb_px_473 = 2131165963;
        public static int qb_px_474 = 2131165964;
        public static int qb_px_475 = 2131165965;
        public static int qb_px_476 = 2131165966;
        public static int qb_px_477 = 2131165967;
        public static int qb_px_478 = 2131165968;
        public static int qb_px_479 = 2131165969;
        public static int qb_px_48 = 2131165970;
        public static int qb_px_480 = 2131165971;
        public static int qb_px_481 = 2131165972;
        public static int qb_px_482 = 2131165973;
        public static int qb_px_483 = 2131165974;
        public static int qb_px_484 = 2131165975;
        public static int qb_px_485 = 2131165976;
        public static int qb_px_486 = 2131165977;
        public static int qb_px_487 = 2131165978;
        public static int qb_px_488 = 2131165979;
        public static int qb_px_489 = 2131165980;
        public static int qb_px_49 = 2131165981;
        public static int qb_px_490 = 2131165982;
        public static int qb_px_491 = 2131165983;
        public static int qb_px_492 = 2131165984;
        public static int qb_px_493 = 2131165985;
        public static int qb_px_494 = 2131165986;
        public static int qb_px_495 = 2131165987;
        public static int qb_px_496 = 2131165988;
        public static int qb_px_497 = 2131165989;
        public static int qb_px_498 = 2131165990;
        public static int qb_px_499 = 2131165991;
        public static int qb_px_5 = 2131165992;
        public static int qb_px_50 = 2131165993;
        public static int qb_px_500 = 2131165994;
        public static int qb_px_501 = 2131165995;
        public static int qb_px_502 = 2131165996;
        public static int qb_px_503 = 2131165997;
        public static int qb_px_504 = 2131165998;
        public static int qb_px_505 = 2131165999;
        public static int qb_px_506 = 2131166000;
        public static int qb_px_507 = 2131166001;
        public static int qb_px_508 = 2131166002;
        public static int qb_px_509 = 2131166003;
        public static int qb_px_51 = 2131166004;
        public static int qb_px_510 = 2131166005;
        public static int qb_px_511 = 2131166006;
        public static int qb_px_512 = 2131166007;
        public static int qb_px_513 = 2131166008;
        public static int qb_px_514 = 2131166009;
        public static int qb_px_515 = 2131166010;
        public static int qb_px_516 = 2131166011;
        public static int qb_px_517 = 2131166012;
        public static int qb_px_518 = 2131166013;
        public static int qb_px_519 = 2131166014;
        public static int qb_px_52 = 2131166015;
        public static int qb_px_520 = 2131166016;
        public static int qb_px_521 = 2131166017;
        public static int qb_px_522 = 2131166018;
        public static int qb_px_523 = 2131166019;
        public static int qb_px_524 = 2131166020;
        public static int qb_px_525 = 2131166021;
        public static int qb_px_526 = 2131166022;
        public static int qb_px_527 = 2131166023;
        public static int qb_px_528 = 2131166024;
        public static int qb_px_529 = 2131166025;
        public static int qb_px_53 = 2131166026;
        public static int qb_px_530 = 2131166027;
        public static int qb_px_531 = 2131166028;
        public static int qb_px_532 = 2131166029;
        public static int qb_px_533 = 2131166030;
        public static int qb_px_534 = 2131166031;
        public static int qb_px_535 = 2131166032;
        public static int qb_px_536 = 2131166033;
        public static int qb_px_537 = 2131166034;
        public static int qb_px_538 = 2131166035;
        public static int qb_px_539 = 2131166036;
        public static int qb_px_54 = 2131166037;
        public static int qb_px_540 = 2131166038;
        public static int qb_px_541 = 2131166039;
        public static int qb_px_542 = 2131166040;
        public static int qb_px_543 = 2131166041;
        public static int qb_px_544 = 2131166042;
        public static int qb_px_545 = 2131166043;
        public static int qb_px_546 = 2131166044;
        public static int qb_px_547 = 2131166045;
        public static int qb_px_548 = 2131166046;
        public static int qb_px_549 = 2131166047;
        public static int qb_px_55 = 2131166048;
        public static int qb_px_550 = 2131166049;
        public static int qb_px_551 = 2131166050;
        public static int qb_px_552 = 2131166051;
        public static int qb_px_553 = 2131166052;
        public static int qb_px_554 = 2131166053;
        public static int qb_px_555 = 2131166054;
        public static int qb_px_556 = 2131166055;
        public static int qb_px_557 = 2131166056;
        public static int qb_px_558 = 2131166057;
        public static int qb_px_559 = 2131166058;
        public static int qb_px_56 = 2131166059;
        public static int qb_px_560 = 2131166060;
        public static int qb_px_561 = 2131166061;
        public static int qb_px_562 = 2131166062;
        public static int qb_px_563 = 2131166063;
        public static int qb_px_564 = 2131166064;
        public static int qb_px_565 = 2131166065;
        public static int qb_px_566 = 2131166066;
        public static int qb_px_567 = 2131166067;
        public static int qb_px_568 = 2131166068;
        public static int qb_px_569 = 2131166069;
        public static int qb_px_57 = 2131166070;
        public static int qb_px_570 = 2131166071;
        public static int qb_px_571 = 2131166072;
        public static int qb_px_572 = 2131166073;
        public static int qb_px_573 = 2131166074;
        public static int qb_px_574 = 2131166075;
        public static int qb_px_575 = 2131166076;
        public static int qb_px_576 = 2131166077;
        public static int qb_px_577 = 2131166078;
        public static int qb_px_578 = 2131166079;
        public static int qb_px_579 = 2131166080;
        public static int qb_px_58 = 2131166081;
        public static int qb_px_580 = 2131166082;
        public static int qb_px_581 = 2131166083;
        public static int qb_px_582 = 2131166084;
        public static int qb_px_583 = 2131166085;
        public static int qb_px_584 = 2131166086;
        public static int qb_px_585 = 2131166087;
        public static int qb_px_586 = 2131166088;
        public static int qb_px_587 = 2131166089;
        public static int qb_px_588 = 2131166090;
        public static int qb_px_589 = 2131166091;
        public static int qb_px_59 = 2131166092;
        public static int qb_px_590 = 2131166093;
        public static int qb_px_591 = 2131166094;
        public static int qb_px_592 = 2131166095;
        public static int qb_px_593 = 2131166096;
        public static int qb_px_594 = 2131166097;
        public static int qb_px_595 = 2131166098;
        public static int qb_px_596 = 2131166099;
        public static int qb_px_597 = 2131166100;
        public static int qb_px_598 = 2131166101;
        public static int qb_px_599 = 2131166102;
        public static int qb_px_6 = 2131166103;
        public static int qb_px_60 = 2131166104;
        public static int qb_px_600 = 2131166105;
        public static int qb_px_601 = 2131166106;
        public static int qb_px_602 = 2131166107;
        public static int qb_px_603 = 2131166108;
        public static int qb_px_604 = 2131166109;
        public static int qb_px_605 = 2131166110;
        public static int qb_px_606 = 2131166111;
        public static int qb_px_607 = 2131166112;
        public static int qb_px_608 = 2131166113;
        public static int qb_px_609 = 2131166114;
        public static int qb_px_61 = 2131166115;
        public static int qb_px_610 = 2131166116;
        public static int qb_px_611 = 2131166117;
        public static int qb_px_612 = 2131166118;
        public static int qb_px_613 = 2131166119;
        public static int qb_px_614 = 2131166120;
        public static int qb_px_615 = 2131166121;
        public static int qb_px_616 = 2131166122;
        public static int qb_px_617 = 2131166123;
        public static int qb_px_618 = 2131166124;
        public static int qb_px_619 = 2131166125;
        public static int qb_px_62 = 2131166126;
        public static int qb_px_620 = 2131166127;
        public static int qb_px_621 = 2131166128;
        public static int qb_px_622 = 2131166129;
        public static int qb_px_623 = 2131166130;
        public static int qb_px_624 = 2131166131;
        public static int qb_px_625 = 2131166132;
        public static int qb_px_626 = 2131166133;
        public static int qb_px_627 = 2131166134;
        public static int qb_px_628 = 2131166135;
        public static int qb_px_629 = 2131166136;
        public static int qb_px_63 = 2131166137;
        public static int qb_px_630 = 2131166138;
        public static int qb_px_631 = 2131166139;
        public static int qb_px_632 = 2131166140;
        public static int qb_px_633 = 2131166141;
        public static int qb_px_634 = 2131166142;
        public static int qb_px_635 = 2131166143;
        public static int qb_px_636 = 2131166144;
        public static int qb_px_637 = 2131166145;
        public static int qb_px_638 = 2131166146;
        public static int qb_px_639 = 2131166147;
        public static int qb_px_64 = 2131166148;
        public static int qb_px_640 = 2131166149;
        public static int qb_px_641 = 2131166150;
        public static int qb_px_642 = 2131166151;
        public static int qb_px_643 = 2131166152;
        public static int qb_px_644 = 2131166153;
        public static int qb_px_645 = 2131166154;
        public static int qb_px_646 = 2131166155;
        public static int qb_px_647 = 2131166156;
        public static int qb_px_648 = 2131166157;
        public static int qb_px_649 = 2131166158;
        public static int qb_px_65 = 2131166159;
        public static int qb_px_650 = 2131166160;
        public static int qb_px_651 = 2131166161;
        public static int qb_px_652 = 2131166162;
        public static int qb_px_653 = 2131166163;
        public static int qb_px_654 = 2131166164;
        public static int qb_px_655 = 2131166165;
        public static int qb_px_656 = 2131166166;
        public static int qb_px_657 = 2131166167;
        public static int qb_px_658 = 2131166168;
        public static int qb_px_659 = 2131166169;
        public static int qb_px_66 = 2131166170;
        public static int qb_px_660 = 2131166171;
        public static int qb_px_661 = 2131166172;
        public static int qb_px_662 = 2131166173;
        public static int qb_px_663 = 2131166174;
        public static int qb_px_664 = 2131166175;
        public static int qb_px_665 = 2131166176;
        public static int qb_px_666 = 2131166177;
        public static int qb_px_667 = 2131166178;
        public static int qb_px_668 = 2131166179;
        public static int qb_px_669 = 2131166180;
        public static int qb_px_67 = 2131166181;
        public static int qb_px_670 = 2131166182;
        public static int qb_px_671 = 2131166183;
        public static int qb_px_672 = 2131166184;
        public static int qb_px_673 = 2131166185;
        public static int qb_px_674 = 2131166186;
        public static int qb_px_675 = 2131166187;
        public static int qb_px_676 = 2131166188;
        public static int qb_px_677 = 2131166189;
        public static int qb_px_678 = 2131166190;
        public static int qb_px_679 = 2131166191;
        public static int qb_px_68 = 2131166192;
        public static int qb_px_680 = 2131166193;
        public static int qb_px_681 = 2131166194;
        public static int qb_px_682 = 2131166195;
        public static int qb_px_683 = 2131166196;
        public static int qb_px_684 = 2131166197;
        public static int qb_px_685 = 2131166198;
        public static int qb_px_686 = 2131166199;
        public static int qb_px_687 = 2131166200;
        public static int qb_px_688 = 2131166201;
        public static int qb_px_689 = 2131166202;
        public static int qb_px_69 = 2131166203;
        public static int qb_px_690 = 2131166204;
        public static int qb_px_691 = 2131166205;
        public static int qb_px_692 = 2131166206;
        public static int qb_px_693 = 2131166207;
        public static int qb_px_694 = 2131166208;
        public static int qb_px_695 = 2131166209;
        public static int qb_px_696 = 2131166210;
        public static int qb_px_697 = 2131166211;
        public static int qb_px_698 = 2131166212;
        public static int qb_px_699 = 2131166213;
        public static int qb_px_7 = 2131166214;
        public static int qb_px_70 = 2131166215;
        public static int qb_px_700 = 2131166216;
        public static int qb_px_701 = 2131166217;
        public static int qb_px_702 = 2131166218;
        public static int qb_px_703 = 2131166219;
        public static int qb_px_704 = 2131166220;
        public static int qb_px_705 = 2131166221;
        public static int qb_px_706 = 2131166222;
        public static int qb_px_707 = 2131166223;
        public static int qb_px_708 = 2131166224;
        public static int qb_px_709 = 2131166225;
        public static int qb_px_71 = 2131166226;
        public static int qb_px_710 = 2131166227;
        public static int qb_px_711 = 2131166228;
        public static int qb_px_712 = 2131166229;
        public static int qb_px_713 = 2131166230;
        public static int qb_px_714 = 2131166231;
        public static int qb_px_715 = 2131166232;
        public static int qb_px_716 = 2131166233;
        public static int qb_px_717 = 2131166234;
        public static int qb_px_718 = 2131166235;
        public static int qb_px_719 = 2131166236;
        public static int qb_px_72 = 2131166237;
        public static int qb_px_720 = 2131166238;
        public static int qb_px_73 = 2131166239;
        public static int qb_px_74 = 2131166240;
        public static int qb_px_75 = 2131166241;
        public static int qb_px_76 = 2131166242;
        public static int qb_px_77 = 2131166243;
        public static int qb_px_78 = 2131166244;
        public static int qb_px_79 = 2131166245;
        public static int qb_px_8 = 2131166246;
        public static int qb_px_80 = 2131166247;
        public static int qb_px_81 = 2131166248;
        public static int qb_px_82 = 2131166249;
        public static int qb_px_83 = 2131166250;
        public static int qb_px_84 = 2131166251;
        public static int qb_px_85 = 2131166252;
        public static int qb_px_86 = 2131166253;
        public static int qb_px_87 = 2131166254;
        public static int qb_px_88 = 2131166255;
        public static int qb_px_89 = 2131166256;
        public static int qb_px_9 = 2131166257;
        public static int qb_px_90 = 2131166258;
        public static int qb_px_91 = 2131166259;
        public static int qb_px_92 = 2131166260;
        public static int qb_px_93 = 2131166261;
        public static int qb_px_94 = 2131166262;
        public static int qb_px_95 = 2131166263;
        public static int qb_px_96 = 2131166264;
        public static int qb_px_97 = 2131166265;
        public static int qb_px_98 = 2131166266;
        public static int qb_px_99 = 2131166267;
        public static int switch_thumb_height = 2131166271;
        public static int switch_thumb_padding = 2131166272;
        public static int switch_thumb_radius = 2131166273;
        public static int switch_thumb_width = 2131166274;
        public static int view_text_size = 2131166307;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int action_audio_selector = 2131230806;
        public static int action_face_selector = 2131230807;
        public static int action_more_selector = 2131230808;
        public static int action_textinput_selector = 2131230809;
        public static int add_group_member = 2131230810;
        public static int alert_bg = 2131230812;
        public static int arrow_right = 2131230814;
        public static int arrow_right_black = 2131230815;
        public static int audio_message_delete_pull_down_chain_icon = 2131230817;
        public static int audio_message_delete_pull_down_chain_select_icon = 2131230818;

        public static int bg_btn_dis = 2131230836;
        public static int bg_btn_nor = 2131230837;
        public static int bg_btn_pre = 2131230838;

        public static int bg_folder_item = 2131230848;
        public static int bg_image_folder = 2131230852;
        public static int bg_negative_btn = 2131230856;
        public static int bg_order_notice = 2131230858;
        public static int bg_order_notice_pressed = 2131230859;
        public static int bg_picker_header_close = 2131230860;
        public static int bg_picker_header_confirm = 2131230861;
        public static int bg_picker_preview_send = 2131230862;
        public static int bg_picker_preview_unselected = 2131230863;
        public static int bg_picker_selected = 2131230864;
        public static int bg_picker_unselected = 2131230865;
        public static int bg_positive_btn = 2131230866;
        public static int bg_product_list_loading = 2131230867;
        public static int bottom_action_border = 2131230893;

        public static int chat_bubble_myself = 2131230913;
        public static int chat_c2c = 2131230914;
        public static int chat_group = 2131230917;
        public static int chat_image_picker_close_icon = 2131230918;
        public static int chat_image_picker_confirm_icon = 2131230919;
        public static int chat_left = 2131230920;
        public static int chat_other_bg = 2131230922;
        public static int chat_right = 2131230923;
        public static int chat_time_border = 2131230924;
        public static int check_box_selected = 2131230925;
        public static int check_box_unselected = 2131230926;
        public static int checkbox_selector = 2131230927;
        public static int conversation_c2c = 2131230968;
        public static int conversation_group = 2131230969;
        public static int conversation_more = 2131230970;
        public static int cursor_account_cancel_input = 2131230971;
        public static int default_user_icon = 2131230980;
        public static int del_group_member = 2131230981;
        public static int editor_border_gray = 2131230991;
        public static int emoji_default = 2131230992;
        public static int face_delete = 2131230997;
        public static int file_icon = 2131230998;
        public static int floatview_icon_close = 2131230999;
        public static int gray_btn_bg = 2131231010;
        public static int group_black_list = 2131231011;
        public static int group_common_list = 2131231012;
        public static int group_icon = 2131231013;
        public static int group_new_friend = 2131231014;

        public static int ic_add = 2131231017;
        public static int ic_arrow_back = 2131231018;
        public static int ic_audio_recoding = 2131231020;
        public static int ic_audio_record = 2131231021;
        public static int ic_audio_record_press = 2131231022;
        public static int ic_audio_record_selected = 2131231023;
        public static int ic_back = 2131231024;
        public static int ic_camera = 2131231031;
        public static int ic_camera_press = 2131231032;
        public static int ic_chat_play_icon = 2131231033;
        public static int ic_cover_shade = 2131231034;
        public static int ic_default_image = 2131231035;
        public static int ic_delete_able = 2131231036;
        public static int ic_delete_disable = 2131231037;
        public static int ic_edit_status = 2131231038;
        public static int ic_expand_less_black_12dp = 2131231039;
        public static int ic_expand_more_black_12dp = 2131231040;
        public static int ic_gift = 2131231041;
        public static int ic_input_face_normal = 2131231042;
        public static int ic_input_face_pressed = 2131231043;
        public static int ic_input_keyboard_normal = 2131231044;
        public static int ic_input_keyboard_pressed = 2131231045;
        public static int ic_input_more_normal = 2131231046;
        public static int ic_input_more_pressed = 2131231047;
        public static int ic_input_voice_normal = 2131231048;
        public static int ic_input_voice_pressed = 2131231049;
        public static int ic_more_camera = 2131231063;
        public static int ic_more_file = 2131231064;
        public static int ic_more_picture = 2131231065;
        public static int ic_more_video = 2131231066;
        public static int ic_music_disc_bg_mini = 2131231071;
        public static int ic_music_juke_default_cover = 2131231072;
        public static int ic_music_trash = 2131231073;
        public static int ic_personal_member = 2131231074;
        public static int ic_photo = 2131231075;
        public static int ic_picture = 2131231076;
        public static int ic_picture_press = 2131231077;
        public static int ic_send = 2131231082;
        public static int ic_send_disable = 2131231083;
        public static int ic_vector_check = 2131231084;
        public static int ic_vector_delete = 2131231085;
        public static int ic_video = 2131231086;
        public static int ic_volume_1 = 2131231088;
        public static int ic_volume_2 = 2131231089;
        public static int ic_volume_3 = 2131231090;
        public static int ic_volume_4 = 2131231091;
        public static int ic_volume_5 = 2131231092;
        public static int ic_volume_6 = 2131231093;
        public static int ic_volume_7 = 2131231094;
        public static int ic_volume_8 = 2131231095;
        public static int ic_volume_dialog_bg = 2131231096;
        public static int ic_volume_dialog_cancel = 2131231097;
        public static int ic_volume_dialog_length_short = 2131231098;
        public static int icon_actionbar_shadow = 2131231099;
        public static int icon_arrow_down_for_order_notice = 2131231100;
        public static int icon_expand = 2131231101;
        public static int icon_find_boss = 2131231102;
        public static int icon_net_error = 2131231104;
        public static int icon_server_error = 2131231105;
        public static int icon_shrink = 2131231106;
        public static int im_send_icon = 2131231124;
        public static int im_send_icon_press = 2131231125;
        public static int im_voice_icon = 2131231126;
        public static int indicator_point_nomal = 2131231128;
        public static int indicator_point_select = 2131231129;
        public static int line_notify_icon = 2131231148;

        public static int message_send_border = 2131231153;
        public static int message_send_fail = 2131231154;
        public static int msg_editor_border = 2131231155;
        public static int my_cursor = 2131231164;
        public static int my_voice_msg = 2131231165;
        public static int my_voice_msg_play = 2131231166;
        public static int negative_text = 2131231168;

        public static int official_icon = 2131231182;
        public static int other_vocie_msg_play = 2131231183;
        public static int other_voice_msg = 2131231184;
        public static int other_voice_msg_play = 2131231185;

        public static int page_selected = 2131231186;
        public static int page_unselected = 2131231187;
        public static int pause_icon = 2131231188;
        public static int place_holder = 2131231195;
        public static int play_icon = 2131231196;
        public static int play_voice_message = 2131231197;
        public static int player_image_place_holder = 2131231198;
        public static int popu_dialog_bg = 2131231199;
        public static int positive_text = 2131231200;

        public static int recording_volume = 2131231269;
        public static int selector_back_press = 2131231275;
        public static int selector_chat_order_notice_bg = 2131231277;
        public static int selector_chat_order_notice_btn_more = 2131231278;
        public static int selector_face_text = 2131231283;
        public static int selector_grid_camera_bg = 2131231293;
        public static int selector_im_call_input_press = 2131231295;
        public static int selector_im_camera_input_press = 2131231296;
        public static int selector_im_picture_input_press = 2131231297;
        public static int selector_im_send_btn = 2131231298;
        public static int selector_im_send_btn_text_color = 2131231299;
        public static int selector_im_voice_input_press = 2131231300;
        public static int selector_item_checked = 2131231301;

        public static int selector_red_button_bg = 2131231315;

        public static int selector_top_ok = 2131231321;

        public static int shape_10round_20alpha_black_bg = 2131231329;

        public static int shape_10round_80alpha_black_bg = 2131231331;

        public static int shape_14round_border_gray_bg = 2131231347;

        public static int shape_15round_white_bg = 2131231356;

        public static int shape_19round_f0f0f0_bg = 2131231359;

        public static int shape_20round_f4d669_bg = 2131231362;

        public static int shape_20round_grey_solid_bg = 2131231368;

        public static int shape_20round_red_solid_bg = 2131231372;

        public static int shape_25round_fed838_bg = 2131231380;
        public static int shape_26round_ffffff_bg = 2131231381;

        public static int shape_30round_222c43_bg = 2131231387;

        public static int shape_30round_alpha_red_gradient_bg = 2131231392;

        public static int shape_30round_border_222c43_bg = 2131231394;

        public static int shape_30round_main_color_bg = 2131231407;

        public static int shape_30round_red_gradient_bg = 2131231410;

        public static int shape_49round_7alpha_white_bg = 2131231417;

        public static int shape_50round_e8eaee_bg = 2131231431;
        public static int shape_50round_eb4851_bg = 2131231432;

        public static int shape_50round_f1f4f6_bg = 2131231434;
        public static int shape_50round_f4f6f6_bg = 2131231435;
        public static int shape_50round_fed838_bg = 2131231436;
        public static int shape_50round_fedc00_bg = 2131231437;
        public static int shape_50round_red_stroke_bg = 2131231439;

        public static int shape_7round_14alpha_white_bg = 2131231448;

        public static int shape_8round_da5d29_bg = 2131231450;

        public static int shape_999round_19cb1c_bg = 2131231454;
        public static int shape_999round_7alpha_white_bg = 2131231455;
        public static int shape_999round_border_6bffffff_bg = 2131231456;

        public static int shape_bottom_sheet_20corner_bg = 2131231464;
        public static int shape_bottom_sheet_bg = 2131231465;
        public static int shape_conversation_list_bg = 2131231468;

        public static int shape_green_dot = 2131231489;

        public static int shape_im_item_online_status_bg = 2131231497;
        public static int shape_im_record_anim_white_bg = 2131231498;
        public static int shape_left_15round_white_bg = 2131231499;
        public static int shape_my_voice_msg_bg = 2131231503;

        public static int shape_order_notice_create = 2131231510;
        public static int shape_other_voice_msg_bg = 2131231511;

        public static int shape_side_bar_bg = 2131231524;

        public static int shape_yellow_ring = 2131231532;
        public static int success_icon = 2131231536;
        public static int switch_online_thumb = 2131231537;
        public static int switch_thumb = 2131231539;
        public static int switch_thumb_blue = 2131231540;
        public static int switch_thumb_gray = 2131231541;
        public static int switch_track = 2131231542;
        public static int switch_track_blue = 2131231543;
        public static int switch_track_gray = 2131231544;
        public static int synthesis_icon_close = 2131231545;

        public static int tap_speak = 2131231548;
        public static int tap_speak_press = 2131231549;
        public static int text_border = 2131231554;
        public static int title_bar_back = 2131231555;
        public static int toast_bg = 2131231556;

        public static int trans_bg = 2131231560;
        public static int trash_icon = 2131231561;
        public static int trash_select_icon = 2131231562;

        public static int view_original_image_border = 2131231597;
        public static int voice_btn_selector = 2131231598;
        public static int voice_call_icon = 2131231600;
        public static int voice_call_icon_press = 2131231601;
        public static int voice_msg_playing_1 = 2131231607;
        public static int voice_msg_playing_2 = 2131231608;
        public static int voice_msg_playing_3 = 2131231609;
        public static int voice_room_float_view_close = 2131231612;
    }

    public static final class id {
        private id() {
        }

        public static int accompanyIcon = 2131296329;
        public static int actions_page_indicator = 2131296360;
        public static int add_group_member = 2131296365;
        public static int add_wording = 2131296366;
        public static int audioMessageDuration = 2131296404;
        public static int audioWave = 2131296407;
        public static int audio_content_ll = 2131296408;
        public static int audio_unread = 2131296409;
        public static int avatar = 2131296417;
        public static int avatar_container = 2131296421;
        public static int avatar_frame = 2131296422;
        public static int blackList = 2131296463;
        public static int bottomLine = 2131296467;
        public static int btnChat = 2131296486;

        public static int btnDel = 2131296489;

        public static int btnSwitch = 2131296494;
        public static int btn_back = 2131296498;
        public static int btn_cancel = 2131296500;
        public static int btn_circle = 2131296501;
        public static int btn_close = 2131296502;

        public static int btn_confirm = 2131296505;

        public static int btn_del = 2131296509;

        public static int btn_neg = 2131296518;
        public static int btn_ok = 2131296520;

        public static int btn_place_order = 2131296523;
        public static int btn_pos = 2131296524;
        public static int btn_preview = 2131296525;

        public static int btn_select = 2131296529;
        public static int btn_send = 2131296530;

        public static int button_refresh = 2131296562;
        public static int camera = 2131296579;
        public static int cancel = 2131296580;
        public static int capture_layout = 2131296584;
        public static int center = 2131296588;
        public static int chart_face_gv = 2131296601;
        public static int chat_group_apply_layout = 2131296604;
        public static int chat_input_layout = 2131296605;
        public static int chat_message_input = 2131296606;
        public static int chat_message_layout = 2131296607;
        public static int chat_notice_layout = 2131296608;
        public static int chat_order_notice_layout = 2131296609;
        public static int chat_time_tv = 2131296610;
        public static int chat_tips_tv = 2131296611;
        public static int chat_title_bar = 2131296612;
        public static int chat_to_top = 2131296613;
        public static int chat_to_top_switch = 2131296614;
        public static int chat_voice_input = 2131296615;

        public static int child_attach_state_change_listener_tag = 2131296619;
        public static int circle = 2131296624;
        public static int circle_loading = 2131296625;

        public static int contact_check_box = 2131296669;
        public static int contact_count = 2131296670;
        public static int contact_indexBar = 2131296671;
        public static int contact_listview = 2131296672;
        public static int contact_member_list = 2131296673;
        public static int contact_titlebar = 2131296674;
        public static int contact_tvSideBarHint = 2131296675;
        public static int container = 2131296676;
        public static int container_picker = 2131296677;

        public static int container_toolbar = 2131296679;
        public static int content = 2131296680;

        public static int contentText = 2131296684;
        public static int content_image_iv = 2131296685;
        public static int content_list_rg = 2131296686;
        public static int conversation_icon = 2131296693;
        public static int conversation_last_msg = 2131296694;
        public static int conversation_list = 2131296695;
        public static int conversation_time = 2131296696;
        public static int conversation_title = 2131296697;
        public static int conversation_to_top = 2131296698;
        public static int conversation_unread = 2131296699;
        public static int custom_title_bar_shadow = 2131296725;
        public static int delete = 2131296736;

        public static int dialog_cancel_btn = 2131296751;

        public static int dialog_content = 2131296753;
        public static int dialog_editor = 2131296754;

        public static int dialog_sure_btn = 2131296757;

        public static int dialog_title = 2131296759;

        public static int dividerLine = 2131296779;

        public static int edit_button = 2131296799;
        public static int edit_content_et = 2131296800;

        public static int edit_title_bar = 2131296818;

        public static int expand_collapse = 2131296846;
        public static int expandable_text = 2131296847;
        public static int extra = 2131296849;
        public static int face_first_set = 2131296851;
        public static int face_group_tab_icon = 2131296852;
        public static int face_image = 2131296853;
        public static int face_indicator = 2131296854;
        public static int face_viewPager = 2131296857;
        public static int face_view_group = 2131296858;
        public static int file_icon_iv = 2131296864;
        public static int file_name_tv = 2131296865;
        public static int file_size_tv = 2131296866;
        public static int file_status_tv = 2131296867;
        public static int footer_bar = 2131296896;
        public static int fouce_view = 2131296900;

        public static int friend_profile = 2131296909;
        public static int friend_titlebar = 2131296910;

        public static int full_content = 2131296920;

        public static int gallery_fragment_container = 2131296922;
        public static int genderPicker = 2131296935;
        public static int gift = 2131296940;
        public static int group_account = 2131296968;
        public static int group_all_members = 2131296969;
        public static int group_apply_accept = 2131296970;
        public static int group_apply_manager_layout = 2131296971;
        public static int group_apply_member_icon = 2131296972;
        public static int group_apply_member_name = 2131296973;
        public static int group_apply_members = 2131296974;
        public static int group_apply_reason = 2131296975;
        public static int group_apply_refuse = 2131296976;
        public static int group_apply_title_bar = 2131296977;
        public static int group_del_members = 2131296978;
        public static int group_dissolve_button = 2131296979;
        public static int group_icon = 2131296981;
        public static int group_info_layout = 2131296982;
        public static int group_info_title_bar = 2131296983;
        public static int group_invite_member_list = 2131296984;
        public static int group_invite_title_bar = 2131296985;
        public static int group_manager_base = 2131296986;
        public static int group_member_bar = 2131296987;
        public static int group_member_del_check = 2131296988;
        public static int group_member_del_layout = 2131296989;
        public static int group_member_grid_layout = 2131296990;
        public static int group_member_icon = 2131296991;
        public static int group_member_invite_layout = 2131296992;
        public static int group_member_name = 2131296993;
        public static int group_member_title_bar = 2131296994;
        public static int group_members = 2131296995;
        public static int group_name = 2131296996;
        public static int group_notice = 2131296997;
        public static int group_type_bar = 2131296998;
        public static int icon_add = 2131297022;

        public static int id = 2131297042;

        public static int imageView = 2131297053;
        public static int image_photo = 2131297058;

        public static int image_switch = 2131297060;
        public static int imageview_icon = 2131297066;

        public static int img_line = 2131297106;
        public static int img_loading = 2131297107;

        public static int img_more = 2131297112;

        public static int img_skill_icon = 2131297127;

        public static int img_title_right_drawable = 2131297134;

        public static int input_extra_area = 2131297160;
        public static int is_read_tv = 2131297164;

        public static int item_left = 2131297176;

        public static int ivAvatar = 2131297182;

        public static int iv_circle = 2131297223;
        public static int iv_cover = 2131297224;
        public static int iv_find_boss = 2131297226;
        public static int iv_folder_check = 2131297227;
        public static int iv_image = 2131297230;

        public static int iv_send_icon = 2131297245;

        public static int jcameraview = 2131297255;
        public static int join_type_bar = 2131297256;

        public static int layout_action_bottom = 2131297270;

        public static int layout_message_content = 2131297319;

        public static int layout_normal_content = 2131297322;

        public static int layout_quick_talk = 2131297347;

        public static int layout_tag = 2131297360;
        public static int layout_violation_content = 2131297372;
        public static int left = 2131297376;
        public static int left_line = 2131297378;

        public static int left_user_icon_view = 2131297379;

        public static int listView = 2131297408;

        public static int list_container = 2131297409;

        public static int ll_alert = 2131297424;
        public static int ll_background = 2131297425;
        public static int ll_dir = 2131297426;

        public static int loading_holder = 2131297433;
        public static int margin = 2131297464;
        public static int mask = 2131297465;

        public static int masker = 2131297468;
        public static int message_sending_pb = 2131297489;

        public static int message_status_iv = 2131297490;

        public static int more_groups = 2131297505;
        public static int msg_body_tv = 2131297507;

        public static int msg_content_fl = 2131297508;

        public static int msg_content_ll = 2131297509;
        public static int msg_content_parent = 2131297510;
        public static int msg_unread_tip = 2131297511;

        public static int music_ic_trash = 2131297523;

        public static int music_trash_view = 2131297525;
        public static int music_tv_trash = 2131297526;
        public static int music_window_juke = 2131297527;

        public static int name = 2131297531;

        public static int nickname = 2131297550;

        public static int notice_content = 2131297564;
        public static int notice_content_extra = 2131297565;
        public static int officialFlag = 2131297573;

        public static int online_status_indicator = 2131297579;
        public static int otherRecordView = 2131297597;

        public static int overlay = 2131297601;

        public static int padding = 2131297604;
        public static int page_title = 2131297606;
        public static int page_title_layout = 2131297607;
        public static int page_title_left_group = 2131297608;
        public static int page_title_left_icon = 2131297609;
        public static int page_title_left_text = 2131297610;
        public static int page_title_right_group = 2131297611;
        public static int page_title_right_icon = 2131297612;
        public static int page_title_right_text = 2131297613;

        public static int photo_view = 2131297648;

        public static int photo_view_back = 2131297649;

        public static int picker_day = 2131297652;

        public static int picker_hour = 2131297653;

        public static int picker_meridian = 2131297654;
        public static int picker_minute = 2131297655;
        public static int picker_month = 2131297656;
        public static int picker_year = 2131297657;
        public static int picture = 2131297658;
        public static int playStatus = 2131297664;
        public static int pop_dialog_text = 2131297669;
        public static int pop_menu_icon = 2131297670;
        public static int pop_menu_label = 2131297671;
        public static int pop_menu_list = 2131297672;
        public static int profile_icon = 2131297688;
        public static int profile_icon_frame = 2131297689;
        public static int profile_icon_group = 2131297690;
        public static int pullDownChain = 2131297716;

        public static int recordTime = 2131297760;

        public static int recordTip = 2131297761;
        public static int recording_icon = 2131297762;
        public static int recording_tips = 2131297763;
        public static int rectangle = 2131297764;
        public static int recycler = 2131297766;
        public static int recyclerView = 2131297767;

        public static int recycler_view_item_visual_helper_active_every_time_tag = 2131297774;

        public static int recycler_view_item_visual_helper_active_every_time_video_play = 2131297775;

        public static int recycler_view_item_visual_helper_active_once_tag = 2131297776;

        public static int recycler_view_item_visual_helper_active_scroll_tag = 2131297777;
        public static int refreshLayout = 2131297778;

        public static int remark = 2131297782;
        public static int remove_group_member = 2131297783;
        public static int right = 2131297804;

        public static int rightAction = 2131297805;
        public static int rightArrow = 2131297806;

        public static int right_line = 2131297809;

        public static int right_user_icon_view = 2131297811;
        public static int scroll_listener_tag = 2131297854;
        public static int scroll_quick_talk = 2131297855;
        public static int selectable_contact_item = 2131297885;

        public static int self_nickname_bar = 2131297887;
        public static int sendBtn = 2131297888;

        public static int status_text = 2131297953;

        public static int sub_title = 2131297960;
        public static int sub_title_dot = 2131297961;

        public static int textView = 2131298016;

        public static int text_black_tip = 2131298032;

        public static int text_skill_name = 2131298146;
        public static int text_skill_original_price = 2131298147;
        public static int text_skill_price = 2131298148;
        public static int text_skill_price_mode = 2131298149;
        public static int text_tips = 2131298165;
        public static int text_title = 2131298166;
        public static int text_violation_title = 2131298187;
        public static int textview_content = 2131298194;
        public static int textview_title = 2131298195;
        public static int titleFlag = 2131298220;
        public static int toastIcon = 2131298229;
        public static int top_bar = 2131298239;
        public static int trash = 2131298255;
        public static int tvCity = 2131298267;
        public static int tv_count = 2131298349;
        public static int tv_des = 2131298353;
        public static int tv_dir = 2131298355;
        public static int tv_folder_name = 2131298359;
        public static int tv_image_count = 2131298361;
        public static int tv_index = 2131298362;
        public static int tv_invite = 2131298363;
        public static int tv_order = 2131298371;
        public static int tv_select_number = 2131298379;
        public static int tv_send_count = 2131298381;
        public static int tv_title = 2131298383;
        public static int tv_toast_message = 2131298385;
        public static int unread_tip = 2131298398;
        public static int user_name_tv = 2131298420;
        public static int user_status_header = 2131298421;
        public static int video_duration_tv = 2131298444;
        public static int video_play_btn = 2131298447;
        public static int video_play_view = 2131298448;

        public static int video_preview = 2131298449;

        public static int video_view_back = 2131298451;

        public static int viewPager = 2131298461;

        public static int view_bg = 2131298470;

        public static int view_close = 2131298473;

        public static int view_cover = 2131298476;
        public static int view_iv = 2131298481;
        public static int view_left_btn = 2131298482;
        public static int view_line = 2131298483;
        public static int view_music_mini_layout = 2131298487;
        public static int view_online_status = 2131298492;

        public static int view_original_btn = 2131298493;

        public static int view_room_name = 2131298499;
        public static int voice = 2131298513;

        public static int voiceBtn = 2131298514;
        public static int voiceCall = 2131298515;

        public static int voicePeriod = 2131298519;

        public static int voice_recording_view = 2131298527;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_camera = 2131492903;

        public static int activity_image_grid = 2131492924;

        public static int activity_photo_view = 2131492946;
        public static int activity_video_view = 2131492975;
        public static int adapter_camera_item = 2131492984;
        public static int adapter_folder_list_item = 2131492986;
        public static int audio_play_view_layout = 2131493001;
        public static int audio_record_layout = 2131493002;
        public static int chat_icon_view = 2131493013;
        public static int chat_input_camera_view = 2131493014;
        public static int chat_input_layout = 2131493015;
        public static int chat_input_layout_actoin = 2131493016;
        public static int chat_inputmore_fragment = 2131493017;
        public static int chat_inputmore_layout = 2131493018;
        public static int chat_layout = 2131493019;

        public static int chat_notice_layout = 2131493020;

        public static int chat_order_notice_layout = 2131493021;

        public static int chat_violation_notice_layout = 2131493022;
        public static int contact_friend_profile_layout = 2131493028;

        public static int contact_layout = 2131493029;

        public static int contact_list = 2131493030;
        public static int contact_selecable_adapter_item = 2131493031;

        public static int conversation_adapter = 2131493032;

        public static int conversation_custom_adapter = 2131493033;

        public static int conversation_layout = 2131493034;
        public static int expandabletextview = 2131493114;
        public static int face_group_icon = 2131493115;
        public static int fragment_face = 2131493128;
        public static int group_apply_manager_activity = 2131493158;
        public static int group_apply_manager_layout = 2131493159;
        public static int group_apply_member_activity = 2131493160;

        public static int group_fragment_del_members = 2131493161;
        public static int group_fragment_invite_members = 2131493162;
        public static int group_fragment_members = 2131493163;
        public static int group_info_activity = 2131493164;
        public static int group_info_fragment = 2131493165;
        public static int group_info_layout = 2131493166;
        public static int group_member_adpater = 2131493167;
        public static int group_member_apply_adpater = 2131493168;
        public static int group_member_del_adpater = 2131493169;
        public static int group_member_del_layout = 2131493170;

        public static int group_member_invite_layout = 2131493171;
        public static int group_member_layout = 2131493172;
        public static int group_member_pop_menu = 2131493173;
        public static int include_top_bar = 2131493177;
        public static int item_chat_image_picker = 2131493183;

        public static int item_chat_image_picker_add = 2131493184;
        public static int item_common_empty_match_parent = 2131493185;

        public static int item_face = 2131493195;
        public static int layout_chat_image_picker_bottom_sheet = 2131493286;
        public static int layout_chat_image_preview = 2131493287;
        public static int layout_date_picker = 2131493289;
        public static int layout_date_picker_inverted = 2131493290;
        public static int layout_dialog = 2131493291;
        public static int layout_ensure_dialog = 2131493292;

        public static int layout_face_grid = 2131493293;

        public static int layout_gender_picker = 2131493295;

        public static int layout_refresh_nomore_data_footer = 2131493307;

        public static int layout_refresh_recycler = 2131493308;

        public static int layout_refresh_recycler_footer = 2131493309;

        public static int layout_refresh_recycler_header = 2131493310;

        public static int layout_time_picker = 2131493316;
        public static int layout_user_status_header = 2131493318;

        public static int line_controller_view = 2131493320;

        public static int message_adapter_content_audio = 2131493322;

        public static int message_adapter_content_file = 2131493323;

        public static int message_adapter_content_header = 2131493324;
        public static int message_adapter_content_image = 2131493325;

        public static int message_adapter_content_text = 2131493326;

        public static int message_adapter_content_tips = 2131493327;

        public static int message_adapter_item_content = 2131493328;

        public static int message_adapter_item_empty = 2131493329;

        public static int music_player_window = 2131493347;

        public static int music_view_small_disc = 2131493348;
        public static int pop_dialog_adapter = 2131493379;

        public static int pop_folder = 2131493380;
        public static int pop_menu_adapter = 2131493381;

        public static int pop_menu_layout = 2131493382;
        public static int profile_icon_view = 2131493410;

        public static int selection_activity = 2131493442;

        public static int title_bar_layout = 2131493456;
        public static int toast = 2131493457;

        public static int toast_with_icon = 2131493458;
        public static int trash_window = 2131493459;

        public static int ui_common_empty_layout = 2131493467;
        public static int view_dialog = 2131493472;
        public static int webview_error_layout = 2131493491;
        public static int widget_voice_message_record_layout = 2131493492;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int checkbox_checked = 2131624009;
        public static int checkbox_normal = 2131624010;
        public static int grid_camera = 2131624093;
        public static int icon_loading = 2131624188;
        public static int text_indicator = 2131624599;
    }

    public static final class string {
        private string() {
        }

        public static int accept = 2131820575;

        public static int accepted = 2131820582;
        public static int add_group_member = 2131820598;

        public static int audio_brackets = 2131820659;
        public static int ban_tip = 2131820668;

        public static int bind_line_notify = 2131820680;
        public static int birth_date = 2131820693;
        public static int blacklist = 2131820695;
        public static int blocked_user_tip = 2131820699;
        public static int camera_permission_denied = 2131820724;
        public static int can_voice_call_after_response = 2131820728;
        public static int cancel = 2131820731;

        public static int cancelled = 2131820759;

        public static int capture_tip = 2131820762;
        public static int chat_to_top = 2131820771;
        public static int chat_to_top_cancel = 2131820772;
        public static int choose = 2131820776;
        public static int collapsed_string = 2131820792;

        public static int contact_count = 2131820845;
        public static int contact_title = 2131820848;
        public static int conversation_received_gift = 2131820859;

        public static int conversation_received_gift_push = 2131820860;
        public static int conversation_send_gift = 2131820861;
        public static int conversation_title = 2131820862;
        public static int copy = 2131820863;
        public static int delete = 2131820899;
        public static int dissolve = 2131820910;
        public static int downloaded = 2131820914;
        public static int downloading = 2131820915;

        public static int end = 2131820945;
        public static int exit_group = 2131820976;
        public static int expand_string = 2131820988;
        public static int face_apply = 2131820993;
        public static int failed = 2131820996;
        public static int file = 2131821009;

        public static int file_brackets = 2131821010;

        public static int finished = 2131821012;

        public static int forbidden_speak = 2131821025;
        public static int group = 2131821114;
        public static int group_apply_click_handle = 2131821115;
        public static int group_apply_members = 2131821116;
        public static int group_apply_tips = 2131821117;
        public static int group_detail = 2131821118;
        public static int group_icon = 2131821119;
        public static int group_id = 2131821120;
        public static int group_join_type = 2131821121;

        public static int group_members = 2131821122;
        public static int group_name = 2131821123;
        public static int group_notice = 2131821124;
        public static int group_remove_member = 2131821125;
        public static int group_type = 2131821126;

        public static int has_read = 2131821130;
        public static int hold_to_talk = 2131821139;
        public static int in_group_nick_name = 2131821162;
        public static int in_voice_room_tip = 2131821163;
        public static int invite_you_voice_call = 2131821181;
        public static int ip_all_images = 2131821183;
        public static int ip_complete = 2131821184;
        public static int ip_folder_image_count = 2131821185;
        public static int ip_origin = 2131821186;
        public static int ip_origin_size = 2131821187;
        public static int ip_photo_crop = 2131821188;
        public static int ip_preview = 2131821189;
        public static int ip_preview_count = 2131821190;
        public static int ip_preview_image_count = 2131821191;
        public static int ip_select_complete = 2131821192;
        public static int ip_select_limit = 2131821193;
        public static int join_group_type = 2131821201;

        public static int lift_to_cancel = 2131821217;

        public static int message_include_sensitive_words = 2131821258;
        public static int message_rejected = 2131821259;
        public static int modify_group_name = 2131821267;
        public static int modify_group_name_success = 2131821268;
        public static int modify_group_notice = 2131821269;
        public static int modify_group_notice_success = 2131821270;
        public static int modify_nick_name_in_goup = 2131821271;

        public static int modify_nickname_success = 2131821272;
        public static int mystery_gif = 2131821300;
        public static int name = 2131821302;
        public static int net_error = 2131821306;
        public static int new_friend = 2131821312;

        public static int not_support_tip = 2131821335;
        public static int not_support_title = 2131821336;
        public static int order_count = 2131821368;
        public static int orders_count = 2131821379;
        public static int payment_successfully = 2131821411;

        public static int photo = 2131821440;
        public static int pic = 2131821441;
        public static int picture = 2131821442;

        public static int picture_audio_error = 2131821443;
        public static int picture_brackets = 2131821444;

        public static int picture_error = 2131821447;
        public static int picture_video_error = 2131821448;
        public static int place_order = 2131821451;
        public static int placed_holder = 2131821452;
        public static int profile_add_wording = 2131821485;
        public static int profile_black = 2131821486;
        public static int profile_chat = 2131821487;
        public static int profile_del = 2131821488;
        public static int profile_detail = 2131821489;
        public static int profile_id = 2131821490;
        public static int profile_remark = 2131821491;

        public static int profile_remark_edit = 2131821492;
        public static int push_comment = 2131821574;

        public static int quick_replay_hint = 2131821589;
        public static int refuse = 2131821615;
        public static int refused = 2131821616;
        public static int remind = 2131821627;
        public static int remove_group_member = 2131821628;
        public static int removed_a_message = 2131821629;
        public static int resend = 2131821644;
        public static int revoke = 2131821654;
        public static int say_something = 2131821664;
        public static int send = 2131821682;
        public static int sended = 2131821690;
        public static int sending = 2131821691;
        public static int server_error = 2131821692;
        public static int slide_left_cancel = 2131821718;
        public static int storage_permission_denied = 2131821741;
        public static int sure = 2131821761;

        public static int swipe_down_to_delete = 2131821763;
        public static int take_picture = 2131821782;

        public static int text_voice_invite = 2131821812;

        public static int text_voice_invite_content = 2131821813;

        public static int text_voice_invite_sucesss = 2131821814;

        public static int text_voice_invite_url = 2131821815;

        public static int text_voice_invited = 2131821816;

        public static int text_voice_room = 2131821817;

        public static int text_voice_room_black = 2131821818;

        public static int text_voice_room_not_open = 2131821819;

        public static int the_day_before_yesterday = 2131821820;

        public static int time_is_short = 2131821828;

        public static int try_again = 2131821837;

        public static int typing = 2131821839;

        public static int un_download = 2131821848;
        public static int unread = 2131821858;
        public static int upper_removed_a_message = 2131821877;
        public static int video = 2131821911;
        public static int video_brackets = 2131821912;
        public static int view_original_image = 2131821913;

        public static int violation_tip = 2131821914;
        public static int voice_call = 2131821918;

        public static int voice_call_name = 2131821922;

        public static int voice_file_not_been_download = 2131821926;
        public static int voice_file_not_exist = 2131821927;

        public static int whoops = 2131822101;

        public static int yesterday = 2131822114;
        public static int you_removed_a_message = 2131822117;
    }

    public static final class style {
        private style() {
        }

        public static int AlertDialogStyle = 2131886084;
        public static int FadeInPopWin = 2131886323;
        public static int ImagePickerTheme = 2131886324;

        public static int ImagePickerThemeFullScreen = 2131886325;

        public static int SuperCheckboxTheme = 2131886427;
        public static int TextFont = 2131886519;
        public static int TextFontMedium = 2131886520;
        public static int Theme_Transparent = 2131886644;

        public static int action_bar_shadow_style = 2131886814;

        public static int activitystyle = 2131886815;

        public static int payment_checkBox = 2131886832;

        public static int pop_anim_style_from_top = 2131886833;
        public static int popupwindow_anim_style = 2131886834;
    }

    public static final class styleable {
        public static int[] AudioWaveView = {
                2130969689,
                2130969690,
                2130969691,
                2130969692,
                R.attr.waveColor,
                R.attr.waveCount
        };
        public static int AudioWaveView_s_indicator = 0;
        public static int AudioWaveView_s_indicator_color = 1;
        public static int AudioWaveView_s_indicator_column = 2;
        public static int AudioWaveView_s_indicator_space = 3;
        public static int AudioWaveView_waveColor = 4;
        public static int AudioWaveView_waveCount = 5;
        public static int[] BlurLayout = {
                R.attr.blk_alpha,
                R.attr.blk_blurRadius,
                R.attr.blk_cornerRadius,
                R.attr.blk_downscaleFactor,
                R.attr.blk_fps
        };
        public static int BlurLayout_blk_alpha = 0;
        public static int BlurLayout_blk_blurRadius = 1;
        public static int BlurLayout_blk_cornerRadius = 2;
        public static int BlurLayout_blk_downscaleFactor = 3;
        public static int BlurLayout_blk_fps = 4;
        public static int[] CropImageView = {
                R.attr.cropBorderColor,
                R.attr.cropBorderWidth,
                R.attr.cropFocusHeight,
                R.attr.cropFocusWidth,
                R.attr.cropMaskColor,
                R.attr.cropStyle
        };
        public static int CropImageView_cropBorderColor = 0;
        public static int CropImageView_cropBorderWidth = 1;
        public static int CropImageView_cropFocusHeight = 2;
        public static int CropImageView_cropFocusWidth = 3;
        public static int CropImageView_cropMaskColor = 4;
        public static int CropImageView_cropStyle = 5;
        public static int[] ExpandableTextView = {
                R.attr.DrawableAndTextGravity,
                R.attr.animDuration,
                R.attr.collapseDrawable,
                R.attr.collapseText,
                R.attr.contentLineSpacingMultiplier,
                R.attr.contentTextColor,
                R.attr.contentTextSize,
                R.attr.expandCollapseTextColor,
                R.attr.expandDrawable,
                R.attr.expandText,
                R.attr.maxCollapsedLines
        };
        public static int ExpandableTextView_DrawableAndTextGravity = 0;
        public static int ExpandableTextView_animDuration = 1;
        public static int ExpandableTextView_collapseDrawable = 2;
        public static int ExpandableTextView_collapseText = 3;
        public static int ExpandableTextView_contentLineSpacingMultiplier = 4;
        public static int ExpandableTextView_contentTextColor = 5;
        public static int ExpandableTextView_contentTextSize = 6;
        public static int ExpandableTextView_expandCollapseTextColor = 7;
        public static int ExpandableTextView_expandDrawable = 8;
        public static int ExpandableTextView_expandText = 9;
        public static int ExpandableTextView_maxCollapsedLines = 10;
        public static int[] FanLayout = {R.attr.trashColor};
        public static int FanLayout_trashColor = 0;
        public static int[] IndexBar = {R.attr.indexBarPressBackground, R.attr.indexBarTextSize};
        public static int IndexBar_indexBarPressBackground = 0;
        public static int IndexBar_indexBarTextSize = 1;
        public static int[] JCameraView = {
                R.attr.duration_max,
                R.attr.iconLeft,
                R.attr.iconMargin,
                R.attr.iconRight,
                R.attr.iconSize,
                R.attr.iconSrc
        };
        public static int JCameraView_duration_max = 0;
        public static int JCameraView_iconLeft = 1;
        public static int JCameraView_iconMargin = 2;
        public static int JCameraView_iconRight = 3;
        public static int JCameraView_iconSize = 4;
        public static int JCameraView_iconSrc = 5;
        public static int[] LineControllerView = {
                R.attr.canNav,
                R.attr.isBottom,
                R.attr.isSwitch,
                R.attr.name,
                R.attr.subject
        };
        public static int LineControllerView_canNav = 0;
        public static int LineControllerView_isBottom = 1;
        public static int LineControllerView_isSwitch = 2;
        public static int LineControllerView_name = 3;
        public static int LineControllerView_subject = 4;
        public static int[] LoadingButton = {R.attr.lb_isLoading};
        public static int LoadingButton_lb_isLoading = 0;
        public static int[] LoopView = {
                R.attr.canLoop,
                R.attr.centerTextColor,
                R.attr.drawItemCount,
                R.attr.initPosition,
                R.attr.lineColor,
                R.attr.rightTextColor,
                R.attr.rightTextSize,
                R.attr.textSize,
                R.attr.topBottomTextColor
        };
        public static int LoopView_canLoop = 0;
        public static int LoopView_centerTextColor = 1;
        public static int LoopView_drawItemCount = 2;
        public static int LoopView_initPosition = 3;
        public static int LoopView_lineColor = 4;
        public static int LoopView_rightTextColor = 5;
        public static int LoopView_rightTextSize = 6;
        public static int LoopView_textSize = 7;
        public static int LoopView_topBottomTextColor = 8;
        public static int[] MsgView = {
                R.attr.mv_backgroundColorEnd,
                R.attr.mv_backgroundColorStart,
                R.attr.mv_bg_gradient,
                R.attr.mv_cornerRadius,
                R.attr.mv_isRadiusHalfHeight,
                R.attr.mv_isWidthHeightEqual,
                R.attr.mv_strokeColor,
                R.attr.mv_strokeWidth
        };
        public static int MsgView_mv_backgroundColorEnd = 0;
        public static int MsgView_mv_backgroundColorStart = 1;
        public static int MsgView_mv_bg_gradient = 2;
        public static int MsgView_mv_cornerRadius = 3;
        public static int MsgView_mv_isRadiusHalfHeight = 4;
        public static int MsgView_mv_isWidthHeightEqual = 5;
        public static int MsgView_mv_strokeColor = 6;
        public static int MsgView_mv_strokeWidth = 7;
        public static int[] MusicJukeBoxViewSmall = {
                R.attr.musicMiniJukeEnable,
                R.attr.musicMiniJukeRotationDurtion
        };
        public static int MusicJukeBoxViewSmall_musicMiniJukeEnable = 0;
        public static int MusicJukeBoxViewSmall_musicMiniJukeRotationDurtion = 1;
        public static int[] MusicPlayerWindow = {R.attr.musicPlayerWinHorMagin};
        public static int MusicPlayerWindow_musicPlayerWinHorMagin = 0;
        public static int[] RecordAudioButton = {
                R.attr.border_color,
                R.attr.border_overlay,
                R.attr.border_width,
                R.attr.centercircle_diammterer,
                R.attr.draw_anticlockwise,
                R.attr.enable_touch,
                R.attr.fill_color,
                R.attr.progress_color,
                R.attr.progress_startAngle
        };
        public static int RecordAudioButton_border_color = 0;
        public static int RecordAudioButton_border_overlay = 1;
        public static int RecordAudioButton_border_width = 2;
        public static int RecordAudioButton_centercircle_diammterer = 3;
        public static int RecordAudioButton_draw_anticlockwise = 4;
        public static int RecordAudioButton_enable_touch = 5;
        public static int RecordAudioButton_fill_color = 6;
        public static int RecordAudioButton_progress_color = 7;
        public static int RecordAudioButton_progress_startAngle = 8;
        public static int[] RefreshRecyclerView = {
                R.attr.bg_color,
                R.attr.holder_padding_bottom,
                R.attr.holder_padding_left,
                R.attr.holder_padding_right,
                R.attr.holder_padding_top,
                R.attr.loading_holder,
                R.attr.padding_bottom,
                R.attr.padding_left,
                R.attr.padding_right,
                R.attr.padding_top,
                R.attr.title_bar_shadow
        };
        public static int RefreshRecyclerView_bg_color = 0;
        public static int RefreshRecyclerView_holder_padding_bottom = 1;
        public static int RefreshRecyclerView_holder_padding_left = 2;
        public static int RefreshRecyclerView_holder_padding_right = 3;
        public static int RefreshRecyclerView_holder_padding_top = 4;
        public static int RefreshRecyclerView_loading_holder = 5;
        public static int RefreshRecyclerView_padding_bottom = 6;
        public static int RefreshRecyclerView_padding_left = 7;
        public static int RefreshRecyclerView_padding_right = 8;
        public static int RefreshRecyclerView_padding_top = 9;
        public static int RefreshRecyclerView_title_bar_shadow = 10;
        public static int[] SynthesizedImageView = {
                R.attr.synthesized_default_image,
                R.attr.synthesized_image_bg,
                R.attr.synthesized_image_gap,
                R.attr.synthesized_image_size
        };
        public static int SynthesizedImageView_synthesized_default_image = 0;
        public static int SynthesizedImageView_synthesized_image_bg = 1;
        public static int SynthesizedImageView_synthesized_image_gap = 2;
        public static int SynthesizedImageView_synthesized_image_size = 3;
        public static int[] UnreadCountTextView = {R.attr.diameter};
        public static int UnreadCountTextView_diameter = 0;
        public static int[] UserIconView = {R.attr.default_image, R.attr.image_radius};
        public static int UserIconView_default_image = 0;
        public static int UserIconView_image_radius = 1;
        public static int[] WebViewFrameLayout = {R.attr.userWebViewPool};
        public static int WebViewFrameLayout_userWebViewPool = 0;

        private styleable() {
        }
    }

    public static final class xml {
        private xml() {
        }

        public static int file_paths_public = 2132017153;

        public static int provider_paths = 2132017159;
    }
}
