/*
 * Drives a RecyclerView with three kinds of rows: a header of quick-filter chips, coupon rows and
 * an empty-state row. The row count is the size of couponList, and position 0 is always the
 * header, so the coupon stored at index 0 is never drawn as a coupon row. getType decides the kind
 * of row from the position and the dummy flags in the list, and onCreateViewHolder and
 * onBindViewHolder then build and fill the matching holder. A coupon row looks disabled when
 * couponViewDisabled is set or the coupon is out of stock. Taps are passed back through
 * onItemClicked, onItemRestorePointClicked and the quick-filter listener.
 */
package com.priberix.mfandroid.adapter.coupon

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.CouponCenterHeaderLayoutBinding
import com.priberix.mfandroid.databinding.CouponCenterListRowBinding
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.extension.resColor
import com.priberix.mfandroid.extension.setMargins
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.data.remote.dto.header.CouponHistoryHeaderFilterModel
import com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.presentation.adapter.CouponQuickFilterAdapter
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.presentation.adapter.changeBackground
import com.priberix.mfandroid.mdomains.dto.couponcenter.CouponModel
import com.priberix.mfandroid.mdomains.dto.couponcenter.SubTabModel
import com.priberix.mfandroid.util.HorizontalSpacingDecoration
import com.priberix.mfandroid.widget.OSTextView
import java.text.NumberFormat
import java.util.Locale
import org.apache.commons.lang.StringUtils

private const val DEFAULT_MARGIN_VALUE = 0

