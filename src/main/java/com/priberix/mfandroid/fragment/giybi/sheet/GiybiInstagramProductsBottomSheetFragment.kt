/*
 * Shows a bottom sheet for a social post with its caption, its image and a horizontal list of the
 * products tied to it. newInstance puts the post and the products response in the arguments under
 * two string keys. onViewCreated reads them back in controlArguments and then fills the views in
 * fillViews, so that order must hold. Picking a product dismisses the sheet and asks the hosting
 * BaseActivity to open the product detail page with the chosen id. bindView stays empty because
 * all setup happens in onViewCreated.
 */
package com.priberix.mfandroid.fragment.giybi.sheet

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.adapter.giybi.InsProductsAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.GiybiBaseBottomSheetFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.model.giybi.instagram.GetProductDetailsForBuyInSocialResponse
import com.priberix.mfandroid.model.giybi.instagram.PostModel
import com.priberix.mfandroid.util.HorizontalSpacingDecoration
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.widget.OSTextView
import com.squareup.picasso.Picasso

class GiybiInstagramProductsBottomSheetFragment : GiybiBaseBottomSheetFragment() {

    private var postData: PostModel? = null
    private var productsResponse: GetProductDetailsForBuyInSocialResponse? = null

    companion object {
        @JvmStatic
        fun newInstance(productsResponse: GetProductDetailsForBuyInSocialResponse, post: PostModel): GiybiInstagramProductsBottomSheetFragment {
            return GiybiInstagramProductsBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    // These keys must match the ones read in controlArguments, or the matching
                    // field stays null.
                    putSerializable("giybiPostDataKey", post)
                    putSerializable("giybiPostProductsResponse", productsResponse)
                }
            }
        }
    }

    /**
     * Sets the enter and exit animation style of the dialog window once the dialog exists. The
     * safe calls skip this when there is no dialog or no window.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val relWindow = dialog?.window
        relWindow?.attributes?.windowAnimations = R.style.PresentAnimation
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.ivGiybiInsProductClose)
            .setOnClickListener { dismiss() }

        controlArguments()
        fillViews()
    }

    override fun onBottomSheetStateChanged(bottomSheet: View, newState: Int) {
    }

    override fun onBottomSheetSlide(bottomSheet: View, slideOffset: Float) {
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
    }

    override fun getContentId(): Int {
        return R.layout.giybi_instagram_products_bottom_sheet_fragment
    }

    /**
     * Each field stays null if its key is missing, and a value of another type makes the cast
     * throw.
     */
    private fun controlArguments() {
        arguments?.let { bundle ->

            if (ArgumentsHelper.hasArgument(bundle, "giybiPostDataKey")) {
                val postDataBundle = bundle.getSerializable("giybiPostDataKey")
                postData = postDataBundle as PostModel
            }

            if (ArgumentsHelper.hasArgument(bundle, "giybiPostProductsResponse")) {
                val productsResponseBundle = bundle.getSerializable("giybiPostProductsResponse")
                productsResponse = productsResponseBundle as GetProductDetailsForBuyInSocialResponse
            }
        }
    }

    private fun fillViews() {
        with(requireView()){
            // A null postData sets the caption to null, and no image is loaded when there is no
            // URL.
            findViewById<OSTextView>(R.id.tvGiybiInsDescription).text = postData?.caption
            postData?.imgUrl?.let {
                Picasso.get().load(it).into(findViewById<ImageView>(R.id.ivGiybiInsProductTop))
            }
            productsResponse?.let {
                val products = it.products
                // The list and its title are made visible only when there is at least one product.
                // Otherwise they keep the visibility set in the layout.
                if (!products.isNullOrEmpty()) {
                    (findViewById<RecyclerView>(R.id.rvGiybiInsProducts))?.apply {
                        (activity as BaseActivity).run {
                            this@with.findViewById<RecyclerView>(R.id.rvGiybiInsProducts).setVisible(true)
                            this@with.findViewById<OSTextView>(R.id.tvGiybiInsProductsTitle).setVisible(true)

                            // Clears earlier decorations before adding the spacing one, so that
                            // filling the list again does not stack the spacing.
                            removeItemDecorations()
                            addItemDecoration(
                                HorizontalSpacingDecoration(
                                    dimensInPx(R.dimen.unit16),
                                    dimensInPx(R.dimen.unit8)
                                )
                            )
                            layoutManager =
                                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                            // The click callback receives a product id and passes it, with the
                            // activity, to openProductDetailsUI.
                            adapter =
                                InsProductsAdapter(
                                    this,
                                    products
                                ) { productId: Long ->
                                    openProductDetailsUI(productId, this)
                                }
                        }
                    }
                }
            }
        }
    }

    private fun openProductDetailsUI(productId: Long, context: BaseActivity) {
        // The sheet is dismissed before navigating, so it does not stay over the detail page. The
        // id travels under the productId key in the bundle handed to openFragment.
        dismiss()
        val bundle = Bundle()
        bundle.putLong("productId", productId)
        context.openFragment(
            PageManagerFragment.GIYBI_PRODUCT_DETAIL,
            Animation.UNDEFINED,
            false,
            bundle
        )
    }

}
