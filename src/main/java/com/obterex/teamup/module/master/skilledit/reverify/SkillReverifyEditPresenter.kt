/*
 * Presenter for the skill re-verify edit screen that calls ManagerFunctionApi endpoints and
 * reports results through ISkillReverifyEditView. Single calls go through BaseRequest.request with
 * success and failure lambdas. getSkillAndMetaInfo instead merges two observables itself and
 * handles the loading state directly. Image uploads go through UploadHelper, and only the success
 * URL is forwarded to the view.
 */
package com.obterex.teamup.module.master.skilledit.reverify

import com.obterex.teamup.R
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.home.bean.MasterQueryBean
import com.obterex.teamup.module.master.bean.SkillMetaInfo
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.UploadHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import okhttp3.RequestBody

class SkillReverifyEditPresenter @Inject constructor(
        val view: ISkillReverifyEditView
) : ISkillReverifyEditPresenter {

    /**
     * Makes the same game-info request as getSkillAndMetaInfo, but shows only the metadata,
     * through BaseRequest's success handler.
     */
    override fun getGameLevel(gameId: Int) {
        BaseRequest.request(
                observer = ManagerFunctionApi.mIMeFunctionApi.getGameInfo(gameId),
                baseView = view,
                onHandleSuccessCustom = {
                    view.showGameInfo(it)
                },
                onHandleBizFail = {
                }
        )
    }

    override fun getSkillAndMetaInfo(gameId: Int, skillId: Int) {
        // Each result is held in these locals until the merged stream completes. Either one stays
        // null if no item of its type was emitted, and the view then receives that null.
        var skill: MasterQueryBean? = null
        var config: SkillMetaInfo? = null

        view.showLoading()

        // Both requests run together; results are shown once both have completed
        Observable
                .merge(ManagerFunctionApi.mIMeFunctionApi.getGameInfo(gameId), ManagerFunctionApi.mIMeFunctionApi.getSkillDetail(skillId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // merge emits items from both sources in arrival order, so items are
                            // sorted by runtime type rather than by position. An item of any other
                            // type is ignored.
                            if (it is SkillMetaInfo) {
                                config = it
                            }

                            if (it is MasterQueryBean) {
                                skill = it
                            }

                        },
                        {
                            // On any error the loading state is hidden and the user is told.
                            view.hideLoading()
                            ToastUtil.showToast(ObteRexApplication.context.getString(R.string.net_error_tip))
                        },
                        {
                            // Under RxJava rules onComplete runs only after both sources complete
                            // without error, so both values are shown together. After an error
                            // this block is skipped and only the error branch runs.
                            view.hideLoading()
                            view.showGameInfo(config)
                            view.showSkillInfo(skill)
                        }
                )
    }

    /**
     * Success maps to showSubmitStatus(true). Business failure and other errors both map to
     * showSubmitStatus(false), so the view learns the outcome through one callback.
     */
    override fun submit(body: RequestBody) {
        BaseRequest.request(
                observer = ManagerFunctionApi.mIMeFunctionApi.submitSkill(body),
                baseView = view,
                onHandleSuccessCustom = {
                    view.showSubmitStatus(true)
                },
                onHandleBizFail = {
                    view.showSubmitStatus(false)
                },
                onHandleErrorCustom = {
                    view.showSubmitStatus(false)
                }
        )
    }

    /**
     * Uploads the image at path and passes the returned URL to uploadAlbum. The failure callback
     * makes no call on the view.
     */
    override fun uploadFile(path: String) {
        UploadHelper.uploadImageFile(
                path,
                object : UploadHelper.OnUploadListener {
                    override fun onSuccess(url: String) {
                        view.uploadAlbum(url)
                    }
                    override fun onFailed(code: Int, msg: String) {

                    }
                },
                view
        )
    }

}
