/*
 * Shows a drill-down category browser in one list view, where each level is a BaseAdapter pushed
 * onto adapterList and the last entry is the one on screen. The root level comes from client data.
 * The first sub-level is built locally from the tapped root category, and deeper levels are
 * fetched by first getting a forgery token and then calling the category service.
 * adapterCategoryNameMap links each adapter to the name used as the toolbar title, and
 * bookmarkArray keeps one URL per chosen level. Back presses pop the stack, and tapping a leaf
 * opens a listing, a deep link or a web view.
 */
package com.priberix.mfandroid.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.category.RootCategoryAdapter
import com.priberix.mfandroid.adapter.category.SubCategoryAdapter
import com.priberix.mfandroid.adapter.category.Watch
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.CategoryFragmentBinding
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.ListingHelper
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.CategoryDTO
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.push.PushData
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.mdomains.dto.result.category.GetSubCategoriesResponse
import com.priberix.mfandroid.mdomains.dto.result.category.SubCategoriesModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.CategoryService
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.viewBinding

import org.apache.commons.collections4.CollectionUtils
import org.apache.commons.lang.StringUtils

class CategoryFragment : BaseFragment() {

    private val binding by viewBinding(CategoryFragmentBinding::bind)
    /**
     * Stack of list levels: index 0 is always the root adapter and the last element is the one
     * bound to categoryList.
     */
    private var adapterList: MutableList<BaseAdapter> = ArrayList()
    /**
     * Stays null until createAdapterComponents runs, so every later !! on it depends on
     * onViewCreated having run first.
     */
    private var adapterCategoryNameMap: MutableMap<BaseAdapter, String?>? = null
    private var selectedCategoryName: String? = null
    /**
     * Only sub-category taps update this; choosing a root category leaves the previous id in
     * place.
     */
    private var selectedCategoryId = 0L
    private var watcher: Watch? = null
    /**
     * Slot 0 holds the root category's group URL, and slot k holds the URL of the item chosen on
     * stack level k.
     */
    private val bookmarkArray = ArrayList<String?>()

    /**
     * Inflated lazily on the first setGarageBanner call and reused after that as the list footer.
     */
    private var garageBannerView: View? = null

