/*
 * Shows a product's reviews under a header of rating statistics, with a sort spinner in the header
 * and another in a sticky bar that appears once the header scrolls away. Creating the view
 * inflates the header and requests the statistics. On success the header and both spinners are
 * filled and page 1 of reviews is requested, unless the satisfaction score is zero, in which case
 * the list only shows the empty text. A spinner choice rebuilds the adapter, while later pages
 * reuse it, with this fragment passed to BaseService as the load listener. Voting on a review
 * needs a logged-in user, and the vote parameters are kept so they can be sent after login.
 */
package com.priberix.mfandroid.fragment.product;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.priberix.mfandroid.mdomains.dto.common.KeyValuePairDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.product.ProductReviewAdapter;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface;
import com.priberix.mfandroid.interfaces.LoginRequiredFragment;
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction;
import com.priberix.mfandroid.listener.OnLoadDataListener;
import com.priberix.mfandroid.manager.FlowManager;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.VoteTag;
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.review.ProductReviewResponse;
import com.priberix.mfandroid.model.review.ReviewStatisticsResponse;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.BaseService;
import com.priberix.mfandroid.retrofit.service.ProductService;
import com.priberix.mfandroid.widget.CustomInfoDialog;
import com.priberix.mfandroid.widget.HelveticaTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.client.Response;

