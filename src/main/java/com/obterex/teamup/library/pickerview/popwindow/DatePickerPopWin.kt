/*
 * Builds a full-screen, transparent pop-up with three non-looping LoopView wheels: years,
 * zero-padded months and days. The Builder collects texts, sizes, colors, the year range and the
 * initial date. init parses that date, clamps it into range, fills the wheels and wires their
 * listeners. The year and month listeners update their fields and call fillDays, which rebuilds
 * the day wheel for the new month length, so year, month and day always form a valid date. Confirm
 * hands the fields to the listener, and a tap outside the picker and toolbar dismisses the pop-up.
 */
package com.obterex.teamup.library.pickerview.popwindow

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.obterex.teamup.library.R
import com.obterex.teamup.library.databinding.LayoutDatePickerBinding
import java.util.Calendar

/**
 * Bottom pop-up with year / month / day wheels (layout_date_picker). Years run from minYear to
 * maxYear; the day wheel follows the chosen month's length. Confirm reports the date and its
 * "yyyy-MM-dd" text.
 */
class DatePickerPopWin private constructor(private val builder: Builder) : PopupWindow(builder.context) {

    /** year, month (1..12), day (1..31), and the date as "yyyy-MM-dd". */
    fun interface OnDatePickedListener {
        fun onDatePickCompleted(year: Int, month: Int, day: Int, dateDesc: String)
    }

    private val binding = LayoutDatePickerBinding.inflate(LayoutInflater.from(builder.context))

    /** The selection, year within [minYear, maxYear]. */
    var year: Int
        private set
    var month: Int
        private set
    var day: Int
        private set

    init {
        val chosen = parseDate(builder.dateChose)
        // The clamps run in order, and day is limited by the already clamped year and month. With
        // 2023 in range, "2023-02-31" gives 2023-02-28.
        year = chosen[0].coerceIn(builder.minYear, builder.maxYear)
        month = chosen[1].coerceIn(1, 12)
        day = chosen[2].coerceIn(1, daysInMonth(year, month))

        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // Full-screen, so taps on the area around the picker reach binding.root and dismiss the
        // pop-up.
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        isTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        animationStyle = R.style.FadeInPopWin

        binding.btnCancel.text = builder.textCancel
        binding.btnConfirm.text = builder.textConfirm
        binding.btnCancel.textSize = builder.btnTextSize.toFloat()
        binding.btnConfirm.textSize = builder.btnTextSize.toFloat()
        binding.btnCancel.setTextColor(builder.colorCancel)
        binding.btnConfirm.setTextColor(builder.colorConfirm)

        for (picker in listOf(binding.pickerYear, binding.pickerMonth, binding.pickerDay)) {
            // Non-looping wheels make each wheel index a direct position within its range.
            picker.setCanLoop(false)
            picker.setTextSize(builder.viewTextSize.toFloat())
        }
        binding.pickerYear.setDataList((builder.minYear..builder.maxYear).map { it.toString() })
        // Index 0 is minYear, so the year's position is its distance from minYear.
        binding.pickerYear.setInitPosition(year - builder.minYear)
        binding.pickerMonth.setDataList((1..12).map { pad(it) })
        binding.pickerMonth.setInitPosition(month - 1)
        fillDays()

        binding.pickerYear.setLoopListener { item ->
            year = builder.minYear + item
            fillDays()
        }
        binding.pickerMonth.setLoopListener { item ->
            month = item + 1
            fillDays()
        }
        binding.pickerDay.setLoopListener { item -> day = item + 1 }

        binding.btnCancel.setOnClickListener { dismissPopWin() }
        binding.btnConfirm.setOnClickListener {
            builder.listener.onDatePickCompleted(year, month, day, dateDesc())
            dismissPopWin()
        }
        binding.root.setOnClickListener { dismissPopWin() }
        // Empty click handlers consume taps inside the picker and toolbar so they never reach
        // root's dismiss.
        binding.containerPicker.setOnClickListener { }
        binding.containerToolbar.setOnClickListener { }
    }

    /** The chosen date as "yyyy-MM-dd". */
    fun dateDesc(): String = "$year-${pad(month)}-${pad(day)}"

    /**
     * Runs on every year or month change. For example, day 31 followed by a switch to February
     * 2024 gives 29 rows and day 29. setDataList first places the wheel at the earlier stored
     * position, and setInitPosition then moves it to the new day. Neither call invokes the day
     * listener, so day is kept here.
     */
    private fun fillDays() {
        val days = daysInMonth(year, month)
        day = day.coerceIn(1, days)
        binding.pickerDay.setDataList((1..days).map { pad(it) })
        binding.pickerDay.setInitPosition(day - 1)
    }

    fun showPopWin(activity: Activity) {
        showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
    }

    fun dismissPopWin() {
        dismiss()
    }

    class Builder(val context: Context, val listener: OnDatePickedListener) {
        internal var textCancel: String = "Cancel"
        internal var textConfirm: String = "Confirm"
        internal var btnTextSize = 16
        internal var viewTextSize = 25
        internal var colorCancel = Color.parseColor("#999999")
        internal var colorConfirm = Color.parseColor("#303F9F")
        internal var minYear = 1900
        /**
         * By default the range ends one year after the current year.
         */
        internal var maxYear = Calendar.getInstance().get(Calendar.YEAR) + 1
        internal var dateChose: String = ""

        fun textCancel(text: String) = apply { textCancel = text }
        fun textConfirm(text: String) = apply { textConfirm = text }
        fun btnTextSize(size: Int) = apply { btnTextSize = size }
        fun viewTextSize(size: Int) = apply { viewTextSize = size }
        fun colorCancel(color: Int) = apply { colorCancel = color }
        fun colorConfirm(color: Int) = apply { colorConfirm = color }
        fun minYear(year: Int) = apply { minYear = year }
        fun maxYear(year: Int) = apply { maxYear = year }

        /** Initial date, "yyyy-MM-dd"; empty or unreadable means today. */
        fun dateChose(date: String?) = apply { dateChose = date ?: "" }

        fun build(): DatePickerPopWin {
            // An empty range would leave the year wheel with no rows.
            require(minYear <= maxYear) { "minYear must not be after maxYear" }
            return DatePickerPopWin(this)
        }
    }

    companion object {
        private fun pad(value: Int) = if (value < 10) "0$value" else value.toString()

        fun daysInMonth(year: Int, month: Int): Int {
            val cal = Calendar.getInstance()
            cal.clear()
            // Calendar months are 0-based, hence month - 1. With the other fields cleared and day
            // 1 set, getActualMaximum gives the month's length including leap years: (2024, 2)
            // gives 29 and (2023, 2) gives 28.
            cal.set(year, month - 1, 1)
            return cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        }

        /** [year, month, day] from "yyyy-MM-dd", today's date when the text does not parse. */
        private fun parseDate(text: String): IntArray {
            // mapNotNull drops pieces that are not numbers, so only text with exactly three
            // numeric parts is used. Out-of-range values are clamped by the caller: "2020-13-40"
            // becomes 2020-12-31.
            val parts = text.trim().split("-").mapNotNull { it.toIntOrNull() }
            if (parts.size == 3) return intArrayOf(parts[0], parts[1], parts[2])
            val cal = Calendar.getInstance()
            return intArrayOf(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH))
        }
    }
}
