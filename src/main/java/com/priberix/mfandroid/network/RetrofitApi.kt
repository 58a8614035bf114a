/*
 * Builds Retrofit service proxies for the main, live support, recommendation and game backends.
 * provideHttpClient assembles an OkHttp client with logging, N11Interceptor, ApiGuardInterceptor,
 * the shared disk cache, 30-second timeouts and, on one condition, certificate pinning. Each
 * provide*Retrofit method binds such a client to a base URL with scalar and lenient Gson
 * converters. The get*Service helpers chain these calls, so each call to them builds a new client
 * and Retrofit instance. The lazy cache reads the application context, which must exist before the
 * first client is built.
 */
package com.priberix.mfandroid.network

import android.util.Log
import com.priberix.mfandroid.BuildConfig
import com.priberix.mfandroid.manager.ApiGuardInterceptor
import com.priberix.mfandroid.nonbir.MobileProfile
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.recommendation.RecommendationManager
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Connect, read and write each get their own 30 000 ms limit; none bounds the whole call, as
 * callTimeout keeps OkHttp's default of no limit.
 */
const val TIME_OUT_MILLIS = 30000L
/**
 * 10 * 1024 * 1024 = 10 485 760 bytes, computed as Int and widened to Long for Cache's maxSize.
 */
private const val CACHE_SIZE = (10 * 1024 * 1024 /*10 Mb*/).toLong()
/**
 * Pins in OkHttp's "sha256/" base64 form; a connection passes when any one of them matches a
 * certificate in the server's chain.
 */
internal val CERTIFICATES = arrayOf(
    "sha256/Btu1oCSKilbmK58kD2xJeXgyD4sxycwbZIvNMSOds9I=",
    "sha256/86fLIetopQLDNxFZ0uMI66Xpl1pFgLlHHn9v6kT0i4I=",
    "sha256/cGuxAXyFXFkWm61cF4HPWX8S0srS9j0aSqN0k4AP+4A="
)

object RetrofitApi {
    // Request/response bodies are only logged in development builds
    private val httpLoggingInterceptor = HttpLoggingInterceptor { message -> Log.d("Retrofit", message) }.apply {
        if (BuildConfig.DevelopmentMode) {
            // Without this branch the level stays at OkHttp's default NONE and nothing is logged;
            // as the first interceptor it logs requests before the later two interceptors change
            // them.
            level = HttpLoggingInterceptor.Level.BODY
        }
    }

    // Lazy so the application context is read only when the first client is built; OkHttp expects
    // a single Cache per directory, which is why clients do not each create one.
    private val httpCache by lazy {
        Cache(
            directory = NApplication.getAppContext().cacheDir,
            maxSize = CACHE_SIZE
        )
    }

    // Each call builds a separate client; all clients share one Cache object over the cacheDir.
    fun provideHttpClient(n11Interceptor: N11Interceptor): OkHttpClient {
        // Interceptors run in the order added on the way out and in reverse on the way back, so
        // ApiGuardInterceptor sees the fully decorated request and gets the response first.
        val httpClient = OkHttpClient
            .Builder()
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(n11Interceptor)
            // After the decorator, whose query makes the login URLs the guard looks for.
            .addInterceptor(ApiGuardInterceptor())
            .cache(
                cache = httpCache
            )
            .readTimeout(TIME_OUT_MILLIS, TimeUnit.MILLISECONDS)
            .writeTimeout(TIME_OUT_MILLIS, TimeUnit.MILLISECONDS)
            .connectTimeout(TIME_OUT_MILLIS, TimeUnit.MILLISECONDS)
        //PinningNeededForVersion
        if (NApplication.sslPinningMinVersionCode <= 330) {
            //CertificatePinner
            val certificatePinner = CertificatePinner.Builder()
            for (certName in CERTIFICATES) {
                // The pin covers only this exact host name; clients built for the other base URLs
                // are checked by it only if those URLs use this host.
                certificatePinner.add("mobileapi.marketplace.example", certName)
            }
            httpClient.certificatePinner(certificatePinner.build())
        }
        return httpClient.build()
    }

    fun provideRetrofit(httpClient: OkHttpClient): Retrofit {
        // Scalars must stay ahead of Gson: Retrofit asks converters in order and Gson would also
        // take String bodies, encoding them as JSON strings. The base URL is read on each call and
        // must end in '/' or build() throws.
        return Retrofit.Builder()
            .baseUrl(MobileProfile.getInstance().serviceUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(
                GsonBuilder()
                    .setStrictness(Strictness.LENIENT)
                    .create()
            ))
            .apply {
                // This client replaces Retrofit's default one, so its interceptors, cache and
                // pinner apply to every call of the created services.
                client(httpClient)
            }
            .build()
    }

    // Same converters and rules as provideRetrofit, against the live support URL.
    fun provideLiveSupportRetrofit(httpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(MobileProfile.getInstance().getLiveSupportServiceUrl())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(
                GsonBuilder()
                    .setStrictness(Strictness.LENIENT)
                    .create()
            ))
            .apply {
                client(httpClient)
            }
            .build()
    }

    // Only the base URL source differs: RecommendationManager instead of MobileProfile.
    fun provideRecoRetrofit(httpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(RecommendationManager.getInstance().serviceUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(
                GsonBuilder()
                    .setStrictness(Strictness.LENIENT)
                    .create()
            ))
            .apply {
                client(httpClient)
            }
            .build()
    }

    // Uses MobileProfile's gameServiceUrl with the same converters as provideRetrofit.
    fun provideGameRetrofit(httpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(MobileProfile.getInstance().gameServiceUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(
                GsonBuilder()
                    .setStrictness(Strictness.LENIENT)
                    .create()
            ))
            .apply {
                client(httpClient)
            }
            .build()
    }

    // Passes T::class.java to the class overload; nothing is cached, so keep the returned proxy
    // rather than calling this per request.
    inline fun <reified T> getService(): T = getService(T::class.java)

    /** The class form of getService, for Java callers (RestManager hands out the suspend services through it). */
    fun <T> getService(service: Class<T>): T =
        provideRetrofit(
            provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(
                        authorizationParamGenerator = AuthorizationParamGeneratorImpl(),
                        isGameService = false
                    )
                )
            )
        )
            .create(service)

    // Inline and reified only, so Java cannot call it, unlike getService; it builds the same
    // decorator and client chain.
    inline fun <reified T> getLiveSupportService(): T =
        provideLiveSupportRetrofit(
            provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(
                        authorizationParamGenerator = AuthorizationParamGeneratorImpl(),
                        isGameService = false
                    )
                )
            )
        )
            .create(T::class.java)

    inline fun <reified T> getRecoService(): T =
        provideRecoRetrofit(
            provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(
                        authorizationParamGenerator = AuthorizationParamGeneratorImpl(),
                        // The decorator knows no recommendation variant; the game centre's
                        // header does not belong on these requests.
                        isGameService = false
                    )
                )
            )
        )
            .create(T::class.java)
}
