/*
 * Hosts the bills screen reached through the route "/my/bills_list". It needs a type string extra,
 * which it uses to get a view model from BillsListViewModelFactory, and that view model's title
 * becomes the screen title. Whatever the type, the screen then shows two tabbed pages in a
 * ViewPager2.
 */
package com.obterex.teamup.module.product.bills

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.base.IEmptyPresenter
import com.obterex.teamup.databinding.ActivityBillBinding
import com.obterex.teamup.module.product.bills.viewmodel.BaseBillsListViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

@Route(path = "/my/bills_list")
class BillsListActivity : BaseInjectActivity<IEmptyPresenter, ActivityBillBinding>(), IBaseView {

    /**
     * Reads the extra once, on first access, and yields null when the intent lacks KEY_TYPE.
     */
    private val type by lazy { intent?.getStringExtra(BillsListConstants.KEY_TYPE) }
    private lateinit var viewModel: BaseBillsListViewModel

    override fun getLayoutBinding(): ActivityBillBinding {
        return ActivityBillBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // A missing type fails here with an explicit message instead of failing later during the
        // factory lookup.
        if (type == null) {
            throw IllegalArgumentException("type error . Please put type params first!")
        }
        initListView()
    }

    override fun initData() {
        val factory = BillsListViewModelFactory()
        // Throws ViewModelNotFoundException when no registered proxy accepts the type string.
        viewModel = factory.getInstance(type!!, this)
        setTitleCommon(viewModel.title)

     // There are always two pages: position 0 is NiceeCoinBillFragment and any other position is
     // DiamondCoinBillFragment.
     val pagerAdapter = object : FragmentStateAdapter(this) {
          override fun getItemCount(): Int = 2

          override fun createFragment(position: Int): Fragment {
              return when (position) {
                  0 -> NiceeCoinBillFragment()
                  else -> DiamondCoinBillFragment()
              }
          }
      }

        binding.viewPager.adapter = pagerAdapter
        val tabLayout: TabLayout = findViewById(R.id.tab_layout)
        val viewPager: ViewPager2 = findViewById(R.id.view_pager)
        // The tab labels follow the pager's page order, so tab positions 0 and 1 must stay matched
        // to the fragments above. TabLayoutMediator.attach needs the given pager to already have
        // an adapter.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            when (position) {
                0 -> tab.setText(this.getString(R.string.nicee_coin))
                1 -> tab.setText(this.getString(R.string.diamond))
            }
        }.attach()
    }

    /**
     *
     *  加载列表
     */
    private fun initListView() {

    }
}
