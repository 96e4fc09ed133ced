/*
 * Turns each value and each failure of an RxJava stream into exactly one of three callbacks:
 * business failure, error or success. onNext sorts BaseStatusBean replies by their code. onError
 * builds a BaseErrorBean from an HTTP error body or from a fixed message, so subclasses only ever
 * receive beans. Subclasses must implement all three handlers, while onSubscribe and onComplete do
 * nothing.
 */
package com.obterex.teamup.network.base

import com.obterex.teamup.R
import com.obterex.teamup.library.constants.ConstantsGlobal
import com.obterex.teamup.utils.GsonUtil
import com.obterex.teamup.utils.gotoLoginActivity

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import retrofit2.HttpException

import com.obterex.teamup.library.utils.ToastUtil

/**
 * 加给subscribe
 * 将接口和数据处理剥离开来 避免网络请求类出现大量的冗余代码 只做框子用
不管是错误还是没处理完毕后还要继续处理可继续再抽一个子类
 */
abstract class BaseObserver<T : Any> : Observer<T> {



    override fun onSubscribe(d: Disposable) {}

    override fun onNext(value: T) {
        //处理后台的业务代码
        if (value is BaseStatusBean) {
            // Code 423 opens the login screen first and then still reports a business failure, so
            // the subclass handler runs for it as well.
            if (value.code==423) {
                gotoLoginActivity()
                onHandleBizFail(value)
                return
            }
            // Any code other than 200 counts as a business failure, including the default -1 of an
            // unfilled bean. Values that are not BaseStatusBean skip these checks and go straight
            // to onHandleSuccess.
            if (value.code != 200) {
                onHandleBizFail(value)
                return
            }
        }
        onHandleSuccess(value)
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        if (e is HttpException) {
            var netresult: String = "";
            //系统服务器错误https返回码(后续可根据后台定义做调整和添加)
            when (e.code()) {
               400->netresult="请求服务器方式或语法错误"
                401->netresult="当前账号已失效，请重新登录"
                403->netresult="当前请求已被服务器拒绝"
                404->netresult="未找到请求的服务地址"
                405->netresult="请求的服务地址已被禁用"
                413,414->netresult="请求服务时上传的验证数据或URL过长"
                415->netresult="服务器接口暂不支持该类型的数据格式"
                500->netresult="服务器处理异常，请稍后重试"
                501->netresult="服务器无法识别该请求，请稍后重试"
                503->netresult="服务器当前不可用，请稍后重试"
                else->netresult=ConstantsGlobal.instance.getString(R.string.net_error_tip)
            }

            try {
                // If the response or its error body is missing, this line throws and control lands
                // in the outer catch, which reports netresult.
                val body = e.response()?.errorBody()!!.string()

            //e.response().errorBody().string()这个只能调用一次
                try {
                    // A JSON error body becomes the bean exactly as the server sent it, keeping
                    // the server's own code and message.
                    var beanError= GsonUtil.json2bean(body, BaseErrorBean::class.java)
                    onHandleError(beanError)
                }catch (parseError:Exception){
                  // For a body that is not JSON, an HTML page is replaced by the status text, and
                  // any other text is shown as it is. In both cases the HTTP status goes into the
                  // third constructor slot, hxdCode, so code stays -1.
                  if (body.contains("<html>")){
                      var errors= arrayListOf<ErrorChildBean>()
                      var beanError=BaseErrorBean(netresult,errors,e.code())
                      onHandleError(beanError)
                  }else{
                      var errors= arrayListOf<ErrorChildBean>()
                      var beanError=BaseErrorBean(body,errors,e.code())
                      onHandleError(beanError)
                  }
                }

            }catch (ex:Exception){
                ToastUtil.showShortToastInDebug( "net error = ${ex.message}")
                var errors= arrayListOf<ErrorChildBean>()
                var beanError=BaseErrorBean(netresult,errors,e.code())
                onHandleError(beanError)
            }
        }else{
            var errors= arrayListOf<ErrorChildBean>()
            // Any throwable that is not an HttpException gets the generic network text, with
            // hxdCode 10000 and code left at -1.
            var beanError=BaseErrorBean(ConstantsGlobal.instance.getString(R.string.net_error_tip),errors,10000)
            onHandleError(beanError)
        }
    }



    abstract fun onHandleBizFail(t: BaseStatusBean)
    abstract fun onHandleError(errorEntity: BaseErrorBean)
    abstract fun onHandleSuccess(t: T)

    override fun onComplete() {}
}
