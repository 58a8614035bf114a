/*
 * Shows a category landing page: a four-column RecyclerView grid fed by one ConcatAdapter holding
 * a header and category cells, with a child DynamicLandingPageFragment in a frame below. On view
 * creation the grid and toolbar are set up first, then the arguments pick the content: a passed
 * CategoryDTO, a key looked up among fetched parent categories, or a bare dynamic landing page id.
 * Tapping a category cell opens a bottom sheet and sends Athena and Firebase events. Tapping
 * notifications as a guest goes through the login flow, and resumeAfterLogin opens the inbox and
 * forwards the resume to the child page.
 */
package com.priberix.mfandroid.fragment.categories

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.landing.HeaderAdapter
import com.priberix.mfandroid.commons.ABTestingCase
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.CategorySubFragmentBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.dynamiclandingpage.presentation.DynamicLandingPageFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.manager.AdsSearchKeywordManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.isUserGuest
import com.priberix.mfandroid.mdomains.dto.CategoryDTO
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.result.category.SubCategoriesModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.CategoryService
import com.priberix.mfandroid.util.GridLandingSpacingItemDecoration
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.CategoryViewEvent
import com.priberix.mfandroid.util.athena.event.SubCategoryViewEvent
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.FirebaseConfigHelper
import com.priberix.mfandroid.util.viewBinding
import com.google.firebase.analytics.FirebaseAnalytics

class CategoryLandingPageFragment : BaseFragment(), LoginRequiredFragment {

    private val binding by viewBinding(CategorySubFragmentBinding::bind)

    /**
     * Built once per fragment instance; the positional false given to N11RequestDecorator is
     * passed as it stands.
     */
    private var categoryService = RetrofitApi.provideRetrofit(
        httpClient = RetrofitApi.provideHttpClient(
            n11Interceptor = N11Interceptor(
                requestDecorator = N11RequestDecorator(
                    authorizationParamGenerator = AuthorizationParamGeneratorImpl(),
                    false
                )
            )
        ),
    ).create(CategoryService::class.java)

    /**
     * Isolated view types keep the header's and the grid's view type ids apart, so the two wrapped
     * adapters cannot collide.
     */
    private val dynamicAdapter = ConcatAdapter(ConcatAdapter.Config.Builder().setIsolateViewTypes(true).build())

    /**
     * Kept so resumeAfterLogin can forward the resume to the current child page; replaced each
     * time prepareDynamicPage runs.
     */
    var dynamicLandingPageFragment: DynamicLandingPageFragment? = null

    /**
     * When set, this is sent to the child page as ITEM_LIST_NAME in place of the built "cat -
     * <parent>" name.
     */
    private var itemListName: String? = null

    override fun getLayoutID() = R.layout.category_sub_fragment

    override fun getPageTitleForABS() = R.string.CategoryTitle

