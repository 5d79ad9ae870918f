/*
 * Turns bytes or a string into a lowercase 32-character MD5 hex digest. Both methods return null
 * if hashing throws, so callers must handle null.
 */
package unnamed;

import java.security.MessageDigest;

public final class Md5Utils {

    private final static char hexDigits[] = { '0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

    public final static String toMd5Hex(byte[] b) {

        String strDigest = null;
        try {
            MessageDigest alg = MessageDigest.getInstance("MD5");
            alg.update(b);
            byte[] digest = alg.digest();

            char[] str = new char[2 * digest.length];
            int k = 0;
            for (int i = 0; i < digest.length; i++) {
                byte byte0 = digest[i];
                // The byte is sign-extended to int, and "& 0xf" keeps only its high nibble; for
                // example 0xAB gives 'a' and then 'b'.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            strDigest = new String(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strDigest;
    }

    public final static String md5HexOfString(String msg) {
        String strDigest = null;
        try {
            // getBytes() uses the platform's default charset, so text that is not ASCII can hash
            // differently on different platforms.
            strDigest = toMd5Hex(msg.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strDigest;
    }
}
