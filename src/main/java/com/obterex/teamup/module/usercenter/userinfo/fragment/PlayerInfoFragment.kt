/*
 * Shows a player's gift wall as a row of gift icons with counts, and opens the gift rank or gift
 * wall screens for that player. initViews takes the ViewModel shared with the host activity and
 * the user id from the arguments. initData then subscribes to the gift wall data before requesting
 * it, so every response rebuilds the row through setData.
 */
package com.obterex.teamup.module.usercenter.userinfo.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseFragment
import com.obterex.teamup.databinding.FragmentPersonalPlayerInfoBinding
import com.obterex.teamup.databinding.ViewPersonalGiftItemBinding
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.library.pager.listener.PagerFocusChangeListener
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.gift.GiftWallActivity
import com.obterex.teamup.module.gift.bean.GiftBean
import com.obterex.teamup.module.usercenter.userinfo.PersonalGiftRankActivity
import com.obterex.teamup.module.usercenter.userinfo.PersonalViewModel

class PlayerInfoFragment : BaseFragment<FragmentPersonalPlayerInfoBinding>(), PagerFocusChangeListener {

    private lateinit var viewModel: PersonalViewModel
    private lateinit var userId: String

    // Shows at most five gifts, each a fifth of the screen wide
    private fun setData(giftList: List<GiftBean>) {
        // Clears the previous row first, so each new gift wall response replaces the icons instead
        // of adding to them.
        binding.layoutGift.removeAllViews()
        giftList.forEachIndexed { index, giftBean ->
            if (index >= 5) return
            // The local binding shadows the fragment's binding, which is why the container is
            // reached through this@PlayerInfoFragment.
            val binding = ViewPersonalGiftItemBinding.inflate(LayoutInflater.from(context), this@PlayerInfoFragment.binding.layoutGift, false)
            binding.imgGift.load(giftBean.imageUrl, ImageOption().uniqueHolder(R.color.transparent))
            // Integer division, for example 1080 px / 5 = 216 px per item, so five items fill the
            // screen width.
            val width = UIUtil.getScreenWidthPx(this@PlayerInfoFragment.binding.layoutGift.context) / 5
            binding.root.layoutParams = ViewGroup.LayoutParams(width, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)

            // A count of 3 shows as "x3".
            binding.textGiftCount.text = "x${giftBean.count}"
            this@PlayerInfoFragment.binding.layoutGift.addView(binding.root)
        }
    }

    override fun initData() {
        // The observer is registered before the request below, so the response is not missed; null
        // values are ignored.
        viewModel.giftWallLiveData.observe(this) {
            it?.let {
                setData(it.giftList)
            }
        }
        viewModel.getGiftWall(userId)
    }

    override fun initViews() {
        // Both lateinit fields are set here, so they must be ready before initData reads them.
        viewModel = ViewModelProviders.of(activity!!).get(PersonalViewModel::class.java)
        // Null arguments or a missing "user_id" key both give an empty id.
        userId =  if (arguments != null) arguments?.getString("user_id") ?: "" else ""
        binding.textRank.setOnClickListener {
            PersonalGiftRankActivity.launch(userId)
        }
        binding.textGiftWall.setOnClickListener {
            GiftWallActivity.launch(userId)
        }
        binding.layoutGift.setOnClickListener {
            GiftWallActivity.launch(userId)
        }
    }

    override fun getLayoutBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentPersonalPlayerInfoBinding {
        return FragmentPersonalPlayerInfoBinding.inflate(inflater, viewGroup, false)
    }

    override fun onPagerFocusChange(hasFocus: Boolean) {
    }
}
