/*
 * Exposes keys and credentials kept in a native library, fetching each through a JNI call. The
 * init block loads that library when the object is first accessed, so every getter depends on that
 * load succeeding. No property has a backing field, so each read calls into native code again and
 * nothing is cached on the Kotlin side. Production and debug values are separate properties, and
 * choosing between them is left to callers.
 */
package com.priberix.mfandroid.manager

object SecretsManager {
    init {
        // Runs once, on first access; if loading fails, the object cannot initialize and no getter
        // works.
        System.loadLibrary("native-secrets")
    }

    /**
     * Each external declaration needs a matching native function in the loaded library, or calling
     * it throws UnsatisfiedLinkError.
     */
    private external fun getGcmServerKeyExternal(): String
    
    private external fun getSignalSightTokenExternal(): String
    
    private external fun getFcmProjectIdExternal(): String
    
    private external fun getFcmApiKeyExternal(): String
    
    private external fun getFcmAppIdExternal(): String
    
    private external fun getProdGcmAuthClientIdExternal(): String
    
    private external fun getProdGcmAuthClientSecretExternal(): String
    
    private external fun getProdUxCamKeyExternal(): String
    
    private external fun getProdFirebaseTelnenixKeyExternal(): String
    
    private external fun getDebugGcmAuthClientIdExternal(): String
    
    private external fun getDebugGcmAuthClientSecretExternal(): String
    
    private external fun getDebugUxCamKeyExternal(): String
    
    private external fun getDebugFirebaseTelnenixKeyExternal(): String

    /**
     * GCM Server Key
     */
    val gcmServerKey: String
        get() = getGcmServerKeyExternal()
    
    /**
     * SignalSight Token
     */
    val signalSightToken: String
        get() = getSignalSightTokenExternal()
    
    /**
     * FCM Project ID
     */
    val fcmProjectId: String
        get() = getFcmProjectIdExternal()
    
    /**
     * FCM API Key
     */
    val fcmApiKey: String
        get() = getFcmApiKeyExternal()
    
    /**
     * FCM App ID
     */
    val fcmAppId: String
        get() = getFcmAppIdExternal()
    
    /**
     * Production: GCM Authentication Credentials
     */
    val prodGcmAuthClientId: String
        get() = getProdGcmAuthClientIdExternal()
    
    /**
     * The secret paired with prodGcmAuthClientId.
     */
    val prodGcmAuthClientSecret: String
        get() = getProdGcmAuthClientSecretExternal()
    
    /**
     * Production: Analytics Keys
     */
    val prodUxCamKey: String
        get() = getProdUxCamKeyExternal()
    
    /**
     * Production analytics key, read from native code on each access.
     */
    val prodFirebaseTelnenixKey: String
        get() = getProdFirebaseTelnenixKeyExternal()
    
    /**
     * Debug: GCM Authentication Credentials
     */
    val debugGcmAuthClientId: String
        get() = getDebugGcmAuthClientIdExternal()
    
    /**
     * The debug counterpart of prodGcmAuthClientSecret.
     */
    val debugGcmAuthClientSecret: String
        get() = getDebugGcmAuthClientSecretExternal()
    
    /**
     * Debug: Analytics Keys
     */
    val debugUxCamKey: String
        get() = getDebugUxCamKeyExternal()
    
    /**
     * The debug counterpart of prodFirebaseTelnenixKey.
     */
    val debugFirebaseTelnenixKey: String
        get() = getDebugFirebaseTelnenixKeyExternal()
}
