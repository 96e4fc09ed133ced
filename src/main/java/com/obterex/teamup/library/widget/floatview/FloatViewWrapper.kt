/*
 * Keeps a float view together with the context and root it shows in.
 */
package com.obterex.teamup.library.widget.floatview

import android.content.Context
import android.view.ViewGroup

class FloatViewWrapper(val context: Context, val rootView: ViewGroup, val floatView: FloatView)
