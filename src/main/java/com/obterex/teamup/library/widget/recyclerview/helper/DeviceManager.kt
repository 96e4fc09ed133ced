/*
 * Estimates a device's age as a year bucket from three hardware signals: total RAM from
 * ActivityManager, the CPU core count from the cpuN entries under /sys/devices/system/cpu, and the
 * highest CPU frequency read from each core's cpuinfo_max_freq file. Each private getter stores
 * its result in a field on the first successful call, so later calls skip the system call or the
 * file reads. getMaxCpuFreq takes its loop bound from getCpuNumber. The public getClockSpeedYear,
 * getCpuYear and getRamYear each map one signal to a YEAR_ constant, returning YEAR_UNKNOWN when
 * that signal is missing.
 */
package com.obterex.teamup.library.widget.recyclerview.helper

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context

import com.obterex.teamup.library.constants.ConstantsGlobal
import com.obterex.teamup.library.utils.NumberUtils

import java.io.BufferedReader
import java.io.File
import java.io.FileFilter
import java.io.FileReader
import java.io.IOException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import kotlin.io.use
import kotlin.math.max

object DeviceManager {
    /**
     * The pattern rounds to two decimals, and the US symbols make the string passed to
     * NumberUtils.convertToFloat use a dot as decimal separator whatever the device locale.
     */
    private val format = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
    private val CPU_NUMBER_PATH = "/sys/devices/system/cpu/"
    private val DEVICE_INFO_UNKNOWN = -1.0f
    private val CONVERSION = 1000
    /**
     * Zero means "not counted yet", so a count of zero is not cached and the directory is listed
     * again on every call.
     */
    private var cpuNumber = 0
    private var allRam: Float? = null
    private var maxFrequency: Float? = null
    const val YEAR_UNKNOWN = -1
    const val YEAR_2010 = 2010
    const val YEAR_2011 = 2011
    const val YEAR_2012 = 2012
    const val YEAR_2013 = 2013
    const val YEAR_2014 = 2014
    const val YEAR_2015 = 2015
    const val YEAR_2016 = 2016
    const val YEAR_2017 = 2017
    private val YEAR_2018 = 2018
    private val YEAR_2019 = 2019

    /**
     * Accepts names such as "cpu0" or "cpu12" and rejects "cpufreq" or "cpuidle"; a bare "cpu"
     * also passes because the digit loop then runs zero times.
     */
    private val CPU_FILTER = FileFilter { pathname ->
        //Check if filename is "cpu", followed only by digits
        val pathNameStr = pathname.name
        if (pathNameStr.startsWith("cpu")) {
            val pathNameStrLen = pathNameStr.length
            for (i in 3 until pathNameStrLen) {
                if (pathNameStr[i] < '0' || pathNameStr[i] > '9') {
                    return@FileFilter false
                }
            }
            return@FileFilter true
        }
        return@FileFilter false
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun getAllRam(): Float? {
        if (allRam != null) {
            return allRam
        }
        val mi = ActivityManager.MemoryInfo()
        val activityManager = ConstantsGlobal.instance.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.getMemoryInfo(mi)
        // totalMem is in bytes, so dividing by 1024³ gives GiB, rounded to two decimals:
        // 3221225472 bytes gives 3.00.
        allRam = NumberUtils.convertToFloat(format.format(mi.totalMem / (1024f * 1024f * 1024f)), 0.0f)
        return allRam
    }

    private fun getCpuNumber(): Int {
        if (cpuNumber != 0) {
            return cpuNumber
        }

        //Get directory containing CPU info
        val dir = File(CPU_NUMBER_PATH)

        //Filter to only list the devices we care about
        val files = dir.listFiles(CPU_FILTER)
        cpuNumber = files.size
        return cpuNumber
    }

    /**
     * getMaxCpuFreq: 获取最大CPU频率GHz
     *
     * @return 单位： GHz
     */
    private fun getMaxCpuFreq(): Float? {
        if (maxFrequency != null) {
            return maxFrequency
        }
        var result = -1f
        // The {core} placeholder is replaced by each core index, from 0 up to the core count minus
        // one.
        val cpuInfoMaxFreqFilePath = "/sys/devices/system/cpu/cpu{core}/cpufreq/cpuinfo_max_freq"
        val cpuNumber = getCpuNumber()
        for (i in 0 until cpuNumber) {
            val thisFilePath = cpuInfoMaxFreqFilePath.replace("{core}", "$i")
            try {
                BufferedReader(FileReader(thisFilePath)).use { br ->
                    val text = br.readLine()
                    result = max(result, NumberUtils.convertToFloat(text, 0.0f))
                    // Divides by 1000 * 1000, so a file value of 2000000 gives 2.00. It is updated
                    // after every core and always holds the largest value seen so far.
                    maxFrequency = NumberUtils.convertToFloat(format.format(result / (CONVERSION * CONVERSION)), 0.0f)
                }
            } catch (e: IOException) {
                // A core whose file cannot be read is logged and skipped; if no core is read,
                // maxFrequency stays null and the next call tries again.
                e.printStackTrace()
            }
        }

        return maxFrequency
    }

    fun getClockSpeedYear(): Int {
        var year = YEAR_UNKNOWN
        getMaxCpuFreq()?.let {
            if (it != DEVICE_INFO_UNKNOWN) {
                // The ranges share their end points and `when` takes the first match, so 1.0 maps
                // to YEAR_2010 and 1.2 to YEAR_2011; anything above 2.0, such as 2.4, falls to
                // YEAR_2017.
                year = when (it) {
                    in 0.0f..1.0f -> YEAR_2010
                    in 1.0f..1.2f -> YEAR_2011
                    in 1.2f..1.5f -> YEAR_2012
                    in 1.5f..2.0f -> YEAR_2013
                    else -> YEAR_2017
                }
            }
        }
        return year
    }

    fun getCpuYear(): Int {
        val cpuNumber = getCpuNumber()
        // Only 1, 2 and 4 cores have their own year; 3 cores, or 8, fall to the else branch and
        // give YEAR_2016.
        return when (cpuNumber) {
            0 -> YEAR_UNKNOWN
            1 -> YEAR_2010
            2 -> YEAR_2011
            4 -> YEAR_2012
            else -> YEAR_2016
        }
    }

    fun getRamYear(): Int {
        var year = YEAR_UNKNOWN
        getAllRam()?.let {
            if (it != DEVICE_INFO_UNKNOWN) {
                // As with clock speed, a shared end point goes to the earlier year: exactly 4.0
                // gives YEAR_2015 and 3.0 gives YEAR_2014, while 12 GiB passes every range and
                // gives YEAR_2019.
                year = when (it) {
                    in 0.0f..0.5f -> YEAR_2010
                    in 0.5f..1.0f -> YEAR_2011
                    in 1.0f..1.5f -> YEAR_2012
                    in 1.5f..2.0f -> YEAR_2013
                    in 2.0f..3.0f -> YEAR_2014
                    in 3.0f..4.0f -> YEAR_2015
                    in 4.0f..6.0f -> YEAR_2017
                    in 6.0f..8.0f -> YEAR_2018
                    else -> YEAR_2019
                }
            }
        }
        return year
    }

}
