/*
 * Holds two int ids: one literal, and one copied from R.layout when the class initializes.
 */
package app.ids;

import me.yidui.R;

public final class LayoutIds {
	public static int layoutA0a = 2130969698;
	public static int authEntryWidget = R.layout.auth_entry_widget;
}
