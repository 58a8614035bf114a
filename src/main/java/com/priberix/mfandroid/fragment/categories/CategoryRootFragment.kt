/*
 * Shows the top-level category grid with a search bar and a notification button in the toolbar.
 * When the view is created, the code wires the toolbar, applies a remotely configured search bar
 * style, and then requests the parent categories. The response gets one fixed extra entry, may
 * have its icons swapped by a second remote setting, and is shown in a four-column grid. Each tap
 * opens a deep link or a sub-category page and then logs two analytics events. Tapping
 * notifications as a guest starts a login, and after login resumeAfterLogin opens the inbox.
 */
package com.priberix.mfandroid.fragment.categories

import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.ABTestingCase
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.CategoryFragmentRootBinding
import com.priberix.mfandroid.extension.toSnakeCase
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.manager.AdsSearchKeywordManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.isUserGuest
import com.priberix.mfandroid.mdomains.dto.CategoryDTO
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.CategoryService
import com.priberix.mfandroid.util.CategoryTabItemDecoration
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.CategoryViewEvent
import com.priberix.mfandroid.util.helper.DeepLinkHelper
import com.priberix.mfandroid.util.helper.FirebaseConfigHelper
import com.priberix.mfandroid.util.viewBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import java.util.Locale

/**
 * Opened instead of a server deep link when the appended static entry is tapped.
 */
private const val DEEPLINK_PET11 = "n11mf://n11.com?pt=dlp&pd=10060"

class CategoryRootFragment : BaseFragment(), LoginRequiredFragment {

    /**
     * Built when the fragment instance is constructed, so each instance creates its own HTTP
     * client and service.
     */
    private var categoryService: CategoryService = RetrofitApi.provideRetrofit(
        RetrofitApi.provideHttpClient(
            N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
        )
    ).create(CategoryService::class.java)

    /**
     * Mutates and returns the same list, appending the static entry after every server category so
     * that it always shows last.
     */
    private fun addStaticItems(categoryModels: MutableList<CategoryDTO>): MutableList<CategoryDTO> {
        val staticCategoryModel = CategoryDTO()
        staticCategoryModel.isStaticCategory = true
        staticCategoryModel.categoryName = getString(R.string.categoryPet11)
        // The code is set to the display name as well, so icon-name lookups in
        // checkAndUpdateCategoryIcons use that text.
        staticCategoryModel.categoryCode = getString(R.string.categoryPet11)
        staticCategoryModel.staticCategoryResourceId = R.drawable.ic_pet11
        staticCategoryModel.staticCategoryDeepLinkUrl = DEEPLINK_PET11
        categoryModels.add(staticCategoryModel)

        return categoryModels
    }

    /**
     * The colour is resolved against the toolbar's own context, and the logo is switched to a
     * white-bordered variant so it contrasts with the new background.
     */
    private fun applyHomeSearchBarABTestStyle(@ColorRes homeSearchBarColorRes: Int) {
        binding.toolbarCategoryRootFragment.apply {
            clCategorySearchBar.setBackgroundColor(
                ContextCompat.getColor(
                    root.context,
                    homeSearchBarColorRes
                )
            )
            ivN11LogoLeft.setImageResource(R.drawable.ic_n11_toolbar_logo_white_border)
        }
    }

    /**
     * Overwrites abTestResourceId on every item in place. getIdentifier returns 0 for a name with
     * no matching drawable, so categories without a case-specific icon end up with 0.
     */
    private fun checkAndUpdateCategoryIcons(
        categoryList: List<CategoryDTO>,
        abTestingCase: ABTestingCase
    ) {
        categoryList.forEach { category ->
            category.abTestResourceId =
                getDrawableResourceId(
                    getDrawableNameForABTestingCase(
                        category.categoryCode.orEmpty(),
                        abTestingCase
                    )
                )
        }
    }

