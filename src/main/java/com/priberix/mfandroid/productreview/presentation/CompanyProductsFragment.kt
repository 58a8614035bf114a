/*
 * Shows a seller's products in a two-column grid, built from a SellerShopInfoResponse held in the
 * fragment arguments. newInstance stores the response under a fixed key, and the
 * sellerShopInfoResponse getter reads it back for the view model factory, the grid data and the
 * click handlers. When the view is created, the grid layout is attached and the adapter is filled
 * with the list the view model builds from the response. A product click opens product detail and
 * sends Firebase and Athena events, while the more-products click opens a seller listing.
 */
package com.priberix.mfandroid.productreview.presentation

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.FragmentCompanyProductsBinding
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.ListingHelper
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.SellerShopInfoResponse
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.productreview.data.ProductReviewRepositoryImpl
import com.priberix.mfandroid.productreview.data.mapper.AboutSellerUiModelMapperImpl
import com.priberix.mfandroid.productreview.data.mapper.AddReviewUiModelMapperImpl
import com.priberix.mfandroid.productreview.data.mapper.MyReviewsUiModelMapperImpl
import com.priberix.mfandroid.productreview.data.source.ProductReviewService
import com.priberix.mfandroid.productreview.domain.ProductReviewUseCase
import com.priberix.mfandroid.productreview.presentation.adapter.CompanyProductsAdapter
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.retrofit.service.SellerService
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.SellerShopSearchClickEvent
import com.priberix.mfandroid.util.firebaseanalytics.toFirebaseProductModel
import com.priberix.mfandroid.util.helper.BusHelper
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.viewBinding

class CompanyProductsFragment : BaseFragment() {

    /**
     * Reads the bundle again on every access. The as? cast yields null when the key is absent or
     * holds another type.
     */
    private val sellerShopInfoResponse: SellerShopInfoResponse?
        get() = arguments?.getSerializable("sellerShopInfoResponse") as? SellerShopInfoResponse

    private val binding: FragmentCompanyProductsBinding by viewBinding(
        FragmentCompanyProductsBinding::bind,
    )

