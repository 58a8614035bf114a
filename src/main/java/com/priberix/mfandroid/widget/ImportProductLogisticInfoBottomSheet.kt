/*
 * Shows a bottom sheet with delivery, customs expense and shipment messages and a bolded
 * quantity-and-price line from the AbroadDeliveryInfo given to newInstance, and lets the user add
 * to cart, cancel or close. The data and both callbacks live in private fields that bindScreen and
 * the click listeners read, so they must be set before the sheet binds. Closing the sheet by any
 * button reaches onDismiss, which calls onDismissed. On add-to-cart, the caller therefore gets
 * onAddToCartClick first and onDismissed after it.
 */
package com.priberix.mfandroid.widget

import android.content.DialogInterface
import android.text.SpannableString
import coil.load
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.BottomSheetImportProductLogisticInfoBinding
import com.priberix.mfandroid.extension.bold
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.mdomains.dto.result.product.AbroadDeliveryInfo

class ImportProductLogisticInfoBottomSheet :
    BaseBottomSheetFragment<BottomSheetImportProductLogisticInfoBinding>(
        BottomSheetImportProductLogisticInfoBinding::inflate,
    ) {
    /**
     * Null until newInstance sets it; bindScreen treats a null value as a sheet built without the
     * factory and closes it.
     */
    private var onAddToCartClick: (() -> Unit)? = null
    private var onDismissed: (() -> Unit)? = null
    private var abroadDeliveryInfo: AbroadDeliveryInfo? = null
    companion object {
        /**
         * Callbacks are held only in fields set here, so the sheet must be created through this
         * factory for its buttons to reach the caller; a sheet the system recreates closes.
         */
        fun newInstance(
            abroadDeliveryInfo: AbroadDeliveryInfo?,
            onAddToCartClick: () -> Unit,
            onDismissed: (() -> Unit)
        ) = ImportProductLogisticInfoBottomSheet().apply {
            this.onAddToCartClick = onAddToCartClick
            this.onDismissed = onDismissed
            this.abroadDeliveryInfo = abroadDeliveryInfo
        }
    }

    private fun setClickListeners() {
        binding.icClose.setOnClickListener {
            dismiss()
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        // Only this button runs onAddToCartClick.
        binding.btnAddToCart.setOnClickListener {
            onAddToCartClick?.invoke()
            dismiss()
        }
    }

    override fun bindScreen() {
        setClickListeners()

        // With null info, the views are left as the layout sets them, but the buttons are still
        // wired.
        abroadDeliveryInfo?.let { abroadDeliveryInfo ->
            binding.ivBadge.load(abroadDeliveryInfo.badge) {
                // Falls back to the import-product illustration when the badge fails to load.
                error(R.drawable.illustration_import_product)
            }
            binding.tvHeader.text = abroadDeliveryInfo.header
            binding.tvDelivery.text = abroadDeliveryInfo.deliveryMessage
            binding.tvCustomExpense.text = abroadDeliveryInfo.customExpenseMessage
            binding.tvShipment.text = abroadDeliveryInfo.shipmentMessage

            // Null when either quantityAndPriceContent or its message is null. In that case the
            // bold loop below does nothing and tvQuantityPrice is set to null, which empties it.
            val quantityAndPriceText =
                abroadDeliveryInfo.quantityAndPriceContent?.message?.let { message ->
                    SpannableString.valueOf(
                        message
                    )
                }
            // Each bolds entry is applied in turn to the same spannable before it is shown.
            abroadDeliveryInfo.quantityAndPriceContent?.bolds?.forEach { bolds ->
                quantityAndPriceText?.bold(requireContext(), bolds)
            }
            binding.tvQuantityPrice.text = quantityAndPriceText
        }
        // Runs after binding even when the info was null. dismissAllowingStateLoss lets the close
        // go ahead even if the host's state has already been saved.
        if (onAddToCartClick == null) dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after super, so the dialog is already closing when the caller is told; on a sheet
        // built without the factory this is null and nothing is invoked.
        onDismissed?.invoke()
    }
}
