/*
 * Exposes keys and tokens held in a native library through JNI. Each external function returns its
 * value from native code, and each public property calls its function again on every read, with no
 * caching in Kotlin. The library is loaded when the object is first touched, so the first property
 * read triggers the load before its native call runs.
 */
package com.priberix.mfandroid.core.util.manager.analytics

object SecretsManager {
    init {
        // If the library cannot be found, this throws UnsatisfiedLinkError, the object fails to
        // initialize, and later accesses to it fail as well.
        System.loadLibrary("native-secrets") // Load the native library
    }

    /**
     * Each external declaration must match a native function exported under the JNI name derived
     * from this package, object and method name, or the first call to it throws
     * UnsatisfiedLinkError.
     */
    private external fun getGcmServerKeyExternal(): String
    private external fun getFcmProjectIdExternal(): String
    private external fun getFcmAppIdExternal(): String
    private external fun getFcmApiKeyExternal(): String

    private external fun getDebugGcmAuthClientIdExternal(): String
    private external fun getDebugGcmAuthClientSecretExternal(): String
    private external fun getProdGcmAuthClientIdExternal(): String
    private external fun getProdGcmAuthClientSecretExternal(): String

    private external fun getDebugFirebaseTelnenixKeyExternal(): String
    private external fun getProdFirebaseTelnenixKeyExternal(): String

    private external fun getPartnerAnalyticsDevApiKeyExternal(): String
    private external fun getPartnerAnalyticsStagingApiKeyExternal(): String
    private external fun getPartnerAnalyticsProdApiKeyExternal(): String

    private external fun getDebugUxCamKeyExternal(): String
    private external fun getProdUxCamKeyExternal(): String

    private external fun getSignalSightTokenExternal(): String

    @JvmStatic val gcmServerKey: String get() = getGcmServerKeyExternal()
    @JvmStatic val fcmProjectId: String get() = getFcmProjectIdExternal()
    @JvmStatic val fcmAppId: String get() = getFcmAppIdExternal()
    @JvmStatic val fcmApiKey: String get() = getFcmApiKeyExternal()

    @JvmStatic val debugGcmAuthClientId: String get() = getDebugGcmAuthClientIdExternal()
    @JvmStatic val debugGcmAuthClientSecret: String get() = getDebugGcmAuthClientSecretExternal()
    @JvmStatic val prodGcmAuthClientId: String get() = getProdGcmAuthClientIdExternal()
    @JvmStatic val prodGcmAuthClientSecret: String get() = getProdGcmAuthClientSecretExternal()

    @JvmStatic val debugFirebaseTelnenixKey: String get() = getDebugFirebaseTelnenixKeyExternal()
    @JvmStatic val prodFirebaseTelnenixKey: String get() = getProdFirebaseTelnenixKeyExternal()

    @JvmStatic val partnerAnalyticsDevApiKey: String get() = getPartnerAnalyticsDevApiKeyExternal()
    @JvmStatic val partnerAnalyticsStagingApiKey: String get() = getPartnerAnalyticsStagingApiKeyExternal()
    /**
     * N11AnalyticsManager reads this getter once per instance, at construction.
     */
    @JvmStatic val partnerAnalyticsProdApiKey: String get() = getPartnerAnalyticsProdApiKeyExternal()

    @JvmStatic val debugUxCamKey: String get() = getDebugUxCamKeyExternal()
    @JvmStatic val prodUxCamKey: String get() = getProdUxCamKeyExternal()

    @JvmStatic val signalSightToken : String get() = getSignalSightTokenExternal()
}
