package com.priberix.mfandroid.productreview.presentation

import android.view.View
import com.priberix.mfandroid.productreview.domain.model.EvaluationSortModel
import com.priberix.mfandroid.productreview.domain.model.ProductEvaluationModel

/**
 * What the rows of the seller's evaluations list hand back to the screen that shows them.
 */
class CompanyEvaluationsAdapterCallbacks(
    val onTabChanged: (Int) -> Unit,
    val voteClickCallback: (View) -> Unit,
    val openProductDetail: (Long) -> Unit,
    val openReviewPicturesBottomSheet: (ProductEvaluationModel, Int) -> Unit,
    val openReviewInfoBottomSheet: () -> Unit,
    val openReviewPointsBottomSheet: () -> Unit,
    val openBottomSheet: (EvaluationSortModel?) -> Unit,
    val onPhotoFilterClicked: (Boolean) -> Unit,
    val openSubjectsBottomSheet: () -> Unit,
    val onAverageShipmentInfoIconClick: () -> Unit,
    val onQuestionAnswerTimeInfoIconClick: () -> Unit,
)
