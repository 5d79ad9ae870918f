package com.solmerio.jimu.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.Md5Utils;

/** The time codes of the video player and the MD5 digests of the log upload. */
@RunWith(RobolectricTestRunner.class)
public class TimeUtilsTest {

    @Test
    public void timeCodeKeepsHoursUnderADay() {
        assertEquals("01:02:05", TimeUtils.stringForTimeCode(3_725_000L));
        assertEquals("00:00:00", TimeUtils.stringForTimeCode(0));
        assertEquals("00:00:00", TimeUtils.stringForTimeCode(24L * 60 * 60 * 1000));
    }

    @Test
    public void md5IsLowercaseHex() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Utils.md5HexOfString("abc"));
    }
}
