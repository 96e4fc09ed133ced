/*
 * Shows up to nine games for the user to pick as interests, then saves the picks and moves on to
 * the main screen. The adapter callback keeps the latest selection and enables the confirm button
 * only when it is non-empty. Confirming reports an analytics event, shows loading and asks the
 * view model to save. Any save result refreshes home through the event bus and opens main.
 * Skipping or pressing back opens main without saving.
 */
package com.obterex.teamup.module.recommend

import android.view.KeyEvent
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.base.IEmptyPresenter
import com.obterex.teamup.base.NavigationAnnotations
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.constants.event.HomeEvent
import com.obterex.teamup.databinding.ActivitySelectLikeGameBinding
import com.obterex.teamup.extention.lazyNone
import com.obterex.teamup.library.analysis.AnalysisApi
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.home.bean.HomeGameItem
import com.obterex.teamup.module.usercenter.edit.viewholder.PicGridItemDecoration
import com.obterex.teamup.utils.NavigationUtil
import kotlin.math.min

@NavigationAnnotations.StartFromBottom
@Route(path = "/recommend/select_game")
class SelectLikeGameActivity :
    BaseInjectActivity<IEmptyPresenter, ActivitySelectLikeGameBinding>(), IBaseView {

    /**
     * Latest selection from the adapter callback; it is null until the first tap and is used only
     * to build the analytics game list.
     */
    private var items: List<HomeGameItem>? = null

    val adapter by lazyNone {
        SelectGameAdapter {
            binding.btnLogin.isEnabled = it.isNotEmpty()
            this.items = it
        }
    }

    val viewModel by lazyNone {
        ViewModelProviders.of(this).get(SelectGameViewModel::class.java)
    }

    companion object {
        fun launch() {
            NavigationUtil.routerNavigation("/recommend/select_game")
        }
    }

    private fun getSelectGameParams(): String {
        val gameStringBuilder = StringBuilder()
        items?.forEachIndexed { index, homeGameItem ->
            gameStringBuilder.append(homeGameItem.name)
            // Adds no comma after the last name, e.g. names A, B, C give "A,B,C"; the result is
            // empty before any tap.
            if (index != items!!.size - 1) {
                gameStringBuilder.append(",")
            }
        }
        return gameStringBuilder.toString()
    }

    private fun openMain() {
        NavigationUtil.routerNavigationAsSingleTask("/home/main")
        finish()
    }

    override fun initData() {
        viewModel.gameLiveData.observe(this) {
            // Caps the grid at nine entries, three full rows; a list of 12 shows the first 9 and
            // an empty list shows none.
            val maxItemSize = min(9, it.size)
            adapter.setNewData(it.subList(0, maxItemSize))
            hideLoading()
        }
        // The posted Boolean is not read, so a failed save still refreshes home and leaves the
        // screen.
        viewModel.saveLiveData.observe(this) {
            hideLoading()
            FunEventBus.refresh().post(HomeEvent())
            openMain()
        }
        showLoading()
        viewModel.getGameList()
    }

    override fun initViews() {
        binding.recycler.adapter = adapter
        val calculateDivide =
            (UIUtil.getScreenWidthPx(this) - UIUtil.dip2px(40f) - UIUtil.dip2px(91f) * 3) / 2.0f
        binding.recycler.layoutManager = GridLayoutManager(this, 3)
        binding.recycler.addItemDecoration(
            PicGridItemDecoration(
                calculateDivide.toInt(),
                UIUtil.dip2px(20f)
            )
        )
        binding.textJump.setOnClickListener {
            AnalysisApi.reportFlurryEvent(
                "interest_skip",
                hashMapOf("uuid" to (ConstantsGlobal.userInfo?.uuid ?: ""))
            )
            openMain()
        }
        binding.btnLogin.setOnClickListener {
            AnalysisApi.reportFlurryEvent(
                "interest_enter",
                hashMapOf(
                    "uuid" to (ConstantsGlobal.userInfo?.uuid ?: ""),
                    "game_type" to getSelectGameParams()
                )
            )
            showLoading()
            // Passes the whole adapter list; the view model filters the selected items itself.
            viewModel.saveList(adapter.data)
        }
        AnalysisApi.reportFlurryEvent(
            "interest_page_show", hashMapOf(
                "uuid" to (ConstantsGlobal.userInfo?.uuid ?: "")
            )
        )
    }

    override fun getLayoutBinding() = ActivitySelectLikeGameBinding.inflate(layoutInflater)

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed and leads to main, because openMain finishes this screen instead of
        // returning to the previous one.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            openMain()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
