/*
 * Holds integer identifiers for dimen resources as public static final int constants, one per
 * named entry, with no methods and no instance state. Callers read a field such as
 * DimenIds.tooltip_margin and hand its number to whatever lookup resolves dimen resources; nothing
 * here resolves or checks a value. Every field is a compile-time constant, so each class that uses
 * one gets the literal copied into its own compiled code, and a number edited here reaches those
 * classes only after they are recompiled. The values rise with each declaration but in separate
 * runs, so together they do not form one gapless range.
 */
package app.resources2;

/**
 * Utility class that contains the IDs of each dimen in the package
 */
public final class DimenIds {

    /**
     * Starts the first run: from this field's 2131165186 up to
     * abc_text_size_title_material_toolbar's 2131165263, each constant is exactly one above the
     * previous, giving 78 values in 78 fields.
     */
    public static final int abc_action_bar_content_inset_material = 2131165186;

    /**
     * Because every value in this class is a distinct compile-time constant, any two of these
     * fields can serve as case labels in the same switch without a duplicate-label error.
     */
    public static final int abc_action_bar_content_inset_with_nav = 2131165187;

    public static final int abc_action_bar_default_height_material = 2131165188;

    public static final int abc_action_bar_default_padding_end_material = 2131165189;

    public static final int abc_action_bar_default_padding_start_material = 2131165190;

    public static final int abc_action_bar_elevation_material = 2131165191;

    public static final int abc_action_bar_icon_vertical_padding_material = 2131165192;

    public static final int abc_action_bar_overflow_padding_end_material = 2131165193;

    public static final int abc_action_bar_overflow_padding_start_material = 2131165194;

    public static final int abc_action_bar_stacked_max_height = 2131165195;

    public static final int abc_action_bar_stacked_tab_max_width = 2131165196;

    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165197;

    public static final int abc_action_bar_subtitle_top_margin_material = 2131165198;

    public static final int abc_action_button_min_height_material = 2131165199;

    public static final int abc_action_button_min_width_material = 2131165200;

    public static final int abc_action_button_min_width_overflow_material = 2131165201;

    public static final int abc_alert_dialog_button_bar_height = 2131165202;

    public static final int abc_alert_dialog_button_dimen = 2131165203;

    public static final int abc_button_inset_horizontal_material = 2131165204;

    public static final int abc_button_inset_vertical_material = 2131165205;

    public static final int abc_button_padding_horizontal_material = 2131165206;

    public static final int abc_button_padding_vertical_material = 2131165207;

    public static final int abc_cascading_menus_min_smallest_width = 2131165208;

    public static final int abc_config_prefDialogWidth = 2131165209;

    public static final int abc_control_corner_material = 2131165210;

    public static final int abc_control_inset_material = 2131165211;

    public static final int abc_control_padding_material = 2131165212;

    public static final int abc_dialog_corner_radius_material = 2131165213;

    public static final int abc_dialog_fixed_height_major = 2131165214;

    public static final int abc_dialog_fixed_height_minor = 2131165215;

    public static final int abc_dialog_fixed_width_major = 2131165216;

    public static final int abc_dialog_fixed_width_minor = 2131165217;

    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165218;

    public static final int abc_dialog_list_padding_top_no_title = 2131165219;

    public static final int abc_dialog_min_width_major = 2131165220;

    public static final int abc_dialog_min_width_minor = 2131165221;

    public static final int abc_dialog_padding_material = 2131165222;

    public static final int abc_dialog_padding_top_material = 2131165223;

    public static final int abc_dialog_title_divider_material = 2131165224;

    /**
     * Distinct from disabled_alpha_material_dark further down: the names differ only by the abc_
     * prefix, yet this one is 2131165225 and that one is 2131165330, so swapping them silently
     * selects another resource.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165225;

    public static final int abc_disabled_alpha_material_light = 2131165226;

    public static final int abc_dropdownitem_icon_width = 2131165227;

    public static final int abc_dropdownitem_text_padding_left = 2131165228;

    public static final int abc_dropdownitem_text_padding_right = 2131165229;

    public static final int abc_edit_text_inset_bottom_material = 2131165230;

    public static final int abc_edit_text_inset_horizontal_material = 2131165231;

    public static final int abc_edit_text_inset_top_material = 2131165232;

    public static final int abc_floating_window_z = 2131165233;

    public static final int abc_list_item_height_large_material = 2131165234;

    public static final int abc_list_item_height_material = 2131165235;

    public static final int abc_list_item_height_small_material = 2131165236;

    public static final int abc_list_item_padding_horizontal_material = 2131165237;

    public static final int abc_panel_menu_list_width = 2131165238;

    public static final int abc_progress_bar_height_material = 2131165239;

    public static final int abc_search_view_preferred_height = 2131165240;

    public static final int abc_search_view_preferred_width = 2131165241;

    public static final int abc_seekbar_track_background_height_material = 2131165242;

    public static final int abc_seekbar_track_progress_height_material = 2131165243;

    public static final int abc_select_dialog_padding_start_material = 2131165244;

    public static final int abc_switch_padding = 2131165245;

    public static final int abc_text_size_body_1_material = 2131165246;

    public static final int abc_text_size_body_2_material = 2131165247;

    public static final int abc_text_size_button_material = 2131165248;

    public static final int abc_text_size_caption_material = 2131165249;

    public static final int abc_text_size_display_1_material = 2131165250;

    public static final int abc_text_size_display_2_material = 2131165251;

    public static final int abc_text_size_display_3_material = 2131165252;

    public static final int abc_text_size_display_4_material = 2131165253;

    public static final int abc_text_size_headline_material = 2131165254;

    public static final int abc_text_size_large_material = 2131165255;

    public static final int abc_text_size_medium_material = 2131165256;

    public static final int abc_text_size_menu_header_material = 2131165257;

    public static final int abc_text_size_menu_material = 2131165258;

    public static final int abc_text_size_small_material = 2131165259;

    public static final int abc_text_size_subhead_material = 2131165260;

    public static final int abc_text_size_subtitle_material_toolbar = 2131165261;

    public static final int abc_text_size_title_material = 2131165262;

    /**
     * Last field of the first run; the eight numbers 2131165264 through 2131165271 that follow it
     * have no constant in this class.
     */
    public static final int abc_text_size_title_material_toolbar = 2131165263;

