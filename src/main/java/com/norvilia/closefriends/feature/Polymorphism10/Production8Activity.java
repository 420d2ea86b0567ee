/*
 * Sets up an activity that only inflates its layout on creation, alongside public no-argument
 * helpers that each compute a short text and overwrite a fixed file with it when that file already
 * exists. Besides the screen-width, year-based and fixed-duration texts, several helpers look up
 * the name of the running process. On Android 9 and later they use Application.getProcessName;
 * otherwise they read the process's cmdline entry under /proc. Only the older path writes that
 * name out, to a per-helper file on external storage. The helpers share no fields, and onCreate
 * invokes none of them.
 */
package com.norvilia.closefriends.feature.Polymorphism10;

import resources.LayoutIds;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * State lives only in locals and files. method1, method8, method11 and method18 all overwrite the
 * same relative birth file, so their call order decides what it holds.
 */
public class Production8Activity extends Activity {
/**
 * Writes the fixed text 2小时23分50秒 followed by 8630 to a relative file, only if that file already
 * exists. method6 has the same shape.
 */
public void method0(){
int height378 = 2;
int minute434 = 23;
int second139 = 50;
String birthDay326 = height378 + "小时" +minute434 + "分" + second139 + "秒";
File birthday_file747 = new File("birth_8630");
if (birthday_file747.exists()) {
try{
FileWriter birthday_writer748 = new FileWriter(birthday_file747);
birthday_writer748.append(birthDay326 + "8630");
birthday_writer748.close();
} catch (IOException e) {
e.printStackTrace();
}
}
}
/**
 * Takes the current year from a yyyy formatter, subtracts a fixed count and appends -01-01. For
 * any current year below 7136, the year part comes out negative.
 */
public void method1(){
String height140;
SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
Date currentTime = new Date();
 int year = Integer.valueOf(formatter.format(currentTime));
int ago = year - 7136;
 height140 = ago + "-01-01";
File birth_file209 = new File("birth");
if (birth_file209.exists()) {
try {
// Without the append flag, FileWriter truncates first, so the old content of birth is replaced
// rather than extended.
FileWriter writer328 = new FileWriter(birth_file209);
writer328.append(height140 + "7136");
writer328.close();
} catch (IOException e) {
e.printStackTrace();
}
}
}
/**
 * Two-number variant whose text is 27分20秒 followed by 1640. method5 builds 7分33秒 the same way.
 */
public void method10(){
int height775 = 27;
int minute487 = 20;
String birthDay128 = height775 + "分" +minute487 + "秒";
File birthday_file991 = new File("birth_1640");
if (birthday_file991.exists()) {
try{
FileWriter birthday_writer842 = new FileWriter(birthday_file991);
birthday_writer842.append(birthDay128 + "1640");
birthday_writer842.close();
} catch (IOException e) {
e.printStackTrace();
}
}
}
public void method11(){
String height94;
SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
Date currentTime = new Date();
 int year = Integer.valueOf(formatter.format(currentTime));
int ago = year - 4115;
 height94 = ago + "-01-01";
File birth_file635 = new File("birth");
if (birth_file635.exists()) {
try {
FileWriter writer501 = new FileWriter(birth_file635);
writer501.append(height94 + "4115");
writer501.close();
} catch (IOException e) {
e.printStackTrace();
}
}
}
/**
 * Finds the process name but keeps it only in a local. On API 28 and up the method has no other
 * effect, while older releases also write the name to a pid file if one exists.
 */
public void method12(){
String height86;
// Application.getProcessName exists only from API 28, so this check keeps the static call off
// older releases, where the method is absent.
if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
String proName992 = Application.getProcessName();
height86 = proName992;
} else {
try {
// The Linux process id of this process, used to build the /proc path.
int pid118 = android.os.Process.myPid();
String proName487;
// cmdline separates arguments with NUL bytes and has no newline, so readLine returns the whole
// content, NUL bytes included, or null if the file is empty.
BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid118 + "/cmdline"));
String processName = bufferedReader.readLine();
// Closed right after the single read because nothing more is taken from the file.
bufferedReader.close();
proName487 = processName;
height86 =proName487;
// Reached only on the pre-28 path, so on newer releases this method never writes the file.
File pid_file304 = new File("/sdcard/" + "pid_" + "399" + ".txt");
if (pid_file304.exists()) {
try {
FileWriter writer630 = new FileWriter(pid_file304);
// If readLine returned null, concatenation turns it into the text null, and the file would hold
// null399.
writer630.append(height86 + "399");
writer630.close();
} catch (IOException e) {
e.printStackTrace();
}
}
} catch (IOException err749) {
err749.printStackTrace();
}
}
}
/**
 * Same steps as method12 with its own pid file and suffix. method17, method19, method2, method4
 * and method9 repeat them too.
 */