    // Builds a drawable name of the form ic_<category_code>_case_<case>
    private fun getDrawableNameForABTestingCase(
        categoryCode: String,
        abTestingCase: ABTestingCase
    ) = StringBuilder().apply {
        append("ic").append("_")
        append(categoryCode.toSnakeCase()).append("_")
        append("case").append("_")
        // The case value is lowercased with the device locale, because resource names must be
        // lowercase.
        append(abTestingCase.value.lowercase(Locale.getDefault()))
    }.toString()

    private fun getDrawableResourceId(drawableName: String) = requireContext().resources
        .getIdentifier(
            drawableName,
            "drawable", requireContext().packageName
        )

    /**
     * Only cases B and C change icons; any other case leaves the list untouched. This must run
     * before the adapter is built in prepareCategories so that the adapter sees the updated ids.
     */
    private fun initCategoryIconsABTest(categoryList: List<CategoryDTO>) {
        when (val abTestingCase = ABTestingCase.valueOf(
            FirebaseConfigHelper.getString(
                baseActivity,
                FirebaseConfigHelper.Type.AND_AB_TESTING_FOOTER_CATEGORY_CLICK,
                ABTestingCase.A.value
            )
        )) {
            ABTestingCase.B, ABTestingCase.C -> {
                checkAndUpdateCategoryIcons(categoryList, abTestingCase)
            }

            else -> return
        }
    }

    private fun initHomeSearchBarABTest() {
        // A remote value that is not an enum constant name falls back to A. A and any other case
        // leave the default toolbar style in place.
        when (ABTestingCase.fromName(
            FirebaseConfigHelper.getString(
                baseActivity,
                FirebaseConfigHelper.Type.AND_AB_TESTING_HOME_SEARCH_BAR,
                ABTestingCase.A.value
            )
        )) {
            ABTestingCase.B -> applyHomeSearchBarABTestStyle(R.color.N80)
            ABTestingCase.C -> applyHomeSearchBarABTestStyle(R.color.M50)

            else -> return
        }
    }

    /**
     * Used from onViewCreated onward and inside click and response callbacks.
     */
    private val binding by viewBinding(CategoryFragmentRootBinding::bind)

    override fun forceUserToLogin(fragment: BaseFragment?, type: LoginRequiredTransaction.Type?) {
        // The fragment argument is ignored; this fragment is always passed, so it is the one whose
        // resumeAfterLogin runs.
        FlowManager.forceUserToLogin(this, type)
    }

    override fun getLayoutID(): Int {
        return R.layout.category_fragment_root
    }

    override fun getPageTitleForABS(): Int {
        return R.string.CategoryTitle
    }

    override fun getPageViewModel(): PageViewModel {
        return PageViewModel("categories", "categories", "categories")
    }

    /**
     * The toolbar is set up before the A/B style is applied, and the category request goes last,
     * because its success callback fills binding.rvCategory.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSearchBox()
        initHomeSearchBarABTest()
        loadCategories()
    }

    private fun loadCategories() {
        // The failure callback does nothing, so on error the grid keeps whatever adapter it
        // already had.
        sendRequest(
            { categoryService.getParentCategories() },
            { response ->
                prepareCategories(addStaticItems(response.categoryModels))
            },
            { },
            false
        )
    }

    /**
     * Only the PUSH_INBOX type, which the notification button sets for guests, resumes an action;
     * any other stored type is just logged.
     */
    override fun resumeAfterLogin() {
        val selectedLoginRequiredActionType = FlowManager.getSelectedLoginRequiredActionType()
        if (selectedLoginRequiredActionType == LoginRequiredTransaction.Type.PUSH_INBOX) {
            openNotifications()
        } else {
            L.e("need loginRequiredType")
        }
    }

