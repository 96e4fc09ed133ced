/*
 * Reads the device's first preferred language, derives the app language and region from it, and
 * can force a language onto a Context's resources.
 */
@file:JvmName("LanguageUtils")

package com.obterex.teamup.library.utils

import android.content.Context
import android.os.LocaleList
import java.util.Locale

/**
 * 获取系统首选语言
 */
fun getSysPreferredLocale(): String {
    // The locale string is cut at the first underscore, so en_US becomes en.
    return LocaleList.getDefault().get(0).toString().split("_")[0]
}

fun isJpApp(): Boolean {
    return getSysPreferredLocale() == Locale.JAPANESE.language
}

fun setLang(context: Context, lang: String) {
    val resources = context.resources
    val configuration = resources.configuration
    // Returns early when the language already matches, which avoids a needless configuration
    // update.
    if (configuration.locale.language == lang) {
        return
    }
    val dm = resources.displayMetrics
    configuration.locale = Locale(lang)
    resources.updateConfiguration(configuration, dm)
}

//返回国家地区
fun getLocal(): String {
    // Any language other than Japanese maps to TW.
    return if (isJpApp()) "JP" else "TW"
}
