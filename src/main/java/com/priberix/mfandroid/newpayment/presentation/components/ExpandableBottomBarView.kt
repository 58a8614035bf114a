/*
 * A FrameLayout that inflates a bottom bar with a price line, a confirm button, an agreement
 * checkbox and a collapsible price-detail sheet driven by BottomSheetImpl. The host pushes prices,
 * coupon text, the detail list and agreement texts through setters. It receives confirm taps,
 * agreement link taps and checkbox changes through nullable lambda properties. Tapping the price
 * group logs an analytics event and toggles the sheet, and the arrow rotation callback is added on
 * the first attach. Children declared in XML are redirected into an inner content area, and
 * setVisibility switches inner parts instead of the frame itself.
 */
package com.priberix.mfandroid.newpayment.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ExpandableBottomBarViewBinding
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.withClickableSpan
import com.priberix.mfandroid.fragment.card.BasketFragment
import com.priberix.mfandroid.newpayment.domain.model.PriceInfo
import com.priberix.mfandroid.newpayment.presentation.adapter.payment.PriceInfoAdapter
import com.priberix.mfandroid.util.ContextManager
import com.priberix.mfandroid.util.MarginBottomItemDecoration
import com.priberix.mfandroid.widget.HelveticaTextView
import com.google.firebase.analytics.FirebaseAnalytics