    /**
     * The factory lambda runs only on first access of viewModel, so it reads
     * sellerShopInfoResponse from the arguments at that moment.
     */
    private val viewModel: AboutSellerViewModel by viewModels {
        // Three separate Retrofit instances, each with its own HTTP client and interceptor built
        // from identical decorator arguments, back the review, auth and seller services. The
        // seller id passed here is null when the arguments lack the response or its sellerShopDto.
        AboutSellerViewModelFactory(
            ProductReviewUseCase(
                ProductReviewRepositoryImpl(
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)),
                        ),
                    ).create(ProductReviewService::class.java),
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)),
                        ),
                    ).create(AuthService::class.java),
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)),
                        ),
                    ).create(SellerService::class.java),
                ),
                AddReviewUiModelMapperImpl(),
                MyReviewsUiModelMapperImpl(),
                AboutSellerUiModelMapperImpl(),
            ),
            sellerShopInfoResponse?.sellerShopDto?.sellerId,
        )
    }

    /**
     * Hands the base class the same lazily created view model, so this call may be what first runs
     * the factory.
     */
    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getNavigationType(): NavigationType = NavigationType.NONE

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the adapter must first be created from a single
     * thread.
     */
    private val listAdapter: CompanyProductsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // The list name is plain string concatenation, so a null seller name gives
        // "merchant-null". The same name goes to both the detail bundle and the Firebase event.
        CompanyProductsAdapter(
            onProductClickListener = { clickedProductItem, position ->
                val itemListName = "merchant-" + sellerShopInfoResponse?.sellerShopDto?.sellerName
                baseActivity.openFragment(
                    PageManagerFragment.PRODUCT_DETAIL,
                    Animation.UNDEFINED,
                    false,
                    bundleOf(
                        "productId" to clickedProductItem.id,
                        "ITEM_LIST_NAME" to itemListName,
                    ),
                )
                FirebaseEventHelper.sendSelectItemEvent(
                    requireContext(),
                    clickedProductItem.toFirebaseProductModel(
                        itemList = itemListName,
                    ),
                )
                sellerShopInfoResponse?.sellerProductList?.get(position - 1)?.let {
                    // position - 1 maps the adapter position to a sellerProductList index, so
                    // adapter position 1 reads list item 0. Nullable values pass through
                    // toString(), so a missing category id becomes "null", while the category name
                    // stays null.
                    sendSellerShopSearchClickEventToAthena(
                        sellerShopInfoResponse?.sellerShopDto?.sellerId.toString(),
                        it.title,
                        it.id.toString(),
                        it.price,
                        it.displayPrice,
                        it.productBrand,
                        it.category?.name,
                        it.productUrl,
                        it.category?.id.toString(),
                        it.groupId.toString(),
                    )
                }
            },
            onMoreProductClickListener = {
                ListingHelper.openListingCommon(
                    baseActivity = baseActivity,
                    merchantId = sellerShopInfoResponse?.sellerShopDto?.sellerId,
                    sellerShopInfoResponse = sellerShopInfoResponse,
                )
            },
        )
    }

    private fun initializeSellerProductsAdapter() {
        // Two columns per row, split by the span lookup below.
        val layoutManager = GridLayoutManager(context, 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // With two columns, type 1 items sit two per row, while a type 0 or type 2 item fills
            // a whole row, for example a header or a more-products entry.
            override fun getSpanSize(position: Int): Int {
                // View type 1 takes one column; types 0 and 2 span the whole row.
                return when (listAdapter.getItemViewType(position)) {
                    1 -> 1
                    0, 2 -> 2
                    else -> -1
                }
            }
        }
        // The layout manager and adapter are both attached here, before onViewCreated supplies any
        // items.
        binding.list.apply {
            this.layoutManager = layoutManager
            adapter = listAdapter
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The bus registration lasts for the fragment's whole lifetime, not its view's, and is
        // paired with the unregister in onDestroy.
        BusHelper.getInstance().registerBus(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Must mirror the registerBus call in onCreate so the bus drops its reference to this
        // fragment.
        BusHelper.getInstance().unregisterBus(this)
    }

    override fun getLayoutID(): Int = R.layout.fragment_company_products

    /**
     * Runs each time a view is created, so a recreated view rebuilds its list from the arguments
     * rather than from saved adapter state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeSellerProductsAdapter()
        // Touching viewModel here creates it if needed, with the seller id read from the arguments
        // at that moment.
        listAdapter.setItems(viewModel.createProductList(sellerShopInfoResponse))
    }

    /**
     * Forwards every value unchanged into a SellerShopSearchClickEvent. Only listingCategory may
     * be null, because the caller has already turned the other nullable values into strings.
     */
    private fun sendSellerShopSearchClickEventToAthena(
        sellerId: String,
        listingName: String,
        listingId: String,
        listingPrice: String,
        listingDisplayPrice: String,
        listingBrand: String,
        listingCategory: String?,
        listingUrl: String,
        listingCategoryId: String,
        groupId: String,
    ) {
        // The factory wraps the typed event into the form that the Athena client sends.
        val athenaEvent = AthenaEventFactory.generateEvent(
            SellerShopSearchClickEvent(
                sellerId = sellerId,
                listingName = listingName,
                listingId = listingId,
                listingPrice = listingPrice,
                listingDisplayPrice = listingDisplayPrice,
                listingBrand = listingBrand,
                listingCategory = listingCategory,
                listingUrl = listingUrl,
                listingCategoryId = listingCategoryId,
                groupId = groupId,
            ),
        )
        // Sends the event through the Athena instance on the application, reached via
        // baseActivity, so the fragment must be attached when a click fires.
        baseActivity.n11Application.athena.sendEvent(athenaEvent)
    }

    companion object {
        /**
         * The response is stored in the arguments bundle, so it survives fragment recreation.
         */
        fun newInstance(sellerShopInfoResponse: SellerShopInfoResponse?) =
            CompanyProductsFragment().apply {
                // The key must match the one the sellerShopInfoResponse getter reads. A null
                // response is stored too, and the getter then returns null.
                arguments = bundleOf("sellerShopInfoResponse" to sellerShopInfoResponse)
            }
    }
}
