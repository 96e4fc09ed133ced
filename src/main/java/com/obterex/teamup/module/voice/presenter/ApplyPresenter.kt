/*
 * Sends mic-queue requests for a voice room and passes each result to the injected IApplyView. The
 * three mic actions all go through voiceRoomAction, which builds one request body and reports
 * either success or the error code. The apply list and the user search are separate requests with
 * their own view callbacks. No state is kept between calls.
 */
package com.obterex.teamup.module.voice.presenter

import com.obterex.teamup.base.BasePresenter
import com.obterex.teamup.module.voice.bean.MicUserBaseBean
import com.obterex.teamup.module.voice.view.IApplyView
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import javax.inject.Inject

class ApplyPresenter @Inject constructor(val view: IApplyView) : BasePresenter {

    /**
     * Sends the same AgreeAskingMic action that agreeApply sends; only the order of the arguments
     * differs.
     */
    fun inviteUser(bean: MicUserBaseBean?, roomId: String) {
        voiceRoomAction(roomId, bean, "AgreeAskingMic")
    }

    fun agreeApply(roomId: String, bean: MicUserBaseBean?) {
        voiceRoomAction(roomId, bean, "AgreeAskingMic")
    }

    fun refuseApply(roomId: String, bean: MicUserBaseBean?) {
        voiceRoomAction(roomId, bean, "RemoveAskingMic")
    }

    fun voiceRoomAction(roomId: String, bean: MicUserBaseBean?, action: String) {
        val map = HashMap<String, Any>()
        map["roomUid"] = roomId
        map["action"] = action
        // A null bean sends an empty targetUuid, and the success callback then also reports an
        // empty user id.
        map["targetUuid"] = bean?.getUserId() ?: ""
        BaseRequest.request(ManagerFunctionApi.mRoomApi.voiceAdminAction(BaseRequest.makeRequestBody(map)),
            { view.voiceRoomActionSuccess(bean?.getUserId() ?: "", action) },
            { view.voiceRoomActionFail(it.code) },
            { view.voiceRoomActionFail(it.code) })
    }

    fun getApplyList(roomId: String) {
        BaseRequest.request(ManagerFunctionApi.mRoomApi.getApplyList(roomId),
            { view.getApplyListSuccess(it) },
            { view.getApplyListFail(it.code) },
            { view.getApplyListFail(it.code) })
    }

    /**
     * The search always asks for pageIndex 0; no later page is requested from here.
     */
    fun searchUser(roomId: String, keyword: String) {
        val map = hashMapOf(
            "roomUid" to roomId,
            "keywords" to keyword,
            "pageIndex" to 0,
        )
        BaseRequest.request(ManagerFunctionApi.mRoomApi.getSearchUser(BaseRequest.makeRequestBody(map)),
            { view.getInviteListSuccess(it.data) },
            { view.getInviteListFail(it.code) },
            { view.getInviteListFail(it.code) })
    }
}
