/*
 * Shows a game name and avatar that the launching intent passes as the extras skill_game_name and
 * skill_game_avatar. Tapping gotIt returns to /home/main as a single task. The view binding comes
 * from getLayoutBinding and is read in initViews, and initData is empty.
 */
package com.obterex.teamup.module.master.applyfail

import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.databinding.ActivityMasterApplyFailLayoutBinding
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.utils.NavigationUtil

@Route(path = "/master/apply/fail")
class MasterApplyFailActivity:
    BaseInjectActivity<IMasterApplyFailPresenter, ActivityMasterApplyFailLayoutBinding>(),
    IMasterApplyFailView {

    override fun initData() {
    }

    override fun initViews() {
        // If the extra is missing, this is null and the name text stays blank.
        val gameName = intent.getStringExtra("skill_game_name")
        binding.gameName.text = gameName
        val gameAvatar = intent.getStringExtra("skill_game_avatar")
        // Corners use roundCorner(4) here, while the applying screen uses 6.
        binding.gameAvatar.load(gameAvatar, ImageOption().roundCorner(4))

        binding.gotIt.setOnClickListener {
            NavigationUtil.routerNavigationAsSingleTask("/home/main")
        }

        setTitleCommon()
    }

    override fun getLayoutBinding(): ActivityMasterApplyFailLayoutBinding {
        return ActivityMasterApplyFailLayoutBinding.inflate(
            layoutInflater
        )
    }

}
