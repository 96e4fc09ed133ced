/*
 * Keeps an in-memory catalogue of all dress-up items and resolves per-user dress-up references
 * against it. requestAllDressup fills allDressup from the server, and getBubbleBox and
 * queryDressupDetail only read that list, so they give null slots until it has loaded.
 * getBubbleBox first fetches the user's equipped entries through requestDressup, then maps the
 * bubble-box uuid to its full catalogue item.
 */
package com.obterex.teamup.module.dressup

import com.obterex.teamup.module.dressup.bean.DressUpBean
import com.obterex.teamup.module.dressup.bean.DressUpItemBean
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi

object DressupManager {

    /**
     * Set while a catalogue request is in flight, so repeated calls to requestAllDressup are
     * dropped; every response path clears it.
     */
    var getAllDressupLoading = false
    var allDressup = mutableListOf<DressUpItemBean>()

    fun getBubbleBox(userId: String, successCallback: (DressUpItemBean?) -> Unit) {
        requestDressup(userId) { dressupList ->
            val bubbleBox = dressupList.firstOrNull { it.dressupType == "BUBBLE_BOX" }
            if (bubbleBox != null) {
                successCallback(
                    allDressup.firstOrNull { it.uuid == bubbleBox.dressupUuid }
                )
            } else {
                successCallback(null)
            }

        }
    }

    /**
     * Each map entry pairs a slot type with an item uuid, and an item matches only when both
     * agree: {"TITLE" to "u1"} fills TITLE with the catalogue item whose type is TITLE and uuid is
     * u1. Keys outside the six known types, or uuids missing from the catalogue, leave that slot
     * null.
     */
    fun queryDressupDetail(dressupId: Map<String, String>): UserDressup {
        val userDressup = UserDressup()
        dressupId.forEach {
            allDressup.forEach { dressUpItemBean ->
                if (dressUpItemBean.dressupType == it.key && dressUpItemBean.uuid == it.value) {
                    if (it.key == "AVATAR_FRAME") {
                        userDressup.AVATAR_FRAME = dressUpItemBean
                    }
                    if (it.key == "BUBBLE_BOX") {
                        userDressup.BUBBLE_BOX = dressUpItemBean
                    }
                    if (it.key == "TITLE") {
                        userDressup.TITLE = dressUpItemBean
                    }
                    if (it.key == "MOUNT") {
                        userDressup.MOUNT = dressUpItemBean
                    }
                    if (it.key == "ENTRANCE_BANNER") {
                        userDressup.ENTRANCE_BANNER = dressUpItemBean
                    }
                    if (it.key == "PENDANT") {
                        userDressup.PENDANT = dressUpItemBean
                    }
                }
            }
        }
        return userDressup
    }

    fun requestAllDressup() {
        if (getAllDressupLoading) {
            return
        }
        getAllDressupLoading = true
        BaseRequest.request(
            observer = ManagerFunctionApi.mRoomApi.getAllDressUp(),
            onHandleSuccessCustom = {
                getAllDressupLoading = false
                try {
                    // Clearing before adding replaces the catalogue rather than appending to it; a
                    // null data field leaves it empty.
                    allDressup.clear()
                    allDressup.addAll(it.data ?: emptyList())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            },
            onHandleBizFail = {
                getAllDressupLoading = false
                "requestAllDressUp fail ：" + it.msg
            },
            onHandleErrorCustom = {
                getAllDressupLoading = false
                "requestAllDressUp fail：" + it.code
            }
        )

    }

    /**
     * successCallback runs only on success; on a business or network failure it is never called,
     * so callers such as getBubbleBox get no answer.
     */
    fun requestDressup(userId: String, successCallback: (List<DressUpBean>) -> Unit) {
        BaseRequest.request(
            observer = ManagerFunctionApi.mRoomApi.getDressUpList(
                BaseRequest.makeRequestBody(
                    hashMapOf(
                        "userUuid" to userId
                    )
                )
            ),
            onHandleSuccessCustom = {
                successCallback(it.data)
            },
            onHandleBizFail = {

            },
            onHandleErrorCustom = {

            }
        )
    }
}
