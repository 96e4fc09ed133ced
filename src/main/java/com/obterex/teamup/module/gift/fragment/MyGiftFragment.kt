/*
 * Shows a titled screen with received-gift and sent-gift tabs over a view pager, where tapping a
 * tab switches the page. setupData sets the title text and makes the back icon finish the hosting
 * activity. It can also open a starting page taken from the arguments.
 */
package com.obterex.teamup.module.gift.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.obterex.teamup.R
import com.obterex.teamup.databinding.ActivityPersonalGiftRankBinding
import com.obterex.teamup.library.pager.CommonViewPager
import com.obterex.teamup.library.pager.delegate.FragmentDelegate
import com.obterex.teamup.library.pager.listener.PagerFocusChangeListener
import com.obterex.teamup.module.gift.helper.MyGiftTabNavigator
import com.obterex.teamup.module.gift.helper.getMyGiftFragmentList
import com.obterex.teamup.utils.RR
import com.obterex.teamup.widget.pager.TabFragment
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.MagicIndicator

class MyGiftFragment : TabFragment<ActivityPersonalGiftRankBinding>(), PagerFocusChangeListener {

    private var playerUserUuid: String? = null
    private var homeType:String?  = null
    override fun getViewPager(): CommonViewPager = binding.viewPager
    override fun getSlidingTab(): MagicIndicator = binding.tabIndicator
    override fun getInitFragments(): MutableList<out FragmentDelegate> = getMyGiftFragmentList().toMutableList()
    override fun getNavigator(): IPagerNavigator = tabNavigator

    private val tabNavigator: MyGiftTabNavigator by lazy {
        // requireContext throws if this lazy navigator is first touched while the fragment is
        // detached.
        MyGiftTabNavigator(
            requireContext(),
            mutableListOf(
                RR.getString(R.string.received_gift),
                RR.getString(R.string.send_gift),
            )
        ) {
            binding.viewPager.currentItem = it
        }
    }

    override fun getLayoutBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): ActivityPersonalGiftRankBinding {
        // Passing the parent with attachToParent false gives the root view its layout params
        // without adding it to the container.
        return ActivityPersonalGiftRankBinding.inflate(
            inflater,
            viewGroup,
            false
        )
    }

    override fun onPagerFocusChange(hasFocus: Boolean) {

    }

    override fun setupData() {
        val titleLayout = binding.layoutTitle
        val title = titleLayout.findViewById<TextView>(R.id.text_title)
        val backIv = titleLayout.findViewById<ImageView>(R.id.img_left_first)
        title.text = RR.getString(R.string.gift)
        backIv.setOnClickListener {
            activity?.finish()
        }
        // A missing key or missing arguments both give 0, the first tab.
        val initTab = arguments?.getInt("my_gift_initial_tab", 0) ?: 0
        // Only 0 and 1 pass, matching the two tab titles. For example, 1 selects the sent-gift
        // tab, while 5 is ignored and the pager stays on its default page.
        if (initTab in 0 until 2) {
            // Posting runs the page switch on a later pass of the message loop instead of inside
            // setupData.
            binding.viewPager.post {
                binding.viewPager.currentItem = initTab
            }
        }
    }
}
