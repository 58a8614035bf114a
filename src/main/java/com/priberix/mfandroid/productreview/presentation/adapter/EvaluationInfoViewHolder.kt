/*
 * Binds the seller information row of the evaluations list: product count, shipment speed, answer
 * time, time on the platform, and a collapsible section of trade and legal details. Taps on the
 * two info icons go to caller callbacks, while the collapsible section is toggled locally with an
 * animated arrow.
 */
package com.priberix.mfandroid.productreview.presentation.adapter

import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemCompanyInfoEvaluationBinding
import com.priberix.mfandroid.extension.collapse
import com.priberix.mfandroid.extension.expand
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.productreview.domain.model.EvaluationInfoModel

class EvaluationInfoViewHolder(
    private val binding: ItemCompanyInfoEvaluationBinding,
    private val onAverageShipmentInfoIconClick: () -> Unit,
    private val onQuestionAnswerTimeInfoIconClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Kept on the holder, not the model, and bind does not reset it, so it carries over when the
     * holder is bound again.
     */
    var isExpanded = false

    /**
     * With a null model, the texts set inside the run block keep their previous values, the detail
     * fields show the fallback text, and the collapsible section is hidden.
     */
    fun bind(evaluationInfoModel: EvaluationInfoModel?) {
        binding.run {
            evaluationInfoModel?.run {
                // A null productCount leaves whatever text the view already had.
                productCount?.let { productCountTextView.text = it.toString() }
                averageShipmentTextView.text = sellerDTO.averageShipmentSpeed
                questionAnswerTimeTextView.text = sellerDTO.sellerAnswerTime
                yearsInN11TextView.text = sellerDTO.timeInPlatform
            }

            averageShipmentInfoIconImageView.setOnClickListener {
                onAverageShipmentInfoIconClick()
            }

            questionAnswerTimeInfoIconImageView.setOnClickListener {
                onQuestionAnswerTimeInfoIconClick()
            }

            // The collapsible details are shown only when markingTagEnabled is true; null counts
            // as false.
            llCollapsableView.setVisible(evaluationInfoModel?.markingTagEnabled ?: false)
            // The listener is set again on every bind and flips isExpanded after choosing the
            // action. Starting from collapsed, the first tap expands the content and rotates the
            // arrow to 180 degrees over 250 ms, and the second tap collapses it and rotates the
            // arrow back to 0.
            headerLayout.setOnClickListener {
                if (isExpanded) {
                    contentLayout.collapse()
                } else {
                    contentLayout.expand()
                }
                isExpanded = !isExpanded
                arrowIcon.animate().rotation(if (isExpanded) 180f else 0f).setDuration(250)
                    .start()
            }

            // A blank or missing value falls back to this string for each detail field below.
            val fallbackText = root.context.getString(R.string.empty_fallback)
            tvTradeName.text =
                evaluationInfoModel?.sellerDTO?.companyName?.takeIf { it.isNotBlank() }
                    ?: fallbackText

            // Tax number and MERSIS number stand in for each other when one is missing
            tvTaxIdentificationNumber.text =
                (evaluationInfoModel?.sellerDTO?.taxNumber
                    ?: evaluationInfoModel?.sellerDTO?.mersisNo)?.takeIf { it.isNotBlank() }
                    ?: fallbackText

            // Mirrors the tax row with the order reversed: taxNumber null and mersisNo "123" shows
            // "123" in both rows. The elvis operator only skips null, so a blank mersisNo shows
            // the fallback text rather than the tax number.
            tvMersisNo.text = (evaluationInfoModel?.sellerDTO?.mersisNo
                ?: evaluationInfoModel?.sellerDTO?.taxNumber)?.takeIf { it.isNotBlank() }
                ?: fallbackText

            tvSellerCommunicationInfo.text =
                evaluationInfoModel?.sellerDTO?.addressInfoMessage?.takeIf { it.isNotBlank() }
                    ?: fallbackText

            tvHeadOfficeAddress.text =
                evaluationInfoModel?.sellerDTO?.headquarterCity?.takeIf { it.isNotBlank() }
                    ?: fallbackText
        }
    }
}