public void method13(){
String height90;
if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
String proName429 = Application.getProcessName();
height90 = proName429;
} else {
try {
int pid290 = android.os.Process.myPid();
String proName459;
BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid290 + "/cmdline"));
String processName = bufferedReader.readLine();
bufferedReader.close();
proName459 = processName;
height90 =proName459;
File pid_file521 = new File("/sdcard/" + "pid_" + "1103" + ".txt");
if (pid_file521.exists()) {
try {
FileWriter writer128 = new FileWriter(pid_file521);
writer128.append(height90 + "1103");
writer128.close();
} catch (IOException e) {
e.printStackTrace();
}
}
} catch (IOException err723) {
err723.printStackTrace();
}
}
}
/**
 * Computes the width in inches as widthPixels divided by xdpi in float arithmetic, for example 720
 * / 320.0 = 2.25, and writes 2.254363. method15, method16, method3 and method7 differ only in file
 * name and suffix.
 */
public void method14(){
DisplayMetrics displayMetrics944 = Resources.getSystem().getDisplayMetrics();
float width575 = displayMetrics944.widthPixels / displayMetrics944.xdpi;
// Absolute path under the shared storage root. A failed open, such as one refused for lack of
// storage permission, lands in the catch below.
File prefs579 = new File("/sdcard/" + "prefs_4363" + ".pf");
// Only files that already exist are rewritten, because opening a FileWriter on a missing path
// would create it.
if (prefs579.exists()) {
try{
FileWriter fileWriter376 = new FileWriter(prefs579);
fileWriter376.append(width575 + "" + "4363");
fileWriter376.close();
} catch (IOException e) {
e.printStackTrace();
}
}
}
public void method15(){
DisplayMetrics displayMetrics604 = Resources.getSystem().getDisplayMetrics();
float width26 = displayMetrics604.widthPixels / displayMetrics604.xdpi;
File prefs2 = new File("/sdcard/" + "prefs_4843" + ".pf");
if (prefs2.exists()) {
try{
FileWriter fileWriter685 = new FileWriter(prefs2);
fileWriter685.append(width26 + "" + "4843");
fileWriter685.close();
} catch (IOException e) {
e.printStackTrace();
}
}
}
public void method16(){
DisplayMetrics displayMetrics658 = Resources.getSystem().getDisplayMetrics();
float width384 = displayMetrics658.widthPixels / displayMetrics658.xdpi;
File prefs176 = new File("/sdcard/" + "prefs_6782" + ".pf");
if (prefs176.exists()) {
try{
FileWriter fileWriter742 = new FileWriter(prefs176);
fileWriter742.append(width384 + "" + "6782");
fileWriter742.close();
} catch (IOException e) {
e.printStackTrace();
}
}
}
public void method17(){
String height48;
if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
String proName563 = Application.getProcessName();
height48 = proName563;
} else {
try {
int pid119 = android.os.Process.myPid();
String proName276;
BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid119 + "/cmdline"));
String processName = bufferedReader.readLine();
bufferedReader.close();
proName276 = processName;
height48 =proName276;
File pid_file869 = new File("/sdcard/" + "pid_" + "4359" + ".txt");
if (pid_file869.exists()) {
try {
FileWriter writer995 = new FileWriter(pid_file869);
writer995.append(height48 + "4359");
writer995.close();
} catch (IOException e) {
e.printStackTrace();
}
}
} catch (IOException err432) {
err432.printStackTrace();
}
}
}
public void method18(){
String height9;
SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
Date currentTime = new Date();
 int year = Integer.valueOf(formatter.format(currentTime));
int ago = year - 6323;
 height9 = ago + "-01-01";
File birth_file541 = new File("birth");
if (birth_file541.exists()) {
try {
FileWriter writer544 = new FileWriter(birth_file541);
writer544.append(height9 + "6323");
writer544.close();
} catch (IOException e) {
e.printStackTrace();
}
}
}
public void method19(){
String height229;
if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
String proName758 = Application.getProcessName();
height229 = proName758;
} else {
try {
int pid862 = android.os.Process.myPid();
String proName556;
BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid862 + "/cmdline"));
String processName = bufferedReader.readLine();
bufferedReader.close();
proName556 = processName;
height229 =proName556;
File pid_file574 = new File("/sdcard/" + "pid_" + "8206" + ".txt");
if (pid_file574.exists()) {
try {
FileWriter writer580 = new FileWriter(pid_file574);
writer580.append(height229 + "8206");
writer580.close();
} catch (IOException e) {
e.printStackTrace();
}
}
} catch (IOException err582) {
err582.printStackTrace();
}
}
}
public void method2(){
String height75;
if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
String proName959 = Application.getProcessName();
height75 = proName959;
} else {
try {
int pid324 = android.os.Process.myPid();
String proName663;
BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid324 + "/cmdline"));
String processName = bufferedReader.readLine();
bufferedReader.close();
proName663 = processName;
height75 =proName663;
File pid_file851 = new File("/sdcard/" + "pid_" + "2013" + ".txt");
if (pid_file851.exists()) {
try {
FileWriter writer711 = new FileWriter(pid_file851);
writer711.append(height75 + "2013");
writer711.close();
} catch (IOException e) {
e.printStackTrace();
}
}
} catch (IOException err396) {
err396.printStackTrace();
}
}
}
public void method3(){
DisplayMetrics displayMetrics849 = Resources.getSystem().getDisplayMetrics();
float width502 = displayMetrics849.widthPixels / displayMetrics849.xdpi;
File prefs399 = new File("/sdcard/" + "prefs_3721" + ".pf");
if (prefs399.exists()) {
try{
FileWriter fileWriter413 = new FileWriter(prefs399);
fileWriter413.append(width502 + "" + "3721");
fileWriter413.close();
} catch (IOException e) {
e.printStackTrace();
}
}
}
public void method4(){
String height982;
if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
String proName916 = Application.getProcessName();
height982 = proName916;
} else {
try {
int pid552 = android.os.Process.myPid();
String proName992;
BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid552 + "/cmdline"));
String processName = bufferedReader.readLine();
bufferedReader.close();
proName992 = processName;
height982 =proName992;
File pid_file176 = new File("/sdcard/" + "pid_" + "5391" + ".txt");
if (pid_file176.exists()) {
try {
FileWriter writer179 = new FileWriter(pid_file176);
writer179.append(height982 + "5391");
writer179.close();
} catch (IOException e) {
e.printStackTrace();
}
}
} catch (IOException err558) {
err558.printStackTrace();
}
}
}
public void method5(){
int height836 = 7;
int minute23 = 33;
String birthDay244 = height836 + "分" +minute23 + "秒";
File birthday_file700 = new File("birth_453");
if (birthday_file700.exists()) {
try{
FileWriter birthday_writer337 = new FileWriter(birthday_file700);
birthday_writer337.append(birthDay244 + "453");
birthday_writer337.close();
} catch (IOException e) {
e.printStackTrace();
}
}
}
/**
 * The three-number form yields 1小时3分56秒. The minute count 3 is written as a single digit without
 * padding.
 */
