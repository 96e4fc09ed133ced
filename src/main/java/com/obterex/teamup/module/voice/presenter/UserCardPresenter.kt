package com.obterex.teamup.module.voice.presenter

import com.obterex.teamup.base.BasePresenter
import com.obterex.teamup.module.voice.view.IUserCardView
import request.RequestHelper
import api.ApiManager
import javax.inject.Inject

/**
 * Every request's result is forwarded to the injected view; nothing is cached here.
 */
class UserCardPresenter @Inject constructor(val view: IUserCardView) : BasePresenter{

    fun getUserInfo(uid: String) {



        // Both failure callbacks report through getUserInfopFail, so the view sees only an error
        // code either way.
        RequestHelper.request(ApiManager.roomApi().getUserInfo(uid), {
            view.getUserInfopSuccess(it)
        }, {
            view.getUserInfopFail(it.code)
        }, {
            view.getUserInfopFail(it.code)
        })

    }

    fun followUser(uid: String, follow: Boolean) {
        val paramsInfo = HashMap<String, Any>()
        paramsInfo["uuid"] = uid

        // The server gets the text "Follow" for true and "Unfollow" for false.
        paramsInfo["followOptType"] = when(follow){
            true->"Follow"
            else->"Unfollow"
        }
        val r = RequestHelper.createBody(paramsInfo)
        RequestHelper.request(ApiManager.roomApi().followOperation(r), {
            // Passes back the requested follow flag so the view can show the state that succeeded.
            view.followUserSuccess(it.code,follow)
        }, {
            view.followUserFail(it.code)
        }, {
            view.followUserFail(it.code)
        })
    }

    // Failures are ignored
    fun followInfo(uid: String) {
        RequestHelper.request(ApiManager.roomApi().followInfo(uid),{
            view.getFollowInfopSuccess(it)
        },{ },{ })
    }

    // Failures are ignored
    fun giftWall(uid: String){
        val paramsInfo = HashMap<String, Any>()
        paramsInfo["playerUserUuid"] = uid
        val r = RequestHelper.createBody(paramsInfo)
        RequestHelper.request(ApiManager.roomApi().giftWall(r),{
            // giftList may be null, matching the nullable parameter of getGiftSuccess.
            view.getGiftSuccess(it.data.giftList)
        },{ },{ })
    }

}
