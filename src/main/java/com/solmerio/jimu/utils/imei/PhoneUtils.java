/*
 * The device identifier that the app's usage logs carry, taken for the running application from
 * DeviceIdUtil.
 */
package com.solmerio.jimu.utils.imei;

import com.solmerio.jimu.common.CommonApplication;

public class PhoneUtils {

    public static String getDeviceId() {
        return DeviceIdUtil.getDeviceId(CommonApplication.getApplication());
    }
}
