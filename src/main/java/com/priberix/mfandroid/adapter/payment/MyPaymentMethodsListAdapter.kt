/*
 * Shows a list of payment methods below one header row, where tapping a row expands its
 * description and collapses the row that was open before. Position 0 is the header, so data rows
 * map to list index position minus one. Expansion state is kept in two places: each
 * PaymentMethod's isExpand flag, which survives rebinding, and adapter fields that remember the
 * open description view and its arrow icon. The row click listener fills clickedPosition,
 * descriptionLayout and iv before calling collapseExpandedView and expandItem, which read those
 * fields, so the order of assignments in the listener matters.
 */
package com.priberix.mfandroid.adapter.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.MyPaymentMethodsHeaderBinding
import com.priberix.mfandroid.databinding.MyPaymentMethodsItemRowBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.payment.PaymentMethod
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.helper.ViewHelper

@StabilityInferred(parameters = 0)
class MyPaymentMethodsListAdapter(
    val context: BaseActivity?,
    val paymentMethodsList: List<PaymentMethod>,
    private val onItemClicked: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_HEADER: Int = 0
        const val TYPE_ITEM: Int = 1
    }

    /**
     * expandedView and expandedImageView hold the description layout and arrow of the row that is
     * open now; null means no row is open.
     */
    private var expandedView: LinearLayout? = null
    private var expandedImageView: ImageView? = null
    private var descriptionLayout: View? = null
    /**
     * clickedPosition is a data index (layout position minus one); previousPosition keeps the
     * index of the last expanded row so its isExpand flag can be cleared when another row is
     * tapped.
     */
    private var clickedPosition: Int = 0
    private var previousPosition: Int = 0
    private var isExpanded: Boolean = false
    /**
     * Both rotations stay null when the context or the arrow drawable is missing.
     */
    private var expandAnim: RotateAnimation? = null
    private var collapseAnim: RotateAnimation? = null
    /**
     * Arrow of the row clicked last, set by the click listener before expandItem or
     * collapseExpandedView runs.
     */
    private var iv: ImageView? = null

    /**
     * Hides the open description and plays the collapse rotation on both the clicked arrow and the
     * open row's arrow, then forgets the open row. When the tapped row is the open one, both
     * references point at the same arrow.
     */
    private fun collapseExpandedView() {
        expandedView?.let {
            it.setVisible(false)
        }
        iv?.startAnimation(collapseAnim)
        expandedImageView?.startAnimation(collapseAnim)

        expandedImageView = null
        expandedView = null
    }

    /**
     * Stores the clicked index as previousPosition so the next click can reset this item's flag,
     * then animates the clicked row open and records it as the open row.
     */
    private fun expandItem() {
        previousPosition = clickedPosition
        iv?.startAnimation(expandAnim)
        ViewHelper.expand(descriptionLayout)

        expandedView = descriptionLayout as LinearLayout?
        expandedImageView = iv
    }

    private fun createAnimations() {
        val drawable =
            context?.resources?.let { ContextCompat.getDrawable(context, R.drawable.shape_copy_5) }
        // Half of each intrinsic dimension is passed to the animation builders; a 24 by 24
        // drawable gives 12 and 12.
        val intrinsicWidth = drawable?.intrinsicWidth?.div(2)
        val intrinsicHeight = drawable?.intrinsicHeight?.div(2)
        expandAnim = if (intrinsicWidth == null || intrinsicHeight == null) {
            null
        } else {
            Utils.getExpandAnimation(
                intrinsicWidth,
                intrinsicHeight
            )
        }
        collapseAnim = if (intrinsicWidth == null || intrinsicHeight == null) {
            null
        } else {
            Utils.getCollapseAnimation(
                intrinsicWidth,
                intrinsicHeight
            )
        }
    }

    private fun isPositionHeader(position: Int): Boolean {
        return position == 0
    }

    override fun getItemViewType(position: Int): Int = when (isPositionHeader(position)) {
        true -> TYPE_HEADER
        else -> TYPE_ITEM
    }

    override fun getItemCount(): Int {
        // One extra slot for the header, so an empty list still shows the header alone.
        return paymentMethodsList.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Both bindings are inflated on every call, and only the one matching viewType is
        // returned.
        val inflater = LayoutInflater.from(context)
        val binding = MyPaymentMethodsItemRowBinding.inflate(inflater, parent, false)
        val bindingHeader = MyPaymentMethodsHeaderBinding.inflate(inflater, parent, false)
        return if (viewType == TYPE_HEADER) VHHeader(
            bindingHeader
        ) else MyPaymentMethodsItemViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyPaymentMethodsItemViewHolder) {
            // Subtracting one skips the header; header holders get no data.
            holder.refresh(onItemClicked, paymentMethodsList[position - 1])
        }
    }

    inner class MyPaymentMethodsItemViewHolder(private var binding: MyPaymentMethodsItemRowBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {

        fun refresh(
            onItemClicked: (Int) -> Unit,
            paymentMethod: PaymentMethod
        ) {
            // Rebuilds the animations on every bind and overwrites the shared fields.
            createAnimations()
            binding.apply {
                // set data
                tvPaymentType.setText(paymentMethod.paymentMethodName)
                paymentTypeDescriptionTV.setText(paymentMethod.descriptionResId)
                paymentTypeIV.setImageResource(paymentMethod.paymentMethodImageRes)
                paymentTypeDescriptionLL.setVisible(paymentMethod.isExpand)
                // Holders are recycled, so a rebound expanded item registers its own views as the
                // open row again.
                if (paymentMethod.isExpand) {
                    expandedView = paymentTypeDescriptionLL
                    expandedImageView = paymentRowExpandIV
                } else if (expandedView === paymentTypeDescriptionLL) {
                    paymentMethodsList[previousPosition].isExpand = false
                    paymentRowExpandIV.clearAnimation()
                    expandedView = null
                    expandedImageView = null
                }

                // set listener

                myPaymentMethodsRowLL.setOnClickListener { view ->
                    clickedPosition = layoutPosition - 1
                    // Captures the state before any change. If the tapped row was already open,
                    // the collapse below closes it and the expand step is skipped, so a second tap
                    // shuts it.
                    isExpanded = paymentMethod.isExpand
                    descriptionLayout = binding.paymentTypeDescriptionLL
                    iv = paymentRowExpandIV

                    if (expandedView != null) {
                        collapseExpandedView()
                        paymentMethodsList[previousPosition].isExpand = false
                    }

                    if (!isExpanded) {
                        paymentMethod.isExpand = true
                        expandItem()
                    }
                    // The callback receives the data index; the first payment row, at layout
                    // position 1, reports 0.
                    onItemClicked(layoutPosition - 1)
                }

                // The basket and main buttons navigate through the hosting activity; nothing
                // happens when the context is null.
                paymentTypeBasketButton.setOnClickListener {
                    context?.openFragment(
                        PageManagerFragment.BASKET,
                        Animation.UNDEFINED,
                        false,
                        null
                    )
                }

                paymentTypeMainButton.setOnClickListener {
                    context?.openFragment(PageManagerFragment.MAIN, Animation.UNDEFINED, true, null)
                }
            }
        }
    }

    inner class VHHeader(bindingHeader: MyPaymentMethodsHeaderBinding) :
        RecyclerView.ViewHolder(bindingHeader.root)

}
