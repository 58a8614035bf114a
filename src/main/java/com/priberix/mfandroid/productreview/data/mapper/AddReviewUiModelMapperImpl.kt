/*
 * Builds the initial add-review screen model from an order review header response. Fixed titles,
 * option texts and the agreement text come from string resources through ContextManager. Product,
 * seller, shipment and point fields are copied from the response. The point message is the only
 * response field that is checked before use.
 */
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
    override fun toUiModel(orderReviewRepositoryModel: OrderReviewHeaderResponse) = AddReviewUiModel(
        title = ContextManager.getString(R.string.add_review_fragment_title_text),
        agreement = SpannableString.valueOf(
            ContextManager.getString(R.string.agreement_text)
        ).apply {
            // The color extension is called on the agreement span with the M50 color resource and
            // the agreement_text_spannable_part string. The span itself, not the result of that
            // call, is what gets stored.
            color(
                ContextManager.getColor(R.color.M50),
                ContextManager.getString(R.string.agreement_text_spannable_part),
            )
        },
        imageUrl = orderReviewRepositoryModel.productImageUrl,
        productId = orderReviewRepositoryModel.productId,
        productTitle = orderReviewRepositoryModel.productTitle,
        productScore = orderReviewRepositoryModel.productScore,
        companyTitle = ContextManager.getString(R.string.company_title),
        companyName = orderReviewRepositoryModel.sellerName,
        shipmentCompanyName = orderReviewRepositoryModel.shipmentCompanyName,
        cargoTitle = ContextManager.getString(R.string.cargo_title),
        sellerGrade = orderReviewRepositoryModel.sellerGrade,
        companyOptionList = mutableListOf<OptionItem>().apply {
            // Three company options and then two cargo options follow, all starting unchecked and
            // in this order.
            add(OptionItem(isChecked = false, text = ContextManager.getString(R.string.first_company_option_text)))
            add(OptionItem(isChecked = false, text = ContextManager.getString(R.string.second_company_option_text)))
            add(OptionItem(isChecked = false, text = ContextManager.getString(R.string.third_company_option_text)))
        },
        cargoOptionList = mutableListOf<OptionItem>().apply {
            add(OptionItem(isChecked = false, text = ContextManager.getString(R.string.first_cargo_option_text)))
            add(OptionItem(isChecked = false, text = ContextManager.getString(R.string.second_cargo_option_text)))
        },
        // A new review starts with no scores, texts or photos of its own.
        companyScore = null,
        cargoScore = null,
        productDescription = null,
        companyDescription = null,
        hideBuyerName = false,
        imageList = null,
        pointMessage = orderReviewRepositoryModel.toBeEarnedPointMessage?.takeIf { it.isNotBlank() }
            ?.let { message ->
                SpannableString.valueOf(
                    message
                ).apply {
                    // pointMessage is null when toBeEarnedPointMessage is null or blank. Otherwise
                    // the message span gets the bold extension twice, once per earn amount text,
                    // with each null amount passed as an empty string.
                    bold(
                        ContextManager.context,
                        orderReviewRepositoryModel.commentEarnAmountText.orEmpty()
                    )
                    // The raw amount texts are also kept below as earnAmountText and
                    // withPhotoEarnAmountText, where they stay null if missing.
                    bold(
                        ContextManager.context,
                        orderReviewRepositoryModel.commentWithPhotoEarnAmountText.orEmpty()
                    )
                }
            },
        messageIconUrl = orderReviewRepositoryModel.messageIconUrl,
        earnAmountText = orderReviewRepositoryModel.commentEarnAmountText,
        withPhotoEarnAmountText = orderReviewRepositoryModel.commentWithPhotoEarnAmountText
    )
}
