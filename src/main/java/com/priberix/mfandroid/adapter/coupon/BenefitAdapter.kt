/*
 * Shows a coupon list in a RecyclerView that mixes four kinds of rows: a code-entry header, coupon
 * rows, an empty placeholder and a usable-coupon info row. getItemViewType maps each element's
 * class to a view type constant, onCreateViewHolder inflates that type's layout into a matching
 * holder, and onBindViewHolder casts the element to the type that holder binds. Only coupon rows
 * bind real data: they style themselves by the disabled and mobile-only flags, and expand or
 * collapse an inactive-reason panel whose state is kept in a view tag. The companion finds the
 * first and last index of usable coupons in such a list.
 */
package com.priberix.mfandroid.adapter.coupon

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.priberix.mdomains.dto.benefit.CouponDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.hideKeyboard
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.util.AddCouponHelper
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.widget.HelveticaEditText
import com.priberix.mfandroid.widget.HelveticaTextView

// The coupon row's views, looked up in benefit_cart_coupon_row.
private val View.benefitBasketCouponCV: View get() = findViewById(R.id.benefitBasketCouponCV)
/**
 * Each getter calls findViewById on every read, so bind repeats the search each time it reads the
 * same property.
 */
private val View.benefitBasketCouponDiscountTV: TextView get() = findViewById(R.id.benefitBasketCouponDiscountTV)
private val View.customCouponsRowDiscountDescTV: TextView get() = findViewById(R.id.customCouponsRowDiscountDescTV)
private val View.benefitBasketCouponMobileOnlyDiscountTV: TextView get() = findViewById(R.id.benefitBasketCouponMobileOnlyDiscountTV)
private val View.benefitBasketCouponMobileOnlyDiscountDescTV: TextView get() = findViewById(R.id.benefitBasketCouponMobileOnlyDiscountDescTV)
private val View.benefitBasketCouponMobileOnlyTitleTV: TextView get() = findViewById(R.id.benefitBasketCouponMobileOnlyTitleTV)
private val View.benefitBasketCouponTitleTV: TextView get() = findViewById(R.id.benefitBasketCouponTitleTV)
private val View.benefitBasketCouponMobileOnlyDescTV: TextView get() = findViewById(R.id.benefitBasketCouponMobileOnlyDescTV)
private val View.benefitBasketCouponMobileOnlyDateTV: TextView get() = findViewById(R.id.benefitBasketCouponMobileOnlyDateTV)
private val View.cartCouponBenefitCriteriaTV: TextView get() = findViewById(R.id.cartCouponBenefitCriteriaTV)
private val View.benefitBasketCouponDescTV: TextView get() = findViewById(R.id.benefitBasketCouponDescTV)
private val View.inactiveCouponExpandLL: View get() = findViewById(R.id.inactiveCouponExpandLL)
private val View.benefitBasketCouponMobileOnlyContentLL: View get() = findViewById(R.id.benefitBasketCouponMobileOnlyContentLL)
private val View.benefitBasketCouponContentLL: View get() = findViewById(R.id.benefitBasketCouponContentLL)
/**
 * Typed as View, but bind casts it to TextView, so the layout must give this id to a TextView.
 */
private val View.inactiveCouponDetail: View get() = findViewById(R.id.inactiveCouponDetail)
private val View.inactiveCouponLl: View get() = findViewById(R.id.inactiveCouponLl)
private val View.arrowIView: View get() = findViewById(R.id.arrowIView)
private val View.mobileOnlydiscountImageRL: View get() = findViewById(R.id.mobileOnlydiscountImageRL)
private val View.discountImage: View get() = findViewById(R.id.discountImage)
private val View.cartCouponDefinitionBottomRL: View get() = findViewById(R.id.cartCouponDefinitionBottomRL)
private val View.cartCouponBenefitTV: TextView get() = findViewById(R.id.cartCouponBenefitTV)

/**
 * Every element of data must be a CouponHeaderViewData, CouponDTO, CouponEmptyViewData or
 * UsableCouponInfoViewData, or getItemViewType throws. warningLayout and warningText are only
 * passed to AddCouponHelper by the header row, and onItemClick receives the tapped card and its
 * coupon.
 */
