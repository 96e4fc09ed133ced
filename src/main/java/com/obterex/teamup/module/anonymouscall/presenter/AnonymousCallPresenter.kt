/*
 * Wraps each anonymous-call endpoint of ManagerFunctionApi.mAnonymousCallApi in
 * BaseRequest.request, which takes the call followed by three handlers for success, failure and
 * error. Results leave by one of two routes. The no-argument checkOrder, createAnonymousCall,
 * joinRoom, getDetail and getAnonymousCallConfig report to the injected view. getTimes, leaveRoom,
 * addTimes, plusCount and the callback form of checkOrder hand results to lambdas from the caller,
 * and getToken mixes the two. Request bodies are built as hash maps and passed through
 * BaseRequest.makeRequestBody, and the view is the only state the methods share.
 */
package com.obterex.teamup.module.anonymouscall.presenter

import com.obterex.teamup.base.IBasePresenter
import com.obterex.teamup.module.anonymouscall.bean.AnonymousCallStatusBean
import com.obterex.teamup.module.anonymouscall.bean.AnonymousCallTimes
import com.obterex.teamup.module.anonymouscall.bean.GiftSelected
import com.obterex.teamup.module.anonymouscall.view.IAnonymousCallView
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import javax.inject.Inject

/**
 * 匿名呼叫 p层
 */
