/*
 * Runs the upload screen's network calls and reports every result to the injected view. It can
 * fetch game info alone, or fetch game info and skill detail together behind a loading indicator.
 * It can also upload an image and pass the remote path back to the view.
 */
package com.obterex.teamup.module.master.uploadscreen

import com.obterex.teamup.module.home.bean.MasterQueryBean
import com.obterex.teamup.module.master.bean.SkillMetaInfo
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.UploadHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class UploadScreenPresenter @Inject constructor(val view: IUploadScreenView) :
    IUploadScreenPresenter {

    override fun getGameLevel(gameId: Int) {
        BaseRequest.request(ManagerFunctionApi.mIMeFunctionApi.getGameInfo(gameId), view, { gameInfo ->
            view.showGameInfo(gameInfo)
        }, {
        })
    }

    override fun getSkillAndMetaInfo(gameId: Int, skillId: Int) {
        // The subscriber lambdas fill these locals. If no matching response arrives, each stays
        // null and the view receives null.
        var masterQueryBean: MasterQueryBean? = null
        var skillMetaInfo: SkillMetaInfo? = null
        view.showLoading()
        // merge emits each response as it arrives, in either order, so the type checks below
        // decide which holder gets filled.
        val observable = Observable.merge(
            ManagerFunctionApi.mIMeFunctionApi.getGameInfo(gameId),
            ManagerFunctionApi.mIMeFunctionApi.getSkillDetail(skillId)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({ baseBean ->
            if (baseBean is MasterQueryBean) {
                masterQueryBean = baseBean
            }
            if(baseBean is SkillMetaInfo) {
                skillMetaInfo = baseBean
            }
        }, {
            // On error only the loading indicator is dismissed; neither show method is called.
            view.hideLoading()
        }, {
            // onComplete fires only after both merged requests complete, so any holder still null
            // here had no response of its type.
            view.hideLoading()
            view.showGameInfo(skillMetaInfo)
            view.showSkillInfo(masterQueryBean)
        })
    }

    override fun uploadFile(path: String) {
        UploadHelper.uploadImageFile(path, object : UploadHelper.OnUploadListener {
            override fun onSuccess(remotePath: String) {
                view.uploadAlbum(remotePath)
            }

            override fun onFailed(state: Int, msg: String) {
            }
        }, view)
    }
}
