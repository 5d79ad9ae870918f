/*
 * Tells a web address (http, https, ftp or a local file address, with no spaces) from other text,
 * so the web page screen can load an address but show HTML text as it is.
 */
package unnamed;

import java.util.regex.Pattern;

public class UrlUtils {
    private static final Pattern URL = Pattern.compile("^(https?|ftp|file)://\\S+$", Pattern.CASE_INSENSITIVE);

    public static boolean isURL(String text) {
        return text != null && URL.matcher(text.trim()).matches();
    }
}
