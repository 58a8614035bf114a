package com.priberix.mfandroid.fragment.qcom.domain.usecase

/**
 * Groups the address and landing use cases so both can be passed as one dependency.
 */
internal class QcomLandingPageUseCase(
    val addressUseCase: QcomAddressUseCase,
    val landingUseCase: QcomLandingUseCase,
)
