/*
 * Lists a player's services in one adapter: one item per skill, followed by comment items. It uses
 * the same shared ViewModel and user id as the other profile fragments. A place-order event from
 * the event bus opens a payment sheet for this player, with the event's skill marked in the skill
 * list. The observers are registered in initData before the comment request is made, so the
 * response is received.
 */
package com.obterex.teamup.module.usercenter.userinfo.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.obterex.teamup.base.BaseFragment
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.databinding.FragmentPersonalItemBinding
import com.obterex.teamup.extention.lazyNone
import com.obterex.teamup.library.pager.listener.PagerFocusChangeListener
import com.obterex.teamup.module.gift.bean.SkillModel
import com.obterex.teamup.module.gift.sheet.PaymentBottomSheet
import com.obterex.teamup.module.usercenter.userinfo.PersonalViewModel
import com.obterex.teamup.module.usercenter.userinfo.adapter.PlayerServiceAdapter
import com.obterex.teamup.module.usercenter.userinfo.bean.ItemServiceModel
import com.obterex.teamup.module.usercenter.userinfo.bean.UserInfo
import com.obterex.teamup.module.usercenter.userinfo.helper.getCommentListInService

class PlayerServiceFragment  : BaseFragment<FragmentPersonalItemBinding>(), PagerFocusChangeListener {

    private lateinit var viewModel: PersonalViewModel
    /**
     * Created on first use, which happens in initViews when the recycler is set up.
     */
    private val adapter by lazyNone { PlayerServiceAdapter() }

    private lateinit var userId: String

    private fun initEvent() {
        // Tied to this fragment's lifecycle, so events are handled only while the fragment is
        // active.
        FunEventBus.placeOrder().observe(this){ event ->
            context?.let { context->
                PaymentBottomSheet(context,  userId, event.skillModel, viewModel.userInfoLiveData.value?.playerSkillVoList?.map {
                    // The flag is true only for the skill whose gameId equals the event's skillId;
                    // with gameIds 1 and 2 and skillId 2, only the second skill is marked.
                    SkillModel(it.id,it.gameName,it.gameImageUrl,it.salesPrice,it.salesUnit,
                        it.gameId == event.skillModel?.skillId)
                } as MutableList<SkillModel>?).show()
            }
        }
    }

    private fun setData(userInfo: UserInfo) {
        // Replaces the whole adapter list, so comment items appended earlier are removed when new
        // user info arrives.
        adapter.setNewData(userInfo.playerSkillVoList.map {
            ItemServiceModel(userId,it)
        })
    }

    override fun initData() {
        viewModel.userInfoLiveData.observe(this) {
            it?.let {
                setData(it)
            }
        }
        viewModel.commentLiveData.observe(this) {
            it?.let {
                // An empty comment page adds nothing.
                if (it.playerCommentBean.pageContent.isNullOrEmpty()) return@let
                adapter.addData(getCommentListInService(it.playerCommentBean))
            }
        }
        // Shows user info the shared ViewModel already holds without waiting for a new emission.
        viewModel.userInfoLiveData.value?.let {
            setData(it)
        }
        // The response arrives through the commentLiveData observer above.
        viewModel.getComment(userId, offset = 5)
        initEvent()
    }

    override fun initViews() {
        viewModel = ViewModelProviders.of(activity!!).get(PersonalViewModel::class.java)
        userId =  if (arguments != null) arguments?.getString("user_id") ?: "" else ""
        // Load-more is turned off, so only the comment page requested in initData is shown.
        binding.recycler.setEnableLoadMore(false)
        binding.recycler.initRecyclerView(adapter)
    }

    override fun getLayoutBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentPersonalItemBinding {
        return FragmentPersonalItemBinding.inflate(inflater, viewGroup, false)
    }

    override fun onPagerFocusChange(hasFocus: Boolean) {
    }
}
