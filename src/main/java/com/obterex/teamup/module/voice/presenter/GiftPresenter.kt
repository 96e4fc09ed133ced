/*
 * Presenter for the gift and box features of a voice room. Each public method starts a request
 * through BaseRequest.request against the room or gift API and passes the outcome to the injected
 * IGiftView. Business failures and transport errors go to the same view failure callback, carrying
 * only their code. The box count, backpack and account lookups ignore failures entirely. The send
 * methods turn the chosen recipients into a JSON array of uuids. When given an empty but non-null
 * list, the box variants also fill playerUserUuid with the current user's uuid and then refresh
 * the backpack.
 */
package com.obterex.teamup.module.voice.presenter

import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.base.BasePresenter
import com.obterex.teamup.module.voice.bean.GiftItemBean
import com.obterex.teamup.module.voice.bean.GiftUserBean
import com.obterex.teamup.module.voice.view.IGiftView
import com.obterex.teamup.network.base.BaseRequest
import org.json.JSONArray
import com.obterex.teamup.utils.getUserInfo
import javax.inject.Inject

class GiftPresenter @Inject constructor(val view: IGiftView) : BasePresenter {
    fun boxList() {
        // Lists boxes for the "VOICE_ROOM" scope. Both failure kinds report only the code, so the
        // view cannot tell a business rejection from a network error.
        BaseRequest.request(ManagerFunctionApi.mRoomApi.boxList("VOICE_ROOM"),
            onHandleSuccessCustom = {
                view.getGiftListSuccess(it)
            },
            onHandleBizFail = {
                view.getGiftListFail(it.code)
            },
            onHandleErrorCustom = {
                view.getGiftListFail(it.code)
            })

    }

    fun getGiftBox() {
        BaseRequest.request(ManagerFunctionApi.mRoomApi.giftBox,
            onHandleSuccessCustom = {
                view.getGiftBoxSuccess(it)
            },
            onHandleBizFail = {
                view.getGiftBoxFail(it.code)
            },
            onHandleErrorCustom = {
                view.getGiftBoxFail(it.code)
            })

    }

    fun sendGift(
        gift: GiftItemBean,
        count: Int,
        roomId: String,
        list: MutableList<GiftUserBean>?,
        boxFrom: String
    ) {
        // A null list leaves the array empty, so the request then carries an empty
        // optionalToUuidList, just as an empty list would.
        val jsonArray = JSONArray()
        list?.let {
            for (i in list) {
                jsonArray.put(i.uuid)
            }
        }

        // A missing gift id is sent as an empty string rather than leaving the key out.
        val body = BaseRequest.makeRequestBody(
            hashMapOf(
                "giftId" to (gift.id ?: ""),
                "optionalToUuidList" to jsonArray, "count" to count,
                "roomUid" to roomId,
                "boxFrom" to boxFrom
            )
        )
        // Posts to the same sendBox endpoint as the box methods. The differences are that no
        // playerUserUuid key is sent and that success goes to sendGiftSuccess with the original
        // gift and list.
        BaseRequest.request(ManagerFunctionApi.mRoomApi.sendBox(body),
            onHandleSuccessCustom = {
                view.sendGiftSuccess(it, gift, count, roomId, list)
            },
            onHandleBizFail = {
                view.sendGiftFail(it.code)
            },
            onHandleErrorCustom = {
                view.sendGiftFail(it.code)
            })

    }