class BenefitAdapter(
    private val baseFragment: BaseFragment,
    private var data: List<Any>,
    val warningLayout: FrameLayout,
    val warningText: TextView,
    private val onItemClick: (view: View, item: CouponDTO) -> Unit
) :
    RecyclerView.Adapter<BenefitAdapter.BaseViewHolder<*>>() {

    /**
     * A rotation of its own for each tap: from 0 to -180 degrees turns the down arrow up, and the
     * reverse turns it back.
     */
    private fun newArrowRotation(view: View, from: Float, to: Float): RotateAnimation {
        // The pivot is half the arrow drawable's intrinsic width and height, in pixels from the
        // view's top-left corner, so the turn is about the drawable's centre.
        val arrow = ContextCompat.getDrawable(view.context, R.drawable.benefits_icon_arrowdown)!!
        return RotateAnimation(from, to, (arrow.intrinsicWidth / 2).toFloat(), (arrow.intrinsicHeight / 2).toFloat())
            .also { it.interpolator = LinearInterpolator(); it.duration = 300; it.fillAfter = true }
    }

    private fun createItemView(parent: ViewGroup, layoutId: Int): View {
        // attachToRoot is false: parent only supplies layout params, and RecyclerView attaches the
        // row itself.
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // The class of the element picks the type, e.g. a CouponDTO at any position gives 1 and a
        // header gives 0.
        return when (val item = data[position]) {
            is CouponHeaderViewData -> VIEW_TYPE_HEADER
            is CouponDTO -> VIEW_TYPE_COUPON_ITEM
            is CouponEmptyViewData -> VIEW_TYPE_EMPTY
            is UsableCouponInfoViewData -> VIEW_TYPE_USABLE_COUPON_INFO
            else -> throw IllegalArgumentException("Invalid type of data $position")
        }
    }

    // The holder was created for this position's view type, so each cast matches the element's
    // class as long as data is unchanged between the two calls.
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = data[position]
        when (holder) {
            is HeaderViewHolder -> holder.bind(item as CouponHeaderViewData)
            is CouponItemViewHolder -> holder.bind(item as CouponDTO)
            is EmptyViewHolder -> holder.bind(item as CouponEmptyViewData)
            is UsableCouponInfoViewHolder -> holder.bind(item as UsableCouponInfoViewData)
        }
    }

    // The viewType values come from getItemViewType, so the else branch is reached only for a
    // value outside 0 to 3.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            VIEW_TYPE_HEADER -> HeaderViewHolder(createItemView(parent, R.layout.add_coupon_row))
            VIEW_TYPE_COUPON_ITEM -> CouponItemViewHolder(createItemView(parent, R.layout.benefit_cart_coupon_row))
            VIEW_TYPE_EMPTY -> EmptyViewHolder(createItemView(parent, R.layout.layout_empty_coupon))
            VIEW_TYPE_USABLE_COUPON_INFO -> UsableCouponInfoViewHolder(
                createItemView(
                    parent,
                    R.layout.layout_usable_coupon_info
                )
            )
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    // The type parameter lets each holder declare the item it binds, while the adapter handles
    // them through a star projection and casts in onBindViewHolder.
    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    // All wiring happens once in init and bind is empty, so a reused header keeps whatever code
    // the user has typed.
    inner class HeaderViewHolder(view: View) : BaseViewHolder<CouponHeaderViewData>(view) {
        override fun bind(item: CouponHeaderViewData) {}

        init {
            val activity = baseFragment.baseActivity
            val codeET: HelveticaEditText = view.findViewById(R.id.codeNumberET)
            val addTV: HelveticaTextView = view.findViewById(R.id.couponAddTV)

            AddCouponHelper.addCodeWatcher(activity, codeET, addTV)
            AddCouponHelper.addEditorActionListener(activity, baseFragment, codeET, warningLayout, warningText)

            // The code is checked before the keyboard is hidden, with the same fragment and
            // warning views as the editor action listener.
            addTV.setOnClickListener {
                AddCouponHelper.checkCodeValidity(activity, baseFragment, codeET, warningLayout, warningText)
                activity.hideKeyboard(codeET)
            }
        }
    }

    // Binds a CouponDTO into benefit_cart_coupon_row, which holds a normal block and a mobile-only
    // block, of which only one is shown.
    inner class CouponItemViewHolder(view: View) : BaseViewHolder<CouponDTO>(view) {

        /**
         * Both sizes are read in pixels when the holder is created, before any bind changes them,
         * so they can be restored on reuse.
         */
        private val normalDiscountSize = itemView.benefitBasketCouponDiscountTV.textSize
        private val mobileOnlyDiscountSize = itemView.benefitBasketCouponMobileOnlyDiscountTV.textSize

        /**
         * Shows or hides the view and picks its background, with the disabled resource winning
         * over the normal one.
         */
        private fun setDiscountImage(iv: View, isVisible: Boolean, isDisabled: Boolean, normalResId: Int, disabledResId: Int) {
            iv.setVisible(isVisible)
            if (isDisabled) iv.setBackgroundResource(disabledResId)
            else iv.setBackgroundResource(normalResId)
        }

        /**
         * Disabled coupons get disable_text for every text view, whatever normal colour is passed.
         */
        private fun setTextColor(tv: TextView, isDisabled: Boolean, normalColorResId: Int) {
            val colorResId = if (isDisabled) R.color.disable_text else normalColorResId
            tv.setTextColor(ContextCompat.getColor(tv.context, colorResId))
        }

        override fun bind(item: CouponDTO) {
            // Card enabled and selected states follow the coupon, so state-based backgrounds on
            // the card change with it.
            itemView.benefitBasketCouponCV.isEnabled = !item.isDisabled
            itemView.benefitBasketCouponCV.isSelected = item.isSelected

            setTextColor(itemView.benefitBasketCouponDiscountTV, item.isDisabled, R.color.red_price_light)
            setTextColor(itemView.customCouponsRowDiscountDescTV, item.isDisabled, R.color.red_price_light)
            setTextColor(itemView.benefitBasketCouponMobileOnlyDiscountTV, item.isDisabled, R.color.red_price_light)
            setTextColor(itemView.benefitBasketCouponMobileOnlyDiscountDescTV, item.isDisabled, R.color.red_price_light)
            setTextColor(itemView.benefitBasketCouponMobileOnlyTitleTV, item.isDisabled, R.color.black)
            setTextColor(itemView.benefitBasketCouponTitleTV, item.isDisabled, R.color.black)
            setTextColor(itemView.benefitBasketCouponMobileOnlyDescTV, item.isDisabled, R.color.grey_29)
            setTextColor(itemView.benefitBasketCouponMobileOnlyDateTV, item.isDisabled, R.color.grey_29)
            setTextColor(itemView.cartCouponBenefitCriteriaTV, item.isDisabled, R.color.grey_text_80)
            setTextColor(itemView.benefitBasketCouponDescTV, item.isDisabled, R.color.grey_29)

            // Exactly one of the two content blocks is visible, chosen by isOnlyMobileUsable.
            itemView.inactiveCouponExpandLL.setVisible(item.isDisabled)
            itemView.benefitBasketCouponMobileOnlyContentLL.setVisible(item.isOnlyMobileUsable)
            itemView.benefitBasketCouponContentLL.setVisible(!item.isOnlyMobileUsable)

            // Enabled coupons get an empty reason, so a recycled row does not keep an earlier
            // coupon's text.
            itemView.inactiveCouponDetail.setVisible(item.isDisabled)
            (itemView.inactiveCouponDetail as TextView).text = if (item.isDisabled) item.disableReason else ""

            // The tag keeps whether the inactive coupon detail is expanded
            val isVisible = false
            // Storing false makes every bound row start collapsed, so the click listener's
            // non-null cast on the tag cannot fail.
            itemView.inactiveCouponLl.tag = isVisible
            // Removes any fillAfter rotation left from an earlier coupon, so the arrow points down
            // again.
            itemView.arrowIView.clearAnimation()

            // Holders are recycled, so the detail and arrow are reset to the collapsed state
            // before the new listener is set.
            if (isVisible) {
                ViewHelper.expand(itemView.inactiveCouponDetail)
            } else {
                ViewHelper.collapse(itemView.inactiveCouponDetail)
            }

            // Each tap reads the tag, toggles the panel and stores the opposite value. Example:
            // first tap sees false, expands and turns the arrow from 0 to -180, then stores true;
            // the next tap collapses and turns it back.
            itemView.inactiveCouponLl.setOnClickListener {

                // This isVisible shadows the bind-level one and holds the state at the moment of
                // the tap.
                val isVisible = it.tag as Boolean

                if (isVisible) {
                    ViewHelper.collapse(itemView.inactiveCouponDetail)
                    // Each tap builds its own rotation, which keeps its end frame through
                    // fillAfter. This leaves the arrow pointing up or down after the animation
                    // finishes.
                    itemView.arrowIView.startAnimation(newArrowRotation(itemView, -180f, 0f))

                } else {
                    ViewHelper.expand(itemView.inactiveCouponDetail)
                    itemView.arrowIView.startAnimation(newArrowRotation(itemView, 0f, -180f))
                }

                // Stored after the animation starts, so the next tap sees the new state.
                itemView.inactiveCouponLl.tag = (!isVisible)
            }

            // Example: a disabled mobile-only coupon shows mobileOnlydiscountImageRL with the gray
            // icon and hides discountImage.
            setDiscountImage(itemView.mobileOnlydiscountImageRL, item.isOnlyMobileUsable, item.isDisabled, R.drawable.icon_cepkupon_red_notext, R.drawable.icon_cepkupon_gray_notext)
            setDiscountImage(itemView.discountImage, !item.isOnlyMobileUsable, item.isDisabled, R.drawable.benefits_icon_coupon, R.drawable.benefits_icon_coupon_deactive)

            // The discount, title and image views below are those of whichever block is visible.
            val discountTextView = if (item.isOnlyMobileUsable) {
                itemView.benefitBasketCouponMobileOnlyDiscountTV
            } else {
                itemView.benefitBasketCouponDiscountTV
            }
            val titleTextView = if (item.isOnlyMobileUsable) {
                itemView.benefitBasketCouponMobileOnlyTitleTV
            } else {
                itemView.benefitBasketCouponTitleTV
            }
            val imageView = if (item.isOnlyMobileUsable) {
                itemView.mobileOnlydiscountImageRL
            } else {
                itemView.discountImage
            }
            // Called after the colours and backgrounds above are set, so anything it sets on these
            // views replaces them.
            ViewHelper.changeCouponBgIfSpecialCoupon(
                itemView.context,
                item.isSpecialCoupon,
                item.isDisabled,
                item.isOnlyMobileUsable,
                titleTextView,
                itemView,
                imageView,
                discountTextView
            )

            discountTextView.text = item.discountText
            titleTextView.text = item.voucherSpecName
            // Discount text longer than 7 characters gets the smaller unit3 size. Other text gets
            // the visible view's original size back, so a reused view is reset.
            val defaultDiscountSize = if (item.isOnlyMobileUsable) mobileOnlyDiscountSize else normalDiscountSize
            // Example: an 8-character discount text gets unit3, while a 7-character one goes back
            // to the default size.
            if (item.discountText.length > 7) {
                // getDimension returns pixels, so the size is applied as pixels.
                val unit3 = itemView.context.resources.getDimension(R.dimen.unit3)
                discountTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, unit3)
            } else {
                discountTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultDiscountSize)
            }
            // Both expiry texts are filled whichever block is shown, so switching blocks on reuse
            // never shows a stale date.
            itemView.benefitBasketCouponDescTV.text =
                itemView.context.resources.getString(R.string.expire_date, item.expiryDate)
            itemView.benefitBasketCouponMobileOnlyDescTV.text =
                itemView.context.resources.getString(R.string.expire_date, item.expiryDate)

            val discountPriceRateWithApplyingCriteriaInfo = item.discountPriceRateWithApplyingCriteriaInfo
            itemView.cartCouponBenefitCriteriaTV.text = discountPriceRateWithApplyingCriteriaInfo
            // The text is set even when null or blank, but the view is shown only when it has
            // non-blank text.
            itemView.cartCouponBenefitCriteriaTV.setVisible(discountPriceRateWithApplyingCriteriaInfo != null && !discountPriceRateWithApplyingCriteriaInfo.isBlank())

            // The bottom area is shown only for a non-blank win amount message, the same rule as
            // the criteria text.
            itemView.cartCouponDefinitionBottomRL.setVisible(item.winAmountMessage != null && !item.winAmountMessage.isBlank())
            itemView.cartCouponBenefitTV.text = item.winAmountMessage

            // Set on every bind so the listener holds the current item. A card disabled above does
            // not report clicks through Android's touch handling.
            itemView.benefitBasketCouponCV.setOnClickListener {
                onItemClick(it, item)
            }
        }
    }

    // The empty layout is static, so there is nothing to bind.
    inner class EmptyViewHolder(view: View) : BaseViewHolder<CouponEmptyViewData>(view) {
        override fun bind(item: CouponEmptyViewData) {}
    }

    // The info layout is static, so there is nothing to bind.
    inner class UsableCouponInfoViewHolder(view: View) : BaseViewHolder<UsableCouponInfoViewData>(view) {
        override fun bind(item: UsableCouponInfoViewData) {}
    }

    // The four values must stay distinct, because getItemViewType and onCreateViewHolder both
    // switch on them.
    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_COUPON_ITEM = 1
        private const val VIEW_TYPE_EMPTY = 2
        private const val VIEW_TYPE_USABLE_COUPON_INFO = 3

        /**
         * Index of the first coupon that is usable, not disabled and not selected, or -1 if none.
         * Example: header, selected coupon, usable coupon, usable coupon gives 2.
         */
        fun startOfUsableCoupons(data: List<Any>) = data.indexOfFirst {
            it is CouponDTO && it.isUsableCoupon && !it.isDisabled && !it.isSelected
        }

        /**
         * Walks back from the end with a list iterator, so the same list gives 3, and an empty
         * list or one with no match gives -1.
         */
        fun endOfUsableCoupons(data: List<Any>) = data.listIterator(data.size).run {
            while (hasPrevious()) {
                val el = previous()
                // After previous(), nextIndex() is the index of the element just returned, and
                // return@run ends the walk with that value.
                if (el is CouponDTO && el.isUsableCoupon && !el.isDisabled && !el.isSelected) return@run nextIndex()
            }
            -1
        }
    }
}
