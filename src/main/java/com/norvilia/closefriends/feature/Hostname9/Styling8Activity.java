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
 * Activity whose helper methods each build a fixed or device-derived string and overwrite one
 * pre-existing file with it. onCreate calls none of them, so they run only when some other caller
 * invokes them.
 */
public class Styling8Activity extends Activity {


    /**
     * 설명: 1. "birth_65"라는 파일을 가져옵니다.
     * 2. 파일이 존재하는지 확인합니다.
     * 3. 파일이 존재할 경우, FileWriter를 사용하여 파일에 데이터를 기록합니다.
     * 4. 데이터 기록 중 예외가 발생할 경우, 예외 처리를 수행합니다.
     */
    public void writeDurationMinuteSecond() {
        // Fixed text with no clock involved. The builder yields "1分5秒", and the suffix appended
        // below makes it "1分5秒65".
        StringBuilder sb__= new StringBuilder();
        sb__.append(1);
        sb__.append("分");
        sb__.append(5);
        sb__.append("秒");
        String sec = sb__.toString();

        String filePath = "birth_65";
        File delImgFile = new File(filePath);
        // Every writer in this class touches only a file that already exists. If the file is
        // missing, the method returns with no effect and no error.
        if (delImgFile.exists()) {
            try {
                // A FileWriter opened without the append flag truncates the existing file. Earlier
                // content is therefore lost even though append() is the call used next.
                FileWriter fw = new FileWriter(delImgFile);
                fw.append(sec+"65");
                fw.close();
            } catch (IOException e1) {
               // Failures are printed and swallowed, so callers get no signal that nothing was
               // written.
               e1.printStackTrace();
            }
        }
    }

    /**
     * `writeDurationHourMinuteSecond` 메서드는 고정된 시간 정보를 "birth_7008" 파일에 기록하는 함수입니다.
     *
     * 1. 시간 정보를 문자열로 변환합니다.
     * 2. "birth_7008" 파일 경로를 변수에 저장합니다.
     * 3. 해당 파일 경로로 File 객체를 만듭니다.
     * 4. 파일이 존재하는지 확인합니다.
     * 5. 파일이 존재하면, try-catch 블록 내에서 파일에 시간 정보를 추가합니다.
     * 6. 파일에 시간 정보를 추가하는 과정에서 예외가 발생하면 예외 처리를 수행합니다.
     */
    public void writeDurationHourMinuteSecond() {
        // Yields "1小时56分48秒", which is written out as "1小时56分48秒7008".
        StringBuilder sb__= new StringBuilder();
        sb__.append(1);
        sb__.append("小时");
        sb__.append(56);
        sb__.append("分");
        sb__.append(48);
        sb__.append("秒");
        String min = sb__.toString();

        String filePath = "birth_7008";
        File delImgFile = new File(filePath);
        if (delImgFile.exists()) {
            try {
                FileWriter fw = new FileWriter(delImgFile);
                fw.append(min+"7008");
                fw.close();
            } catch (IOException e1) {
               e1.printStackTrace();
            }
        }
    }



    /**
     * writeBirthYearThird 메서드는 현재 연도에서 4128 을 뺀 연도를 생성합니다.
     * 이 연도를 기반으로 "-01-01"을 덧붙여 생일을 생성합니다.
     * 그리고 "birth" 파일이 존재하는지 확인합니다.
     * 파일에 생일 데이터를 추가합니다.
     *
     */
    public void writeBirthYearThird() {
        // The year text is parsed back to an int two lines down, so this pattern must produce
        // digits only.
        SimpleDateFormat simpleDateFormat_ = new SimpleDateFormat("yyyy");
        String format = simpleDateFormat_.format(new Date());

        // Subtracting 4128 from any current year gives a negative result. With 2024 this is -2104,
        // so birthDay reads "-2104-01-01".
        int endYear = Integer.valueOf(format) - 4128;
        String birthDay = endYear + "-01-01";

        // This is a relative path, resolved against the process working directory. Every
        // birth-year method shares this one file, so whichever runs last decides its content.
        String filePath = "birth";
        File delImgFile = new File(filePath);
        if (delImgFile.exists()) {
            try {
                FileWriter fw = new FileWriter(delImgFile);
                // The numeric suffix is joined with no separator: "-2104-01-01" plus "4128" gives
                // "-2104-01-014128".
                fw.append(birthDay+"4128");
                fw.close();
            } catch (IOException e1) {
               e1.printStackTrace();
            }
        }
    }




