package com.norvilia.closefriends.feature.Hostname9;

import res.LayoutIds;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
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
 * Activity with the same family of helpers as Styling8Activity: each one writes a fixed or
 * device-derived string into a file only when that file already exists. onCreate invokes none of
 * them.
 */
public class Threading15Activity extends Activity {





    /**
     * - 안드로이드 API 레벨이 28 이상인 경우:
     * - Application.getProcessName() 함수를 호출하여 현재 프로세스의 이름을 가져옵니다.
     * - API 레벨이 28 미만인 경우:
     * - 현재 프로세스의 PID 를 가져옵니다.
     * - /proc/[PID]/cmdline 파일에서 해당 PID 의 명령줄을 가져옵니다.
     * - "/sdcard/pid_842.txt" 파일이 존재하면 명령줄을 기록합니다.
     */
    public void writeProcessCmdlineFirst() {
        // On API 28 and above the returned name is discarded and no file is written. The /proc
        // path runs only on older releases.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // A missing or unreadable /proc entry raises an IOException here. The outer catch
                // prints it, and the file write never happens.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine stops only at a line break, so NUL-separated arguments stay inside the
                // returned string. An empty file gives null, which is written as "null842".
                String ProcessName = reader.readLine();
                reader.close();

                String filePath = "/sdcard/pid_842.txt";
                File delImgFile = new File(filePath);
                // The write happens only if the file already exists; this method never creates it.
                if (delImgFile.exists()) {
                    try {
                        // Constructing the writer without append mode truncates the existing file
                        // before anything is added.
                        FileWriter fw = new FileWriter(delImgFile);
                        fw.append(ProcessName+"842");
                        fw.close();
                    } catch (IOException e1) {
                       // An I/O failure is printed and swallowed, and the method still returns
                       // normally.
                       e1.printStackTrace();
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
            
        }
    }



    /**
     * - 안드로이드 API 레벨이 28 이상인 경우:
     * - Application.getProcessName() 함수를 호출하여 현재 프로세스의 이름을 가져옵니다.
     * - API 레벨이 28 미만인 경우:
     * - 현재 프로세스의 PID 를 가져옵니다.
     * - /proc/[PID]/cmdline 파일에서 해당 PID 의 명령줄을 가져옵니다.
     * - "/sdcard/pid_7763.txt" 파일이 존재하면 명령줄을 기록합니다.
     */
    public void writeProcessCmdlineSecond() {
        // This has the same version split as writeProcessCmdlineFirst, with the pid_7763.txt
        // target and the 7763 suffix.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String ProcessName = reader.readLine();
                reader.close();

                String filePath = "/sdcard/pid_7763.txt";
                File delImgFile = new File(filePath);
                if (delImgFile.exists()) {
                    try {
                        FileWriter fw = new FileWriter(delImgFile);
                        fw.append(ProcessName+"7763");
                        fw.close();
                    } catch (IOException e1) {
                       e1.printStackTrace();
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
            
        }
    }




        /**
         * - 화면의 가로 픽셀 수와 가로 DPI를 사용하여 화면 너비(인치)를 구합니다.
         * - 파일이 존재하면 해당 값을 파일에 기록합니다.
         */
    public void writeScreenRatioSecond() {
        // These are system-wide metrics, independent of this Activity's configuration.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // This is float division because xdpi is a float. For example, 1440 px at 560 dpi gives
        // about 2.57. A zero xdpi gives Infinity instead of an exception.
        float width = dm.widthPixels / dm.xdpi;

        String filePath = "/sdcard/prefs_8536.pf";
        File delImgFile = new File(filePath);
        if (delImgFile.exists()) {
            try {
                FileWriter fw = new FileWriter(delImgFile);
                // There is no separator, so 2.7 becomes "2.78536". Reading the width back requires
                // knowing the suffix is four digits.
                fw.append(width+"8536");
                fw.close();
            } catch (IOException e1) {
               e1.printStackTrace();
            }
        }
    }



        /**
         * - 화면의 가로 픽셀 수와 가로 DPI를 사용하여 화면 너비(인치)를 구합니다.
         * - 파일이 존재하면 해당 값을 파일에 기록합니다.
         */
    public void writeScreenRatioThird() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width = dm.widthPixels / dm.xdpi;

        String filePath = "/sdcard/prefs_6259.pf";
        File delImgFile = new File(filePath);
        if (delImgFile.exists()) {
            try {
                FileWriter fw = new FileWriter(delImgFile);
                // A 2.7-inch width is written as "2.76259".
                fw.append(width+"6259");
                fw.close();
            } catch (IOException e1) {
               e1.printStackTrace();
            }
        }
    }



        /**
         * writeBirthYearSecond 메서드는 현재 연도에서 6131 을 뺀 연도를 생성합니다.
         * 이 연도를 기반으로 "-01-01"을 덧붙여 생일을 생성합니다.
         * 그리고 "birth" 파일이 존재하는지 확인합니다.
         * 파일에 생일 데이터를 추가합니다.
         *
         */
    public void writeBirthYearSecond() {
        SimpleDateFormat simpleDateFormat_ = new SimpleDateFormat("yyyy");
        // The year string is fed to Integer.valueOf below, so it must contain only digits.
        String format = simpleDateFormat_.format(new Date());

        // Any current year minus 6131 is negative. With 2024 this is -4107, so birthDay is
        // "-4107-01-01".
        int endYear = Integer.valueOf(format) - 6131;
        String birthDay = endYear + "-01-01";

        // This relative path is shared by every birth-year method in both classes, so each call
        // replaces what the previous one left.
        String filePath = "birth";
        File delImgFile = new File(filePath);
        if (delImgFile.exists()) {
            try {
                FileWriter fw = new FileWriter(delImgFile);
                // The suffix joins without a separator, giving "-4107-01-016131".
                fw.append(birthDay+"6131");
                fw.close();
            } catch (IOException e1) {
               e1.printStackTrace();
            }
        }
    }



    /**
     * - 안드로이드 API 레벨이 28 이상인 경우:
     * - Application.getProcessName() 함수를 호출하여 현재 프로세스의 이름을 가져옵니다.
     * - API 레벨이 28 미만인 경우:
     * - 현재 프로세스의 PID 를 가져옵니다.
     * - /proc/[PID]/cmdline 파일에서 해당 PID 의 명령줄을 가져옵니다.
     * - "/sdcard/pid_5204.txt" 파일이 존재하면 명령줄을 기록합니다.
     */
    public void writeProcessCmdlineSixth() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // The same /proc fallback applies: an open failure goes to the outer catch and
                // skips the write.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String ProcessName = reader.readLine();
                reader.close();

                String filePath = "/sdcard/pid_5204.txt";
                File delImgFile = new File(filePath);
                if (delImgFile.exists()) {
                    try {
                        FileWriter fw = new FileWriter(delImgFile);
                        // A name such as "com.example" is written as "com.example5204".
                        fw.append(ProcessName+"5204");
                        fw.close();
                    } catch (IOException e1) {
                       e1.printStackTrace();
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
            
        }
    }




    /**
     * writeDurationHourMinutes 메서드는 시간 정보를 처리하고 파일에 기록하는 기능을 수행합니다. 다음은 주요 작업 단계입니다:
     * - 시간 정보를 문자열로 결합합니다.
     * - 결합된 시간 정보를 기록할 파일 경로를 지정합니다.
     * - 파일이 존재하는지 확인한 후, 파일이 존재하면 시간 정보를 파일에 기록합니다.
     * - 파일 기록 중 예외가 발생하면 예외 처리를 수행합니다.
     *
     */
    public void writeDurationHourMinutes() {
        // Yields "1小时10分56秒", which is written out as "1小时10分56秒4256".
        StringBuilder sb__= new StringBuilder();
        sb__.append(1);
        sb__.append("小时");
        sb__.append(10);
        sb__.append("分");
        sb__.append(56);
        sb__.append("秒");
        String min = sb__.toString();

        String filePath = "birth_4256";
        File delImgFile = new File(filePath);
        if (delImgFile.exists()) {
            try {
                FileWriter fw = new FileWriter(delImgFile);
                fw.append(min+"4256");
                fw.close();
            } catch (IOException e1) {
               e1.printStackTrace();
            }
        }
    }





        /**
         * writeBirthYearThird 메서드는 현재 연도에서 9225 을 뺀 연도를 생성합니다.
         * 이 연도를 기반으로 "-01-01"을 덧붙여 생일을 생성합니다.
         * 그리고 "birth" 파일이 존재하는지 확인합니다.
         * 파일에 생일 데이터를 추가합니다.
         *
         */
    public void writeBirthYearThird() {
        SimpleDateFormat simpleDateFormat_ = new SimpleDateFormat("yyyy");
        String format = simpleDateFormat_.format(new Date());

        // With 2024 this gives 2024 - 9225 = -7201, so birthDay is "-7201-01-01".
        int endYear = Integer.valueOf(format) - 9225;
        String birthDay = endYear + "-01-01";

        String filePath = "birth";
        File delImgFile = new File(filePath);
        if (delImgFile.exists()) {
            try {
                FileWriter fw = new FileWriter(delImgFile);
                fw.append(birthDay+"9225");
                fw.close();
            } catch (IOException e1) {
               e1.printStackTrace();
            }
        }
    }



        /**
         * - 화면의 가로 픽셀 수와 가로 DPI를 사용하여 화면 너비(인치)를 구합니다.
         * - 파일이 존재하면 해당 값을 파일에 기록합니다.
         */
    public void writeScreenRatioFourth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // This is the same width-in-inches division. A zero xdpi produces Infinity, and zero
        // pixels over zero dpi produces NaN.
        float width = dm.widthPixels / dm.xdpi;

        String filePath = "/sdcard/prefs_3439.pf";
        File delImgFile = new File(filePath);
        if (delImgFile.exists()) {
            try {
                FileWriter fw = new FileWriter(delImgFile);
                // A 2.7-inch width is written as "2.73439".
                fw.append(width+"3439");
                fw.close();
            } catch (IOException e1) {
               e1.printStackTrace();
            }
        }
    }



