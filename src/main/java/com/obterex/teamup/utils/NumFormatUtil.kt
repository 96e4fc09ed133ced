/*
 * Number formatting helpers for display strings and rounding. rvZeroAndDot reuses two precompiled
 * matchers held for the life of the object.
 */
package com.obterex.teamup.utils

import android.text.TextUtils
import java.text.DecimalFormat
import java.util.regex.Pattern
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * 数字处理util
 */
object NumFormatUtil {
    private val MATCHER_ZERO_END = Pattern.compile("0+?$").matcher("") //写在外部减少重复创建
    private val MATCHER_DOT_END = Pattern.compile("[.]$").matcher("") //写在外部减少重复创建

    /**
     * 英文数字展示类型
     * @param num
     * @return
     */
    fun engNumType(num: Float): String {
        // The pattern always gives two decimals with grouping, e.g. 1234.5f gives "1,234.50";
        // separators follow the default locale.
        val df = DecimalFormat("#,##0.00")
        return df.format(num)
    }

    /**
     * 四舍五入
     *
     * @param num
     * @return
     */
    fun round(num: Float): Int {
        // Halves round toward positive infinity (2.5 gives 3, -2.5 gives -2); NaN throws
        // IllegalArgumentException.
        return num.roundToInt()
    }

    /**
     * 移出小数点后面 0 和 .
     *
     * @return
     */
    fun rvZeroAndDot(text: String): String {
        if (TextUtils.isEmpty(text)) {
            return ""
        }
        var result = text
        // Only text with a dot after its first character is trimmed: "12.500" becomes "12.5",
        // "3.00" becomes "3." then "3", and "100" stays as it is.
        if (text.indexOf(".") > 0) {
            val trimmed = MATCHER_ZERO_END.reset(text).replaceAll(""); //去掉多余的0
            result = MATCHER_DOT_END.reset(trimmed).replaceAll(""); //若最后是.就去掉
        }
        return result
    }

    /** 保留两位小数  */
    fun twoDecimalPlaces(tabNum: Double): String {
        // Fixed two decimals without grouping, e.g. 1.5 gives "1.50".
        val df = DecimalFormat("0.00")
        return df.format(tabNum)
    }

    /**
     * 四舍五入
     *
     * @param num
     * @return
     */
    fun round(num: Double): Long {
        return num.roundToLong()
    }
}
