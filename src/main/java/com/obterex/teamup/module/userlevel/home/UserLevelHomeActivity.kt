/*
 * Screen opened through the /user/level/home route that shows level rows in a vertical list.
 * initViews sets up the title bar and list, and initData asks the presenter to load. The presenter
 * answers through showData, which attaches an adapter built from the rows.
 */
package com.obterex.teamup.module.userlevel.home

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.databinding.ActivityUserLevelHomeLayoutBinding
import com.obterex.teamup.extention.recyclerview.MultipleItem
import com.obterex.teamup.module.userlevel.adapter.UserLevelAdapter
import com.obterex.teamup.widget.TitleBarView

@Route(path = "/user/level/home")
class UserLevelHomeActivity : BaseInjectActivity<IUserLevelHomePresenter, ActivityUserLevelHomeLayoutBinding>(),
        IUserLevelHomeView {

    override fun getLayoutBinding(): ActivityUserLevelHomeLayoutBinding =
            ActivityUserLevelHomeLayoutBinding.inflate(layoutInflater)

    private fun initTitleBar() {
        TitleBarView(this)
                .setTitleRightJustText(getString(R.string.rules_and_instructions))
                .setOnRightClickedListener {

                }
    }

    override fun initData() {
        // mPresenter may be null, and then nothing loads and no rows are shown.
        mPresenter?.loadData()
    }

    override fun initViews() {
        initTitleBar()

        // A fixed size lets the RecyclerView skip measuring itself again when its content changes.
        binding.userLevelView.setHasFixedSize(true)
        binding.userLevelView.layoutManager = LinearLayoutManager(this)
    }

    override fun showData(data: List<MultipleItem>) {
        binding.userLevelView.adapter = UserLevelAdapter(data)
    }
}
