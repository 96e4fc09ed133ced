/*
 * Feeds a ViewPager with fragments built from a list of FragmentDelegate entries: each position's
 * fragment class comes from its delegate, and its arguments come from fragmentArgs, keyed by
 * position. Without caching, creating and tearing down pages is left to FragmentPagerAdapter. With
 * setFragmentCacheable(true), instantiateItem, destroyItem and finishUpdate share curTransaction
 * instead: they attach or add on creation, detach on destroy and commit once per update pass. Live
 * fragments are tracked by position in fragments, and currentFragment follows the primary page and
 * any page given focus through setFocusItem.
 */
package com.obterex.teamup.library.pager.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentTransaction
import com.obterex.teamup.library.pager.delegate.FragmentDelegate
import com.obterex.teamup.library.pager.listener.InterfaceTabFragment
import com.obterex.teamup.library.pager.listener.PagerFocusChangeListener

/**
 * 一个默认支持重写的 Adapter 类，提供 [FragmentDelegate] 来设置 [Bundle]
 * Fragment 默认是不会缓存的，如果需要缓存使用 [setFragmentCacheable]
 */
@SuppressLint("WrongConstant")
open class FragmentViewPagerAdapter(private val context: Context, private val fragmentManager: FragmentManager,
        // 默认只让当前页面进入 resumed 状态
        behavior: Int = FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) :
    FragmentPagerAdapter(fragmentManager, behavior) {
    /**
     * Delegates in page order; its size is the page count, and index i matches position i in
     * fragments and fragmentArgs.
     */
    val fragmentDelegates: MutableList<FragmentDelegate> = mutableListOf()
    /**
     * Fragments last returned by instantiateItem, keyed by position; entries are removed on
     * destroy only when caching is off.
     */
    var fragments: SparseArray<Fragment> = SparseArray()
    /**
     * Arguments per position, read by newItem when it builds a fragment for that position.
     */
    var fragmentArgs: SparseArray<Bundle> = SparseArray()
    private var fragmentCacheable = false
    /**
     * Pending transaction used by the caching path and clearCachedFragment; it is created lazily
     * and set back to null after finishUpdate commits it.
     */
    var curTransaction: FragmentTransaction? = null
    var currentFragment: Fragment? = null

    var onlyLoadCurrentItem: Boolean = false

    /**
     * Builds the tag under which the caching path adds a fragment and later finds it again, from
     * the container id and getItemId.
     */
    private fun makeFragmentName(viewId: Int, id: Long): String {
        return "android:switcher:$viewId:$id"
    }

    /**
     * Tells the fragment through whichever of the two listener interfaces it implements; a focused
     * fragment also becomes currentFragment, while losing focus leaves currentFragment unchanged.
     */
    private fun setFocus(fragment: Fragment, isFocus: Boolean, needTransferFocus: Boolean) {
        if (fragment is PagerFocusChangeListener) {
            (fragment as PagerFocusChangeListener).onPagerFocusChange(isFocus)
        }
        if (fragment is InterfaceTabFragment) {
            (fragment as InterfaceTabFragment).setCurrentFragmentFocus(isFocus)
        }
        if (isFocus) {
            currentFragment = fragment
        }
    }

    /**
     * 添加一个 fragment delegate
     *
     * @param delegate 需要被添加的 delegate
     */
    fun appendFragment(delegate: FragmentDelegate) {
        appendFragments(listOf(delegate))
    }

    /**
     * 添加多个 fragment delegates
     */
    fun appendFragments(delegates: List<FragmentDelegate>?) {
        if (delegates == null) {
            throw RuntimeException("delegates should not be null for setFragments()")
        }
        // New args go to the positions that follow the existing delegates: with 2 delegates
        // present and 3 appended, args land at positions 2, 3 and 4.
        val start = fragmentDelegates.size
        val end = fragmentDelegates.size + delegates.size
        for (idx in start until end) {
            val delegate = delegates[idx - start]
            fragmentArgs.put(idx, delegate.args)
        }
        fragmentDelegates.addAll(delegates)
        // Because getItemPosition returns POSITION_NONE, this makes the pager rebuild its pages.
        notifyDataSetChanged()
    }

    /**
     * Queues a remove for each tracked fragment on curTransaction without committing; when caching
     * is on, the next finishUpdate commits them. The fragments array itself is left as it is.
     */
    fun clearCachedFragment() {
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction()
        }
        if (fragments.size() > 0) {
            for (idx in 0 until fragments.size()) {
                curTransaction!!.remove(fragments.valueAt(idx))
            }
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // Detaching keeps the fragment in the manager under its tag, so instantiateItem can
        // reattach it instead of building it again.
        if (fragmentCacheable) {
            if (curTransaction == null) {
                curTransaction = fragmentManager.beginTransaction()
            }
            curTransaction!!.detach(item as Fragment)
        } else {
            super.destroyItem(container, position, item)
            fragments.remove(position)
        }
    }

    override fun finishUpdate(container: ViewGroup) {
        if (fragmentCacheable) {
            if (curTransaction != null) {
                // Every attach, add and detach queued since the last update is committed
                // synchronously here, even after state has been saved.
                curTransaction!!.commitNowAllowingStateLoss()
                curTransaction = null
            }
        } else {
            super.finishUpdate(container)
        }
    }

    override fun getCount(): Int {
        return fragmentDelegates.size
    }

    fun getFragment(position: Int): Fragment? {
        return fragments.get(position)
    }

    override fun getItem(position: Int): Fragment {
        return newItem(position)
    }

    open fun newItem(position: Int): Fragment {
        // Fragment.instantiate builds the delegate's class by name with the args stored for this
        // position, or with null args if none were set.
        return Fragment.instantiate(context, fragmentDelegates[position].fragmentClazz.name, fragmentArgs.get(position))
    }

    /**
     * The item id combines the position with the delegate's fragment class, so a fragment cached
     * under a position is only reused by a delegate of the same class at that position.
     */
    override fun getItemId(position: Int): Long {
        // long类型的id，由 index 和 fragment 类名组合而成
        return (fragmentDelegates[position].fragmentClazz.name.hashCode().toLong() shl 32) or position.toLong()
    }

    override fun getItemPosition(item: Any): Int {
        // POSITION_NONE，数据变化时重新创建页面
        return POSITION_NONE
    }

    /**
     * With caching, menu visibility and the user-visible hint move from the old primary page to
     * the new one, but only when the two differ; without caching the base class handles it. Either
     * way the item becomes currentFragment.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        if (fragmentCacheable) {
            if (item as Fragment != currentFragment) {
                if (currentFragment != null) {
                    currentFragment!!.setMenuVisibility(false)
                    currentFragment!!.setUserVisibleHint(false)
                }
                item!!.setMenuVisibility(true)
                item!!.setUserVisibleHint(true)
            }
        } else {
            super.setPrimaryItem(container, position, item)
        }
        currentFragment = item as Fragment?
    }

    /**
     * Does nothing if no fragment is tracked at the position, for example when it has not been
     * instantiated yet or was destroyed while caching was off.
     */
    fun setFocusItem(itemPosition: Int, isFocus: Boolean, needTransferFocus: Boolean) {
        val fragment = getFragment(itemPosition)
        if (fragment == null) {
            return
        }
        setFocus(fragment, isFocus, needTransferFocus)
    }

    fun setFragmentArgs(position: Int, args: Bundle?) {
        if (args == null) {
            return
        }

        // Merging keeps existing keys and overwrites matching ones: existing {a=1} plus args {a=2,
        // b=3} gives {a=2, b=3}.
        val existing = fragmentArgs.get(position)
        val merged = if (existing == null) {
            args
        } else {
            existing.putAll(args)
            existing
        }
        fragmentArgs.put(position, merged)
    }

    /**
     * Takes effect on the next call to instantiateItem, destroyItem, setPrimaryItem or
     * finishUpdate, since each of them reads the flag when called.
     */
    fun setFragmentCacheable(cacheable: Boolean) {
        fragmentCacheable = cacheable
    }

    /**
     * Replaces all delegates; fragmentArgs is not cleared here, but appendFragments then
     * overwrites positions 0 until the new size with the new delegates' args.
     */
    fun setFragments(delegates: List<FragmentDelegate>) {
        fragmentDelegates.clear()
        fragments.clear()
        appendFragments(delegates)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Fragment {
        var fragment: Fragment

        if (fragmentCacheable) {
            if (curTransaction == null) {
                curTransaction = fragmentManager.beginTransaction()
            }
            val itemId = getItemId(position)

            val name = makeFragmentName(container.id, itemId)
            // A fragment detached earlier by destroyItem is found by its tag and reattached; a new
            // one is built only when none exists.
            val cachedFragment: Fragment? = fragmentManager.findFragmentByTag(name)
            fragment = if (cachedFragment != null) {
                curTransaction!!.attach(cachedFragment)
                cachedFragment
            } else {
                fragment = getItem(position)
                curTransaction!!.add(container.id, fragment!!, makeFragmentName(container.id, itemId))
                fragment
            }

            // A page that is not the current one starts with its menu hidden and not user-visible,
            // matching what setPrimaryItem sets on non-primary pages.
            if (fragment != currentFragment) {
                fragment!!.setMenuVisibility(false)
                fragment!!.setUserVisibleHint(false)
            }
        } else {
            fragment = super.instantiateItem(container, position) as Fragment
        }

        fragments.put(position, fragment)

        return fragment!!
    }
}
