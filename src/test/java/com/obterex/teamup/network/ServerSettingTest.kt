/*
 * Checks that choosing the custom host type sends the app's Retrofit calls to the shared
 * StandInServer. The test saves the server's base URL as the API host with a trailing slash and as
 * the H5 host without one. It builds the login and user-info services through
 * OkHttpManager.loadApi against that host and logs in. It then puts the returned access token into
 * OkHttpManager's header map so the second call carries it. The server's request log, counted from
 * before the calls, must show the two paths in order and the token on the second request.
 */
package com.obterex.teamup.network

import com.obterex.teamup.library.constants.ConstantsGlobal
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ILoginApi
import com.obterex.teamup.network.service.IMeFunctionApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.server.StandInServer

/**
 * The custom host setting sends the app's own Retrofit services, on its own OkHttp client, to the
 * stand-in server, and the answers parse into the app's beans.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ServerSettingTest {

    @Test
    fun customHostSettingReachesTheStandInAndItsAnswerParsesIntoTheBean() {
        ConstantsGlobal.instance = RuntimeEnvironment.getApplication()
        val server = StandInServer.shared
        ApiHostHelper.saveSelectedHostType(ApiHostHelper.TYPE_CUSTOM)
        ApiHostHelper.saveCustomApi(server.baseUrl + "/")
        ApiHostHelper.saveCustomH5Api(server.baseUrl)
        assertEquals(server.baseUrl + "/", ApiHostHelper.apiHost)
        assertEquals(server.baseUrl, ApiHostHelper.h5Host)
        // The server is shared, so only requests after this count belong to this test.
        val before = server.requests.size

        val login = OkHttpManager.loadApi(ILoginApi::class.java, ApiHostHelper.apiHost)
            .login(BaseRequest.makeRequestBody(hashMapOf("phoneNumber" to "0912345678", "verifyCode" to "1234")))
            .blockingFirst()
        assertEquals(200, login.code)
        assertEquals("0912345678", login.data.phoneNumber)

        OkHttpManager.headerMap["token"] = login.data.accessToken!!
        val info = OkHttpManager.loadApi(IMeFunctionApi::class.java, ApiHostHelper.apiHost).getUserInfo().blockingFirst()
        assertEquals(login.data.uuid, info.data.uuid)
        assertEquals("0912345678", info.data.phoneNumber)

        val sent = server.requests.drop(before)
        assertEquals(listOf("/user/telephone/login", "/user/info"), sent.map { it.path })
        assertEquals(login.data.accessToken, sent[1].token)
        // headerMap is a shared map on OkHttpManager, so the token is removed to keep it out of
        // later requests in the same run.
        OkHttpManager.headerMap.remove("token")
    }
}
