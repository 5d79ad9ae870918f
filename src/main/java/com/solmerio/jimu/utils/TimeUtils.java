/*
 * Turns timestamps and date strings into display labels relative to the current time, and formats
 * a duration as a clock-style code. getMsgFormatTime and getMsgFormatTimeForSimple use Joda-Time
 * to count calendar days between the given instant and now. They choose a label band from that count
 * and append clock text from getTime or getTimeForSimple. The transformerDate methods parse
 * strings with the shared static SimpleDateFormat fields; transformerDate divides the millisecond
 * gap to System.currentTimeMillis() by one day, and transformerDate2 counts calendar days with
 * Joda-Time. All callers share the same three formatter instances
 * declared at class level.
 */
package com.solmerio.jimu.utils;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Formatter;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.Days;
import org.joda.time.Hours;

public class TimeUtils {

    private static final long day = 24 * 60 * 60 * 1000;
    private static final long hour = 60 * 60 * 1000;
    private static final long min = 60 * 1000;


    /**
     * Date-only, compact-date and date-with-minutes patterns, built once with the default locale
     * at class load. transformerDate, transformerDateToLong and transformerDateToStr use the
     * first, transformerIssueDate the second and transformerDate2 the third.
     */
    @SuppressLint("ConstantLocale")
    public static final SimpleDateFormat mainUpdateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public static final SimpleDateFormat issueUpdateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    public static final SimpleDateFormat mainUpdateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    /**
     * 当前时间和date时间相比获取对应的显示时间格式
     */
    public static String getMsgFormatTime(long date) {
        String time = "";

        DateTime nowDateTime = new DateTime();
        DateTime beforeDateTime = new DateTime(date);
        // Math.abs puts future instants into the same bands as past ones; calendar days are counted,
        // so yesterday evening seen early this morning gives 1.
        int betweenDays = Math.abs(Days.daysBetween(beforeDateTime.toLocalDate(), nowDateTime.toLocalDate()).getDays());
        if (betweenDays < 1) {
            //小于1天-显示 时段 时分
            time = getTime(beforeDateTime);
        } else if (betweenDays == 1) {
            //等于1天-显示 昨天 时段 时分
            time = "昨天 " + getTime(beforeDateTime);
        } else if (betweenDays <= 7) {
            //大于1天 不超过7天-显示 星期几 时段 时分
            switch (beforeDateTime.getDayOfWeek()) {
                case DateTimeConstants.MONDAY:
                    time = "周一 " + getTime(beforeDateTime);
                    break;
                case DateTimeConstants.TUESDAY:
                    time = "周二 " + getTime(beforeDateTime);
                    break;
                case DateTimeConstants.WEDNESDAY:
                    time = "周三 " + getTime(beforeDateTime);
                    break;
                case DateTimeConstants.THURSDAY:
                    time = "周四 " + getTime(beforeDateTime);
                    break;
                case DateTimeConstants.FRIDAY:
                    time = "周五 " + getTime(beforeDateTime);
                    break;
                case DateTimeConstants.SATURDAY:
                    time = "周六 " + getTime(beforeDateTime);
                    break;
                case DateTimeConstants.SUNDAY:
                    time = "周日 " + getTime(beforeDateTime);
                    break;
            }
        } else {
            //大于7天 拼接月 日
            time = beforeDateTime.toString("MM月dd日 " + getTime(beforeDateTime));
        }
        return time;
    }

    /**
     * 当前时间和date时间相比获取对应的显示时间格式
     */
    public static String getMsgFormatTimeForSimple(long date) {
        String time = "";

        DateTime nowDateTime = new DateTime();
        DateTime beforeDateTime = new DateTime(date);
        // Hours matter only in the same-day band: under one hour gives the just-now label, and 5
        // hours gives "5 小时前".
        int betweenHours = Math.abs(Hours.hoursBetween(beforeDateTime, nowDateTime).getHours());
        int betweenDays = Math.abs(Days.daysBetween(beforeDateTime.toLocalDate(), nowDateTime.toLocalDate()).getDays());

        if (betweenDays < 1) {
            //小于1天-显示 刚刚 或 几小时前
            if (betweenHours < 1) {
                time = "刚刚";
            } else {
                time = betweenHours + " 小时前";
            }
        } else if (betweenDays == 1) {
            //等于1天-显示 昨天 时分
            time = "昨天" + " " + getTimeForSimple(beforeDateTime);
        } else {
            // More than one day away: Joda fills in month and day, and the hh:mm text already in
            // the pattern stays literal because it has no pattern letters.
            time = beforeDateTime.toString("MM-dd " + getTimeForSimple(beforeDateTime));
        }
        return time;
    }

