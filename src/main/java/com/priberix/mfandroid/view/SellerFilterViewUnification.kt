/*
 * Builds the filter panel for the other-sellers price list. It hides the options that the response
 * does not support, mirrors the checkbox state into public fields, and hands those fields back to
 * the fragment as filter parameters. The layout and binding are inflated at construction, but no
 * click works until initialize() attaches the listeners. A row tap toggles its checkbox, and that
 * checkbox's checked-change listener updates the fields, the label font and the enabled state of
 * the campaign checkboxes. Apply saves the state, counts the checked boxes and calls applyFilter.
 * saveFilterState and recoverFilterState carry the checkbox state across closing and reopening the
 * panel.
 */
package com.priberix.mfandroid.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.SellerFilterViewUnificationBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.product.OtherSellersPriceListFragment
import com.priberix.mfandroid.mdomains.dto.filter.FilterStateModel
import com.priberix.mfandroid.mdomains.dto.result.product.OtherSellerUnificationProductsResponse

@SuppressLint("InflateParams")
class SellerFilterViewUnification(
    private val otherSellersPriceListFragment: OtherSellersPriceListFragment,
    private val otherSellerUnificationProductsResponse: OtherSellerUnificationProductsResponse
) {
    /**
     * These public fields mirror the checkbox state through the checked-change listeners, and
     * onApplyClicked and saveFilterState read them.
     */
    var mIsFreeShipment = false
    var mIsCamp = false
    var mIsQuickSeller = false
    var mIsTopSellerBadge = false
    /**
     * Holds one campaign key, set by the gift or discount checkbox, or an empty string when
     * neither is checked.
     */
    var mHscp = ""
    /**
     * Stays null until the first saveFilterState, so recoverFilterState does nothing before then.
     */
    private var mFilterStateModel: FilterStateModel? = null

    private lateinit var binding: SellerFilterViewUnificationBinding

    /**
     * Property initializers and init blocks run in declaration order, so this inflation happens
     * before init, which then inflates the binding into this layout with attachToParent true.
     */
    val layout: ConstraintLayout? =
        View.inflate(
            otherSellersPriceListFragment.baseActivity,
            R.layout.seller_filter_view_unification,
            null
        ) as ConstraintLayout?

    private val filterOnClickListener = View.OnClickListener { v: View ->
        when (v) {
            (binding.btShowResultFilterUnification) -> onApplyClicked()
            // One shared listener dispatches by comparing the clicked view with the binding's
            // views. It only reads binding when a click arrives, which happens after init has run.
            binding.btClearFilterUnification -> onClearClicked()
            // The frame rows do not change state themselves; they forward the tap to their
            // checkbox.
            binding.flShipmentFilterUnification -> updateShipmentCheckBox()
            binding.flProduct11FilterUnification -> updateProduct11Checkbox()
            binding.flDiscountFilterUnification -> updateExtraDiscountCheckbox()
            binding.flGiftFilterUnification -> updateCampaignWithGiftCB()
            binding.flFastCargoFilterUnification -> updateFastCargoCB()
            binding.flSuccessfulFilterUnification -> updateSuccessfulSellerCB()
        }
    }

    /**
     * The lateinit binding is assigned here, and every method that touches a view depends on it.
     */
    init {
        binding = SellerFilterViewUnificationBinding
            .inflate(LayoutInflater.from(otherSellersPriceListFragment.baseActivity), layout, true)
    }

    /**
     * If none of the four response flags is set, the whole campaign area is hidden. Otherwise each
     * row is hidden when its own flag is missing. For example, hasBuyerCoupon alone keeps the area
     * visible but hides the gift row, the discount row and the product11 row.
     */
    private fun advantageousProductsAreaControl() {
        when {
            (otherSellerUnificationProductsResponse.hasBundle || otherSellerUnificationProductsResponse.hasInstantDiscount || otherSellerUnificationProductsResponse.enableCampaignBadge || otherSellerUnificationProductsResponse.hasBuyerCoupon) -> {
                if (!otherSellerUnificationProductsResponse.hasBundle) binding.flGiftFilterUnification.setVisible(false)
                if (!otherSellerUnificationProductsResponse.hasInstantDiscount) binding.flDiscountFilterUnification.setVisible(false)
                // The product11 row stays visible only when the badge is enabled and has a
                // non-empty name, and that name then becomes its label.
                if (otherSellerUnificationProductsResponse.enableCampaignBadge == true && !otherSellerUnificationProductsResponse.campaignBadgeName.isNullOrEmpty()) binding.tvProduct11FilterUnification.text =
                    otherSellerUnificationProductsResponse.campaignBadgeName
                else binding.flProduct11FilterUnification.setVisible(false)
            }
            else -> binding.clCampaignFilterUnification.setVisible(false)
        }
    }

    /**
     * The seller area starts hidden and is shown again if either row is shown. The == true checks
     * treat a null flag as false.
     */
    private fun checkSellerFeaturesVisibility() {
        binding.clSellerFilterUnification.setVisible(false)
        binding.apply {
            flFastCargoFilterUnification.setVisible(false)
            if (otherSellerUnificationProductsResponse.quickSeller == true) {
                flFastCargoFilterUnification.setVisible(true)
                clSellerFilterUnification.setVisible(true)
            }
            flSuccessfulFilterUnification.setVisible(false)
            if (otherSellerUnificationProductsResponse.topSellerBadge == true) {
                flSuccessfulFilterUnification.setVisible(true)
                clSellerFilterUnification.setVisible(true)
            }
        }
    }

    /**
     * Saving comes first so that reopening the panel restores what was applied. The count is of
     * checked boxes; for example, free shipment plus fast cargo gives filterCount 2.
     */
    private fun onApplyClicked() {
        saveFilterState()
        var filterCount = 0
        if (binding.cbFreeShipmentFilterUnification.isChecked) {
            filterCount++
        }
        if (binding.cbProduct11FilterUnification.isChecked) filterCount++
        if (binding.cbDiscountFilterUnification.isChecked) filterCount++
        if (binding.cbGiftFilterUnification.isChecked) filterCount++
        if (binding.cbFastCargoFilterUnification.isChecked) filterCount++
        if (binding.cbSuccessfulFilterUnification.isChecked) filterCount++
        otherSellersPriceListFragment.applyFilter(
            mIsFreeShipment, mIsCamp, mHscp, mIsQuickSeller, mIsTopSellerBadge,
            isEmptyPage = false, filterCount = filterCount
        )
    }

    /**
     * Checking gift disables the product11 and discount checkboxes, so only one of the three
     * campaign options can be chosen at a time. Unchecking clears mHscp and re-enables the other
     * two.
     */
    private fun onCampaignWithGiftCBChanged(isChecked: Boolean) {
        mHscp = when {
            isChecked -> "hediyeli-kampanya"
            else -> ""
        }
        binding.apply {
            // Switches the label between two font styles depending on the checked state.
            tvGiftFilterUnification.setCustomFont(if (isChecked) 5 else 1)
            cbProduct11FilterUnification.isEnabled = !isChecked
            cbDiscountFilterUnification.isEnabled = !isChecked
        }
    }

    /**
     * Mirrors the gift handler: discount writes its own key into mHscp and locks out the product11
     * and gift checkboxes while checked.
     */
    private fun onExtraDiscountAtBasketCBChanged(isChecked: Boolean) {
        mHscp = when {
            isChecked -> "anlik-indirim"
            else -> ""
        }
        binding.apply {
            tvDiscountFilterUnification.setCustomFont(if (isChecked) 5 else 1)
            cbProduct11FilterUnification.isEnabled = !isChecked
            cbGiftFilterUnification.isEnabled = !isChecked
        }
    }

    /**
     * Only the field and the font change here; the seller rows do not affect the enabled state of
     * any other checkbox.
     */
    private fun onFastCargoCBChanged(isChecked: Boolean) {
        mIsQuickSeller = isChecked
        binding.tvFastCargoFilterUnification.setCustomFont(if (isChecked) 5 else 1)
    }

    private fun onFreeShipmentCBChanged(isChecked: Boolean) {
        mIsFreeShipment = isChecked
        binding.tvFreeShipmentFilterUnification.setCustomFont(if (isChecked) 5 else 1)
    }

    /**
     * Sets mIsCamp rather than mHscp, but it locks out the discount and gift checkboxes in the
     * same way.
     */
    private fun onProduct11CBCBChanged(isChecked: Boolean) {
        mIsCamp = isChecked
        binding.apply {
            tvProduct11FilterUnification.setCustomFont(if (isChecked) 5 else 1)
            cbDiscountFilterUnification.isEnabled = !isChecked
            cbGiftFilterUnification.isEnabled = !isChecked
        }
    }

    private fun onSuccessfulSellerCBChanged(isChecked: Boolean) {
        mIsTopSellerBadge = isChecked
        binding.tvSuccessfulFilterUnification.setCustomFont(if (isChecked) 5 else 1)
    }

    /**
     * A disabled campaign checkbox ignores row taps. performClick toggles the box, which fires its
     * checked-change listener.
     */
    private fun updateCampaignWithGiftCB() {
        if (binding.cbGiftFilterUnification.isEnabled) binding.cbGiftFilterUnification.performClick()
    }

    private fun updateExtraDiscountCheckbox() {
        if (binding.cbDiscountFilterUnification.isEnabled) binding.cbDiscountFilterUnification.performClick()
    }

    /**
     * There is no enabled check because nothing in this class disables the seller or shipment
     * checkboxes.
     */
    private fun updateFastCargoCB() {
        binding.cbFastCargoFilterUnification.performClick()
    }

    private fun updateProduct11Checkbox() {
        if (binding.cbProduct11FilterUnification.isEnabled) binding.cbProduct11FilterUnification.performClick()
    }

    private fun updateShipmentCheckBox() {
        binding.cbFreeShipmentFilterUnification.performClick()
    }

    private fun updateSuccessfulSellerCB() {
        binding.cbSuccessfulFilterUnification.performClick()
    }

    /**
     * paramlardan gelen verilere göre ui elementlerinin uygunluğunu belirieyen metodlar çağrılıyor
     */
    fun initialize() {
        // Visibility is decided from the response before any listener is attached, and this method
        // is meant to be called once after construction.
        advantageousProductsAreaControl()
        checkSellerFeaturesVisibility()

        // Filter initializing filterOnClickListener
        with(binding) {
            // The close icon calls the fragment directly instead of going through the shared
            // listener.
            ivCloseFilterUnification.setOnClickListener {
                otherSellersPriceListFragment.closeFilterView()
            }
            btClearFilterUnification.setOnClickListener(filterOnClickListener)
            btShowResultFilterUnification.setOnClickListener(filterOnClickListener)
            flShipmentFilterUnification.setOnClickListener(filterOnClickListener)
            flProduct11FilterUnification.setOnClickListener(filterOnClickListener)
            flDiscountFilterUnification.setOnClickListener(filterOnClickListener)
            flGiftFilterUnification.setOnClickListener(filterOnClickListener)
            flFastCargoFilterUnification.setOnClickListener(filterOnClickListener)
            flSuccessfulFilterUnification.setOnClickListener(filterOnClickListener)
            // These listeners also fire on programmatic isChecked changes, which is how
            // onClearClicked and recoverFilterState resync the fields.
            cbFreeShipmentFilterUnification.setOnCheckedChangeListener { _, isChecked ->
                onFreeShipmentCBChanged(isChecked)
            }
            cbProduct11FilterUnification.setOnCheckedChangeListener { _, isChecked ->
                onProduct11CBCBChanged(isChecked)
            }
            cbDiscountFilterUnification.setOnCheckedChangeListener { _, isChecked ->
                onExtraDiscountAtBasketCBChanged(isChecked)
            }
            cbGiftFilterUnification.setOnCheckedChangeListener { _, isChecked ->
                onCampaignWithGiftCBChanged(isChecked)
            }
            cbFastCargoFilterUnification.setOnCheckedChangeListener { _, isChecked ->
                onFastCargoCBChanged(isChecked)
            }
            cbSuccessfulFilterUnification.setOnCheckedChangeListener { _, isChecked ->
                onSuccessfulSellerCBChanged(isChecked)
            }
        }
    }

    /**
     * Parametreler göz önüne alınmaksızın tüm ayarlar varsayılan hale getirilir.
     */
    fun onClearClicked() {
        // Unchecking each box fires its listener, which resets the fields to false or an empty
        // string and re-enables the campaign checkboxes. It neither saves nor applies anything.
        binding.apply {
            cbFreeShipmentFilterUnification.isChecked = false
            cbProduct11FilterUnification.isChecked = false
            cbDiscountFilterUnification.isChecked = false
            cbGiftFilterUnification.isChecked = false
            cbFastCargoFilterUnification.isChecked = false
            cbSuccessfulFilterUnification.isChecked = false
        }
    }

    /**
     * Filter sayfası kapatılıp tekrar açıldığında görünürlük hakkında son hali korunmuş oluyor
     */
    fun recoverFilterState() {
        // Restoring the checkboxes fires their listeners, so the fields follow. mHscp is rebuilt
        // by the discount and gift listeners rather than read back from the saved hscp.
        if (mFilterStateModel != null) binding.apply {
            cbFreeShipmentFilterUnification.isChecked = mFilterStateModel!!.isFreeShipping
            cbProduct11FilterUnification.isChecked = mFilterStateModel!!.isIs11Product
            cbDiscountFilterUnification.isChecked = mFilterStateModel!!.isExtraDiscountAtBasket
            cbGiftFilterUnification.isChecked = mFilterStateModel!!.isCampaignWithGift
            cbFastCargoFilterUnification.isChecked = mFilterStateModel!!.isQuickSeller
            cbSuccessfulFilterUnification.isChecked = mFilterStateModel!!.isTopSellerBadge
        }
    }

    /**
     * Filter ekranı kapatılıp tekrar açıldığında son durumun kaydı için
     */
    fun saveFilterState() {
        // Creates the model lazily the first time state is saved.
        if (mFilterStateModel == null) {
            mFilterStateModel = FilterStateModel()
        }
        mFilterStateModel?.apply {
            // The shipment and seller values come from the fields, while the three campaign values
            // below are read straight from the checkboxes.
            isFreeShipping = mIsFreeShipment
            hscp = mHscp
            isQuickSeller = mIsQuickSeller
            isTopSellerBadge = mIsTopSellerBadge
            binding.apply {
                isIs11Product = cbProduct11FilterUnification.isChecked
                isExtraDiscountAtBasket = cbDiscountFilterUnification.isChecked
                isCampaignWithGift = cbGiftFilterUnification.isChecked
            }
        }
    }

}
