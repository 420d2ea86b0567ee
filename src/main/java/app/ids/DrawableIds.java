/*
 * Holds drawable-named int ids as public static fields that callers read directly: drawableA0a
 * through drawableA7m are literals, and the last ten fields are copied from R.drawable when the
 * class is initialized. No method computes, looks up or checks a value. Because no field is final,
 * any code can reassign one, so a value read elsewhere may differ from the one written here.
 */
package app.ids;

import me.yidui.R;

/**
 * Final, so it can't be extended; with no constructor declared, Java supplies a public no-arg one,
 * though every member is static, so reading a field needs no instance.
 */
public final class DrawableIds {
	/**
	 * From here to drawableA7m the literals rise strictly in declaration order, for example
	 * 2131230913 then 2131230931, a step of 18; nothing in this class relies on that order.
	 */
	public static int drawableA0a = 2131230913;
	/**
	 * Since these fields are not final they are not constant expressions, so none of them can be
	 * used as a switch case label or an annotation value.
	 */
	public static int drawableA0b = 2131230931;
	public static int drawableA0c = 2131231008;
	public static int drawableA0d = 2131231009;
	public static int drawableA0e = 2131231055;
	public static int drawableA0f = 2131231056;
	public static int drawableA0g = 2131231057;
	public static int drawableA0h = 2131231064;
	public static int drawableA0i = 2131231097;
	public static int drawableA0j = 2131231098;
	public static int drawableA0k = 2131231215;
	public static int drawableA0l = 2131231216;
	public static int drawableA0m = 2131231258;
	/**
	 * drawableA0n to drawableA0q hold four consecutive values, 2131231331 to 2131231334, each one
	 * above the last.
	 */
	public static int drawableA0n = 2131231331;
	public static int drawableA0o = 2131231332;
	public static int drawableA0p = 2131231333;
	public static int drawableA0q = 2131231334;
	public static int drawableA0r = 2131231360;
	public static int drawableA0s = 2131231378;
	public static int drawableA0t = 2131231379;
	public static int drawableA0u = 2131231381;
	public static int drawableA0v = 2131231391;
	public static int drawableA0w = 2131231446;
	public static int drawableA0x = 2131231448;
	public static int drawableA0y = 2131231449;
	public static int drawableA0z = 2131231550;
	public static int drawableA1a = 2131231551;
	public static int drawableA1b = 2131231552;
	/**
	 * The sequence jumps here from 2131231552 to 2131232256, a gap of 704, then drawableA1c to
	 * drawableA1e run consecutively.
	 */
	public static int drawableA1c = 2131232256;
	public static int drawableA1d = 2131232257;
	public static int drawableA1e = 2131232258;
	/**
	 * drawableA1f to drawableA1k take 2131232325 through 2131232330 with no gaps.
	 */
	public static int drawableA1f = 2131232325;
	public static int drawableA1g = 2131232326;
	public static int drawableA1h = 2131232327;
	public static int drawableA1i = 2131232328;
	public static int drawableA1j = 2131232329;
	public static int drawableA1k = 2131232330;
	/**
	 * The run skips 2131232331 and 2131232332 and resumes at 2131232333, continuing unbroken
	 * through drawableA2r at 2131232365, 33 fields in all.
	 */
	public static int drawableA1l = 2131232333;
	public static int drawableA1m = 2131232334;
	public static int drawableA1n = 2131232335;
	public static int drawableA1o = 2131232336;
	public static int drawableA1p = 2131232337;
	public static int drawableA1q = 2131232338;
	public static int drawableA1r = 2131232339;
	public static int drawableA1s = 2131232340;
	public static int drawableA1t = 2131232341;
	public static int drawableA1u = 2131232342;
	public static int drawableA1v = 2131232343;
	public static int drawableA1w = 2131232344;
	public static int drawableA1x = 2131232345;
	public static int drawableA1y = 2131232346;
	public static int drawableA1z = 2131232347;
	public static int drawableA2a = 2131232348;
	public static int drawableA2b = 2131232349;
	public static int drawableA2c = 2131232350;
	public static int drawableA2d = 2131232351;
	public static int drawableA2e = 2131232352;
	public static int drawableA2f = 2131232353;
	public static int drawableA2g = 2131232354;
	public static int drawableA2h = 2131232355;
	public static int drawableA2i = 2131232356;
	public static int drawableA2j = 2131232357;
	public static int drawableA2k = 2131232358;
	public static int drawableA2l = 2131232359;
	public static int drawableA2m = 2131232360;
	public static int drawableA2n = 2131232361;
	public static int drawableA2o = 2131232362;
	public static int drawableA2p = 2131232363;
	public static int drawableA2q = 2131232364;
	public static int drawableA2r = 2131232365;
	public static int drawableA2s = 2131232391;
	public static int drawableA2t = 2131232392;
	/**
	 * drawableA2u to drawableA2z are six consecutive values, 2131232678 to 2131232683.
	 */
	public static int drawableA2u = 2131232678;
	public static int drawableA2v = 2131232679;
	public static int drawableA2w = 2131232680;
	public static int drawableA2x = 2131232681;
	public static int drawableA2y = 2131232682;
	public static int drawableA2z = 2131232683;
	public static int drawableA3a = 2131232720;
	public static int drawableA3b = 2131232735;
	public static int drawableA3c = 2131232736;
	public static int drawableA3d = 2131232795;
	public static int drawableA3e = 2131232796;
	public static int drawableA3f = 2131232798;
	public static int drawableA3g = 2131232804;
	public static int drawableA3h = 2131232805;
	public static int drawableA3i = 2131232824;
	public static int drawableA3j = 2131232826;
	/**
	 * The longest unbroken run starts here: drawableA3k at 2131232915 through drawableA4r at
	 * 2131232948, 34 consecutive values.
	 */
	public static int drawableA3k = 2131232915;
	public static int drawableA3l = 2131232916;
	public static int drawableA3m = 2131232917;
	public static int drawableA3n = 2131232918;
	public static int drawableA3o = 2131232919;
	public static int drawableA3p = 2131232920;
	public static int drawableA3q = 2131232921;
	public static int drawableA3r = 2131232922;
	public static int drawableA3s = 2131232923;
	public static int drawableA3t = 2131232924;
	public static int drawableA3u = 2131232925;
	public static int drawableA3v = 2131232926;
	public static int drawableA3w = 2131232927;
	public static int drawableA3x = 2131232928;
	public static int drawableA3y = 2131232929;
	public static int drawableA3z = 2131232930;
	public static int drawableA4a = 2131232931;
	public static int drawableA4b = 2131232932;
	public static int drawableA4c = 2131232933;
	public static int drawableA4d = 2131232934;
	public static int drawableA4e = 2131232935;
	public static int drawableA4f = 2131232936;
	public static int drawableA4g = 2131232937;
	public static int drawableA4h = 2131232938;
	public static int drawableA4i = 2131232939;
	public static int drawableA4j = 2131232940;
	public static int drawableA4k = 2131232941;
	public static int drawableA4l = 2131232942;
	public static int drawableA4m = 2131232943;
	public static int drawableA4n = 2131232944;
	public static int drawableA4o = 2131232945;
	public static int drawableA4p = 2131232946;
	public static int drawableA4q = 2131232947;
	public static int drawableA4r = 2131232948;
	/**
	 * drawableA4s to drawableA4x are consecutive from 2131233123 to 2131233128; after that
	 * drawableA4y and drawableA4z step by two, skipping 2131233129 and 2131233131.
	 */
	public static int drawableA4s = 2131233123;
	public static int drawableA4t = 2131233124;
	public static int drawableA4u = 2131233125;
	public static int drawableA4v = 2131233126;
	public static int drawableA4w = 2131233127;
	public static int drawableA4x = 2131233128;
	public static int drawableA4y = 2131233130;
	public static int drawableA4z = 2131233132;
	/**
	 * drawableA5a to drawableA5e fill 2131233136 through 2131233140.
	 */
	public static int drawableA5a = 2131233136;
	public static int drawableA5b = 2131233137;
	public static int drawableA5c = 2131233138;
	public static int drawableA5d = 2131233139;
	public static int drawableA5e = 2131233140;
	/**
	 * drawableA5f to drawableA5h are consecutive, 2131233245 to 2131233247.
	 */
	public static int drawableA5f = 2131233245;
	public static int drawableA5g = 2131233246;
	public static int drawableA5h = 2131233247;
	public static int drawableA5i = 2131233370;
	/**
	 * drawableA5j to drawableA5m are four consecutive values starting at 2131233402.
	 */
	public static int drawableA5j = 2131233402;
	public static int drawableA5k = 2131233403;
	public static int drawableA5l = 2131233404;
	public static int drawableA5m = 2131233405;
	public static int drawableA5n = 2131233471;
	public static int drawableA5o = 2131233473;
	public static int drawableA5p = 2131233475;
	public static int drawableA5q = 2131233533;
	public static int drawableA5r = 2131233566;
	public static int drawableA5s = 2131233571;
	public static int drawableA5t = 2131233631;
	public static int drawableA5u = 2131233632;
	public static int drawableA5v = 2131233774;
	public static int drawableA5w = 2131233791;
	public static int drawableA5x = 2131233792;
	public static int drawableA5y = 2131233796;
	public static int drawableA5z = 2131233797;
	public static int drawableA6a = 2131233838;
	public static int drawableA6b = 2131233857;
	public static int drawableA6c = 2131233858;
	public static int drawableA6d = 2131234124;
	public static int drawableA6e = 2131234127;
	public static int drawableA6f = 2131234131;
	public static int drawableA6g = 2131234132;
	public static int drawableA6h = 2131234147;
	public static int drawableA6i = 2131234148;
	public static int drawableA6j = 2131234177;
	public static int drawableA6k = 2131234178;
	/**
	 * drawableA6l to drawableA6n take 2131234288, 2131234289 and 2131234290.
	 */
	public static int drawableA6l = 2131234288;
	public static int drawableA6m = 2131234289;
	public static int drawableA6n = 2131234290;
	public static int drawableA6o = 2131234330;
	public static int drawableA6p = 2131234344;
	public static int drawableA6q = 2131234345;
	public static int drawableA6r = 2131234347;
	/**
	 * drawableA6s to drawableA6u run 2131234828 to 2131234830, followed by a step of 11 to
	 * drawableA6v.
	 */
	public static int drawableA6s = 2131234828;
	public static int drawableA6t = 2131234829;
	public static int drawableA6u = 2131234830;
	public static int drawableA6v = 2131234841;
	public static int drawableA6w = 2131235177;
	public static int drawableA6x = 2131235233;
	public static int drawableA6y = 2131235239;
	public static int drawableA6z = 2131235263;
	public static int drawableA7a = 2131235266;
	public static int drawableA7b = 2131235316;
	/**
	 * drawableA7c and drawableA7d stand alone; the step from 2131235494 to 2131235710 is 216.
	 */
	public static int drawableA7c = 2131235494;
	public static int drawableA7d = 2131235710;
	/**
	 * drawableA7e to drawableA7g are the last consecutive trio, 2131236103 to 2131236105.
	 */
	public static int drawableA7e = 2131236103;
	public static int drawableA7f = 2131236104;
	public static int drawableA7g = 2131236105;
	public static int drawableA7h = 2131236216;
	public static int drawableA7i = 2131236271;
	public static int drawableA7j = 2131236479;
	public static int drawableA7k = 2131236480;
	public static int drawableA7l = 2131236580;
	/**
	 * drawableA7m is the last and largest literal, 2131236582, which is 5669 above drawableA0a.
	 */
	public static int drawableA7m = 2131236582;
	/**
	 * From here each value is copied from the matching R.drawable field instead of being written
	 * as a literal; Java copies it when this class is initialized, or inlines it at compile time
	 * if that source field is a constant, so a later change to the source field does not show up
	 * here.
	 */
	public static int authEntryIconActive = R.drawable.auth_entry_icon_active;
	public static int authEntryIconIdle = R.drawable.auth_entry_icon_idle;
	public static int btnBgAgree = R.drawable.btn_bg_agree;
	public static int btnBgJoin = R.drawable.btn_bg_join;
	public static int btnBgRenew = R.drawable.btn_bg_renew;
	public static int btnBgUpgrade = R.drawable.btn_bg_upgrade;
	public static int btnBgViewTask = R.drawable.btn_bg_view_task;
	public static int cpRoomBtnLeftTop = R.drawable.cp_room_btn_left_top;
	public static int cpRoomBtnRightBottom = R.drawable.cp_room_btn_right_bottom;
	/**
	 * Last field; like the nine before it, its value comes only from R.drawable, not from any
	 * literal in this class.
	 */
	public static int cpRoomFriendBg = R.drawable.cp_room_friend_bg;
}
