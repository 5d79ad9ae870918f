/*
 * AES encryption of the strings the sign-in SDK keeps in preferences, with the fixed key getKey
 * gives. encrypt returns Base64 of a random 16-byte IV followed by the AES/CBC ciphertext of the
 * UTF-8 text; decrypt reverses it and returns null when the text was not made with that key.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtils {
    private static final String KEY = "HeBuQB1MIQvLvElq";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    public static String getKey() {
        return KEY;
    }

    public static String encrypt(String key, String text) throws GeneralSecurityException {
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] data = new byte[IV_LENGTH + body.length];
        System.arraycopy(iv, 0, data, 0, IV_LENGTH);
        System.arraycopy(body, 0, data, IV_LENGTH, body.length);
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static String decrypt(String key, String encrypted) {
        try {
            byte[] data = Base64.decode(encrypted, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, secretKey(key), new IvParameterSpec(data, 0, IV_LENGTH));
            return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            // Not Base64, shorter than an IV, or made with another key.
            return null;
        }
    }

    private static SecretKeySpec secretKey(String key) {
        return new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
    }
}
