/*
 * Shows the given campaigns as a vertical list in a bottom sheet with a close button. The list and
 * the click callback are set only through newInstance, and they must be set before the sheet is
 * shown. bindScreen reads both lateinit fields, so a sheet created any other way throws
 * UninitializedPropertyAccessException when it reads them. Each row click passes the campaign to
 * the caller's callback, together with the fixed tag from the companion object.
 */
package com.priberix.mfandroid.fragment.product

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.product.CampaignListAdapter
import com.priberix.mfandroid.databinding.ProductCampaignBottomSheetBinding
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.mdomains.dto.product.CampaignModel

class ProductCampaignBottomSheet : BaseBottomSheetFragment<ProductCampaignBottomSheetBinding>(
    ProductCampaignBottomSheetBinding::inflate
) {

    private lateinit var campaignsList: List<CampaignModel>
    private lateinit var onCampaignClicked: (CampaignModel, String) -> Unit

    override fun bindScreen() {
        setListeners()
        setDataToUI()
    }

    private fun setListeners() {
        binding.ivCloseButton.setOnClickListener { dismiss() }
    }

    private fun setDataToUI() {

        with(binding.recyclerView) {
            // Existing decorations are cleared first so that binding the list again does not stack
            // a second decoration and double every inset.
            removeItemDecorations()
            addItemDecoration(ProductCampaignItemDecoration(binding.root.context))
            layoutManager =
                LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            adapter = CampaignListAdapter(campaignsList, isFixedLayout = true) { clicked ->
                onCampaignClicked.invoke(clicked, GREEN_AVAILABLE_CAMPAIGNS)
            }
            // With zero or one campaign, the list's bottom padding is set to the unit16 dimension.
            // Its current left, top and right padding are kept.
            if (campaignsList.size <= 1) {
                setPadding(
                    paddingLeft,
                    paddingTop,
                    paddingRight,
                    context.dimensInPx(R.dimen.unit16)
                )
            }
        }
    }

    /**
     * Every row gets unit16 insets on the left and right and unit8 below. Only the row at adapter
     * position 0 also gets a unit12 top inset, so that gap appears once above the list and not
     * between rows.
     */
    class ProductCampaignItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            outRect.left = context.dimensInPx(R.dimen.unit16)
            outRect.right = context.dimensInPx(R.dimen.unit16)
            outRect.bottom = context.dimensInPx(R.dimen.unit8)

            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = context.dimensInPx(R.dimen.unit12)
            }
        }

    }

    companion object {
        private const val GREEN_AVAILABLE_CAMPAIGNS = "green_available_campaigns"
        fun newInstance(
            campaignList: List<CampaignModel>,
            onCampaignClicked: (CampaignModel, String) -> Unit,
        ): ProductCampaignBottomSheet {
            // The fields are assigned on the new instance inside apply, so they are already set
            // when bindScreen runs.
            return ProductCampaignBottomSheet().apply {
                this.campaignsList = campaignList
                this.onCampaignClicked = onCampaignClicked
            }
        }
    }
}
