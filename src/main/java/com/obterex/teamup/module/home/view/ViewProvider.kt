package com.obterex.teamup.module.home.view

import android.view.View

/** Something that can hand out the Android view it shows. */
interface ViewProvider {
    val view: View
}
