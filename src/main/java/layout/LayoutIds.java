package layout;

import me.yidui.R;

/**
 * Layouts of the filler screens that import this table.
 */
public final class LayoutIds
{
	public static int activityBackend1 = R.layout.activity_backend1;
	public static int activityConditional17 = R.layout.activity_conditional17;
	public static int markup13Layout = R.layout.markup13_layout;
	public static int markup3Layout = R.layout.markup3_layout;
}