class AnonymousCallPresenter @Inject constructor(val view: IAnonymousCallView) :
    IBasePresenter {

    private val mTAG: String = "AnonymousCallActivity"

    /**
     * 查询计数情况
     */
    fun checkOrder(successCall: (data: AnonymousCallStatusBean) -> Unit) {
        // Only the success handler calls successCall, so on failure or error the caller gets no
        // signal at all.
        BaseRequest.request(ManagerFunctionApi.mAnonymousCallApi.checkOrder(), {
            successCall.invoke(it.data)
        }, {
        }, {
            //出错了
        })
    }

    /**
     * 查询计数情况
     */
    fun checkOrder() {
        // This overload sends the result to the view instead, and failure and error both end in
        // checkOrderFail.
        BaseRequest.request(ManagerFunctionApi.mAnonymousCallApi.checkOrder(), {
            view.checkOrderSuccess(it.data)
        }, {
            view.checkOrderFail()
        }, {
            //出错了
            view.checkOrderFail()
        })
    }


    /**
     * 匿名通话 - 创建匿名呼叫房间
     */
    fun createAnonymousCall(gender: Int, giftSelected: GiftSelected?) {
        // For example, gender 1 with no gift yields the body {"genderRule": 1}. With a gift, a
        // nested "gift" map is added holding count, giftId and the gift's giftFrom value under the
        // key "boxFrom".
        val param = hashMapOf<String, Any>("genderRule" to gender)
        if (giftSelected != null) {
            val giftMap = hashMapOf<String, Any>()
            giftMap["count"] = giftSelected.count
            giftMap["boxFrom"] = giftSelected.giftFrom
            giftMap["giftId"] = giftSelected.giftId
            param["gift"] = giftMap
        }
        BaseRequest.request(
            ManagerFunctionApi.mAnonymousCallApi.createAnonymousCall(BaseRequest.makeRequestBody(param)),
            {
                // Success reaches createAnonymousCallSuccess; failure and error reach createAnonymousCallFail.
                view.createAnonymousCallSuccess(it.data)
            }, {
                view.createAnonymousCallFail()
            }, {
                view.createAnonymousCallFail()
            })
    }

    /**
     * 匿名通话 - 匿名通话 - 获取余额和时间信息
     */
    fun getTimes(successCall: (data: AnonymousCallTimes) -> Unit, failCall: () -> Unit) {
        BaseRequest.request(ManagerFunctionApi.mAnonymousCallApi.getTimes(), {
            // successCall runs only for non-null data; otherwise, and on failure or error, failCall is invoked.
            it.data?.let {
                successCall.invoke(it)
            } ?: failCall()
        }, {
            //匿名呼叫 - 匿名通话 - 获取次数请求 失败
            failCall()
        }, {
            //匿名呼叫 - 匿名通话 - 获取次数请求 出错
            failCall()
        })

    }

    /**
     * 获取房间的RT
     */
    fun getToken(roomUid: String, successCall: (APPId: String, Token: String) -> Unit) {
        BaseRequest.request(ManagerFunctionApi.mAnonymousCallApi.getRoomToken(roomUid), {
            val appId = it.data.appId
            // successCall runs only when both appId and token are non-null; otherwise, and on any
            // failed request, the view gets joinRoomFail, as for a failed joinRoom.
            if (appId != null) {
                val token = it.data.token
                if (token != null) {
                    successCall.invoke(appId, token)
                    // Returning here is what keeps the joinRoomFail below from running after a
                    // successful callback.
                    return@request
                }
            }
            view.joinRoomFail()
        }, {
            view.joinRoomFail()
        }, {
            view.joinRoomFail()
        })
    }

    /**
     * 加入房间
     */
    fun joinRoom() {
        // Unlike getToken, no room id is sent, and the returned data goes straight to
        // joinRoomSuccess.
        BaseRequest.request(ManagerFunctionApi.mAnonymousCallApi.joinRoom(), {
            view.joinRoomSuccess(it.data)
        }, {
            view.joinRoomFail()
        }, {
            //出错了
            view.joinRoomFail()
        })
    }

    /**
     * 离开房间（匿名通话 - 离开者）
     */
    fun leaveRoom(roomUid: String, successCall: () -> Unit, failCall: () -> Unit) {
        // The body is {"roomUid": roomUid}. The success handler ignores the response data and just
        // runs successCall, while failure and error both run failCall.
        val param = hashMapOf("roomUid" to roomUid)
        BaseRequest.request(
            ManagerFunctionApi.mAnonymousCallApi.leaveRoom(BaseRequest.makeRequestBody(param)),
            {
                successCall.invoke()
            }, {
                failCall()
            }, {
                failCall()
            })
    }

    /**
     * 匿名通话 - 时长续费
     */
    fun addTimes(roomUid: String, successCall: () -> Unit, failCall: () -> Unit) {
        // Same shape as leaveRoom, but the roomUid body goes to the continuous endpoint.
        val param = hashMapOf("roomUid" to roomUid)
        BaseRequest.request(
            ManagerFunctionApi.mAnonymousCallApi.continuous(BaseRequest.makeRequestBody(param)),
            {
                successCall.invoke()
            }, {
                failCall()
            }, {
                failCall()
            })
    }

    /**
     * 获取通话信息接口（接受者使用的）
     */
    fun getDetail(roomUid: String) {
        // Here the roomUid is sent in a request body, not as an argument as in getRoomToken.
        BaseRequest.request(
            ManagerFunctionApi.mAnonymousCallApi.getDetail(BaseRequest.makeRequestBody(hashMapOf("roomUid" to roomUid))),
            {
                view.getDetailSuccess(it.data)
            }, {
                view.getDetailFail()
            }, {
                view.getDetailFail()
            })
    }

    /**
     * 进基础设置页，前置数据
     */
    fun getAnonymousCallConfig() {
        // Any failure or error ends in getConfigFail, so the view sees one outcome for both.
        BaseRequest.request(ManagerFunctionApi.mAnonymousCallApi.getConfig(), {
            view.getConfigSuccess(it.data)
        }, {
            view.getConfigFail()
        }, {
            //出错了
            view.getConfigFail()
        })
    }

    /**
     * 打开1次计数
     */
    fun plusCount(successCall: () -> Unit) {
        // Only success is reported; failure and error leave successCall uncalled and tell nobody.
        BaseRequest.request(ManagerFunctionApi.mAnonymousCallApi.plusCount(), {
            successCall.invoke()
        }, {

        }, {

        })
    }

    /**
     * 发布用户身份
     */
    fun publicIdentity(roomUid: String, userId: String, userType: Int) {
        // The map mixes String and Int values, and userId is sent under the key "userUuid".
        val param = hashMapOf("roomUid" to roomUid, "userUuid" to userId, "type" to userType)
        // All three handlers are empty, so neither the caller nor the view learns the outcome.
        BaseRequest.request(
            ManagerFunctionApi.mAnonymousCallApi.publishIdentity(BaseRequest.makeRequestBody(param)),
            {

            }, {

            }, {

            })
    }


}