    private fun initSearchBox() {
        binding.toolbarCategoryRootFragment.apply {
            clCategorySearchBar.setOnClickListener {
                // Logged with an empty parameter bundle on every tap, before navigation.
                FirebaseAnalytics.getInstance(baseActivity).logEvent(
                    "search_bar_click",
                    ParametersBuilder().bundle
                )
                val bundle = Bundle()
                // Tells the search page which entry point opened it.
                bundle.putString("pageType", "homepage")
                baseActivity.openFragment(
                    PageManagerFragment.MAIN_SEARCH_PAGE,
                    Animation.UNDEFINED,
                    false,
                    bundle
                )
            }
            // A stored ad keyword replaces the search bar's default text; without one the text is
            // left as laid out.
            if (AdsSearchKeywordManager.hasAdsSearchKeyword(baseActivity)) {
                tvSearchBar.text = AdsSearchKeywordManager.getAdsSearchKeyword().keyword
            }
            ivNotifications.setOnClickListener {
                // Guests are sent to login with PUSH_INBOX so the inbox can be opened after login;
                // signed-in users go straight there.
                if (isUserGuest(baseActivity)) {
                    forceUserToLogin(
                        this@CategoryRootFragment,
                        LoginRequiredTransaction.Type.PUSH_INBOX
                    )
                } else {
                    openNotifications()
                }
            }
        }
    }

    private fun openNotifications() {
        baseActivity.openFragment(
            PageManagerFragment.PUSH_INBOX,
            Animation.UNDEFINED,
            false,
            null
        )
    }

    /**
     * Can run again on the same RecyclerView, so the decoration is added only while none exists to
     * avoid doubling the spacing, while the adapter is replaced on every call.
     */
    private fun prepareCategories(categoryList: List<CategoryDTO>) {
        initCategoryIconsABTest(categoryList)
        binding.rvCategory.apply {
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    CategoryTabItemDecoration(
                        CATEGORY_BOX_COLUMN_COUNT,
                        Utils.convertToPx(context, CATEGORY_BOX_COLUMN_MARGIN.toFloat())
                    )
                )
            }
            adapter =
                CategoriesRootAdapter(
                    categoryList,
                    CATEGORY_BOX_COLUMN_COUNT,
                    CATEGORY_BOX_COLUMN_MARGIN
                ) {
                    // A null item is ignored, so no navigation and no events happen for it.
                    it?.let { categoryDTO ->
                        if (categoryDTO.isStaticCategory) {
                            DeepLinkHelper.openPageFromSchemaUrl(
                                baseActivity,
                                categoryDTO.staticCategoryDeepLinkUrl
                            )
                        } else {
                            // A non-empty server deep link wins; otherwise the whole DTO is
                            // serialized into the bundle for the sub-category page.
                            if (categoryDTO.deepLink.isNullOrEmpty().not()) {
                                DeepLinkHelper.openPageFromSchemaUrl(
                                    baseActivity,
                                    categoryDTO.deepLink
                                )
                            } else {
                                val bundle = Bundle()
                                bundle.putSerializable("subCategoryModel", categoryDTO)
                                bundle.putString("categoryName", categoryDTO.categoryName)
                                baseActivity.openFragment(
                                    PageManagerFragment.SUB_CATEGORY,
                                    Animation.UNDEFINED,
                                    false,
                                    bundle
                                )
                            }
                        }
                        // Both events are sent after any of the three navigation branches.
                        sendAthenaEvent(categoryDTO)
                        sendFirebaseCategoryClickEvent(categoryDTO.categoryName)
                    }
                }
        }
    }

    /**
     * Every click here is reported as a level-0 category view.
     */
    private fun sendAthenaEvent(categoryModel: CategoryDTO) {
        baseActivity.n11Application.athena.sendEvent(
            AthenaEventFactory.generateEvent(
                CategoryViewEvent(
                    categoryModel,
                    "CATEGORY_LEVEL0",
                    false
                )
            )
        )
    }

    /**
     * A null category name is still logged, with a null item_category value.
     */
    private fun sendFirebaseCategoryClickEvent(categoryName: String?) {
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            "categoryTreeClick",
            bundleOf("item_category" to categoryName)
        )
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    companion object {
        /**
         * Used for both the item decoration and the adapter so the column count and spacing stay
         * consistent.
         */
        private const val CATEGORY_BOX_COLUMN_COUNT = 4
        private const val CATEGORY_BOX_COLUMN_MARGIN = 15
    }
}
