/*
 * Extends FragmentDelegate with the Tab it belongs to; the argument Bundle defaults to null when
 * omitted.
 */
package com.obterex.teamup.library.pager.delegate

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.obterex.teamup.library.pager.tab.Tab

class TabFragmentDelegate(val tab: Tab, fragmentClazz: Class<out Fragment>, args: Bundle? = null) :
    FragmentDelegate(fragmentClazz, args)
