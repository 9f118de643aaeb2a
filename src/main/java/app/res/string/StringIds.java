/*
 * Holds named int identifiers that other code reads through static fields, one per string entry.
 * Most are constant expressions, so the compiler copies their values into calling code.
 * ayp_null_time is a blank final set once in the static initializer, so reads go through the field
 * at run time and it cannot serve as a switch case label.
 */
package app.res.string;

public final class StringIds {

	/**
	 * The first two entries are out of numeric order; from abc_action_bar_home_description on,
	 * values rise by one per field, from 2131886083 through 2131886109.
	 */
	public static final int search_menu_title = 2131888987;
	public static final int status_bar_notification_info_overflow = 2131889643;
	public static final int abc_action_bar_home_description = 2131886083;
	public static final int abc_action_bar_up_description = 2131886084;
	public static final int abc_action_menu_overflow_description = 2131886085;
	public static final int abc_action_mode_done = 2131886086;
	public static final int abc_activity_chooser_view_see_all = 2131886087;
	public static final int abc_activitychooserview_choose_application = 2131886088;
	public static final int abc_capital_off = 2131886089;
	public static final int abc_capital_on = 2131886090;
	public static final int abc_menu_alt_shortcut_label = 2131886091;
	public static final int abc_menu_ctrl_shortcut_label = 2131886092;
	public static final int abc_menu_delete_shortcut_label = 2131886093;
	public static final int abc_menu_enter_shortcut_label = 2131886094;
	public static final int abc_menu_function_shortcut_label = 2131886095;
	public static final int abc_menu_meta_shortcut_label = 2131886096;
	public static final int abc_menu_shift_shortcut_label = 2131886097;
	public static final int abc_menu_space_shortcut_label = 2131886098;
	public static final int abc_menu_sym_shortcut_label = 2131886099;
	public static final int abc_prepend_shortcut_label = 2131886100;
	public static final int abc_search_hint = 2131886101;
	public static final int abc_searchview_description_clear = 2131886102;
	public static final int abc_searchview_description_query = 2131886103;
	public static final int abc_searchview_description_search = 2131886104;
	public static final int abc_searchview_description_submit = 2131886105;
	public static final int abc_searchview_description_voice = 2131886106;
	public static final int abc_shareactionprovider_share_with = 2131886107;
	public static final int abc_shareactionprovider_share_with_application = 2131886108;
	public static final int abc_toolbar_collapse_description = 2131886109;
	/**
	 * The ayp_ group runs consecutively from 2131886203 to 2131886209, with 2131886207 held by
	 * ayp_null_time through the static block.
	 */
	public static final int ayp_custom_action_left = 2131886203;
	public static final int ayp_custom_action_right = 2131886204;
	public static final int ayp_full_screen_button = 2131886205;
	public static final int ayp_live = 2131886206;
	public static final int ayp_null_time;
	public static final int ayp_open_video_in_youtube = 2131886208;
	public static final int ayp_play_button = 2131886209;
	/**
	 * The analytics event names that the welcome page logs, consecutive at 2131886282 and 2131886283.
	 */
	public static final int fa_app_open = 2131886282;
	public static final int fa_first_open = 2131886283;

	static {
		// A blank final must be assigned exactly once here; a missing or second assignment fails
		// to compile.
		ayp_null_time = 2131886207;
	}
	
}
