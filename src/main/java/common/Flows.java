/*
 * Holds the languages the app offers and picks a default from the device locale: a device set to
 * ru gives ru, and one set to fr gives en.
 */
package common;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class Flows {
    public static final List<String> SUPPORTED_LANGUAGES = Arrays.asList("en", "hy", "ru");

    private Flows() {
    }

    /**
     * The device language when the app offers it, else English.
     */
    public static String defaultLanguageCode() {
        String deviceLanguage = Locale.getDefault().getLanguage();
        return SUPPORTED_LANGUAGES.contains(deviceLanguage) ? deviceLanguage : "en";
    }
}
