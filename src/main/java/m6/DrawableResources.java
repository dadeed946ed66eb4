/*
 * Holds 174 public static final int identifiers, one per field name, with no methods and no state.
 * Every value is a literal, and so a compile-time constant that javac inlines into each class that
 * uses it; those classes must be recompiled when a value changes. Values rise strictly in the same
 * order as the names, from 2131230755 to 2131231170. Unlike AnimatorResources, they form several
 * packed runs separated by unused numbers. The whole range lies above the ranges of AnimResources
 * and AnimatorResources and below Integer.MAX_VALUE (2147483647), so every value is a positive
 * int.
 */
package m6;

public final class DrawableResources {
  /**
   * This is the first field of the longest packed run. The 79 fields from here to abc_vector_test
   * take 2131230755 through 2131230833, one apart. So abc_btn_check_material_anim, the fifth
   * field, holds 2131230755 + 4 = 2131230759.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230755;

  public static final int abc_action_bar_item_background_material = 2131230756;

  public static final int abc_btn_borderless_material = 2131230757;

  public static final int abc_btn_check_material = 2131230758;

  public static final int abc_btn_check_material_anim = 2131230759;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230760;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230761;

  public static final int abc_btn_colored_material = 2131230762;

  public static final int abc_btn_default_mtrl_shape = 2131230763;

  public static final int abc_btn_radio_material = 2131230764;

  public static final int abc_btn_radio_material_anim = 2131230765;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230766;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230767;

  /**
   * These two fields sit next to each other at 2131230768 and 2131230769. The digits at the end of
   * each name do not track the value, which here simply follows field order.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230768;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230769;

  public static final int abc_cab_background_internal_bg = 2131230770;

  public static final int abc_cab_background_top_material = 2131230771;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230772;

  public static final int abc_control_background_material = 2131230773;

  public static final int abc_dialog_material_background = 2131230774;

  public static final int abc_edit_text_material = 2131230775;

  public static final int abc_ic_ab_back_material = 2131230776;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230777;

  public static final int abc_ic_clear_material = 2131230778;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230779;

  public static final int abc_ic_go_search_api_material = 2131230780;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230781;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230782;

  public static final int abc_ic_menu_overflow_material = 2131230783;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230784;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230785;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230786;

  public static final int abc_ic_search_api_material = 2131230787;

  public static final int abc_ic_voice_search_api_material = 2131230788;

  public static final int abc_item_background_holo_dark = 2131230789;

  public static final int abc_item_background_holo_light = 2131230790;

  public static final int abc_list_divider_material = 2131230791;

  public static final int abc_list_divider_mtrl_alpha = 2131230792;

  public static final int abc_list_focused_holo = 2131230793;

  public static final int abc_list_longpressed_holo = 2131230794;

  public static final int abc_list_pressed_holo_dark = 2131230795;

  public static final int abc_list_pressed_holo_light = 2131230796;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230797;

  public static final int abc_list_selector_background_transition_holo_light = 2131230798;

  public static final int abc_list_selector_disabled_holo_dark = 2131230799;

  public static final int abc_list_selector_disabled_holo_light = 2131230800;

  public static final int abc_list_selector_holo_dark = 2131230801;

  public static final int abc_list_selector_holo_light = 2131230802;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230803;

  public static final int abc_popup_background_mtrl_mult = 2131230804;

  public static final int abc_ratingbar_indicator_material = 2131230805;

  public static final int abc_ratingbar_material = 2131230806;

  public static final int abc_ratingbar_small_material = 2131230807;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230808;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230809;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230810;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230811;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230812;

  public static final int abc_seekbar_thumb_material = 2131230813;

  public static final int abc_seekbar_tick_mark_material = 2131230814;

  public static final int abc_seekbar_track_material = 2131230815;

  public static final int abc_spinner_mtrl_am_alpha = 2131230816;

  public static final int abc_spinner_textfield_background_material = 2131230817;

  public static final int abc_star_black_48dp = 2131230818;

  public static final int abc_star_half_black_48dp = 2131230819;

  public static final int abc_switch_thumb_material = 2131230820;

  public static final int abc_switch_track_mtrl_alpha = 2131230821;

  public static final int abc_tab_indicator_material = 2131230822;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230823;

  public static final int abc_text_cursor_material = 2131230824;

  public static final int abc_text_select_handle_left_mtrl = 2131230825;

  public static final int abc_text_select_handle_middle_mtrl = 2131230826;

  public static final int abc_text_select_handle_right_mtrl = 2131230827;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230828;

  public static final int abc_textfield_default_mtrl_alpha = 2131230829;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230830;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230831;

  public static final int abc_textfield_search_material = 2131230832;

  /**
   * This field ends the first run at 2131230833. The next field starts at 2131230944, so the 110
   * numbers from 2131230834 to 2131230943 are not assigned in this class.
   */
  public static final int abc_vector_test = 2131230833;

