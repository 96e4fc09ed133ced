/*
 * Keeps one in-memory map from test event key to assigned group, filled from the server's AB test
 * config. getAllABTest and getABTestValueWithInit both fetch the config and replace the whole map
 * on success. The latter fetches only when the map is empty, then answers from it. The plain
 * getters never fetch, so they return fallbacks until a fetch succeeds or after clearABList.
 */
package com.obterex.teamup.module.home.refactor.helper

import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi

/**
 * AB测试
 * 从后台拉取AB测试配置，按照key，value的形式放到abTestList中方便调用
 * 通过ABTestHelper.getABTestValue()判断用户落在哪个组，根据返回的字段进行不同的逻辑处理
 */
object ABTestHelper {

    private val abTestList: HashMap<String, Any?> = HashMap()

    object TEST_VALUE {
        const val groupDefault = "DEFAULT"

        const val groupA = "A"
        const val groupB = "B"
        const val groupC = "C"
    }

    object TEST_EVENT {
        //AB测试事件的字段
        const val AB_MESSAGE_NOTIFY = "messageNotify"

        const val AB_APP_MESSAGE_NOTIFY = "appMessageNotify"

        const val AB_LOGIN_RECOMMEND_GAME = "recommendGame"
    }

    fun clearABList() {
        abTestList.clear()
    }

    fun getABTestValue(event: String): Any {
        // A missing key yields the four-letter string "null", not a null reference.
        return abTestList[event] ?: "null"
    }

    /** The value assigned for event, or null when none is (unlike getABTestValue). */
    fun getValue(event: String): Any? = abTestList[event]

    /** The group of event as text; DEFAULT when none is assigned. */
    fun getGroup(event: String): String = abTestList[event]?.toString() ?: TEST_VALUE.groupDefault

    fun getABTestValueWithInit(event: String, result: (Any?) -> Unit) {
        // Only an empty map triggers a fetch, so a config with no entries makes every call
        // refetch.
        if (abTestList.isNullOrEmpty()) {
            val abTestConfig = ManagerFunctionApi.mConfigApi.getABTestConfig()
            BaseRequest.request(abTestConfig, { entity ->
                abTestList.clear()
                abTestList.putAll(entity.data)
                // The answer is read after the map is refilled; a key absent from the config gives
                // null.
                result(abTestList[event])
            }, {
                // Both failure paths report null and leave the map as it was.
                result(null)
            }, {
                result(null)
            })
        } else {
            result(abTestList[event])
        }
    }

    fun getAllABTest() {
        val abTestConfig = ManagerFunctionApi.mConfigApi.getABTestConfig()
        // Failures are ignored here, so the map keeps whatever it held before.
        BaseRequest.request(abTestConfig, { entity ->
            abTestList.clear()
            abTestList.putAll(entity.data)
        }, {

        }, {

        })
    }
}
