/*
 * Shows one product tab that is either a best-selling list or a two-column daily-deals grid,
 * chosen by the PageType given to newInstance. The category and type travel in the arguments
 * bundle and are read back in onCreate, so onViewCreated can then pick the visible list and start
 * the first request. Best sellers flow from getBestSells into the BestSellingAdapter, with later
 * pages asked for through onLoadMoreData. Daily deals flow from getDailyDeals through
 * updateDailyDealListAdapter into the shared dealProducts list, with later pages started by a
 * scroll listener. A tap on an item in either list opens the product detail page with the product
 * id.
 */
package com.priberix.mfandroid.fragment.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.adapter.main.CardViewItemAdapter
import com.priberix.mfandroid.adapter.product.inventory.BestSellingAdapter
import com.priberix.mfandroid.adapter.product.inventory.DailyDealListAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.BestsellingTabListviewLayoutBinding
import com.priberix.mfandroid.enums.PageType
import com.priberix.mfandroid.listener.OnLoadDataListener
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.CategoryDTO
import com.priberix.mfandroid.model.analytics.AnalyticsConstants
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.result.product.DealProducts
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.ProductService
import com.priberix.mfandroid.util.ACCESS_TOKEN
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.view.ItemDecorationAlbumColumns
import com.priberix.mfandroid.widget.recycler.EndlessRecyclerScrollListener
import kotlinx.coroutines.launch

class BestSellingEndlessTabFragment : Fragment(), OnLoadDataListener, CardViewItemAdapter.Callbacks {
    companion object {
        private const val ARG_CATEGORY_KEY: String = "category"
        private const val ARG_TYPE_KEY: String = "type"

        /**
         * Both values are stored as Serializable extras and cast back in onCreate, so a fragment
         * built without this method fails in requireArguments.
         */
        fun newInstance(
            category: CategoryDTO,
            pageType: PageType
        ): BestSellingEndlessTabFragment {
            val bestSellingEndlessTabFragment = BestSellingEndlessTabFragment()
            val args = Bundle()
            args.putSerializable(ARG_CATEGORY_KEY, category)
            args.putSerializable(ARG_TYPE_KEY, pageType)
            bestSellingEndlessTabFragment.arguments = args
            return bestSellingEndlessTabFragment
        }
    }

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws
     * a NullPointerException.
     */
    private var _binding: BestsellingTabListviewLayoutBinding? = null
    private val binding get() = _binding!!

    lateinit var baseActivity: BaseActivity

    private var bestSellingAdapter: BestSellingAdapter?= null
    private var dailyDealListAdapter: DailyDealListAdapter?= null

    /**
     * Page index sent by getDailyDeals; it starts at 0 and is replaced by the page the scroll
     * listener reports.
     */
    private var currentPage: Int = 0
    lateinit var category: CategoryDTO
    private lateinit var pageType: PageType
    /**
     * The same list object is handed to DailyDealListAdapter, so it is cleared on page 0 and
     * appended to on later pages instead of being replaced.
     */
    private val dealProducts: MutableList<ProductDTO> = mutableListOf()
    /**
     * Each fragment instance builds its own Retrofit service whose HTTP client adds the
     * authorization interceptor.
     */
    private val productService: ProductService = RetrofitApi.provideRetrofit(
        RetrofitApi.provideHttpClient(
            N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
        )
    ).create(ProductService::class.java)

    /**
     * The host must be a BaseActivity; any other activity makes attach fail with a
     * ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        baseActivity = try {
            activity as BaseActivity
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement OnHeadlineSelectedListener")
        }
    }

    /**
     * Arguments are read here, before any view exists, so initViews can rely on category and
     * pageType.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = requireArguments()
        this.category = arguments.getSerializable(ARG_CATEGORY_KEY) as CategoryDTO
        this.pageType = arguments.getSerializable(ARG_TYPE_KEY) as PageType
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding= BestsellingTabListviewLayoutBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onDestroyView() {
        // Detaching the adapter lets the RecyclerView release it before the binding goes away;
        // _binding is then cleared so the destroyed view is not kept.
        binding.rvBestSellingTabList.adapter = null
        super.onDestroyView()
        _binding = null
    }

    /**
     * Null items are ignored; only non-null products open the detail page.
     */
    override fun onItemClicked(dto: ProductDTO?, position: Int) {
        dto?.let {
            openProductDetailPage(it, position)
        }
    }

    /**
     * The pending view at the list bottom stays visible until onDataReceived or the failure
     * callback in getBestSells hides it.
     */
    override fun onLoadMoreData(page: Int) {
        binding.llBestSellingPagePending.visibility = View.VISIBLE
        getBestSells(page)
    }