@StabilityInferred(parameters = 0)
class ExpandableBottomBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.paymentBottomBar
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ExpandableBottomBarViewBinding
    private val priceDetailBottomSheet: BottomSheetImpl
    private val adapter: PriceInfoAdapter
    private var isExpandableViewInitialized = false
    /**
     * A tap on the confirm button does nothing while this is null.
     */
    var confirmButtonClickListener: (() -> Unit)? = null
    /**
     * Receives the map key, not the shown text, of the agreement link that was tapped.
     */
    var agreementClickListener: ((String) -> Unit)? = null
    var agreementCbSelectListener: ((Boolean) -> Unit)? = null

    init {
        binding = ExpandableBottomBarViewBinding.inflate(LayoutInflater.from(context), this, true)
        // BottomSheetBehavior.from requires expandableContent to carry CoordinatorLayout params
        // with a bottom sheet behavior, or construction fails.
        priceDetailBottomSheet = BottomSheetImpl(binding.expandableContent)
        adapter = PriceInfoAdapter()
        // The count is read once at construction, so later changes to selectedItemSize do not
        // update this label.
        binding.productCount.text = context.getString(
            R.string.numberOfBasketItems,
            BasketFragment.selectedItemSize.toString()
        )
        binding.list.adapter = adapter
        binding.list.addItemDecoration(
            MarginBottomItemDecoration(
                context.dimensInPx(R.dimen.unit7)
            )
        )
        listener()
    }

    var priceText: String
        get() = binding.bottomPrice.text.toString()
        set(value) {
            binding.bottomPrice.text = value
        }

    var couponText: String
        get() = binding.couponText.text.toString()
        set(value) {
            binding.couponText.text = value
            // The peek height and the coupon row follow the text just stored: "" gives the unit56
            // peek and hides the row, while any other text gives unit88 and shows it.
            priceDetailBottomSheet.setPeekHeight(couponText)
            binding.couponLayout.isVisible = couponText.isNotEmpty()
        }

    var couponAmount: String
        get() = binding.couponAmount.text.toString()
        set(value) {
            binding.couponAmount.text = value
        }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The rotate callback is added on the first attach only, so a view attached again keeps
        // a single callback.
        if (!isExpandableViewInitialized) {
            isExpandableViewInitialized = true
            initExpandableView()
        }
    }

    private fun initExpandableView() {
        priceDetailBottomSheet.rotateWith(binding.expandImage)
    }


    private fun listener() {
        binding.priceGroup.setOnClickListener {
            sendAnalyticClickEvent("payment_amount_click")
            // A tap expands the sheet from any state other than expanded, and collapses it when it
            // is expanded.
            priceDetailBottomSheet.toggle()
        }
        binding.confirmButton.setOnClickListener {
            confirmButtonClickListener?.invoke()
        }

        // CompoundButton listeners also fire on programmatic setChecked calls, not only on user
        // taps.
        binding.agreementCheckBox.setOnCheckedChangeListener { _, checked ->
            agreementCbSelectListener?.invoke(checked)
        }
    }

    private fun sendAnalyticClickEvent(eventName: String) {
        // The instance is fetched on each click, and the event is sent with no parameters.
        val fa = FirebaseAnalytics.getInstance(context)
        fa.logEvent(eventName, null)
    }


    /**
     * Applies the same rule as couponText, but leaves the coupon row visibility unchanged.
     */
    fun setPeekHeight(couponAmount: String) {
        priceDetailBottomSheet.setPeekHeight(couponAmount)
    }

    fun setExpandableContent(list: List<PriceInfo>?) {
        // A null list and an empty list both hide the expand arrow.
        binding.expandImage.isVisible = list.orEmpty().isNotEmpty()
        // Only an empty non-null list collapses the sheet, and a null list leaves the sheet state
        // as it is.
        if (list?.isEmpty() == true)
            priceDetailBottomSheet.collapse()
        adapter.submitList(list)
    }

    fun setAgreementsTexts(agreementText: Map<String, String>?) {
        // With null, the current agreement text stays as it was.
        if (agreementText != null) {
            setAgreementText(binding.agreementText, agreementText)
        }
    }


    private fun setAgreementText(textview: HelveticaTextView, agreementsMap: Map<String, String>) {
        // With fewer than two keys, the text view is left untouched.
        if (agreementsMap.keys.size >= 2) {
            // The last two agreement keys, the most recent one first
            val agreementsKeyList = agreementsMap.keys.toList().takeLast(2).reversed()
            // For example, keys a, b, c in map iteration order become [c, b], so the text reads "C
            // ve B" followed by the resource text, and tapping C reports key c. The result
            // therefore depends on the map's iteration order.
            val firstAgreementText = agreementsMap.getValue(agreementsKeyList.first())
            val lastAgreementText = agreementsMap.getValue(agreementsKeyList.last())
            textview.text = "$firstAgreementText ve $lastAgreementText${context.resources.getString(R.string.payment_agreement_text)}"
            // Each span is placed by matching the clickable text inside the full string set above.
            textview.withClickableSpan(
                colorResId = R.color.N80,
                clickablePart = firstAgreementText,
                isUnderlined = true,
                onClickListener = {
                    agreementClickListener?.invoke(agreementsKeyList.first())
                }
            )

            textview.withClickableSpan(
                colorResId = R.color.N80,
                clickablePart = lastAgreementText,
                isUnderlined = true,
                onClickListener = {
                    agreementClickListener?.invoke(agreementsKeyList.last())
                }
            )
        }
    }

    fun setCouponAreaVisibility(visible: Boolean) {
        binding.llAppliedCouponsArea.isVisible = visible
    }

    fun setButtonStatus(isEnable: Boolean) {
        when (isEnable) {
            // The text color is set before isEnabled so that the colour and the enabled state
            // match.
            true -> binding.confirmButton.setTextColor(ContextManager.getColor(R.color.white))
            else -> binding.confirmButton.setTextColor(ContextManager.getColor(R.color.N10))
        }
        binding.confirmButton.isEnabled = isEnable
    }

    // Children other than the expandable container go into the content area
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child?.id == R.id.expandable_container) {
            super.addView(child, index, params)
        } else {
            // The index and params are passed on unchanged, so the index counts within the content
            // area's children.
            binding.content.addView(child, index, params)
        }
    }

    /**
     * super.setVisibility is never called, so the frame itself stays visible and only these four
     * parts toggle.
     */
    override fun setVisibility(visibility: Int) {
        binding.separator.isVisible = visibility == View.VISIBLE
        binding.expandableContent.isVisible = visibility == View.VISIBLE
        binding.stickyBottom.isVisible = visibility == View.VISIBLE
        binding.shadow.isVisible = visibility == View.VISIBLE
        if (visibility != View.VISIBLE) {
            // The sheet collapses when it is hidden, so it shows collapsed when it becomes visible
            // again.
            priceDetailBottomSheet.collapse()
        }
    }
}
