/*
 * Shows a seller's evaluation screen as one RecyclerView list of mixed rows: tabs, seller info,
 * review summary, review items, product reviews and an empty state. getItemViewType maps each
 * model subtype to an ItemType id, onCreateViewHolder turns that id into the matching holder, and
 * onBindViewHolder casts the item at the position back to the model that holder expects. Every
 * user action in a row is passed to the single CompanyEvaluationsAdapterCallbacks object given at
 * construction. Item diffing on list updates is done by CompanyEvaluationsDiffUtil through
 * ListAdapter.
 */
package com.priberix.mfandroid.productreview.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.ItemCompanyEmptyEvaluationBinding
import com.priberix.mfandroid.databinding.ItemCompanyEvaluationBinding
import com.priberix.mfandroid.databinding.ItemCompanyEvaluationTabsBinding
import com.priberix.mfandroid.databinding.ItemCompanyInfoEvaluationBinding
import com.priberix.mfandroid.databinding.ItemCompanyProductEvaluationBinding
import com.priberix.mfandroid.databinding.ItemCompanyReviewInfoBinding
import com.priberix.mfandroid.productreview.domain.model.BaseCompanyEvaluationsModel
import com.priberix.mfandroid.productreview.domain.model.EvaluationInfoModel
import com.priberix.mfandroid.productreview.domain.model.EvaluationRatingModel
import com.priberix.mfandroid.productreview.domain.model.EvaluationTabsModel
import com.priberix.mfandroid.productreview.domain.model.EvaluationsEmptyModel
import com.priberix.mfandroid.productreview.domain.model.EvaluationsModel
import com.priberix.mfandroid.productreview.domain.model.ProductEvaluationModel
import com.priberix.mfandroid.productreview.domain.model.ReviewInfoModel
import com.priberix.mfandroid.productreview.presentation.CompanyEvaluationsAdapterCallbacks

/**
 * The callbacks object is read only in onCreateViewHolder, so each holder keeps the callback
 * references it was given when it was created.
 */
