/*
 * Pins the exact output of TimeUtils and Md5Utils for fixed inputs. The message-time test fixes
 * the Joda clock so its result does not depend on when it runs.
 */
package com.solmerio.jimu.utils;

import static org.junit.Assert.assertEquals;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.Md5Utils;

/** The time codes of the video player, the times of the message lists and the MD5 digests of the log upload. */
@RunWith(RobolectricTestRunner.class)
public class TimeUtilsTest {

    @Test
    public void timeCodeKeepsHoursUnderADay() {
        // 3,725,000 ms is 3,725 s, which is 1 h 2 min 5 s. A full day is expected to wrap to zero
        // hours.
        assertEquals("01:02:05", TimeUtils.stringForTimeCode(3_725_000L));
        assertEquals("00:00:00", TimeUtils.stringForTimeCode(0));
        assertEquals("00:00:00", TimeUtils.stringForTimeCode(24L * 60 * 60 * 1000));
    }

    @Test
    public void lastEveningSeenThisMorningIsYesterday() {
        // Now is one in the morning and the message lies two and a half hours earlier, across
        // midnight, so it reads as yesterday. finally restores the system clock.
        DateTimeUtils.setCurrentMillisFixed(new DateTime(2024, 1, 10, 1, 0).getMillis());
        try {
            long lastEvening = new DateTime(2024, 1, 9, 22, 30).getMillis();
            assertEquals("昨天 晚上 10:30", TimeUtils.getMsgFormatTime(lastEvening));
            assertEquals("昨天 10:30", TimeUtils.getMsgFormatTimeForSimple(lastEvening));
        } finally {
            DateTimeUtils.setCurrentMillisSystem();
        }
    }

    @Test
    public void md5IsLowercaseHex() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Utils.md5HexOfString("abc"));
    }
}
