/*
 * Shows a promotion's products in an endlessly paged list beneath a banner image. onCreateView
 * reads the promotion id and banner URL, inflates the layout, shows a loader, sends a Visilabs
 * event and requests page 0 from BaseService, with this fragment as the response listener. Each
 * response arrives in onResponse and goes to showPromotionDetails, which feeds the adapter and
 * hides the loader. The adapter calls onLoadMoreData for later pages and onProductClicked for
 * taps, which opens product detail and reports the click to the analytics data receiver. The host
 * activity must be a BaseActivity.
 */
package com.priberix.mfandroid.fragment.promotions;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.adapter.main.CardViewItemAdapter;
import com.priberix.mfandroid.adapter.product.inventory.PromotionEndlessAdapter;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.interfaces.ListDataReceiver;
import com.priberix.mfandroid.interfaces.ResponseListener;
import com.priberix.mfandroid.listener.OnLoadDataListener;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.analytics.CommerceImpressionNameModel;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.model.push.CampaignData;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.result.homePage.PromotionDetailResponse;
import com.priberix.mfandroid.retrofit.service.BaseService;
import com.priberix.mfandroid.util.helper.AnalyticsEnhancedEcommerceHelper;
import com.priberix.mfandroid.util.helper.AnalyticsHelper;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.util.image.PicassoN11;
import com.priberix.mfandroid.visilabs.VisilabsHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class PromotionEndlessTabFragment extends Fragment
    implements CardViewItemAdapter.Callbacks, ResponseListener, OnLoadDataListener {

  /**
   * Set in onAttach, before onCreateView uses it for resources, requests and the adapter.
   */
  private BaseActivity activity;
  private String pageFrom;
  private long promotionId;
  private String bannerImageUrl;
  private PromotionEndlessAdapter adapter;
  private ListView listView;
  private LinearLayout loadingLayout;
  private View rootView;
  /**
   * Built at the end of setupList. openProductDetail reports each click through it.
   */
  private ListDataReceiver dataReceiver;

  private void openProductDetail(ProductDTO productDTO, int position) {
    // subChannel is the promotion_page string followed by the id; for example, id 42 gives that
    // string with "42" appended.
    Bundle bundle = new Bundle(3);
    bundle.putLong("productId", productDTO.getId());
    bundle.putString("pageFrom", pageFrom);

    bundle.putString(
        "subChannel", activity.getResources()
            .getString(R.string.promotion_page) + String.valueOf(promotionId));

    ((BaseActivity) getActivity()).openFragment(PageManagerFragment.PRODUCT_DETAIL, Animation.UNDEFINED, false, bundle);
    // The click is reported after the detail screen has been opened.
    dataReceiver.productClicked(productDTO, position);
  }

  private void readArguments() {
    // A missing id reads as 0, and a missing banner URL reads as null.
    promotionId = getArguments().getLong("promotionId");
    bannerImageUrl = getArguments().getString("specialBannerImageUrl");
  }

  private void findViews() {
    listView = (ListView) rootView.findViewById(R.id.listView);
    loadingLayout = (LinearLayout) rootView.findViewById(R.id.loadingLayout);
  }

  private void sendVisilabsEvent() {
    HashMap<String, String> parameters = new HashMap<>();
    parameters.put("OM.promotionId", String.valueOf(promotionId));

    // cid is sent only when the arguments contain it.
    if (ArgumentsHelper.hasArgument(getArguments(), "cid")) {
      parameters.put("cid", getArguments().getString("cid"));
    }

    if (ArgumentsHelper.hasArgument(getArguments(), "PAGE_CAMPAIGN")) {
      CampaignData campaignData = (CampaignData) getArguments().getSerializable("PAGE_CAMPAIGN");
      VisilabsHelper.addCampaignParams(parameters, campaignData);
      // Removed after use, so when the view is created again the event is sent without the
      // campaign parameters.
      ArgumentsHelper.removeArgument(getArguments(), "PAGE_CAMPAIGN");
    }

    VisilabsHelper.trackWithDefaults("android_promosyon", parameters);
  }

  private void setupList() {
    // Starts with an empty list. This fragment serves as both the load-more listener and the click
    // callbacks.
    adapter = new PromotionEndlessAdapter(activity, new ArrayList<>(), this);
    adapter.setCallbacks(this);
    // Requests the first page, number 0. Later pages are requested through onLoadMoreData.
    BaseService.getPromotionDetail(activity, promotionId, 0, this);
    listView.setAdapter(adapter);
    addBannerHeader();
    setupAnalytics();
  }

  private void addBannerHeader() {
    LinearLayout headerLayout =
        (LinearLayout) View.inflate(getActivity(), R.layout.promotion_header_banner, null);
    ImageView imageView = (ImageView) ButterKnife.findById(headerLayout, R.id.imageView);

    PicassoN11.with(getActivity())
        .load(bannerImageUrl)
        .placeholder(R.drawable.list_place_holder)
        .into(imageView);

    listView.addHeaderView(headerLayout);
  }

  private void setupAnalytics() {
    AnalyticsHelper.getInstance().pageView(activity, getPageViewModel());
    // For example, promotion 42 gives the list name "promotion-detail-42", paired with the page
    // name from getPageViewModel.
    String promotionListName = "promotion-detail-" + promotionId;
    CommerceImpressionNameModel impressionNameModel =
        new CommerceImpressionNameModel(promotionListName, getPageViewModel().getPageName());
    dataReceiver =
        AnalyticsEnhancedEcommerceHelper.createListDataReceiver(activity, adapter, impressionNameModel);
  }

  public PageViewModel getPageViewModel() {
    return new PageViewModel("promotion-detail", "promotion-detail", "other");
  }

  private void showLoadingView() {
    // Clearing first means a repeated call shows a single loading view instead of stacking them.
    loadingLayout.removeAllViews();
    View loadingView = ViewHelper.createLoadingView(getActivity());
    loadingLayout.addView(loadingView);
  }

  /**
   * requestedPage comes from the adapter and is passed through unchanged, alongside the same
   * promotion id.
   */
  @Override public void onLoadMoreData(int requestedPage) {
    BaseService.getPromotionDetail(activity, promotionId, requestedPage, this);
    // The loader is shown after the request is sent and is hidden in showPromotionDetails or
    // onError.
    loadingLayout.setVisibility(View.VISIBLE);
  }

  @Override public void onProductClicked(ProductDTO productDTO, int position) {
    openProductDetail(productDTO, position);
  }

  // This screen repeats no request.
  @Override public void onReloadData(String reloadingUrl) {
  }

  /**
   * The adapter is updated before the loader is hidden, so the new rows and the hidden loader
   * appear together.
   */
  public void showPromotionDetails(PromotionDetailResponse response) {
    adapter.notifyAdapter(response);
    loadingLayout.setVisibility(View.GONE);
  }

  /**
   * An error only hides the loader. No message is shown, and the list keeps what it already had.
   */
  @Override public void onError(ErrorResult errorResult) {
    loadingLayout.setVisibility(View.GONE);
  }

  @Override public void onAlert(String alertMessage) {
  }

  @Override public void onResponse(Object value) {
    // Assumes every response delivered here is a PromotionDetailResponse; any other type fails the
    // cast.
    showPromotionDetails((PromotionDetailResponse) value);
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A host that is not a BaseActivity fails here, when the fragment attaches, rather than later
    // in use.
    try {
      this.activity = (BaseActivity) activity;
    } catch (final ClassCastException e) {
      throw new ClassCastException(activity.toString()
          + " must implement OnHeadlineSelectedListener");
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    // The order matters: rootView must exist before findViews, readArguments must set promotionId
    // before tracking and setupList, and findViews must run before showLoadingView.
    rootView = inflater.inflate(getLayoutResId(), container, false);
    pageFrom = activity.getResources().getString(R.string.product_list);

    readArguments();
    findViews();
    showLoadingView();
    sendVisilabsEvent();
    setupList();

    return rootView;
  }

  /**
   * Public, so a subclass can supply another layout, provided it has the same listView and
   * loadingLayout ids.
   */
  public int getLayoutResId() {
    return R.layout.fragment_promotion_details;
  }
}
