/*
 * Holds a flat set of int constants, one per drawable name, for other code to read by name. The
 * class has no methods, instance fields or mutable state, so nothing needs to be called in any
 * order. Every initializer is an int literal, which makes each field a compile-time constant that
 * the Java compiler copies into any class that reads it. Values rise strictly in declaration
 * order, and the names are also declared in alphabetical order. Some runs of values are contiguous
 * and others skip numbers, so arithmetic between ids holds only inside the runs noted below.
 */
package app.resources;

/**
 * Drawable resource id constants
 */
public final class DrawableIds {
    /**
     * Because this field is static, final and set from a literal, a class that reads it stores
     * 2131230727 itself, not a reference to this field. Changing the number here has no effect on
     * classes compiled earlier until they are rebuilt. The same holds for every field below. Being
     * compile-time constants also lets them serve as case labels in a switch.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

    public static final int abc_action_bar_item_background_material = 2131230728;

    public static final int abc_btn_borderless_material = 2131230729;

    /**
     * The sequence skips a value between this field and the next: 2131230730 is followed by
     * 2131230732. So an id cannot be reached by adding a fixed step to the previous declaration
     * across this point.
     */
    public static final int abc_btn_check_material = 2131230730;

    /**
     * The _000 and _015 suffixes map to consecutive ids, 2131230732 and 2131230733. The numbers in
     * the suffix do not match the gap between ids.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

    public static final int abc_btn_colored_material = 2131230734;

    public static final int abc_btn_default_mtrl_shape = 2131230735;

    public static final int abc_btn_radio_material = 2131230736;

    /**
     * The radio pair repeats the check pattern: 2131230736 for the base name, then a skip, then
     * 2131230738 and 2131230739 for _000 and _015.
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

    /**
     * Suffixes 00001 and 00012 give adjacent ids 2131230740 and 2131230741, so the id difference
     * is 1 while the suffix difference is 11.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

    /**
     * The three abc_cab_background names form the contiguous run 2131230742 to 2131230744.
     */
    public static final int abc_cab_background_internal_bg = 2131230742;

    public static final int abc_cab_background_top_material = 2131230743;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

    public static final int abc_control_background_material = 2131230745;

    public static final int abc_dialog_material_background = 2131230746;

    public static final int abc_edit_text_material = 2131230747;

    public static final int abc_ic_ab_back_material = 2131230748;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

    public static final int abc_ic_clear_material = 2131230750;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

    public static final int abc_ic_go_search_api_material = 2131230752;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

    public static final int abc_ic_menu_overflow_material = 2131230755;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;

    public static final int abc_ic_search_api_material = 2131230759;

    public static final int abc_ic_voice_search_api_material = 2131230760;

    /**
     * Where a name exists as both holo_dark and holo_light, the light id is the dark id plus 1 in
     * this block. For example, item_background gives 2131230761 and 2131230762, and
     * list_selector_holo gives 2131230773 and 2131230774.
     */
    public static final int abc_item_background_holo_dark = 2131230761;

    public static final int abc_item_background_holo_light = 2131230762;

    public static final int abc_list_divider_material = 2131230763;

    public static final int abc_list_divider_mtrl_alpha = 2131230764;

    public static final int abc_list_focused_holo = 2131230765;

    public static final int abc_list_longpressed_holo = 2131230766;

    public static final int abc_list_pressed_holo_dark = 2131230767;

    public static final int abc_list_pressed_holo_light = 2131230768;