        /**
         * writeBirthYearFourth 메서드는 현재 연도에서 2728 을 뺀 연도를 생성합니다.
         * 이 연도를 기반으로 "-01-01"을 덧붙여 생일을 생성합니다.
         * 그리고 "birth" 파일이 존재하는지 확인합니다.
         * 파일에 생일 데이터를 추가합니다.
         *
         */
    public void writeBirthYearFourth() {
        SimpleDateFormat simpleDateFormat_ = new SimpleDateFormat("yyyy");
        String format = simpleDateFormat_.format(new Date());

        // With 2024 this gives 2024 - 2728 = -704, so the text written is "-704-01-012728".
        int endYear = Integer.valueOf(format) - 2728;
        String birthDay = endYear + "-01-01";

        String filePath = "birth";
        File delImgFile = new File(filePath);
        if (delImgFile.exists()) {
            try {
                FileWriter fw = new FileWriter(delImgFile);
                fw.append(birthDay+"2728");
                fw.close();
            } catch (IOException e1) {
               e1.printStackTrace();
            }
        }
    }



        /**
         * writeBirthYearFifth 메서드는 현재 연도에서 6585 을 뺀 연도를 생성합니다.
         * 이 연도를 기반으로 "-01-01"을 덧붙여 생일을 생성합니다.
         * 그리고 "birth" 파일이 존재하는지 확인합니다.
         * 파일에 생일 데이터를 추가합니다.
         *
         */
    public void writeBirthYearFifth() {
        SimpleDateFormat simpleDateFormat_ = new SimpleDateFormat("yyyy");
        String format = simpleDateFormat_.format(new Date());

        // With 2024 this gives 2024 - 6585 = -4561, which is again a negative year.
        int endYear = Integer.valueOf(format) - 6585;
        String birthDay = endYear + "-01-01";

        String filePath = "birth";
        File delImgFile = new File(filePath);
        if (delImgFile.exists()) {
            try {
                FileWriter fw = new FileWriter(delImgFile);
                fw.append(birthDay+"6585");
                fw.close();
            } catch (IOException e1) {
               e1.printStackTrace();
            }
        }
    }



