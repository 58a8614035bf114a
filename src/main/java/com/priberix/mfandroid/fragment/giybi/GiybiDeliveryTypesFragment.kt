/*
 * Shows the delivery types of a product passed in the arguments. onCreateView sets the page index
 * before the base class inflates the view. onViewCreated wires the back icon to the activity's
 * back handling, reads the product from the arguments and then fills a list. The arguments must be
 * read before fillViews, because fillViews does nothing while productDTO is null.
 */
package com.priberix.mfandroid.fragment.giybi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.giybi.ProductDeliveryInfoListAdapter
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.util.helper.ArgumentsHelper

class GiybiDeliveryTypesFragment : BaseFragment() {

    private var productDTO: ProductDTO? = null

    override fun getPageViewModel() = null

    override fun onDataReceived() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The index is set before super.onCreateView runs, so the base class sees this page.
        setPageIndex(PageManagerFragment.GIYBI_DELIVERY_TYPES_PAGE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.ivGiybiDeliveryTypeBack).setOnClickListener {
            baseActivity.onBackPressed()
        }

        controlArguments()
        fillViews()
    }

    private fun controlArguments() {
        arguments?.let {
            if (ArgumentsHelper.hasArgument(it, "productDto")) {
                // This is a hard cast, so a value of another type under this key throws
                // ClassCastException instead of being skipped.
                productDTO = it.getSerializable("productDto") as ProductDTO
            }
        }
    }

    private fun fillViews() {
        productDTO?.let {
            // Null delivery types are treated as an empty list, so the list is set up only when at
            // least one type exists.
            if (!(it.deliveryTypes ?: arrayListOf()).isNullOrEmpty()) {
                val rvDeliveryTypes = requireView().findViewById<RecyclerView>(R.id.rvDeliveryTypes)
                rvDeliveryTypes?.let { list ->
                    list.layoutManager = LinearLayoutManager(baseActivity)
                    // The adapter gets the product's import value as well as the delivery types.
                    list.adapter = ProductDeliveryInfoListAdapter(it.deliveryTypes, it.import)
                }
            }
        }
    }

    override fun getPageTitleForABS(): Int {
        return R.string.empty
    }

    override fun onBackPressed() = false

    override fun getLayoutID() = R.layout.fragment_giybi_delivery_types

}
