/*
 * Shows the sub-categories of one category in a bottom sheet and routes a tap on one of them to
 * the right screen. newInstance stores the category and its parent's name in the arguments,
 * onCreate reads them back, and bindScreen sets the title and starts two chained requests: a
 * forgery token from the auth service, then the sub-category list sent with that token. The result
 * becomes the list adapter. A tapped item opens a product listing, a page resolved from its
 * bookmarkable URL, or a web view, and the sheet then closes.
 */
package com.priberix.mfandroid.fragment.categories

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.SubCategoryBottomSheetBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.manager.ForcedInfrastructure
import com.priberix.mfandroid.manager.ListingHelper
import com.priberix.mfandroid.manager.PageManagerFragment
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
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.SubCategoryViewEvent
import com.google.firebase.analytics.FirebaseAnalytics
import org.apache.commons.lang.StringUtils

class CategoryLandingPageBottomSheetFragment :
    BaseBottomSheetFragment<SubCategoryBottomSheetBinding>(SubCategoryBottomSheetBinding::inflate) {

    /**
     * The category whose children are listed; while null, bindScreen sets no title and sends no
     * request.
     */
    private var categoryModel: SubCategoriesModel? = null
    private var parentCategoryName: String? = null

    /**
     * Each service gets its own Retrofit instance and HTTP client, built once per fragment
     * instance.
     */
    private val categoryService =
        RetrofitApi.provideRetrofit(
            httpClient = RetrofitApi.provideHttpClient(
                n11Interceptor = N11Interceptor(
                    requestDecorator = N11RequestDecorator(authorizationParamGenerator = AuthorizationParamGeneratorImpl(), false)
                )
            )
        )
            .create(CategoryService::class.java)
    private val authService = RetrofitApi.provideRetrofit(
        httpClient = RetrofitApi.provideHttpClient(
            n11Interceptor = N11Interceptor(
                requestDecorator = N11RequestDecorator(authorizationParamGenerator = AuthorizationParamGeneratorImpl(), false)
            )
        )
    ).create(AuthService::class.java)

    // Copies push payload extras into the page extras read by PageManagerFragment
    private fun checkPushData(intent: Intent) {
        // Only intents carrying a "pt" extra are rewritten; any other intent is left unchanged.
        if (intent.hasExtra("pt")) {
            val pd = PushData()
            intent.extras?.let { bundle ->
                pd.pageTag = bundle.getString("pt")
                pd.pageData = bundle.getString("pd")
                pd.trackingId = bundle.getString("t")
                pd.couponSpecId = bundle.getString("co")
                pd.deviceId = bundle.getString("d")
            }
            // Tag, data and tracking id are copied even when null, while coupon and device id are
            // added only when non-empty, so readers of those two keys can rely on a value being
            // present.
            intent.putExtra("PAGE_TAG", pd.pageTag)
            intent.putExtra("PAGE_DATA", pd.pageData)
            intent.putExtra("PAGE_TRACKING_ID", pd.trackingId)
            if (!pd.couponSpecId.isNullOrEmpty()) {
                intent.putExtra("PAGE_COUPON_SPEC_ID", pd.couponSpecId)
            }
            if (!pd.deviceId.isNullOrEmpty()) {
                intent.putExtra("PAGE_DEVICE_ID", pd.deviceId)
            }
        }
    }

    /**
     * Builds an intent whose extras are the URL's query parameters, so for example "?pt=A&pd=B"
     * yields extras pt=A and pd=B. checkPushData then copies these to PAGE_TAG and PAGE_DATA, and
     * PAGE_TAG selects the PageManagerFragment to open.
     */
    private fun controlUrlSchema(stringUrl: String) {
        val uri = Uri.parse(stringUrl)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        Utils.getQueryParameterNames(uri).forEach {
            intent.putExtra(it, uri.getQueryParameter(it))
        }
        checkPushData(intent)
        // Intent.extras stays null when the URL has no query parameters, and in that case nothing
        // is opened.
        intent.extras?.let {
            val pageManagerFragment =
                PageManagerFragment.fromPushValue(it.getString("PAGE_TAG"))!!
            openFragment(pageManagerFragment, it)
        }
    }

    /**
     * The token comes first because the sub-category request needs its forgeryToken. The loading
     * dialog is shown here by hand, which is why the shared spinner is turned off. A failed token
     * request only hides the dialog.
     */
    private fun getSubCategories(categoryModel: SubCategoriesModel) {
        (activity as? BaseActivity)?.showLoadingDialog()
        sendRequest(
            request = { authService.forgeryToken(DEVICE_ID()) },
            onSuccess = { response ->
                getSubCategoriesWithForgeryToken(
                    selectedCategory = categoryModel,
                    token = response
                )
            },
            onError = { (activity as? BaseActivity)?.dismissLoadingDialog() },
            isSpinnerVisible = false
        )
    }

    private fun getSubCategoriesWithForgeryToken(
        selectedCategory: SubCategoriesModel,
        token: Token?
    ) {
        // A null token is sent as a null forgeryToken rather than stopping the request.
        sendRequest(
            request = { categoryService.getSubCategories(selectedCategory.id, token?.forgeryToken, DEVICE_ID()) },
            onSuccess = { prepareSubCategories(it) }
        )
    }

    private fun hasBookmarkUrl(categoryModel: SubCategoriesModel): Boolean {
        return StringUtils.isNotBlank(categoryModel.bookmarkableUrl)
    }

    /**
     * An id of 0 marks an entry that is not a real category, so it is routed by URL instead.
     */
    private fun isCategoryValid(categoryModel: SubCategoriesModel): Boolean =
        categoryModel.id != 0L

    private fun openFragment(pageManagerFragment: PageManagerFragment, bundle: Bundle) {
        // preparePageData turns the URL-derived extras into the bundle and the replace-or-add
        // choice for the target page.
        val pageData = pageManagerFragment.preparePageData(requireContext(), bundle)
        (requireActivity() as BaseActivity).openFragment(
            pageManagerFragment,
            Animation.UNDEFINED,
            pageData.isReplace,
            pageData.getbundle()
        )
    }

    private fun openWebViewPage(subCategoriesModel: SubCategoriesModel){
        // Returns without opening anything when there is no landing URL, though the sheet is still
        // dismissed by the caller.
        val landingPageUrl = subCategoriesModel.categoryLandingUrl ?: return
        val bundle = Bundle()
        bundle.putString("applinkUrl", landingPageUrl)
        (requireActivity() as BaseActivity).openFragment(PageManagerFragment.CUSTOM_WEBVIEW, Animation.UNDEFINED, false, bundle)
    }

    private fun prepareSubCategories(response: GetSubCategoriesResponse?) {
        // A null response or null list sets the adapter to null, which leaves the list empty.
        binding.rvCategory.adapter = response?.subCategories?.let { subCategories ->
            CategoryLandingPageBottomSheetAdapter(
                subCategories
            ) {  selectedCategory ->

                when {
                    // The order matters: a nonzero id wins even when a bookmarkable URL is also
                    // set, and an item that matches no branch just closes the sheet.
                    isCategoryValid(selectedCategory) -> {
                        showCategory(selectedCategory.id, selectedCategory.name)
                        // The three analytics levels are the parent's name, this sheet's own
                        // category as the second level, and the tapped item as the third.
                        sendFirebaseCategoryClickEvent(
                            parentCategoryName = parentCategoryName,
                            secondLevelCategoryName = categoryModel?.name,
                            categoryName = selectedCategory.name
                        )
                        sendAthenaEvent(selectedCategory)
                    }
                    hasBookmarkUrl(selectedCategory) -> {
                        controlUrlSchema(selectedCategory.bookmarkableUrl)
                    }
                    selectedCategory.isSubCategoryHome() -> {
                        openWebViewPage(selectedCategory)
                    }
                }
                // Runs after every branch, including when no branch matched.
                dismiss()
            }
        }
    }

    /**
     * The parameter shadows the field, so the event describes the tapped sub-category, not this
     * sheet's category.
     */
    private fun sendAthenaEvent(categoryModel: SubCategoriesModel) {
        (requireActivity() as BaseActivity).n11Application.athena.sendEvent(
            AthenaEventFactory.generateEvent(
                SubCategoryViewEvent(
                    categoryModel,
                    "CATEGORY_LEVEL2",
                    false
                )
            )
        )
    }

    private fun sendFirebaseCategoryClickEvent(
        parentCategoryName: String?,
        secondLevelCategoryName: String?,
        categoryName: String?
    ) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        // Null names are stored as null values in the bundle rather than left out.
        firebaseAnalytics.logEvent("categoryTreeClick", bundleOf(
            "item_category" to parentCategoryName,
            "item_category2" to secondLevelCategoryName,
            "item_category3" to categoryName,
        ))
    }

    private fun showCategory(categoryId: Long, categoryName: String) {
        ListingHelper.openListing(requireActivity() as BaseActivity, categoryId, categoryName, ForcedInfrastructure.N11)
    }

    /**
     * Relies on categoryModel having been read from the arguments in onCreate.
     */
    override fun bindScreen() {
        categoryModel?.let {
            binding.tvCategoryTitle.text = it.name
            getSubCategories(it)
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {

            // From API 33 the typed getSerializable is used. Older versions cast with as?, so a
            // value of the wrong type becomes null instead of throwing.
            categoryModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                        CATEGORY_MODEL,
                        SubCategoriesModel::class.java
                    ) }
            else it.getSerializable(CATEGORY_MODEL) as? SubCategoriesModel

            // May be null; it is passed on as-is to the analytics event.
            parentCategoryName = it.getString(PARENT_CATEGORY_NAME)
        }
    }

    companion object {

        private const val CATEGORY_MODEL = "category_model"
        private const val PARENT_CATEGORY_NAME = "parent_category_name"

        /**
         * A null categoryModel is accepted and stored, which gives a sheet with no title and no
         * list.
         */
        @JvmStatic
        fun newInstance(categoryModel: SubCategoriesModel?, parentCategoryName: String?) =
            CategoryLandingPageBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(CATEGORY_MODEL, categoryModel)
                    putString(PARENT_CATEGORY_NAME, parentCategoryName)
                }
            }
    }
}
