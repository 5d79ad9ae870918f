/*
 * Static helpers for dp-to-pixel conversion, base64 encoding, a digest of an installed package's
 * first signature, a cached value lookup that falls back to a background fetch, query-string
 * parsing into a Bundle, and a device user-agent string. The static block runs once at class load
 * to fill the decode table. Apart from SsoInfoCache, the methods share no state.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;

public final class SdkUtils {
    private final static char[] base64Alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/="
            .toCharArray();
    private final static byte[] base64DecodeTable = new byte[256];

    static {
        // Every byte starts at -1, so only the 64 alphabet characters get a 6-bit value and '='
        // stays at -1.
        for (int i = 0; i < 256; i++)
            base64DecodeTable[i] = -1;

        for (int i = 'A'; i <= 'Z'; i++)
            base64DecodeTable[i] = (byte) (i - 'A');
        for (int i = 'a'; i <= 'z'; i++)
            base64DecodeTable[i] = (byte) (i + 26 - 'a');
        for (int i = '0'; i <= '9'; i++)
            base64DecodeTable[i] = (byte) (i + 52 - '0');
        base64DecodeTable['+'] = 62;
        base64DecodeTable['/'] = 63;
    }

    public static int dipToPx(int dip, Context context) {
        float scaler = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dip at density 1.5 gives 4.5
        // + 0.5 = 5.0, which becomes 5.
        return (int) (dip * scaler + 0.5f);
    }


    /**
     * 将一个byte数组进行base64编码
     */
    public static byte[] base64Encode(byte[] data) {
        int len = data.length;

        // Each group of up to three input bytes becomes four characters, so 4 bytes need ((4 + 2)
        // / 3) * 4 = 8.
        byte[] buf = new byte[((len + 2) / 3) * 4];

        for (int i = 0, ptr = 0; i < len; i += 3, ptr += 4) {
            // 把最多三个字节拼成24位
            int val = ((data[i] & 0xff) << 8);
            val |= (i + 1 < len) ? (data[i + 1] & 0xff) : 0;
            val <<= 8;
            val |= (i + 2 < len) ? (data[i + 2] & 0xff) : 0;

            // Index 64 is '=', so a group missing one byte ends in one '=' and a group missing two
            // bytes ends in two; a single byte encodes to two characters plus "==".
            buf[ptr + 3] = (byte) base64Alphabet[(i + 2 < len) ? (val & 0x3f) : (64)];
            val >>= 6;
            buf[ptr + 2] = (byte) base64Alphabet[(i + 1 < len) ? (val & 0x3f) : (64)];
            val >>= 6;
            buf[ptr + 1] = (byte) base64Alphabet[val & 0x3f];
            val >>= 6;
            buf[ptr] = (byte) base64Alphabet[val & 0x3f];
        }
        return buf;
    }

    public static String getAppSignature(Context context, String packageName) {

        PackageInfo packageInfo;

        try {

            packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (packageInfo != null && packageInfo.signatures != null && packageInfo.signatures.length > 0) {
                // Only the first signature is used, and its bytes are passed to Md5Utils.toMd5Hex.
                return Md5Utils.toMd5Hex(packageInfo.signatures[0].toByteArray());
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returns null when the package is not found, has no signatures, or any other exception is
        // thrown.
        return null;
    }


    public static String getCachedSdkValue(Context context, String packageName) {
        SsoInfoCache ssoInfoCache = SsoInfoCache.getInstance();
        // The in-memory cachedValue wins; load is called only when that value is empty.
        String cachedValue = !TextUtils.isEmpty(ssoInfoCache.cachedValue) ? ssoInfoCache.cachedValue :
                ssoInfoCache.load(context, packageName);

        if (TextUtils.isEmpty(cachedValue)) {
            ssoInfoCache = SsoInfoCache.getInstance();
            SsoInfoCache.prefetch(context, packageName);
            // The fetch runs on a new thread and is not awaited, so the value read next may still
            // be empty on this call.
            new Thread(new SsoInfoCache.FetchTask(ssoInfoCache)).start();
            cachedValue = ssoInfoCache.cachedValue;
        }

        return cachedValue;
    }

    public static Bundle getUrlParams(String url) {
        try {
            URL mUrl = new URL(url);
            // A malformed URL yields null, while a URL without a query yields an empty Bundle,
            // because parseQueryParams skips a null query.
            return parseQueryParams(mUrl.getQuery());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Bundle getUriParams(String url) {
        try {
            URI mUrl = new URI(url);
            return parseQueryParams(mUrl.getRawQuery());
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }


    private static Bundle parseQueryParams(String query) {
        Bundle params = new Bundle();

        if (query != null) {
            String array[] = query.split("&");
            for (String param : array) {
                // Only parts that split into one or two pieces are kept: "a=1&b" gives a→"1" and
                // b→"", while "a=1=2" splits into three pieces and is skipped.
                String arrays[] = param.split("=");
                try {
                    if (arrays.length == 2) {
                        String key = URLDecoder.decode(arrays[0], "UTF-8");
                        String value = URLDecoder.decode(arrays[1], "UTF-8");
                        params.putString(key, value);
                    } else if (arrays.length == 1) {
                        String key = URLDecoder.decode(arrays[0], "UTF-8");
                        params.putString(key, "");
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        return params;
    }

    public static String getUserAgent() {
        return Build.MANUFACTURER + "-" + Build.MODEL + "_" + Build.VERSION.RELEASE + "_weibosdk_0041005000_android";
    }


}
