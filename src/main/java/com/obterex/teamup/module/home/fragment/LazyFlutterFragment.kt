/*
 * Hosts a FlutterBoostFragment for a route and unique id, creating it only once this fragment
 * becomes visible. Visibility can arrive through onHiddenChanged, setMenuVisibility or
 * setUserVisibleHint. Each of them updates one shared flag, tries to create the child when turning
 * visible, and forwards the state to the child if it exists. onViewCreated covers visibility that
 * was reported before the view existed.
 */
package com.obterex.teamup.module.home.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.idlefish.flutterboost.containers.FlutterBoostFragment

/**
 * 延迟加载的 Flutter Fragment
 * 只有当 Fragment 真正显示时才会创建 Flutter Fragment
 */
class LazyFlutterFragment : Fragment() {

    private var containerView: ViewGroup? = null
    private var flutterFragment: FlutterBoostFragment? = null
    private var route: String? = null
    private var uniqueId: String? = null
    /**
     * The last visibility reported by any of the three callbacks; only a change to true triggers
     * creation.
     */
    private var isFragmentVisible = false
    
    companion object {
        private const val TAG = "LazyFlutterFragment"
        const val ARG_ROUTE = "route"
        const val ARG_UNIQUE_ID = "uniqueId"
        
        /**
         * Builds the arguments that onCreate reads; if either value is empty, no Flutter content
         * is ever created.
         */
        fun createArgs(route: String, uniqueId: String): Bundle {
            return Bundle().apply {
                putString(ARG_ROUTE, route)
                putString(ARG_UNIQUE_ID, uniqueId)
            }
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 从arguments中获取route和uniqueId
        route = arguments?.getString(ARG_ROUTE)
        uniqueId = arguments?.getString(ARG_UNIQUE_ID)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 创建容器布局
        val frameLayout = FrameLayout(requireContext()).apply {
            // The child replace targets android.R.id.content, so this container takes that id to
            // act as the target.
            id = android.R.id.content
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        containerView = frameLayout
        return frameLayout
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        
        val shouldShow = !hidden
        // Only a change of state acts here; for example, hidden=false while already visible
        // creates nothing but is still forwarded below.
        if (shouldShow != isFragmentVisible) {
            isFragmentVisible = shouldShow
            
            if (shouldShow && isAdded && containerView != null) {
                // Fragment 显示时创建 Flutter Fragment
                createFlutterFragment()
            }
        }
        
        // 将 hidden 状态传递给 Flutter Fragment
        flutterFragment?.onHiddenChanged(hidden)
    }
    
    override fun onPause() {
        super.onPause()
    }
    
    override fun onResume() {
        super.onResume()
    }
    
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        
        // If this is called before the view exists, containerView is null, so only the flag is set
        // and onViewCreated creates the child later.
        if (menuVisible != isFragmentVisible) {
            isFragmentVisible = menuVisible
            
            if (menuVisible && isAdded && containerView != null) {
                // Fragment 显示时创建 Flutter Fragment
                createFlutterFragment()
            }
        }
        
        // 将 menuVisibility 状态传递给 Flutter Fragment
        flutterFragment?.setMenuVisibility(menuVisible)
    }
    
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        
        if (isVisibleToUser != isFragmentVisible) {
            isFragmentVisible = isVisibleToUser
            
            if (isVisibleToUser && isAdded && containerView != null) {
                // Fragment 显示时创建 Flutter Fragment
                createFlutterFragment()
            }
        }
        
        // 将 userVisibleHint 状态传递给 Flutter Fragment
        flutterFragment?.setUserVisibleHint(isVisibleToUser)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // 只有在 Fragment 可见时才创建 Flutter Fragment
        if (isFragmentVisible) {
            createFlutterFragment()
        }
    }
    
    /**
     * 创建 Flutter Fragment（延迟加载）
     */
    private fun createFlutterFragment() {
        // These guards make repeated calls harmless: the method returns if the child exists, an
        // argument is missing, the fragment is detached, or there is no container.
        if (flutterFragment != null || route.isNullOrEmpty() || uniqueId.isNullOrEmpty()) {
            // 如果已经创建或参数为空，直接返回
            return
        }
        
        if (!isAdded) {
            // Fragment 未添加到Activity，延迟创建
            return
        }
        
        if (containerView == null) return
        
        // commitNowAllowingStateLoss runs the replace synchronously, so the child is attached
        // before later visibility calls are forwarded, and it does not throw after state is saved.
        try {
            // 创建 FlutterBoostFragment
            flutterFragment = FlutterBoostFragment.CachedEngineFragmentBuilder()
                .url(route!!)
                .uniqueId(uniqueId!!)
                .build() as FlutterBoostFragment
            
            // 将 Flutter Fragment 放入容器
            childFragmentManager.beginTransaction()
                .replace(android.R.id.content, flutterFragment!!)
                .commitNowAllowingStateLoss()
                
        } catch (e: Exception) {
            val errorMessage = "创建 FlutterBoostFragment 失败: ${e.message}"
            Log.e(TAG, errorMessage, e)
            // Clearing the reference lets a later visibility change retry creation.
            flutterFragment = null
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        
        // 清理资源
        flutterFragment = null
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Once the container is cleared, visibility changes no longer create the child.
        containerView = null
    }
}
