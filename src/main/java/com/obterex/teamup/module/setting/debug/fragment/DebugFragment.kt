/*
 * Builds a tabbed debug screen with seven pages. Each page pairs a Tab (key, title, index) with a
 * fragment class, and TabFragment receives these along with the navigator, indicator and pager
 * taken from the inflated binding. Tapping a navigator title moves the pager to that title's
 * position. The navigator's title list is written out separately from the Tab titles, so the two
 * lists must keep the same count and order or clicks will land on the wrong page.
 */
package com.obterex.teamup.module.setting.debug.fragment

import com.obterex.teamup.databinding.FragmentSchemaDebugBinding
import com.obterex.teamup.library.pager.CommonTabNavigator
import com.obterex.teamup.library.pager.CommonViewPager
import com.obterex.teamup.library.pager.delegate.FragmentDelegate
import com.obterex.teamup.library.pager.delegate.TabFragmentDelegate
import com.obterex.teamup.library.pager.tab.Tab
import com.obterex.teamup.module.setting.debug.schema.DynamicLinkSchemaFragment
import com.obterex.teamup.module.setting.debug.schema.NormalSchemaFragment
import com.obterex.teamup.widget.pager.TabFragment
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.MagicIndicator
import android.view.LayoutInflater
import android.view.ViewGroup

class DebugFragment : TabFragment<FragmentSchemaDebugBinding>() {
    /**
     * Builds a new delegate list on every call.
     */
    override fun getInitFragments(): MutableList<FragmentDelegate> {
        val delegates = mutableListOf<FragmentDelegate>()
        // Each index is read from delegates.size before its add, so the pages are numbered 0
        // through 6 in call order; moving an add call renumbers that page and every page after it.
        delegates.add(
            TabFragmentDelegate(
                Tab("api_config", "api配置", delegates.size),
                DebugApiConfigFragment::class.java
            )
        )
        delegates.add(
            TabFragmentDelegate(
                Tab("api_logger", "接口日志", delegates.size),
                DebugApiLoggerFragment::class.java
            )
        )
        delegates.add(
            TabFragmentDelegate(
                Tab("other_widget", "其他组件", delegates.size),
                DebugOtherFragment::class.java
            )
        )
        delegates.add(TabFragmentDelegate(Tab("schema", "正常Schema", delegates.size), NormalSchemaFragment::class.java))
        delegates.add(TabFragmentDelegate(Tab("dynamic_link", "动态链接", delegates.size), DynamicLinkSchemaFragment::class.java))
        delegates.add(TabFragmentDelegate(Tab("face_verify", "人脸认证", delegates.size), DebugFaceVerifyFragment::class.java))
        delegates.add(TabFragmentDelegate(Tab("location", "位置信息", delegates.size), DebugLocationFragment::class.java))
        return delegates
    }
    /**
     * Created on first access, so context!! throws if that first access happens while the fragment
     * is detached. The callback's it is the tapped title's position, used directly as the pager
     * item.
     */
    private val tabNavigator: CommonTabNavigator by lazy {
        CommonTabNavigator(
            context!!,
            mutableListOf<String>("api配置", "接口日志", "其他组件", "正常Schema", "动态链接", "人脸认证", "位置信息"),
            false,
            true
        ) {
            binding.viewPager.currentItem = it
        }
    }

    override fun getNavigator(): IPagerNavigator = tabNavigator
    override fun getSlidingTab(): MagicIndicator = binding.tabIndicator
    override fun getViewPager(): CommonViewPager = binding.viewPager

    override fun setupData() {

    }

    /**
     * attachToParent is false because the fragment returns the root view itself rather than adding
     * it to container.
     */
    override fun getLayoutBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSchemaDebugBinding =
        FragmentSchemaDebugBinding.inflate(inflater, container, false)
}
