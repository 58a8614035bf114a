/*
 * Feeds a RecyclerView of basket coupons from a fixed list of BasketCouponsDTO rows. Each row
 * carries its own viewType, which picks one of three holders: a point-balance main coupon card, a
 * coupon card or a see-all tile. getItemViewType returns the enum index, onCreateViewHolder maps
 * that index back to a binding and holder, and onBindViewHolder dispatches on the holder's type to
 * pass in the row's coupon or point-balance data. Clicks leave only through the four constructor
 * callbacks. selectedBasketItemsCount is public mutable state read by the point-balance holder on
 * bind, so it must be set before that row binds, and the row rebound after it changes, for the Use
 * button to match it.
 */
package com.priberix.mfandroid.adapter.basket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemBasketAllCouponsBinding
import com.priberix.mfandroid.databinding.ItemBasketEnabledCouponBinding
import com.priberix.mfandroid.databinding.PointBalanceInfoMainCouponBinding
import com.priberix.mfandroid.extension.clearDrawable
import com.priberix.mfandroid.extension.debounceClick
import com.priberix.mfandroid.extension.setLeftDrawable
import com.priberix.mfandroid.extension.setMargins
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.PointBalanceCouponInfo
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.PointBalanceCouponInfoResponseDTO
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.presentation.adapter.changeBackground
import com.priberix.mfandroid.mdomains.dto.benefit.CouponDTO
import com.priberix.mfandroid.mdomains.dto.shoppingcart.BasketCouponsDTO
import com.priberix.mfandroid.util.Utils
import java.text.NumberFormat
import java.util.Locale

