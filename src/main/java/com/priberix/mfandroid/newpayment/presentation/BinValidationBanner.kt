/*
 * Exposes the fragment's banner setter as a suspend extension that shows a BIN validation result.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.mdomains.dto.payment.BinNumberValidationData

internal suspend fun NewPaymentFragment.showBinValidationBanner(
    data: BinNumberValidationData
) = setBinValidationBanner(data)
