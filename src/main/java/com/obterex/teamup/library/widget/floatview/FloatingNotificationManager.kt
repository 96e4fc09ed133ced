/*
 * Shows floating notifications so that each new one replaces the previous one. When the new view
 * reports a successful show, the remembered older view is dismissed without animation, and the new
 * view becomes the remembered one. The only shared state is one wrapper, and clear forgets it
 * without dismissing anything.
 */
package com.obterex.teamup.library.widget.floatview

import android.content.Context
import android.view.ViewGroup

object FloatingNotificationManager {
    private val TAG = "FloatingNotification"
    private var lastFloatViewWrapper: FloatViewWrapper? = null


    fun clear() {
        lastFloatViewWrapper = null
    }

    fun showView(context: Context, rootView: ViewGroup, floatView: FloatView) {
        floatView.showView(context,rootView,object :OnFloatViewListener{
            override fun onShowSuccess() {
                // This runs only after the new view is visible, so the old view stays up until its
                // replacement has appeared.
                dismissLastFloatingView(context,rootView,floatView)
            }

            override fun onDismiss() {
            }

        })

    }

    internal fun dismissLastFloatingView(context: Context, rootView: ViewGroup, floatView: FloatView){
        if (lastFloatViewWrapper != null) { //there's existing floatView showing, first dismiss it
            lastFloatViewWrapper?.floatView?.dismissView(
                lastFloatViewWrapper?.context, lastFloatViewWrapper?.rootView,
                false, object : OnFloatViewListener {
                    override fun onShowSuccess() {
                    }

                    // Until this callback fires, lastFloatViewWrapper still points at the old
                    // view.
                    override fun onDismiss() { //after dismiss completion, remember the new floatview as the latest.
                        lastFloatViewWrapper = FloatViewWrapper(context, rootView, floatView)
                    }
                })
        } else {//first one, remember it as the latest.
            lastFloatViewWrapper = FloatViewWrapper(context, rootView, floatView)
        }
    }

}
