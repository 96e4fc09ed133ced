/*
 * Hosts EntryAlbumFragment in the personal_content container, passes the intent extras on as its
 * arguments and hands back presses to it.
 */
package com.obterex.teamup.module.entrypost.album

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.base.IEmptyPresenter
import com.obterex.teamup.databinding.ActivityPersonalProfileBinding
import com.obterex.teamup.module.entrypost.album.fragment.EntryAlbumFragment

@Route(path = "/entry/album")
class EntryAlbumActivity : BaseInjectActivity<IEmptyPresenter, ActivityPersonalProfileBinding>() {

    override fun initViews() {
        val fragment: Fragment = EntryAlbumFragment().apply {
            arguments = intent.extras
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.personal_content, fragment)
            .commit()
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called, so whether back closes the screen depends on the
        // fragment's onBackPress. If no such fragment is attached, back does nothing.
        val fragment = supportFragmentManager.fragments.find { it is EntryAlbumFragment }
        if (fragment != null && fragment is EntryAlbumFragment) {
            fragment.onBackPress()
        }
    }

    override fun initData() {
    }

    override fun getLayoutBinding(): ActivityPersonalProfileBinding {
        return ActivityPersonalProfileBinding.inflate(layoutInflater)
    }

}
