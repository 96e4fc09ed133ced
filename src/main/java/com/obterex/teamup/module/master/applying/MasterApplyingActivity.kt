/*
 * Shows the game name and avatar taken from the intent extras skill_game_name and
 * skill_game_avatar, which are the same keys the apply-fail screen reads. Both extras may be
 * absent. Tapping submit only navigates to /home/main as a single task and sends nothing to the
 * presenter. Unlike the apply-fail screen, initViews never calls setTitleCommon.
 */
package com.obterex.teamup.module.master.applying

import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.databinding.ActivityMasterApplyingLayoutBinding
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.utils.NavigationUtil

@Route(path = "/master/applying")
class MasterApplyingActivity:
    BaseInjectActivity<IMasterApplyingPresenter, ActivityMasterApplyingLayoutBinding>(),
    IMasterApplyingView {

    override fun initData() {
    }

    override fun initViews() {
        val gameName = intent.getStringExtra("skill_game_name")
        binding.gameName.text = gameName
        val gameAvatar = intent.getStringExtra("skill_game_avatar")
        binding.gameAvatar.load(gameAvatar, ImageOption().roundCorner(6))

        binding.submit.setOnClickListener {
            NavigationUtil.routerNavigationAsSingleTask("/home/main")
        }
    }

    override fun getLayoutBinding(): ActivityMasterApplyingLayoutBinding {
        return ActivityMasterApplyingLayoutBinding.inflate(
            layoutInflater
        )
    }

}