class CompanyEvaluationsAdapter(
    private val companyEvaluationsAdapterCallbacks: CompanyEvaluationsAdapterCallbacks
) : ListAdapter<BaseCompanyEvaluationsModel, RecyclerView.ViewHolder>(CompanyEvaluationsDiffUtil) {

    /**
     * The when has no else branch, so it compiles only while its cases cover every subtype of
     * BaseCompanyEvaluationsModel; a new subtype needs a branch here, plus a holder in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        // Rating rows are bound by CompanyEvaluationViewHolder, which this adapter does not
        // create, so they have no ItemType here.
        return when (getItem(position)) {
            is EvaluationTabsModel -> ItemType.TYPE_TABS.id
            is ProductEvaluationModel -> ItemType.TYPE_PRODUCT_ITEM.id
            is EvaluationsEmptyModel -> ItemType.TYPE_EMPTY.id
            is EvaluationsModel -> ItemType.TYPE_ITEM.id
            is EvaluationInfoModel -> ItemType.TYPE_INFO.id
            is ReviewInfoModel -> ItemType.TYPE_REVIEW_INFO.id
            is EvaluationRatingModel -> throw NotImplementedError("An operation is not implemented.")
        }
    }

    /**
     * Dispatch is on the holder class, not on the view type. The safe cast passes null to bind if
     * the item at the position is not the model that holder expects, and a holder of any other
     * class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EvaluationTabsViewHolder -> {
                holder.bind(getItem(position) as? EvaluationTabsModel)
            }

            is ProductEvaluationItemViewHolder -> {
                holder.bind(getItem(position) as? ProductEvaluationModel)
            }

            is EvaluationEmptyViewHolder -> {
                holder.bind(getItem(position) as? EvaluationsEmptyModel)
            }

            is EvaluationItemViewHolder -> {
                holder.bind(getItem(position) as? EvaluationsModel)
            }

            is EvaluationInfoViewHolder -> {
                holder.bind(getItem(position) as? EvaluationInfoModel)
            }

            is ReviewInfoViewHolder -> {
                holder.bind(getItem(position) as? ReviewInfoModel)
            }
        }
    }

    /**
     * viewType is an id returned by getItemViewType. Every holder is inflated with attachToRoot
     * false because RecyclerView attaches the view itself. An id with no branch, such as one added
     * to ItemType without a case here, throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemType.TYPE_TABS.id -> {
                EvaluationTabsViewHolder(
                    binding = ItemCompanyEvaluationTabsBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    onTabChanged = companyEvaluationsAdapterCallbacks.onTabChanged
                )
            }

            // Image taps in product reviews open the review pictures bottom sheet. Vote and
            // product-detail callbacks are the same ones given to plain evaluation rows.
            ItemType.TYPE_PRODUCT_ITEM.id -> {
                ProductEvaluationItemViewHolder(
                    binding = ItemCompanyProductEvaluationBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    voteClickCallback = companyEvaluationsAdapterCallbacks.voteClickCallback,
                    openProductDetail = companyEvaluationsAdapterCallbacks.openProductDetail,
                    onImageClick = companyEvaluationsAdapterCallbacks.openReviewPicturesBottomSheet
                )
            }

            // Gets the same vote and product-detail callbacks as product rows, but no image
            // callback.
            ItemType.TYPE_ITEM.id -> {
                EvaluationItemViewHolder(
                    binding = ItemCompanyEvaluationBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    voteClickCallback = companyEvaluationsAdapterCallbacks.voteClickCallback,
                    openProductDetail = companyEvaluationsAdapterCallbacks.openProductDetail,
                )
            }

            // Takes no callbacks, so the empty-state row has no actions.
            ItemType.TYPE_EMPTY.id -> {
                EvaluationEmptyViewHolder(
                    ItemCompanyEmptyEvaluationBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            // The five callbacks are passed by position, so their order must match the
            // ReviewInfoViewHolder constructor.
            ItemType.TYPE_REVIEW_INFO.id -> {
                ReviewInfoViewHolder(
                    ItemCompanyReviewInfoBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    companyEvaluationsAdapterCallbacks.openReviewInfoBottomSheet,
                    companyEvaluationsAdapterCallbacks.openReviewPointsBottomSheet,
                    companyEvaluationsAdapterCallbacks.openBottomSheet,
                    companyEvaluationsAdapterCallbacks.onPhotoFilterClicked,
                    companyEvaluationsAdapterCallbacks.openSubjectsBottomSheet
                )
            }

            // Only the two info-icon taps are wired here. Expanding and collapsing the section is
            // handled inside the holder.
            ItemType.TYPE_INFO.id -> {
                EvaluationInfoViewHolder(
                    binding = ItemCompanyInfoEvaluationBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    onAverageShipmentInfoIconClick = companyEvaluationsAdapterCallbacks.onAverageShipmentInfoIconClick,
                    onQuestionAnswerTimeInfoIconClick = companyEvaluationsAdapterCallbacks.onQuestionAnswerTimeInfoIconClick
                )
            }

            else -> throw NotImplementedError("An operation is not implemented.")
        }
    }

    /**
     * Each id comes from a top-level constant. The ids must stay distinct, because
     * onCreateViewHolder picks the first branch whose id matches.
     */
    enum class ItemType(val id: Int) {
        TYPE_TABS(ITEM_TYPE_TABS),
        TYPE_ITEM(ITEM_TYPE_EVALUATION),
        TYPE_PRODUCT_ITEM(ITEM_TYPE_PRODUCT_EVALUATION),
        TYPE_EMPTY(ITEM_TYPE_EMPTY),
        TYPE_REVIEW_INFO(ITEM_REVIEW_INFO),
        TYPE_INFO(ITEM_TYPE_INFO)
    }
}
