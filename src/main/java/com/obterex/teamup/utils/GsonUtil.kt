package com.obterex.teamup.utils

import android.util.LruCache
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

object GsonUtil {

    /**
     * 转成json
     */
    fun bean2json(`object`: Any): String {
        val gson = Gson()
        return gson.toJson(`object`)
    }

    /**
     * json转成javaBean
     */
    fun <T> json2bean(
        json: String?,
        clazz: Class<T>
    ): T {
        val gson = Gson()
        // The result is null for a null or empty json, even though T is declared non-null.
        return gson.fromJson(json, clazz)
    }

    fun parseMap(data: String): HashMap<String, Any>? {
        val gson = GsonBuilder().create()
        val type = object :
            TypeToken<HashMap<String, Any?>?>() {}.type
        // A null or empty data string makes fromJson return null, and JSON numbers come back as
        // Double inside the Any values.
        return gson.fromJson<Any>(data, type) as HashMap<String, Any>?
    }

    fun parseToLruCache(data: String): LruCache<String, Any>? {
        val gson = GsonBuilder().create()
        val type = object : TypeToken<LruCache<String, Any>>() {}.type
        return gson.fromJson<Any>(data, type) as LruCache<String, Any>?
    }

}