    override fun getPageViewModel() = PageViewModel("sub-categories", "sub-categories", "sub-categories")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The grid and its adapter are attached before controlArguments adds the header and
        // category adapters, so those adapters land in a live RecyclerView.
        initRecyclerView()
        initSearchBox()
        controlArguments()
        initHomeSearchBarABTest()
    }

    /**
     * Only one content source is used: subCategoryModel wins over subCategoryData, which wins over
     * dynamicLandingPageId. With null arguments nothing is shown. source_view is read first so
     * itemListName is set before any child page is built.
     */
    private fun controlArguments() {
        arguments?.apply {
            if (ArgumentsHelper.hasArgument(this, "source_view")) {
                itemListName = getString("source_view")
            }
            if (ArgumentsHelper.hasArgument(this, "subCategoryModel")) {
                // The hard cast throws if the stored value is not a CategoryDTO.
                val categoryModel = getSerializable("subCategoryModel") as CategoryDTO
                prepareCategories(categoryModel)
            } else if (ArgumentsHelper.hasArgument(this, "subCategoryData")) {
                getString("subCategoryData")?.let {
                    prepareCategoriesWithKey(it)
                }
            } else {
                // Bundle.getLong returns 0 when the key is missing, so this path always builds a
                // child page, even with id 0.
                prepareDynamicPage(getLong("dynamicLandingPageId"))
            }
        }
    }

    private fun initHomeSearchBarABTest() {
        // Reads the remote config value, defaulting to case A, which leaves the toolbar unchanged.
        val homeScreenSearchBarType = FirebaseConfigHelper.getString(
            baseActivity,
            FirebaseConfigHelper.Type.AND_AB_TESTING_HOME_SEARCH_BAR,
            ABTestingCase.A.value
        )
        // A name that is not an ABTestingCase constant falls back to A.
        when (ABTestingCase.fromName(homeScreenSearchBarType)) {
            ABTestingCase.B -> applyHomeSearchBarABTestStyle(R.color.N80)
            ABTestingCase.C -> applyHomeSearchBarABTestStyle(R.color.M50)
            else -> Unit
        }
    }

    /**
     * Paints the search bar background with the given color and tints the back arrow white so it
     * stays visible on it.
     */
    private fun applyHomeSearchBarABTestStyle(@ColorRes homeSearchBarColorRes: Int) {
        binding.toolbarCategoryRootFragment.apply {
            clCategorySearchBar.setBackgroundColor(ContextCompat.getColor(root.context, homeSearchBarColorRes))
            val whiteColor = ContextCompat.getColor(root.context, R.color.white)
            ImageViewCompat.setImageTintList(ivBackButton, ColorStateList.valueOf(whiteColor))
        }
    }

    private fun initRecyclerView() {
        binding.rvCategory.apply {
            layoutManager = GridLayoutManager(context, 4).apply {
                // Category cells take one of the four columns, everything else spans the full row
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // The global position is mapped to the adapter that owns it. Example: position
                    // 0 is the header and spans all 4 columns; position 1 is the first category
                    // and takes 1 column.
                    override fun getSpanSize(position: Int) =
                        if (dynamicAdapter.getWrappedAdapterAndPosition(position).first is CategoryLandingPageAdapter) 1 else 4
                }
            }
            // dynamicAdapter outlives the view, but the decoration belongs to this RecyclerView;
            // the check stops a second spacing decoration being stacked.
            if (itemDecorationCount == 0) addItemDecoration(GridLandingSpacingItemDecoration(context))
            adapter = dynamicAdapter
        }
    }

    private fun initSearchBox() {
        binding.toolbarCategoryRootFragment.apply {
            ivBackButton.setVisible(true)
            ivBackButton.setOnClickListener { baseActivity.finishCurrentFragment() }
            clCategorySearchBar.setOnClickListener {
                baseActivity.openFragment(
                    PageManagerFragment.MAIN_SEARCH_PAGE,
                    Animation.UNDEFINED,
                    false,
                    Bundle().apply {
                        putString("pageType", "homepage")
                    }
                )
            }
            // Shows the advertised keyword as the search hint only when one is stored.
            if (AdsSearchKeywordManager.hasAdsSearchKeyword(baseActivity)) tvSearchBar.text = AdsSearchKeywordManager.getAdsSearchKeyword().keyword
            ivNotifications.setOnClickListener {
                // Guests are sent to log in with the PUSH_INBOX type, which resumeAfterLogin
                // checks to open the inbox afterwards.
                if (isUserGuest(baseActivity)) {
                    forceUserToLogin(this@CategoryLandingPageFragment, LoginRequiredTransaction.Type.PUSH_INBOX)
                } else {
                    openNotifications()
                }
            }
        }
    }

    private fun openNotifications() {
        baseActivity.openFragment(PageManagerFragment.PUSH_INBOX, Animation.UNDEFINED, false, null)
    }

    /**
     * Adapters left from an earlier view are removed, then the header is added at index 0 and the
     * category grid at index 1. This order decides what shows on screen.
     */
    private fun prepareCategories(categoryModel: CategoryDTO) {
        // Each cell tap opens a bottom sheet for that subcategory, titled with the parent name,
        // and logs the tap to Athena and Firebase.
        val adapter = CategoryLandingPageAdapter(categoryModel.categories) { subCategoriesModel ->
            val bottomSheet = CategoryLandingPageBottomSheetFragment.newInstance(
                categoryModel = subCategoriesModel,
                parentCategoryName = categoryModel.categoryName
            )
            bottomSheet.show(baseActivity.supportFragmentManager, bottomSheet.javaClass.name)
            sendAthenaEvent(subCategoriesModel)
            sendFirebaseCategoryClickEvent(
                parentCategoryName = categoryModel.categoryName,
                categoryName = subCategoriesModel.name
            )
        }
        // Clears earlier adapters so a repeated call does not duplicate the header and grid.
        dynamicAdapter.adapters.forEach { dynamicAdapter.removeAdapter(it) }
        updateDynamicAdapter(0, HeaderAdapter(categoryModel.categoryName))
        updateDynamicAdapter(1, adapter)
        // A null dynamicLandingPageId adds no child page; prepareDynamicPage returns early.
        prepareDynamicPage(categoryModel.dynamicLandingPageId, categoryModel.categoryName)
    }

    private fun prepareCategoriesWithKey(key: String) {
        // Only the first parent category whose bookmarkableUrl equals the key is shown. With no
        // match, or on a failed request (the error handler is empty), the page stays blank.
        sendRequest(this, { categoryService.getParentCategories() }, { result ->
            result.categoryModels.firstOrNull { it.bookmarkableUrl == key }?.let {
                prepareCategories(it)
                // The view event for a category opened by key is sent only on this path, with
                // level 0.
                sendHomePageAthenaEvent(it)
            }
        }, { }, false)
    }

    private fun prepareDynamicPage(dynamicLandingPageId: Long?, parentCategory: String? = null) {
        // Without an id no child page is created and dynamicLandingPageFragment keeps its earlier
        // value.
        if (dynamicLandingPageId == null) return
        val fragment = DynamicLandingPageFragment().apply {
            arguments = Bundle().apply {
                putLong("dynamicLandingPageId", dynamicLandingPageId)
                putString("parentCategory", parentCategory)
                putString("promotionName", "categoryPage")
                putString("CREATIVE_SLOT", "catBanner")
                putString("PAGE_TYPE", "Category")
                // Example: with no source_view and parent "Books" this is "cat - Books"; with a
                // null parent the template gives "cat - null".
                putString("ITEM_LIST_NAME", this@CategoryLandingPageFragment.itemListName ?: "cat - $parentCategory")
            }
        }.also { dynamicLandingPageFragment = it }
        // Replaces any child page already in the frame; each call also pushes an entry onto the
        // child back stack.
        childFragmentManager.beginTransaction()
            .replace(binding.flDynamicLandingPage.id, fragment)
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    private fun sendAthenaEvent(categoryModel: SubCategoriesModel) {
        // A subcategory tap is reported at level 1; the parent category view itself is level 0.
        baseActivity.n11Application.athena.sendEvent(
            AthenaEventFactory.generateEvent(
                SubCategoryViewEvent(
                    subCategoryDTO = categoryModel,
                    level = CategoryLevelType.CATEGORY_LEVEL1.name,
                    false
                )
            )
        )
    }

    private fun sendFirebaseCategoryClickEvent(parentCategoryName: String?, categoryName: String?) {
        // bundleOf accepts null values, so a missing parent or category name is still logged under
        // its key.
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            "categoryTreeClick",
            bundleOf("item_category" to parentCategoryName, "item_category2" to categoryName)
        )
    }

    private fun sendHomePageAthenaEvent(categoryModel: CategoryDTO) {
        baseActivity.n11Application.athena.sendEvent(
            AthenaEventFactory.generateEvent(
                CategoryViewEvent(
                    categoryModel = categoryModel,
                    level = CategoryLevelType.CATEGORY_LEVEL0.name,
                    isOpenFromHomePage = true
                )
            )
        )
    }

    /**
     * With a null index the adapter is appended at the end. addAdapter sends the insert notices
     * for all of the adapter's items itself.
     */
    private fun updateDynamicAdapter(indexTo: Int?, adapter: RecyclerView.Adapter<*>) {
        if (indexTo != null) dynamicAdapter.addAdapter(indexTo, adapter)
        else dynamicAdapter.addAdapter(adapter)
    }

    /**
     * The passed fragment is ignored; this fragment is always handed to FlowManager so it gets
     * resumeAfterLogin.
     */
    override fun forceUserToLogin(fragment: BaseFragment?, type: LoginRequiredTransaction.Type?) {
        FlowManager.forceUserToLogin(this, type)
    }

    override fun resumeAfterLogin() {
        // Only the PUSH_INBOX action is resumed here; any other type is logged as an error, while
        // the child page is still resumed.
        if (FlowManager.getSelectedLoginRequiredActionType() == LoginRequiredTransaction.Type.PUSH_INBOX) openNotifications()
        else L.e("need loginRequiredType")
        dynamicLandingPageFragment?.resumeAfterLogin()
    }
}
