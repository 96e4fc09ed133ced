package com.obterex.teamup.module.entrypost

import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.base.IEmptyPresenter
import com.obterex.teamup.databinding.ActivityPersonalProfileBinding
import com.obterex.teamup.utils.NavigationUtil

/**
 * Post a moment: hosts EntryPostFragment, which gets the intent extras as arguments.
 */
@Route(path = "/entry/post")
class EntryPostActivity : BaseInjectActivity<IEmptyPresenter, ActivityPersonalProfileBinding>() {

    companion object {
        const val INTENT_NEED_OPEN_ALBUM = "intent_need_open_album"

        /** needOpenAlbum: open the album at once when there is no draft. */
        fun launch(needOpenAlbum: Boolean = true) {
            NavigationUtil.routerNavigation(
                "/entry/post", mutableMapOf<String, Any>(INTENT_NEED_OPEN_ALBUM to needOpenAlbum)
            )
        }
    }

    override fun getLayoutBinding(): ActivityPersonalProfileBinding =
        ActivityPersonalProfileBinding.inflate(layoutInflater)

    override fun initViews() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.personal_content, EntryPostFragment().apply { arguments = intent.extras })
            .commit()
    }

    /** The fragment asks whether to keep a draft; back never closes the screen by itself. */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.fragments.firstOrNull { it is EntryPostFragment } as? EntryPostFragment
        fragment?.onBackPress()
    }
}
