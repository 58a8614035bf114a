/*
 * A bottom sheet that lists a product's recommended items in a horizontal row and hands taps to
 * the two callbacks given to newInstance. The product travels in the fragment arguments and is
 * read back in onCreate, and bindScreen builds the list from it. The sheet is registered on the
 * event bus from onCreate to onDestroy, and while registered every AddToBasketEvent shows a
 * success alert inside it. A sheet without its callbacks, as after the system recreates it,
 * dismisses itself.
 */
package com.priberix.mfandroid.fragment.product

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.product.BundleProductsListAdapter
import com.priberix.mfandroid.databinding.ProductBundleDialogBinding
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.mdomains.dto.event.AddToBasketEvent
import com.priberix.mfandroid.mdomains.dto.result.product.ProductModel
import com.priberix.mfandroid.util.HorizontalSpacingDecoration
import com.priberix.mfandroid.util.helper.BusHelper
import com.priberix.mfandroid.widget.AlertView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.squareup.otto.Subscribe

class BundleProductsDialog :
    BaseBottomSheetFragment<ProductBundleDialogBinding>(ProductBundleDialogBinding::inflate) {

    /**
     * Null unless the sheet was built through newInstance; bindScreen uses that to tell a fresh
     * sheet from a recreated one.
     */
    private var onProductClicked: ((productId: Int) -> Unit)? = null
    private var onAddToCartClicked: ((productId: Int, bundleProductsDialog: BottomSheetDialogFragment) -> Unit)? =
        null
    /**
     * Read from the arguments in onCreate; null when the arguments hold no ProductModel.
     */
    private var product: ProductModel? = null

    companion object {
        private const val PRODUCT = "product"
        fun newInstance(
            product: ProductModel,
            onProductClicked: (productId: Int) -> Unit,
            onAddToCartClicked: (productId: Int, bundleProductsDialog: BottomSheetDialogFragment) -> Unit
        ): BundleProductsDialog =
            BundleProductsDialog().apply {
                // Only the product goes into arguments; the two callbacks live in fields and are
                // not restored after recreation, so a sheet the system recreates closes.
                arguments = bundleOf(PRODUCT to product)
                this.onProductClicked = onProductClicked
                this.onAddToCartClicked = onAddToCartClicked
            }
    }

    @SuppressLint("RestrictedApi")
    override fun bindScreen() {
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        // With no product only the close button is wired and the list stays empty.
        product?.let { product ->
            binding.bundleProductsRV.apply {
                addItemDecoration(
                    HorizontalSpacingDecoration(
                        context.dimensInPx(R.dimen.unit16),
                        context.dimensInPx(R.dimen.unit8)
                    )
                )
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // A missing product detail or recommendation list gives an empty list. An item tap
                // runs the caller's callback and then closes the sheet. Add to cart leaves the
                // sheet open and passes the sheet itself, so the caller decides whether to dismiss
                // it.
                adapter = BundleProductsListAdapter(
                    productRecommendations = product.product?.productRecommendations.orEmpty(),
                    onProductClicked = {
                        onProductClicked?.invoke(it)
                        dismiss()
                    },
                    onAddToCartClicked = {
                        onAddToCartClicked?.invoke(it, this@BundleProductsDialog)
                    }
                )
            }
        }
        // dismissAllowingStateLoss does not throw if the state has already been saved, which can
        // be the case while a recreated sheet is being set up.
        if (onProductClicked == null) dismissAllowingStateLoss()
    }

    @Subscribe
    fun onAddToBasketEvent(event: AddToBasketEvent) {
        AlertView.make(
            binding.alertContainerFL,
            0,
            0,
            AlertView.AlertType.ALERT_SUCCESS
        ).setMessage(getString(R.string.pdp_success_basket).toSpanned()).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so the subscriber stays registered for the
        // whole fragment lifetime and not just while the view exists.
        BusHelper.getInstance().registerBus(this)
        product = arguments?.let {
            // From API 33 the typed getSerializable is used. Older releases use the untyped call,
            // where the safe cast turns a value of another type into null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getSerializable(PRODUCT, ProductModel::class.java)
            else
                it.getSerializable(PRODUCT) as? ProductModel
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        BusHelper.getInstance().unregisterBus(this)
    }

}
