/*
 * Loads and changes what a user card shows for one uid: profile info, follow state and gift wall.
 * Each method builds a call on ManagerFunctionApi.mRoomApi and hands it to BaseRequest.request
 * with one success lambda and two failure lambdas. Results go to the injected IUserCardView, the
 * only state the methods share.
 */
package com.obterex.teamup.module.voice.presenter

import com.obterex.teamup.base.BasePresenter
import com.obterex.teamup.module.voice.view.IUserCardView
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import javax.inject.Inject

class UserCardPresenter @Inject constructor(val view: IUserCardView) : BasePresenter{

    fun getUserInfo(uid: String) {



        BaseRequest.request(ManagerFunctionApi.mRoomApi.getUserInfo(uid), {
            view.getUserInfopSuccess(it)
        }, {
            // Both failure lambdas pass only it.code, so the view gets the same callback for
            // either kind of failure.
            view.getUserInfopFail(it.code)
        }, {
            view.getUserInfopFail(it.code)
        })

    }

    fun followUser(uid: String, follow: Boolean) {
        val paramsInfo = HashMap<String, Any>()
        paramsInfo["uuid"] = uid

        // The flag becomes the server's operation name: true sends "Follow", false sends
        // "Unfollow".
        paramsInfo["followOptType"] = when(follow){
            true->"Follow"
            else->"Unfollow"
        }
        BaseRequest.request(ManagerFunctionApi.mRoomApi.followOperation(BaseRequest.makeRequestBody(paramsInfo)), {
            // The requested flag is passed back with the code, so the view knows which way the
            // follow state was changed.
            view.followUserSuccess(it.code,follow)
        }, {
            view.followUserFail(it.code)
        }, {
            view.followUserFail(it.code)
        })
    }

    // Failures are ignored
    fun followInfo(uid: String) {
        // Only success reaches the view; both failure lambdas are empty.
        BaseRequest.request(ManagerFunctionApi.mRoomApi.followInfo(uid),{
            view.getFollowInfopSuccess(it)
        },{ },{ })
    }

    // Failures are ignored
    fun giftWall(uid: String){
        val paramsInfo = HashMap<String, Any>()
        paramsInfo["playerUserUuid"] = uid
        BaseRequest.request(ManagerFunctionApi.mRoomApi.giftWall(BaseRequest.makeRequestBody(paramsInfo)),{
            // The view receives just the giftList from the response data, and that list may be
            // null.
            view.getGiftSuccess(it.data.giftList)
        },{ },{ })
    }

}
