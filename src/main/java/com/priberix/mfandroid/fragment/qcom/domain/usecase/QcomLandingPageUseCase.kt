/*
 * Bundles the address and landing use cases into one holder.
 */
package com.priberix.mfandroid.fragment.qcom.domain.usecase

class QcomLandingPageUseCase(
    val addressUseCase: QcomAddressUseCase,
    val landingUseCase: QcomLandingUseCase,
)