    /**
     * The transition, disabled and plain selector pairs continue the dark-then-light order without
     * gaps, from 2131230769 through 2131230774.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;

    public static final int abc_list_selector_background_transition_holo_light = 2131230770;

    public static final int abc_list_selector_disabled_holo_dark = 2131230771;

    public static final int abc_list_selector_disabled_holo_light = 2131230772;

    public static final int abc_list_selector_holo_dark = 2131230773;

    public static final int abc_list_selector_holo_light = 2131230774;

    /**
     * Both _mult names are adjacent, at 2131230775 and 2131230776.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;

    public static final int abc_popup_background_mtrl_mult = 2131230776;

    public static final int abc_ratingbar_indicator_material = 2131230777;

    public static final int abc_ratingbar_material = 2131230778;

    public static final int abc_ratingbar_small_material = 2131230779;

    /**
     * The five abc_scrubber names run without gaps from 2131230780 to 2131230784. The seekbar trio
     * then continues at 2131230785 through 2131230787.
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;

    public static final int abc_seekbar_thumb_material = 2131230785;

    public static final int abc_seekbar_tick_mark_material = 2131230786;

    public static final int abc_seekbar_track_material = 2131230787;

    public static final int abc_spinner_mtrl_am_alpha = 2131230788;

    /**
     * After this value, 2131230789, the next field is 2131230792, skipping two values.
     */
    public static final int abc_spinner_textfield_background_material = 2131230789;

    public static final int abc_switch_thumb_material = 2131230792;

    public static final int abc_switch_track_mtrl_alpha = 2131230793;

    public static final int abc_tab_indicator_material = 2131230794;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;

    /**
     * The gap widens here: 2131230796 is followed by 2131230800, so the textfield run that starts
     * on the next field begins 4 higher.
     */
    public static final int abc_text_cursor_material = 2131230796;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;

    public static final int abc_textfield_default_mtrl_alpha = 2131230801;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;

    public static final int abc_textfield_search_material = 2131230804;

    /**
     * At 2131230805 this is the largest id with the abc_ prefix. The next field, 2131231073, is
     * 268 higher, so the abc_ and ic_ groups do not touch.
     */
    public static final int abc_vector_test = 2131230805;

    /**
     * The audiotrack pair follows the dark-then-light order: 2131231073, then 2131231074.
     */
    public static final int ic_audiotrack_dark = 2131231073;

    public static final int ic_audiotrack_light = 2131231074;

    /**
     * The dialog_close pair is 2131231124 and 2131231125, 50 above the audiotrack pair.
     */
    public static final int ic_dialog_close_dark = 2131231124;

    public static final int ic_dialog_close_light = 2131231125;

    /**
     * The ic_group_collapse run is contiguous for suffixes 00 to 15, so the id for suffix n equals
     * 2131231148 plus n. For example, suffix 09 gives 2131231148 + 9 = 2131231157, which matches
     * its declaration. Values of n outside 0 to 15 would land on other names or on ids not
     * declared here.
     */
    public static final int ic_group_collapse_00 = 2131231148;

    public static final int ic_group_collapse_01 = 2131231149;

    public static final int ic_group_collapse_02 = 2131231150;

    public static final int ic_group_collapse_03 = 2131231151;

    public static final int ic_group_collapse_04 = 2131231152;

    public static final int ic_group_collapse_05 = 2131231153;

    public static final int ic_group_collapse_06 = 2131231154;

    public static final int ic_group_collapse_07 = 2131231155;

    public static final int ic_group_collapse_08 = 2131231156;

    public static final int ic_group_collapse_09 = 2131231157;

    public static final int ic_group_collapse_10 = 2131231158;

    public static final int ic_group_collapse_11 = 2131231159;

    public static final int ic_group_collapse_12 = 2131231160;

    public static final int ic_group_collapse_13 = 2131231161;

    public static final int ic_group_collapse_14 = 2131231162;

    public static final int ic_group_collapse_15 = 2131231163;

    /**
     * Expand picks up directly after collapse: collapse_15 is 2131231163 and expand_00 is
     * 2131231164. So the id for expand suffix n equals 2131231164 plus n, or ic_group_collapse_00
     * plus 16 plus n. Suffix 15 gives 2131231179.
     */
    public static final int ic_group_expand_00 = 2131231164;