class BasketCouponsAdapter(
    private val itemList: List<BasketCouponsDTO>,
    private val onItemClick: (CouponDTO) -> Unit,
    private val onSeeAllCouponsClick: () -> Unit,
    private val onPointBalanceMainCouponClicked: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Number of selected basket items. When it is zero, binding the point-balance card hides its
     * Use button and drops its click listeners. Setting it does not notify the adapter or trigger
     * a rebind.
     */
    var selectedBasketItemsCount: Int = 0

    /**
     * Each index doubles as the RecyclerView view type integer, so the three values must stay
     * distinct and match the checks in onCreateViewHolder.
     */
    enum class BasketCouponArea(val index: Int) {
        POINT_BALANCE_MAIN_COUPON(0),
        COUPON(1),
        SEE_ALL(2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == BasketCouponArea.POINT_BALANCE_MAIN_COUPON.index) {
            val binding = PointBalanceInfoMainCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PointBalanceMainCouponViewHolder(binding, onPointBalanceMainCouponClicked)

        }

        if (viewType == BasketCouponArea.COUPON.index) {
            val binding =
                ItemBasketEnabledCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CouponViewHolder(binding, onItemClick)

        }

        if (viewType == BasketCouponArea.SEE_ALL.index) {
            val binding =
                ItemBasketAllCouponsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SeeAllViewHolder(binding, onSeeAllCouponsClick)
        }

        // Reached only when a row's viewType index is not one of the three enum indices.
        throw IllegalArgumentException("Invalid view type")
    }

    override fun getItemViewType(position: Int): Int {
        return itemList[position].viewType.index
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch returns, so only one bind runs. The holder type matches the row because
        // getItemViewType reads the same row's viewType.
        if (holder is CouponViewHolder) {
            holder.bind(itemList[position].couponDTO)
            return
        }

        if (holder is SeeAllViewHolder) {
            holder.bind()
            return
        }

        if (holder is PointBalanceMainCouponViewHolder) {
            holder.bind(
                itemList[position].pointBalanceCouponInfo,
                itemList[position].pointBalanceInfo
            )
            return
        }
    }

    /**
     * Inner rather than nested, so bind can read the adapter's selectedBasketItemsCount.
     */
    inner class PointBalanceMainCouponViewHolder(
        private val binding: PointBalanceInfoMainCouponBinding,
        private val onPointBalanceMainCouponClicked: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            pointBalanceCouponInfo: PointBalanceCouponInfo?,
            pointBalanceCouponInfoResponseDTO: PointBalanceCouponInfoResponseDTO?
        ) {
            val context = binding.root.context
            // Prefers balancePoint, then balance, then 0.0. For example, a null balancePoint with
            // a balance of 12.7 displays 12, because toInt truncates.
            val balance = pointBalanceCouponInfoResponseDTO?.balancePoint ?: pointBalanceCouponInfoResponseDTO?.balance ?: 0.0
            binding.txtTotalPointBalance.text = balance.toInt().toString()

            // The check uses the truncated value, so a balance of 0.9 counts as zero and hides the
            // button, just as having no selected basket items does.
            if (balance.toInt() == 0 || selectedBasketItemsCount == 0) {
                binding.btnUse.visibility = View.GONE
                // Holders are recycled, so this view may still carry listeners from an earlier row
                // where the button was visible.
                binding.btnUse.setOnClickListener(null)
                binding.lnrPointBalanceInfoCoupon.setOnClickListener(null)
            } else {
                binding.btnUse.visibility = View.VISIBLE
                // A usable value of false, or missing coupon info, selects the M50 conditions
                // label. Both labels still lead to the same callback.
                if (pointBalanceCouponInfo?.usable == true) {
                    binding.btnUse.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context, R.color.N80
                        )
                    )
                    binding.btnUse.text = context.getString(R.string.basket_uc_uc_button_text)
                } else {
                    binding.btnUse.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context, R.color.M50
                        )
                    )
                    binding.btnUse.text = context.getString(R.string.basket_uc_uc_button_conditions_text)
                }
                // Listeners are set only in the visible branch; the hidden branch clears them.
                binding.btnUse.setOnClickListener {
                    onPointBalanceMainCouponClicked()
                }
                binding.lnrPointBalanceInfoCoupon.setOnClickListener {
                    onPointBalanceMainCouponClicked()
                }
            }
        }
    }

    class CouponViewHolder(private val binding: ItemBasketEnabledCouponBinding, private val onItemClick: (CouponDTO) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(couponDTO: CouponDTO?) {
            // A null coupon skips the whole bind, so a recycled view keeps whatever it showed for
            // its previous row.
            couponDTO?.let {
                // Only balanceCoupon == true gets the balance background; false or null get the
                // enabled one.
                binding.benefitListClickArea.changeBackground(
                    isDisabled = it.balanceCoupon == true,
                    enableDrawable = R.drawable.bg_basket_coupon_enabled,
                    disableDrawable = R.drawable.bg_basket_balance_coupon
                )

                binding.benefitBasketCouponTitleTV.setCouponTextColor(it.balanceCoupon == true)

                binding.couponItemRootLl.isSelected = it.selected
                binding.benefitBasketCouponTitleTV.text =
                    it.voucherSpecName.trimStart().toString()

                // A null discountType is treated as empty, so only the exact value "RATE" uses the
                // rate string resource. Every other value shows the raw discountedAmount.
                if ((it.discountType ?: "") == "RATE") {
                    binding.benefitBasketCouponAmountTV.text =
                        binding.root.context.getString(
                            R.string.basket_coupon_rate_text,
                            "${it.discountedAmount}"
                        )
                } else {
                    binding.benefitBasketCouponAmountTV.text =
                        "${it.discountedAmount}"
                }
                binding.benefitBasketCouponRowAmountTV.text = it.currencyType
                // The currency label shows only for "PRICE" discounts, so RATE and unrecognised
                // types hide it.
                binding.benefitBasketCouponRowAmountTV.setVisible(
                    (it.discountType
                        ?: "") == "PRICE"
                )

                val minAmount = it.minApplicableAmount ?: 0.0
                val maxAmount = it.maxAmount ?: 0.0

                // Null limits count as 0.0. When both limits are positive, the max text overwrites
                // the min text, so min 100 with max 50 shows only the max discount line.
                if (minAmount == 0.0 && maxAmount == 0.0) {
                    binding.basketCouponBottomLimitTV.text =
                        binding.root.context.getString(R.string.basket_coupon_no_min_limit)
                } else {
                    if (minAmount > 0.0) {
                        // The Turkish locale groups with dots and uses a decimal comma, for
                        // example 1500.5 becomes 1.500,5.
                        val formattedAmount =
                            NumberFormat.getInstance(Locale("tr", "TR"))
                                .format(minAmount)
                        binding.basketCouponBottomLimitTV.text =
                            binding.root.context.getString(
                                R.string.basket_coupon_min_limit,
                                formattedAmount
                            )
                    }

                    if (maxAmount > 0.0) {
                        val formattedAmount =
                            NumberFormat.getInstance(Locale("tr", "TR"))
                                .format(maxAmount)
                        binding.basketCouponBottomLimitTV.text =
                            binding.root.context.getString(
                                R.string.basket_coupon_max_discount_text,
                                formattedAmount
                            )
                    }
                }


                // The row is hidden only for null, so an empty expirationMessage still shows the
                // time row.
                binding.basketCouponTimeLL.setVisible(
                    it.expirationMessage != null
                )
                binding.basketCouponTimeTV.text = it.expirationMessage

                val couponApplyTextView =
                    binding.benefitBasketCouponApplyTV

                // Both branches set the text, color, background and left icon, so a recycled view
                // does not keep the look of the other selection state.
                if (it.selected) {
                    couponApplyTextView.setLeftDrawable(
                        R.drawable.ic_check_magenta,
                        0
                    )
                    couponApplyTextView.text = itemView.context.getString(
                        R.string.coupon_done_text
                    )
                    couponApplyTextView.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.M50
                        )
                    )
                    couponApplyTextView.background =
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.bg_white_solid_m50_stroke_radius_4
                        )
                    // The start and end values are raw pixels, not dp; top and bottom keep their
                    // current padding.
                    couponApplyTextView.setPaddingRelative(
                        4,
                        couponApplyTextView.paddingTop,
                        8,
                        couponApplyTextView.paddingBottom
                    )
                } else {
                    couponApplyTextView.text =
                        itemView.context.getString(
                            R.string.coupon_apply_text
                        )
                    couponApplyTextView.background =
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.bg_n80_radius_4
                        )
                    couponApplyTextView.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.white
                        )
                    )
                    couponApplyTextView.clearDrawable()
                }
                // The listener is replaced on every bind, so a recycled view always reports the
                // coupon it was last bound to.
                binding.root.debounceClick {
                    onItemClick(couponDTO)
                }

                // The first laid-out position gets a 16dp left margin and every later one 8dp,
                // converted to pixels and truncated to Int.
                val couponPadding: Int = Utils.convertDpToPixel(
                    if (layoutPosition == 0) 16f else 8f ,
                    binding.root.context
                ).toInt()
                binding.root.setMargins(
                    left = couponPadding
                )
            }
        }
    }

    /**
     * bind only attaches the see-all callback to the whole tile and reads no row data.
     */
    class SeeAllViewHolder(private val binding: ItemBasketAllCouponsBinding, private val onSeeAllCouponsClick: () -> Unit) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.root.setOnClickListener {
                onSeeAllCouponsClick()
            }
        }
    }
}
