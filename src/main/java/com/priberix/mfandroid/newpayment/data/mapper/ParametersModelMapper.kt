/*
 * Copies the payment parameters from the checkout response one by one into the ParametersModel
 * used by the payment flow. The cart amount info is left out; OrderDetailToUIModel reads it for
 * the price summary.
 */
package com.priberix.mfandroid.newpayment.data.mapper

import com.priberix.mfandroid.mappers.AbstractMapper
import com.priberix.mfandroid.newpayment.domain.model.ParametersModel
import com.priberix.mfandroid.newpayment.domain.model.ParametersResponse

object ParametersModelMapper : AbstractMapper<ParametersResponse?, ParametersModel>() {
    override fun map(input: ParametersResponse?): ParametersModel {
        // A null response gives a model whose fields are all null, not a null model, so callers
        // check the fields, not the result.
        return ParametersModel(
            totalRewardAmount = input?.totalRewardAmount,
            forceMasterPass3d = input?.forceMasterPass3d,
            hasRewardOption = input?.hasRewardOption,
            masterpassMacroMerchantId = input?.masterpassMacroMerchantId,
            dalsaLioSessionId = input?.dalsaLioSessionId,
            securePaymentForced = input?.securePaymentForced,
            securedPaymentAvailable = input?.securedPaymentAvailable,
            creditCartAvailable = input?.creditCartAvailable,
            payWithoutBankTransaction = input?.payWithoutBankTransaction,
            debitCard = input?.debitCard,
            cvvRequiredForMasterPass = input?.cvvRequiredForMasterPass,
            securePayment = input?.securePayment,
            paymentInstantDiscountInfoDto = input?.paymentInstantDiscountInfoDto,
            getirParaAmount = input?.getirParaAmount,
            hasGetirPhoneNumberExist = input?.hasGetirPhoneNumberExist
        )
    }
}
