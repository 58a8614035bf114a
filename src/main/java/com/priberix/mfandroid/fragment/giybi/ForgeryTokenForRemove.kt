/*
 * Makes the same forgeryToken request as forgeryTokenForAdd, keyed by DEVICE_ID().
 */
package com.priberix.mfandroid.fragment.giybi

import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.util.DEVICE_ID

internal suspend fun forgeryTokenForRemove(service: AuthService) = service.forgeryToken(DEVICE_ID())