    /**
     * 把时间转为 时段 时分
     */
    private static String getTime(DateTime dateTime) {


        // Period bands by 24-hour value are 18–23, 13–17, 11–12, 5–10 and 0–4. The appended hh:mm
        // is 12-hour, so 14:30 becomes the afternoon label plus 02:30.
        int hourOfDay = dateTime.getHourOfDay();

        String hourStr;

        if (hourOfDay >= 18) {
            hourStr = "晚上";
        } else if (hourOfDay >= 13) {
            hourStr = "下午";
        } else if (hourOfDay >= 11) {
            hourStr = "中午";
        } else if (hourOfDay >= 5) {
            hourStr = "早上";
        } else {
            hourStr = "凌晨";
        }
        return hourStr + " " + dateTime.toString("hh:mm");
    }

    private static String getTimeForSimple(DateTime dateTime) {
        return dateTime.toString("hh:mm");
    }

    public static String stringForTimeCode(long timeMs) {
        // Values of zero or less, and values of a full day or more, give the zero code, so hours
        // stay at most 23. For example, 3,725,000 ms gives 3725 s, which formats as 01:02:05.
        if (timeMs <= 0 || timeMs >= 24 * 60 * 60 * 1000) {
            return "00:00:00";
        }
        long totalSeconds = timeMs / 1000;

        int seconds = (int) (totalSeconds % 60);
        int minutes = (int) ((totalSeconds / 60) % 60);
        int hours = (int) (totalSeconds / 3600);

        StringBuilder mFormatBuilder = new StringBuilder();
        // A new Formatter is made on each call and writes into its own builder, so calls share no
        // state.
        Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        return mFormatter.format("%02d:%02d:%02d", hours, minutes, seconds).toString();


    }

    public static String transformerDate(String date) {
        try {
            long createTime = mainUpdateFormat.parse(date).getTime();
            long nowTime = System.currentTimeMillis();
            // Integer division keeps only whole 24-hour periods, so a date parsed as midnight and
            // checked at 23:00 the same day gives 0. A date more than a day in the future gives a
            // negative count and reaches the default branch.
            int day = (int) ((nowTime - createTime) / (1000 * 60 * 60 * 24));
            switch (day) {
                case 0:
                    return "今天";
                case 1:
                    return "昨天";
                case 2:
                    return "前天";
                default:
                    return day + "天前";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String transformerDate2(String date) {
        try {
            long createTime = mainUpdateFormat2.parse(date).getTime();
            long nowTime = System.currentTimeMillis();
            int day = Days.daysBetween(new DateTime(createTime).toLocalDate(), new DateTime(nowTime).toLocalDate()).getDays();
            switch (day) {
                case 0:
                    // For a yyyy-MM-dd HH:mm string, the last five characters are the HH:mm part,
                    // which is shown after the today label.
                    if (date.length() > 5) {
                        return "今天 " + date.substring(date.length() - 5);
                    }
                    return "今天";
                case 1:
                    return "昨天";
                case 2:
                    return "前天";
                default:
                    return day + "天前";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static long transformerDateToLong(String date) {
        try {
            return mainUpdateFormat.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Returns 0 when the string cannot be parsed.
        return 0;
    }

    public static String transformerDateToStr(long date) {
        // The long is boxed and passed to DateFormat.format(Object), which reads a Number as epoch
        // milliseconds.
        return mainUpdateFormat.format(date);
    }

    public static int transformerIssueDate(String date) {
        // Starts at 1, so a failed parse returns 1. A result of 0 days is also raised to 1, so a
        // same-day date counts as day one.
        int day = 1;
        try {
            long createTime = issueUpdateFormat.parse(date).getTime();
            long nowTime = System.currentTimeMillis();
            day = (int) ((nowTime - createTime) / (1000 * 60 * 60 * 24));
        } catch (Exception e) {
            e.printStackTrace();
            return day;
        }
        return day == 0 ? 1 : day;
    }
}
