/*
 * ViewPager whose swipe gestures can be turned off through isCanScroll, and whose one-argument
 * setCurrentItem animates or jumps according to isSmoothScroll.
 */
package com.obterex.teamup.library.pager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager定制
 */
class CommonViewPager : ViewPager {
    var isCanScroll = true
    var isSmoothScroll = true

    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            // When scrolling is off, the pager neither intercepts nor consumes touches. Exceptions
            // from the base handling are swallowed as false.
            isCanScroll && super.onInterceptTouchEvent(ev)
        } catch (e: Exception) {
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return try {
            isCanScroll && super.onTouchEvent(ev)
        } catch (e: Exception) {
            false
        }
    }

    override fun setCurrentItem(item: Int) {
        // Both flags can be changed at any time, and the next call reads them.
        setCurrentItem(item, isSmoothScroll)
    }


}
