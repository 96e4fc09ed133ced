/*
 * Loads a skill's detail and hands it to the view, then chooses where the level info comes from. A
 * skill whose status is "Checking" gets its level and screenshot from a second re-check request
 * keyed by game id. Any other skill takes them from the detail itself. Both requests report to the
 * same view, with empty error and completion callbacks.
 */
package com.obterex.teamup.module.master.skilledit

import com.obterex.teamup.module.home.bean.MasterQueryBean
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import javax.inject.Inject

class SkillEditPresenter @Inject constructor(val view: ISkillEditView) : ISkillEditPresenter {
    override fun getSkillInfo(skillId: Int) {
        BaseRequest.request(
            ManagerFunctionApi.mIMeFunctionApi.getSkillDetail(skillId),
            view, { it: MasterQueryBean ->
                view.showSkillInfo(it.data)
                if (it.data?.status == "Checking"){
                    // A missing game id is sent as 0.
                    reCheckInfo(it.data?.gameId?.toLong() ?: 0L)
                }else{
                    view.showLevelInfo(it.data?.gameLevelString, it.data?.screenshotImageUrl)
                }
            }, {}, {})
    }

    private fun reCheckInfo(gameId:Long){
        BaseRequest.request(
            ManagerFunctionApi.mIMeFunctionApi.reCheckInfo(gameId),
        view, { it: SkillEditBean ->
         view.showLevelInfo(it.data?.gameLevelString, it.data?.screenshotImageUrl)
      }, {}, {})
    }
}
