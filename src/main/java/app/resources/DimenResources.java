/*
 * Defines a fixed set of named integer constants for other code to pass wherever one of these
 * identifiers is expected. There are no methods and no changing state, so there is no call order
 * to respect. Each field is a static final int whose value is fixed when the class is compiled.
 * Values are written partly in hexadecimal and partly in decimal, but both notations produce the
 * same kind of int. Every value falls between 0x7f070002 and 0x7f070176, so all of them share the
 * upper bits 0x7f07.
 */
package app.resources;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one, but
 * an instance would hold nothing, since every member is static. Each field has a constant
 * initializer, which makes it a compile-time constant that the compiler copies into every class
 * that reads it. Changing a number here therefore only takes effect in callers once they are
 * recompiled. Fields are not sorted by value, so declaration order carries no meaning. A decimal
 * value matches its hex Javadoc form: for example, 2131165284 is 0x7f070000 (2131165184) plus 100
 * (0x64), giving 0x7f070064.
 */
public final class DimenResources {

    /**
     * Constant <code>action_bar_size=0x7f070050</code>
     */
    public static final int action_bar_size = 0x7f070050;
    /**
     * Constant <code>appcompat_dialog_background_inset=0x7f070051</code>
     */
    public static final int appcompat_dialog_background_inset = 0x7f070051;
    /**
     * Constant <code>highlight_alpha_material_colored=0x7f07009a</code>
     */
    public static final int highlight_alpha_material_colored = 0x7f07009a;
    /**
     * Constant <code>highlight_alpha_material_dark=0x7f07009b</code>
     */
    public static final int highlight_alpha_material_dark = 0x7f07009b;
    /**
     * Constant <code>highlight_alpha_material_light=0x7f07009c</code>
     */
    public static final int highlight_alpha_material_light = 0x7f07009c;
    /**
     * Constant <code>hint_alpha_material_dark=0x7f07009d</code>
     */
    public static final int hint_alpha_material_dark = 0x7f07009d;
    /**
     * Constant <code>hint_alpha_material_light=0x7f07009e</code>
     */
    public static final int hint_alpha_material_light = 0x7f07009e;
    /**
     * Constant <code>hint_pressed_alpha_material_dark=0x7f07009f</code>
     */
    public static final int hint_pressed_alpha_material_dark = 0x7f07009f;
    /**
     * Constant <code>hint_pressed_alpha_material_light=0x7f0700a0</code>
     */
    public static final int hint_pressed_alpha_material_light = 0x7f0700a0;
    /**
     * Constant <code>design_appbar_elevation</code>
     */
    public static final int design_appbar_elevation = 2131165284;
    /**
     * Constant <code>design_bottom_navigation_active_item_max_width=0x7f070065</code>
     */
    public static final int design_bottom_navigation_active_item_max_width = 2131165285;
    /**
     * Constant <code>design_bottom_navigation_active_item_min_width=0x7f070066</code>
     */
    public static final int design_bottom_navigation_active_item_min_width = 2131165286;
    /**
     * Constant <code>design_bottom_navigation_active_text_size=0x7f070067</code>
     */
    public static final int design_bottom_navigation_active_text_size = 2131165287;
    /**
     * Constant <code>design_bottom_navigation_elevation=0x7f070068</code>
     */
    public static final int design_bottom_navigation_elevation = 2131165288;
    /**
     * Constant <code>design_bottom_navigation_height=0x7f070069</code>
     */
    public static final int design_bottom_navigation_height = 2131165289;
    /**
     * Constant <code>design_bottom_navigation_icon_size=0x7f07006a</code>
     */
    public static final int design_bottom_navigation_icon_size = 2131165290;
    /**
     * Constant <code>design_bottom_navigation_item_max_width=0x7f07006b</code>
     */
    public static final int design_bottom_navigation_item_max_width = 2131165291;
    /**
     * Constant <code>design_bottom_navigation_item_min_width=0x7f07006c</code>
     */
    public static final int design_bottom_navigation_item_min_width = 2131165292;
    /**
     * Constant <code>design_bottom_navigation_margin=0x7f07006d</code>
     */
    public static final int design_bottom_navigation_margin = 2131165293;
    /**
     * Constant <code>design_bottom_navigation_shadow_height=0x7f07006e</code>
     */
    public static final int design_bottom_navigation_shadow_height = 2131165294;
    /**
     * Constant <code>design_bottom_navigation_text_size=0x7f07006f</code>
     */
    public static final int design_bottom_navigation_text_size = 2131165295;
    /**
     * Constant <code>design_bottom_sheet_elevation=0x7f070070</code>
     */
    public static final int design_bottom_sheet_elevation = 2131165296;
    /**
     * Constant <code>design_bottom_sheet_modal_elevation=0x7f070071</code>
     */
    public static final int design_bottom_sheet_modal_elevation = 2131165297;
    /**
     * Constant <code>design_bottom_sheet_peek_height_min=0x7f070072</code>
     */
    public static final int design_bottom_sheet_peek_height_min = 2131165298;
    /**
     * Constant <code>design_fab_border_width=0x7f070073</code>
     */
    public static final int design_fab_border_width = 2131165299;
    /**
     * Constant <code>design_fab_elevation=0x7f070074</code>
     */
    public static final int design_fab_elevation = 2131165300;
    /**
     * Constant <code>design_fab_image_size=0x7f070075</code>
     */
    public static final int design_fab_image_size = 2131165301;
    /**
     * Constant <code>design_fab_size_mini=0x7f070076</code>
     */
    public static final int design_fab_size_mini = 2131165302;
    /**
     * Constant <code>design_fab_size_normal=0x7f070077</code>
     */
    public static final int design_fab_size_normal = 2131165303;
    /**
     * Constant <code>design_fab_translation_z_hovered_focused=0x7f070078</code>
     */
    public static final int design_fab_translation_z_hovered_focused = 2131165304;
    /**
     * Constant <code>design_fab_translation_z_pressed=0x7f070079</code>
     */
    public static final int design_fab_translation_z_pressed = 2131165305;
    /**
     * Constant <code>design_navigation_elevation=0x7f07007a</code>
     */
    public static final int design_navigation_elevation = 2131165306;
    /**
     * Constant <code>design_navigation_icon_padding=0x7f07007b</code>
     */
    public static final int design_navigation_icon_padding = 2131165307;
    /**
     * Constant <code>design_navigation_icon_size=0x7f07007c</code>
     */
    public static final int design_navigation_icon_size = 2131165308;
    /**
     * Constant <code>design_navigation_item_horizontal_padding=0x7f07007d</code>
     */
    public static final int design_navigation_item_horizontal_padding = 2131165309;
    /**
     * Constant <code>design_navigation_item_icon_padding=0x7f07007e</code>
     */
    public static final int design_navigation_item_icon_padding = 2131165310;
    /**
     * Constant <code>design_navigation_max_width=0x7f07007f</code>
     */
    public static final int design_navigation_max_width = 2131165311;
    /**
     * Constant <code>design_navigation_padding_bottom=0x7f070080</code>
     */
    public static final int design_navigation_padding_bottom = 2131165312;
    /**
     * Constant <code>design_navigation_separator_vertical_padding=0x7f070081</code>
     */
    public static final int design_navigation_separator_vertical_padding = 2131165313;
    /**
     * Constant <code>design_snackbar_action_inline_max_width=0x7f070082</code>
     */
    public static final int design_snackbar_action_inline_max_width = 2131165314;
    /**
     * Constant <code>design_snackbar_action_text_color_alpha=0x7f070083</code>
     */
    public static final int design_snackbar_action_text_color_alpha = 2131165315;
    /**
     * Constant <code>design_snackbar_background_corner_radius=0x7f070084</code>
     */
    public static final int design_snackbar_background_corner_radius = 2131165316;
    /**
     * Constant <code>design_snackbar_elevation=0x7f070085</code>
     */
    public static final int design_snackbar_elevation = 2131165317;
    /**
     * Constant <code>design_snackbar_extra_spacing_horizontal=0x7f070086</code>
     */
    public static final int design_snackbar_extra_spacing_horizontal = 2131165318;
    /**
     * Constant <code>design_snackbar_max_width=0x7f070087</code>
     */
    public static final int design_snackbar_max_width = 2131165319;
    /**
     * Constant <code>design_snackbar_min_width=0x7f070088</code>
     */
    public static final int design_snackbar_min_width = 2131165320;
    /**
     * Constant <code>design_snackbar_padding_horizontal=0x7f070089</code>
     */
    public static final int design_snackbar_padding_horizontal = 2131165321;
    /**
     * Constant <code>design_snackbar_padding_vertical=0x7f07008a</code>
     */
    public static final int design_snackbar_padding_vertical = 0x7f07008a;
    /**
     * Constant <code>design_snackbar_padding_vertical_2lines=0x7f07008b</code>
     */
    public static final int design_snackbar_padding_vertical_2lines = 0x7f07008b;
    /**
     * Constant <code>design_snackbar_text_size=0x7f07008c</code>
     */
    public static final int design_snackbar_text_size = 2131165324;
    /**
     * Constant <code>design_tab_max_width=0x7f07008d</code>
     */
    public static final int design_tab_max_width = 2131165325;
    /**
     * Constant <code>design_tab_scrollable_min_width=0x7f07008e</code>
     */
    public static final int design_tab_scrollable_min_width = 0x7f07008e;
    /**
     * Constant <code>design_tab_text_size=0x7f07008f</code>
     */
    public static final int design_tab_text_size = 2131165327;
    /**
     * Constant <code>design_tab_text_size_2line=0x7f070090</code>
     */
    public static final int design_tab_text_size_2line = 0x7f070090;
    /**
     * Constant <code>design_textinput_caption_translate_y=0x7f070091</code>
     */
    public static final int design_textinput_caption_translate_y = 0x7f070091;
    /**
     * Constant <code>disabled_alpha_material_dark=0x7f070092</code>
     */
    public static final int disabled_alpha_material_dark = 2131165330;
    /**
     * Constant <code>disabled_alpha_material_light=0x7f070093</code>
     */
    public static final int disabled_alpha_material_light = 2131165331;
    /**
     * Constant <code>abc_action_bar_content_inset_material=0x7f070002</code>
     */
    public static final int abc_action_bar_content_inset_material = 2131165186;
    /**
     * Constant <code>abc_action_bar_content_inset_with_nav=0x7f070003</code>
     */
    public static final int abc_action_bar_content_inset_with_nav = 2131165187;
    /**
     * Constant <code>abc_action_bar_default_height_material=0x7f070004</code>
     */
    public static final int abc_action_bar_default_height_material = 2131165188;
    /**
     * Constant <code>abc_action_bar_default_padding_end_material=0x7f070005</code>
     */
    public static final int abc_action_bar_default_padding_end_material = 2131165189;
    /**
     * Constant <code>abc_action_bar_default_padding_start_material=0x7f070006</code>
     */
    public static final int abc_action_bar_default_padding_start_material = 2131165190;
    /**
     * Constant <code>abc_action_bar_elevation_material=0x7f070007</code>
     */
    public static final int abc_action_bar_elevation_material = 2131165191;
    /**
     * Constant <code>abc_action_bar_icon_vertical_padding_material=0x7f070008</code>
     */
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165192;
    /**
     * Constant <code>abc_action_bar_overflow_padding_end_material=0x7f070009</code>
     */
    public static final int abc_action_bar_overflow_padding_end_material = 2131165193;
    /**
     * Constant <code>abc_action_bar_overflow_padding_start_material=0x7f07000a</code>
     */
    public static final int abc_action_bar_overflow_padding_start_material = 2131165194;
    /**
     * Constant <code>abc_action_bar_stacked_max_height=0x7f07000b</code>
     */
    public static final int abc_action_bar_stacked_max_height = 2131165195;
    /**
     * Constant <code>abc_action_bar_stacked_tab_max_width=0x7f07000c</code>
     */
    public static final int abc_action_bar_stacked_tab_max_width = 2131165196;
    /**
     * Constant <code>abc_action_bar_subtitle_bottom_margin_material=0x7f07000d</code>
     */
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165197;
    /**
     * Constant <code>abc_action_bar_subtitle_top_margin_material=0x7f07000e</code>
     */
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165198;
    /**
     * Constant <code>abc_action_button_min_height_material=0x7f07000f</code>
     */
    public static final int abc_action_button_min_height_material = 2131165199;
    /**
     * Constant <code>abc_action_button_min_width_material=0x7f070010</code>
     */
    public static final int abc_action_button_min_width_material = 2131165200;
    /**
     * Constant <code>abc_action_button_min_width_overflow_material=0x7f070011</code>
     */
    public static final int abc_action_button_min_width_overflow_material = 2131165201;
    /**
     * Constant <code>abc_alert_dialog_button_bar_height=0x7f070012</code>
     */
    public static final int abc_alert_dialog_button_bar_height = 2131165202;
    /**
     * Constant <code>abc_alert_dialog_button_dimen=0x7f070013</code>
     */
    public static final int abc_alert_dialog_button_dimen = 2131165203;
    /**
     * Constant <code>abc_button_inset_horizontal_material=0x7f070014</code>
     */
    public static final int abc_button_inset_horizontal_material = 2131165204;
    /**
     * Constant <code>abc_button_inset_vertical_material=0x7f070015</code>
     */
    public static final int abc_button_inset_vertical_material = 2131165205;
    /**
     * Constant <code>abc_button_padding_horizontal_material=0x7f070016</code>
     */
    public static final int abc_button_padding_horizontal_material = 2131165206;
    /**
     * Constant <code>abc_button_padding_vertical_material=0x7f070017</code>
     */
    public static final int abc_button_padding_vertical_material = 2131165207;
    /**
     * Constant <code>abc_cascading_menus_min_smallest_width=0x7f070018</code>
     */
    public static final int abc_cascading_menus_min_smallest_width = 2131165208;
    /**
     * Constant <code>abc_config_prefDialogWidth=0x7f070019</code>
     */
    public static final int abc_config_prefDialogWidth = 2131165209;
    /**
     * Constant <code>abc_control_corner_material=0x7f07001a</code>
     */
    public static final int abc_control_corner_material = 2131165210;
    /**
     * Constant <code>abc_control_inset_material=0x7f07001b</code>
     */
    public static final int abc_control_inset_material = 2131165211;
    /**
     * Constant <code>abc_control_padding_material=0x7f07001c</code>
     */
    public static final int abc_control_padding_material = 2131165212;
    /**
     * Constant <code>abc_dialog_corner_radius_material=0x7f07001d</code>
     */
    public static final int abc_dialog_corner_radius_material = 2131165213;
    /**
     * Constant <code>abc_dialog_fixed_height_major=0x7f07001e</code>
     */
    public static final int abc_dialog_fixed_height_major = 2131165214;
    /**
     * Constant <code>abc_dialog_fixed_height_minor=0x7f07001f</code>
     */
    public static final int abc_dialog_fixed_height_minor = 2131165215;
    /**
     * Constant <code>abc_dialog_fixed_width_major=0x7f070020</code>
     */
    public static final int abc_dialog_fixed_width_major = 2131165216;
    /**
     * Constant <code>abc_dialog_fixed_width_minor=0x7f070021</code>
     */
    public static final int abc_dialog_fixed_width_minor = 2131165217;
    /**
     * Constant <code>abc_dialog_list_padding_bottom_no_buttons=0x7f070022</code>
     */
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165218;
    /**
     * Constant <code>abc_dialog_list_padding_top_no_title=0x7f070023</code>
     */
    public static final int abc_dialog_list_padding_top_no_title = 2131165219;
    /**
     * Constant <code>abc_dialog_min_width_major=0x7f070024</code>
     */
    public static final int abc_dialog_min_width_major = 2131165220;
    /**
     * Constant <code>abc_dialog_min_width_minor=0x7f070025</code>
     */
    public static final int abc_dialog_min_width_minor = 2131165221;
    /**
     * Constant <code>abc_dialog_padding_material=0x7f070026</code>
     */
    public static final int abc_dialog_padding_material = 2131165222;
    /**
     * Constant <code>abc_dialog_padding_top_material=0x7f070027</code>
     */
    public static final int abc_dialog_padding_top_material = 2131165223;
    /**
     * Constant <code>abc_dialog_title_divider_material=0x7f070028</code>
     */
    public static final int abc_dialog_title_divider_material = 2131165224;
    /**
     * Constant <code>abc_disabled_alpha_material_dark=0x7f070029</code>
     */
    public static final int abc_disabled_alpha_material_dark = 2131165225;
    /**
     * Constant <code>abc_disabled_alpha_material_light=0x7f07002a</code>
     */
    public static final int abc_disabled_alpha_material_light = 2131165226;
    /**
     * Constant <code>abc_dropdownitem_icon_width=0x7f07002b</code>
     */
    public static final int abc_dropdownitem_icon_width = 2131165227;
    /**
     * Constant <code>abc_dropdownitem_text_padding_left=0x7f07002c</code>
     */
    public static final int abc_dropdownitem_text_padding_left = 2131165228;
    /**
     * Constant <code>abc_dropdownitem_text_padding_right=0x7f07002d</code>
     */
    public static final int abc_dropdownitem_text_padding_right = 2131165229;
    /**
     * Constant <code>abc_edit_text_inset_bottom_material=0x7f07002e</code>
     */
    public static final int abc_edit_text_inset_bottom_material = 2131165230;
    /**
     * Constant <code>abc_edit_text_inset_horizontal_material=0x7f07002f</code>
     */
    public static final int abc_edit_text_inset_horizontal_material = 2131165231;
    /**
     * Constant <code>abc_edit_text_inset_top_material=0x7f070030</code>
     */
    public static final int abc_edit_text_inset_top_material = 2131165232;
    /**
     * Constant <code>abc_floating_window_z=0x7f070031</code>
     */
    public static final int abc_floating_window_z = 2131165233;
    /**
     * Constant <code>abc_list_item_height_large_material=0x7f070032</code>
     */
    public static final int abc_list_item_height_large_material = 2131165234;
    /**
     * Constant <code>abc_list_item_height_material=0x7f070033</code>
     */
    public static final int abc_list_item_height_material = 2131165235;
    /**
     * Constant <code>abc_list_item_height_small_material=0x7f070034</code>
     */
    public static final int abc_list_item_height_small_material = 2131165236;
    /**
     * Constant <code>abc_list_item_padding_horizontal_material=0x7f070035</code>
     */
    public static final int abc_list_item_padding_horizontal_material = 2131165237;
    /**
     * Constant <code>abc_panel_menu_list_width=0x7f070036</code>
     */
    public static final int abc_panel_menu_list_width = 2131165238;
    /**
     * Constant <code>abc_progress_bar_height_material=0x7f070037</code>
     */
    public static final int abc_progress_bar_height_material = 2131165239;
    /**
     * Constant <code>abc_search_view_preferred_height=0x7f070038</code>
     */
    public static final int abc_search_view_preferred_height = 2131165240;
    /**
     * Constant <code>abc_search_view_preferred_width=0x7f070039</code>
     */
    public static final int abc_search_view_preferred_width = 2131165241;
    /**
     * Constant <code>abc_seekbar_track_background_height_material=0x7f07003a</code>
     */
    public static final int abc_seekbar_track_background_height_material = 2131165242;
    /**
     * Constant <code>abc_seekbar_track_progress_height_material=0x7f07003b</code>
     */
    public static final int abc_seekbar_track_progress_height_material = 2131165243;
    /**
     * Constant <code>abc_select_dialog_padding_start_material=0x7f07003c</code>
     */
    public static final int abc_select_dialog_padding_start_material = 2131165244;
    /**
     * Constant <code>abc_switch_padding=0x7f07003d</code>
     */
    public static final int abc_switch_padding = 2131165245;
    /**
     * Constant <code>abc_text_size_body_1_material=0x7f07003e</code>
     */
    public static final int abc_text_size_body_1_material = 2131165246;
    /**
     * Constant <code>abc_text_size_body_2_material=0x7f07003f</code>
     */
    public static final int abc_text_size_body_2_material = 2131165247;
    /**
     * Constant <code>abc_text_size_button_material=0x7f070040</code>
     */
    public static final int abc_text_size_button_material = 2131165248;
    /**
     * Constant <code>abc_text_size_caption_material=0x7f070041</code>
     */
    public static final int abc_text_size_caption_material = 2131165249;
    /**
     * Constant <code>abc_text_size_display_1_material=0x7f070042</code>
     */
    public static final int abc_text_size_display_1_material = 2131165250;
    /**
     * Constant <code>abc_text_size_display_2_material=0x7f070043</code>
     */
    public static final int abc_text_size_display_2_material = 2131165251;
    /**
     * Constant <code>abc_text_size_display_3_material=0x7f070044</code>
     */
    public static final int abc_text_size_display_3_material = 2131165252;
    /**
     * Constant <code>abc_text_size_display_4_material=0x7f070045</code>
     */
    public static final int abc_text_size_display_4_material = 2131165253;
    /**
     * Constant <code>abc_text_size_headline_material=0x7f070046</code>
     */
    public static final int abc_text_size_headline_material = 2131165254;
    /**
     * Constant <code>abc_text_size_large_material=0x7f070047</code>
     */
    public static final int abc_text_size_large_material = 2131165255;
    /**
     * Constant <code>abc_text_size_medium_material=0x7f070048</code>
     */
    public static final int abc_text_size_medium_material = 2131165256;
    /**
     * Constant <code>abc_text_size_menu_header_material=0x7f070049</code>
     */
    public static final int abc_text_size_menu_header_material = 2131165257;
    /**
     * Constant <code>abc_text_size_menu_material=0x7f07004a</code>
     */
    public static final int abc_text_size_menu_material = 2131165258;
    /**
     * Constant <code>abc_text_size_small_material=0x7f07004b</code>
     */
    public static final int abc_text_size_small_material = 2131165259;
    /**
     * Constant <code>abc_text_size_subhead_material=0x7f07004c</code>
     */
    public static final int abc_text_size_subhead_material = 2131165260;
    /**
     * Constant <code>abc_text_size_subtitle_material_toolbar=0x7f07004d</code>
     */
    public static final int abc_text_size_subtitle_material_toolbar = 2131165261;
    /**
     * Constant <code>abc_text_size_title_material=0x7f07004e</code>
     */
    public static final int abc_text_size_title_material = 2131165262;
    /**
     * Constant <code>abc_text_size_title_material_toolbar=0x7f07004f</code>
     */
    public static final int abc_text_size_title_material_toolbar = 2131165263;
    /**
     * Constant <code>cardview_compat_inset_shadow=0x7f070055</code>
     */
    public static final int cardview_compat_inset_shadow = 2131165269;
    /**
     * Constant <code>cardview_default_elevation=0x7f070056</code>
     */
    public static final int cardview_default_elevation = 2131165270;
    /**
     * Constant <code>cardview_default_radius=0x7f070057</code>
     */
    public static final int cardview_default_radius = 2131165271;
    /**
     * Constant <code>compat_button_inset_horizontal_material=0x7f070058</code>
     */
    public static final int compat_button_inset_horizontal_material = 2131165272;
    /**
     * Constant <code>compat_button_inset_vertical_material=0x7f070059</code>
     */
    public static final int compat_button_inset_vertical_material = 2131165273;
    /**
     * Constant <code>compat_button_padding_horizontal_material=0x7f07005a</code>
     */
    public static final int compat_button_padding_horizontal_material = 2131165274;
    /**
     * Constant <code>compat_button_padding_vertical_material=0x7f07005b</code>
     */
    public static final int compat_button_padding_vertical_material = 2131165275;
    /**
     * Constant <code>compat_control_corner_material=0x7f07005c</code>
     */
    public static final int compat_control_corner_material = 2131165276;
    /**
     * Constant <code>compat_notification_large_icon_max_height=0x7f07005d</code>
     */
    public static final int compat_notification_large_icon_max_height = 2131165277;
    /**
     * Constant <code>compat_notification_large_icon_max_width=0x7f07005e</code>
     */
    public static final int compat_notification_large_icon_max_width = 2131165278;
    /**
     * Constant <code>default_dimension=0x7f070062</code>
     */
    public static final int default_dimension = 2131165282;
    /**
     * Constant <code>mtrl_badge_horizontal_edge_offset=0x7f0700b7</code>
     */
    public static final int mtrl_badge_horizontal_edge_offset = 2131165367;
    /**
     * Constant <code>mtrl_badge_long_text_horizontal_padding=0x7f0700b8</code>
     */
    public static final int mtrl_badge_long_text_horizontal_padding = 2131165368;
    /**
     * Constant <code>mtrl_badge_radius=0x7f0700b9</code>
     */
    public static final int mtrl_badge_radius = 2131165369;
    /**
     * Constant <code>mtrl_badge_text_horizontal_edge_offset=0x7f0700ba</code>
     */
    public static final int mtrl_badge_text_horizontal_edge_offset = 2131165370;
    /**
     * Constant <code>mtrl_badge_text_size=0x7f0700bb</code>
     */
    public static final int mtrl_badge_text_size = 2131165371;
    /**
     * Constant <code>mtrl_badge_with_text_radius=0x7f0700bc</code>
     */
    public static final int mtrl_badge_with_text_radius = 2131165372;
    /**
     * Constant <code>mtrl_bottomappbar_fabOffsetEndMode=0x7f0700bd</code>
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131165373;
    /**
     * Constant <code>mtrl_bottomappbar_fab_bottom_margin=0x7f0700be</code>
     */
    public static final int mtrl_bottomappbar_fab_bottom_margin = 2131165374;
    /**
     * Constant <code>mtrl_bottomappbar_fab_cradle_margin=0x7f0700bf</code>
     */
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131165375;
    /**
     * Constant <code>mtrl_bottomappbar_fab_cradle_rounded_corner_radius=0x7f0700c0</code>
     */
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165376;
    /**
     * Constant <code>mtrl_bottomappbar_fab_cradle_vertical_offset=0x7f0700c1</code>
     */
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131165377;
    /**
     * Constant <code>mtrl_bottomappbar_height=0x7f0700c2</code>
     */
    public static final int mtrl_bottomappbar_height = 2131165378;
    /**
     * Constant <code>mtrl_btn_corner_radius=0x7f0700c3</code>
     */
    public static final int mtrl_btn_corner_radius = 2131165379;
    /**
     * Constant <code>mtrl_btn_dialog_btn_min_width=0x7f0700c4</code>
     */
    public static final int mtrl_btn_dialog_btn_min_width = 2131165380;
    /**
     * Constant <code>mtrl_btn_disabled_elevation=0x7f0700c5</code>
     */
    public static final int mtrl_btn_disabled_elevation = 2131165381;
    /**
     * Constant <code>mtrl_btn_disabled_z=0x7f0700c6</code>
     */
    public static final int mtrl_btn_disabled_z = 2131165382;
    /**
     * Constant <code>mtrl_btn_elevation=0x7f0700c7</code>
     */
    public static final int mtrl_btn_elevation = 2131165383;
    /**
     * Constant <code>mtrl_btn_focused_z=0x7f0700c8</code>
     */
    public static final int mtrl_btn_focused_z = 2131165384;
    /**
     * Constant <code>mtrl_btn_hovered_z=0x7f0700c9</code>
     */
    public static final int mtrl_btn_hovered_z = 2131165385;
    /**
     * Constant <code>mtrl_btn_icon_btn_padding_left=0x7f0700ca</code>
     */
    public static final int mtrl_btn_icon_btn_padding_left = 2131165386;
    /**
     * Constant <code>mtrl_btn_icon_padding=0x7f0700cb</code>
     */
    public static final int mtrl_btn_icon_padding = 2131165387;
    /**
     * Constant <code>mtrl_btn_inset=0x7f0700cc</code>
     */
    public static final int mtrl_btn_inset = 2131165388;
    /**
     * Constant <code>mtrl_btn_letter_spacing=0x7f0700cd</code>
     */
    public static final int mtrl_btn_letter_spacing = 2131165389;
    /**
     * Constant <code>mtrl_btn_padding_bottom=0x7f0700ce</code>
     */
    public static final int mtrl_btn_padding_bottom = 2131165390;
    /**
     * Constant <code>mtrl_btn_padding_left=0x7f0700cf</code>
     */
    public static final int mtrl_btn_padding_left = 2131165391;
    /**
     * Constant <code>mtrl_btn_padding_right=0x7f0700d0</code>
     */
    public static final int mtrl_btn_padding_right = 2131165392;
    /**
     * Constant <code>mtrl_btn_padding_top=0x7f0700d1</code>
     */
    public static final int mtrl_btn_padding_top = 2131165393;
    /**
     * Constant <code>mtrl_btn_pressed_z=0x7f0700d2</code>
     */
    public static final int mtrl_btn_pressed_z = 2131165394;
    /**
     * Constant <code>mtrl_btn_stroke_size=0x7f0700d3</code>
     */
    public static final int mtrl_btn_stroke_size = 2131165395;
    /**
     * Constant <code>mtrl_btn_text_btn_icon_padding=0x7f0700d4</code>
     */
    public static final int mtrl_btn_text_btn_icon_padding = 2131165396;
    /**
     * Constant <code>mtrl_btn_text_btn_padding_left=0x7f0700d5</code>
     */
    public static final int mtrl_btn_text_btn_padding_left = 2131165397;
    /**
     * Constant <code>mtrl_btn_text_btn_padding_right=0x7f0700d6</code>
     */
    public static final int mtrl_btn_text_btn_padding_right = 2131165398;
    /**
     * Constant <code>mtrl_btn_text_size=0x7f0700d7</code>
     */
    public static final int mtrl_btn_text_size = 2131165399;
    /**
     * Constant <code>mtrl_btn_z=0x7f0700d8</code>
     */
    public static final int mtrl_btn_z = 2131165400;
    /**
     * Constant <code>mtrl_calendar_action_padding=0x7f0700d9</code>
     */
    public static final int mtrl_calendar_action_padding = 2131165401;
    /**
     * Constant <code>mtrl_calendar_bottom_padding=0x7f0700da</code>
     */
    public static final int mtrl_calendar_bottom_padding = 2131165402;
    /**
     * Constant <code>mtrl_calendar_content_padding=0x7f0700db</code>
     */
    public static final int mtrl_calendar_content_padding = 2131165403;
    /**
     * Constant <code>mtrl_calendar_day_corner=0x7f0700dc</code>
     */
    public static final int mtrl_calendar_day_corner = 2131165404;
    /**
     * Constant <code>mtrl_calendar_day_height=0x7f0700dd</code>
     */
    public static final int mtrl_calendar_day_height = 0x7f0700dd;
    /**
     * Constant <code>mtrl_calendar_day_horizontal_padding=0x7f0700de</code>
     */
    public static final int mtrl_calendar_day_horizontal_padding = 2131165406;
    /**
     * Constant <code>mtrl_calendar_day_today_stroke=0x7f0700df</code>
     */
    public static final int mtrl_calendar_day_today_stroke = 2131165407;
    /**
     * Constant <code>mtrl_calendar_day_vertical_padding=0x7f0700e0</code>
     */
    public static final int mtrl_calendar_day_vertical_padding = 2131165408;
    /**
     * Constant <code>mtrl_calendar_day_width=0x7f0700e1</code>
     */
    public static final int mtrl_calendar_day_width = 2131165409;
    /**
     * Constant <code>mtrl_calendar_days_of_week_height=0x7f0700e2</code>
     */
    public static final int mtrl_calendar_days_of_week_height = 2131165410;
    /**
     * Constant <code>mtrl_calendar_dialog_background_inset=0x7f0700e3</code>
     */
    public static final int mtrl_calendar_dialog_background_inset = 2131165411;
    /**
     * Constant <code>mtrl_calendar_header_content_padding=0x7f0700e4</code>
     */
    public static final int mtrl_calendar_header_content_padding = 2131165412;
    /**
     * Constant <code>mtrl_calendar_header_content_padding_fullscreen=0x7f0700e5</code>
     */
    public static final int mtrl_calendar_header_content_padding_fullscreen = 2131165413;
    /**
     * Constant <code>mtrl_calendar_header_divider_thickness=0x7f0700e6</code>
     */
    public static final int mtrl_calendar_header_divider_thickness = 2131165414;
    /**
     * Constant <code>mtrl_calendar_header_height=0x7f0700e7</code>
     */
    public static final int mtrl_calendar_header_height = 2131165415;
    /**
     * Constant <code>mtrl_calendar_header_height_fullscreen=0x7f0700e8</code>
     */
    public static final int mtrl_calendar_header_height_fullscreen = 2131165416;
    /**
     * Constant <code>mtrl_calendar_header_selection_line_height=0x7f0700e9</code>
     */
    public static final int mtrl_calendar_header_selection_line_height = 2131165417;
    /**
     * Constant <code>mtrl_calendar_header_text_padding=0x7f0700ea</code>
     */
    public static final int mtrl_calendar_header_text_padding = 2131165418;
    /**
     * Constant <code>mtrl_calendar_header_toggle_margin_bottom=0x7f0700eb</code>
     */
    public static final int mtrl_calendar_header_toggle_margin_bottom = 2131165419;
    /**
     * Constant <code>mtrl_calendar_header_toggle_margin_top=0x7f0700ec</code>
     */
    public static final int mtrl_calendar_header_toggle_margin_top = 2131165420;
    /**
     * Constant <code>mtrl_calendar_maximum_default_fullscreen_width=0x7f0700ed</code>
     */
    public static final int mtrl_calendar_maximum_default_fullscreen_width = 2131165421;
    /**
     * Constant <code>mtrl_calendar_month_horizontal_padding=0x7f0700ee</code>
     */
    public static final int mtrl_calendar_month_horizontal_padding = 2131165422;
    /**
     * Constant <code>mtrl_calendar_month_vertical_padding=0x7f0700ef</code>
     */
    public static final int mtrl_calendar_month_vertical_padding = 2131165423;
    /**
     * Constant <code>mtrl_calendar_navigation_bottom_padding=0x7f0700f0</code>
     */
    public static final int mtrl_calendar_navigation_bottom_padding = 2131165424;
    /**
     * Constant <code>mtrl_calendar_navigation_height=0x7f0700f1</code>
     */
    public static final int mtrl_calendar_navigation_height = 2131165425;
    /**
     * Constant <code>mtrl_calendar_navigation_top_padding=0x7f0700f2</code>
     */
    public static final int mtrl_calendar_navigation_top_padding = 2131165426;
    /**
     * Constant <code>mtrl_calendar_pre_l_text_clip_padding=0x7f0700f3</code>
     */
    public static final int mtrl_calendar_pre_l_text_clip_padding = 2131165427;
    /**
     * Constant <code>mtrl_calendar_selection_baseline_to_top_fullscreen=0x7f0700f4</code>
     */
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131165428;
    /**
     * Constant <code>mtrl_calendar_selection_text_baseline_to_bottom=0x7f0700f5</code>
     */
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131165429;
    /**
     * Constant <code>mtrl_calendar_selection_text_baseline_to_bottom_fullscreen=0x7f0700f6</code>
     */
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131165430;
    /**
     * Constant <code>mtrl_calendar_selection_text_baseline_to_top=0x7f0700f7</code>
     */
    public static final int mtrl_calendar_selection_text_baseline_to_top = 2131165431;
    /**
     * Constant <code>mtrl_calendar_text_input_padding_top=0x7f0700f8</code>
     */
    public static final int mtrl_calendar_text_input_padding_top = 2131165432;
    /**
     * Constant <code>mtrl_calendar_title_baseline_to_top=0x7f0700f9</code>
     */
    public static final int mtrl_calendar_title_baseline_to_top = 2131165433;
    /**
     * Constant <code>mtrl_calendar_title_baseline_to_top_fullscreen=0x7f0700fa</code>
     */
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131165434;
    /**
     * Constant <code>mtrl_calendar_year_corner=0x7f0700fb</code>
     */
    public static final int mtrl_calendar_year_corner = 2131165435;
    /**
     * Constant <code>mtrl_calendar_year_height=0x7f0700fc</code>
     */
    public static final int mtrl_calendar_year_height = 2131165436;
    /**
     * Constant <code>mtrl_calendar_year_horizontal_padding=0x7f0700fd</code>
     */
    public static final int mtrl_calendar_year_horizontal_padding = 2131165437;
    /**
     * Constant <code>mtrl_calendar_year_vertical_padding=0x7f0700fe</code>
     */
    public static final int mtrl_calendar_year_vertical_padding = 2131165438;
    /**
     * Constant <code>mtrl_calendar_year_width=0x7f0700ff</code>
     */
    public static final int mtrl_calendar_year_width = 2131165439;
    /**
     * Constant <code>mtrl_card_checked_icon_margin=0x7f070100</code>
     */
    public static final int mtrl_card_checked_icon_margin = 2131165440;
    /**
     * Constant <code>mtrl_card_checked_icon_size=0x7f070101</code>
     */
    public static final int mtrl_card_checked_icon_size = 2131165441;
    /**
     * Constant <code>mtrl_card_corner_radius=0x7f070102</code>
     */
    public static final int mtrl_card_corner_radius = 2131165442;
    /**
     * Constant <code>mtrl_card_dragged_z=0x7f070103</code>
     */
    public static final int mtrl_card_dragged_z = 2131165443;
    /**
     * Constant <code>mtrl_card_elevation=0x7f070104</code>
     */
    public static final int mtrl_card_elevation = 2131165444;
    /**
     * Constant <code>mtrl_card_spacing=0x7f070105</code>
     */
    public static final int mtrl_card_spacing = 2131165445;
    /**
     * Constant <code>mtrl_chip_pressed_translation_z=0x7f070106</code>
     */
    public static final int mtrl_chip_pressed_translation_z = 2131165446;
    /**
     * Constant <code>mtrl_chip_text_size=0x7f070107</code>
     */
    public static final int mtrl_chip_text_size = 2131165447;
    /**
     * Constant <code>mtrl_exposed_dropdown_menu_popup_elevation=0x7f070108</code>
     */
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f070108;
    /**
     * Constant <code>mtrl_exposed_dropdown_menu_popup_vertical_offset=0x7f070109</code>
     */
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131165449;
    /**
     * Constant <code>mtrl_exposed_dropdown_menu_popup_vertical_padding=0x7f07010a</code>
     */
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f07010a;
    /**
     * Constant <code>mtrl_extended_fab_bottom_padding=0x7f07010b</code>
     */
    public static final int mtrl_extended_fab_bottom_padding = 2131165451;
    /**
     * Constant <code>mtrl_extended_fab_corner_radius=0x7f07010c</code>
     */
    public static final int mtrl_extended_fab_corner_radius = 2131165452;
    /**
     * Constant <code>mtrl_extended_fab_disabled_elevation=0x7f07010d</code>
     */
    public static final int mtrl_extended_fab_disabled_elevation = 2131165453;
    /**
     * Constant <code>mtrl_extended_fab_disabled_translation_z=0x7f07010e</code>
     */
    public static final int mtrl_extended_fab_disabled_translation_z = 2131165454;
    /**
     * Constant <code>mtrl_extended_fab_elevation=0x7f07010f</code>
     */
    public static final int mtrl_extended_fab_elevation = 2131165455;
    /**
     * Constant <code>mtrl_extended_fab_end_padding=0x7f070110</code>
     */
    public static final int mtrl_extended_fab_end_padding = 2131165456;
    /**
     * Constant <code>mtrl_extended_fab_end_padding_icon=0x7f070111</code>
     */
    public static final int mtrl_extended_fab_end_padding_icon = 2131165457;
    /**
     * Constant <code>mtrl_extended_fab_icon_size=0x7f070112</code>
     */
    public static final int mtrl_extended_fab_icon_size = 2131165458;
    /**
     * Constant <code>mtrl_extended_fab_icon_text_spacing=0x7f070113</code>
     */
    public static final int mtrl_extended_fab_icon_text_spacing = 2131165459;
    /**
     * Constant <code>mtrl_extended_fab_min_height=0x7f070114</code>
     */
    public static final int mtrl_extended_fab_min_height = 2131165460;
    /**
     * Constant <code>mtrl_extended_fab_min_width=0x7f070115</code>
     */
    public static final int mtrl_extended_fab_min_width = 2131165461;
    /**
     * Constant <code>mtrl_extended_fab_start_padding=0x7f070116</code>
     */
    public static final int mtrl_extended_fab_start_padding = 2131165462;
    /**
     * Constant <code>mtrl_extended_fab_start_padding_icon=0x7f070117</code>
     */
    public static final int mtrl_extended_fab_start_padding_icon = 2131165463;
    /**
     * Constant <code>mtrl_extended_fab_top_padding=0x7f070118</code>
     */
    public static final int mtrl_extended_fab_top_padding = 2131165464;
    /**
     * Constant <code>mtrl_extended_fab_translation_z_base=0x7f070119</code>
     */
    public static final int mtrl_extended_fab_translation_z_base = 2131165465;
    /**
     * Constant <code>mtrl_extended_fab_translation_z_hovered_focused=0x7f07011a</code>
     */
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131165466;
    /**
     * Constant <code>mtrl_extended_fab_translation_z_pressed=0x7f07011b</code>
     */
    public static final int mtrl_extended_fab_translation_z_pressed = 2131165467;
    /**
     * Constant <code>mtrl_fab_elevation=0x7f07011c</code>
     */
    public static final int mtrl_fab_elevation = 2131165468;
    /**
     * Constant <code>mtrl_fab_min_touch_target=0x7f07011d</code>
     */
    public static final int mtrl_fab_min_touch_target = 0x7f07011d;
    /**
     * Constant <code>mtrl_fab_translation_z_hovered_focused=0x7f07011e</code>
     */
    public static final int mtrl_fab_translation_z_hovered_focused = 2131165470;
    /**
     * Constant <code>mtrl_fab_translation_z_pressed=0x7f07011f</code>
     */
    public static final int mtrl_fab_translation_z_pressed = 2131165471;
    /**
     * Constant <code>mtrl_high_ripple_default_alpha=0x7f070120</code>
     */
    public static final int mtrl_high_ripple_default_alpha = 2131165472;
    /**
     * Constant <code>mtrl_high_ripple_focused_alpha=0x7f070121</code>
     */
    public static final int mtrl_high_ripple_focused_alpha = 2131165473;
    /**
     * Constant <code>mtrl_high_ripple_hovered_alpha=0x7f070122</code>
     */
    public static final int mtrl_high_ripple_hovered_alpha = 2131165474;
    /**
     * Constant <code>mtrl_high_ripple_pressed_alpha=0x7f070123</code>
     */
    public static final int mtrl_high_ripple_pressed_alpha = 2131165475;
    /**
     * Constant <code>mtrl_large_touch_target=0x7f070124</code>
     */
    public static final int mtrl_large_touch_target = 2131165476;
    /**
     * Constant <code>mtrl_low_ripple_default_alpha=0x7f070125</code>
     */
    public static final int mtrl_low_ripple_default_alpha = 2131165477;
    /**
     * Constant <code>mtrl_low_ripple_focused_alpha=0x7f070126</code>
     */
    public static final int mtrl_low_ripple_focused_alpha = 2131165478;
    /**
     * Constant <code>mtrl_low_ripple_hovered_alpha=0x7f070127</code>
     */
    public static final int mtrl_low_ripple_hovered_alpha = 2131165479;
    /**
     * Constant <code>mtrl_low_ripple_pressed_alpha=0x7f070128</code>
     */
    public static final int mtrl_low_ripple_pressed_alpha = 2131165480;
    /**
     * Constant <code>mtrl_min_touch_target_size=0x7f070129</code>
     */
    public static final int mtrl_min_touch_target_size = 2131165481;
    /**
     * Constant <code>mtrl_navigation_elevation=0x7f07012a</code>
     */
    public static final int mtrl_navigation_elevation = 2131165482;
    /**
     * Constant <code>mtrl_navigation_item_horizontal_padding=0x7f07012b</code>
     */
    public static final int mtrl_navigation_item_horizontal_padding = 2131165483;
    /**
     * Constant <code>mtrl_navigation_item_icon_padding=0x7f07012c</code>
     */
    public static final int mtrl_navigation_item_icon_padding = 2131165484;
    /**
     * Constant <code>mtrl_navigation_item_icon_size=0x7f07012d</code>
     */
    public static final int mtrl_navigation_item_icon_size = 2131165485;
    /**
     * Constant <code>mtrl_navigation_item_shape_horizontal_margin=0x7f07012e</code>
     */
    public static final int mtrl_navigation_item_shape_horizontal_margin = 2131165486;
    /**
     * Constant <code>mtrl_navigation_item_shape_vertical_margin=0x7f07012f</code>
     */
    public static final int mtrl_navigation_item_shape_vertical_margin = 2131165487;
    /**
     * Constant <code>mtrl_shape_corner_size_large_component=0x7f070130</code>
     */
    public static final int mtrl_shape_corner_size_large_component = 2131165488;
    /**
     * Constant <code>mtrl_shape_corner_size_medium_component=0x7f070131</code>
     */
    public static final int mtrl_shape_corner_size_medium_component = 2131165489;
    /**
     * Constant <code>mtrl_shape_corner_size_small_component=0x7f070132</code>
     */
    public static final int mtrl_shape_corner_size_small_component = 0x7f070132;
    /**
     * Constant <code>mtrl_snackbar_action_text_color_alpha=0x7f070133</code>
     */
    public static final int mtrl_snackbar_action_text_color_alpha = 2131165491;
    /**
     * Constant <code>mtrl_snackbar_background_corner_radius=0x7f070134</code>
     */
    public static final int mtrl_snackbar_background_corner_radius = 0x7f070134;
    /**
     * Constant <code>mtrl_snackbar_background_overlay_color_alpha=0x7f070135</code>
     */
    public static final int mtrl_snackbar_background_overlay_color_alpha = 2131165493;
    /**
     * Constant <code>mtrl_snackbar_margin=0x7f070136</code>
     */
    public static final int mtrl_snackbar_margin = 2131165494;
    /**
     * Constant <code>mtrl_switch_thumb_elevation=0x7f070137</code>
     */
    public static final int mtrl_switch_thumb_elevation = 2131165495;
    /**
     * Constant <code>mtrl_textinput_box_corner_radius_medium=0x7f070138</code>
     */
    public static final int mtrl_textinput_box_corner_radius_medium = 2131165496;
    /**
     * Constant <code>mtrl_textinput_box_corner_radius_small=0x7f070139</code>
     */
    public static final int mtrl_textinput_box_corner_radius_small = 2131165497;
    /**
     * Constant <code>mtrl_textinput_box_label_cutout_padding=0x7f07013a</code>
     */
    public static final int mtrl_textinput_box_label_cutout_padding = 0x7f07013a;
    /**
     * Constant <code>mtrl_textinput_box_stroke_width_default=0x7f07013b</code>
     */
    public static final int mtrl_textinput_box_stroke_width_default = 0x7f07013b;
    /**
     * Constant <code>mtrl_textinput_box_stroke_width_focused=0x7f07013c</code>
     */
    public static final int mtrl_textinput_box_stroke_width_focused = 0x7f07013c;
    /**
     * Constant <code>mtrl_textinput_end_icon_margin_start=0x7f07013d</code>
     */
    public static final int mtrl_textinput_end_icon_margin_start = 2131165501;
    /**
     * Constant <code>mtrl_textinput_outline_box_expanded_padding=0x7f07013e</code>
     */
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131165502;
    /**
     * Constant <code>mtrl_textinput_start_icon_margin_end=0x7f07013f</code>
     */
    public static final int mtrl_textinput_start_icon_margin_end = 2131165503;
    /**
     * Constant <code>mtrl_toolbar_default_height=0x7f070140</code>
     */
    public static final int mtrl_toolbar_default_height = 2131165504;
    /**
     * Constant <code>test_mtrl_calendar_day_cornerSize=0x7f070163</code>
     */
    public static final int test_mtrl_calendar_day_cornerSize = 2131165539;
    /**
     * Constant <code>notification_action_icon_size=0x7f070144</code>
     */
    public static final int notification_action_icon_size = 2131165508;
    /**
     * Constant <code>notification_action_text_size=0x7f070145</code>
     */
    public static final int notification_action_text_size = 2131165509;
    /**
     * Constant <code>notification_big_circle_margin=0x7f070146</code>
     */
    public static final int notification_big_circle_margin = 2131165510;
    /**
     * Constant <code>notification_content_margin_start=0x7f070147</code>
     */
    public static final int notification_content_margin_start = 2131165511;
    /**
     * Constant <code>notification_large_icon_height=0x7f070148</code>
     */
    public static final int notification_large_icon_height = 2131165512;
    /**
     * Constant <code>notification_large_icon_width=0x7f070149</code>
     */
    public static final int notification_large_icon_width = 2131165513;
    /**
     * Constant <code>notification_main_column_padding_top=0x7f07014a</code>
     */
    public static final int notification_main_column_padding_top = 2131165514;
    /**
     * Constant <code>notification_media_narrow_margin=0x7f07014b</code>
     */
    public static final int notification_media_narrow_margin = 2131165515;
    /**
     * Constant <code>notification_right_icon_size=0x7f07014c</code>
     */
    public static final int notification_right_icon_size = 2131165516;
    /**
     * Constant <code>notification_right_side_padding_top=0x7f07014d</code>
     */
    public static final int notification_right_side_padding_top = 2131165517;
    /**
     * Constant <code>notification_small_icon_background_padding=0x7f07014e</code>
     */
    public static final int notification_small_icon_background_padding = 2131165518;
    /**
     * Constant <code>notification_small_icon_size_as_large=0x7f07014f</code>
     */
    public static final int notification_small_icon_size_as_large = 2131165519;
    /**
     * Constant <code>notification_subtext_size=0x7f070150</code>
     */
    public static final int notification_subtext_size = 2131165520;
    /**
     * Constant <code>notification_top_pad=0x7f070151</code>
     */
    public static final int notification_top_pad = 2131165521;
    /**
     * Constant <code>notification_top_pad_large_text=0x7f070152</code>
     */
    public static final int notification_top_pad_large_text = 2131165522;
    /**
     * Constant <code>fastscroll_default_thickness=0x7f070096</code>
     */
    public static final int fastscroll_default_thickness = 2131165334;
    /**
     * Constant <code>fastscroll_margin=0x7f070097</code>
     */
    public static final int fastscroll_margin = 2131165335;
    /**
     * Constant <code>fastscroll_minimum_range=0x7f070098</code>
     */
    public static final int fastscroll_minimum_range = 2131165336;
    /**
     * Constant <code>item_touch_helper_max_drag_scroll_per_frame=0x7f0700a5</code>
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165349;
    /**
     * Constant <code>item_touch_helper_swipe_escape_max_velocity=0x7f0700a6</code>
     */
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165350;
    /**
     * Constant <code>item_touch_helper_swipe_escape_velocity=0x7f0700a7</code>
     */
    public static final int item_touch_helper_swipe_escape_velocity = 2131165351;
    /**
     * Constant <code>material_emphasis_disabled=0x7f0700ac</code>
     */
    public static final int material_emphasis_disabled = 2131165356;
    /**
     * Constant <code>material_emphasis_high_type=0x7f0700ad</code>
     */
    public static final int material_emphasis_high_type = 2131165357;
    /**
     * Constant <code>material_emphasis_medium=0x7f0700ae</code>
     */
    public static final int material_emphasis_medium = 2131165358;
    /**
     * Constant <code>material_text_view_test_line_height=0x7f0700af</code>
     */
    public static final int material_text_view_test_line_height = 2131165359;
    /**
     * Constant <code>material_text_view_test_line_height_override=0x7f0700b0</code>
     */
    public static final int material_text_view_test_line_height_override = 2131165360;
    /**
     * Constant <code>mtrl_alert_dialog_background_inset_bottom=0x7f0700b2</code>
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 2131165362;
    /**
     * Constant <code>mtrl_alert_dialog_background_inset_end=0x7f0700b3</code>
     */
    public static final int mtrl_alert_dialog_background_inset_end = 2131165363;
    /**
     * Constant <code>mtrl_alert_dialog_background_inset_start=0x7f0700b4</code>
     */
    public static final int mtrl_alert_dialog_background_inset_start = 2131165364;
    /**
     * Constant <code>mtrl_alert_dialog_background_inset_top=0x7f0700b5</code>
     */
    public static final int mtrl_alert_dialog_background_inset_top = 2131165365;
    /**
     * Constant <code>mtrl_alert_dialog_picker_background_inset=0x7f0700b6</code>
     */
    public static final int mtrl_alert_dialog_picker_background_inset = 2131165366;
    /**
     * Constant <code>tooltip_corner_radius=0x7f07016f</code>
     */
    public static final int tooltip_corner_radius = 2131165551;
    /**
     * Constant <code>tooltip_horizontal_padding=0x7f070170</code>
     */
    public static final int tooltip_horizontal_padding = 2131165552;
    /**
     * Constant <code>tooltip_margin=0x7f070171</code>
     */
    public static final int tooltip_margin = 2131165553;
    /**
     * Constant <code>tooltip_precise_anchor_extra_offset=0x7f070172</code>
     */
    public static final int tooltip_precise_anchor_extra_offset = 2131165554;
    /**
     * Constant <code>tooltip_precise_anchor_threshold=0x7f070173</code>
     */
    public static final int tooltip_precise_anchor_threshold = 2131165555;
    /**
     * Constant <code>tooltip_vertical_padding=0x7f070174</code>
     */
    public static final int tooltip_vertical_padding = 2131165556;
    /**
     * Constant <code>tooltip_y_offset_non_touch=0x7f070175</code>
     */
    public static final int tooltip_y_offset_non_touch = 2131165557;
    /**
     * Constant <code>tooltip_y_offset_touch=0x7f070176</code>
     */
    public static final int tooltip_y_offset_touch = 2131165558;
}
