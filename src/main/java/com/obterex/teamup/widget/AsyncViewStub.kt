/*
 * Acts as a placeholder view that swaps itself in its parent for the layout named by the
 * view_stub_layout attribute. On construction it starts an inflation through AsyncDo and keeps the
 * result only under a weak reference. inflate() reuses that view if it is still reachable and
 * otherwise inflates on the calling thread. Both paths lock on the stub, so inflate() waits while
 * the early inflation holds the lock.
 */
package com.obterex.teamup.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obterex.teamup.R
import com.obterex.teamup.library.utils.AsyncDo
import java.lang.ref.WeakReference

class AsyncViewStub @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    View(context, attrs, defStyle) {

    private val layoutId: Int
    /**
     * Weak, so a pre-inflated view that nothing else holds may be collected, and inflate() then
     * inflates again. After inflate() it points at the view that replaced the stub.
     */
    private var inflatedViewRef: WeakReference<View>? = null

    // Pre-inflates the layout in the background so that inflate() can reuse it
    private fun inflateInternal() {
        AsyncDo.call({
            synchronized(this@AsyncViewStub) {
                val inflatedView = inflateLayoutView()
                inflatedViewRef = WeakReference(inflatedView)
            }
        })
    }

    private fun inflateLayoutView(): View {
        val factory = LayoutInflater.from(context)
        return factory.inflate(layoutId, parent as? ViewGroup, false)
    }

    private fun replaceSelfWithView(view: View, parent: ViewGroup) {
        // The index is read before removal so the new view takes the stub's slot: a stub at index
        // 2 of four children is replaced by a view at index 2. The stub's layout params and
        // visibility carry over.
        val index = parent.indexOfChild(this)
        parent.removeViewInLayout(this)
        val layoutParams = layoutParams
        if (layoutParams != null) {
            parent.addView(view, index, layoutParams)
        } else {
            parent.addView(view, index)
        }
        view.visibility = visibility
    }

    fun inflate(): View {
        synchronized(this) {
            val viewParent = parent
            // The parent check comes first, so a detached stub throws IllegalStateException even
            // when layoutId is 0.
            if (viewParent != null && viewParent is ViewGroup) {
                if (layoutId != 0) {
                    var view: View? = null
                    if (inflatedViewRef != null) {
                        view = inflatedViewRef!!.get()
                    }
                    if (view == null) {
                        view = inflateLayoutView()
                    }
                    replaceSelfWithView(view, viewParent)
                    inflatedViewRef = WeakReference(view)
                    return view
                } else {
                    throw IllegalArgumentException("ViewStub must have a valid layoutResource")
                }
            } else {
                throw IllegalStateException("ViewStub must have a non-null ViewGroup viewParent")
            }
        }
    }

    companion object {
        private const val TAG = "AsyncViewStub"
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.AsyncViewStub, defStyle, 0)
        layoutId = a.getResourceId(R.styleable.AsyncViewStub_view_stub_layout, 0)
        a.recycle()
        inflateInternal()
    }
}
