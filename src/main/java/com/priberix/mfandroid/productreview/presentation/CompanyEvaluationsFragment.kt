/*
 * Shares its view model with the parent seller page, renders that view model's evaluation list and
 * asks it for further pages when the list is scrolled to its end. Row callbacks either call the
 * view model directly or open sheets and dialogs seeded from its current filter state, and most of
 * these hand the choice back to the view model. LiveData drives the progress bar and single-row
 * refreshes, while the list itself comes from a flow collected while the view is started.
 */
package com.priberix.mfandroid.productreview.presentation

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.FragmentCompanyEvaluationsBinding
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.productreview.presentation.adapter.CompanyEvaluationsAdapter
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.review.MyReviewsSortTypeDialog
import kotlinx.coroutines.launch

/**
 * The evaluations tab of the seller's page: the seller's and the seller's products' reviews, with
 * their sort and filters. It shares the page's view model, which loads and pages the reviews.
 */
class CompanyEvaluationsFragment : Fragment(R.layout.fragment_company_evaluations),
    MyReviewsSortTypeDialog.SortTypeSelectListener {

    private val binding by viewBinding(FragmentCompanyEvaluationsBinding::bind)

    /** The seller's page creates the view model with its factory before it adds its tabs. */
    private val viewModel: AboutSellerViewModel by viewModels({ requireParentFragment() })

    /**
     * Built lazily in onViewCreated because the callbacks reference the parent's view model; NONE
     * mode, since it is only touched on the main thread.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        // The vote callback swaps the clicked view's text for the success text only when that view
        // is a TextView; other views are left as they are.
        CompanyEvaluationsAdapter(
            CompanyEvaluationsAdapterCallbacks(
                onTabChanged = viewModel::onTabSelected,
                voteClickCallback = { view ->
                    (view as? TextView)?.text = getString(R.string.seller_vote_success_text)
                },
                openProductDetail = ::openProductDetail,
                // The pictures are shown in the row itself; the app has no larger viewer for them.
                openReviewPicturesBottomSheet = { _, _ -> },
                openReviewInfoBottomSheet = ::openSellerInfo,
                openReviewPointsBottomSheet = {
                    ReviewPointsBottomSheet.newInstance(
                        viewModel.productScoreReviewCountMap,
                        viewModel.filterState.value.scoreFilter,
                        viewModel::onScoreFilterApplied
                    ).show(childFragmentManager, ReviewPointsBottomSheet::class.java.simpleName)
                },
                openBottomSheet = { sortModel ->
                    MyReviewsSortTypeDialog.newInstance(viewModel.filterState.value.sortType, this, sortModel)
                        .show(childFragmentManager, MyReviewsSortTypeDialog::class.java.simpleName)
                },
                onPhotoFilterClicked = viewModel::onPhotoFilterApplied,
                openSubjectsBottomSheet = {
                    ReviewSubjectsBottomSheet.newInstance(
                        viewModel.productReviewCommentTagMap,
                        viewModel.filterState.value.subjectFilter
                    ) { tag -> viewModel.onSubjectFilterApplied(tag?.name) }
                        .show(childFragmentManager, ReviewSubjectsBottomSheet::class.java.simpleName)
                },
                onAverageShipmentInfoIconClick = ::openSellerInfo,
                onQuestionAnswerTimeInfoIconClick = ::openSellerInfo,
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.reviewList.adapter = adapter
        binding.reviewList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // dy > 0 limits this to downward scrolls, and a null loading value counts as not
            // loading.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The next page is asked for at the end of the list, unless one is on its way.
                if (dy > 0 && !recyclerView.canScrollVertically(1) && viewModel.showHorizontalLoading.value != true) {
                    // Tab index 0 pages the seller's product reviews and any other index pages the
                    // seller's own reviews; for example, reaching the end on tab 1 calls
                    // fetchSellerReview.
                    if (viewModel.selectedTabIndex.value == 0) viewModel.fetchSellerProductReview() else viewModel.fetchSellerReview()
                }
            }
        })
        // A null loading value hides the bar, because only true shows it.
        viewModel.showHorizontalLoading.observe(viewLifecycleOwner) { loading ->
            binding.linearProgressIndicator.isVisible = loading == true
        }
        // Redraws the single row whose position the view model posts, without submitting a new
        // list.
        viewModel.itemPosition.observe(viewLifecycleOwner) { position -> adapter.notifyItemChanged(position) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // submitList diffs each new list against the one on screen; collection stops below
                // STARTED and ends with the view.
                viewModel.evaluationUiList.collect { adapter.submitList(it) }
            }
        }
    }

    override fun onSortTypeSelected(selectedSortType: String, selectedSortTypeText: String?) {
        // Only the sort key is passed on; the display text is ignored.
        viewModel.setSelectedSortType(selectedSortType)
    }

    /**
     * Opens nothing when the host activity is not a BaseActivity; the id goes under the productId
     * key.
     */
    private fun openProductDetail(productId: Long) {
        (activity as? BaseActivity)?.openFragment(
            PageManagerFragment.PRODUCT_DETAIL,
            Animation.UNDEFINED,
            false,
            Bundle().apply { putLong("productId", productId) }
        )
    }

    private fun openSellerInfo() {
        // Nothing opens until the seller info has loaded.
        val info = viewModel.uiState.value ?: return
        // The grade string is parsed as a decimal and truncated, so "4.7" gives 4; a null or
        // non-numeric grade gives 0.
        SellerInfoBottomSheet.newInstance(
            SellerInfoState(
                sellerGrade = info.sellerShopDto.sellerGrade?.toDoubleOrNull()?.toInt() ?: 0,
                sellerGradeDecimal = info.sellerShopDto.sellerGradeDecimal,
                isTopSeller = info.sellerShopDto.isTopSellerBadge
            )
        ).show(childFragmentManager, SellerInfoBottomSheet::class.java.simpleName)
    }
}