public class ProductReviewFragment extends BaseFragment implements
        ProductReviewAdapter.OnReviewItemClickListener, OnLoadDataListener,
        LoginRequiredFragment {

    /**
     * Scale for the rating bars: each star count becomes a whole percentage of the total review
     * count.
     */
    private static final int PROGRESS_RATE = 100;
    private static final int CURRENT_PAGE = 1;

    @BindView(R.id.productReviewFragmentLV)
    public ListView reviewLV;
    @BindView(R.id.productReviewFragmentEmptyTV)
    public HelveticaTextView emptyTV;
    @BindView(R.id.productReviewFragmentFilterLL)
    public LinearLayout stickyFilterLL;
    @BindView(R.id.productReviewFragmentFilterSP)
    public Spinner stickyFilterSP;
    @BindView(R.id.commentEmptyView)
    public View commentEmptyView;
    /**
     * Filter area inside the list header, found in prepareReviewHeaderView and handed to each new
     * adapter; the view binder does not set it.
     */
    public View filterView;

    private ProductReviewAdapter productReviewAdapter;
    private long productId;
    private List<KeyValuePairDTO> sortTypes;
    private VoteTag voteTag;
    /**
     * Vote request body built in onReviewClick and kept, along with voteTag, so resumeAfterLogin
     * can send the same vote after login.
     */
    private HashMap<String, Object> paramMap;

    private View reviewHeaderView;
    private CardView productReviewHeaderMainCV;
    private TextView productReviewHeaderAvgStarTV;
    private RatingBar productReviewHeaderRB;
    private ProgressBar fiveStarProgress;
    private ProgressBar fourStarProgress;
    private ProgressBar threeStarProgress;
    private ProgressBar twoStarProgress;
    private ProgressBar oneStarProgress;
    private TextView fiveStarCountTV;
    private TextView fourStarCountTV;
    private TextView threeStarCountTV;
    private TextView twoStarCountTV;
    private TextView oneStarCountTV;
    private Spinner headerFilterSP;
    /**
     * Shared by both spinners and created only on the first fillHeaderView, from the sort type
     * display values in server order.
     */
    private ArrayAdapter<String> spinnerAdapter;

    private String sortType;

    /**
     * Set at creation and again in onStop, so the first onScroll after the list is shown is
     * ignored and the sticky bar keeps its stored visibility.
     */
    private boolean needToCheckStickyRLVisibility = true;
    /**
     * Last visibility given to the sticky filter bar, reapplied in onActivityCreated; it starts at
     * 0, which is View.VISIBLE.
     */
    private int stickyRLVisibility;
    /**
     * Position of the chosen sort type, kept so both spinners can be set back to it after the
     * adapter is rebuilt or data arrives.
     */
    private int selectedSpinnerIndex = 0;

    private AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // do nothing
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            // This callback is not treated as a user scroll, so it only clears the flag and leaves
            // the bar as it is.
            if (needToCheckStickyRLVisibility) {
                needToCheckStickyRLVisibility = false;
                return;
            }
            // Row 0 is the header with its own spinner, so the sticky bar is hidden while that row
            // is first on screen and shown once it scrolls off.
            if (visibleItemIsFirstItem(firstVisibleItem)) {
                stickyRLVisibility = View.GONE;
                stickyFilterLL.setVisibility(stickyRLVisibility);
            } else {
                stickyRLVisibility = View.VISIBLE;
                stickyFilterLL.setVisibility(stickyRLVisibility);
            }
        }

        private boolean visibleItemIsFirstItem(int firstVisibleItem) {
            return firstVisibleItem == 0;
        }
    };

    private AdapterView.OnItemSelectedListener spinnerItemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            // Both spinners share this listener, so a pick in either reloads from page 1 with the
            // key at the same index in sortTypes, whose order the spinner labels follow.
            selectedSpinnerIndex = position;
            sortType = sortTypes.get(position).getKey();
            getProductReview(sortType);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
            // do nothing
        }
    };

    @Override
    public int getLayoutID() {
        return R.layout.product_review_fragment;
    }

    @Override
    public int getPageTitleForABS() {
        return R.string.ProductReviewFragmentTitle;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The bound views exist by now; the stored sticky bar visibility is reapplied when the
        // view is recreated.
        reviewLV.setOnScrollListener(onScrollListener);
        stickyFilterLL.setVisibility(stickyRLVisibility);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The page index is set before the base onCreateView, which inflates baseView and binds
        // the fields.
        setPageIndex(PageManagerFragment.PRODUCT_REVIEW);
        super.onCreateView(inflater, container, savedInstanceState);
        // The arguments bundle must be present; a missing productId key reads as 0.
        this.productId = getArguments().getLong("productId");
        // The header is inflated before the statistics request so fillView has its views ready
        // when the response arrives.
        prepareView();
        getProductReviewStatistic();
        return baseView;
    }

    @Override
    public PageViewModel getPageViewModel() {
        return new PageViewModel(
                "product-detail-review",
                "product-detail-review",
                "product");
    }

    private void getProductReviewStatistic() {
        // A loading dialog is shown during the request; a failure only shows a toast, leaving the
        // header and list unfilled.
        RestManager.getInstance().getService(ProductService.class).getProductReviewStatistics(this.productId, new RetrofitCallback<ReviewStatisticsResponse>(getBaseActivity()) {
            @Override
            public void onFailure(ErrorResult errorResult) {
                printToastMessage(errorResult.getServerException().getMessage(getAppContext()));
            }

            @Override
            public void onSuccess(ReviewStatisticsResponse reviewStatisticsResponse, Response response) {
                fillView(reviewStatisticsResponse);
            }
        }.showLoadingDialog());
    }

    private void fillView(ReviewStatisticsResponse responseDTO) {
        sortTypes = responseDTO.getSortTypes();
        // The first sort type is the default, so the response must carry at least one sort type.
        sortType = sortTypes.get(0).getKey();
        // A zero satisfaction score is treated as no reviews: the list only gets the empty text
        // view, with no header, spinners or review request.
        if (responseDTO.getSatisfyScore() == 0) {
            reviewLV.setEmptyView(emptyTV);
        } else {
            fillHeaderView(responseDTO);
            getProductReview(sortType);
        }
    }

    private void getProductReview(String sortType) {
        // Every call, on the first fill or on a new sort, starts from a fresh empty adapter, so
        // pages loaded under the earlier sort are dropped.
        ArrayList<ProductReviewResponse> productReviewResponseList = new ArrayList<>();
        this.productReviewAdapter = new ProductReviewAdapter(
                getBaseActivity(),
                productReviewResponseList,
                this,
                commentEmptyView,
                filterView);

        productReviewAdapter.setOnReviewItemClickListener(this);

        resetPaging();
        BaseService.getProductReview(productReviewAdapter, productId,
                1, sortType, this);
        reviewLV.setAdapter(productReviewAdapter);
    }

    private void fillHeaderView(ReviewStatisticsResponse responseDTO) {
        // The subtitle uses the count that includes reviews without text, and the same total is
        // the base for every bar percentage.
        long totalReviewCount = responseDTO.getTotalReviewCountWithNullContent();
        getBaseActivity()
                .getSupportActionBar()
                .setSubtitle(
                        getAppContext().getResources().getString(
                                R.string.ProductReviewFragmentTotalReview,
                                totalReviewCount));
        double satisfyScore = responseDTO.getSatisfyScore();

        productReviewHeaderAvgStarTV
                .setText(getAppContext().getResources().getString(R.string.ProductReviewFragmentAvgStar, satisfyScore));
        // The score appears both as formatted text and as the rating bar value, cast to float.
        productReviewHeaderRB.setRating((float) satisfyScore);

        int fiveStar = responseDTO.getFiveStarCount();
        int fourStar = responseDTO.getFourStarCount();
        int threeStar = responseDTO.getThreeStarCount();
        int twoStar = responseDTO.getTwoStarCount();
        int oneStar = responseDTO.getOneStarCount();

        fiveStarCountTV.setText(String.valueOf(fiveStar));
        fourStarCountTV.setText(String.valueOf(fourStar));
        threeStarCountTV.setText(String.valueOf(threeStar));
        twoStarCountTV.setText(String.valueOf(twoStar));
        oneStarCountTV.setText(String.valueOf(oneStar));

        // Each bar gets its star count as a percent of the total, e.g. 37 five-star reviews out of
        // 120 gives 3700 / 120 = 30, truncated.
        fiveStarProgress
                .setProgress(calculateScorePercentage(fiveStar, totalReviewCount));
        fourStarProgress
                .setProgress(calculateScorePercentage(fourStar, totalReviewCount));
        threeStarProgress.setProgress(calculateScorePercentage(threeStar, totalReviewCount));
        twoStarProgress
                .setProgress(calculateScorePercentage(twoStar, totalReviewCount));
        oneStarProgress
                .setProgress(calculateScorePercentage(oneStar, totalReviewCount));

        // Built once; later calls reuse it with the labels from the first response.
        if (spinnerAdapter == null) {
            spinnerAdapter = new ArrayAdapter<>(getBaseActivity(),
                    R.layout.order_date_spinner_layout, prepareSortList(responseDTO.getSortTypes()));

            spinnerAdapter
                    .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }

        // Must follow the adapter creation above, since both spinners are bound to spinnerAdapter.
        prepareSpinnersData();

        productReviewHeaderMainCV.setVisibility(View.VISIBLE);
        // The header is added to the list only here, after it is filled; getProductReview sets the
        // adapter after this returns.
        reviewLV.addHeaderView(reviewHeaderView);
    }

    /**
     * Integer division truncates, so 2 of 3 reviews gives 200 / 3 = 66; callers reach this only
     * after fillView finds a nonzero satisfaction score.
     */
    private int calculateScorePercentage(int scoreCount, long total) {
        return (int) (scoreCount * PROGRESS_RATE / total);
    }

    private void prepareView() {
        prepareReviewHeaderView();
    }

    private void prepareReviewHeaderView() {
        LayoutInflater layoutInflater = (LayoutInflater) getBaseActivity().getSystemService(
                Activity.LAYOUT_INFLATER_SERVICE
        );
        // Inflated without a parent because it is attached later as a list header.
        reviewHeaderView = layoutInflater.inflate(R.layout.header_product_review, null);
        filterView = reviewHeaderView.findViewById(R.id.filterViewOfHeader);
        productReviewHeaderMainCV = reviewHeaderView.findViewById(R.id.productReviewHeaderMainCV);
        productReviewHeaderAvgStarTV = reviewHeaderView.findViewById(R.id.productReviewHeaderAvgStarTV);
        productReviewHeaderRB = reviewHeaderView.findViewById(R.id.productReviewHeaderRB);
        fiveStarProgress = reviewHeaderView.findViewById(R.id.fiveStarProgress);
        fourStarProgress = reviewHeaderView.findViewById(R.id.fourStarProgress);
        threeStarProgress = reviewHeaderView.findViewById(R.id.threeStarProgress);
        twoStarProgress = reviewHeaderView.findViewById(R.id.twoStarProgress);
        oneStarProgress = reviewHeaderView.findViewById(R.id.oneStarProgress);
        fiveStarCountTV = reviewHeaderView.findViewById(R.id.fiveStarCountTV);
        fourStarCountTV = reviewHeaderView.findViewById(R.id.fourStarCountTV);
        threeStarCountTV = reviewHeaderView.findViewById(R.id.threeStarCountTV);
        twoStarCountTV = reviewHeaderView.findViewById(R.id.twoStarCountTV);
        oneStarCountTV = reviewHeaderView.findViewById(R.id.oneStarCountTV);
        headerFilterSP = reviewHeaderView.findViewById(R.id.productReviewHeaderFilterSP);
    }

    /**
     * Keeps each sort type's display value in the same order, so a spinner position maps back to
     * the key at that index.
     */
    private List<String> prepareSortList(List<KeyValuePairDTO> sortTypes) {
        List<String> sortList = new ArrayList<>();
        for (KeyValuePairDTO sortType : sortTypes) {
            sortList.add(sortType.getValue());
        }
        return sortList;
    }

    private void prepareSpinnerDataOf(Spinner spinner) {
        spinner.setAdapter(spinnerAdapter);
        // The saved index is applied without animation before the listener is attached.
        spinner.setSelection(selectedSpinnerIndex, false);
        spinner.setOnItemSelectedListener(spinnerItemSelectedListener);
    }

    private void prepareSpinnersData() {
        prepareSpinnerDataOf(headerFilterSP);
        prepareSpinnerDataOf(stickyFilterSP);
    }

    @Override
    public void onReviewClick(View v) {
        // The clicked view's tag must be a VoteTag carrying the vote, the review id and the list
        // position.
        voteTag = (VoteTag) v.getTag();
        paramMap = new HashMap<>();
        paramMap.put("vote", voteTag.vote);
        paramMap.put("reviewId", voteTag.reviewId);
        if (LoginManager.userIsLogin(getAppContext())) {
            BaseService.voteProductReview(getBaseActivity(),
                    paramMap, productReviewAdapter, voteTag.position);
        } else {
            // Button labels for the login prompt; only the right button starts login.
            String[] bnlist = {
                    "Giri\u015f Yap",
                    "Vazge\u00e7", };
            CustomInfoDialog mCustomInfoDialog = new CustomInfoDialog(
                    getBaseActivity(),
                    "",
                    "Bu i\u015flemi yapabilmeniz i\u00e7in \u00fcye giri\u015fi gerekmektedir.",
                    bnlist,
                    new CustomInfoDialogInterface.CustomDialogButtonActionListener() {

                        @Override
                        public void onCustomDialogButtonClicked(int tag,
                                                                CustomInfoDialog owner) {
                            // Only the right button leads to login; every button, that one
                            // included, ends by dismissing the dialog.
                            switch (tag) {
                                case R.id.infoDialogRightButton:
                                    forceUserToLogin(
                                            ProductReviewFragment.this,
                                            LoginRequiredTransaction.Type.PRODUCT_REVIEW);
                                    break;
                                default:
                                    break;
                            }
                            owner.dismiss();
                        }
                    });
            mCustomInfoDialog.show();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back presses are reported as not handled by this fragment.
        return false;
    }

    @Override
    public void forceUserToLogin(BaseFragment fragment,
                                 LoginRequiredTransaction.Type type) {
        // The fragment argument is not used; this fragment is always passed to the flow manager.
        FlowManager.forceUserToLogin(this, type);
    }

    @Override
    public void resumeAfterLogin() {
        // Sends the vote stored by the last onReviewClick that found no logged-in user.
        BaseService.voteProductReview(getBaseActivity(), paramMap,
                productReviewAdapter, voteTag.position);
    }

    @Override
    public void onLoadMoreData(int pageNumber) {
        // Later pages keep the current sort and go to the current adapter.
        BaseService.getProductReview(productReviewAdapter, productId,
                pageNumber, sortType, this);
    }

    @Override
    public void onDataReceived() {
        // Reapplies the saved sort index to both spinners, without animation, once data has been
        // received.
        headerFilterSP.setSelection(selectedSpinnerIndex, false);
        stickyFilterSP.setSelection(selectedSpinnerIndex, false);
    }

    @Override
    public void onReloadData(String url) {
        // do nothing
    }

    @Override
    public void onStop() {
        super.onStop();
        // Arms the skip of the first scroll callback for when the list is shown again.
        needToCheckStickyRLVisibility = true;
    }

    /**
     * Each constant holds its own name as its string value.
     */
    public enum SortType {
        HELPFUL("HELPFUL"),
        RECENT("RECENT"),
        FAVORABLE("FAVORABLE"),
        CRITICAL("CRITICAL");
        private final String sortType;

        SortType(String sortType) {
            this.sortType = sortType;
        }

        public String getSortType() {
            return sortType;
        }
    }
}
