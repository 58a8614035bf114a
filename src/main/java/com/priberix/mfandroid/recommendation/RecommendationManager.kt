package com.priberix.mfandroid.recommendation

import android.content.Context
import com.priberix.mfandroid.mdomains.dto.AdImpressionModel
import com.priberix.mfandroid.mdomains.dto.ad.AdImpressionDto
import com.priberix.mfandroid.mdomains.dto.ad.UnifiedListingAdHarvesterDto
import com.priberix.mfandroid.nonbir.MobileProfile

/**
 * recEngine stays null until initializeSessionId runs, and again once the activity it was given is
 * destroyed, so feed and post calls made meanwhile are silently dropped.
 */
class RecommendationManager {

    private var context: Context? = null

    fun feedRecommendationEngine(params: Map<String, Any?>) {
        recEngine?.feedRecommendationEngine(params)
    }

    private var recEngine: RecommendationEngine? = null

    /**
     * The development profile's collector, otherwise always the PROD URL. STAGING shares the QA URL.
     */
    val serviceUrl: String
        get() {
            val map = HashMap<RecEngineEnvironment, String>()
            map[RecEngineEnvironment.QA] = SERVICE_URL_QA
            map[RecEngineEnvironment.STAGING] = SERVICE_URL_QA
            map[RecEngineEnvironment.TEST] = SERVICE_URL_TEST
            map[RecEngineEnvironment.PROD] = SERVICE_URL_PROD
            return MobileProfile.getInstance().recoUrl ?: map[RecEngineEnvironment.valueOf("PROD")].toString()
        }

    fun initializeSessionId(context: Context?) {
        this.context = context
        // Each call replaces the engine with a new one bound to the given context.
        recEngine = RecommendationEngine(this.context)
        recEngine?.initializeSessionId(context)
    }

    /**
     * The engine sends only through a BaseActivity, so the activity itself is kept; it is let go
     * when that activity is destroyed, so the singleton never holds a dead one.
     */
    fun release(context: Context) {
        if (this.context === context) {
            this.context = null
            recEngine = null
        }
    }

    fun postRecommendationEngine(adImpressionDto: AdImpressionDto?) {
        // Null payloads are skipped before reaching the engine.
        adImpressionDto?.let { recEngine?.postRecommendationEngine(adImpressionDto) }
    }

    fun postRecommendationEngine(adImpressionDto: UnifiedListingAdHarvesterDto?) {
        adImpressionDto?.let { recEngine?.postRecommendationEngine(adImpressionDto) }
    }

    fun postRecommendationEngine(adImpressionModel: AdImpressionModel?) {
        adImpressionModel?.let { recEngine?.postRecommendationEngine(adImpressionModel) }
    }

    companion object {

        @JvmStatic
        fun getInstance(): RecommendationManager {
            // The instance is created on the first call, and later calls return that same
            // instance.
            if (recManager == null) {
                recManager = RecommendationManager()
            }
            return recManager!!
        }

        private var recManager: RecommendationManager? = null
        private const val SERVICE_URL_PROD: String = "http://h.store.example"
        private const val SERVICE_URL_TEST: String = "http://testh.store.example"
        private const val SERVICE_URL_QA: String = "http://qah.store.example"
    }

    enum class RecEngineEnvironment {
        QA, PROD, TEST, STAGING
    }
}
