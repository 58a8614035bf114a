/*
 * Hides the feedback info area and its horizontal divider after a 3000 ms pause. If the calling
 * coroutine is cancelled during the delay, both views stay visible.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.presentation

import com.priberix.mfandroid.databinding.FragmentSellerAndBuyerQuestionDetailBinding
import com.priberix.mfandroid.extension.setVisible
import kotlinx.coroutines.delay

internal suspend fun hideFeedbackInfoAreaAfterDelay(binding: FragmentSellerAndBuyerQuestionDetailBinding) {
    delay(3000)
    binding.horizontalLine.setVisible(false)
    binding.llFeedbackInfoArea.setVisible(false)
}
