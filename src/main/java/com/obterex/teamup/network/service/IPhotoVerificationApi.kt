/*
 * Declares one parameterless Retrofit GET that fetches face-verification info, emitted as an
 * Observable.
 */
package com.obterex.teamup.network.service

import com.obterex.teamup.module.personalcenter.bean.FacePhotoVerificationBean
import io.reactivex.Observable
import retrofit2.http.GET

interface IPhotoVerificationApi {

    /**
     * 获取人脸识别信息
     */
    @GET("/user/face/find")
    fun getFacePhotoVerificationInfo(): Observable<FacePhotoVerificationBean>
}