    public static final int ic_group_expand_01 = 2131231165;

    public static final int ic_group_expand_02 = 2131231166;

    public static final int ic_group_expand_03 = 2131231167;

    public static final int ic_group_expand_04 = 2131231168;

    public static final int ic_group_expand_05 = 2131231169;

    public static final int ic_group_expand_06 = 2131231170;

    public static final int ic_group_expand_07 = 2131231171;

    public static final int ic_group_expand_08 = 2131231172;

    public static final int ic_group_expand_09 = 2131231173;

    public static final int ic_group_expand_10 = 2131231174;

    public static final int ic_group_expand_11 = 2131231175;

    public static final int ic_group_expand_12 = 2131231176;

    public static final int ic_group_expand_13 = 2131231177;

    public static final int ic_group_expand_14 = 2131231178;

    public static final int ic_group_expand_15 = 2131231179;

    /**
     * Pause, play and stop each come as a dark and light pair in the six adjacent values
     * 2131231206 to 2131231211, with light one above dark.
     */
    public static final int ic_media_pause_dark = 2131231206;

    public static final int ic_media_pause_light = 2131231207;

    public static final int ic_media_play_dark = 2131231208;

    public static final int ic_media_play_light = 2131231209;

    public static final int ic_media_stop_dark = 2131231210;

    public static final int ic_media_stop_light = 2131231211;

    /**
     * The connected names interleave dark and light. For suffix n from 00 to 30, the dark id
     * equals 2131231218 plus 2 times n, and the light id is one more. For example, n = 30 gives
     * 2131231218 + 60 = 2131231278 for dark and 2131231279 for light, matching the last pair of
     * this run.
     */
    public static final int ic_mr_button_connected_00_dark = 2131231218;

    public static final int ic_mr_button_connected_00_light = 2131231219;

    public static final int ic_mr_button_connected_01_dark = 2131231220;

    public static final int ic_mr_button_connected_01_light = 2131231221;

    public static final int ic_mr_button_connected_02_dark = 2131231222;

    public static final int ic_mr_button_connected_02_light = 2131231223;

    public static final int ic_mr_button_connected_03_dark = 2131231224;

    public static final int ic_mr_button_connected_03_light = 2131231225;

    public static final int ic_mr_button_connected_04_dark = 2131231226;

    public static final int ic_mr_button_connected_04_light = 2131231227;

    public static final int ic_mr_button_connected_05_dark = 2131231228;

    public static final int ic_mr_button_connected_05_light = 2131231229;

    public static final int ic_mr_button_connected_06_dark = 2131231230;

    public static final int ic_mr_button_connected_06_light = 2131231231;

    public static final int ic_mr_button_connected_07_dark = 2131231232;

    public static final int ic_mr_button_connected_07_light = 2131231233;

    public static final int ic_mr_button_connected_08_dark = 2131231234;

    public static final int ic_mr_button_connected_08_light = 2131231235;

    public static final int ic_mr_button_connected_09_dark = 2131231236;

    public static final int ic_mr_button_connected_09_light = 2131231237;

    public static final int ic_mr_button_connected_10_dark = 2131231238;

    public static final int ic_mr_button_connected_10_light = 2131231239;

    public static final int ic_mr_button_connected_11_dark = 2131231240;

    public static final int ic_mr_button_connected_11_light = 2131231241;

    public static final int ic_mr_button_connected_12_dark = 2131231242;

    public static final int ic_mr_button_connected_12_light = 2131231243;

    public static final int ic_mr_button_connected_13_dark = 2131231244;

    public static final int ic_mr_button_connected_13_light = 2131231245;

    public static final int ic_mr_button_connected_14_dark = 2131231246;

    public static final int ic_mr_button_connected_14_light = 2131231247;

    public static final int ic_mr_button_connected_15_dark = 2131231248;

    public static final int ic_mr_button_connected_15_light = 2131231249;

