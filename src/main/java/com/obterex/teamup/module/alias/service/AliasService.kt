/*
 * Keeps the server's list of alias entries both in memory and in shared preferences, where it is
 * stored as JSON together with the time it was saved. fetchAliasList first tries the stored copy
 * when a refresh is not forced, then falls back to the network request. A successful response
 * refreshes both copies, while a failure or empty response falls back to the stored list. The read
 * methods (getAlias, hasAlias, isConfigLoaded) check the in-memory list first and then the stored
 * copy. clearCache wipes both copies so that the next fetch must go to the server.
 */
package com.obterex.teamup.module.alias.service

import com.obterex.teamup.module.alias.bean.AliasInfo
import com.obterex.teamup.module.alias.bean.AliasListBean
import com.obterex.teamup.network.base.BaseErrorBean
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.base.BaseStatusBean
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.GsonUtil
import com.obterex.teamup.utils.SharePreferenceUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 别名服务类
 * 统一管理别名业务逻辑，包括获取、缓存等
 */
object AliasService {
    
    private const val TAG = "AliasService"
    private const val CACHE_KEY = "alias_list_cache"
    private const val CACHE_TIME_KEY = "alias_list_cache_time"
    /**
     * 60 * 60 * 1000 = 3,600,000 ms; a stored list older than this is not served without a network
     * request.
     */
    private const val CACHE_TIMEOUT = 60 * 60 * 1000L // 1小时缓存
    
    // 内存缓存
    private var aliasListCache: List<AliasInfo>? = null
    private var lastFetchTime: Long = 0
    
    /**
     * 获取别名列表
     * @param forceRefresh 是否强制刷新
     * @param callback 回调函数
     */
    fun fetchAliasList(
        forceRefresh: Boolean = false,
        callback: ((Boolean, List<AliasInfo>?) -> Unit)? = null
    ) {
        // 如果不是强制刷新，先尝试从本地缓存加载
        if (!forceRefresh) {
            // Any failure while reading the stored copy is swallowed, and control falls through to
            // the network request.
            try {
                val localCachedList = loadCache()
                val localCacheTime = SharePreferenceUtil.getLongData(CACHE_TIME_KEY, 0L)
                val currentTime = System.currentTimeMillis()
                
                // Example: saved at 1,000,000 and now 4,000,000 gives an age of 3,000,000, which
                // is fresh; at 4,700,000 the age is 3,700,000, so it is refetched. A missing time
                // key reads as 0, which always counts as stale.
                if (localCachedList != null && (currentTime - localCacheTime) < CACHE_TIMEOUT) {
                    // 本地缓存有效，直接使用
                    aliasListCache = localCachedList
                    // Records the stored save time rather than the current time, because the data
                    // was not fetched now.
                    lastFetchTime = localCacheTime
                    callback?.invoke(true, localCachedList)
                    return
                }
            } catch (e: Exception) {
            }
        }
        
        // 调用API获取数据
        BaseRequest.request(
            ManagerFunctionApi.mIMeFunctionApi.getAllAlias(),
            { response: AliasListBean ->
                val aliasList = response.data
                // When the data is null, the memory copy is left unchanged, and a stored list, if
                // any, is still reported as success.
                if (aliasList != null) {
                    // 保存到内存缓存
                    aliasListCache = aliasList
                    lastFetchTime = System.currentTimeMillis()
                    
                    // 保存到本地缓存
                    saveCache(aliasList)
                    
                    // 回调结果
                    callback?.invoke(true, aliasList)
                } else {
                    // 尝试使用本地缓存数据
                    val localCachedList = loadCache()
                    if (localCachedList != null) {
                        callback?.invoke(true, localCachedList)
                    } else {
                        callback?.invoke(false, null)
                    }
                }
            },
            { _: BaseStatusBean ->
                // 尝试使用本地缓存数据
                try {
                    // A status failure is still reported as success whenever a stored list exists,
                    // whatever its age.
                    val localCachedList = loadCache()
                    if (localCachedList != null) {
                        callback?.invoke(true, localCachedList)
                    } else {
                        callback?.invoke(false, null)
                    }
                } catch (cacheException: Exception) {
                    callback?.invoke(false, null)
                }
            },
            { _: BaseErrorBean ->
                // 尝试使用本地缓存数据
                try {
                    val localCachedList = loadCache()
                    if (localCachedList != null) {
                        callback?.invoke(true, localCachedList)
                    } else {
                        callback?.invoke(false, null)
                    }
                } catch (cacheException: Exception) {
                    callback?.invoke(false, null)
                }
            }
        )
    }
    
    /**
     * 获取指定用户的别名
     * @param uuid 用户UUID
     * @param aliasType 别名类型
     * @return 别名，如果没有则返回null
     */
    @JvmOverloads
    fun getAlias(uuid: String, aliasType: Int = 1): String? {
        // The stored fallback is parsed but not kept in memory, so each call re-parses it until a
        // fetch fills aliasListCache.
        val list = aliasListCache ?: loadCache()
        
        // Returns the first entry whose uuid and type both match; the type defaults to 1.
        return list?.find { it.userUuid == uuid && it.type == aliasType }?.alias
    }
    
    /**
     * 检查用户是否有别名
     * @param uuid 用户UUID
     * @param aliasType 别名类型
     * @return true表示有别名，false表示没有
     */
    @JvmOverloads
    fun hasAlias(uuid: String, aliasType: Int = 1): Boolean {
        return getAlias(uuid, aliasType) != null
    }
    
    /**
     * 清除缓存
     */
    fun clearCache() {
        aliasListCache = null
        lastFetchTime = 0
        // Removing both keys makes loadCache return null and the freshness check fail, so the next
        // fetch goes to the server.
        SharePreferenceUtil.deleteData(CACHE_KEY)
        SharePreferenceUtil.deleteData(CACHE_TIME_KEY)
    }
    
    /**
     * 预加载别名配置
     */
    fun preloadConfig() {
        fetchAliasList(forceRefresh = false) { success, aliasList ->
            if (success) {
            }
        }
    }
    
    /**
     * 检查别名配置是否已加载
     * @return true表示已加载，false表示未加载
     */
    fun isConfigLoaded(): Boolean {
        // True when either copy exists, regardless of its age.
        return aliasListCache != null || loadCache() != null
    }
    
    /**
     * 从本地缓存加载
     */
    private fun loadCache(): List<AliasInfo>? {
        return try {
            val cacheData = SharePreferenceUtil.getStringData(CACHE_KEY)
            // A missing or empty string yields null, and malformed JSON throws and is caught as
            // null.
            if (!cacheData.isNullOrEmpty()) {
                val type = object : TypeToken<List<AliasInfo>>() {}.type
                Gson().fromJson(cacheData, type)
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }
    
    /**
     * 保存到本地缓存
     */
    private fun saveCache(aliasList: List<AliasInfo>) {
        try {
            val cacheData = GsonUtil.bean2json(aliasList)
            SharePreferenceUtil.saveStringData(CACHE_KEY, cacheData)
            // The timestamp is written after the list; if serialization throws, neither value is
            // written.
            SharePreferenceUtil.saveLongData(CACHE_TIME_KEY, System.currentTimeMillis())
        } catch (e: Exception) {
        }
    }
}
