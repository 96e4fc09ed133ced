/*
 * Builds a two-page tabbed debug screen for schema testing: the pages are NormalSchemaFragment and
 * DynamicLinkSchemaFragment, handed to the TabFragment base class through the overridden hooks.
 * Tapping a tab title sets the view pager's current item to that title's index. The titles, the
 * page list and the Tab position numbers must therefore stay in the same order.
 */
package com.obterex.teamup.module.setting.debug.schema

import android.view.LayoutInflater
import android.view.ViewGroup

import com.obterex.teamup.databinding.FragmentSchemaDebugBinding
import com.obterex.teamup.library.pager.CommonTabNavigator
import com.obterex.teamup.library.pager.CommonViewPager
import com.obterex.teamup.library.pager.delegate.FragmentDelegate
import com.obterex.teamup.library.pager.delegate.TabFragmentDelegate
import com.obterex.teamup.library.pager.tab.Tab
import com.obterex.teamup.widget.pager.TabFragment

import net.lucode.hackware.magicindicator.abs.IPagerNavigator

import net.lucode.hackware.magicindicator.MagicIndicator

class SchemaDebugFragment : TabFragment<FragmentSchemaDebugBinding>() {

    /**
     * Built lazily, so context!! is read only when the base class first asks for the navigator.
     * context!! throws if the fragment is not attached at that moment.
     */
    private val tabNavigator: CommonTabNavigator by lazy {
        // 导航器
        CommonTabNavigator(
            context!!,
            mutableListOf("正常Schema", "动态链接"),
            true,
            onTitleClick = {
                binding.viewPager.currentItem = it
            }
        )
    }


    /**
     * Each Tab's position number (0 and 1) matches its index in this list and in tabNavigator's
     * title list. Tapping title 1 therefore shows the dynamic link page.
     */
    override fun getInitFragments(): MutableList<FragmentDelegate> {
        val list = mutableListOf<FragmentDelegate>()
        list.add(TabFragmentDelegate(
            tab = Tab("schema", "正常Schema", 0),
            fragmentClazz = NormalSchemaFragment::class.java
        ))
        list.add(TabFragmentDelegate(
            tab = Tab("dynamic_link", "动态链接", 1),
            fragmentClazz = DynamicLinkSchemaFragment::class.java
        ))
        return list
    }

    override fun getNavigator(): IPagerNavigator = tabNavigator

    override fun getSlidingTab(): MagicIndicator = binding.tabIndicator

    override fun getViewPager(): CommonViewPager = binding.viewPager

    override fun getLayoutBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentSchemaDebugBinding.inflate(inflater, container, false)

    override fun setupData() {
    }

}
