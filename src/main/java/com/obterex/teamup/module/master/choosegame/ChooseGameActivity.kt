/*
 * Lets the user pick one game from lists grouped by category, then continue to the upload screen
 * with that game. initData asks the presenter for the list, and showGameList passes the categories
 * to the outer adapter. Each category row builds its own inner game adapter and registers it in a
 * shared set. A tap in any inner list marks that row, clears the mark in every other registered
 * adapter, stores the game and enables the continue button. The "game_list" intent extra sets the
 * step bar and is passed on to the next route.
 */
package com.obterex.teamup.module.master.choosegame

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.databinding.ActivityChooseGameLayoutBinding
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.library.extention.recyclerview.initRecyclerView
import com.obterex.teamup.utils.NavigationUtil

@Route(path = "/master/choose/game")
class ChooseGameActivity : BaseInjectActivity<IChooseGamePresenter, ActivityChooseGameLayoutBinding>(), IChooseGameView {

    /**
     * Last game tapped. It stays null until a tap, so the certificate click does nothing before
     * then.
     */
    private var chooseGame: Game? = null

    /**
     * Holds every inner game adapter that the category rows create, so a tap in one list can clear
     * the selection in all the others.
     */
    private val adapterList by lazy { hashSetOf<BaseQuickAdapter<Game, BaseViewHolder>>() }

    private lateinit var gameCategoryAdapter: GameCategoryAdapter

    override fun initData() {
        mPresenter?.getGameList()
    }

    override fun initViews() {
        gameCategoryAdapter = GameCategoryAdapter()
        binding.gameCategoryList.initRecyclerView(gameCategoryAdapter, 0, 0, 40f, 0f)
        setTitleCommon(getString(R.string.choose_game))
        // Defaults to 0. A value of 0 shows step 2 of 5, 1 shows step 1 of 4, and any other value
        // leaves the step bar as laid out.
        val gameList: Int = intent.getIntExtra("game_list", 0)
        if (gameList == 0) {
            binding.stepView.max = 5
            binding.stepView.progress = 2
        } else if (gameList == 1) {
            binding.stepView.max = 4
            binding.stepView.progress = 1
        }
        binding.certificate.setOnClickListener {
            if (chooseGame != null) {
                // Passes the chosen game's id, name and image, and forwards the same game_list
                // value.
                NavigationUtil.routerNavigation(
                    "/master/upload/screen", hashMapOf("skill_game_id" to chooseGame!!.gameId, "skill_game_name" to chooseGame!!.name, "skill_game_avatar" to chooseGame!!.imageUrl, "game_list" to gameList)
                )
            }
        }
    }

    /**
     * Outer list with one row per category, each holding a title and a nested list of games.
     */
    inner class GameCategoryAdapter : BaseQuickAdapter<GameCategoryBean, BaseViewHolder>(R.layout.adapter_game_category_layout) {

        override fun convert(helper: BaseViewHolder?, item: GameCategoryBean?) {
            helper?.getView<TextView>(R.id.categoryName)?.text = convertCategoryName(item?.category ?: "")
            helper?.getView<RecyclerView>(R.id.gameList)?.run {
                // A new inner adapter is created and added to the shared set each time a row is
                // bound.
                val gameListAdapter = GameListAdapter()
                this@ChooseGameActivity.adapterList.add(gameListAdapter)
                gameListAdapter.setNewData(item?.content)
                // Example: tapping position 2 in one category sets selectPosition to 2 in that
                // adapter and -1 in every other one, refreshes them all, and stores that game as
                // chooseGame.
                gameListAdapter.setOnItemClickListener { adapter, view, position ->
                    this@ChooseGameActivity.adapterList.forEach {
                        it.let { item ->
                            val adapterGameList = item as GameListAdapter
                            if (adapter == item) {
                                adapterGameList.selectPosition = position
                                adapterGameList.notifyDataSetChanged()
                                chooseGame = adapterGameList.getItem(position) as Game
                            } else {
                                adapterGameList.selectPosition = -1
                                adapterGameList.notifyDataSetChanged()
                            }
                        }
                    }
                    // Enabled after a tap, and nothing here disables it again.
                    binding.certificate.isEnabled = true
                }
                initRecyclerView(gameListAdapter, 0, 0, 0f, 0f, R.color.color_E6E6E6)
            }
        }

        /**
         * Maps server category keys to localized titles. "Other" and "Entertainment" share one
         * title, unknown keys are shown unchanged, and a null category arrives here as an empty
         * string.
         */
        private fun convertCategoryName(name: String): String = when (name) {
            "PCGame" -> getString(R.string.pc_game)
            "ConsoleGame" -> getString(R.string.console_game)
            "MobileGame" -> getString(R.string.mobile_game)
            "Game" -> getString(R.string.game)
            "Other" -> getString(R.string.entertainment)
            "Entertainment" -> getString(R.string.entertainment)
            else -> name
        }
    }


    inner class GameListAdapter : BaseQuickAdapter<Game, BaseViewHolder>(R.layout.adapter_game_skill_item_layout) {

        /**
         * Adapter position drawn as selected; -1 means no row is selected.
         */
        internal var selectPosition = -1

        override fun convert(helper: BaseViewHolder?, item: Game?) {
            helper?.getView<ImageView>(R.id.gameIcon)?.load(item?.imageUrl, ImageOption().roundCorner(15))
            helper?.getView<TextView>(R.id.gameName)?.text = item?.name
            helper?.getView<TextView>(R.id.level)?.text = item?.gameLevelString
            // The checkmark shows as selected only when this row's adapter position equals
            // selectPosition.
            helper?.getView<ImageView>(R.id.choose)?.setImageResource(if (helper.adapterPosition == selectPosition) R.mipmap.selected else R.mipmap.unseleted)
            // Games with status "Checking" show the status label, hide the checkmark and mark the
            // row view as not clickable; all other statuses reverse this.
            if (item?.status == "Checking") {
                helper?.getView<TextView>(R.id.status)?.visibility = View.VISIBLE
                helper?.getView<ImageView>(R.id.choose)?.visibility = View.GONE
                helper?.itemView?.isClickable = false
            } else {
                helper?.getView<TextView>(R.id.status)?.visibility = View.GONE
                helper?.getView<ImageView>(R.id.choose)?.visibility = View.VISIBLE
                helper?.itemView?.isClickable = true
            }
        }
    }

    /**
     * Replaces all category rows with the new list.
     */
    override fun showGameList(list: List<GameCategoryBean>) {
        gameCategoryAdapter.setNewData(list)
    }

    override fun getLayoutBinding() = ActivityChooseGameLayoutBinding.inflate(layoutInflater)

}
