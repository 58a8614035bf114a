/*
 * Shows a seller's feedback list under a header that holds the seller's statistics, details and a
 * sort spinner, with a second, sticky copy of the spinner that shows once the header scrolls away.
 * onCreateView reads the seller from the arguments, builds the header and loads page one for the
 * selected sort key. Each sort change builds a new adapter and reloads from page one, while
 * onLoadMoreData adds later pages to the current adapter. Both spinners share one adapter and the
 * selectedSpinnerIndex field, and onDataReceived sets both to that index again. A vote is sent at
 * once if an access token exists; otherwise it is kept in paramMap and waitingPosition and sent by
 * resumeAfterLogin.
 */
package com.priberix.mfandroid.fragment.product;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.priberix.mfandroid.mdomains.dto.common.KeyValuePairDTO;
import com.priberix.mdomains.dto.seller.SellerDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.product.SellerFeedbackAdapter;
import com.priberix.mfandroid.commons.Animation;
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
import com.priberix.mfandroid.model.feedback.SellerFeedbackModel;
import com.priberix.mfandroid.retrofit.service.BaseService;
import com.priberix.mfandroid.util.helper.ReviewFeedbackHelper;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.widget.CustomInfoDialog;
import com.priberix.mfandroid.widget.HelveticaTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Registers itself as the load listener, the login target and the product-selection listener of
 * each adapter it creates.
 */
public class SellerFeedbackFragment extends BaseFragment implements OnLoadDataListener, LoginRequiredFragment, SellerFeedbackAdapter.ProductSelectedListener {

    /**
     * True while the seller tag panel is expanded; reset to false each time the header is filled,
     * so the first tap expands it.
     */
    private boolean isSellerTagOpen;

    @BindView(R.id.sellerFeedbackFragmentFilterLL)
    public LinearLayout stickyFilterLL;
    @BindView(R.id.sellerFeedbackFragmentFilterSP)
    public Spinner stickyFilterSP;
    @BindView(R.id.sellerFeedbackFragmentLV)
    public ListView feedbackLV;
    @BindView(R.id.sellerFeedbackFragmentEmptyTV)
    public HelveticaTextView emptyTV;
    @BindView(R.id.sellerFeedbackFragmentEmptyView)
    public View emptyView;
    /**
     * The filter row inside the list header; each new adapter gets it along with emptyView.
     */
    private View headerFilterView;
    private Spinner headerFilterSP;
    private SellerDTO seller;
    private String sortType;
    private SellerFeedbackAdapter sellerFeedbackAdapter;
    private ArrayAdapter<String> spinnerAdapter;
    /**
     * Index into seller.getSortTypes(), shared by both spinners; it survives sort reloads because
     * only the spinner listener changes it.
     */
    private int selectedSpinnerIndex = 0;
    /**
     * While true, the next onScroll call is skipped; it starts true and onStop sets it again.
     */
    private boolean needToCheckStickyRLVisibility = true;
    /**
     * The last vote request, kept with waitingPosition so resumeAfterLogin can send it after the
     * user logs in.
     */
    private Map<String, Object> paramMap;
    private int waitingPosition;

