/*
 * Keeps one shared manager that loads a payment app list and opens the payment app through a deep
 * link. When it is created, it first stores a placeholder app-list DTO. It then fetches the app
 * list over Retrofit, using the URL from MobileProfile or, if that is null, the PROD entry of the
 * environment map. The placeholder is replaced only by a JSON entry whose id matches
 * GARANTI_PAY_APP_ID. openGarantiApplication adds three URL-encoded query parameters to the DTO's
 * androidDeepLink and launches it with an ACTION_VIEW intent, calling garantiAppListener when
 * there is no link or no app to handle it.
 */
package com.priberix.mfandroid.payment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.mdomains.dto.payment.GarantiPayApp
import com.priberix.mfandroid.mdomains.dto.payment.GarantiPayAppListDto
import com.priberix.mfandroid.mdomains.dto.payment.GarantiPayDTO
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.nonbir.MobileProfile
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.retrofit.OkHttpUtil
import com.priberix.mfandroid.retrofit.service.GarantiPayAppListService
import com.priberix.mfandroid.util.Utils
import com.google.gson.Gson
import java.lang.ref.WeakReference
import java.net.URLEncoder
import org.json.JSONArray
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class GarantiPayManager private constructor(mActivity: BaseActivity) {
    /**
     * Held weakly so the shared instance does not keep the activity alive; once it is cleared,
     * initializeGarantiPayAppList sends no request.
     */
    private val mActivityRef = WeakReference(mActivity)

    companion object {
        private val SERVICE_URL_PROD = "https://sanalposprov.garanti.com.tr/interface/"
        private val SERVICE_URL_PREPROD = "https://sanalposprovtest.garantibbva.com.tr/interface/"
        private val PARAM_GARAN_PAY_ID = "garantiPayId"
        private val PARAM_MERCHANT_ID = "merchantId"
        private val PARAM_TERMINAL_ID = "terminalId"
        private val SERVICE_TIME_OUT = 5000
        private val GARANTI_PAY_APP_ID = "bonusflas"
        // Filled by the companion init block, which runs when the companion loads, so it is ready
        // before any instance calls getServiceUrl.
        private lateinit var garantiPayEnvironmentUrlMap: HashMap<GarantiPayEnvironment, String>

        private var mInstance: GarantiPayManager? = null

        @JvmStatic
        fun getInstance(baseActivity: BaseActivity): GarantiPayManager {
            if (mInstance == null) {
                mInstance = GarantiPayManager(baseActivity)
            }
            return mInstance!!
        }

        init {
            garantiPayEnvironmentUrlMap = hashMapOf()
            garantiPayEnvironmentUrlMap[GarantiPayEnvironment.PROD] = SERVICE_URL_PROD
            garantiPayEnvironmentUrlMap[GarantiPayEnvironment.PREPROD] = SERVICE_URL_PREPROD
        }
    }

    /*
    URLEncoder.encode(param, "UTF-8")
    create URL with Encoded parameters
    */
    private fun createFinalUrl(garantiPayDto: GarantiPayDTO): String {
        // For example, a garantiPayId of "a b" becomes "garantiPayId=a+b", because URLEncoder
        // encodes a space as a plus sign.
        val parametersEncoded = // map a pair into a string by url encoding the element and merge by "&"
            listOf(
                PARAM_GARAN_PAY_ID to garantiPayDto.garantiPayId,
                PARAM_MERCHANT_ID to garantiPayDto.merchantId,
                PARAM_TERMINAL_ID to garantiPayDto.terminalId,
            ).joinToString("&") { (key, value) ->
                URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(
                    value,
                    "UTF-8"
                )
            }


        return "${garantiPayDto.androidDeepLink}?$parametersEncoded"
    }

    var garantiAppListener: GarantiAppListener? = null
    var garantiPayAppListDto: GarantiPayAppListDto? = null
        private set

    private val environment: GarantiPayEnvironment
    private fun getServiceUrl(): String? {
        // A URL set in MobileProfile takes precedence over the per-environment default.
        return MobileProfile.getInstance().garantiPayUrl ?: garantiPayEnvironmentUrlMap[environment]
    }

    private fun initializeGarantiPayAppList() {
        val retrofit = Retrofit.Builder()
            .baseUrl(getServiceUrl().toString())
            .addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpUtil.createHttpClient(SERVICE_TIME_OUT.toLong()))
            .build()
        val service: GarantiPayAppListService = retrofit.create(GarantiPayAppListService::class.java)
        // Only the success callback does anything, so on failure the placeholder DTO from
        // setDefaultGaratiAppListValues stays in place.
        mActivityRef.get()?.sendRequest(
            { service.getGarantiPayAppList() },
            {
                setGarantiPayAppListDto(Utils.readReponseBodyAsString(it))
            },
            {
            },
            false
        )
    }

    /**
     * Starts the activity from the activity passed in, not from the weakly held one.
     */
    fun openGarantiApplication(baseActivity: BaseActivity, garantiPayDto: GarantiPayDTO) {

        if (garantiPayDto.androidDeepLink.isNullOrBlank()) {
            garantiAppListener?.notInstalledListener()
            return
        }

        val url = createFinalUrl(garantiPayDto)

        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            baseActivity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            garantiAppListener?.notInstalledListener()
        } catch (e: Exception) {
            // Any other failure is only logged, and the listener is not called.
            Log.e(
                "GarantiPay",
                "Unexpected error occurred while opening the deep link: ${e.message}", e
            )
        }
    }


    private fun setDefaultGaratiAppListValues() {
        val app = GarantiPayApp()
        garantiPayAppListDto = GarantiPayAppListDto()
        garantiPayAppListDto?.app = app
    }

    /**
     * The first matching entry wins because of the break. If nothing matches, or the JSON is
     * malformed or an entry lacks "id" (getString throws), the earlier value is kept.
     */
    private fun setGarantiPayAppListDto(response: String) {
        try {
            val jsonArray = JSONArray(response)
            val length = jsonArray.length()
            for (i in 0 until length) {
                val jsonObject = jsonArray.getJSONObject(i)
                if (jsonObject.getString("id") == GARANTI_PAY_APP_ID) {
                    val garantiPayAppListDto =
                        Gson().fromJson(jsonObject.toString(), GarantiPayAppListDto::class.java)
                    this.garantiPayAppListDto = garantiPayAppListDto
                    break
                }
            }
        } catch (exception: Exception) {
            NApplication.errorLog(GarantiPayManager::class.java.name, exception.message)
        }
    }

    enum class GarantiPayEnvironment {
        PROD,
        PREPROD,
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order. This block must stay
     * after garantiPayAppListDto, or that property's null initializer would erase the default set
     * here.
     */
    init {
        environment = GarantiPayEnvironment.PROD
        setDefaultGaratiAppListValues()
        initializeGarantiPayAppList()
    }


    interface GarantiAppListener {
        fun notInstalledListener()
    }
}
