/*
 * Shows a bottom sheet that lists the delivery types of one product. newInstance stores the
 * product as a Serializable in the arguments. bindView reads it back through controlArguments and,
 * only when a product was found, attaches a vertical list whose adapter is built from it. The
 * close button dismisses the sheet.
 */
package com.priberix.mfandroid.fragment.giybi.sheet

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.giybi.GiybiDeliveryTypeListAdapter
import com.priberix.mfandroid.fragment.base.GiybiBaseBottomSheetFragment
import com.priberix.mfandroid.mdomains.dto.result.product.Product

class GiybiDeliveryTypesModalFragment : GiybiBaseBottomSheetFragment() {

    private var product: Product? = null

    companion object {

        const val KEY_PRODUCT = "product"

        @JvmStatic
        fun newInstance(product: Product): GiybiDeliveryTypesModalFragment {
            val instance = GiybiDeliveryTypesModalFragment()
            val arguments = Bundle()
            arguments.putSerializable(KEY_PRODUCT, product)
            instance.arguments = arguments
            return instance
        }
    }

    override fun onBottomSheetStateChanged(bottomSheet: View, newState: Int) {

    }

    override fun onBottomSheetSlide(bottomSheet: View, slideOffset: Float) {

    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        // Must run before the product check below, because product is only filled in from the
        // arguments here.
        controlArguments()
        product?.let {
            requireView().findViewById<RecyclerView>(R.id.rvDeliveryTypes).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = GiybiDeliveryTypeListAdapter(it)
            }
        }

        requireView().findViewById<ImageView>(R.id.closeButton)
            .setOnClickListener { dismissBottomSheet() }
    }

    override fun getContentId(): Int {
        return R.layout.giybi_delivery_types_modal_fragment
    }

    /**
     * Leaves product null when there are no arguments or no product key, and bindView then skips
     * the list and only wires the close button. If the stored value is not a Product, the cast
     * throws.
     */
    private fun controlArguments() {
        arguments?.let { bundle ->
            if (bundle.containsKey(KEY_PRODUCT)) {
                val productBundle = bundle.getSerializable(KEY_PRODUCT)
                product = productBundle as Product
            }
        }
    }
}
