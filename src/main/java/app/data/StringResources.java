package app.data;

/**
 * Integer string resource IDs that code passes to Context.getString, as
 * EngagementManager.activateSubject does for its code-length error. Most of the fields are
 * compile-time constants, which the compiler copies into the classes that read them. Six fields
 * are blank finals set in the static block. They are not constant expressions, so each read goes
 * to this class at run time, and the first read triggers its initialization.
 */
public final class StringResources {
    public static final int abc_action_bar_home_description = 2131886158;
    public static final int abc_action_bar_up_description = 2131886159;
    public static final int abc_action_menu_overflow_description = 2131886160;
    public static final int abc_action_mode_done = 2131886161;
    public static final int abc_activity_chooser_view_see_all = 2131886162;
    public static final int abc_activitychooserview_choose_application = 2131886163;
    public static final int abc_capital_off = 2131886164;
    public static final int abc_capital_on = 2131886165;
    public static final int abc_menu_alt_shortcut_label = 2131886166;
    public static final int abc_menu_ctrl_shortcut_label = 2131886167;
    public static final int abc_menu_delete_shortcut_label = 2131886168;
    public static final int abc_menu_enter_shortcut_label = 2131886169;
    public static final int abc_menu_function_shortcut_label = 2131886170;
    public static final int abc_menu_meta_shortcut_label = 2131886171;
    public static final int abc_menu_shift_shortcut_label = 2131886172;
    public static final int abc_menu_space_shortcut_label = 2131886173;
    public static final int abc_menu_sym_shortcut_label = 2131886174;
    public static final int abc_prepend_shortcut_label = 2131886175;
    public static final int abc_search_hint = 2131886176;
    public static final int abc_searchview_description_clear = 2131886177;
    public static final int abc_searchview_description_query = 2131886178;
    public static final int abc_searchview_description_search = 2131886179;
    public static final int abc_searchview_description_submit = 2131886180;
    public static final int abc_searchview_description_voice = 2131886181;
    public static final int abc_shareactionprovider_share_with = 2131886182;
    public static final int abc_shareactionprovider_share_with_application = 2131886183;
    public static final int abc_toolbar_collapse_description = 2131886184;
    /**
     * Blank final: this is not a compile-time constant, and it gets its value only in the static
     * block below.
     */
    public static final int activation_study_error_code_length;
    public static final int activation_subject_error_code_length;
    public static final int app_name = 2131886208;
    public static final int config_date_format = 2131886258;
    /**
     * Also a blank final. EngagementManager does not read it directly.
     */
    public static final int no_user_found;
    public static final int search_menu_title = 2131886550;
    public static final int status_bar_notification_info_overflow = 2131886691;
    public static final int subject_mins_format;
    public static final int subject_readable_date_format;
    public static final int subject_secs_format;

    static {
        // Java requires each blank static final to be assigned exactly once here. Removing an
        // assignment, or adding a second one, stops compilation.
        activation_study_error_code_length = 2131886193;
        activation_subject_error_code_length = 2131886199;
        no_user_found = 2131886467;
        subject_mins_format = 2131886755;
        subject_readable_date_format = 2131886764;
        subject_secs_format = 2131886777;
    }
}
