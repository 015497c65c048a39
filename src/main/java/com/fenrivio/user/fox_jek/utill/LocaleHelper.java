package com.fenrivio.user.fox_jek.utill;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Gives a context whose resources are in the given language, so strings can be read in the user's
 * saved language whatever the device language is.
 */
public class LocaleHelper {

    public static Context setLocale(Context context, String langCode) {
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(new Locale(langCode));
        return context.createConfigurationContext(config);
    }
}
