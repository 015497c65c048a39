package com.fenrivio.user.fox_jek.customView;

import android.content.Context;

import com.fenrivio.user.fox_jek.utill.LocaleHelper;

/**
 * Same job as LocaleHelper.setLocale, under the name CommonUtill uses.
 */
public class LanguageHelper {

    public static Context setLanguage(Context context, String langCode) {
        return LocaleHelper.setLocale(context, langCode);
    }
}
