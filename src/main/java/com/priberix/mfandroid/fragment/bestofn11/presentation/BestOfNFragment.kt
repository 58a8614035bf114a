/*
 * Runs a best-of product screen with three parts: a tab row of categories whose icons are
 * downloaded first, a chip row of metric filters, and a two-column paged product grid that an
 * optional dismissible info row may lead. Changing the selected tab or chip passes both indices to
 * the view model, refreshes the paging adapter and logs a category click event. Watch-list taps
 * and basket taps go through sendRequest, first fetching a forgery token or the product's SKU
 * modal. On success they change the tapped item in place and redraw its row. A basket add posts
 * straight to the cart when the product has one SKU without custom text, otherwise a selection
 * dialog decides, and a failed cart or SKU call falls back to the product detail page.
 */
package com.priberix.mfandroid.fragment.bestofn11.presentation

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Dimension
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.adapter.ListPagingAdapter
import com.priberix.mfandroid.core.util.manager.analytics.N11AnalyticsManager
import com.priberix.mfandroid.databinding.FragmentBestOfNBinding
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.enums.ProductDetailType
import com.priberix.mfandroid.extension.isProductHaveCustomTextOptionValue
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.bestofn11.data.model.BestOfNResponse
import com.priberix.mfandroid.fragment.bestofn11.data.model.Metric
import com.priberix.mfandroid.fragment.bestofn11.data.repository.BestOfNRepositoryImpl
import com.priberix.mfandroid.fragment.bestofn11.data.service.BestOfNService
import com.priberix.mfandroid.fragment.bestofn11.presentation.adapter.InfoAdapter
import com.priberix.mfandroid.fragment.giybi.GiybiProductGroupingFragment
import com.priberix.mfandroid.fragment.product.SkuSelectionDialog
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.mappers.toPartnerAddToCartLogEventParam
import com.priberix.mfandroid.mdomains.dto.casefront.SkuModalResponse
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO
import com.priberix.mfandroid.mdomains.dto.result.card.CardResponse
import com.priberix.mfandroid.mdomains.dto.sku.NewSkuSelectionModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi.provideHttpClient
import com.priberix.mfandroid.network.RetrofitApi.provideRetrofit
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.CartService
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.ACCESS_TOKEN
import com.priberix.mfandroid.util.SkuModalMapper
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.data.Installation
import com.priberix.mfandroid.util.getSkuSelectionValue
import com.priberix.mfandroid.util.openProductDetailWithOptionalImage
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.util.firebaseanalytics.setSkuIfIsEmpty
import com.priberix.mfandroid.util.firebaseanalytics.toBundle
import com.priberix.mfandroid.util.firebaseanalytics.toFirebaseProductModel
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.view.productlistingview.domain.model.ProductListingModel
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.ArrayList

private const val DEFAULT_COLOR = "#FFFFFF"
private const val EVENT_PREFIX = "Best of "
private const val SEPARATOR = " - "

class BestOfNFragment : BaseFragment() {
    private val binding by viewBinding(FragmentBestOfNBinding::bind)
    /**
     * Assigned in initRecyclerView; bindListingAdapter reads it, so calling that before
     * initRecyclerView throws UninitializedPropertyAccessException.
     */
    private lateinit var gridLayoutManager: GridLayoutManager
    /**
     * Created on first access through the factory from createViewModelFactory and kept in this
     * fragment's view model store, so the factory only runs when no instance exists there yet.
     */
    val viewModel: BestOfNViewModel by viewModels { createViewModelFactory() }
    /**
     * Holds an optional InfoAdapter at index 0 followed by listingAdapter. The grid is given this
     * adapter, and the span lookup checks its first child to tell whether row 0 is the info row.
     */
    private val concatAdapter = ConcatAdapter()
    /**
     * Built in initRecyclerView with the item callbacks below, but only shown once
     * bindListingAdapter adds it to concatAdapter; onSearchParameterChanged and
     * notifyListingAdapter also need it assigned.
     */
    lateinit var listingAdapter: ListPagingAdapter
    /**
     * Read by initToolbar on every resume, so a new value shows the next time the fragment
     * resumes.
     */
    var toolbarTitle: String? = ""
    private var productListingModel: ProductListingModel? = null
    /**
     * These three hold the most recent basket tap. The SKU modal and its dialog callback read them
     * instead of their own argument, so they must be written before the SKU request goes out, and
     * a later tap overwrites them for any response still pending.
     */
    private lateinit var selectedProductListingItemDTO: ProductListingItemDTO
    private var selectedPosition: Int = 0
    private var selectedIsSponsoredProduct: Boolean = false
    /**
     * Set when a user without an access token tries to add a product to the watch list, right
     * after the login prompt is started.
     */
    private var productToUseAfterLogin: ProductListingItemDTO? = null
    private var positionToUseUseAfterLogin: Int? = null

