/*
 * Asks the auth service for a forgeryToken using this device's DEVICE_ID().
 */
package com.priberix.mfandroid.fragment.giybi

import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.util.DEVICE_ID

internal suspend fun forgeryTokenForAdd(service: AuthService) = service.forgeryToken(DEVICE_ID())