  /**
   * This is a two-field run at 2131230944 and 2131230945. The number 2131230946 is not assigned,
   * and the btn_ fields resume at 2131230947.
   */
  public static final int avd_hide_password = 2131230944;

  public static final int avd_show_password = 2131230945;

  /**
   * These eight fields, ending with btn_radio_on_to_off_mtrl_animation, take 2131230947 through
   * 2131230954, packed one apart in name order.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230947;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230948;

  public static final int btn_checkbox_unchecked_mtrl = 2131230949;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230950;

  public static final int btn_radio_off_mtrl = 2131230951;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230952;

  public static final int btn_radio_on_mtrl = 2131230953;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230954;

  /**
   * Values jump from 2131230954 to 2131230974, so the 19 numbers from 2131230955 to 2131230973 are
   * unassigned. The five design_ fields then run packed to 2131230978.
   */
  public static final int design_fab_background = 2131230974;

  public static final int design_ic_visibility = 2131230975;

  public static final int design_ic_visibility_off = 2131230976;

  public static final int design_password_eye = 2131230977;

  public static final int design_snackbar_background = 2131230978;

  /**
   * After design_snackbar_background at 2131230978, the next value is 2131231083, 105 higher. The
   * ic_ fields are not all adjacent: 2131231084 is unassigned and lies between this field and
   * ic_keyboard_black_24dp.
   */
  public static final int ic_clock_black_24dp = 2131231083;

  public static final int ic_keyboard_black_24dp = 2131231085;

  /**
   * The numbers 2131231086 and 2131231087 are unassigned. The seven ic_ fields from here run
   * packed from 2131231088 to 2131231094.
   */
  public static final int ic_m3_chip_check = 2131231088;

  public static final int ic_m3_chip_checked_circle = 2131231089;

  public static final int ic_m3_chip_close = 2131231090;

  public static final int ic_mtrl_checked_circle = 2131231091;

  public static final int ic_mtrl_chip_checked_black = 2131231092;

  public static final int ic_mtrl_chip_checked_circle = 2131231093;

  public static final int ic_mtrl_chip_close_circle = 2131231094;

  /**
   * Values restart at 2131231097 after two unassigned numbers. This begins a 55-field run, from
   * m3_appbar_background through mtrl_tabs_default_indicator, covering 2131231097 to 2131231151
   * one apart.
   */
  public static final int m3_appbar_background = 2131231097;

  public static final int m3_popupmenu_background_overlay = 2131231098;

  public static final int m3_radiobutton_ripple = 2131231099;

  public static final int m3_selection_control_ripple = 2131231100;

  public static final int m3_tabs_background = 2131231101;

  public static final int m3_tabs_line_indicator = 2131231102;

  public static final int m3_tabs_rounded_line_indicator = 2131231103;

  public static final int m3_tabs_transparent_background = 2131231104;

  public static final int material_cursor_drawable = 2131231105;

  public static final int material_ic_calendar_black_24dp = 2131231106;

  public static final int material_ic_clear_black_24dp = 2131231107;

  public static final int material_ic_edit_black_24dp = 2131231108;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231109;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231110;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231111;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231112;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131231113;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131231114;

