/*
 * Runs the app's login service and a plain HTTP client against a local stub backend, to check
 * where the API guard's token header goes. A login answer hands out a token, and only the next
 * login request sends it back. The profile is switched to LOCALE with the stub's URL before the
 * service is fetched, and stop puts it back to PROD so that later tests start from that profile.
 */
package com.priberix.mfandroid.manager

import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.nonbir.MobileProfile
import com.priberix.mfandroid.nonbir.MobileProfileEnum
import com.priberix.mfandroid.ui.loginandregister.data.LoginAndRegisterService
import com.talradex.APIGuard
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubbackend.MobileApiService
import stubbackend.StubBackend

/** The API guard on the app's own clients, against the shop's stand-in login. */
@RunWith(RobolectricTestRunner::class)
class ApiGuardInterceptorTest {

    /**
     * Each test instance starts its own stub backend, which stop closes.
     */
    private val backend = StubBackend.start()

    @After
    fun stop() {
        MobileProfile.getInstance().mobileProfileEnum = MobileProfileEnum.PROD
        backend.close()
    }

    @Test
    fun guardTokenOfALoginAnswerGoesOutOnTheNextLoginOnly() {
        MobileProfile.getInstance().mobileProfileEnum = MobileProfileEnum.LOCALE
        MobileProfile.getInstance().setLocaleServiceUrl(backend.url(MobileApiService.PATH))
        // Seeds the stub with one member and that member's password, so that one login fails and
        // the others pass.
        backend.mobileApi.addMember("token-7", 7, "ada@example.com", "Ada", "Lovelace")
        backend.mobileApi.setPassword("ada@example.com", "secret")
        val service = RetrofitApi.getService(LoginAndRegisterService::class.java)
        fun login(password: String) = runBlocking {
            service.postBuyerLogin(mapOf("email" to "ada@example.com", "password" to password), "forgery", "device-1")
        }

        assertEquals(401, login("wrong").code())
        val answer = login("secret")
        assertEquals("token-7", answer.body()?.buyerLoginResponse?.accessToken)
        // The client is built with the app's own interceptor chain, so the homePageLayout call
        // goes out exactly as app traffic would.
        val client = RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))
        client.newCall(Request.Builder().url(backend.url(MobileApiService.PATH + "homePageLayout")).build()).execute().close()
        // This third login follows the successful answer, so it is the request that has to carry
        // the guard token.
        login("secret")

        // Three login requests reach the stub: index 0 is the wrong password, 1 is the first
        // correct one, and 2 is the one sent after the homePageLayout call.
        val logins = backend.received().filter { it.path() == MobileApiService.PATH + "buyerLogin" }
        assertNull(logins[0].header(APIGuard.TOKEN_HEADER))
        // The next login carries the token the last answer handed out, beside the app's headers;
        // other calls go out as they are.
        assertEquals(answer.headers()[APIGuard.TOKEN_HEADER], logins[2].header(APIGuard.TOKEN_HEADER))
        assertEquals("ANDROID", logins[2].header("MobileClient"))
        assertNull(backend.received().single { it.path().endsWith("homePageLayout") }.header(APIGuard.TOKEN_HEADER))
    }
}
