/*
 * Applies the language saved under pref_key_language to a Context. applyLanguage reads the
 * preference, defaulting to "default". On Android N and later it returns a new configuration
 * context, while older versions change the given context's resources in place and return the same
 * context. Both paths build the locale the same way and read defaultLocale, which setDefaultLocale
 * must have set before a saved "default" is applied.
 */
package com.weltavio.game.spider.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;

import java.util.Locale;

// Manages switching between different language locales.
public class LocaleUtils {
    private static Locale defaultLocale;

    public static Context wrapContext(Context baseContext) {
        return applyLanguage(baseContext);
    }

    private static Context createConfigContext(Context context, String language) {

        Locale locale;
        // The "default" choice uses the stored locale and leaves the JVM default locale untouched.
        if (language.equals("default")) {
            locale = defaultLocale;
        } else {
            if (language.contains("-")) {
                // A hyphenated tag is split into language and country, e.g. "pt-BR" gives
                // Locale("pt", "BR"); parts after the second are ignored.
                String[] parts = language.split("-");
                locale = new Locale(parts[0], parts[1]);
            } else {
                locale = new Locale(language);
            }

            // Changing the JVM default also affects locale-dependent formatting across the
            // process, not just resources.
            Locale.setDefault(locale);
        }

        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    public static void setDefaultLocale(Locale locale) {
        defaultLocale = locale;
    }

    // Makes the context aware of the changed language locale
    private static Context updateResourcesLocale(Context context, String language) {
        Locale locale;
        if (language.equals("default")) {
            locale = defaultLocale;
        } else {
            if (language.contains("-")) {
                String[] parts = language.split("-");
                locale = new Locale(parts[0], parts[1]);
            } else {
                locale = new Locale(language);
            }

            Locale.setDefault(locale);
        }

        Resources res = context.getResources();
        Configuration config = res.getConfiguration();
        config.locale = locale;

        // updateConfiguration alters these Resources in place, which is why the same context can
        // be returned.
        res.updateConfiguration(config, res.getDisplayMetrics());
        return context;
    }

    // Locates the saved language locale selection.
    public static String getSavedLanguage(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context);
        return PreferenceManager.getDefaultSharedPreferences(context)
            .getString("pref_key_language", "default");
    }

    // Applies saved language locale selection.
    public static Context applyLanguage(Context context) {
        String language = getSavedLanguage(context);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return createConfigContext(context, language);
        }

        return updateResourcesLocale(context, language);
    }
}
