/*
 * Format checks of form input: mainland mobile numbers (loosely, any 11 digits starting with 1,
 * or exactly, with a second digit of 3 to 9), e-mail addresses, and any pattern a caller gives.
 * Empty or null input never passes.
 */
package unnamed;

import java.util.regex.Pattern;

public class RegexUtils {
    private static final String MOBILE_SIMPLE = "^1\\d{10}$";
    private static final String MOBILE_EXACT = "^1[3-9]\\d{9}$";
    private static final String EMAIL = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";

    public static boolean isMobileSimple(CharSequence input) {
        return isMatch(MOBILE_SIMPLE, input);
    }

    public static boolean isMobileExact(CharSequence input) {
        return isMatch(MOBILE_EXACT, input);
    }

    public static boolean isEmail(CharSequence input) {
        return isMatch(EMAIL, input);
    }

    public static boolean isMatch(String regex, CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
}
