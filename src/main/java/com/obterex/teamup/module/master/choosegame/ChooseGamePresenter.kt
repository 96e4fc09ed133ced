/*
 * Loads the game list for the choose-game screen and turns the server's map into category rows.
 * getGameList sends the request through BaseRequest with the view. On success, each map entry is
 * filtered and kept only if games remain, and the rows go to the view in map iteration order. The
 * failure callback does nothing.
 */
package com.obterex.teamup.module.master.choosegame

import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import javax.inject.Inject

class ChooseGamePresenter @Inject constructor(
    val view: IChooseGameView
) : IChooseGamePresenter {

    override fun getGameList() {
        BaseRequest.request(
            ManagerFunctionApi.mIMeFunctionApi.getGameList(),
            view, {

                val list: ArrayList<GameCategoryBean> = arrayListOf()

                // If data is null, an empty list is still passed to showGameList.
                it.data?.entries?.forEach {

                    filterListData(it.value)
                        ?.takeIf { it.isNotEmpty() }
                        ?.run {
                            list.add(GameCategoryBean(it.key, this))
                        }


                }

                view.showGameList(list)

            }, { }
        )
    }


    /**
     * Drops games whose status is "Checked" or "Success". A null list stays null, so that category
     * is skipped.
     */
    private fun filterListData(content: List<Game>?) = content?.filter { it.status != "Checked" && it.status != "Success" }

}
