/*
 * Tab data: a fixed id, title and optional view, plus a position that can change.
 */
package com.obterex.teamup.library.pager.tab

import android.view.View

class Tab(val id: String, val title: String,var position: Int, val view: View? = null)
