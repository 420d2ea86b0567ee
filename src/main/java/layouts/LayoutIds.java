package layouts;

import me.yidui.R;

/**
 * Layouts of the filler screens that import this table.
 */
public final class LayoutIds
{
	public static int activityAbs15 = R.layout.activity_abs15;
	public static int activityAlg14 = R.layout.layouts_activity_alg14;
	public static int activityArgs9 = R.layout.layouts_activity_args9;
	public static int activityFun18 = R.layout.activity_fun18;
	public static int activityHashing6 = R.layout.activity_hashing6;
	public static int activityTesting19 = R.layout.activity_testing19;
	public static int activity_authorization2 = R.layout.activity_authorization2;
	public static int activity_backend13 = R.layout.activity_backend13;
	public static int activity_operator15 = R.layout.activity_operator15;
	public static int activity_staging1 = R.layout.layouts_activity_staging1;
	public static int hostname2Activity = R.layout.hostname2_activity;
	public static int index13Activity = R.layout.index13_activity;
}
