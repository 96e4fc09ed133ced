/*
 * Holds a target tab id plus an optional Android Bundle and sub-tab id.
 */
package com.obterex.teamup.module.home.bean

import android.os.Bundle

import com.obterex.teamup.network.base.BaseBean

class SwitchTab(val tabId: String, val bundle: Bundle? = null, val subTabId: String? = null) :
    BaseBean
