/*
 * Builds a view-model factory for the address verification screen, assembling the network stack by
 * hand on each call. An N11RequestDecorator wraps an AuthorizationParamGeneratorImpl and false,
 * and sits inside an N11Interceptor. That interceptor goes into the HTTP client given to Retrofit,
 * which creates the QcomService. The service feeds QcomRepositoryImpl, then QcomUseCase, then
 * QcomVerifyAddressViewModelFactory.
 */
package com.priberix.mfandroid.fragment.qcom.presentation.verify_address

import androidx.lifecycle.ViewModelProvider
import com.priberix.mfandroid.fragment.qcom.data.QcomRepositoryImpl
import com.priberix.mfandroid.fragment.qcom.data.QcomService
import com.priberix.mfandroid.fragment.qcom.domain.usecase.QcomUseCase
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi

internal object ViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Every invoke builds a new chain, and this object caches nothing itself.
        return QcomVerifyAddressViewModel.QcomVerifyAddressViewModelFactory(
            QcomUseCase(
                QcomRepositoryImpl(
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(
                                N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                            )
                        )
                    ).create(QcomService::class.java)
                )
            )
        )
    }
}
