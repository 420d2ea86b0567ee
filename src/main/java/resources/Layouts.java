package resources;

import me.yidui.R;

/**
 * Layouts of the filler screens that import this table.
 */
public final class Layouts
{
	public static int layoutEncrypted16 = R.layout.layout_encrypted16;
	public static int layoutExpression12 = R.layout.layout_expression12;
}
