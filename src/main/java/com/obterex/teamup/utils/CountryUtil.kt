/*
 * Loads the country list from the app's country.json asset and parses it into Country entries. The
 * file is read line by line into one string, then handed to GsonUtil as a Data wrapper whose data
 * list is returned.
 */
package com.obterex.teamup.utils

import android.content.Context
import com.obterex.teamup.network.base.BaseBean
import java.io.BufferedReader
import java.io.InputStreamReader

object CountryUtil {
    /**
     * [tw] and [en] are the name in Traditional Chinese and in English, where the list carries them.
     */
    data class Country(val code: Int, val text: String, val tw: String? = null, val en: String? = null) : BaseBean
    data class Data(val data: List<Country>) : BaseBean

    fun getCountries(context: Context): List<Country> {
        val stringBuilder = StringBuilder()
        try {
            // 通过AssetManager打开assets中的文件
            var bufferedReader = BufferedReader(
                InputStreamReader(context.resources.assets.open("country.json"))
            )
            var line = bufferedReader.readLine()
            while (line != null) {
                // Line breaks are dropped, which JSON allows between tokens.
                stringBuilder.append(line)
                line = bufferedReader.readLine()
            }
            // 关闭文件
            bufferedReader.close()
        } catch (e: Exception) {
        }
        // Read errors are swallowed, so parsing runs on whatever text was read, possibly none.
        return GsonUtil.json2bean(stringBuilder.toString(), Data::class.java).data

    }
}