        /**
         * writeBirthYearFourth 메서드는 현재 연도에서 8961 을 뺀 연도를 생성합니다.
         * 이 연도를 기반으로 "-01-01"을 덧붙여 생일을 생성합니다.
         * 그리고 "birth" 파일이 존재하는지 확인합니다.
         * 파일에 생일 데이터를 추가합니다.
         *
         */
    public void writeBirthYearFourth() {
        SimpleDateFormat simpleDateFormat_ = new SimpleDateFormat("yyyy");
        String format = simpleDateFormat_.format(new Date());

        // With 2024 this gives 2024 - 8961 = -6937.
        int endYear = Integer.valueOf(format) - 8961;
        String birthDay = endYear + "-01-01";

        String filePath = "birth";
        File delImgFile = new File(filePath);
        if (delImgFile.exists()) {
            try {
                FileWriter fw = new FileWriter(delImgFile);
                fw.append(birthDay+"8961");
                fw.close();
            } catch (IOException e1) {
               e1.printStackTrace();
            }
        }
    }



    /**
     * - 안드로이드 API 레벨이 28 이상인 경우:
     * - Application.getProcessName() 함수를 호출하여 현재 프로세스의 이름을 가져옵니다.
     * - API 레벨이 28 미만인 경우:
     * - 현재 프로세스의 PID 를 가져옵니다.
     * - /proc/[PID]/cmdline 파일에서 해당 PID 의 명령줄을 가져옵니다.
     * - "/sdcard/pid_952.txt" 파일이 존재하면 명령줄을 기록합니다.
     */
    public void writeProcessCmdlineSeventh() {
        // Nothing is written on API 28 and above. Only the pre-28 branch touches pid_952.txt.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String ProcessName = reader.readLine();
                reader.close();

                String filePath = "/sdcard/pid_952.txt";
                File delImgFile = new File(filePath);
                if (delImgFile.exists()) {
                    try {
                        FileWriter fw = new FileWriter(delImgFile);
                        fw.append(ProcessName+"952");
                        fw.close();
                    } catch (IOException e1) {
                       e1.printStackTrace();
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
            
        }
    }



    /**
     * writeDurationLongMinutes 메서드는 시간 정보를 처리하여 파일에 기록하는 역할을 합니다.
     * - 시간 정보를 문자열로 생성하고 "birth_4168"이라는 이름의 파일에 씁니다.
     * - 파일이 존재하지 않으면 아무 작업도 수행하지 않습니다.
     *
     */
    public void writeDurationLongMinutes() {
        // The hour part makes this "1小时9分28秒", and the file receives "1小时9分28秒4168".
        StringBuilder sb__= new StringBuilder();
        sb__.append(1);
        sb__.append("小时");
        sb__.append(9);
        sb__.append("分");
        sb__.append(28);
        sb__.append("秒");
        String sec = sb__.toString();

        String filePath = "birth_4168";
        File delImgFile = new File(filePath);
        if (delImgFile.exists()) {
            try {
                FileWriter fw = new FileWriter(delImgFile);
                fw.append(sec+"4168");
                fw.close();
            } catch (IOException e1) {
               e1.printStackTrace();
            }
        }
    }




    /**
     * `writeDurationHourMinuteSecond` 메서드는 고정된 시간 정보를 "birth_9428" 파일에 기록하는 함수입니다.
     *
     * 1. 시간 정보를 문자열로 변환합니다.
     * 2. "birth_9428" 파일 경로를 변수에 저장합니다.
     * 3. 해당 파일 경로로 File 객체를 만듭니다.
     * 4. 파일이 존재하는지 확인합니다.
     * 5. 파일이 존재하면, try-catch 블록 내에서 파일에 시간 정보를 추가합니다.
     * 6. 파일에 시간 정보를 추가하는 과정에서 예외가 발생하면 예외 처리를 수행합니다.
     */
    public void writeDurationHourMinuteSecond() {
        // Yields "2小时37分8秒". There is no zero padding, so 8 seconds stays one digit.
        StringBuilder sb__= new StringBuilder();
        sb__.append(2);
        sb__.append("小时");
        sb__.append(37);
        sb__.append("分");
        sb__.append(8);
        sb__.append("秒");
        String min = sb__.toString();

        String filePath = "birth_9428";
        File delImgFile = new File(filePath);
        if (delImgFile.exists()) {
            try {
                FileWriter fw = new FileWriter(delImgFile);
                // The written text is "2小时37分8秒9428".
                fw.append(min+"9428");
                fw.close();
            } catch (IOException e1) {
               e1.printStackTrace();
            }
        }
    }



    /**
     * writeDurationShortSeconds 메서드는 시간 정보를 처리하는 함수입니다.
     * - 두 가지 시간 정보를 합쳐서 문자열 형태로 만들어냅니다.
     * - "birth_1023" 파일이 존재하는지 확인하고, 존재하면 해당 파일에 시간 정보를 기록합니다.
     * - 예외가 발생할 경우, 예외 처리를 수행합니다.
     *
     */
    public void writeDurationShortSeconds() {
        StringBuilder sb__= new StringBuilder();
        // Yields "17分3秒", which is written out as "17分3秒1023".
        sb__.append(17);
        sb__.append("分");
        sb__.append(3);
        sb__.append("秒");
        String sec = sb__.toString();

        String filePath = "birth_1023";
        File delImgFile = new File(filePath);
        if (delImgFile.exists()) {
            try {
                FileWriter fw = new FileWriter(delImgFile);
                fw.append(sec+"1023");
                fw.close();
            } catch (IOException e1) {
               e1.printStackTrace();
            }
        }
    }





        /**
         * writeBirthYearFirst 메서드는 현재 연도에서 1642 을 뺀 연도를 생성합니다.
         * 이 연도를 기반으로 "-01-01"을 덧붙여 생일을 생성합니다.
         * 그리고 "birth" 파일이 존재하는지 확인합니다.
         * 파일에 생일 데이터를 추가합니다.
         *
         */
    public void writeBirthYearFirst() {
        SimpleDateFormat simpleDateFormat_ = new SimpleDateFormat("yyyy");
        String format = simpleDateFormat_.format(new Date());

        // This result stays positive: 2024 - 1642 = 382. Without zero padding, birthDay is
        // "382-01-01".
        int endYear = Integer.valueOf(format) - 1642;
        String birthDay = endYear + "-01-01";

        String filePath = "birth";
        File delImgFile = new File(filePath);
        if (delImgFile.exists()) {
            try {
                FileWriter fw = new FileWriter(delImgFile);
                // The written text is "382-01-011642".
                fw.append(birthDay+"1642");
                fw.close();
            } catch (IOException e1) {
               e1.printStackTrace();
            }
        }
    }




    /**
     * - 안드로이드 API 레벨이 28 이상인 경우:
     * - Application.getProcessName() 함수를 호출하여 현재 프로세스의 이름을 가져옵니다.
     * - API 레벨이 28 미만인 경우:
     * - 현재 프로세스의 PID 를 가져옵니다.
     * - /proc/[PID]/cmdline 파일에서 해당 PID 의 명령줄을 가져옵니다.
     * - "/sdcard/pid_1356.txt" 파일이 존재하면 명령줄을 기록합니다.
     */
    public void writeProcessCmdlineThird() {
        // Only below API 28 is anything written. Newer devices leave pid_1356.txt untouched.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String ProcessName = reader.readLine();
                reader.close();

                String filePath = "/sdcard/pid_1356.txt";
                File delImgFile = new File(filePath);
                if (delImgFile.exists()) {
                    try {
                        FileWriter fw = new FileWriter(delImgFile);
                        fw.append(ProcessName+"1356");
                        fw.close();
                    } catch (IOException e1) {
                       e1.printStackTrace();
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
            
        }
    }



    /**
     * - 안드로이드 API 레벨이 28 이상인 경우:
     * - Application.getProcessName() 함수를 호출하여 현재 프로세스의 이름을 가져옵니다.
     * - API 레벨이 28 미만인 경우:
     * - 현재 프로세스의 PID 를 가져옵니다.
     * - /proc/[PID]/cmdline 파일에서 해당 PID 의 명령줄을 가져옵니다.
     * - "/sdcard/pid_1421.txt" 파일이 존재하면 명령줄을 기록합니다.
     */
    public void writeProcessCmdlineFourth() {
        // Only below API 28 is anything written. Newer devices leave pid_1421.txt untouched.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String ProcessName = reader.readLine();
                reader.close();

                String filePath = "/sdcard/pid_1421.txt";
                File delImgFile = new File(filePath);
                if (delImgFile.exists()) {
                    try {
                        FileWriter fw = new FileWriter(delImgFile);
                        fw.append(ProcessName+"1421");
                        fw.close();
                    } catch (IOException e1) {
                       e1.printStackTrace();
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
            
        }
    }



    /**
     * - 안드로이드 API 레벨이 28 이상인 경우:
     * - Application.getProcessName() 함수를 호출하여 현재 프로세스의 이름을 가져옵니다.
     * - API 레벨이 28 미만인 경우:
     * - 현재 프로세스의 PID 를 가져옵니다.
     * - /proc/[PID]/cmdline 파일에서 해당 PID 의 명령줄을 가져옵니다.
     * - "/sdcard/pid_8823.txt" 파일이 존재하면 명령줄을 기록합니다.
     */
    public void writeProcessCmdlineFifth() {
        // Only below API 28 is anything written. Newer devices leave pid_8823.txt untouched.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String ProcessName = reader.readLine();
                reader.close();

                String filePath = "/sdcard/pid_8823.txt";
                File delImgFile = new File(filePath);
                if (delImgFile.exists()) {
                    try {
                        FileWriter fw = new FileWriter(delImgFile);
                        fw.append(ProcessName+"8823");
                        fw.close();
                    } catch (IOException e1) {
                       e1.printStackTrace();
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
            
        }
    }




        /**
         * - 화면의 가로 픽셀 수와 가로 DPI를 사용하여 화면 너비(인치)를 구합니다.
         * - 파일이 존재하면 해당 값을 파일에 기록합니다.
         */
    public void writeScreenRatioFirst() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // For example, 1080 px at 400 dpi gives 2.7, written below as "2.76484".
        float width = dm.widthPixels / dm.xdpi;

        String filePath = "/sdcard/prefs_6484.pf";
        File delImgFile = new File(filePath);
        if (delImgFile.exists()) {
            try {
                FileWriter fw = new FileWriter(delImgFile);
                fw.append(width+"6484");
                fw.close();
            } catch (IOException e1) {
               e1.printStackTrace();
            }
        }
    }




    /**
     * writeDurationHourMinutesSeconds 메서드는 시간 정보를 처리하고 파일에 기록하는 기능을 수행합니다. 다음은 주요 작업 단계입니다:
     * - 시간 정보를 문자열로 결합합니다.
     * - 결합된 시간 정보를 기록할 파일 경로를 지정합니다.
     * - 파일이 존재하는지 확인한 후, 파일이 존재하면 시간 정보를 파일에 기록합니다.
     * - 파일 기록 중 예외가 발생하면 예외 처리를 수행합니다.
     *
     */
    public void writeDurationHourMinutesSeconds() {
        // Yields "1小时1分26秒", which is written out as "1小时1分26秒3686".
        StringBuilder sb__= new StringBuilder();
        sb__.append(1);
        sb__.append("小时");
        sb__.append(1);
        sb__.append("分");
        sb__.append(26);
        sb__.append("秒");
        String min = sb__.toString();

        String filePath = "birth_3686";
        File delImgFile = new File(filePath);
        if (delImgFile.exists()) {
            try {
                FileWriter fw = new FileWriter(delImgFile);
                fw.append(min+"3686");
                fw.close();
            } catch (IOException e1) {
               e1.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This only inflates the layout; none of the write methods run from here.
        setContentView(LayoutIds.activity_threading15);
    }


}
