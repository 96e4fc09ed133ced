/*
 * Pairs a Fragment class with an optional, replaceable argument Bundle.
 */
package com.obterex.teamup.library.pager.delegate

import android.os.Bundle
import androidx.fragment.app.Fragment

open class FragmentDelegate(val fragmentClazz: Class<out Fragment>, var args: Bundle?)
