package com.priberix.mfandroid

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** A device with Google Play services, which the emulated one lacks: the Google sign-in button shows. */
@Implements(GoogleApiAvailability::class)
class ShadowGoogleApiAvailability {
    @Implementation protected fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
}
