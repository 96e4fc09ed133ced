/*
 * Wraps one private SharedPreferences file named "obterex" with typed get, save and delete
 * helpers, plus lists stored as Gson JSON. Every accessor first calls initSharePreference, which
 * opens the file through the application context held by ConstantsGlobal and caches both the
 * preferences and a single Editor. All writes go through that cached editor and use commit, which
 * writes synchronously before returning. getKey passes keys through unchanged, so keys written
 * elsewhere into the same file are read and overwritten as-is.
 */
package com.obterex.teamup.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.obterex.teamup.library.constants.ConstantsGlobal
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object SharePreferenceUtil {
    @PublishedApi internal var sharedPreferences: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null

    @SuppressLint("CommitPrefEdits")
    @PublishedApi internal fun initSharePreference() {
        // Only the first call opens the file, so ConstantsGlobal must already hold an application
        // context by then.
        if (sharedPreferences == null) {
            sharedPreferences = ConstantsGlobal.instance.getApplicationContext().getSharedPreferences(
                "obterex",
                Context.MODE_PRIVATE
            )
        }
        if (editor == null) {
            // This one editor is then reused by every save, delete and clear.
            editor = sharedPreferences!!.edit()
        }
    }

    private fun getKey(key: String): String {
        return key
    }

    fun getBooleanData(key: String, defaultValue: Boolean): Boolean {
        initSharePreference()
        return sharedPreferences!!.getBoolean(getKey(key), defaultValue)
    }

    fun getBooleanData(key: String): Boolean {
        return getBooleanData(key, false)
    }

    /**
     * A missing key yields a new empty list; otherwise the stored JSON string is parsed by Gson
     * into List<T> using a TypeToken built for T.
     */
    inline fun <reified T> getDataList(key: String): List<T> {
        initSharePreference()
        val list: ArrayList<T> = ArrayList<T>()
        if (sharedPreferences != null) {
            val strJson = sharedPreferences!!.getString(key, null)
            if (strJson != null) {
                val gson = Gson()
                val lis = gson.fromJson<List<T>>(strJson, object : TypeToken<List<T>>() {}.type)
                return lis
            }
        }
        return list
    }

    fun getIntData(key: String, defaultValue: Int): Int {
        initSharePreference()
        var defaultValue = defaultValue
        // When the key is absent, defaultValue is returned unchanged.
        if (sharedPreferences!!.contains(getKey(key))) {
            defaultValue = sharedPreferences!!.getInt(getKey(key), defaultValue)
        }
        return defaultValue
    }

    fun getIntData(key: String): Int {
        initSharePreference()
        return sharedPreferences!!.getInt(getKey(key), 0)
    }

    fun getLongData(key: String, defValue: Long): Long {
        initSharePreference()
        return sharedPreferences!!.getLong(getKey(key), defValue)
    }

    fun getLongData(key: String): Long {
        initSharePreference()
        return sharedPreferences!!.getLong(getKey(key), 0L)
    }


    fun getStringData(key: String): String {
        initSharePreference()
        // An absent key yields the empty string default.
        return sharedPreferences!!.getString(getKey(key), "")!!
    }


    fun getStringData(key: String, defaultValue: String): String? {
        initSharePreference()
        var dft: String? = defaultValue
        // An absent key returns defaultValue without reading the file's value.
        if (sharedPreferences!!.contains(getKey(key))) {
            dft = sharedPreferences!!.getString(getKey(key), defaultValue)
        }
        return dft
    }


    fun getStringSetData(key: String): Set<String?>? {
        initSharePreference()
        // Returns null when the key is absent.
        return sharedPreferences!!.getStringSet(getKey(key), null)
    }

    fun saveBooleanData(key: String, value: Boolean) {
        initSharePreference()
        editor!!.putBoolean(getKey(key), value).commit()
    }


    fun <T> setDataList(key: String, dataList: List<T>?) {
        // A null list leaves any stored value untouched, while an empty list is stored as "[]".
        if (null == dataList) {
            return
        }
        val gson = Gson()
        val strJson = gson.toJson(dataList)
        initSharePreference()
        editor?.putString(key, strJson)?.commit()
    }

    fun saveIntData(key: String, value: Int) {
        initSharePreference()
        editor!!.putInt(getKey(key), value).commit()
    }

    fun saveLongData(key: String, value: Long) {
        initSharePreference()
        editor!!.putLong(getKey(key), value).commit()
    }

    fun saveStringData(key: String, value: String) {
        initSharePreference()
        editor!!.putString(getKey(key), value).commit()
    }

    fun saveStringSetData(key: String, set: Set<String?>) {
        initSharePreference()
        editor!!.putStringSet(getKey(key), set).commit()
    }


    fun deleteData(key: String) {
        initSharePreference()
        editor!!.remove(getKey(key)).commit()
    }


    /**
     * Removes every key in the "obterex" file, including ones written elsewhere.
     */
    fun clearAllData() {
        initSharePreference()
        editor!!.clear().commit()
    }
}