    private val authService =
        RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(),
                        false
                    )
                )
            )
        )
            .create(AuthService::class.java)

    private val categoryService =
        RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(),
                        false
                    )
                )
            )
        )
            .create(CategoryService::class.java)

    /**
     * Sets the page index at construction, before any lifecycle callback reads it.
     */
    init {
        setPageIndex(PageManagerFragment.CATEGORY)
    }

    override fun getPageTitleForABS(): Int {
        return R.string.CategoryTitle
    }

    override fun getPageViewModel(): PageViewModel {
        return PageViewModel(
            "categories",
            "categories",
            "categories"
        )
    }

    override fun getLayoutID(): Int {
        return R.layout.category_fragment
    }

    override fun getNavigationType(): NavigationType {
        return NavigationType.NONE
    }

    /**
     * The order matters: the default name must be set and the map created before prepareView
     * pushes the root adapter, which records that name as the root title.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeView()
        createAdapterComponents()
        prepareView()
    }

    private fun initializeView() {
        selectedCategoryName = getString(R.string.CategoryTitle)
    }

    private fun createAdapterComponents() {
        adapterList = ArrayList()
        adapterCategoryNameMap = HashMap()
    }

    private fun prepareView() {
        // The root adapter reports the chosen row through onSuccess, and the value is cast to Int
        // as the root index.
        watcher = object : Watch() {
            override fun onSuccess(data: Any) {
                rootCategorySelected(data as Int)
            }

            override fun onFailure() {
                // nothing
            }
        }
        setAdapterAndAddToList(
            RootCategoryAdapter(
                binding.root.context,
                ClientManager.clientData.parentCategoriesList, watcher
            )
        )
        addClickHandlerToListView()
        controlRootCategorySelectionFromMainPage()
    }

    override fun onFragmentResumed() {
        super.onFragmentResumed()
        // Restores the title of whichever level was on top when the fragment was left.
        if (adapterCategoryNameMap!!.isNotEmpty()) updateTitle("" + adapterCategoryNameMap!![adapterList[adapterList.size - 1]])
        // Also checks here so a root preselection that arrives later in the arguments is still
        // handled.
        controlRootCategorySelectionFromMainPage()
    }

    private fun addClickHandlerToListView() {
        // At the root, the tap opens the locally built first level. Deeper down the checks run in
        // a fixed order: children are fetched, then a non-zero id opens a listing, then a
        // bookmarkable URL is routed, then a landing entry opens a web view. An item with children
        // always takes the network path, even if it also has a URL.
        binding.categoryList.setOnItemClickListener { _: AdapterView<*>?, _: View, index: Int, _: Long ->
            setSelectedCategoryNameAndId(index)
            hideListviewDivider()
            if (adapterList.size == 1) {
                prepareSubCategoryAdapter(prepareFirstLevelCategoryResponse(index), false)
            } else {
                val subCategoriesModel = getSelectedSubModel(index)
                if (subCategoriesModel.isHasChild) getSubCategories(subCategoriesModel) else if (isCategoryValid(subCategoriesModel)) showCategory(
                    subCategoriesModel.id, subCategoriesModel.name
                ) else if (hasBookmarkableUrl(subCategoriesModel)) {
                    val url: String = subCategoriesModel.bookmarkableUrl
                    controlUrlSchema(url)
                } else if (subCategoriesModel.isSubCategoryHome) openWebViewPage(subCategoriesModel)
            }
        }
    }

    /**
     * History is cleared first so the new first level always lands at index 1, above the root.
     */
    private fun rootCategorySelected(index: Int) {
        hideListviewDivider()
        clearCategoryAdapterHistory()
        setSelectedCategoryNameAndId(index)
        prepareSubCategoryAdapter(prepareFirstLevelCategoryResponse(index), false)
    }

    private fun isCategoryValid(subCategoriesModel: SubCategoriesModel): Boolean {
        return subCategoriesModel.id != 0L
    }

    private fun hasBookmarkableUrl(subCategoriesModel: SubCategoriesModel): Boolean {
        return StringUtils.isNotBlank(subCategoriesModel.bookmarkableUrl)
    }

    private fun openWebViewPage(subCategoriesModel: SubCategoriesModel) {
        // A landing entry without a URL does nothing.
        if (subCategoriesModel.categoryLandingUrl == null) return
        val bundle = Bundle()
        bundle.putString("applinkUrl", subCategoriesModel.categoryLandingUrl)
        baseActivity.openFragment(
            PageManagerFragment.CUSTOM_WEBVIEW, Animation.UNDEFINED, false, bundle
        )
    }

    private fun getSubCategories(subCategoriesModel: SubCategoriesModel) {
        // The subcategory request needs a fresh forgery token, so the two calls are chained: the
        // token response starts getSubCategoriesWithForgeryToken.
        showLoadingDialog()
        sendRequest(
            { authService.forgeryToken(DEVICE_ID()) },
            { token: Token ->
                getSubCategoriesWithForgeryToken(
                    subCategoriesModel,
                    token
                )
            },
            { errorMessage: ErrorMessage? ->
                dismissLoadingDialog()
                printToastMessage(errorMessage?.message)
            },
            false
        )
    }

    private fun getSubCategoriesWithForgeryToken(
        subCategoriesModel: SubCategoriesModel,
        token: Token
    ) {
        sendRequest(
            {
                categoryService.getSubCategories(
                    subCategoriesModel.id,
                    token.forgeryToken,
                    DEVICE_ID()
                )
            },
            { response: GetSubCategoriesResponse -> prepareSubCategoryAdapter(response, true) },
            { errorMessage: ErrorMessage? ->
                printToastMessage(
                    errorMessage?.message
                )
            }
        )
    }

    private fun setSelectedCategoryNameAndId(index: Int) {
        // The item is read from the level that was tapped, before anything new is pushed.
        val cat = adapterList[adapterList.size - 1].getItem(index)
        if (cat is SubCategoriesModel) {
            selectedCategoryName = cat.name
            selectedCategoryId = cat.id
            val url = cat.bookmarkableUrl
            // With root plus one sub-level (size 2), a tap stores its URL at index 1. At size 6 or
            // more nothing is recorded.
            if (adapterList.size == 2) {
                bookmarkArray.add(1, url)
            } else if (adapterList.size == 3) {
                bookmarkArray.add(2, url)
            } else if (adapterList.size == 4) {
                bookmarkArray.add(3, url)
            } else if (adapterList.size == 5) {
                bookmarkArray.add(4, url)
            }
        } else if (cat is CategoryDTO) {
            selectedCategoryName = cat.categoryName
            val categoryGroupUrl = StringUtils.remove(cat.categoryGroupUrl, "/")
            // If only a root URL is held it is replaced, for example ["a"] becomes ["b"]. With
            // more entries, the new root URL is inserted in front of them.
            if (bookmarkArray.size == 1) bookmarkArray.removeAt(0)
            bookmarkArray.add(0, categoryGroupUrl)
        }
    }

    private fun showCategory(categoryId: Long, categoryName: String) {
        ListingHelper.openListing(baseActivity, categoryId, categoryName)
    }

    private fun hideListviewDivider() {
        binding.categoryList.dividerHeight = 0
    }

    /**
     * Returning false at the root lets the caller handle back; otherwise one level is popped and
     * true is returned.
     */
    override fun onBackPressed(): Boolean {
        if (adapterList == null || adapterList.size <= 1) {
            return false
        } else {
            // Keeps bookmarkArray in step with the popped level.
            removeItemFromBookmarkArray(bookmarkArray.size - 1)
            adapterList.removeAt(adapterList.size - 1)
            binding.categoryList.adapter = adapterList[adapterList.size - 1]
            if (adapterList.size == 1) {
                showListviewDivider()
                // Back at the root, the garage footer is always removed.
                binding.categoryList.removeFooterView(garageBannerView)
            }
            changeTitle()
            setGarageBanner()
            return true
        }
    }

    /**
     * Failures, such as a bad index, are logged instead of propagated.
     */
    private fun removeItemFromBookmarkArray(index: Int) {
        try {
            if (CollectionUtils.isNotEmpty(bookmarkArray)) bookmarkArray.removeAt(index)
        } catch (e: Exception) {
            L.e(e.message)
        }
    }

    private fun getSelectedSubModel(index: Int): SubCategoriesModel {
        return adapterList[adapterList.size - 1].getItem(index) as SubCategoriesModel
    }

    // Builds the second level list from the root category and puts a landing page entry on top when a banner url exists.
    private fun prepareFirstLevelCategoryResponse(index: Int): GetSubCategoriesResponse {
        val response = GetSubCategoriesResponse()
        // The index always refers to the root adapter. Callers only use it while the root is on
        // top or right after the history is cleared.
        val categoryDTO = adapterList[0].getItem(index) as CategoryDTO
        // The cast keeps the DTO's own list, so the landing entry is inserted into it. The
        // isSubCategoryHome check on the first element stops it being added twice when the same
        // root is chosen again.
        val subCategoriesModelList = categoryDTO.categories as ArrayList<SubCategoriesModel>
        // With no banner info the URL is "", which fails the isNotEmpty check below, so no landing
        // entry is added.
        val url = if (categoryDTO.bannerInfoData != null) categoryDTO.bannerInfoData?.url else ""
        if (!categoryDTO.isGiybiModa && subCategoriesModelList.firstOrNull()?.isSubCategoryHome != true && StringUtils.isNotEmpty(
                url
            )
        ) {
            val subCategoryModel = SubCategoriesModel()
            subCategoryModel.isSubCategoryHome = true
            if (categoryDTO.bannerInfoData != null) {
                subCategoryModel.categoryLandingUrl = url
            }
            subCategoryModel.name =
                getString(R.string.SubCategoryHomePage, categoryDTO.categoryName)
            subCategoriesModelList.add(0, subCategoryModel)
        }
        response.subCategories = subCategoriesModelList
        return response
    }

    private fun prepareSubCategoryAdapter(
        response: GetSubCategoriesResponse,
        hasChild: Boolean
    ) {
        val subCategories = response.subCategories
        // A null or empty list pushes nothing, so the user stays on the current level and the
        // title does not change.
        if (CollectionUtils.isNotEmpty(subCategories)) {
            if (hasChild) {
                // The "all" entry reuses the tapped parent's name and id and has no children, so
                // tapping it takes the showCategory path when that id is non-zero.
                val allSubCatModel: SubCategoriesModel = getSubCategoryModelForAll()
                subCategories?.add(0, allSubCatModel)
            }
            setAdapterAndAddToList(SubCategoryAdapter(binding.root.context, subCategories))
            changeTitle()
            setGarageBanner()
        }
    }

    private fun changeTitle() {
        // The back arrow appears only while a level above the root is shown.
        if (adapterList.size > 1) {
            val toolbar: Toolbar? = setupToolbar()
            if (toolbar != null) {
                toolbar.setNavigationIcon(R.drawable.arrow_back)
            }
        } else {
            val toolbar: Toolbar? = setupToolbar()
            if (toolbar != null) {
                toolbar.navigationIcon = null
            }
        }
        // The title is the name recorded when the top adapter was pushed.
        updateTitle("" + adapterCategoryNameMap!![adapterList[adapterList.size - 1]])
    }

    private fun getSubCategoryModelForAll(): SubCategoriesModel {
        val subCategoriesModel = SubCategoriesModel()
        subCategoriesModel.name = selectedCategoryName
        subCategoriesModel.id = selectedCategoryId
        subCategoriesModel.isHasChild = false
        subCategoriesModel.isHasAllTag = true
        return subCategoriesModel
    }

    /**
     * The adapter is shown, pushed and mapped to the current selectedCategoryName in one step, so
     * the stack and the map stay aligned.
     */
    private fun setAdapterAndAddToList(adapter: BaseAdapter) {
        binding.categoryList.adapter = adapter
        adapterList.add(adapter)
        matchAdapterAndSelectedCategory(adapter)
    }

    private fun matchAdapterAndSelectedCategory(adapter: BaseAdapter) {
        adapterCategoryNameMap!![adapter] = selectedCategoryName
    }

    // Keeps only the root adapter.
    private fun clearCategoryAdapterHistory() {
        // The first element, the root adapter, is skipped and every later level is removed through
        // the iterator.
        var isFirst = true
        val iterator = adapterList.iterator()
        while (iterator.hasNext()) {
            iterator.next()
            if (isFirst) isFirst = false else iterator.remove()
        }
    }

    private fun showListviewDivider() {
        binding.categoryList.dividerHeight = 1
    }

    private fun openFragment(
        pageManagerFragment: PageManagerFragment,
        bundle: Bundle?
    ) {
        // preparePageData decides whether the page replaces the current one and which bundle it
        // receives.
        val fragmentData = pageManagerFragment.preparePageData(baseActivity, bundle)
        baseActivity.openFragment(
            pageManagerFragment,
            Animation.UNDEFINED,
            fragmentData.isReplace,
            fragmentData.getbundle()
        )
    }

    private fun checkPushData(intent: Intent) {
        // Short push keys are copied to the PAGE_* extras that controlUrlSchema reads; the coupon
        // and device values are copied only when non-empty.
        if (intent.hasExtra("pt")) {
            val pushData = PushData()
            pushData.pageTag = intent.extras!!.getString("pt")
            pushData.pageData = intent.extras!!.getString("pd")
            pushData.trackingId = intent.extras!!.getString("t")
            pushData.couponSpecId = intent.extras!!.getString("co")
            pushData.deviceId = intent.extras!!.getString("d")
            intent.putExtra(
                "PAGE_TAG",
                pushData.pageTag
            )
            intent.putExtra(
                "PAGE_DATA",
                pushData.pageData
            )
            intent.putExtra(
                "PAGE_TRACKING_ID",
                pushData.trackingId
            )
            if (StringUtils.isNotEmpty(pushData.couponSpecId)) intent.putExtra(
                "PAGE_COUPON_SPEC_ID",
                pushData.couponSpecId
            )
            if (StringUtils.isNotEmpty(pushData.deviceId)) intent.putExtra(
                "PAGE_DEVICE_ID",
                pushData.deviceId
            )
        }
    }

    private fun controlUrlSchema(bookmarkableUrl: String) {
        val uri = Uri.parse(bookmarkableUrl)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Every query parameter becomes a string extra. For example, "?pt=A&pd=5" gives pt=A and
        // pd=5, and checkPushData then sets PAGE_TAG to A.
        for (s in Utils.getQueryParameterNames(uri)) {
            intent.putExtra(s, uri.getQueryParameter(s))
        }
        checkPushData(intent)
        // The target page is chosen from PAGE_TAG, which exists only if the URL carried a pt
        // parameter.
        val pageManagerFragment = PageManagerFragment.fromPushValue(
            intent.extras?.getString("PAGE_TAG")
        )
        openFragment(pageManagerFragment, intent.extras)
    }

    private fun controlRootCategorySelectionFromMainPage() {
        if (ArgumentsHelper.hasArgument(
                arguments,
                "selectedRootCategoryOrder"
            )
        ) {
            // The stored order is used directly as the row index in the root adapter.
            rootCategorySelected(arguments!!.getInt("selectedRootCategoryOrder"))
            // Removed after use so a later resume does not select the same root again.
            arguments!!.remove("selectedRootCategoryOrder")
        }
    }

    private fun setGarageBanner() {
        if (garageBannerView == null) {
            // Requires the fragment to be attached, because context is forced non-null.
            val layoutInflater = context!!.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
            garageBannerView = layoutInflater.inflate(R.layout.my_garage_category_banner, null)
            val title: TextView = garageBannerView!!.findViewById(R.id.garage_banner_title)
            val description: TextView =
                garageBannerView!!.findViewById(R.id.garage_banner_description)
            val favoriText = ClientManager.clientData.garageTitle
            val gozlemleText = ClientManager.clientData.garageDescription
            // Blank client texts leave the layout's default texts in place.
            if (StringUtils.isNotBlank(favoriText)) title.text = favoriText
            if (StringUtils.isNotBlank(gozlemleText)) description.text = gozlemleText
        }
        // The banner is shown only below the root, and only when the top level's recorded name
        // equals this fixed category name.
        if (adapterList.size > 1 && StringUtils.equals(
                adapterCategoryNameMap!![adapterList[adapterList.size - 1]],
                "Otomobil ve Aksesuar"
            )
        ) {
            // The footer count check stops the same banner from being added twice.
            if (binding.categoryList.footerViewsCount == 0) {
                // Passing false makes the footer row non-selectable in the list.
                binding.categoryList.addFooterView(garageBannerView, null, false)
            }
        } else {
            binding.categoryList.removeFooterView(garageBannerView)
        }
    }
}
