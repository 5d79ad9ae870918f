/*
 * Builds a device identifier from whatever hardware and system identifiers the platform exposes,
 * joins them with "|" and hashes the result with SHA-1 into an uppercase hex string. getDeviceId
 * drives this: it reads the IMEI only on Android M through 9 with READ_PHONE_STATE granted, then
 * adds ANDROID_ID, the build serial and a pseudo ID built from the lengths of build fields. If
 * nothing is collected, or hashing yields an empty string, it falls back to a random UUID stored
 * through SpUtils under "deviceId", so later calls return the same value. getDeviceIdEn is a
 * separate identifier, built from ANDROID_ID plus the build info string.
 */
package com.solmerio.jimu.utils.imei;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Locale;
import java.util.UUID;

import unnamed.DebugLog;
import unnamed.SpUtils;

public class DeviceIdUtil {

    public static String getDeviceId(Context context) {
        StringBuilder deviceId = new StringBuilder();
        String IMEI =null;
        // IMEI stays null on Android 10 and later, below M, or when the permission is missing, so
        // it is then left out of the joined string.
        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.Q){
            DebugLog.d("IMEI/MEID not allowed on Android 10+");
        }else if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.M&&context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)== PackageManager.PERMISSION_GRANTED){
            DebugLog.d("android.permission.READ_PHONE_STATE  granted");
            IMEI=getIMEI(context);
        }
        String androidId = getAndroidId(context);
        String serial = getSERIAL();// 硬件序列号
        String pseudoID = getPseudoID();
        // Every non-empty part except pseudoID is followed by "|". For example, androidId "abc",
        // serial "X1" and pseudoID "315" give "abc|X1|315".
        if (IMEI != null && IMEI.length() > 0) {
            deviceId.append(IMEI).append("|");
        }
        if (androidId != null && androidId.length() > 0) {
            deviceId.append(androidId).append("|");
        }
        if (serial != null && serial.length() > 0) {
            deviceId.append(serial).append("|");
        }
        if (pseudoID != null && pseudoID.length() > 0) {
            deviceId.append(pseudoID);
        }
        // 对拼接的设备信息做SHA1摘要，转为大写十六进制字符串
        if (deviceId.length() > 0) {
            try {
                String md5=bytesToHex(getHashByString(deviceId.toString()));
                if(md5!=null&&md5.length()>0){
                    return md5;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Both branches return getUuId, so the fallback is the same whichever identifiers were
        // missing.
        if(TextUtils.isEmpty(androidId)&&TextUtils.isEmpty(serial)){
            return getUuId();
        }
        return getUuId();
    }
    public static String getUuId(){
        // A value is generated only when none is stored. It is 32 hex characters, because the
        // dashes are removed, and it is committed so it stays stable until app storage is cleared.
        String uuId = SpUtils.getInstance().getString("deviceId");
        if(TextUtils.isEmpty(uuId)){
            uuId = UUID.randomUUID().toString().replace("-", "");
            SpUtils.getInstance().commit("deviceId",uuId);
        }
        return uuId;
    }
    private static String bytesToHex(byte[] bytes) {
        StringBuilder md5str = new StringBuilder();
        //把数组每一字节换成16进制连成字符串
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            digital = bytes[i];
            // Java bytes are signed, so adding 256 maps -1 to 255, which gives "ff" instead of a
            // negative hex value.
            if (digital < 0) {
                digital += 256;
            }
            // Single-digit values are padded, for example 10 becomes "0a", so every byte gives
            // exactly two characters and a 20-byte SHA-1 digest gives 40.
            if (digital < 16) {
                md5str.append("0");
            }
            md5str.append(Integer.toHexString(digital));
        }
        String resultMD5 = md5str.toString();
        return resultMD5.toUpperCase(Locale.CHINA);
    }

    private static byte[] getHashByString(String info) {
        byte[] theCase;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA1");
            md.reset();
            md.update(info.getBytes("UTF-8"));
            theCase = md.digest();
            return theCase;
        } catch (Exception e) {
            // An empty array marks failure to the caller instead of throwing.
            return "".getBytes();
        }
    }

    /**
     * 获取IMEI，调用前需已获得 READ_PHONE_STATE 权限
     */
    private static String getIMEI(Context context) {
        try {
            //获取TelephonyManager对象
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            //获取IMEI号
            return telephonyManager.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }



    /**
     * Settings.Secure#ANDROID_ID
     */
    private static String getAndroidId(Context mContext) {
        try {
            String ANDROID_ID = Settings.Secure.getString(mContext.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            //该固定值视为无效，返回空串
            if ("9774d56d682e549c".equals(ANDROID_ID)) {
                // Returning "" makes getDeviceId treat this value the same as a missing
                // ANDROID_ID.
                return "";
            }
            return ANDROID_ID;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 序列号
     */
    private static String getSERIAL() {
        try {
            return Build.SERIAL;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 由设备构建信息各字段长度（模10）拼成的伪ID
     */
    public static String getPseudoID() {
        // Each field contributes one digit, its length mod 10. For example, a MODEL of "Pixel 5"
        // (length 7) adds "7", and a 12-character BOARD adds "2". If an exception occurs partway,
        // the digits gathered so far are returned.
        StringBuilder devIDShort = new StringBuilder();
        try {
            devIDShort.append(Build.BOARD.length() % 10);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // On Lollipop and later, the length of the printed ABI array is used. For example,
                // "[arm64-v8a, armeabi-v7a]" has 24 characters and adds "4".
                devIDShort.append(Arrays.deepToString(Build.SUPPORTED_ABIS).length() % 10);
            } else {
                devIDShort.append(Build.CPU_ABI.length() % 10);
            }
            devIDShort.append(Build.DEVICE.length() % 10);
            devIDShort.append(Build.DISPLAY.length() % 10);
            devIDShort.append(Build.HOST.length() % 10);
            devIDShort.append(Build.ID.length() % 10);
            devIDShort.append(Build.MANUFACTURER.length() % 10);
            devIDShort.append(Build.BRAND.length() % 10);
            devIDShort.append(Build.MODEL.length() % 10);
            devIDShort.append(Build.PRODUCT.length() % 10);
            devIDShort.append(Build.BOOTLOADER.length() % 10);
            devIDShort.append(Build.HARDWARE.length() % 10);
            devIDShort.append(Build.TAGS.length() % 10);
            devIDShort.append(Build.TYPE.length() % 10);
            devIDShort.append(Build.USER.length() % 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return devIDShort.toString();
    }
    /**
     * 由设备构建信息和序列号SERIAL拼凑出的UUID
     */
    private static String getDeviceUUID() {
        try {
            StringBuilder devIDShort = new StringBuilder("3883756");
            devIDShort.append(Build.BOARD.length() % 10);
            devIDShort.append(Build.BRAND.length() % 10);
            devIDShort.append(Build.DEVICE.length() % 10);
            devIDShort.append(Build.HARDWARE.length() % 10);
            devIDShort.append(Build.ID.length() % 10);
            devIDShort.append(Build.MODEL.length() % 10);
            devIDShort.append(Build.PRODUCT.length() % 10);
            devIDShort.append(Build.SERIAL.length() % 10);
            String m_szDevIDShort = devIDShort.toString();
            String serial = Build.SERIAL;
            // The hashCode values of the digit string and the serial become the high and low 64
            // bits, so the same build data always gives the same UUID.
            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     *  获取设备品牌、产品、设备名、厂商及型号信息
     */
    public  static  String   getBuildInfo(){
        // Produces BRAND/PRODUCT/DEVICE/MANUFACTURER/MODEL, separated by "/".
        StringBuffer builderInfo =new StringBuffer();
        try {
            builderInfo.append(Build.BRAND);
            builderInfo.append("/");
            builderInfo.append(Build.PRODUCT);
            builderInfo.append("/");
            builderInfo.append(Build.DEVICE);
            builderInfo.append("/");
            builderInfo.append(Build.MANUFACTURER);
            builderInfo.append("/");
            builderInfo.append(Build.MODEL);
        }catch (Exception e){
            e.printStackTrace();
        }
        DebugLog.d("getBuildInfo: ",builderInfo.toString());
        return  builderInfo.toString();

    }
    public static String getDeviceIdEn(Context context) {
        // ANDROID_ID is joined directly to the build info with no separator, and the result is
        // passed to EncryptUtils.encryptMD5ToString.
        String string=getAndroidId(context)+getBuildInfo();
        String deviceId =EncryptUtils.encryptMD5ToString(string);
        DebugLog.d("getDeviceId: ",deviceId);
        return  deviceId;

    }

}