    override fun onReloadData(text: String) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        generatePendingView()
    }

    /**
     * Old children are removed first so that recreating the view does not stack a second pending
     * view.
     */
    private fun generatePendingView(){
        binding.llBestSellingPagePending.removeAllViews()
        val pendingView= ViewHelper.getPendingView(baseActivity)
        binding.llBestSellingPagePending.addView(pendingView)
    }

    /**
     * The coroutine is tied to the fragment's lifecycle. Page 0 shows the blocking loading dialog,
     * while later pages rely on the pending view from onLoadMoreData.
     */
    private fun getBestSells(page: Int) {
        lifecycleScope.launch {
            if (page == 0)
                baseActivity.showLoadingDialog()

            sendRequest(
                {
                    productService.getBestSelling(
                        ACCESS_TOKEN(),
                        category.categoryCode,
                        page
                    )
                },
                {
                    if (page == 0)
                        baseActivity.dismissLoadingDialog()
                    bestSellingAdapter?.notifyAdapter(it)
                    onDataReceived()
                },
                {
                    // If a later page fails, the pending view shown by onLoadMoreData is hidden
                    // as well.
                    if (page == 0)
                        baseActivity.dismissLoadingDialog()
                    _binding?.llBestSellingPagePending?.visibility = View.GONE
                    baseActivity.printToastMessage(it?.message)
                },
                false
            )
        }
    }

    /**
     * The page comes from currentPage, not from a parameter, so callers must set currentPage
     * before calling. A null or blank category code is sent as an empty string, and no failure
     * callback is passed.
     */
    fun getDailyDeals() {
        sendRequest({
            productService.getDailyDeals(
                ACCESS_TOKEN(),
                null,
                category.categoryCode.takeIf { it.isNullOrBlank().not() } ?: "",
                currentPage
            )
        }, {
            updateDailyDealListAdapter(it)
        })
    }

    /**
     * Any type other than BEST takes the daily path, which resets the page to 0 before the first
     * fetch.
     */
    private fun initViews() {
        setViewVisibilities()
        if (pageType == PageType.BEST)
            setBestSellingAdapter()
        else {
            currentPage = 0
            getDailyDeals()
        }
    }

    fun onDataReceived() {
        binding.llBestSellingPagePending.visibility = View.GONE
    }

    /**
     * The productId extra is added only when the product has an id; position is passed in but not
     * used here.
     */
    private fun openProductDetailPage(dto: ProductDTO, position: Int) {
        val pageManagerFragment = PageManagerFragment.PRODUCT_DETAIL
        val animation = Animation.UNDEFINED
        val bundle = Bundle()

        dto.id?.let {
            bundle.putLong("productId", it.toLong())
        }

        baseActivity.openFragment(pageManagerFragment, animation, false, bundle)
    }

    /**
     * The adapter starts with an empty list and is filled by the page 0 request made right after
     * it is attached.
     */
    private fun setBestSellingAdapter() {
        bestSellingAdapter = BestSellingAdapter(
            requireContext(),
            mutableListOf(),
            this
        ).apply {
            setCallbacks(this@BestSellingEndlessTabFragment)
        }

        binding.listView.adapter = bestSellingAdapter
        getBestSells(0)
    }

    /**
     * Runs for each response whose page number is 0. The scroll listener captures this first
     * response, so its pageCount limits all later loads. For example, with pageCount 3, reported
     * pages 1 and 2 are fetched and page 3 is not.
     */
    private fun setDailyListAdapter(products: DealProducts) {
        dealProducts.clear()
        dealProducts.addAll(products.dealProducts)
        val layoutManager = GridLayoutManager(context, 2)
        binding.rvBestSellingTabList.layoutManager = layoutManager
        this.binding.rvBestSellingTabList.addItemDecoration(
            ItemDecorationAlbumColumns(
                resources.getDimensionPixelSize(R.dimen.unit1), 2
            )
        )
        // currentPage is updated before the check, so getDailyDeals reads the page just reported.
        val onScrollListener = object : EndlessRecyclerScrollListener(layoutManager) {
            override fun onLoadMore(page: Int) {
                currentPage = page
                if (currentPage < products.pagination.pageCount) {
                    getDailyDeals()
                }
            }
        }
        binding.rvBestSellingTabList.addOnScrollListener(onScrollListener)
        dailyDealListAdapter = DailyDealListAdapter(
            dealProducts,
            object : DailyDealListAdapter.DailyDealListClickListener {
                override fun onItemClicked(
                    productDTO: ProductDTO,
                    position: Int
                ) {
                    openProductDetailPage(productDTO, position)
                }
            }
        )
        binding.rvBestSellingTabList.adapter = dailyDealListAdapter
    }

    /**
     * listView is shown only for BEST and rvBestSellingTabList only for DAILY.
     */
    private fun setViewVisibilities() {
        binding.apply {
            listView.visibility = if (pageType == PageType.BEST) View.VISIBLE else View.GONE
            rvBestSellingTabList.visibility = if (pageType == PageType.DAILY) View.VISIBLE else View.GONE
        }
    }

    /**
     * A response whose page number is null is treated as a later page and appended.
     */
    private fun updateDailyDealListAdapter(products: DealProducts) {
        val pageNumber = products.pagination.currentPage
        // The first page sets up the list; later pages are appended
        if (pageNumber != null && pageNumber == 0) {
            setDailyListAdapter(products)
        } else {
            // The new items go into the list the adapter already holds, and a full refresh makes
            // them appear.
            dealProducts.addAll(products.dealProducts)
            dailyDealListAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * The screen name defaults to the top-seller name for the category and is replaced by the
     * daily-deal name when the type's enum name is DAILY. The content type follows the same
     * choice.
     */
    fun getPageViewModel(): PageViewModel {
        var topSellerScreenName = AnalyticsConstants.getTopSellerScreenNameByCategoryCode(category.categoryCode)
        val contentType: String = if (this.pageType.name == "DAILY") {
            topSellerScreenName = AnalyticsConstants.getDailyDealScreenNameByCategoryCode(category.categoryCode)
            "daily-deals"
        } else {
            "top-seller"
        }
        return PageViewModel(topSellerScreenName, contentType, "other")
    }
}
