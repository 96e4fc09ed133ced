package com.obterex.teamup.network.service

import com.obterex.teamup.network.base.BaseStatusBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 问题反馈
 */
interface IProblemFeedbackApi {

    /**
     * 反馈问题
     */
    @POST("/check_haoping/userfeedback_negative")
    fun reportProblemFeedBack(@Body requestBody: RequestBody?): Observable<BaseStatusBean>
}
