/*
 * Shows a tabbed pager of category groups loaded from a remote service. When the view is created,
 * it reads an optional starting tab index from the arguments and makes the search field open the
 * main search page. It then requests the categories behind a loading dialog. On success,
 * initCategories builds the pager adapter, links the tabs to it and selects the stored tab; on
 * failure, a toast shows the server message.
 */
package com.priberix.mfandroid.fragment.giybi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.giybi.GiybiSearchCategoriesViewPagerAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.model.giybi.GiybiModaCategoriesResponse
import com.priberix.mfandroid.model.result.ErrorResult
import com.priberix.mfandroid.retrofit.RestManager
import com.priberix.mfandroid.retrofit.RetrofitCallback
import com.priberix.mfandroid.retrofit.service.giybi.SearchCategoriesService
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import retrofit.client.Response
import com.priberix.mfandroid.databinding.FragmentGiybiSearchCategoriesBinding
import com.priberix.mfandroid.util.viewBinding

class GiybiCategoryFragment : BaseFragment() {

    private val binding by viewBinding(FragmentGiybiSearchCategoriesBinding::bind)

  /**
   * Tab index to select once categories arrive; stays 0 when the argument is absent. An index
   * outside the tab count makes getTabAt return null, so no tab is selected.
   */
  private var selectedTabPosition: Int = 0

  private fun controlArguments() {
    arguments?.let { bundle ->
      if (ArgumentsHelper.hasArgument(bundle, "selectedTabPosition")) {
        selectedTabPosition = bundle.getInt("selectedTabPosition")
      }
    }
  }

  private fun openGiybiSearchPage() {
    val bundle = Bundle()
    bundle.putString("pageType", "giybicategorypage")
    // The pageType value tells the search page it was opened from this category page.
    baseActivity.openFragment(PageManagerFragment.MAIN_SEARCH_PAGE, Animation.UNDEFINED, false, bundle)
  }

  fun getCategories() {
    val service = RestManager.getInstance().getService(SearchCategoriesService::class.java)
    // The loading dialog is attached before the request starts; either onFailure or onSuccess then
    // handles the result.
    val callback = object : RetrofitCallback<GiybiModaCategoriesResponse>(baseActivity) {
      override fun onFailure(error: ErrorResult?) {
        // The message may be null when the error carries no server exception.
        printToastMessage(error?.serverException?.getMessage(appContext))
      }

      override fun onSuccess(giybiModaCategoriesResponse: GiybiModaCategoriesResponse, response: Response?) {
        initCategories(giybiModaCategoriesResponse)
      }
    }.showLoadingDialog()
    service.getGiybiModaCategories(callback)
  }

  fun initCategories(giybiCategoriesResponse: GiybiModaCategoriesResponse) {
    // The page is shown and the pager built only when at least one category group came back;
    // otherwise the views are left as they are.
    if (giybiCategoriesResponse.giybiModaCategories != null &&
      !giybiCategoriesResponse.giybiModaCategories.isNullOrEmpty()
    ) {
      binding.searchCategoryPage.setVisible(true)
      binding.vpGiybiSearhCategories.adapter = GiybiSearchCategoriesViewPagerAdapter(
        childFragmentManager, giybiCategoriesResponse.giybiModaCategories!!)
      // This creates one tab per adapter page, so selecting a tab must come after it.
      binding.tlGiybiSearchCategories.setupWithViewPager(binding.vpGiybiSearhCategories)
      binding.tlGiybiSearchCategories.getTabAt(selectedTabPosition)?.select()
    }
  }

  override fun getPageViewModel(): Nothing? = null

  override fun getPageTitleForABS(): Int = R.string.empty

  override fun getLayoutID(): Int = R.layout.fragment_giybi_search_categories

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // The page index is set before the base class builds the view.
    setPageIndex(PageManagerFragment.GIYBI_CATEGORY_PAGE)
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun onResume() {
    super.onResume()
    updateTitle("")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Arguments are read before the request starts, so selectedTabPosition is ready when
    // initCategories runs.
    controlArguments()
    binding.giybiListingSearchTV.setOnClickListener { openGiybiSearchPage() }
    getCategories()
  }

  override fun onBackPressed(): Boolean = false
  override fun onDataReceived() {}
}