    /**
     * Suffix 16 checks the formula mid-run: 2131231218 + 32 = 2131231250 for dark, and 2131231251
     * for light.
     */
    public static final int ic_mr_button_connected_16_dark = 2131231250;

    public static final int ic_mr_button_connected_16_light = 2131231251;

    public static final int ic_mr_button_connected_17_dark = 2131231252;

    public static final int ic_mr_button_connected_17_light = 2131231253;

    public static final int ic_mr_button_connected_18_dark = 2131231254;

    public static final int ic_mr_button_connected_18_light = 2131231255;

    public static final int ic_mr_button_connected_19_dark = 2131231256;

    public static final int ic_mr_button_connected_19_light = 2131231257;

    public static final int ic_mr_button_connected_20_dark = 2131231258;

    public static final int ic_mr_button_connected_20_light = 2131231259;

    public static final int ic_mr_button_connected_21_dark = 2131231260;

    public static final int ic_mr_button_connected_21_light = 2131231261;

    public static final int ic_mr_button_connected_22_dark = 2131231262;

    public static final int ic_mr_button_connected_22_light = 2131231263;

    public static final int ic_mr_button_connected_23_dark = 2131231264;

    public static final int ic_mr_button_connected_23_light = 2131231265;

    public static final int ic_mr_button_connected_24_dark = 2131231266;

    public static final int ic_mr_button_connected_24_light = 2131231267;

    public static final int ic_mr_button_connected_25_dark = 2131231268;

    public static final int ic_mr_button_connected_25_light = 2131231269;

    public static final int ic_mr_button_connected_26_dark = 2131231270;

    public static final int ic_mr_button_connected_26_light = 2131231271;

    public static final int ic_mr_button_connected_27_dark = 2131231272;

    public static final int ic_mr_button_connected_27_light = 2131231273;

    public static final int ic_mr_button_connected_28_dark = 2131231274;

    public static final int ic_mr_button_connected_28_light = 2131231275;

    public static final int ic_mr_button_connected_29_dark = 2131231276;

    public static final int ic_mr_button_connected_29_light = 2131231277;

    public static final int ic_mr_button_connected_30_dark = 2131231278;

    public static final int ic_mr_button_connected_30_light = 2131231279;

    /**
     * The connecting run begins at 2131231280, one above connected_30_light, and uses the same
     * interleaving. For suffix n from 00 to 30, the dark id equals 2131231280 plus 2 times n, and
     * the light id is one more. So n = 30 gives 2131231340 and 2131231341.
     */
    public static final int ic_mr_button_connecting_00_dark = 2131231280;

    public static final int ic_mr_button_connecting_00_light = 2131231281;

    public static final int ic_mr_button_connecting_01_dark = 2131231282;

    public static final int ic_mr_button_connecting_01_light = 2131231283;

    public static final int ic_mr_button_connecting_02_dark = 2131231284;

    public static final int ic_mr_button_connecting_02_light = 2131231285;

    public static final int ic_mr_button_connecting_03_dark = 2131231286;

    public static final int ic_mr_button_connecting_03_light = 2131231287;

    public static final int ic_mr_button_connecting_04_dark = 2131231288;

    public static final int ic_mr_button_connecting_04_light = 2131231289;

    public static final int ic_mr_button_connecting_05_dark = 2131231290;

    public static final int ic_mr_button_connecting_05_light = 2131231291;

    public static final int ic_mr_button_connecting_06_dark = 2131231292;

    public static final int ic_mr_button_connecting_06_light = 2131231293;

    public static final int ic_mr_button_connecting_07_dark = 2131231294;

    public static final int ic_mr_button_connecting_07_light = 2131231295;

    public static final int ic_mr_button_connecting_08_dark = 2131231296;

    public static final int ic_mr_button_connecting_08_light = 2131231297;

    public static final int ic_mr_button_connecting_09_dark = 2131231298;

