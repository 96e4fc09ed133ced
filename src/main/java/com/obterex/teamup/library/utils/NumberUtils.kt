/*
 * Turns strings into Int, Long, Double and Float values, returning a caller-given default instead
 * of throwing when parsing fails, and adds a few small numeric helpers: tolerance-based float
 * comparison, sanitising NaN or infinite floats, English ordinal suffixes and a thirty-minute
 * recency check. The parseX methods pass through to the matching convertToX with a zero default.
 * Only the decimal parsers first rewrite comma-like characters to a period. Nothing is stored
 * between calls.
 */
package com.obterex.teamup.library.utils

import android.text.TextUtils
import kotlin.jvm.JvmStatic
import kotlin.math.abs

object NumberUtils {

    /**
     * Shared tolerance for the four equality and zero checks: a gap strictly below 0.00001 counts
     * as equal.
     */
    private const val EPSILON = 1e-5

    @JvmStatic
    fun convertToInt(intStr: String, defValue: Int): Int {
        return try {
            // Empty, blank, non-numeric or out-of-range text throws NumberFormatException, so
            // "12a" or "" yields defValue.
            intStr.toInt()
        } catch (ex: NumberFormatException) {
            defValue
        }
    }

    private fun replaceIllegalChar(source: String): String {
        // Rewrites the ASCII comma, the full-width comma and the ideographic full stop as '.', so
        // "3,5" parses as 3.5, while "1,234.5" becomes "1.234.5" and falls back to the default.
        return source.replace(",", ".").replace("，", ".").replace("。", ".")
    }

    fun convertToDouble(dStr: String, defValue: Double): Double {
        var ret = defValue
        try {
            // An empty string skips parsing and keeps the default.
            if (!TextUtils.isEmpty(dStr)) {
                ret = replaceIllegalChar(dStr).toDouble()
            }
        } catch (ex: NumberFormatException) {

        }
        return ret
    }

    fun convertToFloat(fStr: String, defValue: Float): Float {
        var ret = defValue
        try {
            if (!TextUtils.isEmpty(fStr)) {
                ret = replaceIllegalChar(fStr).toFloat()
            }
        } catch (ex: NumberFormatException) {

        }
        return ret
    }


    fun convertToLong(longStr: String, defValue: Long): Long {
        return try {
            longStr.toLong()
        } catch (ex: NumberFormatException) {
            defValue
        }
    }

    fun parseInt(intStr: String): Int {
        // With a zero default, "0" and text that cannot be parsed both return 0.
        return convertToInt(intStr, 0)
    }

    fun parseLong(longStr: String): Long {
        return convertToLong(longStr, 0L)
    }

    fun parseDouble(dStr: String): Double {
        return convertToDouble(dStr, 0.0)
    }

    fun parseFloat(fStr: String): Float {
        return convertToFloat(fStr, 0f)
    }

    fun getValidNumber(value: Float): Float {
        // NaN and either infinity become 0f, and every other value passes through unchanged.
        return if (value.isNaN() || value.isInfinite()) {
            0f
        } else {
            value
        }
    }


    /**
     * @param a double 类型
     * @param b double 类型
     * @return boolean 是否相等 true:相等
     */
    fun isDoubleEquals(a: Double, b: Double): Boolean {
        return abs(a - b) < EPSILON
    }

    /**
     *
     * @param a double 类型
     * @return boolean 是否为 0 true:0
     */
    fun isDoubleZero(a: Double): Boolean {
        return abs(a) < EPSILON
    }

    /**
     * @param a float 类型
     * @param b float 类型
     * @return boolean 是否相等 true:相等
     */
    fun isFloatEquals(a: Float, b: Float): Boolean {
        // The Float difference is widened to Double before it is compared with EPSILON.
        return abs(a - b) < EPSILON
    }

    /**
     *
     * @param a float 类型
     * @return boolean 是否为 0 true:0
     */
    fun isFloatZero(a: Float): Boolean {
        return abs(a) < EPSILON
    }


    /**
     * @param number 数字
     * 根据数字返回英语的序数词
     * @return String 英语序数词
     */
    fun getOrdinalSuffix(number: Int): String {
        if (number <= 0) {
            return ""
        }
        // Only the suffix is returned. For 22 the last digit is 2 and the last two are 22, giving
        // "nd". For 112 the last two are 12, giving "th".
        val lastDigit = number % 10
        val lastTwoDigits = number % 100
        return when {
            lastDigit == 1 && lastTwoDigits != 11 -> "st"
            lastDigit == 2 && lastTwoDigits != 12 -> "nd"
            lastDigit == 3 && lastTwoDigits != 13 -> "rd"
            else -> "th"
        }
    }

    fun lessThirtyMinute(time: Long?): Boolean {
        if (time == null) {
            return true
        }
        // The window is 1,800,000 ms. A null time counts as recent, and so does any future time,
        // because the difference is then negative.
        return System.currentTimeMillis() - time <= 30 * 60 * 1000
    }
}
