/*
 * Holds int drawable identifiers; the three blank finals get values in the static block, so unlike
 * the other constants they are not inlined into callers.
 */
package app.res.drawable;

public final class DrawableIds {

	public static final int list_focused_nineyi= 2131689475;
	public static final int list_pressed_nineyi =2131689476;
	public static final int menu_dropdown_panel_nineyi=2131689477;
	public static final int ic_launcher;
	public static final int bg_member_defaultcard;
	public static final int bg_coupononly_title;

	static {
		bg_coupononly_title = 2131689472;
		bg_member_defaultcard = 2131689473;
		ic_launcher = 2131689474;
	}
	
}
