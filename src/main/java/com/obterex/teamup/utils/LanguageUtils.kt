/*
 * Keeps the app's chosen language in shared preferences and applies it to Android resource
 * configurations. getLanguageCode reads the saved code, falling back to the device's first locale
 * language. updateResources and attachBaseContext return a new context built with that locale.
 * changeAppLanguage and switchLanguage change the given context's resources in place, and only
 * changeAppLanguage stores the code, unless skipSaveCode is true.
 */
package com.obterex.teamup.utils

import android.content.Context
import android.os.LocaleList
import java.util.Locale

object LanguageUtils {
    const val LANGUAGE_CODE = "save_language_code"

    fun getLanguageCode(): Locale {
        // The device's first locale minus its region, e.g. "en_US" becomes "en"; this is the
        // default when nothing is saved.
        val language = LocaleList.getDefault().get(0).toString().split("_")[0]
        val local = SharePreferenceUtil.getStringData(LANGUAGE_CODE, language) ?: language
        return Locale(local)
    }

    /***
     * Language code for H5 pages:
     * "5" for Indonesian, "2" otherwise
     */
    fun getH5LanguageCode():String{
        val language:String = getLanguageCode().getLanguage()
        // Java's Locale can report Indonesian as the legacy code "in", so both spellings map to
        // "5".
        return if (language.equals("id", true) || language.equals("in", true)){
            "5"
        }else{
            "2"
        }
    }


    fun saveLanguageCode(languageCode: String?) {
        SharePreferenceUtil.saveStringData(LANGUAGE_CODE, languageCode ?: "")
    }

    fun changeAppLanguage(locale: Locale, context: Context, skipSaveCode: Boolean = false) {
        val resources = context.resources
        val metrics = resources.displayMetrics
        val config = resources.configuration
        config.locale = locale
        resources.updateConfiguration(config, metrics)
        if (!skipSaveCode) {
            saveLanguageCode(locale.language)
        }
    }

    fun attachBaseContext(context: Context?): Context? {
        return updateResources(context)
    }

    fun updateResources(context: Context?): Context? {
        val locale = getLanguageCode()
        val configuration = context?.resources?.configuration
        configuration?.setLocale(locale)
        configuration?.setLocales(LocaleList(locale))
        // A null context short-circuits the safe call before configuration!! is evaluated, so null
        // in gives null out.
        return context?.createConfigurationContext(configuration!!)
    }

    fun switchLanguage(context: Context, languageCode: String?) {
        val resources = context.resources
        val configuration = resources.configuration
        /*
         * getDisplayMetrics()方法是获取应用当前的显示密度、字体大小的缩放比例等显示信息。
         * */
        val displayMetrics = resources.displayMetrics
        /*
         * Locale(languageCode)：这个是locale的构造器,把想要切换到的语言传进去
         * */
        configuration.setLocale(Locale(languageCode))
        context.createConfigurationContext(configuration)
        // Applies the locale to this context's existing resources; unlike changeAppLanguage,
        // nothing is written to preferences here.
        resources.updateConfiguration(configuration, displayMetrics)
    }
}
