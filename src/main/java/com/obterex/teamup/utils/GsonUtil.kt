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
        // Parsed as a map: Gson would make the LruCache without its constructor, leaving it unusable.
        // The cache holds every non-null entry; a null or empty data string gives null.
        val type = object : TypeToken<HashMap<String, Any?>?>() {}.type
        val map = gson.fromJson<HashMap<String, Any?>>(data, type) ?: return null
        return LruCache<String, Any>(maxOf(map.size, 1)).apply { map.forEach { (k, v) -> if (v != null) put(k, v) } }
    }

}
