/*
 * Starts RxJava network requests with shared headers and routes each outcome both to caller
 * lambdas and to an optional IBaseView. The public entry points differ only in whether they show a
 * loading view first and which flags they pass, and all of them end in requestCommit.
 * requestCommit checks the network, writes headers into the shared OkHttpManager.headerMap and
 * wraps the callbacks in a BaseObserver. It then subscribes on the io scheduler and delivers
 * results on the Android main thread. When a view is given, the stream is also composed with the
 * view's bindToLife.
 */
package com.obterex.teamup.network.base

import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.base.bean.NetParamsBean
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.network.OkHttpManager
import com.obterex.teamup.utils.GsonUtil
import com.obterex.teamup.utils.NetUtil
import com.obterex.teamup.utils.SystemUtil
import com.obterex.teamup.utils.gotoLoginActivity

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.URLEncoder

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody

import org.json.JSONObject

import com.obterex.teamup.library.constants.ConstantsGlobal as LibraryConstantsGlobal

/**
 * 网络请求处理类
 */
object BaseRequest {




    /**
     * 生成body的方法 jsonparams
     */
    fun makeRequestBody( map: Map<String, *>):RequestBody{
        // The map passes through JSONObject, so mapOf("page" to 1, "name" to "a") becomes the body
        // {"page":1,"name":"a"} with a UTF-8 JSON media type.
        var json= JSONObject(map).toString()
        return RequestBody.create("application/json; charset=utf-8".toMediaType(), json)
    }

    /**isCnRegion为true时comm_params使用CN地区参数*/
    fun <T : Any> request(observer: Observable<T>,onHandleSuccessCustom: (T)->Unit,onHandleBizFail:((BaseStatusBean)->Unit)?=null,
                    onHandleErrorCustom:((BaseErrorBean)->Unit)?=null,isCnRegion:Boolean = false) {
        // No view is passed, so nothing is shown or hidden and the stream is not bound to a
        // lifecycle. Only isCnRegion changes the request, through comm_params.
        requestCommit(observer, null, onHandleSuccessCustom, onHandleBizFail, onHandleErrorCustom, isCnRegion = isCnRegion)
    }

    fun <T : Any> requestAlwayShowDailog(observer: Observable<T>, baseView: IBaseView?, onHandleSuccessCustom: (T) -> Unit, onHandleBizFail: ((BaseStatusBean) -> Unit)? = null, onHandleErrorCustom: ((BaseErrorBean) -> Unit)? = null) {
        baseView?.showLoading()
        // Loading is shown before any checks run. With closeDialog false and isAlwayDialog true,
        // none of the three handlers hides it, so the caller has to call hideLoading.
        requestCommit(observer, baseView, onHandleSuccessCustom, onHandleBizFail, onHandleErrorCustom, closeDialog = false,isAlwayDialog = true)
    }

    fun <T : Any> requestFinishRefresh(observer: Observable<T>,baseView:IBaseView,onHandleSuccessCustom: (T)->Unit,onHandleBizFail:((BaseStatusBean)->Unit)? = null,
                                 onHandleErrorCustom:((BaseErrorBean)->Unit)? = null) {
        // No loading view is shown here, but closeDialog keeps its default of true, so every
        // outcome still calls hideLoading together with finishRefresh and finishLoadMore.
        requestCommit(observer, baseView, onHandleSuccessCustom, onHandleBizFail, onHandleErrorCustom)
    }

    fun <T : Any> requestJustShowDailog(observer: Observable<T>,baseView:IBaseView,onHandleSuccessCustom: (T)->Unit,onHandleBizFail:((BaseStatusBean)->Unit)? = null,
                                  onHandleErrorCustom:((BaseErrorBean)->Unit)? = null) {
        baseView.showLoading()
        // closeDialog false keeps the loading view on success and business failure, but
        // isAlwayDialog stays false, so onHandleError still hides it.
        requestCommit(observer, baseView, onHandleSuccessCustom, onHandleBizFail, onHandleErrorCustom,closeDialog = false)
    }

    fun <T : Any> request(observer: Observable<T>, onHandleSuccessCustom: (T) -> Unit, onHandleBizFail: ((BaseStatusBean) -> Unit)? = null,
                    onHandleErrorCustom: ((BaseErrorBean) -> Unit)? = null) {
        requestCommit(observer, null, onHandleSuccessCustom, onHandleBizFail, onHandleErrorCustom)
    }

