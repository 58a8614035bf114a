/*
 * Shows a bottom sheet listing the grouped variants of one product, so the user can jump to the
 * detail page of another variant. newInstance puts the product id into the arguments, and onCreate
 * reads it back. bindScreen wires the close button and starts the fetch. The grouping is requested
 * through ProductService; on success, setGroupingProductAdapter fills a horizontal list, and on
 * failure a toast is shown. Tapping a variant opens its detail page, sends a search-result click
 * event and closes the sheet.
 */
package com.priberix.mfandroid.fragment.giybi

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.adapter.giybi.GiybiProductGroupingAdapter
import com.priberix.mfandroid.databinding.GiybiProductGroupingFragmentBinding
import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.mdomains.dto.giybi.GetProductGroupingResponse
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.ProductService
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.SearchResultClickEvent
import com.priberix.mfandroid.util.openProductDetailWithOptionalImage

class GiybiProductGroupingFragment :
    BaseBottomSheetFragment<GiybiProductGroupingFragmentBinding>(GiybiProductGroupingFragmentBinding::inflate) {

    /**
     * Stays 0 when no arguments were supplied, and the request is then sent with id 0.
     */
    private var productId: Long = 0L

    companion object {
        private const val PRODUCT_ID = "product_id"

        @JvmStatic
        fun newInstance(productId: Long): GiybiProductGroupingFragment {
            val fragment = GiybiProductGroupingFragment()
            // The id must go through the arguments, because onCreate reads it only from there
            // under the same PRODUCT_ID key.
            fragment.arguments = bundleOf(Pair(PRODUCT_ID, productId))
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getLong returns 0 when the key is absent.
            productId = it.getLong(PRODUCT_ID)
        }
    }


    override fun bindScreen() {
        binding.ivCloseGrouping.setOnClickListener {
            dismiss()
        }
        // Uses the id that onCreate stored, so onCreate must have run before this.
        getGroupingProduct(productId)
    }

    private fun getGroupingProduct(productId: Long) {
        // Builds a new OkHttp client and Retrofit instance on every call instead of sharing one.
        // The decorator is created with the flag set to false.
        val httpClient = RetrofitApi.provideHttpClient(
            N11Interceptor(
                N11RequestDecorator(
                    AuthorizationParamGeneratorImpl(),
                    false
                )
            )
        )
        val retrofit = RetrofitApi.provideRetrofit(httpClient)
        val service = retrofit.create(ProductService::class.java)
        // sendRequest gets three lambdas: the service call, a success handler that receives the
        // parsed response, and an error handler that receives a nullable ErrorMessage.
        sendRequest(
            {
                service.getProductGroupingDetail(productId)
            },
            { response: GetProductGroupingResponse ->
                setGroupingProductAdapter(
                    response
                )
            },
            { errorMessage: ErrorMessage? ->
                (requireActivity() as BaseActivity).printToastMessage(errorMessage?.message)
            }
        )
    }

    private fun sendSearchResultClickEventToAthena(
        productId: String,
        searchKeyword: String,
        searchCount: String,
        position: String,
        categoryGroupId: String,
        sellerId: String,
        groupId: String
    ) {
        // Any exception, including one from requireActivity or from the BaseActivity cast when the
        // fragment is detached, is logged and swallowed. The click handler then still reaches
        // dismiss.
        try {
            val event = AthenaEventFactory.generateEvent(
                SearchResultClickEvent(
                    productId,
                    searchKeyword,
                    searchCount,
                    position,
                    categoryGroupId,
                    sellerId,
                    groupId
                )
            )
            (requireActivity() as BaseActivity).n11Application.getAthena().sendEvent(event)
        } catch (e: Exception) {
            L.e(e.message)
        }
    }

    private fun setGroupingProductAdapter(productGroupingResponse: GetProductGroupingResponse) {
        // If productGrouping or its products is null, nothing happens and the sheet stays open
        // with an empty list. Only a non-null but empty list closes it.
        productGroupingResponse.productGrouping?.let { productGrouping ->
            productGrouping.products?.let { products ->
                if (products.isNotEmpty()) {
                    // The attribute name and the in-stock count fill the two format arguments. For
                    // example, a name "Color" and a count of 3 are passed as "Color" and "3".
                    val groupingText = requireContext().getString(
                        R.string.giybi_grouping_attribute_name_and_count,
                        productGrouping.groupAttributeName,
                        productGrouping.inStockProductCount.toString()
                    )
                    binding.tvOtherColorCount.text = groupingText

                    binding.giybiProductGroupingRV.apply {
                        layoutManager =
                            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                        // The adapter calls back with the tapped item's id and image. A null image
                        // becomes an empty image list through listOfNotNull.
                        adapter = GiybiProductGroupingAdapter(products) { productId, productImage ->
                            val bundle = Bundle()
                            bundle.putLong("productId", productId.toLong())
                            openProductDetailWithOptionalImage(
                                productId = productId.toLong(),
                                isAdult = false,
                                imageUrlList = listOfNotNull(productImage),
                                bundle = bundle,
                                baseActivity = requireActivity() as BaseActivity
                            )
                            // Only the product id is reported. All the search-related fields are
                            // sent as empty strings.
                            sendSearchResultClickEventToAthena(
                                productId.toString(),
                                "",
                                "",
                                "",
                                "",
                                "",
                                ""
                            )
                            // Closes the sheet after navigation has been started and the event has
                            // been sent.
                            dismiss()
                        }
                    }
                } else {
                    dismiss()
                }
            }
        }
    }
}