class CouponCenterAdapter(
    val context: BaseActivity,
    private var couponSubList: List<SubTabModel>?,
    private var couponList: List<CouponModel>?,
    private val couponsEmptyMessage: String? = null,
    private val couponViewDisabled: Boolean,
    private val onItemClicked: (CouponModel) -> Unit,
    private val onItemRestorePointClicked: (CouponModel) -> Unit,
    private val couponQuickFilterListener: CouponQuickFilterAdapter.CouponQuickFilterListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set by a coupon row's click listener to the tapped coupon before its stock, expiry and usage
     * are checked. Being lateinit, it throws if read before any tap.
     */
    private lateinit var currentCoupon: CouponModel
    private var dummyCount = 1
    override fun getItemViewType(position: Int) = getType(position)

    /**
     * Every list entry counts, including the one at position 0 that is shown as the header. A null
     * list gives no rows.
     */
    override fun getItemCount(): Int {
        return couponList?.size ?: 0
    }

    /**
     * Example: [A, dummy] gives header, empty; [dummy, dummy, X] gives header, empty, item; [A,
     * dummy, B] has one dummy in three entries, so position 1 is an item row, which then hides
     * itself if its name is "dummy".
     */
    fun getType(position: Int): Int {
        // A null list or a null isDummyCoupon both count as not dummy.
        val isDummyCoupon = couponList?.get(position)?.isDummyCoupon ?: false
        // This local count, not the field, is what decides the type, and it is worked out again
        // over the whole list on every call.
        val dummyCount = couponList?.filter {
            it.isDummyCoupon == true
        }?.size
        return when {
            (isDummyCoupon && position == 0) || position == 0 -> TYPE_HEADER
            // Any dummy in a two-entry list can only be at position 1 here, because position 0 has
            // already been taken as the header.
            isDummyCoupon && couponList?.size == 2 -> TYPE_EMPTY
            dummyCount == 2 && position == 1 -> TYPE_EMPTY//iki tane dummy kupon oldugunda ilk dummy kupon bos donucek
            else -> TYPE_ITEM
        }
    }

    /**
     * The coupon is read for every position, but the header and empty holders ignore it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        couponList?.let { array ->
            val coupon =
                array[position]
            when (holder) {
                is CouponContentHeaderHolder -> {
                    holder.bindData(couponSubList, couponQuickFilterListener)
                }
                is CouponListHolder -> {
                    holder.bindData(coupon, onItemRestorePointClicked)
                }
                is CouponContentEmptyHolder -> {
                    // When no message is given, the empty row keeps whatever text its layout or a
                    // recycled row already holds.
                    couponsEmptyMessage?.let{ holder.tvCouponCenterEmptyText.text = couponsEmptyMessage}
                }
            }
        }
    }

    /**
     * Any type other than header or item, which means TYPE_EMPTY, gets the empty layout. That
     * layout is inflated with the activity as context instead of the parent's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            //first layout as for content
            TYPE_HEADER -> CouponContentHeaderHolder(CouponCenterHeaderLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_ITEM -> {
                val itemBinding =
                    CouponCenterListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CouponListHolder(itemBinding)
            }
            else -> {
                val view: View = LayoutInflater.from(context).inflate(R.layout.coupon_center_empty_layout, parent, false)
                CouponContentEmptyHolder(view)
            }
        }
    }

    class CouponContentHeaderHolder(val binding: CouponCenterHeaderLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each bind builds a new layout manager and a new filter adapter from the sub-tab list.
         * The chip label joins the label and the count, so label "Active" with count 3 becomes
         * "Active (3)".
         */
        fun bindData(couponSubList: List<SubTabModel>?, couponQuickFilterListener: CouponQuickFilterAdapter.CouponQuickFilterListener?) {
            binding.couponCenterHeaderRcv.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            val couponQuickFilterAdapter = CouponQuickFilterAdapter()
            val headerFilterList = couponSubList?.map {
                CouponHistoryHeaderFilterModel(it.filter.key, "${it.filter.label} (${it.count})", it.filter.selected)
            }

            var selectedIndex = 0
            couponQuickFilterAdapter.apply {
                setQuickFilterListener(couponQuickFilterListener)
                setQuickFilterList(headerFilterList)
                // When more than one entry is selected, the last one wins. When none is selected,
                // index 0 is kept.
                headerFilterList?.forEachIndexed { index, model ->
                    if (model.isSelected) {
                        selectedIndex = index
                    }
                }
            }
            // Old decorations are removed first so that rebinding the header does not stack
            // spacing again and again.
            binding.couponCenterHeaderRcv.removeItemDecorations()
            binding.couponCenterHeaderRcv.addItemDecoration(
                HorizontalSpacingDecoration(
                    binding.root.context.dimensInPx(R.dimen.unit16),
                    binding.root.context.dimensInPx(R.dimen.unit8)
                )
            )
            binding.couponCenterHeaderRcv.scrollToPosition(selectedIndex)
            binding.couponCenterHeaderRcv.adapter = couponQuickFilterAdapter
        }
    }

    /**
     * Inner so that it can read the adapter's couponViewDisabled, context, onItemClicked and
     * currentCoupon.
     */
    inner class CouponListHolder(private val binding: CouponCenterListRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(couponModel: CouponModel, onItemRestorePointClicked: (CouponModel) -> Unit) {
                // Out-of-stock coupons are treated the same as a fully disabled view for colors
                // and backgrounds.
                val disablePopulation = couponViewDisabled || couponModel.outOfStock
                // Visibility and layout params are reset first because a recycled row may have
                // been collapsed by the dummy branch below.
                binding.root.visibility = View.VISIBLE
                binding.root.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                // The name check ignores case, and a null name does not match. A matching row is
                // collapsed to zero size, but the rest of the binding still runs.
                if(StringUtils.equalsIgnoreCase(couponModel.couponName, "dummy")){
                    dummyCount = 2
                    binding.root.visibility = View.GONE
                    binding.root.layoutParams = RecyclerView.LayoutParams(0,0)
                }

                binding.couponCenterListRowMobileOnlyTitleTV.text = couponModel.couponName

                // Remaining time takes priority over the expiry text. When neither exists, the
                // date view is hidden; it is made visible first so a recycled row shows it again.
                binding.couponCenterListRowMobileOnlyDateTV.visibility = View.VISIBLE
                if(couponModel.remainingTimeText != null){
                    binding.couponCenterListRowMobileOnlyDateTV.text = couponModel.remainingTimeText
                    binding.couponCenterListRowStartDateTV.visibility = View.INVISIBLE
                }
                else if(couponModel.expireDatesText != null) {
                    binding.couponCenterListRowMobileOnlyDateTV.text = couponModel.expireDatesText
                    binding.couponCenterListRowStartDateTV.visibility = View.VISIBLE
                }
                else {
                    binding.couponCenterListRowMobileOnlyDateTV.visibility = View.INVISIBLE
                    binding.couponCenterListRowStartDateTV.visibility = View.VISIBLE
                }

                // Common Ones
                setTextColor(binding.couponCenterListRowMobileOnlyTitleTV, disablePopulation, R.color.N80)
                setTextColor(binding.couponCenterListRowCriteriaTV, disablePopulation, R.color.N70)
                setTextColor(binding.couponCenterListRowLimitInfoTV, disablePopulation, R.color.N70)
                setTextColor(binding.couponCenterListRowMobileOnlyDateTV, disablePopulation, R.color.N70)
                setTextColor(binding.couponCenterListRowStartDateTV, disablePopulation, R.color.N70)

                // UC:UC Coupon
                setTextColor(binding.couponCenterListRowOnlyMobileTV, disablePopulation, R.color.white)
                setTextColor(binding.couponCenterListRowDiscountTV, disablePopulation, R.color.white, couponModel.couponBalance)
                setTextColor(binding.couponCenterListRowDiscountDescTV, disablePopulation, R.color.white, couponModel.couponBalance)

                setTextColor(binding.couponCenterListRowRateTV, disablePopulation, R.color.white)
                setTextColor(binding.couponCenterListRowAmountTV, disablePopulation, R.color.white, couponModel.couponBalance)
                binding.couponCenterListShowDetailTV.background = ContextCompat.getDrawable(itemView.context, if (disablePopulation) R.drawable.bg_n40_radius_4 else R.drawable.bg_white_radius_6)

                // The balance background is used only when the row is not disabled; see the
                // click-area background below.
                val drawableResId: Int = if (couponModel.couponBalance) R.drawable.ic_bg_uc_uc_coupon else R.drawable.bg_coupon_active
                val textColor =
                    if (couponModel.outOfStock || disablePopulation) R.color.white else R.color.N80
                val primaryRadius: Int = R.drawable.bg_white_radius_6
                val secondaryRadius: Int = R.drawable.bg_n40_radius_4

                // The restore-point button is shown only for balance coupons. Its click handler
                // below checks the same flag again.
                binding.restorePointButton.setVisible(couponModel.couponBalance)

                binding.couponCenterListShowDetailTV.setTextColor(binding.root.context.resColor(textColor))
                binding.couponCenterListShowDetailTV.changeBackground(disablePopulation, primaryRadius, secondaryRadius)

                binding.couponCenterListClickArea.background = ContextCompat.getDrawable(
                    binding.root.context, if (disablePopulation) R.drawable.coupon_center_list_row_deactivate else drawableResId
                )
                // Criteria text is shown only when it is non-null and non-empty. Otherwise the
                // view stays INVISIBLE and keeps its space.
                val discountAmountCriteria = couponModel.discountAmountWithCriteria
                if (discountAmountCriteria != null) {
                    binding.couponCenterListRowCriteriaTV.visibility = View.INVISIBLE
                    if (discountAmountCriteria.isNotEmpty()) {
                        binding.couponCenterListRowCriteriaTV.text = discountAmountCriteria
                        binding.couponCenterListRowCriteriaTV.visibility = View.VISIBLE
                    }
                } else {
                    binding.couponCenterListRowCriteriaTV.visibility = View.INVISIBLE
                }

                val maxUsageLimitText = couponModel.maxUsageLimitText
                // This must run before the limit-text check. It sets the hidden default state and
                // the criteria margin, and a non-empty limit text then makes the view visible
                // again, even for balance coupons where it was set to GONE.
                decideLimitInfoTextVisibility(binding.couponCenterListRowLimitInfoTV, couponModel.couponBalance)


                if (maxUsageLimitText != null) {
                    if (maxUsageLimitText.isNotEmpty()) {
                        binding.couponCenterListRowLimitInfoTV.text = maxUsageLimitText
                        binding.couponCenterListRowLimitInfoTV.visibility = View.VISIBLE
                    }
                }

                // This block always sets the start-date visibility, so it decides that view's
                // final state after the date branch above.
                val startDateText = couponModel.startDateText
                if (startDateText != null){
                    binding.couponCenterListRowStartDateTV.visibility = View.INVISIBLE
                    if (startDateText.isNotEmpty()) {
                        binding.couponCenterListRowStartDateTV.text = startDateText
                        binding.couponCenterListRowStartDateTV.visibility = View.VISIBLE
                    }
                }else{
                    binding.couponCenterListRowStartDateTV.visibility = View.INVISIBLE
                }

                // The amount view shows the currency type and is visible only for PRICE discounts.
                binding.couponCenterListRowAmountTV.text = couponModel.currencyType

                // Reformat the amount in Turkish locale; falls back to empty text when parsing fails
                val totalDiscount = runCatching {
                    val number = NumberFormat.getInstance(Locale("tr", "TR")).parse(couponModel.discountedAmount)
                    NumberFormat.getInstance(Locale("tr", "TR")).format(number)
                }.getOrDefault("")
                binding.couponCenterListRowDiscountTV.text = totalDiscount.toString()

                // Coupon Calculation Type
                binding.couponCenterListRowRateTV.setVisible((couponModel.discountType.orEmpty() == RATE))
                binding.couponCenterListRowAmountTV.setVisible((couponModel.discountType.orEmpty() == PRICE))

                // The listener is replaced on each bind, so it always refers to this row's current
                // coupon. When the whole view is disabled a tap does nothing. Otherwise the tap is
                // forwarded only for coupons that are in stock, not expired and not used.
                binding.couponCenterListClickArea.setOnClickListener {
                    if (!couponViewDisabled) {
                        currentCoupon = couponModel
                        if (!currentCoupon.outOfStock && !couponModel.expired && !couponModel.used) onItemClicked(
                            couponModel
                        )
                    }
                }
                //Show Detail Text
                binding.couponCenterListShowDetailTV.text =
                    context.resources.getString(R.string.coupon_center_show_details)
                // A null onlyMobileUsable also hides the mobile-only label, which keeps its space.
                binding.couponCenterListRowOnlyMobileTV.isInvisible =
                    couponModel.onlyMobileUsable != true

                // This runs after the common coloring, so these two texts turn white even when the
                // row is disabled.
                if(couponModel.couponEleven) {
                    binding.couponCenterListRowDiscountTV.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                    binding.couponCenterListRowDiscountDescTV.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                }

                binding.restorePointButton.setOnClickListener {
                    if (couponModel.couponBalance) {
                        onItemRestorePointClicked.invoke(couponModel)
                    }
                }
            binding.couponCenterListOutOfStockTV.setVisible(couponModel.outOfStock)
        }

        /**
         * For balance coupons the limit text is GONE and the criteria view gets a unit8 top
         * margin. Otherwise the limit text is INVISIBLE and keeps its space, with a unit6 margin.
         * The margin is applied to the criteria view, not to the view passed in.
         */
        private fun decideLimitInfoTextVisibility(textView: OSTextView, isUcUcCoupon: Boolean) {
            val marginTop =
                textView.context.resources.getDimension(if (isUcUcCoupon) R.dimen.unit8 else R.dimen.unit6).toInt()
            textView.visibility = if (isUcUcCoupon) View.GONE else View.INVISIBLE
            binding.couponCenterListRowCriteriaTV.setMargins(0, marginTop, 0, 0)
        }

        /**
         * The color is resolved against the text view's own context.
         */
        fun setTextColor(tv: TextView, isDisabled: Boolean, normalColorResId: Int, isCouponBalance: Boolean? = false) {
            val colorResId = if (isDisabled) {
                R.color.N50
            } else {
                normalColorResId
            }

            val color = ContextCompat.getColor(tv.context, colorResId)
            tv.setTextColor(color)
        }
    }

    class CouponContentEmptyHolder(view: View): RecyclerView.ViewHolder(view) {
        val tvCouponCenterEmptyText: OSTextView = view.findViewById(R.id.tvCouponCenterEmptyText)
    }

    /**
     * PRICE and RATE are compared with discountType. The TYPE values come from getType and are
     * matched in onCreateViewHolder.
     */
    companion object {
        const val PRICE = "PRICE"
        const val RATE = "RATE"
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
        const val TYPE_EMPTY = 2
    }
}