    /**
     * Callbacks handed to ListPagingAdapter in initRecyclerView. Each one only forwards the tapped
     * item, its sponsored flag where present and its adapter position to a member function.
     */
    private var goToProductDetail = { productListingItemDTO: ProductListingItemDTO,
                                      isSponsoredProduct: Boolean,
                                      position: Int ->
        onGoToProductDetail(productListingItemDTO, isSponsoredProduct, position)
    }
    private var addToWatchList = { productListingItemDTO: ProductListingItemDTO, position: Int ->
        onWatchListToggled(productListingItemDTO, position)
    }

    /**
     * Picks the action from the item's current flag. Both paths change that flag on this same
     * object only after the server answers, so a failed call leaves the row as it was.
     */
    private fun onWatchListToggled(product: ProductListingItemDTO, position: Int) {
        if (product.isInWatchList) {
            onRemoveProductFromWatchList(product, position)
        } else {
            onAddProductToWatchList(product, position)
        }
    }

    private var addToBasket = { productListingItemDTO: ProductListingItemDTO,
                                isSponsoredProduct: Boolean,
                                position: Int ->
        onAddToBasketClicked(productListingItemDTO, isSponsoredProduct, position)
    }
    private var onProductColorClicked = { id: Long ->
        onProductColorClickedAction(id)
    }

    /**
     * Starts an asynchronous SKU lookup whose callbacks read the three selected fields, so those
     * fields are written first. The optional add-to-cart listener is told at once, with the item's
     * own skuId, before any SKU has been chosen.
     */
    private fun onAddToBasketClicked(
        productListingItemDTO: ProductListingItemDTO,
        isSponsoredProduct: Boolean,
        position: Int,
    ) {
        selectedProductListingItemDTO = productListingItemDTO
        selectedPosition = position
        selectedIsSponsoredProduct = isSponsoredProduct
        sendGetSkuModalRequest(productListingItemDTO, isSponsoredProduct)
        productListingModel?.eventListenerModel?.onProductListAddToCartClicked?.invoke(
            productListingItemDTO,
            productListingItemDTO.skuId,
            position,
        )
    }

