/*
 * Fourteen R.id values copied into mutable static int fields when the class initializes. The
 * numbered names say nothing of the view: viewId7 to viewId9, for example, hold the alpha mask,
 * icon and text ids.
 */
package playlink.support;

public final class ViewIds {
    public static int viewId0 = R.id.service_account_url;
    public static int viewId1 = R.id.toolbar;
    public static int viewId2 = R.id.token_url;
    public static int viewId3 = R.id.chatroom_input_time_limit_type;
    public static int viewId4 = R.id.chatroom_input_time_limit_type_custom_value;
    public static int viewId5 = R.id.gifting_config_separator;
    public static int viewId6 = R.id.session_log_option_spinner;
    public static int viewId7 = R.id.alpha_mask;
    public static int viewId8 = R.id.alpha_icon;
    public static int viewId9 = R.id.alpha_text;
    public static int viewId10 = R.id.announcement_input_time_limit_type_custom_value;
    public static int viewId11 = R.id.marquee_hint;
    public static int viewId12 = R.id.session_settings_section;
    public static int viewId13 = R.id.user_settings_section;
}
