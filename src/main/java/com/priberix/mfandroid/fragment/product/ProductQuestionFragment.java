/*
 * Shows the questions asked about one product as a paged list, with a button for asking a new one.
 * onCreateView reads the arguments, labels the button, attaches an adapter over an empty list,
 * shows a loading view and requests page 0. Each response goes to the adapter, and onDataReceived
 * then hides the loading view. The adapter is given this fragment as its OnLoadDataListener, and
 * onLoadMoreData fetches the requested page the same way. The bundle field is filled by
 * askButtonClicked before the login check, so resumeAfterLogin can open the ask-question page with
 * the same arguments once the user signs in.
 */
package com.priberix.mfandroid.fragment.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priberix.mfandroid.mdomains.dto.product.question.ProductQuestionDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.product.ProductQuestionAdapter;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.enums.ProductDetailType;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.interfaces.LoginRequiredFragment;
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction;
import com.priberix.mfandroid.listener.OnLoadDataListener;
import com.priberix.mfandroid.manager.FlowManager;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel;
import com.priberix.mfandroid.nonbir.NApplication;
import com.priberix.mfandroid.mdomains.dto.result.product.QuestionResponse;
import com.priberix.mfandroid.network.NetworkRequestHandlerKt;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.service.ProductService;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.widget.HelveticaButton;

import java.util.ArrayList;

import kotlin.Unit;

public class ProductQuestionFragment extends BaseFragment implements LoginRequiredFragment, OnLoadDataListener {

    @BindView(R.id.questionList)
    public ListView questionList;


    @BindView(R.id.questionEmptyCV)
    public CardView emptyCV;


    @BindView(R.id.llQuestionPagePending)
    public LinearLayout questionPendingViewContainer;

    /**
     * Set in controlArguments from the fragment arguments; productId stays 0, fromSpecialProduct
     * false and detailType null when the matching key is absent.
     */
    private long productId;
    private boolean fromSpecialProduct;
    private ProductDetailType detailType;

    private ProductQuestionAdapter mAdapter;

    /**
     * Rebuilt on every ask click and kept, because resumeAfterLogin reads it after the login flow
     * returns.
     */
    private Bundle bundle;

    @Override
    public int getPageTitleForABS() {
        return R.string.question_title;
    }


    @Override
    public boolean onBackPressed() {
        return false;
    }

    @OnClick(R.id.ask_question_btn)
    public void askButtonClicked() {
        // The bundle is prepared before the login check so that both branches, the direct open and
        // the later resumeAfterLogin, use the same arguments.
        prepareBundleWithProductQuestionParams();
        if (LoginManager.userIsLogin(getAppContext())) {
            getBaseActivity().openFragment(PageManagerFragment.ASK_QUESTION, Animation.UNDEFINED, false, bundle);
        } else {
            forceUserToLogin(this, LoginRequiredTransaction.Type.PRODUCT_QUESTION);
        }
    }

    @Override
    public PageViewModel getPageViewModel() {
        return new PageViewModel("product-detail-questionlist", "product-detail-questionlist", "product");
    }

    @Override
    public int getLayoutID() {
        return R.layout.question_fragment;
    }

    private void controlArguments() {
        if (ArgumentsHelper.hasArgument(getArguments(), "type")) {
            // The string must match a ProductDetailType constant name exactly; otherwise valueOf
            // throws IllegalArgumentException.
            detailType = ProductDetailType.valueOf(getArguments().getString("type"));
        }
        if (ArgumentsHelper.hasArgument(getArguments(), "productId")) {
            productId = getArguments().getLong("productId");
        }
        if (ArgumentsHelper.hasArgument(getArguments(), "isSpecialProduct")) {
            fromSpecialProduct = getArguments().getBoolean("isSpecialProduct");
        }
    }

    private void generateAskQuestionButton() {
        Button askQuestionButton = (HelveticaButton) baseView.findViewById(R.id.ask_question_btn);
        askQuestionButton.setVisibility(View.VISIBLE);
        // The same button gets one of two labels: for example, isSpecialProduct true selects
        // q_a_special_product_title, and false or absent selects ask_question_text.
        CharSequence btnTitle = NApplication.getAppContext().getText(fromSpecialProduct ? R.string.q_a_special_product_title : R.string.ask_question_text);
        askQuestionButton.setText(btnTitle);
    }

    private void generatePendingView() {
        // Clearing first leaves a single pending view, since both onCreateView and
        // prepareQuestionList call this method.
        questionPendingViewContainer.removeAllViews();
        View pendingView = ViewHelper.getPendingView(getBaseActivity());
        questionPendingViewContainer.addView(pendingView);
    }

    private void prepareQuestionList() {
        ArrayList<ProductQuestionDTO> productQuestionlist = new ArrayList<ProductQuestionDTO>();
        // The adapter starts over an empty list and receives this fragment, which implements
        // OnLoadDataListener, together with the detail type read from the arguments.
        mAdapter = new ProductQuestionAdapter(this, productQuestionlist, detailType);
        generatePendingView();
        // Pages start at 0; any later page is requested through onLoadMoreData with the page count
        // it is given.
        getQuestionList(productId, 0);
        questionList.setAdapter(mAdapter);
    }

    private void prepareBundleWithProductQuestionParams() {
        bundle = new Bundle();
        bundle.putString("type", detailType.name());
        bundle.putLong("productId", productId);
    }

    private void prepareView() {
        generateAskQuestionButton();
        prepareQuestionList();
    }

    @Override
    public void forceUserToLogin(BaseFragment baseFragment, LoginRequiredTransaction.Type type) {
        FlowManager.forceUserToLogin(baseFragment, type);
    }

    @Override
    public void resumeAfterLogin() {
        // Opens the ask-question page with the bundle prepared by the askButtonClicked call that
        // started the login.
        getBaseActivity().openFragment(PageManagerFragment.ASK_QUESTION, Animation.UNDEFINED, false, bundle);
    }

    @Override
    public void onDataReceived() {
        // The empty view is attached only after the first response, so the empty card does not
        // show while page 0 is still loading.
        questionPendingViewContainer.setVisibility(View.GONE);
        questionList.setEmptyView(emptyCV);
    }

    @Override
    public void onLoadMoreData(int pageCount) {
        // The loading view is shown again until this page's response reaches onDataReceived.
        questionPendingViewContainer.setVisibility(View.VISIBLE);
        getQuestionList(getProductId(), pageCount);
    }

    /** One page of questions goes to the adapter, then the loading view gives way to the list. */
    private void getQuestionList(long productId, int page) {
        // On error, the toast gets the error's message, or null when no error object arrives. Both
        // callbacks return Unit.INSTANCE because they are Kotlin function types.
        NetworkRequestHandlerKt.<QuestionResponse>sendFragmentRequest(this,
                continuation -> RestManager.getInstance().getService(ProductService.class).getProductQuestionList(productId, page, continuation),
                response -> {
                    mAdapter.notifyAdapter(response);
                    onDataReceived();
                    return Unit.INSTANCE;
                }, error -> {
                    printToastMessage(error == null ? null : error.getMessage());
                    return Unit.INSTANCE;
                }, false);
    }

    @Override
    public void onReloadData(String msg) {

    }

    public long getProductId() {
        return productId;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setPageIndex(PageManagerFragment.PRODUCT_QUESTION);
        super.onCreateView(inflater, container, savedInstanceState);
        generatePendingView();
        // Arguments must be read before prepareView, because the button label and the first
        // request use fromSpecialProduct, productId and detailType.
        controlArguments();
        prepareView();
        return baseView;
    }
}
