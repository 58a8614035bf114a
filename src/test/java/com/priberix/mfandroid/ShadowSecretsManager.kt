package com.priberix.mfandroid

import com.priberix.mfandroid.core.util.manager.analytics.SecretsManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stands in for the native-secrets library, which is not in the tree: registering this shadow
 * makes Robolectric instrument SecretsManager, so its System.loadLibrary call does nothing and
 * its native getters answer here, each with a test value named after the key. No real key is
 * known or given; the servers on this machine take any non-empty key.
 */
@Implements(SecretsManager::class)
class ShadowSecretsManager {
    @Implementation protected fun getGcmServerKeyExternal() = "test-gcm-server-key"
    @Implementation protected fun getFcmProjectIdExternal() = "test-fcm-project"
    @Implementation protected fun getFcmAppIdExternal() = "test-fcm-app-id"
    @Implementation protected fun getFcmApiKeyExternal() = "test-fcm-api-key"
    @Implementation protected fun getDebugFirebaseTelnenixKeyExternal() = "test-telnenix-key"
    @Implementation protected fun getProdFirebaseTelnenixKeyExternal() = "test-telnenix-key"
    @Implementation protected fun getPartnerAnalyticsProdApiKeyExternal() = "test-partner-analytics-key"
    @Implementation protected fun getDebugGcmAuthClientIdExternal() = "test-google-client-id"
    @Implementation protected fun getProdGcmAuthClientIdExternal() = "test-google-client-id"
    @Implementation protected fun getDebugUxCamKeyExternal() = "test-uxcam-key"
    @Implementation protected fun getProdUxCamKeyExternal() = "test-uxcam-key"
}