    /**
     *  loadingdialog参数控制是否显示dialog
     */
    fun <T : Any> request(observer: Observable<T>, baseView: IBaseView?, onHandleSuccessCustom: (T) -> Unit, onHandleBizFail: ((BaseStatusBean) -> Unit)? = null,
                    onHandleErrorCustom: ((BaseErrorBean) -> Unit)? = null,loadingDialog:Boolean=true) {
        // loadingDialog only controls whether loading is shown. Hiding it on every outcome still
        // follows the default closeDialog of true.
        if (loadingDialog){
            baseView?.showLoading()
        }
        requestCommit(observer, baseView, onHandleSuccessCustom, onHandleBizFail, onHandleErrorCustom)
    }


    /**
     * base request
     * @param closeDialog 处理后隐藏dialog
     */
    private fun <T : Any> requestCommit(observer: Observable<T>, baseView: IBaseView?,
                                  onHandleSuccessCustom: (T) -> Unit, onHandleBizFail: ((BaseStatusBean) -> Unit)?,
                                  onHandleErrorCustom: ((BaseErrorBean) -> Unit)?,closeDialog:Boolean=true,isAlwayDialog:Boolean=false, isCnRegion: Boolean = false) {
        //拦截预处理网络问题和请求问题
        if (!NetUtil.isNetworkAvailable(LibraryConstantsGlobal.instance)) {
            // Without a network the request is never subscribed, so none of the caller lambdas run
            // and the view only receives onNetConnectError(1).
            baseView?.onNetConnectError(1)
            return
        }

        // The map is filled in full only while it is empty. After that, each call rewrites only
        // the two tokens, so Accept, deviceId, platform and version keep the values from the first
        // fill.
        if (OkHttpManager.headerMap.isEmpty()){
            OkHttpManager.headerMap.run {
                put("Accept", "application/json")
                put("Content-Type", "application/json")
                put("token", ConstantsGlobal.token)
                put("refreshToken", ConstantsGlobal.refreshToken)
                put("deviceId", ConstantsGlobal.deviceUUID)
                put("platform", "3")
                put("version", SystemUtil.getVersionName())
            }
        }else {
             OkHttpManager.headerMap.run {
                put("token", ConstantsGlobal.token)
                put("refreshToken", ConstantsGlobal.refreshToken)
            }
        }
        OkHttpManager.headerMap.run {
            // comm_params is rebuilt on every call as URL-encoded JSON of the common params, using
            // the "CN" variant when isCnRegion is true. Because the map is shared, it holds
            // whatever the latest call wrote.
            if (isCnRegion) put("comm_params", URLEncoder.encode(GsonUtil.bean2json(NetParamsBean.getCommonParams("CN")), "UTF-8"))
            else put("comm_params", URLEncoder.encode(GsonUtil.bean2json(NetParamsBean.getCommonParams()), "UTF-8"))
        }
        // Each request gets its own observer, which captures the view, the caller lambdas and both
        // dialog flags.
        val value = object : BaseObserver<T>() {
            override fun onHandleBizFail(t: BaseStatusBean) {
                if (closeDialog) {
                    baseView?.hideLoading()
                }
                baseView?.finishRefresh()
                baseView?.finishLoadMore()
                onHandleBizFail?.invoke(t)
                // Code 452 opens the login screen only after the caller's handler has run. Code
                // 423 never reaches this point without BaseObserver having already opened login.
                if (t.code == 452) {
                    gotoLoginActivity()
                }
            }

            override fun onHandleSuccess(t: T) {
                if (closeDialog) {
                    baseView?.hideLoading()
                }
                baseView?.finishRefresh()
                baseView?.finishLoadMore()
                onHandleSuccessCustom(t)
            }

            override fun onHandleError(errorEntity: BaseErrorBean) {
                //处理后台的错误业务代码
                if (!isAlwayDialog){
                    baseView?.hideLoading()
                }
                baseView?.finishRefresh()
                baseView?.finishLoadMore()
                onHandleErrorCustom?.invoke(errorEntity)
                // Only a parsed JSON error body can carry code 452 here, because beans built from
                // an HTTP status put that status into hxdCode and leave code at -1.
                if (errorEntity.code == 452) {
                    gotoLoginActivity()
                }
            }
        }

        //有view时绑定其生命周期，io线程请求，主线程回调
        val transformer: (Observable<T>) -> ObservableSource<T> = { observable ->
            if (baseView == null) {
                observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            } else {
                // bindToLife is composed before the scheduler operators, so it wraps the upstream
                // request itself.
                observable.compose(baseView.bindToLife<T>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }
        // compose applies the transformer when the chain is assembled, and subscribing with the
        // observer is what actually starts the request.
        observer.compose<T> { transformer(it) }.subscribe(value)
    }
}
