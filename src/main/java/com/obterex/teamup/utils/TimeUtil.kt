/*
 * Turns epoch timestamps and second counts into display strings, truncates dates to local midnight
 * for day comparisons, and maps elapsed time to relative or presence labels read from the
 * application's string resources. Most methods format through the shared SimpleDateFormat fields
 * of this singleton, while three ThreadLocal formatters give each thread its own instance. Methods
 * that compare against the present read the clock at call time, so the same input gives different
 * results as time passes. Inputs are milliseconds, except dateDiffer and getNowDataStr(Long),
 * which take seconds.
 */
package com.obterex.teamup.utils

import com.obterex.teamup.R
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.module.entrypost.album.utils.ValueOf
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Formatter
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object TimeUtil {

    /**
     * These formatters use the JVM default locale and time zone; being public var, any caller can
     * swap one out for every other user of this object.
     */
    var format1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    var format2: DateFormat = SimpleDateFormat("MM-dd")
    var format3: DateFormat = SimpleDateFormat("MM.dd")
    var matchFormat: DateFormat = SimpleDateFormat("yyyy.MM.dd")
    var matchListFormat: DateFormat = SimpleDateFormat("yyyy/MM/dd")
    var format4: DateFormat = SimpleDateFormat("yyyy-MM-dd")
    var format5: DateFormat = SimpleDateFormat("yyyyMMddHHmmss")
    var format6: DateFormat = SimpleDateFormat("yyyyMMdd")
    var format7: DateFormat = SimpleDateFormat("yyyy-MM")
    var format8: DateFormat = SimpleDateFormat("MM-dd HH:mm")
    var format10: DateFormat = SimpleDateFormat("M月dd日")

    var format11: DateFormat = SimpleDateFormat("yyMMdd")
    var format12: DateFormat = SimpleDateFormat("yyMMddHHmm")
    var format13: DateFormat = SimpleDateFormat("M/d")
    var format14: DateFormat = SimpleDateFormat("y年M月")
    var format15: DateFormat = SimpleDateFormat("HH")
    var format16: DateFormat = SimpleDateFormat("HH:mm")
    var format17: DateFormat = SimpleDateFormat("y年M月d日")


    /**
     * Pinned to English so month names and AM/PM are English; K counts hours 0 to 11, so 12:05 in
     * the afternoon prints as "0:05 PM".
     */
    var format18 = SimpleDateFormat("K:mm a, MMM d, yyyy", Locale.ENGLISH)


    /**
     * initialValue always builds a new formatter, so get() returns a non-null instance per thread,
     * which is why callers apply !! to it.
     */
    private val ymdWithDividerFormatter = object : ThreadLocal<SimpleDateFormat?>() {
        public override fun initialValue(): SimpleDateFormat? {
            return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        }
    }
    private val fullTimeFormatter = object : ThreadLocal<SimpleDateFormat?>() {
        public override fun initialValue(): SimpleDateFormat? {
            return SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        }
    }
    /**
     * The quoted '.000Z' is literal text, so milliseconds always print as zero and the Z suffix is
     * only correct because getCurrent sets UTC first.
     */
    private val fullTZTimeFormatter = object : ThreadLocal<SimpleDateFormat?>() {
        public override fun initialValue(): SimpleDateFormat? {
            return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'.000Z'", Locale.getDefault())
        }
    }
    @JvmStatic
    fun cdTime(sTime: Long, eTime: Long): String? {
        // The test is strictly greater than 1000, so exactly 1000 ms prints as milliseconds; 1500
        // ms prints as 1 second because of integer division.
        val temp = eTime - sTime
        return if (temp > 1000) {
            "${temp / 1000}秒"
        } else {
            "${temp}毫秒"
        }

    }

    /**
     * 与当前时间相隔的秒数。
     *
     * @param startTime 秒级
     * @return 如果小于0 说明有问题。
     */
    @JvmStatic
    fun dateDiffer(startTime: Long): Int {
        var wrongDay = -1
        try {
            // Keeps the first ten digits of the millisecond clock, which for a 13-digit value
            // equals the current epoch second.
            val current =
                ValueOf.toLong(System.currentTimeMillis().toString().substring(0, 10))
            // abs makes past and future start times both positive; the -1 default survives only
            // when the conversion throws.
            wrongDay = abs(current - startTime).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return wrongDay
    }

    /**
     * 时间格式转换
     */
    @JvmStatic
    fun formatDurationTime(duration: Long): String? {
        // Minutes are not wrapped into hours: 3,725,000 ms gives 62 minutes and 5 seconds, printed
        // as "62:05".
        return String.format(
            Locale.getDefault(), "%02d:%02d", *arrayOf<Any>(
                TimeUnit.MILLISECONDS.toMinutes(duration),
                TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(duration)
                )
            )
        )
    }

    /**
     * Second-level resolution, so two names created within the same second with the same prefix
     * are identical.
     */
    @JvmStatic
    fun getCreateFileName(
        prefix: String
    ): String? {
        val time = System.currentTimeMillis()
        return prefix + format5.format(time)
    }

    @JvmStatic
    fun getCreateFileName(
    ): String? {
        val time = System.currentTimeMillis()
        return format5.format(time)
    }

    @JvmStatic
    fun getCurrent(): String? {
        val date = Date(System.currentTimeMillis())
        // Sets UTC on this thread's formatter before formatting; the setting stays on that
        // thread's instance for later calls.
        fullTZTimeFormatter.get()?.timeZone = TimeZone.getTimeZone("UTC")
        return fullTZTimeFormatter.get()?.format(date)
    }

    /**
     * 判断传入时间是否是当前周/月/小时/分钟...
     */
    private fun isThisTime(time: Long, pattern: String): Boolean {
        val date = Date(time)
        // A new formatter per call; two times match when every field in the pattern is equal, e.g.
        // "yyyy-MM" matches any day of the same month and year.
        val param: SimpleDateFormat = SimpleDateFormat(pattern)
        val now: String = param.format(Date())
        val timeParam: String = param.format(date)
        return timeParam == now
    }

    /**
     * 转换为 几分钟前 几小时前
     *
     * @param time 传入long类型的时间戳
     */
    fun convertTime(time: Long?): String? {
        if (time == null) return null

        var timeString: String? = null
        // Elapsed whole seconds; 1 to 59 minutes gives the minutes label, 60 to 479 minutes gives
        // whole hours (479 minutes shows 7). Under a minute, 8 hours or more, or a future time
        // leaves null.
        val timeLong = (System.currentTimeMillis() - time) / 1000L
        if (timeLong / 60 in 1..59) {
            timeString = ObteRexApplication.context.getString(R.string.few_minutes_ago, timeLong / 60)
        } else if (timeLong / 60 >= 60 && timeLong / 60 < 480) {
            timeString = ObteRexApplication.context.getString(R.string.few_hour_ago, timeLong / 60 / 60)
        }
        return timeString
    }

    /**
     * Shifts today by iDate days (negative goes back) and keeps the current time of day.
     */
    fun getDateBeforeOrAfter(iDate: Int): Date {
        val instance = Calendar.getInstance()
        instance.add(Calendar.DATE, iDate)
        return instance.time
    }

    fun getFormatTime(format: DateFormat, time: Long): String {
        return format.format(time)
    }

    fun getFullTimeStr(milliseconds: Long?): String {
        return try {
            // Time of day only; null or any formatting exception yields an empty string.
            if (milliseconds != null) fullTimeFormatter.get()!!.format(milliseconds) else ""
        } catch (ex: Exception) {
            ""
        }
    }

    fun getNowDataStr(format: DateFormat, time: Long): String {
        return format.format(time)
    }

    fun getNowDataStr(time: Long): String {
        // Takes seconds, scaling to milliseconds before formatting.
        return format1.format(Date(time * 1000))
    }

    /**
     * Splits the format1 result and re-pads each date and time field to at least two digits, e.g.
     * "2024-03-07 09:05:00" rebuilds as the same text; any parse failure returns the format1
     * string unchanged.
     */
    fun getTimeFormat1ByDate(date: Long): String {
        var returnStr = ""
        val str = format1.format(date)
        try {
            val strAry = str.split(" ")
            val dateAry = strAry[0].split("-")
            val timeAry = strAry[1].split(":")
            var temp = ""
            for (i in dateAry) {
                var number = 0
                number = Integer.parseInt(i)
                if (number < 10) {
                    temp = temp + "0" + number + "-"
                } else {
                    temp = temp + number + "-"
                }
            }
            // Drops the trailing dash left by the loop.
            temp = temp.substring(0, temp.length - 1)
            returnStr = "$temp "
            temp = ""
            for (i in timeAry) {
                var number = 0
                number = Integer.parseInt(i)
                if (number < 10) {
                    temp = temp + "0" + number + ":"
                } else {
                    temp = temp + number + ":"
                }
            }
            temp = temp.substring(0, temp.length - 1)
            returnStr += temp
        } catch (e: Exception) {
            e.printStackTrace()
            return str
        }
        return returnStr
    }


    fun getYMDString(milliseconds: Long?): String {
        return try {
            if (milliseconds != null) format6.format(milliseconds) else ""
        } catch (ex: Exception) {
            ""
        }
    }

    fun getYMDWithDivider(milliseconds: Long?): String {
        return try {
            if (milliseconds != null) ymdWithDividerFormatter.get()!!.format(milliseconds) else ""
        } catch (ex: Exception) {
            ""
        }
    }

    fun getYMString(milliseconds: Long?): String {
        return try {
            if (milliseconds != null) format7.format(milliseconds) else ""
        } catch (ex: Exception) {
            ""
        }
    }

    /**
     * Formatting then parsing with format4 truncates both dates to local midnight, so days counts
     * whole calendar days; today and any future date (negative days) show HH:mm, older ones show
     * the full date and time.
     */
    fun handleDate(time: Long): String {
        val date = Date(time)
        val todayDate: Date = format4.parse(format4.format(date))
        val now: Date = format4.parse(format4.format(Date()))
        val days = (now.time - todayDate.time) / (1000 * 60 * 60 * 24)
        return if (days < 1) {
            format16.format(date)
        } else {
            format1.format(date)
        }

    }

    fun imOnOffLineStatus(time: Long?): String {
        if (time == null) return ""

        var timeString = ""
        // Whole minutes since the timestamp; because branches are checked in order, 0–5 is online,
        // 6–15 just active, 16–1440 active today, and anything larger or negative falls to the
        // last label.
        val timeLong = (System.currentTimeMillis() - time) / 1000L / 60

        if (0L <= timeLong && timeLong < 6L) {
            timeString += ObteRexApplication.context.getString(R.string.online)
        } else if (5L <= timeLong && timeLong < 16L) {
            timeString += ObteRexApplication.context.getString(R.string.just_active)
        } else if (15L <= timeLong && timeLong < 1441L) {
            timeString += ObteRexApplication.context.getString(R.string.today_active)
        } else {
            timeString += ObteRexApplication.context.getString(R.string.before_day_active)
        }
        return timeString
    }


    /**
     * Same day test as handleDate(Long), but older dates drop the year and time (MM-dd) when
     * hasYear is false.
     */
    @Throws(ParseException::class)
    fun handleDate(time: Long, hasYear: Boolean): String {
        val date = Date(time)
        val todayDate: Date = format4.parse(format4.format(date))
        val now: Date = format4.parse(format4.format(Date()))
        val days = (now.time - todayDate.time) / (1000 * 60 * 60 * 24)
        return if (days < 1) {
            format16.format(date)
        } else {
            if (hasYear) {
                format1.format(date)
            } else {
                format2.format(date)
            }
        }

    }

    /**
     * 本月
     * @param time Long
     * @return Boolean
     */
    fun isThisMonth(time: Long): Boolean {
        return isThisTime(time, "yyyy-MM")
    }

    /**
     * 是否是今天
     * @param time Long
     * @return Boolean
     */
    fun isToday(time: Long): Boolean {
        return isThisTime(time, "yyyy-MM-dd")
    }

    /**
     * 当前时间和传入时间是否<=30分钟
     */
    fun lessThirtyMinute(time: Long?): Boolean {
        // A null time counts as recent, and a future timestamp also returns true since the
        // difference is negative.
        if (time == null) return true
        return System.currentTimeMillis() - time <= 30 * 60 * 1000
    }

    /**
     * 秒 转 时分秒
     *
     * @param second 秒
     * @return 时分秒
     */
    fun secondConvertToHMS(second: Long): String {
        // 时
        var hour: Long = 0
        // 分
        var minute: Long = 0
        // 秒
        var second2: Long = 0

        //余数
        var remainder: Long = 0

        // Exactly 3600 takes the hour branch, so the result is "1:00:00".
        if (second >= 60 * 60) {
            // Splits into hours, minutes and leftover seconds, e.g. 3725 gives 1, 2 and 5, printed
            // as "1:02:05"; 125 stays in the lower branch and prints "02:05".
            hour = second / (60 * 60)
            if (second % (60 * 60) != 0L) {
                remainder = second % (60 * 60)
                if (remainder >= 60) {
                    minute = remainder / 60
                    remainder %= 60
                    if (remainder != 0L) {
                        second2 = remainder
                    }
                } else {
                    second2 = remainder
                }
            }
        } else {
            minute = second / 60
            if (second % 60 != 0L) {
                second2 = second % 60
            }
        }
        val timeStamp: String
        val stringBuilder = StringBuilder()
        val stringFormatter = Formatter(stringBuilder, Locale.getDefault())
        stringBuilder.setLength(0) //清空StringBuilder内容
        // Only a nonzero hour switches to the three-field layout, so results under an hour never
        // show an hour part.
        timeStamp = if (hour > 0) {
            stringFormatter.format("%d:%02d:%02d", hour, minute, second2).toString()
        } else {
            stringFormatter.format("%02d:%02d", minute, second2).toString()
        }
        return timeStamp
    }

    /**
     * Same split as secondConvertToHMS but always emits all three units with no padding, e.g. 3725
     * gives "1时2分5秒" and 59 gives "0时0分59秒".
     */
    fun secondConvertToHMSForChinese(second: Int): String {
        var second = second
        // 时
        var hour = 0
        // 分
        var minute = 0
        // 秒
        var second2 = 0
        try {
            if (second >= 60 * 60) {
                hour = second / (60 * 60)
                if (second % (60 * 60) != 0) {
                    second %= 60 * 60
                    if (second >= 60) {
                        minute = second / 60
                        second %= 60
                        if (second != 0) {
                            second2 = second
                        }
                    } else {
                        second2 = second
                    }
                }
            } else {
                minute = second / 60
                if (second % 60 != 0) {
                    second2 = second % 60
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "" + hour.toString() + "时" + minute + "分" + second2 + "秒"
    }


    /**
     * 秒 转 分秒
     *
     * @param second 秒
     * @return 分秒
     */
    fun secondConvertToMS(second: Int): String {
        val timeStamp: String
        val stringBuilder = StringBuilder()
        val stringFormatter = Formatter(stringBuilder, Locale.getDefault())
        stringBuilder.setLength(0) //清空StringBuilder内容
        // Minutes are not wrapped into hours, so 3725 prints "62:05".
        timeStamp = stringFormatter.format("%02d:%02d", second / 60, second % 60).toString()
        return timeStamp
    }
}