    public static final int ic_mr_button_connecting_09_light = 2131231299;

    public static final int ic_mr_button_connecting_10_dark = 2131231300;

    public static final int ic_mr_button_connecting_10_light = 2131231301;

    public static final int ic_mr_button_connecting_11_dark = 2131231302;

    public static final int ic_mr_button_connecting_11_light = 2131231303;

    public static final int ic_mr_button_connecting_12_dark = 2131231304;

    public static final int ic_mr_button_connecting_12_light = 2131231305;

    public static final int ic_mr_button_connecting_13_dark = 2131231306;

    public static final int ic_mr_button_connecting_13_light = 2131231307;

    public static final int ic_mr_button_connecting_14_dark = 2131231308;

    public static final int ic_mr_button_connecting_14_light = 2131231309;

    /**
     * Suffix 15 in the connecting run: 2131231280 + 30 = 2131231310 for dark, and 2131231311 for
     * light.
     */
    public static final int ic_mr_button_connecting_15_dark = 2131231310;

    public static final int ic_mr_button_connecting_15_light = 2131231311;

    public static final int ic_mr_button_connecting_16_dark = 2131231312;

    public static final int ic_mr_button_connecting_16_light = 2131231313;

    public static final int ic_mr_button_connecting_17_dark = 2131231314;

    public static final int ic_mr_button_connecting_17_light = 2131231315;

    public static final int ic_mr_button_connecting_18_dark = 2131231316;

    public static final int ic_mr_button_connecting_18_light = 2131231317;

    public static final int ic_mr_button_connecting_19_dark = 2131231318;

    public static final int ic_mr_button_connecting_19_light = 2131231319;

    public static final int ic_mr_button_connecting_20_dark = 2131231320;

    public static final int ic_mr_button_connecting_20_light = 2131231321;

    public static final int ic_mr_button_connecting_21_dark = 2131231322;

    public static final int ic_mr_button_connecting_21_light = 2131231323;

    public static final int ic_mr_button_connecting_22_dark = 2131231324;

    public static final int ic_mr_button_connecting_22_light = 2131231325;

    public static final int ic_mr_button_connecting_23_dark = 2131231326;

    public static final int ic_mr_button_connecting_23_light = 2131231327;

    public static final int ic_mr_button_connecting_24_dark = 2131231328;

    public static final int ic_mr_button_connecting_24_light = 2131231329;

    public static final int ic_mr_button_connecting_25_dark = 2131231330;

    public static final int ic_mr_button_connecting_25_light = 2131231331;

    public static final int ic_mr_button_connecting_26_dark = 2131231332;

    public static final int ic_mr_button_connecting_26_light = 2131231333;

    public static final int ic_mr_button_connecting_27_dark = 2131231334;

    public static final int ic_mr_button_connecting_27_light = 2131231335;

    public static final int ic_mr_button_connecting_28_dark = 2131231336;

    public static final int ic_mr_button_connecting_28_light = 2131231337;

    public static final int ic_mr_button_connecting_29_dark = 2131231338;

    public static final int ic_mr_button_connecting_29_light = 2131231339;

    public static final int ic_mr_button_connecting_30_dark = 2131231340;

    public static final int ic_mr_button_connecting_30_light = 2131231341;

    /**
     * The unnumbered button names continue straight after connecting_30_light. Disabled and
     * disconnected take dark-then-light pairs at 2131231342 to 2131231345, and grey has the single
     * id 2131231346 with no dark or light variant.
     */
    public static final int ic_mr_button_disabled_dark = 2131231342;

    public static final int ic_mr_button_disabled_light = 2131231343;

    public static final int ic_mr_button_disconnected_dark = 2131231344;

    public static final int ic_mr_button_disconnected_light = 2131231345;

    public static final int ic_mr_button_grey = 2131231346;