    fun sendBox(gift: GiftItemBean, count: Int, roomId: String, list: MutableList<GiftUserBean>?,boxFrom:String) {
        val jsonArray = JSONArray()
        list?.let {
            for (i in list) {
                jsonArray.put(i.uuid)
            }
        }

        // playerUserUuid is set only when the list is non-null and empty. For example, [] gives
        // the current user's uuid, or "" if there is no user info, while null or [a, b] gives "".
        val body = BaseRequest.makeRequestBody(
            hashMapOf(
                "giftId" to (gift.id ?: ""),
                "optionalToUuidList" to jsonArray,
                "playerUserUuid" to if (list != null && list.isEmpty()) getUserInfo()?.uuid ?: "" else "",
                "count" to count,
                "roomUid" to roomId ,
                "boxFrom" to boxFrom
            )
        )
        BaseRequest.request(ManagerFunctionApi.mRoomApi.sendBox(body),
            onHandleSuccessCustom = {
                view.sendBoxSuccess(it, gift, count, roomId, list)
                if(list != null && list.isEmpty()){
                    // Only the empty-list case refreshes the backpack, which is the same case in
                    // which playerUserUuid was filled in.
                    boxPackSack()
                }
            },
            onHandleBizFail = {
                view.sendGiftFail(it.code)
            },
            onHandleErrorCustom = {
                view.sendGiftFail(it.code)
            })

    }

    /**
     * Same as the GiftItemBean overload, but it takes a raw id, so the view receives null in place
     * of the gift on success.
     */
    fun sendBox(giftId: String, count: Int, roomId: String, list: MutableList<GiftUserBean>?,boxFrom:String) {
        val jsonArray = JSONArray()
        list?.let {
            for (i in list) {
                jsonArray.put(i.uuid)
            }
        }

        val body = BaseRequest.makeRequestBody(
            hashMapOf(
                "giftId" to giftId,
                "optionalToUuidList" to jsonArray,
                "playerUserUuid" to if (list != null && list.isEmpty()) getUserInfo()?.uuid ?: "" else "",
                "count" to count,
                "roomUid" to roomId ,
                "boxFrom" to boxFrom
            )
        )
        BaseRequest.request(ManagerFunctionApi.mRoomApi.sendBox(body),
            onHandleSuccessCustom = {
                view.sendBoxSuccess(it, null, count, roomId, list)
                if(list != null && list.isEmpty()){
                    boxPackSack()
                }
            },
            onHandleBizFail = {
                view.sendGiftFail(it.code)
            },
            onHandleErrorCustom = {
                view.sendGiftFail(it.code)
            })

    }

    /**
     * The response data goes to getOpenTimeSuccess. Failures are dropped, so the view gets no
     * callback at all.
     */
    fun getBoxNum999() {
        BaseRequest.request(ManagerFunctionApi.mRoomApi.getBoxNum999(),
            onHandleSuccessCustom = {
                view.getOpenTimeSuccess(it.data)
            },
            onHandleBizFail = {

            },
            onHandleErrorCustom = {

            })

    }

    /**
     * Also called by both sendBox overloads after an empty-list send. Its failures leave the view
     * without notice.
     */
    fun boxPackSack() {
        BaseRequest.request(ManagerFunctionApi.mRoomApi.boxPackSack(),
            onHandleSuccessCustom = {
                view.getPackageListSuccess(it)
            },
            onHandleBizFail = {

            },
            onHandleErrorCustom = {

            })

    }

    /**
     * Sends a direct gift to one user through the gift API, with giftFrom fixed to "NORMAL". On
     * success the view gets back the gift and count, not the response.
     */
    fun sendImGift(gift: GiftItemBean, count: Int, uid: String) {
        val body = BaseRequest.makeRequestBody(
            hashMapOf(
                "giftId" to (gift.id ?: ""),
                "count" to count, "playerUserUuid" to uid,
                "giftFrom" to "NORMAL"
            )
        )
        BaseRequest.request(ManagerFunctionApi.mGiftApi.sendGift(body),
            onHandleSuccessCustom = {
                view.sendIMGiftSuccess(gift, count)
            },
            onHandleBizFail = {
                view.sendGiftFail(it.code)
            },
            onHandleErrorCustom = {
                view.sendGiftFail(it.code)
            })

    }

    /**
     * Passes only the account data to the view. Failures are ignored, so a stale balance stays on
     * screen.
     */
    fun userAccount() {
        BaseRequest.request(ManagerFunctionApi.mRoomApi.userAccount(),
            onHandleSuccessCustom = {
                view.getUserAccountSuccess(it.data)
            },
            onHandleBizFail = {
            },
            onHandleErrorCustom = {
            })

    }
}