        /**
         * writeBirthYearSixth 메서드는 현재 연도에서 1327 을 뺀 연도를 생성합니다.
         * 이 연도를 기반으로 "-01-01"을 덧붙여 생일을 생성합니다.
         * 그리고 "birth" 파일이 존재하는지 확인합니다.
         * 파일에 생일 데이터를 추가합니다.
         *
         */
    public void writeBirthYearSixth() {
        SimpleDateFormat simpleDateFormat_ = new SimpleDateFormat("yyyy");
        String format = simpleDateFormat_.format(new Date());

        // Here the result stays positive: 2024 - 1327 = 697. The year is not zero-padded, so
        // birthDay is "697-01-01".
        int endYear = Integer.valueOf(format) - 1327;
        String birthDay = endYear + "-01-01";

        String filePath = "birth";
        File delImgFile = new File(filePath);
        if (delImgFile.exists()) {
            try {
                FileWriter fw = new FileWriter(delImgFile);
                fw.append(birthDay+"1327");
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
        // These are the system-wide display metrics, not ones tied to this Activity's resources.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int but xdpi is a float, so this is floating division. For example,
        // 1080 px at 400 dpi gives 2.7 inches. A zero xdpi yields Infinity, or NaN when there are
        // also zero pixels, rather than throwing.
        float width = dm.widthPixels / dm.xdpi;

        String filePath = "/sdcard/prefs_5831.pf";
        File delImgFile = new File(filePath);
        if (delImgFile.exists()) {
            try {
                FileWriter fw = new FileWriter(delImgFile);
                // The float text and the suffix run together: 2.7 plus "5831" writes "2.75831".
                // The width cannot be split back out without knowing how long the suffix is.
                fw.append(width+"5831");
                fw.close();
            } catch (IOException e1) {
               e1.printStackTrace();
            }
        }
    }



        /**
         * writeBirthYearSeventh 메서드는 현재 연도에서 7710 을 뺀 연도를 생성합니다.
         * 이 연도를 기반으로 "-01-01"을 덧붙여 생일을 생성합니다.
         * 그리고 "birth" 파일이 존재하는지 확인합니다.
         * 파일에 생일 데이터를 추가합니다.
         *
         */
    public void writeBirthYearSeventh() {
        SimpleDateFormat simpleDateFormat_ = new SimpleDateFormat("yyyy");
        String format = simpleDateFormat_.format(new Date());

        // With 2024 this gives 2024 - 7710 = -5686.
        int endYear = Integer.valueOf(format) - 7710;
        String birthDay = endYear + "-01-01";

        String filePath = "birth";
        File delImgFile = new File(filePath);
        if (delImgFile.exists()) {
            try {
                FileWriter fw = new FileWriter(delImgFile);
                fw.append(birthDay+"7710");
                fw.close();
            } catch (IOException e1) {
               e1.printStackTrace();
            }
        }
    }


    /**
     * writeDurationLongMinutes 메서드는 시간 정보를 처리하여 파일에 기록하는 역할을 합니다.
     * - 시간 정보를 문자열로 생성하고 "birth_2147"이라는 이름의 파일에 씁니다.
     * - 파일이 존재하지 않으면 아무 작업도 수행하지 않습니다.
     *
     */
    public void writeDurationLongMinutes() {
        // Yields "35分47秒", which is written out as "35分47秒2147".
        StringBuilder sb__= new StringBuilder();
        sb__.append(35);
        sb__.append("分");
        sb__.append(47);
        sb__.append("秒");
        String sec = sb__.toString();

        String filePath = "birth_2147";
        File delImgFile = new File(filePath);
        if (delImgFile.exists()) {
            try {
                FileWriter fw = new FileWriter(delImgFile);
                fw.append(sec+"2147");
                fw.close();
            } catch (IOException e1) {
               e1.printStackTrace();
            }
        }
    }




        /**
         * writeBirthYearEighth 메서드는 현재 연도에서 3149 을 뺀 연도를 생성합니다.
         * 이 연도를 기반으로 "-01-01"을 덧붙여 생일을 생성합니다.
         * 그리고 "birth" 파일이 존재하는지 확인합니다.
         * 파일에 생일 데이터를 추가합니다.
         *
         */
    public void writeBirthYearEighth() {
        SimpleDateFormat simpleDateFormat_ = new SimpleDateFormat("yyyy");
        String format = simpleDateFormat_.format(new Date());

        // With 2024 this gives 2024 - 3149 = -1125.
        int endYear = Integer.valueOf(format) - 3149;
        String birthDay = endYear + "-01-01";

        String filePath = "birth";
        File delImgFile = new File(filePath);
        if (delImgFile.exists()) {
            try {
                FileWriter fw = new FileWriter(delImgFile);
                fw.append(birthDay+"3149");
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
     * - "/sdcard/pid_832.txt" 파일이 존재하면 명령줄을 기록합니다.
     */
    public void writeProcessCmdlineThird() {
        // On API 28 and above, the process name is fetched and then dropped. Only the older branch
        // reads /proc and writes a file.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // If this open fails, the FileNotFoundException is an IOException, so the outer
                // catch handles it and the write below is skipped.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // /proc cmdline separates arguments with NUL bytes rather than newlines, so
                // readLine returns everything up to the first line break with the NULs included.
                // On an empty file it returns null, which concatenates as the text "null".
                String ProcessName = reader.readLine();
                reader.close();

                String filePath = "/sdcard/pid_832.txt";
                File delImgFile = new File(filePath);
                if (delImgFile.exists()) {
                    try {
                        FileWriter fw = new FileWriter(delImgFile);
                        // A name such as "com.example" is written as "com.example832".
                        fw.append(ProcessName+"832");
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
     * - "/sdcard/pid_3735.txt" 파일이 존재하면 명령줄을 기록합니다.
     */
    public void writeProcessCmdlineFourth() {
        // This has the same version split as writeProcessCmdlineThird. Only the target file and
        // the 3735 suffix differ.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String ProcessName = reader.readLine();
                reader.close();

                String filePath = "/sdcard/pid_3735.txt";
                File delImgFile = new File(filePath);
                if (delImgFile.exists()) {
                    try {
                        FileWriter fw = new FileWriter(delImgFile);
                        fw.append(ProcessName+"3735");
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
     * writeDurationShortSeconds 메서드는 시간 정보를 처리하는 함수입니다.
     * - 두 가지 시간 정보를 합쳐서 문자열 형태로 만들어냅니다.
     * - "birth_556" 파일이 존재하는지 확인하고, 존재하면 해당 파일에 시간 정보를 기록합니다.
     * - 예외가 발생할 경우, 예외 처리를 수행합니다.
     *
     */
    public void writeDurationShortSeconds() {
        // Yields "9分16秒", which is written out as "9分16秒556".
        StringBuilder sb__= new StringBuilder();
        sb__.append(9);
        sb__.append("分");
        sb__.append(16);
        sb__.append("秒");
        String sec = sb__.toString();

        String filePath = "birth_556";
        File delImgFile = new File(filePath);
        if (delImgFile.exists()) {
            try {
                FileWriter fw = new FileWriter(delImgFile);
                fw.append(sec+"556");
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
     * - "/sdcard/pid_5382.txt" 파일이 존재하면 명령줄을 기록합니다.
     */
    public void writeProcessCmdlineFirst() {
        // Only below API 28 is anything written. Newer devices leave pid_5382.txt untouched.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String ProcessName = reader.readLine();
                reader.close();

                String filePath = "/sdcard/pid_5382.txt";
                File delImgFile = new File(filePath);
                if (delImgFile.exists()) {
                    try {
                        FileWriter fw = new FileWriter(delImgFile);
                        fw.append(ProcessName+"5382");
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
        // Yields "1小时27分57秒", which is written out as "1小时27分57秒5277".
        StringBuilder sb__= new StringBuilder();
        sb__.append(1);
        sb__.append("小时");
        sb__.append(27);
        sb__.append("分");
        sb__.append(57);
        sb__.append("秒");
        String min = sb__.toString();

        String filePath = "birth_5277";
        File delImgFile = new File(filePath);
        if (delImgFile.exists()) {
            try {
                FileWriter fw = new FileWriter(delImgFile);
                fw.append(min+"5277");
                fw.close();
            } catch (IOException e1) {
               e1.printStackTrace();
            }
        }
    }





        /**
         * writeBirthYearFirst 메서드는 현재 연도에서 8885 을 뺀 연도를 생성합니다.
         * 이 연도를 기반으로 "-01-01"을 덧붙여 생일을 생성합니다.
         * 그리고 "birth" 파일이 존재하는지 확인합니다.
         * 파일에 생일 데이터를 추가합니다.
         *
         */
    public void writeBirthYearFirst() {
        SimpleDateFormat simpleDateFormat_ = new SimpleDateFormat("yyyy");
        String format = simpleDateFormat_.format(new Date());

        // With 2024 this gives 2024 - 8885 = -6861.
        int endYear = Integer.valueOf(format) - 8885;
        String birthDay = endYear + "-01-01";

        String filePath = "birth";
        File delImgFile = new File(filePath);
        if (delImgFile.exists()) {
            try {
                FileWriter fw = new FileWriter(delImgFile);
                fw.append(birthDay+"8885");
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
     * - "/sdcard/pid_8766.txt" 파일이 존재하면 명령줄을 기록합니다.
     */
    public void writeProcessCmdlineSecond() {
        // Only below API 28 is anything written. Newer devices leave pid_8766.txt untouched.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String ProcessName = reader.readLine();
                reader.close();

                String filePath = "/sdcard/pid_8766.txt";
                File delImgFile = new File(filePath);
                if (delImgFile.exists()) {
                    try {
                        FileWriter fw = new FileWriter(delImgFile);
                        fw.append(ProcessName+"8766");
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
         * writeBirthYearSecond 메서드는 현재 연도에서 5271 을 뺀 연도를 생성합니다.
         * 이 연도를 기반으로 "-01-01"을 덧붙여 생일을 생성합니다.
         * 그리고 "birth" 파일이 존재하는지 확인합니다.
         * 파일에 생일 데이터를 추가합니다.
         *
         */
    public void writeBirthYearSecond() {
        SimpleDateFormat simpleDateFormat_ = new SimpleDateFormat("yyyy");
        String format = simpleDateFormat_.format(new Date());

        // With 2024 this gives 2024 - 5271 = -3247.
        int endYear = Integer.valueOf(format) - 5271;
        String birthDay = endYear + "-01-01";

        String filePath = "birth";
        File delImgFile = new File(filePath);
        if (delImgFile.exists()) {
            try {
                FileWriter fw = new FileWriter(delImgFile);
                fw.append(birthDay+"5271");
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
    public void writeScreenRatioFirst() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // This is the same float division as writeScreenRatioThird. A 2.7-inch width is written as
        // "2.748".
        float width = dm.widthPixels / dm.xdpi;

        String filePath = "/sdcard/prefs_48.pf";
        File delImgFile = new File(filePath);
        if (delImgFile.exists()) {
            try {
                FileWriter fw = new FileWriter(delImgFile);
                fw.append(width+"48");
                fw.close();
            } catch (IOException e1) {
               e1.printStackTrace();
            }
        }
    }


    /**
     * - 화면의 가로 픽셀 수와 가로 DPI를 사용하여 화면 너비(인치)를 구합니다.
     * - 파일이 존재하면 해당 값을 파일에 기록합니다.
     *
     */
    public void writeScreenRatioSecond() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // A 2.7-inch width is written as "2.7407". The digits of the suffix merge with the
        // fraction.
        float width = dm.widthPixels / dm.xdpi;

        String filePath = "/sdcard/prefs_407.pf";
        File delImgFile = new File(filePath);
        if (delImgFile.exists()) {
            try {
                FileWriter fw = new FileWriter(delImgFile);
                fw.append(width+"407");
                fw.close();
            } catch (IOException e1) {
               e1.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This only sets the layout; none of the write methods are called here.
        setContentView(LayoutIds.activity_styling8);
    }


}
