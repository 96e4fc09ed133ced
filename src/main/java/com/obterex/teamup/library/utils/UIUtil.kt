/*
 * Collects stateless helpers for screen size, px/dp conversion, view inflation and measuring,
 * aspect-fit sizing and navigation-bar detection. The size readers take the display metrics of a
 * Context's resources, and the dp readers divide those pixels by density through pxToDp. The
 * Context-free dip2px overloads read density from ConstantsGlobal.instance instead.
 * getScreenOriginalHeight queries the Display by reflection, and isNavigationBarExist compares a
 * resource-declared bar height with later window insets.
 */
package com.obterex.teamup.library.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.obterex.teamup.library.constants.ConstantsGlobal

object UIUtil {

  /**
   * 获取 屏显高度
   */
  fun getScreenHeightPx(context: Context): Int {
    context.resources.displayMetrics.let {
      return it.heightPixels
    }
  }

  /**
   * 竖向屏幕 最窄宽度
   * @return px
   */
  fun getScreenMinWidth(context: Context): Int {
    // Takes the smaller side, so a 1080x2340 screen gives 1080 in either orientation.
    val height = getScreenHeightPx(context)
    val width = getScreenWidthPx(context)
    return if (height < width) height else width
  }

  /**
   * 获取 屏显原始高度
   */
  fun getScreenOriginalHeight(windowManager: WindowManager): Int {
    val d = windowManager.defaultDisplay
    val metrics = DisplayMetrics()
    var realHeight = 0
    // getRealMetrics is found and invoked by reflection; if any step throws, the trace is printed
    // and 0 is returned.
    try {
      val c = Class.forName("android.view.Display")
      val method = c.getMethod(
          "getRealMetrics",
          DisplayMetrics::class.java
      )
      method.invoke(d, metrics)
      realHeight = metrics.heightPixels
    } catch (e: Exception) {
      e.printStackTrace()
    }
    return realHeight
  }

  /**
   * 获取 屏显宽度
   */
  fun getScreenWidthPx(context: Context): Int {
    val metrics = context.resources.displayMetrics
    return metrics.widthPixels
  }

  /**
   * 获取 屏显高度（dp）
   */
  fun getScreenHeightDp(context: Context): Int {
    // The result is truncated: 2340 px at density 2.75 is 850.9 dp, which is returned as 850.
    return pxToDp(context, getScreenHeightPx(context).toFloat()).toInt()
  }

  /**
   * 获取 屏显宽度（dp）
   */
  fun getScreenWidthDp(context: Context): Int {
    return pxToDp(context, getScreenWidthPx(context).toFloat()).toInt()
  }

  fun getScale(context: Context): Float {
    return context.resources.displayMetrics.density
  }

  /**
   * 3.(px)像素---->(dp)像素
   *
   * @param context
   * @param px
   * @return
   */
  fun pxToDp(
    context: Context?,
    px: Float
  ): Float {
    // A null context gives 0f; otherwise 300 px at density 3.0 gives 100 dp.
    if (context == null) return 0f
    val scale = getScale(context)
    return px / scale
  }

  /**
   * 初始化 view
   * @param context 上下文
   * @param resId layout 资源
   */
  @JvmStatic fun newInstance(
    context: Context,
    resId: Int
  ): View {
    // With a null root the view stays unattached, and the root element's layout_ attributes get no
    // LayoutParams.
    return LayoutInflater.from(context).inflate(resId, null)
  }

  /**
   * 初始化 view
   * @param parent parent view
   * @param resId layout 资源
   */
  @JvmStatic fun newInstance(
    parent: ViewGroup,
    resId: Int
  ): View {
    return LayoutInflater.from(parent.context).inflate(resId, parent, false)
  }

  /**
   * 初始化 view
   * @param parent parent view
   * @param resId layout 资源
   */
  @JvmStatic fun newInstance(
    parent: ViewGroup,
    resId: Int,
    attachToRoot: Boolean
  ): View {
    return LayoutInflater.from(parent.context).inflate(resId, parent, attachToRoot)
  }

  fun dip2px(
    context: Context,
    dip: Float
  ): Int {
    val scale = context.resources.displayMetrics.density
    // Adding 0.5 before toInt rounds positive values to the nearest whole number: 10 dp at density
    // 2.75 is 27.5, which becomes 28.
    return (dip * scale + 0.5f).toInt()
  }

  /**
   * 获取高度
   */
  fun getMeasuredHeight(view: View): Int {
    // An UNSPECIFIED spec lets the view report the size it wants with no limit; calling measure
    // overwrites the view's stored measured size.
    val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    view.measure(w, w)
    return view.measuredHeight
  }

  fun dip2px(dip: Int): Int = dip2px(dip.toFloat())

  fun dip2px(dip: Float): Int {
    val scale = ConstantsGlobal.instance
        .resources.displayMetrics.density
    return (dip * scale + 0.5f).toInt()
  }

  fun getMeasuredWidth(view: View): Int {
    val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    view.measure(w, w)
    return view.measuredWidth
  }

  /**
   * The size, as [width, height], that fits a width x height picture into maxWidth x maxHeight
   * with its aspect ratio kept. A picture with a zero side takes the whole space.
   */
  fun scaledSize(maxWidth: Int, maxHeight: Int, width: Int, height: Int): IntArray {
    if (width <= 0 || height <= 0) return intArrayOf(maxWidth, maxHeight)
    // The smaller ratio makes both sides fit: 400x100 in a 200x100 space gives min(0.5, 1.0) = 0.5
    // and returns [200, 50]; toInt truncates any fraction.
    val scale = Math.min(maxWidth.toFloat() / width, maxHeight.toFloat() / height)
    return intArrayOf((width * scale).toInt(), (height * scale).toInt())
  }

  private fun getNavigationHeight(activity: Context?): Int {
    if (activity == null) return 0
    val resources = activity.resources
    // If the dimen is missing, the id is 0 and the height is 0.
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (resourceId > 0) {
      resources.getDimensionPixelSize(resourceId)
    } else 0
  }

  /**
   * 判断是否有虚拟导航栏
   */
  @SuppressLint("ObsoleteSdkInt") @JvmStatic
  fun isNavigationBarExist(
    activity: Activity?,
    onNavigationStateListener: OnNavigationStateListener
  ) {
    if (activity == null) return
    val height = getNavigationHeight(activity)
    // The listener runs on every inset dispatch and reports only when the bottom inset is at most
    // the bar height; isExist is true only on an exact match. With a 126 px bar, an inset of 126
    // reports true, 0 reports false and 300 reports nothing.
    activity.window.decorView.setOnApplyWindowInsetsListener { v, insets ->
      val bottomH = insets.systemWindowInsetBottom
      val isExist = bottomH == height
      if (bottomH <= height) {
        onNavigationStateListener.onNavigationState(isExist, bottomH)
      }
      insets
    }
  }
}
