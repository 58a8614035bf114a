/*
 * Copies each outgoing OkHttp request and adds client headers, an access token when one is stored,
 * and a game-center token for logged-in game services. It also appends a session query parameter.
 * The original request is not modified, so callers must send the returned copy.
 */
package com.priberix.mfandroid.network

import androidx.compose.runtime.internal.StabilityInferred
import com.priberix.mfandroid.manager.isUserLoginForGameCenter
import com.priberix.mfandroid.nonbir.MobileProfileEnum
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.util.ACCESS_TOKEN
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import okhttp3.Request

@StabilityInferred(parameters = 1)
class N11RequestDecorator(
    private val authorizationParamGenerator: AuthorizationParamGeneratorImpl,
    private val isGameService: Boolean
) {
    fun decorateRequest(request: Request): Request {
        val requestBuilder: Request.Builder = request.newBuilder()
            .addHeader("Authorization", authorizationParamGenerator.generateAuthorizationParameter())
            .addHeader("MobileClient", "ANDROID")
            .addHeader("ClientVersion", NApplication.versionCode.toString())

        // A blank token is left out rather than sent as an empty header.
        if (ACCESS_TOKEN().isNotBlank()) {
            requestBuilder.addHeader("Access-Token", ACCESS_TOKEN())
        }

        val iProfileType = MobileProfileEnum.valueOf("PROD")
        if (MobileProfileEnum.STAGING2 == iProfileType) {
            requestBuilder.addHeader("VARNISH", "True")
        }

        // Both must hold: a game-center login and the isGameService flag fixed at construction.
        if (isUserLoginForGameCenter(NApplication.getAppContext()) && isGameService) {
            val authorizationToken = SharedPrefHelper.getStringFromShared(
                NApplication.getAppContext(),
                "authorizationToken"
            )
            // !! throws when no authorizationToken is stored, so the decoration fails instead of
            // sending a null header.
            requestBuilder.addHeader("X-Authorization", authorizationToken!!)
        }

        // addQueryParameter appends, so a URL that already has __hapc ends up with two values.
        val url = request.url.newBuilder()
            .addQueryParameter("__hapc", NApplication.recoSessionId)
            .build()

        // Swapping the URL on the same builder keeps all headers added above.
        requestBuilder.url(url)

        return requestBuilder.build()
    }
}