    /**
     * Builds one tab per category on the view lifecycle scope and styles the row: the selected
     * tab's text, icon and indicator use the header colour, and the other tabs use N70. drawables
     * must hold at least one entry per category in the same order, because category i takes
     * drawables[i].
     */
    internal fun bindCategoryTab(
        data: BestOfNResponse,
        drawables: List<Drawable>,
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            binding.run {
                // Starts as white. With null or empty categories it stays white, and both the
                // colour list and the indicator are still null when they are passed to the tab row
                // below.
                var itemHeaderValue = Color.parseColor("#FFFFFF")
                var tabTextColorStateList: ColorStateList? = null
                var indicatorDrawable: Drawable? = null
                data.categories?.forEachIndexed { index, category ->
                    itemHeaderValue = data.headerHexCode?.let {
                        var colorCode = it
                        if (!colorCode.startsWith("#")) {
                            colorCode = "#$colorCode"
                        }
                        Color.parseColor(colorCode)
                    } ?: Color.parseColor("#FFFFFF")
                    // A selected tab matches the first state set and gets the header colour; every
                    // other tab falls through to the empty set and gets N70.
                    val states = arrayOf(
                        intArrayOf(android.R.attr.state_selected),
                        intArrayOf()
                    )
                    val colors = intArrayOf(
                        itemHeaderValue,
                        ContextCompat.getColor(binding.root.context, R.color.N70)
                    )
                    tabTextColorStateList = ColorStateList(states, colors)
                    indicatorDrawable = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.tab_indicator
                    )
                    // TabLayout selects the first tab added to an empty row. That happens here,
                    // before the listener below is attached, so this initial selection starts no
                    // search.
                    binding.tbCategoryList
                        .newTab()
                        .run {
                            icon = drawables[index]
                            text = category.categoryGroupName
                            binding.tbCategoryList.addTab(this)
                        }
                }
                binding.tbCategoryList.run {
                    tabIconTint = tabTextColorStateList
                    tabTextColors = tabTextColorStateList
                    setSelectedTabIndicator(indicatorDrawable)
                    setSelectedTabIndicatorColor(itemHeaderValue)
                    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            // When no chip is checked, checkedChipId is View.NO_ID, findViewById
                            // returns null and indexOfChild gives -1. That -1 then reaches both
                            // the view model and the event lookup.
                            val selectedFilterIndex = binding.cgFilterList.indexOfChild(
                                binding.cgFilterList.findViewById<Chip>(binding.cgFilterList.checkedChipId)
                            )
                            // selectedTabPosition here is the tab row's own property. The search
                            // update runs before the analytics event.
                            onSearchParameterChanged(selectedTabPosition, selectedFilterIndex)
                            sendFirebaseCategoryClickEvent(selectedTabPosition, selectedFilterIndex)
                        }

                        // Reselecting the current tab does nothing, so it neither repeats the
                        // search nor logs an event.
                        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

                        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
                    })
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun bindInfoMessageAdapter(
        infoMessage: String?,
        boldInfoMessage: String?,
    ) {
        if (!infoMessage.isNullOrEmpty() && !boldInfoMessage.isNullOrEmpty()) {
            concatAdapter.addAdapter(0, InfoAdapter(infoMessage, boldInfoMessage) {
                concatAdapter.removeAdapter(it)
                concatAdapter.notifyDataSetChanged()
            })
        }
    }

    /**
     * Gives the grid its span rules and appends listingAdapter after any info adapter. It needs
     * initRecyclerView first, because it touches gridLayoutManager and listingAdapter.
     */
    internal fun bindListingAdapter() {
        gridLayoutManager.apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // An info row at position 0 spans both columns. adapters.first() throws on an
                    // empty list, but the lookup is only asked about positions that exist, and
                    // those need an adapter already added.
                    return if (position == 0 && concatAdapter.adapters.first() is InfoAdapter) {
                        2
                    } else {
                        // With an info row present, positions from 1 on are shifted back by one
                        // before they reach listingAdapter. View
                        // type 0 takes one of the two columns, and every other type spans the full
                        // row.
                        val listingPosition =
                            if (concatAdapter.adapters.first() is InfoAdapter) position - 1 else position
                        // For example, with an info row, position 5 asks about listing position 4.
                        // If that item has view type 0 it takes one column, so two such items sit
                        // side by side.
                        when (listingAdapter.getItemViewType(listingPosition)) {
                            0 -> 1
                            else -> 2
                        }
                    }
                }
            }
        }.also {
            concatAdapter.apply {
                addAdapter(listingAdapter)
            }
        }
    }

    /**
     * Builds the analytics list name from the visible tab and chip texts; tab Phones and chip Top
     * Rated give Best of Phones - Top Rated. With no selected tab, getTabAt(-1) returns null, and
     * with no checked chip, findViewById returns null; either case gives null.
     */
    private fun createItemListName(): String? =
        binding.run {
            val selectedCategory = tbCategoryList.getTabAt(tbCategoryList.selectedTabPosition)?.text
            val selectedFilter = selectedCategory?.let {
                val checkedChip = cgFilterList.findViewById<Chip>(cgFilterList.checkedChipId)
                checkedChip?.text
            }
            if (selectedCategory != null && selectedFilter != null) {
                "Best of $selectedCategory - $selectedFilter"
            } else {
                null
            }
        }

    /**
     * Downloads each icon in its own coroutine on the view lifecycle scope, waits for all of them,
     * then calls onDownload once. Memory and disk caches are off, so every call downloads again.
     * An error result becomes the placeholder logo, while an IOException drops that entry, so the
     * list handed on can be shorter than urlList. An empty urlList calls onDownload with an empty
     * list.
     */
    internal suspend fun downloadDrawableList(
        urlList: List<String>,
        onDownload: (drawables: List<Drawable>) -> Unit,
    ) {
        // The size argument only sets capacity. The list starts empty and gets one (index,
        // drawable) pair per finished download, in finish order. Every coroutine runs on the
        // lifecycle scope's main dispatcher, so the appends do not interleave.
        val drawableList: MutableList<Pair<Int, Drawable?>> =
            ArrayList<Pair<Int, Drawable?>>(urlList.size).toMutableList()
        binding.run {
            val imageLoader =
                ImageLoader(binding.root.context)

            // 24 dp converted to pixels, used for both the width and the height of each request.
            val size = Dimension(
                Utils.convertToPx(context, 24f)
            )
            val jobList = mutableListOf<Job>()

            urlList.forEachIndexed { index, url ->
                val job = viewLifecycleOwner.lifecycleScope.launch {
                    try {
                        val request = ImageRequest.Builder(binding.root.context)
                            .data(MobileDeviceDensity.getOriginalSize(url))
                            .memoryCachePolicy(CachePolicy.DISABLED)
                            .diskCachePolicy(CachePolicy.DISABLED)
                            .size(size, size)
                            .build()

                        // The when needs no else branch, because execute returns either a
                        // SuccessResult or an ErrorResult.
                        val drawable = when (val result = imageLoader.execute(request)) {
                            is SuccessResult -> result.drawable
                            is ErrorResult -> ContextCompat.getDrawable(
                                binding.root.context,
                                R.drawable.ic_logo_placeholder
                            )
                        }

                        drawableList.add(Pair(index, drawable))
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                jobList.add(job)
            }

            if (jobList.isNotEmpty()) {
                // Suspends until every download job has completed or been cancelled.
                jobList.joinAll()
            }

            // Downloads finish in any order, so restore the order of the url list.
            onDownload(
                drawableList
                    .sortedBy { it.first }
                    .mapNotNull { it.second }
            )
        }
    }

    /**
     * Computes the list name once, so the select-item event and the detail page get the same
     * value. The page opens with listingAddToBasket false.
     */
    private fun onGoToProductDetail(
        productListingItemDTO: ProductListingItemDTO,
        isSponsoredProduct: Boolean,
        position: Int,
    ) {
        val itemListName = createItemListName()
        sendFirebaseSelectItemEvent(productListingItemDTO, position, itemListName)
        openPdp(productListingItemDTO, false, itemListName)
    }

    /**
     * Stores the returned cart size as a string under cardItemCount and copies it to the shared
     * client data. It then flags that the basket must be requested again and redraws the badge.
     */
    private fun handleAddToCartResponse(response: CardResponse) {
        val count: Int = response.cartSize
        SharedPrefHelper.putStringToShared(context, "cardItemCount", count.toString())
        ClientManager.getClientData().apply {
            setUserBasketItemCount(count)
            isBasketRequestNeeded = true
        }
        updateBasketBadge()
    }

    /**
     * The tabs are built only after every icon download has ended, so the tab row stays empty
     * while the icons load.
     */
    internal fun initCategoryTab(data: BestOfNResponse) {
        viewLifecycleOwner.lifecycleScope.launch {
            downloadDrawableList(data.categoryImageUrlList) { drawables ->
                bindCategoryTab(data, drawables)
            }
        }
    }

    /**
     * Adds one chip per metric, tagged with the metric id. The first chip is checked before it
     * joins the group and before the listener exists, so that initial check starts no search. Null
     * or empty metrics add nothing and leave the listener unset.
     */
    internal fun initFilterList(metrics: List<Metric>?) {
        if (metrics.isNullOrEmpty().not()) {
            binding.cgFilterList.also { cgFilterList ->
                metrics?.forEachIndexed { index, metric ->
                    val chip = layoutInflater.inflate(
                        R.layout.chip_filter_item,
                        cgFilterList,
                        false,
                    ) as Chip
                    chip.text = metric.metricName
                    chip.tag = metric.id
                    if (index == 0) {
                        chip.isChecked = true
                    }
                    cgFilterList.addView(chip)
                }
            }.apply {
                // Fires on each later change. When the selection is cleared, checkedId is
                // View.NO_ID, findViewById returns null and the filter index passed on is -1.
                setOnCheckedChangeListener { group, checkedId ->
                    val selectedFilterIndex = group.indexOfChild(group.findViewById<Chip>(checkedId))
                    val selectedCategoryIndex = binding.tbCategoryList.selectedTabPosition
                    onSearchParameterChanged(
                        selectedCategoryIndex,
                        selectedFilterIndex,
                    )
                    sendFirebaseCategoryClickEvent(selectedCategoryIndex, selectedFilterIndex)
                }
                invalidate()
            }
        }
    }

    /**
     * Sets up a two-column grid and clears any old decorations, so spacing does not stack. Each
     * item gets 4 dp on every side, giving 8 dp between neighbours and 4 dp at the edges. It
     * creates listingAdapter and attaches concatAdapter, which holds no listingAdapter until
     * bindListingAdapter runs.
     */
    private fun initRecyclerView() {
        binding.rvProductList.also {
            gridLayoutManager = GridLayoutManager(
                it.context,
                2,
            )
            it.layoutManager = gridLayoutManager
            it.removeItemDecorations()
            it.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State,
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val spacing = Utils.convertToPx(it.context, 4f)
                    outRect.set(spacing, spacing, spacing, spacing)
                }
            })
            listingAdapter =
                ListPagingAdapter(
                    goToProductDetail,
                    addToWatchList,
                    addToBasket,
                    onProductColorClicked,
                )
            it.adapter = concatAdapter
        }
    }

    internal fun initToolbar() {
        binding.baseToolbar.apply {
            title = toolbarTitle
            setTitleTextColor(ContextCompat.getColor(binding.root.context, R.color.N70))
        }
    }

    /**
     * Redraws the row at the listing position passed in. The change is the item's isInWatchList
     * flag set in place on the shown object, so no new page data is submitted.
     */
    private fun notifyListingAdapter(position: Int) {
        run { listingAdapter.notifyItemChanged(position) }
        concatAdapter.adapters.indexOf(listingAdapter)
            .also { listingAdapterIndex -> concatAdapter.notifyItemChanged(listingAdapterIndex) }
    }

    override fun getLayoutID(): Int = R.layout.fragment_best_of_n

    override fun getNavigationType(): NavigationType = NavigationType.BACK_WHITE

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Assigns gridLayoutManager and listingAdapter, which bindListingAdapter,
        // onSearchParameterChanged and notifyListingAdapter read, so it comes before the observers
        // are started.
        initRecyclerView()
        // The view state builds the tabs, filters and listing adapter and starts the first
        // search; the listing state then feeds the pages to the listing adapter.
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the block when the view drops below STARTED and runs it
            // again, with a new observer, on each return to STARTED. Because it suspends until the
            // view is destroyed, each observer needs its own launch to run alongside the other.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                ViewStateObserver(this@BestOfNFragment).observe()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                ListingStateObserver(this@BestOfNFragment).observe()
            }
        }
    }

    /**
     * Without an access token, this opens login and remembers the product and position. Otherwise
     * it builds the auth and watch-list services for this tap and sends two chained requests. On
     * success the item is marked and the client data is told the watch list must be reloaded. An
     * already-added error only marks the item, a limit error shows its message, and any other
     * error from the add is ignored.
     */
    private fun onAddProductToWatchList(
        product: ProductListingItemDTO,
        position: Int,
    ) {
        when (ACCESS_TOKEN().isEmpty()) {
            true -> {
                FlowManager.forceUserToLogin(
                    context as BaseActivity,
                    LoginRequiredTransaction.Type.PRODUCT_ADD_TO_WATCH_LIST
                )
                productToUseAfterLogin = product
                positionToUseUseAfterLogin = position
            }
            else -> {
                val authService = provideRetrofit(
                    provideHttpClient(
                        N11Interceptor(
                            N11RequestDecorator(
                                AuthorizationParamGeneratorImpl(),
                                false
                            )
                        )
                    )
                ).create(AuthService::class.java)

                val watchListService = provideRetrofit(
                    provideHttpClient(
                        N11Interceptor(
                            N11RequestDecorator(
                                AuthorizationParamGeneratorImpl(),
                                false
                            )
                        )
                    )
                ).create(WatchListService::class.java)

                // Every watch-list call first gets a fresh forgery token, and only then sends the
                // real request with that token.
                val deviceId = Installation.id(requireContext())
                sendRequest(this,
                    {
                        authService.forgeryToken(deviceId)
                    },
                    { token ->
                        sendRequest(this,
                            {
                                watchListService.addProductWatchList(
                                    token.forgeryToken,
                                    deviceId,
                                    product.id
                                )
                            },
                            {
                                product.isInWatchList = true
                                notifyListingAdapter(position)
                                ClientManager.getClientData().isWatchListRequestNeeded = true
                            },
                            { errorMessage ->
                                if (errorMessage?.errorType.equals("PRODUCT_WATCH_LIST_ALREADY_ADDED", true)) {
                                    product.isInWatchList = true
                                    notifyListingAdapter(position)
                                } else if (errorMessage?.errorType.equals("PRODUCT_WATCH_LIST_LIMIT_REACHED", true)) {
                                    baseActivity.printToastMessage(errorMessage?.message)
                                }
                            }
                        )
                    },
                    { errorMessage ->
                        baseActivity.printToastMessage(errorMessage?.message)
                    },
                    false
                )
            }
        }
    }

    /**
     * Opens the product grouping sheet for the given id on the activity's fragment manager, tagged
     * with the sheet's simple class name.
     */
    private fun onProductColorClickedAction(id: Long) {
        GiybiProductGroupingFragment.newInstance(id).show(
            baseActivity.supportFragmentManager,
            GiybiProductGroupingFragment::class.java.simpleName
        )
    }

    /**
     * Builds both services before checking the token. It then either opens login, without
     * remembering the product, or chains the forgery token request into the remove call. The item
     * is unmarked and the watch-list reload flagged only when the response reports isSuccess. A
     * failed remove shows its message, and no error handler is given for the token request.
     */
    private fun onRemoveProductFromWatchList(
        productListingItemDTO: ProductListingItemDTO,
        position: Int,
    ) {
        val authService = provideRetrofit(
            provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(),
                        false
                    )
                )
            )
        ).create(AuthService::class.java)

        val watchListService = provideRetrofit(
            provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(),
                        false
                    )
                )
            )
        ).create(WatchListService::class.java)

        if (ACCESS_TOKEN().isEmpty()) {
            FlowManager.forceUserToLogin(
                baseActivity,
                LoginRequiredTransaction.Type.PRODUCT_REMOVE_FROM_WATCH_LIST
            )
        } else {
            val deviceId = Installation.id(requireContext())
            sendRequest(this,
                {
                    authService.forgeryToken(deviceId)
                },
                { token ->
                    sendRequest(this,
                        {
                            watchListService.removeProductWatchList(token.forgeryToken, deviceId, productListingItemDTO.id)
                        },
                        {
                            if (it.isSuccess) {
                                productListingItemDTO.isInWatchList = false
                                notifyListingAdapter(position)
                                ClientManager.getClientData().isWatchListRequestNeeded = true
                            }
                        },
                        {
                            baseActivity.printToastMessage(it?.message)
                        }
                    )
                }
            )
        }
    }

    /**
     * The view model is updated first and the adapter refresh follows, so the reload starts only
     * after the new category and filter indices have been handed over. Either index may be -1 when
     * nothing is selected.
     */
    internal fun onSearchParameterChanged(
        categoryIndex: Int,
        filterIndex: Int,
    ) {
        viewModel.onParameterChanged(categoryIndex, filterIndex)
        listingAdapter.refresh()
    }

    /**
     * Packs the product id, category, ad flags and list name into the detail-page bundle. pims_id,
     * gi and sellerId are added only when a SKU selection has a final SKU, with a null group or
     * seller id written as 0. adType is power only for power ads, otherwise null.
     */
    private fun openPdp(
        productListingItemDTO: ProductListingItemDTO,
        isAddToBasket: Boolean,
        itemListName: String?,
        skuSelectionModel: NewSkuSelectionModel? = null,
    ) {
        val bundle = Bundle().apply {
            putLong("productId", productListingItemDTO.id)
            skuSelectionModel?.finalSku?.let { finalSku ->
                finalSku.pimsId?.toLong()?.run { putLong("pims_id", this) }
                putLong("gi", productListingItemDTO.groupId ?: 0L)
                putLong("sellerId", productListingItemDTO.sellerId ?: 0L)
            }
            putBoolean("listingAddToBasket", isAddToBasket)
            putLong("categoryId", productListingItemDTO.categoryId)
            putBoolean("isAdBidding", productListingItemDTO.isAdBidding)
            putString("adType", if (productListingItemDTO.hasPowerAd) "power" else null)
            putString("ITEM_LIST_NAME", itemListName)
        }

        openProductDetailWithOptionalImage(
            productListingItemDTO.id,
            productListingItemDTO.isAdult,
            productListingItemDTO.imagePathList,
            bundle,
            baseActivity,
        )
    }

    /**
     * Maps the SKU modal response for this product and picks askVariant, the first SKU whose
     * productId equals the product's id, or null. One SKU with no custom text option goes straight
     * to the cart with that SKU. Anything else opens the selection dialog, whose callback either
     * adds the chosen SKU to the cart or opens the detail page with it. Both paths use the
     * selected fields, not the productListingItemDTO argument.
     */
    private fun openSkuSelectionModal(skuModalResponse: SkuModalResponse, productListingItemDTO: ProductListingItemDTO) {
        val customModalData = SkuModalMapper.getListingSkuModal(skuModalResponse, productListingItemDTO)
        val productDetailType: ProductDetailType = ProductDetailType.N11

        val askVariant: SkuDTO? = customModalData.product?.skus?.firstOrNull {
            it.productId == customModalData.product?.id
        }

        // skus?.size == 1 is only true when product and skus are non-null, so the check after &&
        // always runs on a present product and the !! gets a value.
        if (customModalData.product?.skus?.size == 1 && !customModalData.product?.isProductHaveCustomTextOptionValue()!!) {
            val onlyOneAvailableSku = customModalData.product?.skus?.first()
            val results = NewSkuSelectionModel()
            results.customProduct = customModalData
            results.finalSku = onlyOneAvailableSku
            results.finalSkuId = onlyOneAvailableSku?.id

            sendAddToCartRequest(selectedProductListingItemDTO, selectedIsSponsoredProduct, results)
        } else {
            SkuSelectionDialog.newInstance(
                customModalData,
                false,
                productDetailType,
                null,
                null,
                false,
                null,
                askVariant,
            )
                .also { skuSelectionDialog ->
                    skuSelectionDialog.listener = object : SkuSelectionDialog.Listener {
                        override fun onSkuSelection(
                            skuSelectionModel: NewSkuSelectionModel,
                            addToBasket: Boolean,
                        ) {
                            if (addToBasket) {
                                sendAddToCartRequest(
                                    selectedProductListingItemDTO,
                                    selectedIsSponsoredProduct,
                                    skuSelectionModel
                                )
                            } else {
                                val itemListName = createItemListName()
                                openPdp(
                                    selectedProductListingItemDTO,
                                    false,
                                    itemListName,
                                    skuSelectionModel
                                )
                            }
                        }
                    }
                }
                .show(
                    baseActivity.supportFragmentManager,
                    SkuSelectionDialog.toString()
                )
        }
    }

    /**
     * Turns the selection, if any, into a SKU selection value and logs the add-to-cart event
     * through N11AnalyticsManager with the item's mapped parameters.
     */
    private fun sendAddToCartEventToPartner(
        productListingItemDTO: ProductListingItemDTO,
        newSkuSelectionModel: NewSkuSelectionModel?,
    ) {
        val skuSelectionValue = newSkuSelectionModel?.let { getSkuSelectionValue(it) }
        N11AnalyticsManager(requireContext()).logAddToCartEvent(
            productListingItemDTO.toPartnerAddToCartLogEventParam(skuSelectionValue)
        )
    }

    /**
     * Posts quantity 1, with the list name as subChannel, or an empty string when there is none.
     * The SKU comes from the selection's finalSkuId when present, else from the item's skuId, and
     * the final SKU's product id overrides the item's. For example, item id 100 with skuId 5 and a
     * selection with finalSkuId 7 under product 101 sends skuId 7 and productId 101.
     */
    private fun sendAddToCartRequest(
        productListingItemDTO: ProductListingItemDTO,
        isSponsoredProduct: Boolean,
        skuSelectionModel: NewSkuSelectionModel?,
    ) {
        val itemListName = createItemListName()
        // Tracks the SKU actually sent, so the Firebase event reports the same one.
        var skuId: Long? = productListingItemDTO.skuId

        val properties: HashMap<String, Any> = HashMap()
        properties["quantity"] = 1
        properties["subChannel"] = itemListName ?: ""

        when (skuSelectionModel != null && skuSelectionModel.finalSkuId != null) {
            true -> {
                skuSelectionModel?.finalSkuId?.toLong()?.run {
                    skuId = this
                    properties["skuId"] = this
                }
            }

            else -> {
                productListingItemDTO.skuId?.toLong()?.run {
                    skuId = this
                    properties["skuId"] = this
                }
            }
        }
        properties["productId"] = productListingItemDTO.id
        skuSelectionModel?.finalSku?.productId?.toLong()?.run {
            properties["productId"] = this
        }
        val cartService = provideRetrofit(
            provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(),
                        false
                    )
                )
            )
        ).create(CartService::class.java)

        // Success shows a toast, logs the Firebase and partner events and updates the cart count.
        // Failure opens the detail page with listingAddToBasket true.
        sendRequest(this,
            {
                cartService.addToCart(properties)
            },
            {
                Toast.makeText(
                    binding.root.context,
                    binding.root.context.resources.getString(R.string.success_basket),
                    Toast.LENGTH_SHORT,
                )
                    .show()
                sendFirebaseAddToCartEvent(productListingItemDTO, skuId, itemListName)
                sendAddToCartEventToPartner(productListingItemDTO, skuSelectionModel)
                handleAddToCartResponse(it)
            },
            {
                openPdp(productListingItemDTO, true, itemListName)
            }
        )
    }

    /**
     * Logs add_to_cart with one item built from the product and the sent SKU. The value is its
     * display price rounded to two decimals, and the currency is TRY.
     */
    private fun sendFirebaseAddToCartEvent(
        product: ProductListingItemDTO,
        skuId: Long?,
        itemListName: String?,
    ) {
        val item = product.toFirebaseProductModel(itemListName = itemListName)
            .setSkuIfIsEmpty(skuId)
            .toBundle()
        val instance = FirebaseAnalytics.getInstance(requireContext())
        val params = ParametersBuilder().apply {
            param(FirebaseAnalytics.Param.ITEMS, arrayOf(item))
            param(
                FirebaseAnalytics.Param.VALUE,
                FirebaseEventHelper.getPriceTwoDecimal(product.displayPrice.toDouble())
            )
            param(FirebaseAnalytics.Param.CURRENCY, "TRY")
        }.bundle
        instance.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, params)
    }

    /**
     * Logs best_of_category_click with names taken from the view model by index, so Phones and Top
     * Rated give Best of Phones - Top Rated. If either lookup returns null, nothing is sent.
     */
    internal fun sendFirebaseCategoryClickEvent(
        categoryIndex: Int,
        filterIndex: Int,
    ) {
        fun send(categoryName: String, filterName: String) {
            FirebaseAnalytics.getInstance(binding.root.context).logEvent(
                "best_of_category_click",
                ParametersBuilder().apply {
                    param(
                        "click_category",
                        "Best of $categoryName - $filterName",
                    )
                }.bundle,
            )
        }

        viewModel.getCategoryNameByIndex(categoryIndex)?.let { categoryName ->
            viewModel.getFilterNameByIndex(filterIndex)?.let { filterName ->
                send(categoryName, filterName)
            }
        }
    }

    /**
     * Logs select_item only when a list name exists, using a 1-based index, so position 0 is sent
     * as 1. Inside apply, it is the list name and this@run is the item bundle.
     */
    private fun sendFirebaseSelectItemEvent(
        productListingItemDTO: ProductListingItemDTO,
        index: Int,
        itemListName: String?,
    ) {
        itemListName?.also {
            productListingItemDTO.toFirebaseProductModel(
                itemListName = it,
                index = index + 1,
            )
                .toBundle()
                .run {
                    FirebaseAnalytics.getInstance(binding.root.context).logEvent(
                        FirebaseAnalytics.Event.SELECT_ITEM,
                        ParametersBuilder().apply {
                            param(FirebaseAnalytics.Param.ITEMS, arrayOf(this@run))
                            param(
                                FirebaseAnalytics.Param.ITEM_LIST_NAME,
                                it,
                            )
                        }.bundle,
                    )
                }
        }
    }

    /**
     * Builds a cart service and invokes a SkuModalRequest for the product through its invoke
     * operator. The response opens the SKU modal, and any failure opens the detail page with
     * listingAddToBasket true instead.
     */
    private fun sendGetSkuModalRequest(
        productListingItemDTO: ProductListingItemDTO,
        isSponsoredProduct: Boolean,
    ) {
        val cartService = provideRetrofit(
            provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(),
                        false
                    )
                )
            )
        ).create(CartService::class.java)

        sendRequest(this,
            {
                SkuModalRequest(cartService, productListingItemDTO)()
            },
            {
                openSkuSelectionModal(it, productListingItemDTO)
            },
            {
                openPdp(productListingItemDTO, true, createItemListName())
            }
        )
    }

    /**
     * Builds the repository from two separate Retrofit instances with the same client setup, one
     * for the best-of service and one for the watch-list service. The viewModels delegate calls
     * this lazily, on first access of viewModel.
     */
    private fun createViewModelFactory(): ViewModelProvider.Factory {
        return BestOfNViewModel.BestOfNViewModelFactory(
            BestOfNRepositoryImpl(
                provideRetrofit(
                    provideHttpClient(
                        N11Interceptor(
                            N11RequestDecorator(
                                AuthorizationParamGeneratorImpl(),
                                false
                            )
                        )
                    )
                ).create(BestOfNService::class.java),
                provideRetrofit(
                    provideHttpClient(
                        N11Interceptor(
                            N11RequestDecorator(
                                AuthorizationParamGeneratorImpl(),
                                false
                            )
                        )
                    )
                ).create(WatchListService::class.java),
            )
        )
    }

    /**
     * Reapplies the toolbar title and its N70 colour on each resume, so a toolbarTitle changed
     * while the fragment was away shows on return.
     */
    override fun onFragmentResumed() {
        super.onFragmentResumed()
        initToolbar()
    }
}
