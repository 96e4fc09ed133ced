/*
 * Operations a main content screen exposes: back handling, new intent data and showing the party
 * fragment.
 */
package com.obterex.teamup.module.home

import android.os.Bundle

interface MainContentInterface {

    fun onBackPressed(): Boolean

    fun onNewIntent(intentData: Bundle?)

    fun setPartyFragment()

}
