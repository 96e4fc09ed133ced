/*
 * Loads a game's info and a skill's detail for the price editor, saves an edited skill, and checks
 * an email verification code, reporting every result to the injected view. The two loads are
 * merged into one stream, and each arriving item is sorted by its type into local variables. The
 * view receives both values together only when the merged stream completes. Saving and
 * verification go through BaseRequest.request, which is given the view and success and failure
 * callbacks.
 */
package com.obterex.teamup.module.master.skilledit.price

import com.obterex.teamup.R
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.home.bean.MasterQueryBean
import com.obterex.teamup.module.master.bean.SkillMetaInfo
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody
import javax.inject.Inject

class SkillPriceEditPresenter @Inject constructor(val view: ISkillPriceEditView) :
    ISkillPriceEditPresenter {

    /**
     * On error the loading indicator is hidden and a network error is shown; on completion either
     * value may still be null if its response never arrived.
     */
    override fun getSkillAndMetaInfo(gameId: Int, skillId: Int) {

        //定义两个变量 用来保存基础数据
        var skillMetaInfo: SkillMetaInfo? = null
        // These locals are captured by the lambdas below, so the completion callback can read
        // whatever the type checks stored.
        var masterQueryInfo: MasterQueryBean? = null

        view.showLoading()

        // Casting to Any lets two differently typed responses share one stream; merged items
        // arrive in no fixed order, so their types, not their order, decide where each goes.
        ManagerFunctionApi.mIMeFunctionApi.getGameInfo(gameId).cast(Any::class.java)
            .mergeWith(
                ManagerFunctionApi.mIMeFunctionApi.getSkillDetail(skillId)
            )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ ts ->

                if (ts is SkillMetaInfo) {
                    skillMetaInfo = ts
                }

                // An item matching neither type is silently ignored.
                if (ts is MasterQueryBean) {
                    masterQueryInfo = ts
                }

            }, { t ->

                view.hideLoading()
                // After an error the completion callback does not run, so the view is never given
                // partial data.
                ToastUtil.showToast(ObteRexApplication.context.getString(R.string.net_error_tip))
            }, { view.hideLoading();view.showMetaInfo(skillMetaInfo?.data);view.showSkillInfo(masterQueryInfo) })

    }

    /**
     * The first callback reports true; either of the other two outcomes reports false.
     */
    override fun skillSave(body: RequestBody) {
        BaseRequest.request(
            ManagerFunctionApi.mIMeFunctionApi.skillSave(body), view,
            {
                view.showSubmitStatus(true)
            }, {

                view.showSubmitStatus(false)
            }, {
                view.showSubmitStatus(false)
            }
        )
    }

    /**
     * Both arguments must be non-null: the !! checks throw NullPointerException before any request
     * is built.
     */
    override fun verifyEmail(verifyCode: String?, keyUuid: String?) {
        BaseRequest.request(
            ManagerFunctionApi.mIMeFunctionApi.verifyEmail(BaseRequest.makeRequestBody(
                hashMapOf("verifyCode" to verifyCode!!, "keyUuid" to keyUuid!!))),view,

            {
                view.showVerifyEmailStatusSuccess()
            },{
                view.showVerifyEmailStatusFail(it.msg)
            }

        )
    }
}
