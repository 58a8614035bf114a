/*
 * Builds the view model factory for the landing page from a use case that combines an address use
 * case and a landing use case. Each of the two gets its own repository, Retrofit service and HTTP
 * client. Each client is created with an N11Interceptor that wraps an N11RequestDecorator, which
 * is given an AuthorizationParamGeneratorImpl and false. Every invoke builds this whole chain
 * anew, so nothing is shared between calls or between the two use cases.
 */
package com.priberix.mfandroid.fragment.qcom.presentation.landing

import androidx.lifecycle.ViewModelProvider
import com.priberix.mfandroid.fragment.qcom.data.QcomRepositoryImpl
import com.priberix.mfandroid.fragment.qcom.data.QcomService
import com.priberix.mfandroid.fragment.qcom.domain.usecase.QcomAddressUseCase
import com.priberix.mfandroid.fragment.qcom.domain.usecase.QcomLandingPageUseCase
import com.priberix.mfandroid.fragment.qcom.domain.usecase.QcomLandingUseCase
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi

internal object QcomLandingPageViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    /**
     * The two use cases receive stacks that are built the same way but separately. Each call
     * therefore creates two repositories, two services and two HTTP clients, and any change to the
     * networking setup has to be made in both branches alike.
     */
    override fun invoke() = QcomLandingPageViewModel.QcomLandingPageViewModelFactory(
        useCase = QcomLandingPageUseCase(
            addressUseCase = QcomAddressUseCase(
                QcomRepositoryImpl(
                    (RetrofitApi)
                        .provideRetrofit(
                            (RetrofitApi).provideHttpClient(
                                N11Interceptor(
                                    N11RequestDecorator(
                                        AuthorizationParamGeneratorImpl(),
                                        false
                                    )
                                )
                            )
                        )
                        .create(QcomService::class.java),
                ),
            ),
            landingUseCase = QcomLandingUseCase(
                QcomRepositoryImpl(
                    (RetrofitApi)
                        .provideRetrofit(
                            (RetrofitApi).provideHttpClient(
                                N11Interceptor(
                                    N11RequestDecorator(
                                        AuthorizationParamGeneratorImpl(),
                                        false
                                    )
                                )
                            )
                        )
                        .create(QcomService::class.java),
                ),
            ),
        ),
    )
}