  public static final int mtrl_bottomsheet_drag_handle = 2131231115;

  /**
   * Inside this run, fields in name order take consecutive values. For example,
   * mtrl_checkbox_button_icon_checked_indeterminate is three fields after this one and holds
   * 2131231116 + 3 = 2131231119.
   */
  public static final int mtrl_checkbox_button = 2131231116;

  public static final int mtrl_checkbox_button_checked_unchecked = 2131231117;

  public static final int mtrl_checkbox_button_icon = 2131231118;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231119;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231120;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231121;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231122;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231123;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231124;

  public static final int mtrl_checkbox_button_unchecked_checked = 2131231125;

  public static final int mtrl_dialog_background = 2131231126;

  public static final int mtrl_dropdown_arrow = 2131231127;

  public static final int mtrl_ic_arrow_drop_down = 2131231128;

  public static final int mtrl_ic_arrow_drop_up = 2131231129;

  public static final int mtrl_ic_cancel = 2131231130;

  public static final int mtrl_ic_check_mark = 2131231131;

  public static final int mtrl_ic_checkbox_checked = 2131231132;

  public static final int mtrl_ic_checkbox_unchecked = 2131231133;

  public static final int mtrl_ic_error = 2131231134;

  public static final int mtrl_ic_indeterminate = 2131231135;

  public static final int mtrl_navigation_bar_item_background = 2131231136;

  public static final int mtrl_popupmenu_background = 2131231137;

  public static final int mtrl_popupmenu_background_overlay = 2131231138;

  /**
   * The ten mtrl_switch_thumb fields take 2131231139 through 2131231148, ordered by the full name
   * string. So mtrl_switch_thumb_checked_pressed (2131231141) comes before
   * mtrl_switch_thumb_pressed (2131231143).
   */
  public static final int mtrl_switch_thumb = 2131231139;

  public static final int mtrl_switch_thumb_checked = 2131231140;

  public static final int mtrl_switch_thumb_checked_pressed = 2131231141;

  public static final int mtrl_switch_thumb_checked_unchecked = 2131231142;

  public static final int mtrl_switch_thumb_pressed = 2131231143;

  public static final int mtrl_switch_thumb_pressed_checked = 2131231144;

  public static final int mtrl_switch_thumb_pressed_unchecked = 2131231145;

  public static final int mtrl_switch_thumb_unchecked = 2131231146;

  public static final int mtrl_switch_thumb_unchecked_checked = 2131231147;

  public static final int mtrl_switch_thumb_unchecked_pressed = 2131231148;

  public static final int mtrl_switch_track = 2131231149;

  public static final int mtrl_switch_track_decoration = 2131231150;

  /**
   * This field ends the 55-field run at 2131231151. The numbers 2131231152 through 2131231154 are
   * unassigned before navigation_empty_icon.
   */
  public static final int mtrl_tabs_default_indicator = 2131231151;

  /**
   * This starts the final packed run of 16 fields, from 2131231155 to 2131231170. So
   * tooltip_frame_light, the last field, holds 2131231155 + 15.
   */
  public static final int navigation_empty_icon = 2131231155;

  public static final int notification_action_background = 2131231156;

  public static final int notification_bg = 2131231157;

  public static final int notification_bg_low = 2131231158;

  public static final int notification_bg_low_normal = 2131231159;

  public static final int notification_bg_low_pressed = 2131231160;

  /**
   * This field holds 2131231161 and follows the notification_bg_low fields, because the ordering
   * compares full names character by character rather than by name length.
   */
  public static final int notification_bg_normal = 2131231161;

  public static final int notification_bg_normal_pressed = 2131231162;

  public static final int notification_icon_background = 2131231163;

  public static final int notification_template_icon_bg = 2131231164;

  public static final int notification_template_icon_low_bg = 2131231165;

  public static final int notification_tile_bg = 2131231166;

  public static final int notify_panel_notification_icon_bg = 2131231167;

  public static final int test_level_drawable = 2131231168;

  public static final int tooltip_frame_dark = 2131231169;

  public static final int tooltip_frame_light = 2131231170;
}
