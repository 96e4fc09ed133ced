/*
 * Contract for views, exposing the Android View a presenter drives.
 */
package com.obterex.teamup.base.mvp

import android.view.View

interface MVPView {
    fun getView(): View
}
