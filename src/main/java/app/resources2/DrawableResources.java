/*
 * Maps each listed drawable name to an int identifier held in a public static final field, so
 * other code can name a drawable symbolically instead of by a raw number. There are no methods:
 * callers read the fields directly. Most fields take their value from a literal initializer, but
 * four are blank finals assigned in the static block at the end, which changes when and how their
 * values reach callers. Down the listing, values rise as the names go in ASCII order, and this
 * includes the four assigned later.
 */
package app.resources2;

/**
 * Declared final so no subclass can shadow or add to these identifiers. Every member is static, so
 * nothing needs an instance.
 */
public final class DrawableResources {
	/**
	 * A field with a literal initializer like this is a compile-time constant. The compiler copies
	 * its value into any class that reads it, so changing a number here has no effect on
	 * already-compiled callers until they are rebuilt. Such a field can also serve as a case label
	 * in a switch.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
	public static final int abc_action_bar_item_background_material = 2131230728;
	public static final int abc_btn_borderless_material = 2131230729;
	public static final int abc_btn_check_material = 2131230730;
	public static final int abc_btn_check_material_anim = 2131230731;
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
	public static final int abc_btn_colored_material = 2131230734;
	public static final int abc_btn_default_mtrl_shape = 2131230735;
	public static final int abc_btn_radio_material = 2131230736;
	public static final int abc_btn_radio_material_anim = 2131230737;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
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
	public static final int abc_item_background_holo_dark = 2131230761;
	public static final int abc_item_background_holo_light = 2131230762;
	public static final int abc_list_divider_material = 2131230763;
	public static final int abc_list_divider_mtrl_alpha = 2131230764;
	public static final int abc_list_focused_holo = 2131230765;
	public static final int abc_list_longpressed_holo = 2131230766;
	public static final int abc_list_pressed_holo_dark = 2131230767;
	public static final int abc_list_pressed_holo_light = 2131230768;
	public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
	public static final int abc_list_selector_background_transition_holo_light = 2131230770;
	public static final int abc_list_selector_disabled_holo_dark = 2131230771;
	public static final int abc_list_selector_disabled_holo_light = 2131230772;
	public static final int abc_list_selector_holo_dark = 2131230773;
	public static final int abc_list_selector_holo_light = 2131230774;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
	public static final int abc_popup_background_mtrl_mult = 2131230776;
	public static final int abc_ratingbar_indicator_material = 2131230777;
	public static final int abc_ratingbar_material = 2131230778;
	public static final int abc_ratingbar_small_material = 2131230779;
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
	public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
	public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
	public static final int abc_seekbar_thumb_material = 2131230785;
	public static final int abc_seekbar_tick_mark_material = 2131230786;
	public static final int abc_seekbar_track_material = 2131230787;
	public static final int abc_spinner_mtrl_am_alpha = 2131230788;
	public static final int abc_spinner_textfield_background_material = 2131230789;
	public static final int abc_star_black_48dp = 2131230790;
	public static final int abc_star_half_black_48dp = 2131230791;
	public static final int abc_switch_thumb_material = 2131230792;
	public static final int abc_switch_track_mtrl_alpha = 2131230793;
	public static final int abc_tab_indicator_material = 2131230794;
	public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
	public static final int abc_text_cursor_material = 2131230796;
	public static final int abc_text_select_handle_left_mtrl = 2131230797;
	public static final int abc_text_select_handle_middle_mtrl = 2131230798;
	public static final int abc_text_select_handle_right_mtrl = 2131230799;
	public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
	public static final int abc_textfield_default_mtrl_alpha = 2131230801;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
	public static final int abc_textfield_search_material = 2131230804;
	/**
	 * Values are not contiguous. This one is 2131230805 and the next is 2131230807, so 2131230806
	 * has no name here. Code must not step from one identifier to the next by adding 1.
	 */
	public static final int abc_vector_test = 2131230805;
	/**
	 * From here the names lose the shared prefix, but the ascending order continues. For example,
	 * 2131230807 and 2131230808 are followed by a jump to 2131230819.
	 */
	public static final int action_button_bg = 2131230807;
	public static final int action_gray_button = 2131230808;
	public static final int assist_background = 2131230819;
	public static final int baseline_remove_red_eye_black_18dp = 2131230882;
	public static final int bg_btn_saved_id = 2131230893;
	public static final int btn_checkbox_checked_mtrl = 2131230931;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230932;
	public static final int btn_checkbox_unchecked_mtrl = 2131230933;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230934;
	public static final int btn_radio_off_mtrl = 2131230935;
	public static final int btn_radio_off_to_on_mtrl_animation = 2131230936;
	public static final int btn_radio_on_mtrl = 2131230937;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131230938;
	public static final int btn_submit_otp = 2131230939;
	public static final int button_brown = 2131230943;
	public static final int button_brown_disabled = 2131230944;
	public static final int button_grey = 2131230945;
	/**
	 * Short names such as this one and unchecked near the end are still separate identifiers,
	 * 2131230960 and 2131231630. They are not aliases of the longer checkbox names nearby.
	 */
	public static final int checked = 2131230960;
	public static final int checkmark_selected = 2131230962;
	public static final int custom_checkbox = 2131231000;
	public static final int down_arrow_hide = 2131231025;
	public static final int drop_shadow = 2131231030;
	public static final int ic_arrow_down_24px = 2131231064;
	public static final int ic_arrow_up_24px = 2131231070;
	public static final int ic_assist_banner = 2131231071;
	/**
	 * This is a blank final with no initializer. It is not a constant expression, so reads from
	 * other classes are not inlined. Each read goes through this class at run time and triggers
	 * its static initialization on first access. It also cannot be used as a switch case label.
	 */
	public static final int ic_checkbox_selected;
	/**
	 * This is assigned in the static block, as the field above is. Java requires every blank
	 * static final to be assigned exactly once there, so removing or duplicating its assignment
	 * stops compilation.
	 */
	public static final int ic_checkbox_unselected;
	public static final int ic_close_otp = 2131231113;
	public static final int ic_collapse_copy_2 = 2131231115;
	public static final int ic_collapse_copy_3 = 2131231116;
	/**
	 * This is also a blank final. Its value, 2131231184, falls between ic_collapse_copy_3 at
	 * 2131231116 and ic_pause_black_24dp at 2131231357, so the ascending order still holds.
	 */
	public static final int ic_hide_passcode;
	public static final int ic_pause_black_24dp = 2131231357;
	public static final int ic_paytm_assist_revamp = 2131231359;
	public static final int ic_paytm_logo = 2131231360;
	/**
	 * This is the last blank final. It is set to 2131231392, one below ic_slide_down_copy at
	 * 2131231393, so no gap separates these two.
	 */
	public static final int ic_show_passcode;
	public static final int ic_slide_down_copy = 2131231393;
	public static final int ic_slide_up_copy = 2131231394;
	public static final int layout_progress_bg = 2131231443;
	public static final int layout_shadow = 2131231444;
	/**
	 * This run of related names takes mostly consecutive values. 2131231546 and 2131231548 are
	 * skipped, which again shows the spacing cannot be assumed.
	 */
	public static final int notification_action_background = 2131231539;
	public static final int notification_bg = 2131231540;
	public static final int notification_bg_low = 2131231541;
	public static final int notification_bg_low_normal = 2131231542;
	public static final int notification_bg_low_pressed = 2131231543;
	public static final int notification_bg_normal = 2131231544;
	public static final int notification_bg_normal_pressed = 2131231545;
	public static final int notification_icon_background = 2131231547;
	public static final int notification_template_icon_bg = 2131231549;
	public static final int notification_template_icon_low_bg = 2131231550;
	public static final int notification_tile_bg = 2131231551;
	public static final int notify_panel_notification_icon_bg = 2131231552;
	public static final int passcode_background = 2131231556;
	public static final int paytm_assist = 2131231557;
	public static final int paytm_assist_icon = 2131231558;
	public static final int paytm_assist_logo = 2131231559;
	public static final int progress_bar_states = 2131231569;
	public static final int tooltip_frame_dark = 2131231626;
	public static final int tooltip_frame_light = 2131231627;
	public static final int top_round_corner = 2131231628;
	public static final int unchecked = 2131231630;
	/**
	 * This is the highest value in the class, 2131231631. The lowest is
	 * abc_ab_share_pack_mtrl_alpha at 2131230727.
	 */
	public static final int up_arrow_show = 2131231631;

	// Assigned at class initialization, so these are not compile-time constants.
	static {
		// These assignments run once, during class initialization and before any static field of
		// the class can be read by another class. Callers therefore always see these values, never
		// the default zero. Changing them takes effect for callers without recompiling those
		// callers.
		ic_checkbox_selected = 2131231108;
		ic_checkbox_unselected = 2131231109;
		// These assignments must keep the same int type as their fields. Placing a value outside
		// the surrounding range would not fail compilation, but it would break the ascending
		// pattern that the rest of the listing follows.
		ic_hide_passcode = 2131231184;
		ic_show_passcode = 2131231392;
	}
}
