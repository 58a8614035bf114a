package com.priberix.mfandroid.productreview.data.mapper

import android.text.SpannableString
import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.bold
import com.priberix.mfandroid.extension.color
import com.priberix.mfandroid.productreview.domain.model.AddReviewUiModel
import com.priberix.mfandroid.productreview.domain.model.OptionItem
import com.priberix.mfandroid.productreview.domain.model.OrderReviewHeaderResponse
import com.priberix.mfandroid.util.ContextManager

class AddReviewUiModelMapperImpl : AddReviewUiModelMapper {
    /**
     * Every text is resolved through ContextManager at mapping time.
     */
    override fun toUiModel(orderReviewRepositoryModel: OrderReviewHeaderResponse) = AddReviewUiModel(
        headerTitleText = ContextManager.getString(R.string.add_review_fragment_title_text),
        managementLegalText = SpannableString.valueOf(
            ContextManager.getString(R.string.agreement_text)
        ).apply {
            // Only the part of the agreement text matching agreement_text_spannable_part is
            // coloured with M50.
            color(
                ContextManager.getColor(R.color.M50),
                ContextManager.getString(R.string.agreement_text_spannable_part),
            )
        },
        productUrl = orderReviewRepositoryModel.productImageUrl,
        productId = orderReviewRepositoryModel.productId,
        displayName = orderReviewRepositoryModel.productTitle,
        preRating = orderReviewRepositoryModel.productScore,
        preRatingCompany = ContextManager.getString(R.string.company_title),
        company = orderReviewRepositoryModel.sellerName,
        preRatingCargo = orderReviewRepositoryModel.shipmentCompanyName,
        cargo = ContextManager.getString(R.string.cargo_title),
        companyRating = orderReviewRepositoryModel.sellerGrade,
        companyRatingOptionList = mutableListOf<OptionItem>().apply {
            add(OptionItem(label = ContextManager.getString(R.string.first_company_option_text)))
            add(OptionItem(label = ContextManager.getString(R.string.second_company_option_text)))
            add(OptionItem(label = ContextManager.getString(R.string.third_company_option_text)))
        },
        cargoRatingOptionList = mutableListOf<OptionItem>().apply {
            add(OptionItem(label = ContextManager.getString(R.string.first_cargo_option_text)))
            add(OptionItem(label = ContextManager.getString(R.string.second_cargo_option_text)))
        },
        isCommitmentEnabled = true,
        promiseText = orderReviewRepositoryModel.toBeEarnedPointMessage?.takeIf { it.isNotBlank() }
            ?.let { message ->
                SpannableString.valueOf(
                    message
                ).apply {
                    // Both earn amounts are bolded where they appear inside the message; a missing
                    // amount is passed as an empty string.
                    bold(
                        ContextManager.getContext(),
                        orderReviewRepositoryModel.commentEarnAmountText.orEmpty()
                    )
                    bold(
                        ContextManager.getContext(),
                        orderReviewRepositoryModel.commentWithPhotoEarnAmountText.orEmpty()
                    )
                }
            },
        bannerImageUrl = orderReviewRepositoryModel.messageIconUrl,
        commentEarnAmountText = orderReviewRepositoryModel.commentEarnAmountText,
        commentWithPhotoEarnAmountText = orderReviewRepositoryModel.commentWithPhotoEarnAmountText
    )
}
