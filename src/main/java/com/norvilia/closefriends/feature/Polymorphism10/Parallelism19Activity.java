/*
 * Sets up an activity whose onCreate only inflates a layout, plus public no-argument helpers that
 * each build a short text and overwrite one fixed file with it. There are three kinds of text: the
 * screen width in inches from the system display metrics, a string of the form year-01-01 derived
 * from the current year, and a duration string built from hard-coded counts. Every helper writes
 * only when its target file already exists. The helpers share no fields, so they can be called in
 * any order, and onCreate calls none of them.
 */
package com.norvilia.closefriends.feature.Polymorphism10;

import resources.LayoutIds;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * All state is local to each method, so calls affect one another only through the files they
 * overwrite, and several helpers share the same path.
 */
public class Parallelism19Activity extends Activity {
public void method0(){
// Resources.getSystem() gives system-wide metrics, so this works without this activity's own
// resources or context.
DisplayMetrics displayMetrics269 = Resources.getSystem().getDisplayMetrics();
// widthPixels is an int and xdpi a float, so the division is done in float. For example, 1080
// pixels at 400.0 dots per inch gives 2.7 inches. A zero xdpi yields Infinity rather than
// throwing.
float width426 = displayMetrics269.widthPixels / displayMetrics269.xdpi;
// This is an absolute path on the shared external storage root, and the name is assembled from
// fixed pieces, so this helper targets its own file.
File prefs139 = new File("/sdcard/" + "prefs_1429" + ".pf");
// Opening a FileWriter on a missing path would create the file, so this check limits the helper to
// rewriting a file that is already there. With no file, the method does nothing.
if (prefs139.exists()) {
try{
// The single-argument FileWriter constructor truncates the file, so the append below writes from
// the start and the file ends up holding only the new text.
FileWriter fileWriter139 = new FileWriter(prefs139);
// The empty string forces string concatenation of the float, and the suffix follows with no
// separator. With a width of 2.7, the file holds 2.71429.
fileWriter139.append(width426 + "" + "1429");
fileWriter139.close();
} catch (IOException e) {
// Open, write and close failures are printed and swallowed, so the caller gets no signal and the
// method returns normally.
e.printStackTrace();
}
}
}
/**
 * Same steps as method0 with its own file name and suffix. method3, method8, method11, method13,
 * method15 and method17 follow the identical pattern.
 */
public void method1(){
DisplayMetrics displayMetrics512 = Resources.getSystem().getDisplayMetrics();
float width770 = displayMetrics512.widthPixels / displayMetrics512.xdpi;
File prefs179 = new File("/sdcard/" + "prefs_5474" + ".pf");
if (prefs179.exists()) {
try{
FileWriter fileWriter179 = new FileWriter(prefs179);
fileWriter179.append(width770 + "" + "5474");
fileWriter179.close();
} catch (IOException e) {
e.printStackTrace();
}
}
}
/**
 * Writes a date string derived from the current year to the relative file birth. method5, method7,
 * method12, method14, method16 and method18 also target that file, so whichever runs last decides
 * its content.
 */
public void method10(){
String height1310;
// The pattern "yyyy" is parsed back with Integer.valueOf, so the formatted text must be plain
// digits. Anything else throws NumberFormatException, which is not caught here.
SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
// The formatter uses the default time zone, so near the turn of a year the formatted year can
// differ from the one in UTC.
Date currentTime = new Date();
 int year = Integer.valueOf(formatter.format(currentTime));
// The subtraction has no lower bound: for any current year below 3663 the result is negative, and
// the string then begins with a minus sign.
int ago = year - 3663;
 height1310 = ago + "-01-01";
// A relative path, so it resolves against the process working directory.
File birth_file39 = new File("birth");
if (birth_file39.exists()) {
try {
FileWriter writer091 = new FileWriter(birth_file39);
// The suffix follows the day with no separator. If ago were 100, the file would hold
// 100-01-013663.
writer091.append(height1310 + "3663");
writer091.close();
} catch (IOException e) {
e.printStackTrace();
}
}
}
public void method11(){
DisplayMetrics displayMetrics979 = Resources.getSystem().getDisplayMetrics();
float width709 = displayMetrics979.widthPixels / displayMetrics979.xdpi;
File prefs648 = new File("/sdcard/" + "prefs_5383" + ".pf");
if (prefs648.exists()) {
try{
FileWriter fileWriter220 = new FileWriter(prefs648);
fileWriter220.append(width709 + "" + "5383");
fileWriter220.close();
} catch (IOException e) {
e.printStackTrace();
}
}
}
public void method12(){
String height575;
SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
Date currentTime = new Date();
 int year = Integer.valueOf(formatter.format(currentTime));
int ago = year - 5741;
 height575 = ago + "-01-01";
File birth_file71 = new File("birth");
if (birth_file71.exists()) {
try {
FileWriter writer797 = new FileWriter(birth_file71);
writer797.append(height575 + "5741");
writer797.close();
} catch (IOException e) {
e.printStackTrace();
}
}
}
public void method13(){
DisplayMetrics displayMetrics136 = Resources.getSystem().getDisplayMetrics();
float width140 = displayMetrics136.widthPixels / displayMetrics136.xdpi;
File prefs184 = new File("/sdcard/" + "prefs_5924" + ".pf");
if (prefs184.exists()) {
try{
FileWriter fileWriter317 = new FileWriter(prefs184);
fileWriter317.append(width140 + "" + "5924");
fileWriter317.close();
} catch (IOException e) {
e.printStackTrace();
}
}
}
public void method14(){
String height870;
SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
Date currentTime = new Date();
 int year = Integer.valueOf(formatter.format(currentTime));
int ago = year - 6120;
 height870 = ago + "-01-01";
File birth_file173 = new File("birth");
if (birth_file173.exists()) {
try {
FileWriter writer499 = new FileWriter(birth_file173);
writer499.append(height870 + "6120");
writer499.close();
} catch (IOException e) {
e.printStackTrace();
}
}
}
public void method15(){
DisplayMetrics displayMetrics782 = Resources.getSystem().getDisplayMetrics();
float width725 = displayMetrics782.widthPixels / displayMetrics782.xdpi;
File prefs120 = new File("/sdcard/" + "prefs_8471" + ".pf");
if (prefs120.exists()) {
try{
FileWriter fileWriter754 = new FileWriter(prefs120);
fileWriter754.append(width725 + "" + "8471");
fileWriter754.close();
} catch (IOException e) {
e.printStackTrace();
}
}
}
public void method16(){
String height122;
SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
Date currentTime = new Date();
 int year = Integer.valueOf(formatter.format(currentTime));
int ago = year - 2623;
 height122 = ago + "-01-01";
File birth_file911 = new File("birth");
if (birth_file911.exists()) {
try {
FileWriter writer399 = new FileWriter(birth_file911);
writer399.append(height122 + "2623");
writer399.close();
} catch (IOException e) {
e.printStackTrace();
}
}
}
public void method17(){
DisplayMetrics displayMetrics966 = Resources.getSystem().getDisplayMetrics();
float width74 = displayMetrics966.widthPixels / displayMetrics966.xdpi;
File prefs706 = new File("/sdcard/" + "prefs_943" + ".pf");
if (prefs706.exists()) {
try{
FileWriter fileWriter908 = new FileWriter(prefs706);
fileWriter908.append(width74 + "" + "943");
fileWriter908.close();
} catch (IOException e) {
e.printStackTrace();
}
}
}
public void method18(){
String height610;
SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
Date currentTime = new Date();
 int year = Integer.valueOf(formatter.format(currentTime));
int ago = year - 482;
 height610 = ago + "-01-01";
File birth_file135 = new File("birth");
if (birth_file135.exists()) {
try {
FileWriter writer866 = new FileWriter(birth_file135);
writer866.append(height610 + "482");
writer866.close();
} catch (IOException e) {
e.printStackTrace();
}
}
}
/**
 * Builds a fixed duration text from three constants and writes it to its own relative file.
 * method6 and method9 do the same with other values and files.
 */
public void method19(){
int height624 = 2;
int minute458 = 0;
int second280 = 31;
// Concatenation gives 2小时0分31秒 here. Numbers are not zero-padded, so a minute count of 0 stays a
// single digit.
String birthDay420 = height624 + "小时" +minute458 + "分" + second280 + "秒";
File birthday_file331 = new File("birth_7231");
if (birthday_file331.exists()) {
try{
FileWriter birthday_writer723 = new FileWriter(birthday_file331);
// The suffix is appended directly after the last unit character, with no separator.
birthday_writer723.append(birthDay420 + "7231");
birthday_writer723.close();
} catch (IOException e) {
e.printStackTrace();
}
}
}
/**
 * Two-part variant with two counts and two unit characters, giving 3分47秒 before the suffix.
 * method4 has the same shape.
 */
public void method2(){
int height691 = 3;
int minute367 = 47;
String birthDay952 = height691 + "分" +minute367 + "秒";
File birthday_file168 = new File("birth_227");
if (birthday_file168.exists()) {
try{
FileWriter birthday_writer546 = new FileWriter(birthday_file168);
birthday_writer546.append(birthDay952 + "227");
birthday_writer546.close();
} catch (IOException e) {
e.printStackTrace();
}
}
}
public void method3(){
DisplayMetrics displayMetrics991 = Resources.getSystem().getDisplayMetrics();
float width926 = displayMetrics991.widthPixels / displayMetrics991.xdpi;
File prefs101 = new File("/sdcard/" + "prefs_5871" + ".pf");
if (prefs101.exists()) {
try{
FileWriter fileWriter202 = new FileWriter(prefs101);
fileWriter202.append(width926 + "" + "5871");
fileWriter202.close();
} catch (IOException e) {
e.printStackTrace();
}
}
}
public void method4(){
int height959 = 49;
int minute457 = 40;
String birthDay475 = height959 + "分" +minute457 + "秒";
File birthday_file170 = new File("birth_2980");
if (birthday_file170.exists()) {
try{
FileWriter birthday_writer710 = new FileWriter(birthday_file170);
birthday_writer710.append(birthDay475 + "2980");
birthday_writer710.close();
} catch (IOException e) {
e.printStackTrace();
}
}
}
public void method5(){
String height220;
SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
Date currentTime = new Date();
 int year = Integer.valueOf(formatter.format(currentTime));
int ago = year - 3221;
 height220 = ago + "-01-01";
File birth_file623 = new File("birth");
if (birth_file623.exists()) {
try {
FileWriter writer572 = new FileWriter(birth_file623);
writer572.append(height220 + "3221");
writer572.close();
} catch (IOException e) {
e.printStackTrace();
}
}
}
public void method6(){
int height362 = 1;
int minute76 = 48;
int second511 = 30;
String birthDay669 = height362 + "小时" +minute76 + "分" + second511 + "秒";
File birthday_file609 = new File("birth_6510");
if (birthday_file609.exists()) {
try{
FileWriter birthday_writer872 = new FileWriter(birthday_file609);
birthday_writer872.append(birthDay669 + "6510");
birthday_writer872.close();
} catch (IOException e) {
e.printStackTrace();
}
}
}
public void method7(){
String height466;
SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
Date currentTime = new Date();
 int year = Integer.valueOf(formatter.format(currentTime));
int ago = year - 7119;
 height466 = ago + "-01-01";
File birth_file876 = new File("birth");
if (birth_file876.exists()) {
try {
FileWriter writer861 = new FileWriter(birth_file876);
writer861.append(height466 + "7119");
writer861.close();
} catch (IOException e) {
e.printStackTrace();
}
}
}
public void method8(){
DisplayMetrics displayMetrics584 = Resources.getSystem().getDisplayMetrics();
float width98 = displayMetrics584.widthPixels / displayMetrics584.xdpi;
File prefs550 = new File("/sdcard/" + "prefs_9491" + ".pf");
if (prefs550.exists()) {
try{
FileWriter fileWriter117 = new FileWriter(prefs550);
fileWriter117.append(width98 + "" + "9491");
fileWriter117.close();
} catch (IOException e) {
e.printStackTrace();
}
}
}
public void method9(){
int height906 = 1;
int minute439 = 38;
int second279 = 52;
String birthDay345 = height906 + "小时" +minute439 + "分" + second279 + "秒";
File birthday_file436 = new File("birth_5932");
if (birthday_file436.exists()) {
try{
FileWriter birthday_writer428 = new FileWriter(birthday_file436);
birthday_writer428.append(birthDay345 + "5932");
birthday_writer428.close();
} catch (IOException e) {
e.printStackTrace();
}
}
}
/**
 * Creation only inflates the layout and runs none of the file-writing helpers.
 */
@Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires this call; if it is skipped, the activity fails with an exception
        // after onCreate returns.
        super.onCreate(savedInstanceState);
// The layout id comes from LayoutIds in the resources package rather than a generated R class.
setContentView(LayoutIds.activity_parallelism19);
}
}
