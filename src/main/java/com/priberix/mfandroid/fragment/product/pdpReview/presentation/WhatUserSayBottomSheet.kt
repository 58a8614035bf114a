/*
 * Shows a bottom sheet whose description is either the summary or the long info text of a review
 * summary, picked by the state's type. The state can only be set through newInstance. If it is
 * missing when the screen binds, such as after the platform recreates the fragment with its empty
 * constructor, the sheet dismisses itself.
 */
package com.priberix.mfandroid.fragment.product.pdpReview.presentation

import android.view.View
import com.priberix.mfandroid.databinding.WhatUserSayBottomSheetBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment

class WhatUserSayBottomSheet : BaseBottomSheetFragment<WhatUserSayBottomSheetBinding>(
    bindingFactory = WhatUserSayBottomSheetBinding::inflate,
) {
    private lateinit var whatPeopleSayState: WhatPeopleSayState
    private var description: String = ""

    companion object {
        fun newInstance(whatPeopleSayState: WhatPeopleSayState): WhatUserSayBottomSheet {
            val bottomSheet = WhatUserSayBottomSheet()
            bottomSheet.whatPeopleSayState = whatPeopleSayState

            return bottomSheet
        }
    }

    override fun bindScreen() = with(binding) {
        // Reading an unset lateinit property throws, so this guard must run before any use of the
        // state.
        if (!::whatPeopleSayState.isInitialized) {
            dismiss()
            return@with
        }
        when (whatPeopleSayState.type) {
            WhatPeopleSayType.SUMMARY -> {
                llCommentSummary.setVisibility(View.VISIBLE)
                description = whatPeopleSayState.reviewSummarize?.summary.orEmpty()
            }
            WhatPeopleSayType.INFO -> {
                llCommentSummary.setVisibility(View.GONE)
                description = whatPeopleSayState.reviewSummarize?.infoTextLong.orEmpty()
            }
        }

        ivCloseButton.setOnClickListener {
            dismiss()
        }

        tvTitle.setText(whatPeopleSayState.title)
        tvDescription.setText(description)

        // Both types show the short info text, and a null summary passes null through to setText.
        tvSummaryInfo.setText(whatPeopleSayState.reviewSummarize?.infoTextShort)
    }
}