    /**
     * Second run of seven consecutive values, 2131165272 to 2131165278, covering the compat_
     * fields.
     */
    public static final int compat_button_inset_horizontal_material = 2131165272;

    public static final int compat_button_inset_vertical_material = 2131165273;

    public static final int compat_button_padding_horizontal_material = 2131165274;

    public static final int compat_button_padding_vertical_material = 2131165275;

    public static final int compat_control_corner_material = 2131165276;

    /**
     * The compat_notification_ fields here and the notification_ fields later are separate
     * constants with unrelated values, for example 2131165277 here against 2131165512 for
     * notification_large_icon_height.
     */
    public static final int compat_notification_large_icon_max_height = 2131165277;

    public static final int compat_notification_large_icon_max_width = 2131165278;

    /**
     * After 2131165278 the numbering jumps to 2131165330, so a field's value must not be reached
     * by adding an offset to a field from a different run.
     */
    public static final int disabled_alpha_material_dark = 2131165330;

    public static final int disabled_alpha_material_light = 2131165331;

    /**
     * Resumes at 2131165338 after skipping the six numbers 2131165332 to 2131165337; the
     * highlight_ and hint_ fields then run unbroken to 2131165344.
     */
    public static final int highlight_alpha_material_colored = 2131165338;

    public static final int highlight_alpha_material_dark = 2131165339;

    public static final int highlight_alpha_material_light = 2131165340;

    public static final int hint_alpha_material_dark = 2131165341;

    public static final int hint_alpha_material_light = 2131165342;

    public static final int hint_pressed_alpha_material_dark = 2131165343;

    public static final int hint_pressed_alpha_material_light = 2131165344;

    /**
     * Largest jump in this class, from 2131165344 to 2131165508; the fifteen notification_ fields
     * from here fill 2131165508 to 2131165522 without a hole.
     */
    public static final int notification_action_icon_size = 2131165508;

    public static final int notification_action_text_size = 2131165509;

    public static final int notification_big_circle_margin = 2131165510;

    public static final int notification_content_margin_start = 2131165511;

    public static final int notification_large_icon_height = 2131165512;

    public static final int notification_large_icon_width = 2131165513;

    public static final int notification_main_column_padding_top = 2131165514;

    public static final int notification_media_narrow_margin = 2131165515;

    public static final int notification_right_icon_size = 2131165516;

    public static final int notification_right_side_padding_top = 2131165517;

    public static final int notification_small_icon_background_padding = 2131165518;

    public static final int notification_small_icon_size_as_large = 2131165519;

    public static final int notification_subtext_size = 2131165520;

    public static final int notification_top_pad = 2131165521;

    /**
     * Shares the notification_top_pad prefix with the field above but is a separate value, one
     * higher at 2131165522.
     */
    public static final int notification_top_pad_large_text = 2131165522;

    /**
     * Final run of eight values, 2131165551 to 2131165558, reached after skipping 28 numbers past
     * notification_top_pad_large_text.
     */
    public static final int tooltip_corner_radius = 2131165551;

    public static final int tooltip_horizontal_padding = 2131165552;

    public static final int tooltip_margin = 2131165553;

    public static final int tooltip_precise_anchor_extra_offset = 2131165554;

    public static final int tooltip_precise_anchor_threshold = 2131165555;

    public static final int tooltip_vertical_padding = 2131165556;

    public static final int tooltip_y_offset_non_touch = 2131165557;

    /**
     * Highest value in the class at 2131165558; with 2131165186 as the lowest, all 117 fields fall
     * in this span, which lies wholly below every number in DrawableIds, so a dimen constant never
     * equals a drawable constant.
     */
    public static final int tooltip_y_offset_touch = 2131165558;
}