    /**
     * Here the light id is not always dark plus 1. Alphabetical order puts speaker_group between
     * the two speaker names, so speaker_dark is 2131231410 and speaker_light is 2131231413, three
     * higher.
     */
    public static final int ic_vol_type_speaker_dark = 2131231410;

    public static final int ic_vol_type_speaker_group_dark = 2131231411;

    public static final int ic_vol_type_speaker_group_light = 2131231412;

    public static final int ic_vol_type_speaker_light = 2131231413;

    /**
     * The tv pair follows the usual adjacency, 2131231414 for dark and 2131231415 for light.
     */
    public static final int ic_vol_type_tv_dark = 2131231414;

    public static final int ic_vol_type_tv_light = 2131231415;

    /**
     * The twenty mr_ names form one unbroken run from 2131231501 to 2131231520. In it,
     * mr_button_dark and mr_button_light sit at 2131231505 and 2131231506, after the connected and
     * connecting pairs, because of name order.
     */
    public static final int mr_button_connected_dark = 2131231501;

    public static final int mr_button_connected_light = 2131231502;

    public static final int mr_button_connecting_dark = 2131231503;

    public static final int mr_button_connecting_light = 2131231504;

    public static final int mr_button_dark = 2131231505;

    public static final int mr_button_light = 2131231506;

    public static final int mr_dialog_close_dark = 2131231507;

    public static final int mr_dialog_close_light = 2131231508;

    public static final int mr_dialog_material_background_dark = 2131231509;

    public static final int mr_dialog_material_background_light = 2131231510;

    /**
     * Unlike the ic_group names, mr_group_collapse and mr_group_expand each have a single id,
     * 2131231511 and 2131231512, with no numbered suffix and no dark or light variant.
     */
    public static final int mr_group_collapse = 2131231511;

    public static final int mr_group_expand = 2131231512;

    public static final int mr_media_pause_dark = 2131231513;

    public static final int mr_media_pause_light = 2131231514;

    public static final int mr_media_play_dark = 2131231515;

    public static final int mr_media_play_light = 2131231516;

    public static final int mr_media_stop_dark = 2131231517;

    public static final int mr_media_stop_light = 2131231518;

    /**
     * The audiotrack pair closes the mr_ run at 2131231520. Its ids are unrelated to the
     * ic_audiotrack pair declared earlier at 2131231073 and 2131231074.
     */
    public static final int mr_vol_type_audiotrack_dark = 2131231519;

    public static final int mr_vol_type_audiotrack_light = 2131231520;

    /**
     * The notification names start at 2131231539, and the run has holes. 2131231546 is skipped
     * after bg_normal_pressed, and 2131231548 is skipped after icon_background.
     */
    public static final int notification_action_background = 2131231539;

    public static final int notification_bg = 2131231540;

    public static final int notification_bg_low = 2131231541;

    public static final int notification_bg_low_normal = 2131231542;

    public static final int notification_bg_low_pressed = 2131231543;

    public static final int notification_bg_normal = 2131231544;

    public static final int notification_bg_normal_pressed = 2131231545;

    /**
     * Because of the skipped values, the icon_background and template_icon_bg ids, 2131231547 and
     * 2131231549, differ by 2 even though they are declared next to each other.
     */
    public static final int notification_icon_background = 2131231547;

    public static final int notification_template_icon_bg = 2131231549;

    public static final int notification_template_icon_low_bg = 2131231550;

    public static final int notification_tile_bg = 2131231551;

    /**
     * The notify_ prefix sorts after notification_, so this field continues the run at 2131231552,
     * one above notification_tile_bg.
     */
    public static final int notify_panel_notification_icon_bg = 2131231552;

    /**
     * The tooltip pair, 2131231626 and 2131231627, holds the largest ids in the class. Ids here
     * span 2131230727 to 2131231627, a range of 900, and every one is a positive value that fits
     * in an int.
     */
    public static final int tooltip_frame_dark = 2131231626;

    public static final int tooltip_frame_light = 2131231627;
}
