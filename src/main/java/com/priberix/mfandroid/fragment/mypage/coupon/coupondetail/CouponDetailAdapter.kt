/*
 * A RecyclerView adapter that shows ListingItems as text rows, with one holder type. The row's
 * look comes from the adapter-wide adapterType. isEnableLink decides whether each row looks active
 * and whether a tap reaches the listener. addCriteriaList replaces the backing list and redraws
 * everything. bindData restyles every row in full on each bind, because RecyclerView reuses row
 * views.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.coupondetail

import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemCouponDetailOnlyTextBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.underline
import com.priberix.mfandroid.mdomains.dto.couponcenter.ListingItems

class CouponDetailAdapter(
    private val adapterType: String,
    private val isEnableLink: Boolean,
    private var couponDetailItemClickListener: CouponDetailItemClickListener? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the tapped item and the adapter's type string, so the receiver can choose a
     * destination for each type.
     */
    interface CouponDetailItemClickListener {
        fun onItemClick(item: ListingItems, adapterType: String)
    }

    /**
     * These are the values bindData matches adapterType against. PROMOTION is styled the same as
     * PRODUCT, and any other value gets the gray single-line default.
     */
    companion object {
        const val CATEGORY_AND_SELLER = "CATEGORY_AND_SELLER"
        const val PRODUCT = "PRODUCT"
        const val CATEGORY = "CATEGORY"
        const val PROMOTION = "PROMOTION"
    }

    private val listingItems: ArrayList<ListingItems> = arrayListOf()

    /**
     * A null list is ignored and the current rows stay. An empty list clears every row. The whole
     * list is redrawn each time, so one call can swap a short list for the full one.
     */
    fun addCriteriaList(listingItems: List<ListingItems>?) {
        listingItems?.let {
            this.listingItems.clear()
            this.listingItems.addAll(listingItems)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = listingItems.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates CouponDetailOnlyTextItemHolder, so this branch
        // always runs.
        when (holder) {
            is CouponDetailOnlyTextItemHolder -> {
                holder.bindData(listingItems[position], adapterType, isEnableLink, couponDetailItemClickListener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCouponDetailOnlyTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CouponDetailOnlyTextItemHolder(binding)
    }

    class CouponDetailOnlyTextItemHolder(private val binding: ItemCouponDetailOnlyTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(
            model: ListingItems?,
            adapterType: String,
            isEnableLink: Boolean,
            couponDetailItemClickListener: CouponDetailItemClickListener?
        ) {
            // The adapter-wide flag is written into the model object that was passed in. Each
            // row's active state therefore comes from isEnableLink, not from the data, and
            // isActiveView reads it back.
            model?.isEnableItem = isEnableLink
            binding.itemText.text = model?.itemLabel
            // A null model only gets its label cleared. It keeps the styling and click listener
            // left on the reused view.
            if (model != null) {
                // For example, a CATEGORY row gives multiple lines, plus underline and active gray
                // when enabled. When disabled it gives no underline and deactivated gray.
                when (adapterType) {
                    CATEGORY_AND_SELLER -> {
                        setCategoryAndSeller(model)
                    }
                    PRODUCT -> {
                        setProduct(model)
                    }
                    CATEGORY -> {
                        setCategory(model)
                    }
                    PROMOTION -> {
                        setProduct(model)
                    }
                    else -> setDefaultView()
                }
                // Whether the row is active is checked when the tap happens. A tap on a disabled
                // row does nothing.
                binding.itemText.setOnClickListener {
                    if (isActiveView(model)) {
                        couponDetailItemClickListener?.onItemClick(model, adapterType)
                    }
                }
            }
        }

        private fun setDefaultView() {
            singleLine()
            setDeactivateGrayText()
        }

        /**
         * Used for PRODUCT and PROMOTION. The row is always one line, and the arrow appears only
         * when the item is active.
         */
        private fun setProduct(model: ListingItems) {
            singleLine()
            if (isActiveView(model)) {
                setPurpleText()
            } else {
                setDeactivateGrayText()
            }
        }

        /**
         * This styling is identical to setCategoryAndSeller. An active item gets underlined text
         * in the active gray; an inactive one loses the underline.
         */
        private fun setCategory(model: ListingItems) {
            multiLine()
            if (isActiveView(model)) {
                underLine()
                setActiveGrayText()
            } else {
                removeUnderLine()
                setDeactivateGrayText()
            }
        }

        private fun setCategoryAndSeller(model: ListingItems) {
            multiLine()
            if (isActiveView(model)) {
                underLine()
                setActiveGrayText()
            } else {
                removeUnderLine()
                setDeactivateGrayText()
            }
        }

        private fun isActiveView(model: ListingItems) = model.isEnableItem

        private fun underLine() {
            binding.itemText.underline()
        }

        private fun removeUnderLine() {
            // Clears only the underline flag, so any other flag set on this view is kept.
            binding.itemText.paintFlags = binding.itemText.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        }

        /**
         * With END ellipsizing and setLines(1), a long label is cut to one line that ends in an
         * ellipsis.
         */
        private fun singleLine() {
            binding.itemText.setSingleLine(true)
            binding.itemText.ellipsize = TextUtils.TruncateAt.END
            binding.itemText.setLines(1)
        }

        /**
         * Only turns single-line mode off. It does not undo the ellipsize setting from singleLine
         * on a reused view.
         */
        private fun multiLine() {
            binding.itemText.setSingleLine(false)
        }

        /**
         * Both gray styles hide the arrow. Only setPurpleText shows it.
         */
        private fun setDeactivateGrayText() {
            binding.arrowIv.setVisible(false)
            binding.itemText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.N60))
        }

        private fun setActiveGrayText() {
            binding.arrowIv.setVisible(false)
            binding.itemText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.N70))
        }


        private fun setPurpleText() {
            binding.itemText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.N80))
            binding.arrowIv.setVisible(true)
        }
    }
}
