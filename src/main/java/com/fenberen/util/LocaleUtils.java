package com.fenberen.util;

import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Utility methods for locales.
 */
public final class LocaleUtils {

    /**
     * Parses a string representation of a Locale instance.
     * This helper method is used to support older Android versions as well.
     *
     * @param localeName name of the locale to parse
     * @return the parsed Locale instance
     */
    public static Locale parseLocale(String localeName) {
        Locale result;
        // Null, empty and "System" all select the device default. equals is called on the literal,
        // so null reaches isEmpty without throwing.
        if ("System".equals(localeName) || TextUtils.isEmpty(localeName)) {
            result = Locale.getDefault();
        } else {
            try {
                // Locale.forLanguageTag is available only from API 21, so older devices match a
                // bare language code instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    result = null;

                    // First try to find a locale with a matching language within the
                    // available locales
                    for (Locale supportedLocale : Locale.getAvailableLocales()) {
                        // Only a plain language code like "en" can match here. "en-US" falls
                        // through to new Locale, which takes the whole string as the language.
                        if (localeName.equals(supportedLocale.getLanguage())) {
                            result = supportedLocale;
                            break;
                        }
                    }

                    // We didn't find a matching language locale, so try a manual creation
                    if (result == null) {
                        result = new Locale(localeName);
                    }
                } else {
                    result = Locale.forLanguageTag(localeName);
                }

                // We must make sure that we return a valid locale - if neither forLanguageTag
                // nor a manual parsing gave us a proper result:
                // Fall back to the default locale in this case.
                if (result == null || TextUtils.isEmpty(result.getLanguage())) {
                    // forLanguageTag yields an empty language for a tag it cannot parse; that case
                    // lands here.
                    result = Locale.getDefault();
                }
            } catch (Exception e) {
                AppLog.warnWithThrowable("ASK_LocaleTools", e,
                        "Failed to parse locale value '%s'!", localeName);
                // Any failure is logged and the default returned, so callers never receive null.
                result = Locale.getDefault();
            }
        }

        return result;
    }
}
