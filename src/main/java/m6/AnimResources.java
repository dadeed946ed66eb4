/*
 * Holds 36 named int identifiers with no methods and no state. Every field is public static final
 * and set from a literal, so each is a compile-time constant. javac copies that literal into every
 * class that uses it, and a changed value reaches those classes only after they are recompiled.
 * Values rise in the same order as the field names, from 2130771968 to 2130772004.
 */
package m6;

public final class AnimResources {
  /**
   * This is the lowest value in the class. Each following field is one higher, so abc_fade_out is
   * 2130771968 + 1 = 2130771969, and the run continues to abc_tooltip_exit at 2130771979.
   */
  public static final int abc_fade_in = 2130771968;

  public static final int abc_fade_out = 2130771969;

  public static final int abc_grow_fade_in_from_bottom = 2130771970;

  public static final int abc_popup_enter = 2130771971;

  public static final int abc_popup_exit = 2130771972;

  public static final int abc_shrink_fade_out_from_bottom = 2130771973;

  public static final int abc_slide_in_bottom = 2130771974;

  public static final int abc_slide_in_top = 2130771975;

  public static final int abc_slide_out_bottom = 2130771976;

  public static final int abc_slide_out_top = 2130771977;

  public static final int abc_tooltip_enter = 2130771978;

  public static final int abc_tooltip_exit = 2130771979;

  /**
   * The number 2130771980 is not used by any field. abc_tooltip_exit holds 2130771979 and this
   * field holds 2130771981, so the step of one restarts here and runs without gaps to the last
   * field.
   */
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771981;

  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771982;

  public static final int btn_checkbox_to_checked_icon_null_animation = 2130771983;

  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771984;

  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771985;

  public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771986;

  public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771987;

  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771988;

  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771989;

  public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771990;

  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771991;

  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771992;

  public static final int design_bottom_sheet_slide_in = 2130771993;

  public static final int design_bottom_sheet_slide_out = 2130771994;

  public static final int design_snackbar_in = 2130771995;

  public static final int design_snackbar_out = 2130771996;

  public static final int fragment_fast_out_extra_slow_in = 2130771997;

  public static final int linear_indeterminate_line1_head_interpolator = 2130771998;

  public static final int linear_indeterminate_line1_tail_interpolator = 2130771999;

  public static final int linear_indeterminate_line2_head_interpolator = 2130772000;

  public static final int linear_indeterminate_line2_tail_interpolator = 2130772001;

  public static final int mtrl_bottom_sheet_slide_in = 2130772002;

  public static final int mtrl_bottom_sheet_slide_out = 2130772003;

  /**
   * This is the highest value in the class. The 36 fields cover the 37 numbers from 2130771968 to
   * 2130772004, with exactly one number unused.
   */
  public static final int mtrl_card_lowers_interpolator = 2130772004;
}