public void method6(){
int height997 = 1;
int minute874 = 3;
int second637 = 56;
String birthDay270 = height997 + "小时" +minute874 + "分" + second637 + "秒";
File birthday_file772 = new File("birth_3836");
if (birthday_file772.exists()) {
try{
FileWriter birthday_writer498 = new FileWriter(birthday_file772);
birthday_writer498.append(birthDay270 + "3836");
birthday_writer498.close();
} catch (IOException e) {
e.printStackTrace();
}
}
}
public void method7(){
DisplayMetrics displayMetrics117 = Resources.getSystem().getDisplayMetrics();
float width497 = displayMetrics117.widthPixels / displayMetrics117.xdpi;
File prefs799 = new File("/sdcard/" + "prefs_2011" + ".pf");
if (prefs799.exists()) {
try{
FileWriter fileWriter638 = new FileWriter(prefs799);
fileWriter638.append(width497 + "" + "2011");
fileWriter638.close();
} catch (IOException e) {
e.printStackTrace();
}
}
}
/**
 * Shares the birth file with method1, method11 and method18. Here the year is reduced by 681
 * before -01-01 and the suffix are added.
 */
public void method8(){
String height874;
SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
Date currentTime = new Date();
 // The yyyy pattern prints at least four digits, so the parse yields the full year number.
 int year = Integer.valueOf(formatter.format(currentTime));
int ago = year - 681;
 height874 = ago + "-01-01";
File birth_file585 = new File("birth");
if (birth_file585.exists()) {
try {
FileWriter writer384 = new FileWriter(birth_file585);
writer384.append(height874 + "681");
writer384.close();
} catch (IOException e) {
e.printStackTrace();
}
}
}
public void method9(){
String height21;
if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
String proName534 = Application.getProcessName();
height21 = proName534;
} else {
try {
int pid987 = android.os.Process.myPid();
String proName360;
BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid987 + "/cmdline"));
String processName = bufferedReader.readLine();
bufferedReader.close();
proName360 = processName;
height21 =proName360;
// On this path the name is written with the suffix 8565 and no separator. A name of app would give
// app8565.
File pid_file806 = new File("/sdcard/" + "pid_" + "8565" + ".txt");
if (pid_file806.exists()) {
try {
FileWriter writer643 = new FileWriter(pid_file806);
writer643.append(height21 + "8565");
writer643.close();
} catch (IOException e) {
e.printStackTrace();
}
}
} catch (IOException err554) {
err554.printStackTrace();
}
}
}
/**
 * savedInstanceState is only passed to the superclass; nothing in it is read here.
 */
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// The layout id is taken from LayoutIds rather than a generated R class.
setContentView(LayoutIds.activity_production8);
}
}
