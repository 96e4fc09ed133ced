/*
 * Builds the date picker popup with a 1921..2021 year range and checks how dateChose adjusts a
 * date, reading the result back through dateDesc. Each test builds its own window, and its
 * callback does nothing because only the shown date is checked.
 */
package com.obterex.teamup.library.pickerview

import org.robolectric.RuntimeEnvironment
import android.content.Context
import android.view.ContextThemeWrapper
import com.obterex.teamup.library.pickerview.popwindow.DatePickerPopWin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The birthday picker keeps its date inside minYear..maxYear and inside the month's length. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DatePickerPopWinTest {

    /**
     * Wraps the application in an AppCompat theme for the popup's views.
     */
    private val context: Context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat
    )

    private fun picker(date: String) = DatePickerPopWin.Builder(context) { _, _, _, _ -> }
        .minYear(1921)
        .maxYear(2021)
        .dateChose(date)
        .build()

    @Test
    fun dateAfterMaxYearIsPulledIntoRange() {
        val win = picker("2026-02-29")
        // 2026 becomes 2021, which has no 29 February
        assertEquals("2021-02-28", win.dateDesc())
    }

    @Test
    fun leapDayIsKeptInLeapYear() {
        assertEquals("2020-02-29", picker("2020-02-29").dateDesc())
    }
}