    /**
     * Page requested on every fresh load; later pages arrive through onLoadMoreData.
     */
    private static final int CURRENT_PAGE = 1;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        feedbackLV.setOnScrollListener(onScrollListener);
        // Hides the sticky filter, since the view is rebuilt with the list at its top.
        stickyFilterLL.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setPageIndex(PageManagerFragment.SELLER_FEEDBACK);
        super.onCreateView(inflater, container, savedInstanceState);
        // The "seller" argument is required: without it seller is null and the next line throws.
        seller = (SellerDTO) getArguments().getSerializable("seller");
        getBaseActivity().getSupportActionBar().setSubtitle(getAppContext().getResources().getString(R.string.ProductReviewFragmentTotalReview, seller.getSellerFeedbackStatistics().getTotalFeedbackCount()));
        // Must run before getSellerFeedback, since the adapter is built with headerFilterView,
        // which is only set here.
        prepareView();
        // The selected sort type is loaded, the first one by default, so the seller must have at
        // least one sort type or get throws.
        getSellerFeedback(seller.getSortTypes().get(selectedSpinnerIndex).getKey());
        return baseView;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Makes the first onScroll call after the fragment returns be ignored again.
        needToCheckStickyRLVisibility = true;
    }

    @Override
    public int getLayoutID() {
        return R.layout.seller_feedback_fragment;
    }

    @Override
    public int getPageTitleForABS() {
        return R.string.product_detail_seller_comments_title;
    }

    @Override
    public PageViewModel getPageViewModel() {
        return new PageViewModel("product-detail-sellerreview", "product-detail-sellerreview", "product");
    }

    /**
     * Left empty, so a load error starts no reload from this fragment.
     */
    @Override
    public void onReloadData(String errorMessage) {

    }

    private void prepareView() {
        prepareFeedbackHeaderView();
    }

    private AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            // Uses up one call, such as the one the list makes when the listener is attached, so
            // the sticky bar stays hidden as onActivityCreated left it.
            if (needToCheckStickyRLVisibility) {
                needToCheckStickyRLVisibility = false;
                return;
            }

            // Hiding the sticky filter while the list is at its first item, showing it otherwise
            if (visibleItemIsFirstItem(firstVisibleItem)) {
                stickyFilterLL.setVisibility(View.GONE);
            } else {
                stickyFilterLL.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }
    };

    /**
     * Position 0 is the header view added in prepareFeedbackHeaderView, so true means the header's
     * own spinner may still be in view.
     */
    private boolean visibleItemIsFirstItem(int firstVisibleItem) {
        return firstVisibleItem == 0;
    }

    private void prepareFeedbackHeaderView() {
        LayoutInflater inflater = (LayoutInflater) getBaseActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams")
        View headerView = inflater.inflate(R.layout.about_seller_layout, null);
        ReviewFeedbackHelper.fillSellerFeedbackStatistics(headerView, seller, getBaseActivity());
        if (seller != null) {
            fillSellerStatistics(seller, headerView);
        }

        headerFilterSP = (Spinner) headerView.findViewById(R.id.aboutSellerFilterSP);
        // Creating spinner adapter only once
        if (spinnerAdapter == null) {
            // Labels come from the sort types' values in list order, so spinner position i matches
            // sortTypes.get(i).getKey().
            spinnerAdapter = new ArrayAdapter<>(getBaseActivity(), R.layout.order_date_spinner_layout, prepareSortList(seller.getSortTypes()));
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }
        // Binds both the header and the sticky spinner to the shared adapter and the current
        // index.
        prepareSpinnersData();
        headerFilterView = headerView.findViewById(R.id.aboutSellerFilterRL);
        headerFilterView.setVisibility(View.VISIBLE);
        // Added here, before getSellerFeedback first sets the list's adapter.
        feedbackLV.addHeaderView(headerView);
    }

    /**
     * Text fields are set only for non-blank values, so a blank field keeps the text its layout
     * gives it.
     */
    private void fillSellerStatistics(SellerDTO seller, final View headerView) {
        HelveticaTextView tagTextView = (HelveticaTextView) headerView.findViewById(R.id.aboutSellerTagTV);
        tagTextView.setVisibility(View.VISIBLE);

        final View sellerTagView = headerView.findViewById(R.id.aboutSellerTag);
        String companyName = seller.getCompanyName();
        String businessName = seller.getBusinessName();
        String registeredTrademark = seller.getRegisteredTrademark();
        String registeredEmail = seller.getRegisteredEmail();
        String taxNumber = seller.getTaxNumber();
        String mersisNo = seller.getMersisNo();

        fillSellerTagFieldIfNotBlank(sellerTagView, R.id.sellerTagContainerCompanyName, companyName);
        fillSellerTagFieldIfNotBlank(sellerTagView, R.id.sellerTagContainerBusinessName, businessName);
        fillSellerTagFieldIfNotBlank(sellerTagView, R.id.sellerTagContainerRegisteredTrademark, registeredTrademark);
        fillSellerTagFieldIfNotBlank(sellerTagView, R.id.sellerTagContainerRegisteredEmail, registeredEmail);
        fillSellerTagFieldIfNotBlank(sellerTagView, R.id.sellerTagContainerTaxNumber, taxNumber);
        fillSellerTagFieldIfNotBlank(sellerTagView, R.id.sellerTagContainerMersisNo, mersisNo);
        isSellerTagOpen = false;

        // Each tap flips isSellerTagOpen and runs the matching expand or collapse animation on the
        // tag panel.
        tagTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSellerTagOpen) {
                    isSellerTagOpen = false;
                    ViewHelper.collapse(sellerTagView);
                } else {
                    isSellerTagOpen = true;
                    ViewHelper.expand(sellerTagView);
                }

            }
        });
        // Unboxed in the check below, so a null count throws; with 0 feedback the header is made
        // not clickable.
        Long totalFeedbackCount = seller
                .getSellerFeedbackStatistics()
                .getTotalFeedbackCount();
        if (totalFeedbackCount == 0) {
            headerView.setClickable(false);
        }
        ReviewFeedbackHelper.fillSellerFeedbackStatistics(headerView, seller, getBaseActivity());
    }

    private void fillSellerTagFieldIfNotBlank(View sellerTagView, int resId, String field) {
        if (StringUtils.isNotBlank(field)) {
            HelveticaTextView textView = (HelveticaTextView) sellerTagView.findViewById(resId);
            textView.setText(field);
        }
    }

    /**
     * Keeps the order of sortTypes; for example, values ["A","B"] give labels at positions 0 and 1
     * whose keys are read back by position on selection.
     */
    private List<String> prepareSortList(List<KeyValuePairDTO> sortTypes) {
        List<String> sortList = new ArrayList<>();
        for (KeyValuePairDTO keyValuePairDTO : sortTypes) {
            sortList.add(keyValuePairDTO.getValue());
        }
        return sortList;
    }

    private void prepareSpinnersData() {
        prepareSpinnerDataOf(headerFilterSP);
        prepareSpinnerDataOf(stickyFilterSP);
    }

    /**
     * Shared by both spinners; the index is set without animation before the listener is attached.
     */
    private void prepareSpinnerDataOf(Spinner headerFilterSP) {
        headerFilterSP.setAdapter(spinnerAdapter);
        headerFilterSP.setSelection(selectedSpinnerIndex, false);
        headerFilterSP.setOnItemSelectedListener(spinnerItemSelectedListener);
    }

    private AdapterView.OnItemSelectedListener spinnerItemSelectedListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // For example, picking position 2 stores 2 and reloads from page one with
            // sortTypes.get(2).getKey() through a new adapter.
            selectedSpinnerIndex = position;
            getSellerFeedback(seller.getSortTypes().get(position).getKey());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    /**
     * Each call replaces the adapter, so the earlier items are dropped; the sort key is stored for
     * onLoadMoreData.
     */
    private void getSellerFeedback(String sortType) {
        this.sortType = sortType;
        VoteClickListener voteClickListener = new VoteClickListener() {
            @Override
            public void onVoted(View view) {
                // The voted view's tag must be a VoteTag; its position, vote and review id make up
                // the request.
                VoteTag voteTag = (VoteTag) view.getTag();
                waitingPosition = voteTag.position;
                // A new map per vote, so only the latest vote waits for login.
                paramMap = new HashMap<>();
                paramMap.put("vote", voteTag.vote);
                paramMap.put("feedbackId", voteTag.reviewId);
                // With no token a dialog is shown: the positive button starts login for
                // SELLER_FEEDBACK, and either button closes the dialog.
                if (StringUtils.isBlank(LoginManager.getAccessToken(getAppContext()))) {
                    String[] buttonStrings = {"Giri\u015f Yap", "Vazge\u00e7"};
                    new CustomInfoDialog(getBaseActivity(), "", "Bu i\u015flemi yapabilmeniz i\u00e7in \u00fcye giri\u015fi gerekmektedir.",
                        buttonStrings, new CustomInfoDialogInterface.CustomDialogButtonActionListener() {
                        @Override
                        public void onCustomDialogButtonClicked(int id, CustomInfoDialog dialog) {
                            if (id == R.id.positive) {
                                forceUserToLogin(SellerFeedbackFragment.this,
                                    LoginRequiredTransaction.Type.SELLER_FEEDBACK);
                            }
                            dialog.dismiss();
                        }
                    }).show();
                } else {
                    BaseService.voteSellerFeedback(getBaseActivity(), paramMap, sellerFeedbackAdapter, waitingPosition);
                }
            }
        };
        // Starts empty; the service fills it through the adapter.
        ArrayList<SellerFeedbackModel> sellerFeedbackModels = new ArrayList<>();
        Long sellerId = seller.getId();
        sellerFeedbackAdapter = new SellerFeedbackAdapter(getBaseActivity(), sellerFeedbackModels, this, emptyView, headerFilterView, sellerId, sortType, voteClickListener);
        sellerFeedbackAdapter.setListener(this);
        showLoadingDialog();
        // The loading dialog is shown first, and the list gets the new adapter right after the
        // request starts.
        BaseService.getSellerFeedback(sellerFeedbackAdapter, sellerId, CURRENT_PAGE, sortType, this);
        feedbackLV.setAdapter(sellerFeedbackAdapter);
    }


    @Override
    public void onLoadMoreData(int currentPage) {
        // Uses the stored sortType so later pages keep the current sort.
        BaseService.getSellerFeedback(sellerFeedbackAdapter, seller.getId(), currentPage, sortType, this);
    }

    @Override
    public void resumeAfterLogin() {
        // Sends the vote stored by the last onVoted with no token; the service updates the item at
        // waitingPosition.
        BaseService.voteSellerFeedback(getBaseActivity(), paramMap, sellerFeedbackAdapter, waitingPosition);
    }

    @Override
    public void forceUserToLogin(BaseFragment fragment, LoginRequiredTransaction.Type type) {
        // The fragment argument is ignored; this fragment is always passed on.
        FlowManager.forceUserToLogin(this, type);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onProductSelected(Bundle bundle) {
        // Opens product detail with the bundle the adapter built for the chosen product.
        getBaseActivity().openFragment(PageManagerFragment.PRODUCT_DETAIL, Animation.UNDEFINED, false, bundle);

    }

    @Override
    public void onDataReceived() {
        // Runs after each load and sets both spinners to the shared index again, so they agree
        // with each other.
        headerFilterSP.setSelection(selectedSpinnerIndex, false);
        stickyFilterSP.setSelection(selectedSpinnerIndex, false);
    }

    /**
     * Implemented anew in each getSellerFeedback call and given to that call's adapter.
     */
    public interface VoteClickListener {
        void onVoted(View view);
    }
}
