/*
 * Shows a product listing for a keyword, category, seller, microsite or saved vehicle, and lets
 * the user page, sort and filter it. onCreateView turns the fragment arguments into one shared
 * SearchRequest, adds the list headers and starts search(). search() either replays a reply passed
 * in the arguments or sends a request, and each reply is stored in the response field and then
 * routed into a full reload, an appended page or a filter panel update. The filter and sort
 * panels, suggestion chips, the special delivery switch and the garage views all change the same
 * SearchRequest and run another search. attributeCount, fromFilter and the panel flags carry state
 * between those requests and the shared fade-out animation. Along the way page views, impressions
 * and clicks go to analytics and recommendation helpers, and watch list changes first ask for
 * login when no access token is held.
 */
package com.priberix.mfandroid.fragment.search;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;

import com.priberix.mdomains.dto.ad.AdImpressionDto;
import com.priberix.mdomains.dto.ad.ImpressionDto;
import com.priberix.mdomains.dto.ad.ListingAdHarvesterDto;
import com.priberix.mfandroid.mdomains.dto.ad.UnifiedListingAdHarvesterDto;
import com.priberix.mdomains.dto.ad.datadto.ListingAdDataDto;
import com.priberix.mdomains.dto.harvester.HarvesterAnalyticsDTO;
import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO;
import com.priberix.mfandroid.mdomains.dto.membership.partfinder.VehicleDTO;
import com.priberix.mdomains.dto.paging.PagingModel;
import com.priberix.mdomains.dto.product.GoogleAnalyticsBreadcrumbDTO;
import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mdomains.dto.product.ProductListingItemDTO;
import com.priberix.mdomains.dto.recommendation.RecommendationResultDTO;
import com.priberix.mdomains.dto.search.AttributeSearchItemDTO;
import com.priberix.mdomains.dto.search.SearchKeywordAutoCompleteDTO;
import com.priberix.mfandroid.mdomains.dto.search.ValueSearchItemDTO;
import com.priberix.mdomains.dto.seller.SellerDTO;
import com.priberix.mdomains.enums.SortingTypeMA;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.common.EmptyListRecommendationAdapter;
import com.priberix.mfandroid.adapter.product.ProductViewAdapter;
import com.priberix.mfandroid.adapter.search.CommonSearchAdapter;
import com.priberix.mfandroid.adapter.search.SearchAdapter;
import com.priberix.mfandroid.adapter.search.SearchKeywordBannerAdapter;
import com.priberix.mfandroid.commons.ListViewType;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.fragment.mypage.MyGarageSearchInfoView;
import com.priberix.mfandroid.fragment.mypage.MyGarageSearchView;
import com.priberix.mfandroid.interfaces.LoginRequiredFragment;
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction;
import com.priberix.mfandroid.listener.ListProductActionListener;
import com.priberix.mfandroid.listener.OnFragmentResultListener;
import com.priberix.mfandroid.listener.OnLoadDataListener;
import com.priberix.mfandroid.listener.ProductItemClickListener;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.manager.EnhancedCommerceImpressionListDataReceiver;
import com.priberix.mfandroid.manager.FlowManager;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.manager.TooltipType;
import com.priberix.mfandroid.model.FilterCategoryData;
import com.priberix.mfandroid.mdomains.dto.BaseResponse;
import com.priberix.mfandroid.mdomains.dto.GetVehicleInfoIdResponse;
import com.priberix.mfandroid.model.ProductWithSponsor;
import com.priberix.mfandroid.model.SearchContentsModel;
import com.priberix.mfandroid.model.SearchKeywordBannerDto;
import com.priberix.mfandroid.model.SearchModel;
import com.priberix.mfandroid.model.SearchResponseModel;
import com.priberix.mfandroid.model.SellerShopInfoResponse;
import com.priberix.mfandroid.model.analytics.CommerceImpressionNameModel;
import com.priberix.mfandroid.model.analytics.CommerceImpressionNames;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.model.event.UpdateSelectedAddressEvent;
import com.priberix.mfandroid.model.filter.FilterStateModel;
import com.priberix.mfandroid.mdomains.dto.garage.AddVehicleModel;
import com.priberix.mfandroid.mdomains.dto.garage.GarageResponseModel;
import com.priberix.mfandroid.model.request.SearchRequest;
import com.priberix.mfandroid.network.NetworkRequestHandlerKt;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.mdomains.dto.result.SuccessResponse;
import com.priberix.mfandroid.mdomains.dto.result.Token;
import com.priberix.mfandroid.model.result.homePage.ShowAllRecommendationResponse;
import com.priberix.mfandroid.push.PushHelper;
import com.priberix.mfandroid.recommendation.CriteoHelper;
import com.priberix.mfandroid.recommendation.RecommendationManager;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.AuthService;
import com.priberix.mfandroid.retrofit.service.WatchListService;
import com.priberix.mfandroid.retrofit.service.GarageService;
import com.priberix.mfandroid.retrofit.service.SearchService;
import com.priberix.mfandroid.retrofit.service.SellerService;
import com.priberix.mfandroid.util.L;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.athena.AthenaEventFactory;
import com.priberix.mfandroid.util.athena.event.NoHitRecommendation;
import com.priberix.mfandroid.util.athena.event.Search;
import com.priberix.mfandroid.util.athena.event.SearchSuggestFilter;
import com.priberix.mfandroid.util.data.Installation;
import com.priberix.mfandroid.util.helper.AdWordsHelper;
import com.priberix.mfandroid.util.helper.AnalyticsEnhancedEcommerceHelper;
import com.priberix.mfandroid.util.helper.AnalyticsHelper;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.util.helper.BusHelper;
import com.priberix.mfandroid.util.helper.DeepLinkHelper;
import com.priberix.mfandroid.util.helper.FacebookEventHelper;
import com.priberix.mfandroid.util.helper.NewAnalyticsEnhancedEcommerceHelper;
import com.priberix.mfandroid.util.helper.ProductHelper;
import com.priberix.mfandroid.util.helper.RecommendationHelper;
import com.priberix.mfandroid.util.helper.RecommendationHelperNew;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.util.image.PicassoN11;
import com.priberix.mfandroid.util.json.GsonBuilder;
import com.priberix.mfandroid.view.CategoryView;
import com.priberix.mfandroid.view.FilterView;
import com.priberix.mfandroid.view.ProductPointView;
import com.priberix.mfandroid.view.SortView;
import com.priberix.mfandroid.view.TooltipManager;
import com.priberix.mfandroid.view.search.SearchEmptyView;
import com.priberix.mfandroid.view.search.SuggestedSearchResultView;
import com.priberix.mfandroid.view.search.TopSearchedWordsView;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.dt.athena.data.model.AthenaEvent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.otto.Subscribe;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import kotlin.Unit;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;

import retrofit.client.Response;

/**
 * The implemented interfaces let the list adapter report paging, product taps and watch list
 * actions back here, let a finished login resume the stored watch list action through
 * resumeAfterLogin, and let the special delivery address page return its Boolean result to
 * onResult.
 */
public class SearchFragment extends BaseFragment implements OnLoadDataListener, ListProductActionListener,
    LoginRequiredFragment, OnFragmentResultListener<Boolean> {

    /**
     * Used three ways: as the argument key that carries a category name with a keyword search, as
     * the tag that marks the category page in the filter stack, and as the event name sent when a
     * listing has no keyword.
     */
    private static final String CATEGORY_TAG_KEY = "category";
    /**
     * Sent as the microsite type on microsite requests and appended to analytics screen,
     * impression and type names, so a microsite category listing with group url shoes is named
     * category-listing-shoes-market11.
     */
    private static final String TYPE_MARKET = "market11";

    @BindView(R.id.sortContainer)
    public FrameLayout sortContainer;
    @BindView(R.id.filterContainer)
    public FrameLayout filterContainer;
    @BindView(R.id.searchFragmentMainRL)
    public RelativeLayout mainRL;
    @BindView(R.id.searchList)
    public ListView searchList;
    @BindView(2131299805)
    public ListView recommendationSearchList;
    @BindView(R.id.listPageRecommendationHeader)
    public LinearLayout listPageRecommendationHeader;
    @BindView(R.id.llSearchPagePending)
    public LinearLayout searchPendingViewContainer;
    @BindView(R.id.tv_search_fragment_sort)
    public HelveticaTextView sortBtn;
    @BindView(R.id.tv_search_fragment_filter)
    public HelveticaTextView filterBtn;
    @BindView(R.id.tv_search_fragment_product_count_text)
    public TextView tvProductCountText;
    @BindView(R.id.rv_search_fragment_filter_count_container)
    public RelativeLayout rlFilterCountContainer;
    @BindView(R.id.tv_search_fragment_filter_count)
    public HelveticaTextView tvFilterCount;
    @BindView(R.id.suggestedProductListing)
    public SuggestedSearchResultView suggestedSearchResultView;
    @BindView(R.id.topSearchList)
    public TopSearchedWordsView topSearchedWordsView;
    @BindView(R.id.cv_search_fragment_empty_view)
    public CardView cvEmptyContainer;
    @BindView(R.id.tv_search_fragment_empty_title)
    public HelveticaTextView tvEmptyViewTitle;
    @BindView(R.id.tv_search_fragment_empty_desc)
    public HelveticaTextView tvEmptyViewDesc;
    @BindView(R.id.searchEmptyView)
    public SearchEmptyView searchEmptyView;
    @BindView(R.id.rl_search_fragment_filter_container)
    public RelativeLayout rlFilterContainer;
    /**
     * First looked up in the fragment layout by prepareView, then replaced by the switch inside
     * the localisation header. search() reads its checked state before every request, so it must
     * be set by then.
     */
    public CheckBox specialDeliverySwitch;
    private CommonSearchAdapter adapter;
    private SearchRequest searchRequest;
    private String categoryName;
    /**
     * True after a filter or a suggestion chip produced the reply. It keeps the filter bar and
     * filter views in place and picks notFoundFilter on an empty reply. reloadSearchList and
     * reloadSearchData clear it.
     */
    private boolean fromFilter;
    public String selectedVehicleName;
    private ImageView allProductsSearchSellerImageIV;
    private HelveticaTextView allProductsSearchSellerNameTV;
    private ImageView allProductsSearchOfficialSellerBadgeIV;
    private ProgressBar allProductsSearchPB;
    private HelveticaTextView allProductsSearchProgressTV;
    private ImageView allProductsSearchFastShippingIV;
    private ImageView allProductsSearchTopSellerIV;
    private LinearLayout allProductsSearchProgressBarLL;
    private HelveticaTextView allProductsSearchNoGradeTV;
    private LinearLayout noResultHeaderLayout;
    private LinearLayout sellerSearchHeader;
    private LinearLayout searchKeywordBannerHeader;
    private LinearLayout searchLocalisationHeader;
    private LinearLayout searchSuggestionAttributesHeader;
    private boolean isSellerSearch;
    private boolean microSiteSearch;
    /**
     * Loaded once in prepareView with fill-after, so views keep their end position; bottomDown
     * slides a panel in and bottomUp slides it out.
     */
    private Animation slideLeftAnim;
    private Animation slideLeftOutAnim;
    private Animation bottomUp;
    private Animation bottomDown;
    private boolean isFilteredResult;
    private boolean isAttributeUpdate;
    private Animation fadeIn;
    /**
     * Index of the chosen sort row, kept here so a rebuilt SortView and the filter panel both
     * reopen on the same row.
     */
    private int selectedSortingPosition;
    /**
     * Set by closeSortView(true) so the fade-out listener opens the filter once the sort panel has
     * gone; openSort does the same in the other direction for closeFilterView.
     */
    private boolean openFilter;
    private boolean openSort;
    /**
     * The latest reply. The tooltip, the empty views, suggestion rebuilding and click tracking
     * read this field rather than a parameter, so each success path stores the reply before
     * calling them.
     */
    private SearchResponseModel response;
    private List<FilterCategoryData> filterCategoryDataList;
    private FilterView filterView;
    private SortView sortView;
    /**
     * Views stacked inside filterContainer, with the page now shown on top. Back presses pop it,
     * and the filter closes when it empties.
     */
    private Stack<View> filterStack;
    private CategoryView categoryView;
    /**
     * Id of the vehicle last picked in the garage views, 0 until one is picked.
     */
    public Long vehicleInfoID = 0L;
    /**
     * True while a panel fade-out runs; notAllow uses it to ignore sort and filter taps until the
     * panel has been removed.
     */
    private boolean animProgess = false;
    private boolean isSameDayDelivery = false;
    private ProductPointView productPointView;
    /**
     * View type of the list, ONE_VIEW until the filter panel picks another; reloadSearchData
     * applies it when it builds the next adapter.
     */
    private ListViewType selectedViewAppereance = ListViewType.ONE_VIEW;
    private MyGarageSearchView myGarageSearchView;
    private MyGarageSearchInfoView myGarageSearchInfoView;
    private long firstCategoryId;
    private boolean isFromMyGarageList = false;
    /**
     * isGetSubCategories and isAttributeUpdate are set by getSubCategories and
     * updateAttributeFilter and cleared in onDataReceived, so a filter-only reply without products
     * does not show the empty card.
     */
    private boolean isGetSubCategories;
    /**
     * When true, reloadSearchData resets the filter views even for a reply that came from the
     * filter.
     */
    public boolean isVehicleSelected = false;
    public boolean isCheckboxClosed = false;
    /**
     * Item the user tried to watch or unwatch without a token; resumeAfterLogin replays the action
     * on it.
     */
    private ProductListingItemDTO productToUseAfterLogin;
    private VehicleDTO selectedVehicleDTO;
    private SearchKeywordAutoCompleteDTO selectedSuggestedCategory;
    private ValueSearchItemDTO selectedSuggestedAttribute;
    private String selectedCategoryGroupUrl;

    /**
     * True when the last reply came from a suggestion chip; openFilterView then preselects the
     * suggested category.
     */
    private boolean isSuggestedSelection;
    private boolean isSpecialDeliveryChecked;

    /**
     * Cleared just before the code itself changes the switch, so the next change callback only
     * sets it back instead of starting a search and changing the filter count.
     */
    private boolean canListenSpecialDeliverySwitch = true;


    /**
     * Holds the filter rows and prices shared with the filter panel; suggestion chips rebuild its
     * rows and set its prices.
     */
    private FilterStateModel filterStateModel = new FilterStateModel();
    private boolean mIsAppearanceSelectedFromFilter = false;
    private boolean isCbtSellerSearch = false;
    /**
     * True when the arguments carried a ready reply; search() uses that reply once and clears this
     * flag.
     */
    private boolean useArgumentResponse = false;
    /**
     * Keywords shown on the zero result view. The recommendation fallback shows the empty card
     * only while this list is empty.
     */
    private ArrayList topWordsList = null;
    /**
     * Last title shown; onFragmentResumed restores it when no new search is needed.
     */
    private String title = "";

    @Override
    public int getLayoutID() {
        return R.layout.search_fragment;
    }

    @Override
    public int getPageTitleForABS() {
        return R.string.empty;
    }

    /**
     * Inflates a new seller header on each call and caches its child views for setSellerBadge;
     * only initSellerProductsSearchBadge calls it.
     */
    private void bindViews() {
        sellerSearchHeader = (LinearLayout) View.inflate(getActivity(), R.layout.seller_page_seller_products_search_badge, null);
        allProductsSearchProgressBarLL = sellerSearchHeader.findViewById(R.id.allProductsSearchProgressBarLL);
        allProductsSearchNoGradeTV = sellerSearchHeader.findViewById(R.id.allProductsSearchNoGradeTV);
        allProductsSearchSellerImageIV = sellerSearchHeader.findViewById(R.id.allProductsSearchSellerImageIV);
        allProductsSearchSellerNameTV = sellerSearchHeader.findViewById(R.id.allProductsSearchSellerNameTV);
        allProductsSearchOfficialSellerBadgeIV = sellerSearchHeader.findViewById(R.id.allProductsSearchOfficialSellerBadgeIV);
        allProductsSearchPB = sellerSearchHeader.findViewById(R.id.allProductsSearchPB);
        allProductsSearchProgressTV = sellerSearchHeader.findViewById(R.id.allProductsSearchPercentTV);
        allProductsSearchFastShippingIV = sellerSearchHeader.findViewById(R.id.allProductsSearchFastShippingIV);
        allProductsSearchTopSellerIV = sellerSearchHeader.findViewById(R.id.allProductsSearchTopSellerIV);
    }

    /**
     * Routes one garage picker value to the matching row. Only TYPE uses subTitle, which must then
     * be non-null because toString is called on it; other container types leave the view
     * unchanged.
     */
    public void setGarageInfoView(String value, Object subTitle, MyGarageSearchView.ContainerType type) {
        switch (type) {
            case TYPE:
                myGarageSearchView.setVehicleTypeText(value, subTitle.toString());
                break;
            case YEAR:
                myGarageSearchView.setVehicleYearText(value);
                break;
            case BRAND:
                myGarageSearchView.setVehicleBrandText(value);
                break;
            case MODEL:
                myGarageSearchView.setVehicleModelText(value);
                break;
        }
    }

    /**
     * Closes the sort panel and reruns the current request from the first page as a full reload.
     * setSortingType only stores the sorting, so a sort choice reaches the server through this or
     * another search call.
     */
    public void applyFilter() {
        closeSortView(false);
        executeSearchTask(new SearchModel(false, true, 1, true), false);
    }

    /**
     * Copies every value of the filter panel into the shared request and reloads from the first
     * page. clearFilter is passed as true, so the panel closes when either the reply or the
     * failure arrives.
     */
    public void applyFilter(long categoryId, String categoryGroupUrl, List<String> attributeList, String hscp,
                            boolean freeShipping, String minPrice, String maxPrice, boolean campaign, int ratingValue,
                            int sellerGrade, long vehicleInfoId, boolean onlySpecialDelivery, int attributeCount) {

        // The count drives the badge on the filter button and the filtered flag; the switch and
        // the suggestion chips later add to it or subtract from it.
        this.attributeCount = attributeCount;
        updateFilterAttributeCount(attributeCount);
        setFilteredResult(attributeCount != 0);

        // A microsite keeps its category in a separate request field, and getSelectedCategoryId
        // reads whichever field applies.
        if (microSiteSearch) {
            searchRequest.setMicroSiteCategoryId(categoryId);
        } else {
            searchRequest.setCategoryId(categoryId);
        }

        // Changing the switch here would fire its listener and start a second search, so the
        // listener is told to skip this one change.
        if (specialDeliverySwitch.isChecked() != onlySpecialDelivery) {
            canListenSpecialDeliverySwitch = false;
            specialDeliverySwitch.setChecked(onlySpecialDelivery);
        }

        searchRequest.setOnlySpecialDelivery(onlySpecialDelivery);
        searchRequest.setFreeShipping(freeShipping);
        searchRequest.setMinPrice(minPrice);
        searchRequest.setMaxPrice(maxPrice);
        searchRequest.setWithProduct(true);
        searchRequest.setAttributes(attributeList);
        searchRequest.setCamp(campaign);
        searchRequest.setHscp(hscp);
        searchRequest.setSellerGrade(sellerGrade);
        searchRequest.setRatingValue(ratingValue);
        searchRequest.setVehicleInfoID(vehicleInfoId);
        // Marks the reply as filtered: reloadSearchData then keeps the filter views, and an empty
        // reply keeps the filter bar visible.
        fromFilter = true;
        selectedCategoryGroupUrl = categoryGroupUrl;
        executeSearchTask(new SearchModel(false, true, 1, true), true);
    }

    /**
     * Stores the chosen sort and its row index and updates the button label; the choice is sent to
     * analytics, but no search runs here.
     */
    public void setSortingType(SortingTypeMA sortingType, int selectedPosition) {
        selectedSortingPosition = selectedPosition;
        searchRequest.setSortingType(sortingType);
        feedAnalyticsAfterSortChange(sortingType.getValue());
        sortBtn.setText(sortingType.getValue());
    }

    private void feedAnalyticsAfterSortChange(String value) {
        AnalyticsHelper.sendEventToAnalytics(getBaseActivity(), "SearchAction", "UpdatingRanking", value);
    }

    private void feedAnalyticsAfterViewUpdate(String value) {
        AnalyticsHelper.sendEventToAnalytics(getBaseActivity(), "SearchAction", "UpdatingView", value);
    }

    /**
     * Returns true when no filter beyond the starting point is set. A category counts as a filter
     * only when no categoryName came with it: categoryId 12 with an empty name and nothing else
     * set returns false, while the same id with a name returns true. Attributes, free shipping,
     * either price bound, a rating or a seller grade each make it false.
     */
    private boolean isFilterClear(long categoryId, List<String> attributes, boolean isFreeCargo,
                                  String minPrice, String maxPrice, int rate, int sellerGrade) {
        return !((categoryId > 0 && StringUtils.isEmpty(categoryName))
                || !attributes.isEmpty() || isFreeCargo || StringUtils.isNotEmpty(minPrice)
                || StringUtils.isNotEmpty(maxPrice)
                || rate != 0
                || sellerGrade != 0);
    }

    /**
     * Checks the shared request; feedAnalyticsData fires a search event only when this is true.
     */
    private boolean isFilterEmpty() {
        return isFilterClear(searchRequest.getCategoryId(), searchRequest.getAttributes(),
                searchRequest.isFreeShipping(), searchRequest.getMinPrice(), searchRequest.getMaxPrice(),
                searchRequest.getRatingValue(),
                searchRequest.getSellerGrade());
    }

    private boolean isFromFilter() {
        return fromFilter;
    }

    /**
     * Sends a page view, enriched with the breadcrumb when the reply has one, then a search event
     * for plain keyword searches: with results it carries the keyword, without results it also
     * carries a NoResult label.
     */
    private void feedAnalyticsData(SearchResponseModel response, String enteredKeyword) {
        // The analytics helper reads the other copy of the page view, which has the same fields.
        PageViewModel genericPageViewModel = GsonBuilder.sameJson(getPageViewModel(), PageViewModel.class);
        List<GoogleAnalyticsBreadcrumbDTO> googleAnalyticsBreadcrumbs = response.getGoogleAnalyticsBreadcrumb();

        PageViewModel pageViewModel = CollectionUtils.isNotEmpty(googleAnalyticsBreadcrumbs)
                ? Utils.getGoogleBreadCrumb(genericPageViewModel, googleAnalyticsBreadcrumbs) : genericPageViewModel;

        AnalyticsHelper.getInstance().pageView(getBaseActivity(), pageViewModel);

        // Filtered requests, and category or seller listings without a keyword, send no search
        // event.
        boolean shouldFireSearchEvent = isFilterEmpty() && StringUtils.isNotEmpty(enteredKeyword);
        if (shouldFireSearchEvent) {
            if (!response.getProductListingItems().isEmpty()) {
                AnalyticsHelper.sendEventToAnalytics(getBaseActivity(), "search", enteredKeyword);
            } else {
                AnalyticsHelper.sendEventToAnalytics(getBaseActivity(), "search", enteredKeyword, "NoResult");
            }
        }
    }

    /**
     * Builds the screen name from the search kind and the microsite flag. A category search with
     * group url shoes on a microsite gives category-listing-shoes-market11; a plain keyword search
     * outside a microsite gives search-result.
     */
    private String getAnalyticsScreenName() {
        boolean isCategorySearch = isCategorySearch();
        StringBuilder screenName = new StringBuilder();
        if (isCategorySearch) {
            screenName.append("category-listing");
            screenName.append("-");
            screenName.append(selectedCategoryGroupUrl);
        } else {
            screenName.append("search-result");
        }

        String resultType = checkResultType();
        if (StringUtils.isNotEmpty(resultType)) {
            screenName.append("-");
            screenName.append(resultType);
        }

        return screenName.toString();
    }

    /**
     * The prefix is the microsite type plus a dash when set. A selected category wins; otherwise
     * the sellerId and then the categoryId argument decide. A microsite listing with a category
     * gives market11-category-listing, and a keyword search opened with a sellerId argument and no
     * category gives seller-search-result.
     */
    private String getAnalyticsImpressionName() {
        String resultType = checkResultType();
        StringBuilder impressionName = new StringBuilder(resultType);
        if (impressionName.length() > 0) {
            impressionName.append("-");
        }
        if (getSelectedCategoryId() > 0L) {
            impressionName.append("category-listing");
            return impressionName.toString();
        }
        if (ArgumentsHelper.hasArgument(getArguments(), "sellerId")) {
            impressionName.append("seller-search-result");
        } else if (ArgumentsHelper.hasArgument(getArguments(), "categoryId")) {
            impressionName.append("category-listing");
        } else {
            impressionName.append("search-result");
        }

        return impressionName.toString();
    }

    private String checkResultType() {
        return isMicroSiteSearch() ? TYPE_MARKET : StringUtils.EMPTY;
    }

    /**
     * Reads whichever category field the search kind uses; resetSearchRequest sets both to -1, and
     * callers treat 0 or less as no category.
     */
    private long getSelectedCategoryId() {
        return microSiteSearch ? searchRequest.getMicroSiteCategoryId() : searchRequest.getCategoryId();
    }

    /**
     * Runs only for a seller search that is not a cbt seller search. The localisation header is
     * taken off and shrunk, and the seller header is built, filled and added after the headers
     * before it. getArguments() must be non-null here.
     */
    private void initSellerProductsSearchBadge() {
        isSellerSearch = getArguments().getBoolean("isSellerSearch");

        if (!isSellerSearch || isCbtSellerSearch) {
            return;
        }

        if (searchLocalisationHeader != null) {
            searchList.removeHeaderView(searchLocalisationHeader);
            setHeaderVisibility(searchLocalisationHeader, false);
        }

        bindViews();
        setSellerBadge();
        searchList.addHeaderView(sellerSearchHeader);
    }

    /**
     * Each init method removes the header it added before, then inflates a new one hidden and adds
     * it, so a repeated call keeps a single copy of each header in the list.
     */
    private void initKeywordBannerViews() {
        if (searchKeywordBannerHeader != null) {
            searchList.removeHeaderView(searchKeywordBannerHeader);
        }

        searchKeywordBannerHeader = (LinearLayout) View.inflate(getActivity(),
            R.layout.search_keyword_banner_header_view, null);
        setHeaderVisibility(searchKeywordBannerHeader, false);
        searchList.addHeaderView(searchKeywordBannerHeader);
    }

    /**
     * Builds the address header with its switch, which replaces the switch found by prepareView.
     * Tapping the address row opens the special delivery address page, whose Boolean result comes
     * back through onResult.
     */
    private void initSpecialDeliveryViews() {
        if (searchLocalisationHeader != null) {
            searchList.removeHeaderView(searchLocalisationHeader);
        }

        searchLocalisationHeader = (LinearLayout) View.inflate(getActivity(), R.layout.search_localisation_header_view, null);
        specialDeliverySwitch = searchLocalisationHeader.findViewById(R.id.searchFragmentSelectAddressFilterSwitch);
        RelativeLayout addressSelectionLayout = searchLocalisationHeader.findViewById(R.id.searchFragmentSelectAddressRL);
        addressSelectionLayout.setVisibility(View.VISIBLE);

        setHeaderVisibility(searchLocalisationHeader, false);

        addressSelectionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getBaseActivity().openFragmentForResult(PageManagerFragment.SPECIAL_DELIVERY_ADDRESS,
                        com.priberix.mfandroid.commons.Animation.OPEN_FROM_BOTTOM, null, SearchFragment.this);
            }
        });

        // Carries the earlier switch state over to the new header without triggering a search.
        if (specialDeliverySwitch.isChecked() != isSpecialDeliveryChecked) {
            canListenSpecialDeliverySwitch = false;
            specialDeliverySwitch.setChecked(isSpecialDeliveryChecked);
        }

        searchList.addHeaderView(searchLocalisationHeader);
    }

    private void initNoResultHeader() {
        if (noResultHeaderLayout != null) {
            searchList.removeHeaderView(noResultHeaderLayout);
        }

        noResultHeaderLayout = (LinearLayout) View.inflate(getActivity(), R.layout.search_no_result_header_layout, null);
        setHeaderVisibility(noResultHeaderLayout, false);
        searchList.addHeaderView(noResultHeaderLayout);
    }

    private void initSuggestionAttributesView() {
        if (searchSuggestionAttributesHeader != null) {
            searchList.removeHeaderView(searchSuggestionAttributesHeader);
        }

        searchSuggestionAttributesHeader = (LinearLayout) View.inflate(getActivity(), R.layout.search_suggestion_attributes_view, null);
        setHeaderVisibility(searchSuggestionAttributesHeader, false);
        searchList.addHeaderView(searchSuggestionAttributesHeader);
    }

    /**
     * Hides the filter bar only for an unfiltered product search with zero items. A keyword with
     * no hits hides it, but a filter that narrows the list to zero items keeps it, so the user can
     * change the filter.
     */
    private void setFilterViewVisibility(int isProductEmpty, boolean withProduct) {
        if (isProductEmpty == 0 && !isFromFilter() && withProduct) {
            rlFilterContainer.setVisibility(View.GONE);
        } else {
            rlFilterContainer.setVisibility(View.VISIBLE);
        }
    }

    private void setHeaderVisibility(LinearLayout view, boolean visible) {
        if (null == view) {
            return;
        }

        // A hidden header keeps its place in the list with a height of one pixel
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            visible ?
                ViewGroup.LayoutParams.WRAP_CONTENT :
                1);
        view.setLayoutParams(params);
    }

    /**
     * The start margin is given in dp and converted, the end margin is fixed at 4 dp; suggestion
     * chips pass 8 for the first chip and 4 for the rest.
     */
    private void setLayoutMargin(LinearLayout view, int start) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(Utils.convertToPx(getAppContext(), start), 0, Utils.convertToPx(getAppContext(), 4), 0);
        view.setLayoutParams(params);
    }

    /**
     * A null keyword is logged as the text null by String.valueOf; any exception is dropped, so
     * logging does not stop the handling of the reply.
     */
    private void logSearchQueryToFirebase() {
        try {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.SEARCH_TERM, String.valueOf(searchRequest.getKeyword()));
            FirebaseAnalytics.getInstance(getBaseActivity()).logEvent(FirebaseAnalytics.Event.VIEW_SEARCH_RESULTS, params);
        } catch (Exception ignored) {

        }

    }

    /**
     * Handles a reply taken from the arguments the way the network success path does, but without
     * the page type redirect, the zero result view, sendSearchEventToAthena or closing the filter.
     * The reply is already in the response field, so helpers that read the field see it.
     */
    private void executeFromGiybi(SearchModel searchModel, SearchResponseModel response) {
        RecommendationManager.getInstance()
            .feedRecommendationEngine(RecommendationHelper.prepareRecEngineViewEvent(response.getHarvesterAnalytics()));

        // Page-level tracking runs once for a new search, not for later pages or filter replies.
        if (searchModel.isFirst()) {
            if (!isCategorySearch()) {
                sendAnalyticsDataAtFirstLoaded(response);
            }
            prepareAdWordsData(searchRequest.getKeyword(), response);
            prepareCriteoData();
            showTooltipIfAvailable();
            logSearchQueryToFirebase();
        }

        // Only a product search outside a microsite falls back to recommendations on an empty
        // list; microsite replies go on to the normal update.
        if (CollectionUtils.isEmpty(response.getProductListingItems()) && !isMicroSiteSearch() &&
            searchRequest.isWithProduct()) {

            getEmptySearchRecommendation(RestManager.getInstance().getService(SellerService.class),
                LoginManager.getAccessToken(getAppContext()), response);
        } else {
            // The address header is only filled when the reply enables it; a missing address
            // passes nulls, which hides the switch section.
            if (response.isLocalizationPhase2ConfigOpen()) {
                BuyerAddressDTO buyerAddressDTO = ClientManager.getInstance().getClientData().getSelectedAddress();
                setSpecialDeliveryData(buyerAddressDTO != null ? buyerAddressDTO.getCityName() : null,
                    buyerAddressDTO != null ? buyerAddressDTO.getDistrictName() : null);
            }

            if (recommendationSearchList.getVisibility() == View.VISIBLE) {
                hideRecommendationLayout();
            }

            if (cvEmptyContainer.getVisibility() == View.VISIBLE) {
                cvEmptyContainer.setVisibility(View.GONE);
                searchList.setVisibility(View.VISIBLE);
            }

            // A spelled query means the server searched a corrected form, which the no-result
            // header shows; without one a typoNotFound page view is sent instead.
            if (StringUtils.isNotBlank(response.getSpelledQuery())) {
                setNoResultHeader(searchRequest.getKeyword(), response.getSpelledQuery());
            } else {
                AnalyticsHelper.getInstance()
                    .pageView(getBaseActivity(), new PageViewModel("SearchResult", "typoNotFound", "other"), null);
            }

            String enteredKeyword = searchRequest.getKeyword();
            isSuggestedSelection = searchModel.isFromSuggestedAttributes();

            // Three reply kinds: a reset rebuilds the adapter, the filter, the keyword banner and
            // the suggestions; a product page without reset is appended to the list; anything else
            // only refreshes the filter panel.
            if (searchModel.isReset()) {
                sendAdBiddingImpressionEvent(response);
                reloadSearchData(response, true);
                updateFilter(response, searchModel.getFilterType(), searchModel.isFromSuggestedAttributes());
                if (StringUtils.isNotEmpty(enteredKeyword)) {
                    FacebookEventHelper.logSearchResult(getBaseActivity(), toListingItems(response.getProductListingItems()), enteredKeyword);
                }

                if (response.getSearchKeywordBannerDto() != null &&
                    CollectionUtils.isNotEmpty(response.getSearchKeywordBannerDto().getContents())) {
                    showKeywordBannerViews(response.getSearchKeywordBannerHarvesterImpression(), response.getSearchKeywordBannerDto());
                }

                handleSuggestedAttributes(response);
            } else if (searchModel.isWithProduct()) {
                updateSearchData(response);
                updateSearchResultInfo(response, enteredKeyword);
            } else {
                updateFilter(response, searchModel.getFilterType(), searchModel.isFromSuggestedAttributes());
            }
            onDataReceived();
        }

        // Runs for empty and non-empty replies alike, after the branch above.
        setFilterViewVisibility(response.getProductListingItems().size(), searchModel.isWithProduct());
    }

    /**
     * A response passed in with the arguments is used once, without a network call. Every later
     * call runs a network search.
     */
    private void search() {

        if (useArgumentResponse && response != null) {
            useArgumentResponse = false;
            executeFromGiybi(new SearchModel(true, true, 1, true), response);
        } else {
            executeSearchTaskForFirst();
        }
    }

    /**
     * Sends the shared request and routes the reply through the callback below. When clearFilter
     * is set, the filter panel closes whether the call succeeds or fails.
     */
    private void search(SearchModel searchModel, boolean clearFilter) {

        RetrofitCallback<SearchResponseModel> callback = new RetrofitCallback<SearchResponseModel>(getBaseActivity()) {

            @Override
            public void onSuccess(SearchResponseModel response, Response callbackResponse) {
                // Stored first because the helpers called below read the field rather than the
                // parameter.
                setResponse(response);

                // A FASHION page type hands the reply and the request state to the other listing
                // page and closes this one; nothing else in this reply is processed here.
                if (StringUtils.equalsIgnoreCase(response.getPageType(), "FASHION")) {
                    Bundle args = new Bundle();
                    args.putSerializable("searchResponse", response);
                    args.putLong("categoryId", searchRequest.getCategoryId());
                    args.putSerializable("searchKey", searchRequest.getKeyword());
                    args.putBoolean("isWithProduct", searchRequest.isWithProduct());
                    // A sellerId of 0 or an empty seller text means no seller, so neither is
                    // passed on.
                    if (searchRequest.getSellerId() != 0) {
                        args.putLong("sellerId", searchRequest.getSellerId());
                    }

                    if (StringUtils.isNotEmpty(searchRequest.getSeller())) {
                        args.putString("seller", searchRequest.getSeller());
                    }
                    getBaseActivity().finishCurrentFragment();
                    getBaseActivity().openFragment(PageManagerFragment.GIYBI_LISTING_PAGE,
                        com.priberix.mfandroid.commons.Animation.UNDEFINED, false, args);
                    return;
                }

                RecommendationManager.getInstance()
                    .feedRecommendationEngine(RecommendationHelper.prepareRecEngineViewEvent(response.getHarvesterAnalytics()));

                // Tracking for the first page only; later pages and filter replies skip it.
                if (searchModel.isFirst()) {
                    if (!isCategorySearch()) {
                        sendAnalyticsDataAtFirstLoaded(response);
                    }
                    prepareAdWordsData(searchRequest.getKeyword(), response);
                    prepareCriteoData();
                    showTooltipIfAvailable();
                    logSearchQueryToFirebase();
                }

                // An empty product search outside a microsite shows the zero result view at once
                // and asks for recommendations, which may then replace it with a recommendation
                // list.
                if (CollectionUtils.isEmpty(response.getProductListingItems()) && !isMicroSiteSearch() &&
                    searchRequest.isWithProduct()) {

                    getEmptySearchRecommendation(RestManager.getInstance().getService(SellerService.class),
                        LoginManager.getAccessToken(getAppContext()), response);
                    fillZeroResultView();
                } else {
                    if (response.isLocalizationPhase2ConfigOpen()) {
                        BuyerAddressDTO buyerAddressDTO = ClientManager.getInstance().getClientData().getSelectedAddress();
                        // An address abroad is treated like no address: the header shows without
                        // the switch section.
                        if (buyerAddressDTO == null || Boolean.TRUE.equals(buyerAddressDTO.getAbroadAddress())) {
                            setSpecialDeliveryData(null, null);
                        } else {
                            setSpecialDeliveryData(buyerAddressDTO.getCityName(), buyerAddressDTO.getDistrictName());
                        }
                    }

                    if (recommendationSearchList.getVisibility() == View.VISIBLE) {
                        hideRecommendationLayout();
                    }

                    if (cvEmptyContainer.getVisibility() == View.VISIBLE) {
                        cvEmptyContainer.setVisibility(View.GONE);
                        searchList.setVisibility(View.VISIBLE);
                    }

                    if (StringUtils.isNotBlank(response.getSpelledQuery())) {
                        setNoResultHeader(searchRequest.getKeyword(), response.getSpelledQuery());
                    } else {
                        AnalyticsHelper.getInstance()
                            .pageView(getBaseActivity(), new PageViewModel("SearchResult", "typoNotFound", "other"), null);
                    }

                    String enteredKeyword = searchRequest.getKeyword();
                    isSuggestedSelection = searchModel.isFromSuggestedAttributes();

                    // A reset reply also sends the search event, which goes out only when the
                    // client data lists cbt import sellers.
                    if (searchModel.isReset()) {
                        sendAdBiddingImpressionEvent(response);
                        reloadSearchData(response, true);
                        updateFilter(response, searchModel.getFilterType(), searchModel.isFromSuggestedAttributes());
                        if (StringUtils.isNotEmpty(enteredKeyword)) {
                            FacebookEventHelper.logSearchResult(getBaseActivity(), toListingItems(response.getProductListingItems()), enteredKeyword);
                        }

                        if (response.getSearchKeywordBannerDto() != null &&
                            CollectionUtils.isNotEmpty(response.getSearchKeywordBannerDto().getContents())) {
                            showKeywordBannerViews(response.getSearchKeywordBannerHarvesterImpression(), response.getSearchKeywordBannerDto());
                        }
                        sendSearchEventToAthena(searchRequest, response, ClientManager.getInstance().getClientData().getCbtImportSeller());
                        handleSuggestedAttributes(response);
                    } else if (searchModel.isWithProduct()) {
                        updateSearchData(response);
                        updateSearchResultInfo(response, enteredKeyword);
                    } else {
                        updateFilter(response, searchModel.getFilterType(), searchModel.isFromSuggestedAttributes());
                    }
                    onDataReceived();
                }

                setFilterViewVisibility(response.getProductListingItems().size(), searchModel.isWithProduct());

                if (clearFilter) {
                    closeFilterView(false, false);
                }
            }

            @Override
            public void onFailure(ErrorResult errorResult) {
                printToastMessage(errorResult.getServerException().getMessage(getAppContext()));
                if (clearFilter) {
                    closeFilterView(false, false);
                }
            }
        };

        // Paging requests skip the blocking dialog and rely on the pending view at the list end
        // that onLoadMoreData shows.
        if (searchModel.isReset() || !searchModel.isWithProduct()) {
            callback.showLoadingDialog();
        }

        String accessToken = LoginManager.getAccessToken(getAppContext());
        // City, district and the switch state are read again before every request, so the request
        // follows the selected address and the switch, whatever filterWithOnlySpecialDelivery or
        // applyFilter set before.
        BuyerAddressDTO buyerAddressDTO = ClientManager.getInstance().getClientData().getSelectedAddress();
        searchRequest.setSelectedCity(buyerAddressDTO != null ? buyerAddressDTO.getCityName() : null);
        searchRequest.setSelectedDistrict(buyerAddressDTO != null ? buyerAddressDTO.getDistrictName() : null);
        searchRequest.setOnlySpecialDelivery(specialDeliverySwitch.isChecked());

        // Attributes go both inside the request params and as a separate argument; the page number
        // comes from the model.
        RestManager.getInstance().getService(SearchService.class)
            .search(ClientManager.getInstance().getClientData().getSearchSegmentId(),
                searchRequest.getRequestParams(searchModel.isWithProduct(), searchModel.getPage()),
                accessToken, searchRequest.getAttributes(), callback);
    }

    private void executeSearchTask(SearchModel searchModel, boolean clearFilter) {
        search(searchModel, clearFilter);
    }

    /**
     * Full reload from the first page; used at start, on resume after a client data flag, and
     * after the address page returns true.
     */
    private void executeSearchTaskForFirst() {
        executeSearchTask(new SearchModel(true, true, 1, true), false);
    }

    /**
     * Resets the request for a new keyword: -1 clears both category fields, prices, free shipping,
     * attributes and seller are cleared, and main search is set to the opposite of the microsite
     * flag. Sorting, rating, seller grade and the switch state are left as they were.
     */
    private void resetSearchRequest(String searchKey) {
        searchRequest.setKeyword(searchKey);
        searchRequest.setCategoryId(-1L);
        searchRequest.setMicroSiteCategoryId(-1L);
        searchRequest.setFreeShipping(false);
        searchRequest.setMinPrice(null);
        searchRequest.setMaxPrice(null);
        searchRequest.setWithProduct(true);
        searchRequest.setAttributes(new ArrayList<>());
        searchRequest.setSeller(null);
        searchRequest.setMainSearch(!searchRequest.isMicroSiteSearch());
    }

    /**
     * Reads the response field, so it must run after the reply is stored; the items go out with
     * the installation id.
     */
    private void prepareCriteoData() {
        CriteoHelper.trackViewListingEvent(getAppContext(), toListingItems(response.getProductListingItems()),
            Installation.id(getAppContext()));
    }

    /**
     * The tracking helpers take the other copy of the listing item; both read the same answer,
     * so the items are carried over through their JSON form.
     */
    private static List<com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO> toListingItems(List<ProductListingItemDTO> items) {
        return GsonBuilder.sameJson(items,
            new TypeToken<List<com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO>>() { }.getType());
    }

    private void prepareAdWordsData(String searchKey, SearchResponseModel searchResponseModel) {
        // The AdWords item ids of a listing are the ids of its products, comma separated.
        List<String> productIds = new ArrayList<>();
        for (ProductListingItemDTO item : CollectionUtils.emptyIfNull(searchResponseModel.getProductListingItems())) {
            productIds.add(String.valueOf(item.getId()));
        }
        AdWordsHelper.INSTANCE.setProductId(StringUtils.join(productIds, ","));
        // A blank keyword means a category or seller listing and sends the category event name; a
        // keyword search with products 11 and 12 sends item_id 11,12 with the search results
        // event.
        String eventName = StringUtils.isBlank(searchKey) ? CATEGORY_TAG_KEY : FirebaseAnalytics.Event.VIEW_SEARCH_RESULTS;
        Map<String, Object> map = new HashMap<>();
        map.put("app_event", eventName);
        map.put("item_id", AdWordsHelper.INSTANCE.getProductId());
        AdWordsHelper.INSTANCE.trackEvent(getBaseActivity(), map);
    }

    /**
     * Called only for non-category searches on the first page.
     */
    private void sendAnalyticsDataAtFirstLoaded(SearchResponseModel response) {
        AnalyticsHelper.getInstance().appIndexPageView(getBaseActivity(), response.getSeoMetaData());
        feedAnalyticsData(response, searchRequest.getKeyword());
    }

    /**
     * Three independent sends: the view event needs ad-bidding items and harvester data, the
     * impression post needs items and an impression, and the listing ad post only needs its DTO.
     * It runs for each reset reply and each appended page.
     */
    private void sendAdBiddingImpressionEvent(SearchResponseModel response) {
        List<ProductListingItemDTO> adbiddingProductListingItems = response.getAdbiddingProductListingItems();
        HarvesterAnalyticsDTO harvesterAnalytics = response.getAdBiddingHarvesterImpressionEvent();
        AdImpressionDto adImpression = response.getBiddingAdImpression();
        ListingAdHarvesterDto listingAdHarvesterDto = response.getListingAdHarvesterDto();
        if (CollectionUtils.isNotEmpty(adbiddingProductListingItems) && harvesterAnalytics != null) {
            RecommendationManager.getInstance()
                .feedRecommendationEngine(RecommendationHelper.prepareRecEngineViewEvent(harvesterAnalytics));
        }

        if (CollectionUtils.isNotEmpty(adbiddingProductListingItems) && adImpression != null) {
            RecommendationManager.getInstance().postRecommendationEngine(
                GsonBuilder.<com.priberix.mfandroid.mdomains.dto.ad.AdImpressionDto>sameJson(adImpression, com.priberix.mfandroid.mdomains.dto.ad.AdImpressionDto.class));
        }

        if (listingAdHarvesterDto != null) {
            RecommendationManager.getInstance().postRecommendationEngine(
                GsonBuilder.<UnifiedListingAdHarvesterDto>sameJson(listingAdHarvesterDto, UnifiedListingAdHarvesterDto.class));
        }
    }

    /**
     * True when a category is selected now or the fragment was opened for a category, so a
     * category listing still counts as one after resetSearchRequest clears the field.
     */
    private boolean isCategorySearch() {
        return getSelectedCategoryId() > 0 ||
            ArgumentsHelper.hasArgument(getArguments(), "categoryId");
    }

    public boolean isMicroSiteSearch() {
        return microSiteSearch;
    }

    /**
     * Both read the response field and need it to be set.
     */
    private boolean isSuggested() {
        return CollectionUtils.isNotEmpty(response.getSuggestedKeywordsResult());
    }

    private boolean isSuggestedProductListing() {
        return CollectionUtils.isNotEmpty(response.getSuggestedProductListingItems());
    }

    /**
     * The filter tooltip is shown only when the first page has products.
     */
    private void showTooltipIfAvailable() {
        if (!CollectionUtils.isEmpty(response.getProductListingItems())) {
            TooltipManager.getInstance().showTooltip(getBaseActivity(), TooltipType.SEARCH_FILTER);
        }
    }

    /**
     * A missing category gives an empty name and a missing display price gives 0.0, so the event
     * is sent with values either way.
     */
    private void sendSponsorEvent(ProductListingItemDTO selectedProduct, int position) {
        Double price = 0.0;

        String categoryName = StringUtils.isNotBlank(selectedProduct.getCategoryName()) ?
            selectedProduct.getCategoryName() : "";

        if (selectedProduct.getDisplayPrice() != null) {
            price = selectedProduct.getDisplayPrice().doubleValue();
        }

        AnalyticsHelper.sendSponsorProductClickEventToAnalytics(getBaseActivity(), position,
            String.valueOf(selectedProduct.getId()), categoryName, price);
    }

    /**
     * Replaces the list with the search empty view, titled with the keyword. Suggested keywords
     * take precedence over popular ones; when neither exists, topWordsList keeps whatever an
     * earlier reply left.
     */
    private void fillZeroResultView() {
        ActionBar supportActionBar = getBaseActivity().getSupportActionBar();
        supportActionBar.setSubtitle(null);
        supportActionBar.setTitle(searchRequest.getKeyword());
        cvEmptyContainer.setVisibility(View.GONE);
        searchList.setVisibility(View.GONE);
        searchEmptyView.setVisibility(View.VISIBLE);
        topSearchedWordsView.setActivity(getBaseActivity());

        if (isSuggested()) {
            topWordsList = (ArrayList<String>) response.getSuggestedKeywordsResult();
        } else {
            if (CollectionUtils.isNotEmpty(response.getPopularKeywordsResult())) {
                topWordsList = (ArrayList<String>) response.getPopularKeywordsResult();
            }
        }

        // The title and the keyword type both follow the same choice, suggested or popular.
        if (CollectionUtils.isNotEmpty(topWordsList)) {
            topSearchedWordsView.setVisibility(View.VISIBLE);
            topSearchedWordsView.setList(topWordsList);
            topSearchedWordsView.setTitleText(getResources().getString(
                isSuggested() ? R.string.search_suggested_title : R.string.search_top_words_title));
            topSearchedWordsView.setHarvesterAnalytics(GsonBuilder.sameJson(
                response.getHarvesterAnalytics(), com.priberix.mfandroid.mdomains.dto.harvester.HarvesterAnalyticsDTO.class));
            topSearchedWordsView.setKeywordType(getResources().
                getString(isSuggested() ? R.string.keyword_milvus : R.string.keyword_popular));
        }

        // Suggested products are wrapped without sponsor data and get the first top word as their
        // title when there is one.
        if (isSuggestedProductListing()) {
            suggestedSearchResultView.setActivity(getBaseActivity());
            suggestedSearchResultView.setVisibility(View.VISIBLE);
            suggestedSearchResultView.setList(GsonBuilder.sameJson(
                convertProductListToProductWithSponsorList(response.getSuggestedProductListingItems()),
                new TypeToken<List<com.priberix.mfandroid.mdomains.dto.ProductWithSponsor>>() { }.getType()));
            suggestedSearchResultView.setHarvesterAnalytics(GsonBuilder.sameJson(
                response.getHarvesterAnalytics(), com.priberix.mfandroid.mdomains.dto.harvester.HarvesterAnalyticsDTO.class));
            if (CollectionUtils.isNotEmpty(topWordsList)) {
                suggestedSearchResultView.setTitleText((String) topWordsList.get(0));
            }
        }

        // A blank keyword uses the title text that has no keyword in it.
        String emptyTitle = StringUtils.isNotBlank(searchRequest.getKeyword()) ?
            getResources().getString(R.string.search_empty_view_title, searchRequest.getKeyword()) :
            getResources().getString(R.string.search_empty_view_title_empty_keyword);
        searchEmptyView.getSearchEmptyTitleTV().setText(emptyTitle);
    }

    /**
     * Shows the server's empty title and text in the card and hides the list.
     */
    private void showEmptySearchLayout() {
        cvEmptyContainer.setVisibility(View.VISIBLE);
        searchList.setVisibility(View.GONE);
        tvEmptyViewTitle.setText(response.getEmptySearchTitle());
        tvEmptyViewDesc.setText(response.getEmptySearchText());
    }

    /**
     * Wraps each item with no sponsor data; the result keeps the order and size of the input.
     */
    private List<ProductWithSponsor> convertProductListToProductWithSponsorList(List<ProductListingItemDTO>
                                                                                    productList) {
        List<ProductWithSponsor> productWithSponsorList = new ArrayList<>();
        for (ProductListingItemDTO product : productList) {
            ProductWithSponsor productWithSponsor = new ProductWithSponsor();
            productWithSponsor.setProduct(product);
            productWithSponsorList.add(productWithSponsor);
        }

        return productWithSponsorList;
    }

    /**
     * Shows the recommendation list in place of results. Only the first products are shown, their
     * count given by Utils.roundDownToDouble for the list size; the impression receiver gets that
     * list from offset 0 and is told of each product click.
     */
    private void fillRecommendationLayout(RecommendationResultDTO result, String emptySearchTitle, String emptySearchText) {
        listPageRecommendationHeader.setVisibility(View.VISIBLE);
        recommendationSearchList.setVisibility(View.VISIBLE);
        ActionBar supportActionBar = getBaseActivity().getSupportActionBar();
        supportActionBar.setSubtitle(null);
        supportActionBar.setTitle(searchRequest.getKeyword());

        List<ProductDTO> products = result.getProducts();
        int maxShowLength = Utils.roundDownToDouble(products.size());
        List<ProductDTO> firstList = products.subList(0, maxShowLength);

        ProductViewAdapter adapter = new EmptyListRecommendationAdapter(getAppContext(), firstList);
        CommerceImpressionNameModel commerceImpressionNames = new CommerceImpressionNameModel(
            CommerceImpressionNames.getImpressionNameByReco(CommerceImpressionNames.RecoType.SEARCH, result.getBoxName(),
                Utils.getUserGroupValue(result.getHarvesterInfo())),
            getPageViewModel().getPageName());
        EnhancedCommerceImpressionListDataReceiver enhancedCommerceImpressionListDataReceiver = (EnhancedCommerceImpressionListDataReceiver)
            AnalyticsEnhancedEcommerceHelper.addECommerceImpressionToAdapter(getBaseActivity(), adapter,
                commerceImpressionNames);
        enhancedCommerceImpressionListDataReceiver.dataReceived(firstList, 0);
        recommendationSearchList.setAdapter(adapter);

        // Taps on the header row do nothing; product taps open the product page and report the
        // click.
        recommendationSearchList.setOnItemClickListener(new ProductItemClickListener(ListViewType.TWO_VIEW,
            recommendationSearchList, false) {

            @Override
            public void onHeaderItemClicked() {

            }

            @Override
            public void onProductItemClicked(int position) {
                ProductDTO product = adapter.getItem(position);
                openProductDetailAndSendHarvesterEvent(product, result);
                enhancedCommerceImpressionListDataReceiver.productClicked(product, position);
            }
        });
    }


    /**
     * A null product is ignored. Otherwise a no-hit click goes to the recommendation and event
     * clients before the product page opens; a power ad adds adType power, and the giybi flag
     * picks the other detail page.
     */
    private void openProductDetailAndSendHarvesterEvent(ProductDTO product, RecommendationResultDTO result) {
        if (product != null) {
            Utils.sendHarvesterRecoEvent(product.getId(), result, RecommendationHelper.EventName.NO_HIT_CLICK);
            AthenaEvent athenaEvent = AthenaEventFactory.generateEvent(new NoHitRecommendation(
                GsonBuilder.sameJson(product, com.priberix.mfandroid.mdomains.dto.product.ProductDTO.class),
                GsonBuilder.sameJson(result, com.priberix.mfandroid.mdomains.dto.recommendation.RecommendationResultDTO.class)));
            getBaseActivity().getN11Application().getAthena().sendEvent(athenaEvent);
            Bundle arguments = new Bundle();

            arguments.putLong("productId", product.getId());

            if (product.isAdbidding()) {
                arguments.putBoolean("isAdBidding", true);
            }

            arguments.putBoolean("isMarketProduct", isMarketProduct());

            // getAd must be non-null for each recommended product that can be tapped.
            arguments.putString("adType", product.getAd().getHasPowerAd() ? "power" : null);

            if (isGiybiProduct(product.getGiybiModa())) {
                getBaseActivity().openFragment(PageManagerFragment.GIYBI_PRODUCT_DETAIL,
                    com.priberix.mfandroid.commons.Animation.UNDEFINED, false, arguments);
            } else {
                getBaseActivity().openFragment(PageManagerFragment.PRODUCT_DETAIL,
                    com.priberix.mfandroid.commons.Animation.UNDEFINED, false, arguments);
            }
        }
    }

    /**
     * Returns to the result list and filter bar after a reply with products.
     */
    private void hideRecommendationLayout() {
        recommendationSearchList.setVisibility(View.GONE);
        searchList.setVisibility(View.VISIBLE);
        rlFilterContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Compares the typed and corrected text ignoring case. For lamp and lamps the corrected word
     * is shown with the recommendation header; for Lamp and lamp it is hidden and the same-results
     * header is used instead.
     */
    private void setNoResultHeader(String searchedText, String recommendedText) {
        setHeaderVisibility(noResultHeaderLayout, true);
        TextView tvSearchedText = noResultHeaderLayout.findViewById(R.id.tv_search_no_result_searched_text);
        TextView tvRecommendationText = noResultHeaderLayout.findViewById(R.id.tv_search_no_result_recommended_text);
        TextView tvHeaderText = noResultHeaderLayout.findViewById(R.id.tv_search_no_result_header_same_results);

        boolean isTextSame = StringUtils.equalsIgnoreCase(searchedText, recommendedText);
        tvRecommendationText.setVisibility(isTextSame ? View.GONE : View.VISIBLE);
        tvRecommendationText.setText(isTextSame ? StringUtils.EMPTY : recommendedText);
        tvHeaderText.setText(getContext().getResources().
            getString(isTextSame ? R.string.search_no_result_header_same :
                R.string.search_no_result_header_recommendation));
        tvSearchedText.setText(searchedText);

        AnalyticsHelper.getInstance()
            .pageView(getBaseActivity(), new PageViewModel("SearchResult", "typoFound", "other"), null);
    }

    /**
     * Asks for recommendations after an empty search. With products they replace the results and
     * the count text shows 0; with none, the server's empty card is shown unless keyword chips
     * already fill the page. A failure only shows a toast.
     */
    private void getEmptySearchRecommendation(SellerService sellerService, String accessToken, SearchResponseModel searchResponse) {

        RetrofitCallback<ShowAllRecommendationResponse> callback = new RetrofitCallback<ShowAllRecommendationResponse>(getBaseActivity()) {
            @Override
            public void onSuccess(ShowAllRecommendationResponse response, Response callbackResponse) {
                RecommendationResultDTO recommendationResult = response.getRecommendationResult();
                if (CollectionUtils.isNotEmpty(recommendationResult.getProducts())) {
                    fillRecommendationLayout(recommendationResult, searchResponse.getEmptySearchTitle(),
                        searchResponse.getEmptySearchText());
                    String resultCount = getAppContext().getString(R.string.resultCount, 0);
                    tvProductCountText.setText(resultCount);
                } else {
                    if (!CollectionUtils.isNotEmpty(topWordsList)) {
                        showEmptySearchLayout();
                    }

                }
            }

            @Override
            public void onFailure(ErrorResult errorResult) {
                printToastMessage(errorResult.getServerException().getMessage(getAppContext()));
            }
        };

        sellerService.getEmptySearchRecommendation(accessToken, callback.showLoadingDialog());
    }

    /**
     * Records the view type chosen in the filter panel; it takes effect when reloadSearchData
     * builds the next adapter.
     */
    public void onAppearanceTypeSelected(ListViewType type) {
        mIsAppearanceSelectedFromFilter = true;
        selectedViewAppereance = type;
        filterView.setAppereanceName(type);
    }

    public void onSortingTypeSelected(int position) {
        filterView.setSortingType(position);
    }

    /**
     * Order matters: the request is built from the arguments before the adapter and headers are
     * made, and search() runs last because it needs both.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setPageIndex(PageManagerFragment.SEARCH);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        BusHelper.Companion.getInstance().registerBus(this);
        setSendPageViewDataOnLoad(false);
        generatePendingView();
        // Both flags are cleared so the first resume does not repeat the search started below.
        ClientManager.getInstance().getClientData().setSearchLocalisationRequestNeeded(false);
        ClientManager.getInstance().getClientData().setSearchPlusEighteenRequestNeeded(false);
        prepareView(view);
        fromFilter = false;
        filterStack = new Stack<>();
        searchRequest = new SearchRequest();
        // Each new page starts with the NUMARA11 sort.
        searchRequest.setSortingType(SortingTypeMA.NUMARA11);

        boolean isCategorySearch = false;

        // Only the first matching source applies: keyword, then category, then garage vehicle,
        // then seller. The flags and the ready reply after this chain are read in every case.
        if (getArguments() != null) {
            microSiteSearch = getArguments().getBoolean("microSiteSearch");

            if (ArgumentsHelper.hasArgument(getArguments(), "searchKey")) {
                String searchKey = getArguments().getString("searchKey");
                searchRequest.setKeyword(searchKey);

                // A category name can come with a keyword; updateSearchResultInfo uses it as title
                // only when the keyword is blank.
                if (ArgumentsHelper.hasArgument(getArguments(), CATEGORY_TAG_KEY)) {
                    categoryName = getArguments().getString(CATEGORY_TAG_KEY);
                }

                if (ArgumentsHelper.hasArgument(getArguments(), "categoryId")) {
                    searchRequest.setCategoryId(getArguments().getLong("categoryId"));
                }

                if (microSiteSearch) {
                    searchRequest.setMainSearch(false);
                    searchRequest.setMicroSiteSearch(true);
                    searchRequest.setMicroSiteType(TYPE_MARKET);
                } else {
                    searchRequest.setMainSearch(true);
                }
                // Each keyword search is recorded with PushHelper.
                PushHelper.saveTextSearchEvent(searchKey);
            } else if (ArgumentsHelper.hasArgument(getArguments(), "categoryId")) {
                categoryName = getArguments().getString("categoryName");
                long categoryId = getArguments().getLong("categoryId");

                if (microSiteSearch) {
                    searchRequest.setMicroSiteCategoryId(categoryId);
                    searchRequest.setMicroSiteSearch(true);
                    searchRequest.setMicroSiteType(TYPE_MARKET);
                } else {
                    searchRequest.setMicroSiteSearch(false);
                    searchRequest.setCategoryId(categoryId);
                }

                searchRequest.setMainSearch(false);
                isCategorySearch = true;

                // A single attribute and a list may both be given; both are added to the same
                // list.
                if (ArgumentsHelper.hasArgument(getArguments(), "attribute")) {
                    String attribute = getArguments().getString("attribute");
                    searchRequest.getAttributes().add(attribute);
                }

                if (ArgumentsHelper.hasArgument(getArguments(), "attributeList")) {
                    ArrayList<String> attributeList = getArguments().getStringArrayList("attributeList");
                    searchRequest.getAttributes().addAll(attributeList);
                }

                if (ArgumentsHelper.hasArgument(getArguments(), "sellerId")) {
                    Long sellerId = getArguments().getLong("sellerId");
                    searchRequest.setSellerId(sellerId);
                }

                if (ArgumentsHelper.hasArgument(getArguments(), "seller")) {
                    String seller = getArguments().getString("seller");
                    searchRequest.setSeller(seller);
                }
            } else if (ArgumentsHelper.hasArgument(getArguments(), "vehicleDTO")) {
                // A garage vehicle opens the listing by vehicle alone; the garage flag lets
                // reloadSearchList drop the vehicle on a later keyword search.
                setSelectedVehicleDTO((VehicleDTO) getArguments().getSerializable("vehicleDTO"));
                setFromMyGarageList(true);
                if (selectedVehicleDTO != null) {
                    searchRequest.setVehicleInfoID(selectedVehicleDTO.getVehicleInfoId());
                }
            } else if (ArgumentsHelper.hasArgument(getArguments(), "sellerId")) {
                searchRequest.setSellerId(getArguments().getLong("sellerId"));
                setSellerSearchRequest();
            }

            // Adds a fixed attribute in the name[-]value form the filters use, and
            // isSameDayDelivery is later passed to the filter view.
            if (ArgumentsHelper.hasArgument(getArguments(), "sameDayDelivery")) {
                isSameDayDelivery = true;
                searchRequest.getAttributes().add("samedaydelivery[-]AKF");
            }

            if (ArgumentsHelper.hasArgument(getArguments(), "isCbtSellerSearch")) {
                isCbtSellerSearch = true;
                searchRequest.setCbtSellerSearch(true);
            }

            // A ready reply is used by search() instead of a first request; category and seller
            // ids are set again from the arguments so later pages and filters use them.
            if (ArgumentsHelper.hasArgument(getArguments(), "searchResponse")) {
                response = (SearchResponseModel) getArguments().getSerializable("searchResponse");
                useArgumentResponse = response != null;
                if (ArgumentsHelper.hasArgument(getArguments(), "categoryId")) {
                    searchRequest.setCategoryId(getArguments().getLong("categoryId"));
                }
                if (ArgumentsHelper.hasArgument(getArguments(), "sellerId")) {
                    searchRequest.setSellerId(getArguments().getLong("sellerId"));
                }
            }
        }

        // The adapter starts empty; the first reply fills it.
        ArrayList<ProductWithSponsor> searchList = new ArrayList<>();

        adapter = new SearchAdapter(getBaseActivity(), searchList, selectedViewAppereance, this);
        adapter.setCategory(isCategorySearch);
        // Headers appear in the list in the order added: keyword banner, localisation, no-result,
        // seller badge, then suggestions. Each starts hidden except the seller badge.
        initKeywordBannerViews();
        initSpecialDeliveryViews();
        initNoResultHeader();
        initSellerProductsSearchBadge();
        initSuggestionAttributesView();
        adapter.setListener(this);
        this.searchList.setAdapter(adapter);
        search();
        return view;
    }

    /**
     * When the localisation or plus eighteen flag is set in client data, the first page is
     * searched again and both flags are cleared; otherwise only the title is restored.
     */
    @Override
    public void onFragmentResumed() {
        super.onFragmentResumed();
        if (!ClientManager.getInstance().getClientData().isSearchLocalisationRequestNeeded()
            && !ClientManager.getInstance().getClientData().isSearchPlusEighteenRequestNeeded()) {
            updateTitle(title);
        } else {
            executeSearchTaskForFirst();
            ClientManager.getInstance().getClientData().setSearchLocalisationRequestNeeded(false);
            ClientManager.getInstance().getClientData().setSearchPlusEighteenRequestNeeded(false);
        }
    }

    /**
     * Goes through search(); since onCreateView already used any ready reply, this normally sends
     * a new first-page request.
     */
    @Override
    public void refresh() {
        super.refresh();
        search();
    }

    /**
     * Builds the detail arguments, sends click tracking and opens the detail page. Ad-bidding
     * items send a sponsor click, others an impression click named like the listing.
     */
    @Override
    public void onProductSelected(ProductListingItemDTO selectedProduct, int position) {

        Bundle arguments = new Bundle();
        arguments.putLong("productId", selectedProduct.getId());
        arguments.putBoolean("isMarketProduct", isMarketProduct());

        if (selectedProduct.getAdBidding()) {
            sendSponsorEvent(selectedProduct, position);
            arguments.putBoolean("isAdBidding", true);
        } else {
            String impressionName = getAnalyticsImpressionName();
            CommerceImpressionNameModel commerceImpressionNames = new CommerceImpressionNameModel(impressionName,
                getPageViewModel().getPageName());
            NewAnalyticsEnhancedEcommerceHelper.measureImpressionClickAction(getBaseActivity(), selectedProduct,
                commerceImpressionNames, position);
        }

        if (selectedVehicleDTO != null) {
            arguments.putSerializable("vehicleDTO", selectedVehicleDTO);
        }

        PageManagerFragment targetPage;

        // The giybi flag wins over the private flag; anything else opens the normal detail page.
        if (isGiybiProduct(selectedProduct.getGiybiModa())) {
            targetPage = PageManagerFragment.GIYBI_PRODUCT_DETAIL;
        } else if (selectedProduct.getPrivateProduct()) {
            targetPage = PageManagerFragment.SPECIAL_PRODUCT_DETAIL;
        } else {
            targetPage = PageManagerFragment.PRODUCT_DETAIL;
        }

        feedProductSelectedToRecommendation(selectedProduct, position);
        if (selectedProduct.getAdBidding()) {
            feedAdBiddingClickHarvesterEvent(response.getBiddingAdImpression(), selectedProduct.getId(), RecommendationHelper.EventName.NEW_BIDDING_AD_CLICK.getValue());
        }

        // The non-short-circuit or evaluates all four ad flags; any one of them set sends a
        // listing ad click for this product.
        if (selectedProduct.getHasBackgroundAd() | selectedProduct.getBoldTitleAd() |
            selectedProduct.getSubtitleAd() | selectedProduct.getSuperIconAd()) {
            feedAdListingClickHarvesterEvent(response.getListingAdHarvesterDto(), selectedProduct.getId(), RecommendationHelper.EventName.NEW_LISTING_AD_CLICK.getValue());
        }
        getBaseActivity().openFragment(targetPage, com.priberix.mfandroid.commons.Animation.UNDEFINED, false, arguments);

    }

    /**
     * Sends the click with the product rank, keyword and total count; any failure, such as a
     * missing pagination, is logged and does not stop navigation.
     */
    private void feedProductSelectedToRecommendation(ProductListingItemDTO data, int position) {
        try {
            Map<String, Object> param = RecommendationHelperNew.INSTANCE
                .prepareRecEngineSearchResultClick(toListingItems(Collections.singletonList(data)).get(0),
                    getIndexOfProductAccordingToAdStatus(data, position),
                    String.valueOf(searchRequest.getKeyword()),
                    response.getPagination().getTotalCount().intValue());

            String eventName = data.getAdBidding()
                ? RecommendationHelper.EventName.ADBIDDING_RESULT_CLICK.getValue()
                : RecommendationHelperNew.EventName.SEARCH_RESULT_CLICK.getValue();

            param.put("eventName", eventName);

            RecommendationManager.getInstance().feedRecommendationEngine(param);
        } catch (Exception e) {
            L.ex(e);
        }
    }

    // Sponsored products are ranked within their own list, others among the real products before them
    private int getIndexOfProductAccordingToAdStatus(ProductListingItemDTO data, int position) {
        try {
            if (data.getAdBidding()) {
                // indexOf gives -1 for an item not in the sponsor list, so such an item gets rank
                // 0, as does any exception.
                return adapter.getSponsoredProductsTmp().indexOf(data) + 1;
            } else {
                // Counts the rows before the tap that carry a product: for position 4 with one
                // productless row among rows 0 to 3, index ends at 3 and the rank is 4.
                int index = 0;
                for (int i = 0; i < position; i++) {
                    if (adapter.getItem(i).getProduct() != null) {
                        index++;
                    }
                }

                return index + 1;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The adapter asks for the next page. The pending view stays until onDataReceived hides it,
     * and the reply is appended rather than reset.
     */
    @Override
    public void onLoadMoreData(int page) {
        searchPendingViewContainer.setVisibility(View.VISIBLE);
        search(new SearchModel(false, true, page, false), false);
    }

    /**
     * Starts a new keyword search with an empty category name.
     */
    @Override
    public void onReloadData(String title) {
        reloadSearchList(title, "");
    }

    /**
     * Hides the paging spinner. An empty reply shows the empty card and a notFound page view,
     * named after filter or search, unless it answered a subcategory or attribute lookup. Both
     * lookup flags are then cleared for the next reply.
     */
    @Override
    public void onDataReceived() {
        searchPendingViewContainer.setVisibility(View.GONE);

        if (CollectionUtils.isEmpty(response.getProductListingItems()) && !isGetSubCategories && !isAttributeUpdate) {
            showEmptySearchLayout();
            String eventName = isFromFilter() ? "notFoundFilter" : "notFoundSearch";
            AnalyticsHelper.getInstance().pageView(getBaseActivity(), new PageViewModel("SearchResult",
                eventName, "other"), null);
        }

        isGetSubCategories = false;
        isAttributeUpdate = false;
        updateListViewBackground(selectedViewAppereance);

    }

    /**
     * Appends a page: the adapter gets the new items and related keywords, and the field then
     * holds the newest page, whose pagination later clicks and impressions read. A null reply only
     * shows an error toast.
     */
    public void updateSearchData(SearchResponseModel response) {
        if (response != null) {
            sendAdBiddingImpressionEvent(response);
            SearchAdapter searchAdapter = (SearchAdapter) adapter;
            searchAdapter.setRelatedKeywords(response.getRelatedKeywords());
            searchAdapter.notifyAdapter(response, false);
            this.response = response;
        } else {
            printToastMessage(R.string.error_occurred_msg);
        }
    }

    /**
     * The title is the keyword when it is not blank, else categoryName, else the seller nickname;
     * a seller listing opened without keyword or category shows the nickname. The count text uses
     * the total count from pagination, not the page size.
     */
    private void updateSearchResultInfo(SearchResponseModel response, String keyword) {
        String resultCount = getAppContext().getString(R.string.resultCount, response.getPagination().getTotalCount());
        if (StringUtils.isNotBlank(keyword)) {
            title = keyword;
        } else {
            title = StringUtils.isEmpty(categoryName) ? response.getSellerNickName() : categoryName;
        }

        updateTitle(title);
        tvProductCountText.setText(resultCount);
        feedAnalyticsImpressions(response);
    }

    /**
     * Updates the category group url used by analytics names. A microsite takes the bookmarkable
     * url of the entry before last, so its breadcrumb needs at least two entries; others take the
     * group url of the first entry.
     */
    private void feedAnalyticsImpressions(SearchResponseModel response) {

        if (response.getBreadcrumb() != null) {
            if (isMicroSiteSearch()) {
                selectedCategoryGroupUrl = response.getBreadcrumb().get(response.getBreadcrumb().size() - 2).getBookmarkableUrl();
            } else {
                selectedCategoryGroupUrl = response.getBreadcrumb().get(0).getCategoryGroupUrl();
            }
        }

        String impressionName = getAnalyticsImpressionName();
        CommerceImpressionNameModel commerceImpressionNames = new CommerceImpressionNameModel(impressionName,
            getPageViewModel().getPageName());

        NewAnalyticsEnhancedEcommerceHelper.measureImpressionsList(getBaseActivity(), response.getProductListingItems(),
            commerceImpressionNames, fixSearchResponsePageToNormal(response.getPagination()));
    }

    /**
     * Turns the page into the 1-based position of its first item: page 3 with 20 items per page
     * gives 2 x 20 + 1 = 41.
     */
    private int fixSearchResponsePageToNormal(PagingModel currentPageableResponse) {
        int currentPage = currentPageableResponse.getCurrentPage();
        int itemsPerPage = currentPageableResponse.getItemsPerPage();
        return ((currentPage - 1) * itemsPerPage) + 1;
    }

    public void clearSelectedAttributes() {
        searchRequest.getAttributes().clear();
    }

    /**
     * Does nothing while the sort layout is attached, so a second call cannot add it twice; the
     * bottom bar is hidden while the panel is open.
     */
    private void openSortView() {
        if (null != sortView.getLayout().getParent()) {
            return;
        }

        sortBtn.setSelected(true);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        sortContainer.startAnimation(fadeIn);
        sortContainer.setVisibility(View.VISIBLE);
        sortContainer.addView(sortView.getLayout(), layoutParams);
        sortView.getLayout().startAnimation(bottomDown);
        getBaseActivity().changeBottomNavBarVisibility(false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Loads the subcategories and attributes of a category for the filter panel without products;
     * the flag keeps an empty product list from showing the empty card.
     */
    public void getSubCategories(long categoryId) {
        isGetSubCategories = true;

        if (microSiteSearch) {
            searchRequest.setMicroSiteCategoryId(categoryId);
        } else {
            searchRequest.setCategoryId(categoryId);
        }

        searchRequest.setMainSearch(false);
        executeSearchTask(new SearchModel(false, false, -1, false, SearchModel.FilterType.CATEGORY), false);

    }

    /**
     * Starts a new keyword search: the request is reset, both panels close, the filter mark is
     * cleared, and a garage vehicle, if the page opened with one, is dropped along with the
     * vehicle id.
     */
    public void reloadSearchList(String searchKey, String category) {
        adapter.setCategory(false);
        resetSearchRequest(searchKey);
        closeFilterView(false, false);
        closeSortView(false);
        fromFilter = false;
        categoryName = category;
        searchRequest.setMainSearch(true);
        if (isFromMyGarageList()) {
            setSelectedVehicleDTO(null);
        }
        SearchModel searchModel = new SearchModel(true, true, 1, true);
        searchRequest.setVehicleInfoID(null);
        executeSearchTask(searchModel, false);
    }

    public CategoryView getCategoryView() {
        return categoryView;
    }

    public void setCategoryView(CategoryView categoryView) {
        this.categoryView = categoryView;
    }

    public FilterStateModel getFilterStateModel() {
        return filterStateModel;
    }

    private void setSortView(SortView sortView) {
        this.sortView = sortView;
    }

    /**
     * Replaces the attribute list and asks only for the attribute filter data; the reply goes to
     * filterView.filterAttributes through updateFilter.
     */
    public void updateAttributeFilter(List<String> attributes) {
        isAttributeUpdate = true;
        searchRequest.setAttributes(attributes);
        executeSearchTask(new SearchModel(false, false, 1, false, SearchModel.FilterType.ATTRIBUTE), false);
    }

    private SortView getSortView() {
        return sortView;
    }

    /**
     * Routes a filter-only reply. For CATEGORY the reply is stored and either the suggestion rows
     * are rebuilt or the category view gets the subcategories; for ATTRIBUTE the rows are rebuilt
     * for a suggestion, or an existing filter view gets the new attributes. Other types do
     * nothing.
     */
    public void updateFilter(SearchResponseModel response, SearchModel.FilterType filterType, boolean isSuggestionResponse) {
        if (filterType == SearchModel.FilterType.CATEGORY) {
            this.response = response;
            if (isSuggestionResponse) {
                updateAttributeListOnSuggestedAttributeSelected(selectedSuggestedCategory, null);
            } else {
                categoryView.updateSubCategoryList(response.getCategories(), response.getAttributeSearchItems());
            }
        } else if (filterType == SearchModel.FilterType.ATTRIBUTE) {
            if (isSuggestionResponse) {
                updateAttributeListOnSuggestedAttributeSelected(null, selectedSuggestedAttribute);
            } else {
                if (this.filterView != null) {
                    this.filterView.filterAttributes(response.getAttributeSearchItems());
                }
            }
        }
    }

    /**
     * Rebuilds the filter rows from the response field: a category row first, then one row per
     * attribute. An attribute takes the suggested value when its name matches, otherwise an
     * earlier choice with the same type name, otherwise the select text.
     */
    private void updateAttributeListOnSuggestedAttributeSelected(SearchKeywordAutoCompleteDTO suggestedCategory,
                                                                 ValueSearchItemDTO suggestedAttribute) {
        Map<String, String> categoryMap = new HashMap<>();
        FilterStateModel filterStateModel = this.filterStateModel;
        List<FilterCategoryData> filterCategoryDatas = filterStateModel.getFilterCategoryDatas();
        String select = getBaseActivity().getResources().getString(R.string.select);

        filterCategoryDataList = new ArrayList<>();

        // With no rows yet, the category row shows the suggested category or select; otherwise the
        // old first row is reused and each chosen option is remembered by its type name.
        if (CollectionUtils.isEmpty(filterStateModel.getFilterCategoryDatas())) {
            FilterCategoryData categoryData = new FilterCategoryData();
            categoryData.setTypeName(getAppContext().getString(R.string.category));
            categoryData.setOption(suggestedCategory == null ?
                getAppContext().getString(R.string.select) :
                suggestedCategory.getCategory());
            categoryData.setRowType(FilterCategoryData.RowType.CATEGORY);
            categoryData.setData(null);
            filterCategoryDataList.add(categoryData);
        } else {
            FilterCategoryData filterCategoryData = filterStateModel.getFilterCategoryDatas().get(0);
            if (suggestedCategory != null) {
                filterCategoryData.setOption(suggestedCategory.getCategory());
            }
            filterCategoryDataList.add(filterCategoryData);

            for (FilterCategoryData filterCategoryData1 : filterCategoryDatas) {
                // Empty and select options are not choices and are not carried over.
                if (!StringUtils.equalsIgnoreCase(filterCategoryData1.getOption(), StringUtils.EMPTY) &&
                    !StringUtils.equalsIgnoreCase(filterCategoryData1.getOption(), select)) {
                    categoryMap.put(filterCategoryData1.getTypeName(), filterCategoryData1.getOption());
                }
            }
        }

        for (AttributeSearchItemDTO attributeSearchItemDTO : response.getAttributeSearchItems()) {
            FilterCategoryData filterCategoryData = new FilterCategoryData();
            filterCategoryData.setRowType(FilterCategoryData.RowType.ATTRIBUTE);
            filterCategoryData.setTypeName(attributeSearchItemDTO.getName());
            setFilterCategoryDataOption(filterCategoryData, attributeSearchItemDTO.getName(), suggestedAttribute == null ? StringUtils.EMPTY : suggestedAttribute.getValue());

            // An earlier row Color with option Red makes a new Color attribute row, still on
            // select after the suggestion, show Red again; the name match ignores case.
            if (StringUtils.equals(filterCategoryData.getOption(), select)) {
                for (String categoryName : categoryMap.keySet()) {
                    if (StringUtils.equalsIgnoreCase(attributeSearchItemDTO.getName(), categoryName)) {
                        filterCategoryData.setOption(categoryMap.get(categoryName));
                    }
                }
            }

            filterCategoryData.setData(attributeSearchItemDTO.getValueList());
            filterCategoryDataList.add(filterCategoryData);
        }

        this.filterStateModel.setFilterCategoryDatas(filterCategoryDataList);
    }


    /**
     * Suggestion values look like name[-]value: Color[-]Red splits into Color and Red, and a row
     * named Color gets option Red. Any other row, or an empty value, gets the select text.
     */
    private void setFilterCategoryDataOption(FilterCategoryData filterCategoryData, String attributeName, String attribute) {
        if (StringUtils.isEmpty(attribute)) {
            filterCategoryData.setOption(getBaseActivity().getResources().getString(R.string.select));
        } else {
            String[] optionArray = attribute.split("\\[-\\]");
            String name = optionArray[0];
            if (attributeName.equals(name)) {
                filterCategoryData.setOption(optionArray[1]);
            } else {
                filterCategoryData.setOption(getBaseActivity().getResources().getString(R.string.select));
            }
        }
    }

    /**
     * Shows a reset reply. When a filter view exists and the reply did not come from the filter,
     * or a vehicle was chosen, the filter view is reset and, with clearFilter, dropped along with
     * the category, point and garage views, so the next open builds them from the new reply. A new
     * adapter takes over items, watched products and current values with the chosen view type, and
     * the list scrolls to the top.
     */
    public void reloadSearchData(SearchResponseModel response, boolean clearFilter) {

        this.response = response;

        if (filterView != null && (!isFromFilter() || isVehicleSelected)) {
            filterView.resetFilterData(response);
            if (clearFilter) {
                filterView = null;
            }
            categoryView = null;
            productPointView = null;
            myGarageSearchView = null;
            // fromFilter is only cleared inside this reset.
            fromFilter = false;
        }

        feedAnalyticsAfterViewUpdate(selectedViewAppereance.getLayoutName());
        SearchAdapter searchAdapter = new SearchAdapter(getBaseActivity(), adapter.getItems(), selectedViewAppereance, this);
        ((SearchAdapter) adapter).setRelatedKeywords(response.getRelatedKeywords());
        searchAdapter.addWatchedProducts(adapter.getWatchedProducts());
        searchAdapter.setListener(this);
        searchAdapter.setCurrentValues(adapter);
        searchAdapter.setColumn(selectedViewAppereance);
        this.searchList.setAdapter(searchAdapter);
        adapter = searchAdapter;
        updateSearchResultInfo(response, searchRequest.getKeyword());
        adapter.reloadAdapter(response, selectedViewAppereance, false);
        this.searchList.setSelection(0);
        this.searchList.invalidate();
    }

    /**
     * Needs a reply to build the filter; an attached sort panel closes first. The reply is handed
     * over even when the panel is already open, but the panel is attached, animated and pushed on
     * the stack only when it has no parent.
     */
    public void openFilterView() {
        if (response == null) {
            return;
        }

        if (sortView != null && null != sortView.getLayout().getParent()) {
            closeSortView(false);
        }

        RelativeLayout filterLayout = getFilterLayout();

        if (isSuggestedSelection && selectedSuggestedCategory != null) {
            filterView.setSelectedCategoryId(selectedSuggestedCategory.getCategoryId());
        }

        filterView.setResponse(response);

        if (null != filterLayout.getParent()) {
            return;
        }

        filterView.recoverFilterState();
        filterView.setSortingType(selectedSortingPosition);
        filterBtn.setSelected(true);
        filterContainer.addView(filterLayout);

        // fadeIn is shared with the sort panel, so this duration also applies to the sort fade-in
        // afterwards.
        fadeIn.setDuration(300L);
        filterContainer.startAnimation(fadeIn);
        filterContainer.setVisibility(View.VISIBLE);
        filterLayout.startAnimation(bottomDown);
        filterStack.push(filterLayout);
        getBaseActivity().changeBottomNavBarVisibility(false);
    }

    /**
     * Removes the filter layout and clears the stack; the container fades out, and the fade
     * listener removes the remaining views and then opens the sort panel when openSort is set.
     * clearFilterAttributeCount also sets the badge count to zero. The fade runs even when no
     * filter view exists.
     */
    public void closeFilterView(boolean openSort, boolean clearFilterAttributeCount) {

        if (filterView != null) {
            this.openSort = openSort;
            openFilter = false;
            filterStack.clear();
            filterBtn.setSelected(false);
            filterView.getLayout().startAnimation(bottomUp);
            filterContainer.removeView(filterView.getLayout());

            if (clearFilterAttributeCount) {
                updateFilterAttributeCount(0);
            }
        }

        filterContainer.startAnimation(generateFadeOutAnimation(true));
        getBaseActivity().changeBottomNavBarVisibility(true);
    }

    /**
     * Reuses an existing sort view or builds one, selects the stored row and opens the panel.
     */
    public void showSortView() {
        SortView sortView = getSortView();
        if (sortView == null) {
            sortView = new SortView(this, 0, false);
        }
        setSortView(sortView);
        sortView.setSelectedPosition(selectedSortingPosition);
        openSortView();
    }

    /**
     * Number of active filters shown on the badge: applyFilter sets it, each suggestion chip adds
     * one, and the switch adds or removes one.
     */
    private int attributeCount;

    /**
     * Ignores the tap during a fade, on a repeated tap, and when the list is empty; opens the sort
     * only when it is not open already.
     */
    @OnClick(R.id.tv_search_fragment_sort)
    public void checkAndOpenSortModa(View v) {
        if (notAllow(v)) {
            return;
        }
        if (adapter.isEmpty()) {
            return;
        }

        boolean isSortingViewSelected = sortBtn.isSelected();

        if (!isSortingViewSelected) {
            showSortView();
        }

        enableClick();
    }

    @OnClick(R.id.tv_search_fragment_filter)
    public void checkClickableAndFilterModa(View v) {
        if (notAllow(v)) {
            return;
        }

        clickFilter();
        enableClick();
    }

    private void clickFilter() {
        openFilterView();
    }

    /**
     * True while a panel animation runs; otherwise disableMultiClick decides, and callers call
     * enableClick when done.
     */
    private boolean notAllow(View v) {
        if (animProgess) {
            return true;
        }
        return disableMultiClick(v);
    }

    /**
     * Shows the action bar again if hidden, then consumes back to step out of an open filter or
     * sort panel; otherwise back is left to the host.
     */
    @Override
    public boolean onBackPressed() {
        if (!getBaseActivity().getSupportActionBar().isShowing()) {
            getBaseActivity().getSupportActionBar().show();
        }
        if (filterBtn.isSelected() || sortBtn.isSelected()) {
            removeViewFromFilter();
            return true;
        }
        return false;
    }

    /**
     * Steps back one page in the filter: the top view is popped and removed, and a view tagged
     * category first applies its selection. When that was the last view the whole filter closes,
     * otherwise the popped view plays the slide-out animation.
     */
    public void removeViewFromFilter() {

        if (filterBtn.isSelected()) {
            if (!filterStack.isEmpty()) {
                View viewToBeRemoved = filterStack.pop();
                if (viewToBeRemoved != null) {
                    if (viewToBeRemoved.getTag() != null && StringUtils.equalsIgnoreCase(viewToBeRemoved.getTag().toString(), CATEGORY_TAG_KEY)) {
                        categoryView.applyCategorySelected();
                    }

                    filterContainer.removeView(viewToBeRemoved);
                    if (filterStack.isEmpty()) {
                        closeFilterView(false, false);
                    } else {
                        viewToBeRemoved.startAnimation(slideLeftOutAnim);
                    }
                }
            }
        } else if (sortBtn.isSelected()) {
            closeSortView(false);
        }
    }

    /**
     * Builds a new fade-out for the filter or sort container. While it runs taps are blocked; at
     * its end the container is emptied and hidden, and a pending openFilter or openSort request
     * opens the other panel.
     */
    private Animation generateFadeOutAnimation(final boolean isFilter) {
        Animation fadeOut = AnimationUtils.loadAnimation(getAppContext(), android.R.anim.fade_out);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animProgess = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                if (isFilter) {
                    filterContainer.removeAllViews();
                    filterContainer.setVisibility(View.GONE);
                } else {
                    sortContainer.removeAllViews();
                    sortContainer.setVisibility(View.GONE);
                }

                if (openFilter) {
                    openFilterView();
                }

                if (openSort) {
                    openSortView();
                }

                animProgess = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return fadeOut;
    }

    /**
     * openFilter asks the fade-out end to open the filter next; any pending sort open is
     * cancelled.
     */
    public void closeSortView(boolean openFilter) {
        this.openFilter = openFilter;
        openSort = false;
        sortBtn.setSelected(false);

        if (sortView != null) {
            sortView.getLayout().startAnimation(bottomUp);
            sortContainer.removeView(sortView.getLayout());
        }
        sortContainer.startAnimation(generateFadeOutAnimation(false));
        getBaseActivity().changeBottomNavBarVisibility(true);
    }

    /**
     * Replays the watch list action that asked for login on the stored item; other action types
     * are ignored.
     */
    @Override
    public void resumeAfterLogin() {
        switch (FlowManager.getSelectedLoginRequiredActionType()) {
            case PRODUCT_ADD_TO_WATCH_LIST:
                onAddProductToWatchList(productToUseAfterLogin);
                break;
            case PRODUCT_REMOVE_FROM_WATCH_LIST:
                onRemoveProductFromWatchList(productToUseAfterLogin);
                break;
        }
    }

    @Override
    public void forceUserToLogin(BaseFragment baseFragment, LoginRequiredTransaction.Type type) {
        FlowManager.forceUserToLogin(baseFragment, type);
    }

    /**
     * Without an access token, login is started and the item kept for resumeAfterLogin. Otherwise
     * two requests run in order: a forgery token for the installation id, then the add call that
     * uses that token.
     */
    @Override
    public void onAddProductToWatchList(ProductListingItemDTO item) {
        String accessToken = LoginManager.getAccessToken(getAppContext());
        if (accessToken == null) {
            forceUserToLogin(this, LoginRequiredTransaction.Type.PRODUCT_ADD_TO_WATCH_LIST);
            productToUseAfterLogin = item;
            return;
        }
        // The watch list service asks for a forgery token of this installation first.
        final String deviceId = Installation.id(getAppContext());
        WatchListService watchListService = RestManager.getInstance().getService(WatchListService.class);
        NetworkRequestHandlerKt.<Token>sendFragmentRequest(this,
            continuation -> RestManager.getInstance().getService(AuthService.class).forgeryToken(deviceId, continuation), token -> {
            NetworkRequestHandlerKt.<BaseResponse>sendFragmentRequest(this,
                continuation -> watchListService.addProductWatchList(token.getForgeryToken(), deviceId, item.getId(), continuation),
                result -> {

                long productId = item.getId();
                adapter.addWatchedProduct(productId);
                adapter.notifyDataSetChanged();

                AnalyticsHelper.sendEventToAnalytics(getBaseActivity(), "Favorites", "Add To Favorites", "From Listing");
                return Unit.INSTANCE;
            }, errorMessage -> {
                // An already added product is marked watched as on success, a limit error shows
                // its message, and other errors are not shown here.
                String errorType = errorMessage == null ? null : errorMessage.getErrorType();
                if ("PRODUCT_WATCH_LIST_ALREADY_ADDED".equalsIgnoreCase(errorType)) {
                    long productId = item.getId();
                    adapter.addWatchedProduct(productId);
                    adapter.notifyDataSetChanged();
                } else if ("PRODUCT_WATCH_LIST_LIMIT_REACHED".equalsIgnoreCase(errorType)) {
                    printToastMessage(errorMessage.getMessage());
                }
                return Unit.INSTANCE;
            }, true);
            return Unit.INSTANCE;
        }, null, true);
    }

    /**
     * Same token flow as adding; the watched mark is removed only when the reply reports success,
     * and errors are not handled here.
     */
    @Override
    public void onRemoveProductFromWatchList(ProductListingItemDTO item) {
        String accessToken = LoginManager.getAccessToken(getAppContext());
        if (accessToken == null) {
            forceUserToLogin(this, LoginRequiredTransaction.Type.PRODUCT_REMOVE_FROM_WATCH_LIST);
            productToUseAfterLogin = item;
            return;
        }
        final String deviceId = Installation.id(getAppContext());
        WatchListService watchListService = RestManager.getInstance().getService(WatchListService.class);
        NetworkRequestHandlerKt.<Token>sendFragmentRequest(this,
            continuation -> RestManager.getInstance().getService(AuthService.class).forgeryToken(deviceId, continuation), token -> {
            NetworkRequestHandlerKt.<SuccessResponse>sendFragmentRequest(this,
                continuation -> watchListService.removeProductWatchList(token.getForgeryToken(), deviceId, item.getId(), continuation),
                result -> {
                if (result.isSuccess()) {
                    long productId = item.getId();
                    adapter.removeWatchedProduct(productId);
                    adapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }, null, false);
            return Unit.INSTANCE;
        }, null, false);
    }

    /**
     * Builds the filter view once and reuses it until reloadSearchData drops it. The first
     * category is the microsite category, or the request category when the page opened for a
     * category, otherwise the value kept from before.
     */
    private RelativeLayout getFilterLayout() {
        if (filterView == null) {
            String attr = getArguments().getString("attribute");
            if (microSiteSearch) {
                firstCategoryId = searchRequest.getMicroSiteCategoryId();
            } else if (ArgumentsHelper.hasArgument(getArguments(), "categoryId")) {
                firstCategoryId = searchRequest.getCategoryId();
            }
            filterView = new FilterView(this, response, categoryName, firstCategoryId, false,
                isSameDayDelivery, attr, response.getCampaignBadgeName());
        }

        return filterView.getLayout();
    }

    /**
     * Saves the vehicle, selects it by a name built from brand, year and model, such as A 2015 B,
     * and steps back once in the filter; a failure shows the error text in the garage view.
     */
    public void addVehicle(VehicleDTO vehicleDTO) {
        GarageService garageService = RestManager.getInstance().getService(GarageService.class);
        NetworkRequestHandlerKt.<AddVehicleModel>sendFragmentRequest(this,
            continuation -> garageService.saveVehicle(GsonBuilder.getGsonInstance().toJson(vehicleDTO), continuation),
            model -> {
                setSelectedVehicle(model.getVehicleModel().getBrand() + " " + model.getVehicleModel().getYear() + " "
                    + model.getVehicleModel().getModel(),
                    model.getVehicleModel().getVehicleInfoId(), model.getVehicleModel().getTypeKey());
                onBackPressed();
                return Unit.INSTANCE;
            }, error -> {
                myGarageSearchView.showWarningText(error == null ? null : error.getMessage());
                return Unit.INSTANCE;
            }, true);
    }

    public SearchResponseModel getResponse() {
        return response;
    }

    private void setResponse(SearchResponseModel response) {
        this.response = response;
    }

    /**
     * Unlike updateSearchResultInfo, this takes any non-null keyword, even an empty one, before
     * categoryName and the seller nickname.
     */
    public String getTitle() {
        return searchRequest.getKeyword() != null ? searchRequest.getKeyword() :
            StringUtils.isEmpty(categoryName) ? response.getSellerNickName() :
                categoryName;
    }

    /**
     * Loads the saved vehicles and marks the one with the given id in the garage view.
     */
    public void getMyGarageList(final long vehicleInfoId) {
        GarageService garageService = RestManager.getInstance().getService(GarageService.class);
        NetworkRequestHandlerKt.<GarageResponseModel>sendFragmentRequest(this, garageService::getGarage, model -> {
            myGarageSearchView.setMySavedVehicles(model, vehicleInfoId);
            return Unit.INSTANCE;
        }, null, true);
    }

    /**
     * Fetches a forgery token, then the id for the entered vehicle, and selects it with a brand
     * year model name. The returned id must be numeric, since Long.parseLong throws otherwise.
     */
    public void getVehicleInfoId(final VehicleDTO vehicleDTO) {
        final String uniqueId = Installation.id(getAppContext());
        AuthService authService = RestManager.getInstance().getService(AuthService.class);
        GarageService garageService = RestManager.getInstance().getService(GarageService.class);
        NetworkRequestHandlerKt.<Token>sendFragmentRequest(this, continuation -> authService.forgeryToken(uniqueId, continuation), token -> {
            NetworkRequestHandlerKt.<GetVehicleInfoIdResponse>sendFragmentRequest(this,
                continuation -> garageService.getVehicleInfoId(token.getForgeryToken(), uniqueId,
                    GsonBuilder.getGsonInstance().toJson(vehicleDTO), continuation),
                response -> {
                    setSelectedVehicle(vehicleDTO.getBrand() + " " + vehicleDTO.getYear() + " " + vehicleDTO.getModel(),
                        Long.parseLong(response.getVehicleInfoId()), vehicleDTO.getTypeKey());
                    onBackPressed();
                    return Unit.INSTANCE;
                }, null, true);
            return Unit.INSTANCE;
        }, null, true);
    }

    public MyGarageSearchView getMyGarageSearchView() {
        return myGarageSearchView;
    }

    public MyGarageSearchInfoView getMyGarageSearchInfoView() {
        return myGarageSearchInfoView;
    }

    public void setMyGarageSearchView(MyGarageSearchView myGarageSearchView) {
        this.myGarageSearchView = myGarageSearchView;
    }

    public FilterView getFilterView() {
        return filterView;
    }

    public ListViewType getSelectedViewAppearance() {
        return selectedViewAppereance;
    }

    /**
     * Stores the count and shows the badge only above zero; 0 or a negative count leaves it
     * hidden.
     */
    private void updateFilterAttributeCount(int filterCount) {
        attributeCount = filterCount;
        rlFilterCountContainer.setVisibility(View.GONE);
        if (filterCount > 0) {
            rlFilterCountContainer.setVisibility(View.VISIBLE);
            tvFilterCount.setText(String.valueOf(filterCount));
        }
    }

    /**
     * The large one-column view gets a grey background and no dividers; the others get a
     * transparent background and 1 px dividers.
     */
    private void updateListViewBackground(ListViewType viewType) {
        if (viewType == ListViewType.ONE_VIEW_BIG) {
            searchList.setBackgroundColor(ContextCompat.getColor(getBaseActivity(), R.color.grey_E6));
            searchList.setDividerHeight(0);
        } else {
            searchList.setBackgroundColor(ContextCompat.getColor(getBaseActivity(), R.color.transparent));
            searchList.setDividerHeight(1);
        }
    }

    /**
     * The app index page view starts here and ends in onStop for the held reply; both are skipped
     * before any reply has arrived.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (response != null) {
            AnalyticsHelper.getInstance().appIndexPageView(getBaseActivity(), response.getSeoMetaData());
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (response != null) {
            AnalyticsHelper.getInstance().appIndexPageViewEnd(getBaseActivity(), response.getSeoMetaData());
        }
    }

    /**
     * Unregisters from the bus registered in onCreateView so address events stop arriving.
     */
    @Override
    public void onDestroy() {
        BusHelper.Companion.getInstance().unregisterBus(this);
        super.onDestroy();
    }

    /**
     * A changed address reruns the search; since onCreateView already used any ready reply, this
     * sends a request.
     */
    @Subscribe
    public void onUpdateSelectedAddress(UpdateSelectedAddressEvent event) {
        search();
    }

    /**
     * Puts a new pending view into the paging container each time the view is created.
     */
    private void generatePendingView() {
        searchPendingViewContainer.removeAllViews();
        View pendingView = ViewHelper.getPendingView(getBaseActivity());
        searchPendingViewContainer.addView(pendingView);
    }

    /**
     * A keyword search on a microsite gives page search-result-market11, category search-result
     * and type searchresults-market11; a category listing outside a microsite gives type category.
     */
    @Override
    public com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel getPageViewModel() {
        String pageName = getAnalyticsScreenName();
        String categoryName = isCategorySearch() ? "category-listing" : "search-result";

        String typeName;
        if (isCategorySearch()) {
            typeName = "category";
        } else {
            typeName = "searchresults";
        }

        String resultType = checkResultType();
        if (StringUtils.isNotEmpty(resultType)) {
            typeName += "-" + resultType;
        }

        return new com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel(pageName, categoryName, typeName);
    }

    private void feedAdBiddingClickHarvesterEvent(AdImpressionDto adImpressionDto, Long productId, String eventName) {
        try {
            // Sends the click with only the impression of the clicked product. A copy is narrowed,
            // so the shared DTO keeps all of its data for later clicks.
            AdImpressionDto clickImpression = GsonBuilder.<AdImpressionDto>sameJson(adImpressionDto, AdImpressionDto.class);
            // Keeps only the first impression of the clicked product; none matching leaves an
            // empty list, and an empty or missing list is sent as it is.
            if (CollectionUtils.isNotEmpty(clickImpression.getData())) {
                List<ImpressionDto> data = new ArrayList<>();
                for (ImpressionDto impressionDto : clickImpression.getData()) {
                    if (impressionDto.getProductId() != null && impressionDto.getProductId().equals(productId)) {
                        data.add(impressionDto);
                        break;
                    }
                }
                clickImpression.setData(data);
            }
            clickImpression.setEventName(eventName);
            RecommendationManager.getInstance().postRecommendationEngine(
                GsonBuilder.<com.priberix.mfandroid.mdomains.dto.ad.AdImpressionDto>sameJson(clickImpression, com.priberix.mfandroid.mdomains.dto.ad.AdImpressionDto.class));
        } catch (Exception e) {
            L.e(e.getMessage());
        }
    }

    /**
     * Narrows the given DTO in place, which is the one held by the reply, to the first entry of
     * the clicked product, names the event and posts a converted copy; failures are logged.
     */
    private void feedAdListingClickHarvesterEvent(ListingAdHarvesterDto listingAdHarvesterDto, Long productId, String eventName) {
        try {
            if (CollectionUtils.isNotEmpty(listingAdHarvesterDto.getData())) {
                List<ListingAdDataDto> data = new ArrayList<>();
                for (ListingAdDataDto dataDto : listingAdHarvesterDto.getData()) {
                    if (dataDto.getProductId() != null && dataDto.getProductId().equals(productId)) {
                        data.add(dataDto);
                        break;
                    }
                }
                listingAdHarvesterDto.setData(data);
            }

            listingAdHarvesterDto.setEventName(eventName);
            RecommendationManager.getInstance().postRecommendationEngine(
                GsonBuilder.<UnifiedListingAdHarvesterDto>sameJson(listingAdHarvesterDto, UnifiedListingAdHarvesterDto.class));
        } catch (Exception e) {
            L.e(e.getMessage());
        }
    }

    /**
     * Sent only when the client data lists cbt import sellers; any failure is logged.
     */
    private void sendSearchEventToAthena(SearchRequest searchRequest, SearchResponseModel response,
                                         List<Long> cbtImportSeller) {
        try {
            if (CollectionUtils.isNotEmpty(cbtImportSeller)) {
                AthenaEvent athenaEvent = AthenaEventFactory.generateEvent(new Search(searchRequest, response));
                getBaseActivity().getN11Application().getAthena().sendEvent(athenaEvent);
            }
        } catch (Exception e) {
            L.e(e.getMessage());
        }
    }

    public void setProductPointView(ProductPointView view) {
        productPointView = view;
    }

    public ProductPointView getProductPointView() {
        return productPointView;
    }

    /**
     * For a microsite seller search, main search follows fromFilter, which is false when
     * onCreateView calls this, and the microsite type is set; otherwise it is a main search.
     */
    private void setSellerSearchRequest() {
        searchRequest.setMicroSiteSearch(microSiteSearch);
        if (microSiteSearch) {
            searchRequest.setMainSearch(fromFilter);
            searchRequest.setMicroSiteType(TYPE_MARKET);
        } else {
            searchRequest.setMainSearch(true);
        }
    }

    public void setCategoryName(String name) {
        categoryName = name;
    }

    /**
     * Filter pages push their sub views here, and removeViewFromFilter pops them in reverse order
     * on back.
     */
    public void addViewToFilterContainer(View currentView, boolean animate) {
        filterContainer.addView(currentView);
        filterStack.push(currentView);
        if (animate) {
            currentView.startAnimation(slideLeftAnim);
        }
    }

    /**
     * Fills the seller header from the shop info in the arguments; without it the header stays as
     * inflated. A grade of 0 or less swaps the grade bar for the no grade text, and badge icons
     * are only switched on, since bindViews inflates a new header each time.
     */
    private void setSellerBadge() {
        if (ArgumentsHelper.hasArgument(getArguments(), "sellerShopInfoResponse")) {
            SellerShopInfoResponse sellerShopInfoResponse = (SellerShopInfoResponse) getArguments().getSerializable("sellerShopInfoResponse");
            if (sellerShopInfoResponse != null) {

                SellerDTO sellerDTO = sellerShopInfoResponse.getSellerShopDto().getSellerDTO();

                PicassoN11.with(getAppContext()).load(sellerShopInfoResponse.getSellerShopDto().getLogoImage())
                    .error(R.drawable.no_image).into(allProductsSearchSellerImageIV);

                allProductsSearchSellerNameTV.setText(sellerShopInfoResponse.component1().getSellerName());
                if (sellerDTO.getSellerFeedbackStatistics().getSellerGrade() <= 0) {
                    allProductsSearchProgressBarLL.setVisibility(View.GONE);
                    allProductsSearchNoGradeTV.setVisibility(View.VISIBLE);
                }
                if (sellerDTO.isOfficialSeller()) {
                    allProductsSearchOfficialSellerBadgeIV.setVisibility(View.VISIBLE);
                }
                ProductHelper.prepareSellerGradeView(getBaseActivity(), allProductsSearchPB, allProductsSearchProgressTV,
                    sellerDTO.getSellerFeedbackStatistics().getSellerGrade());
                if (sellerDTO.isQuickSeller()) {
                    allProductsSearchFastShippingIV.setVisibility(View.VISIBLE);
                }
                if (sellerDTO.isTopSellerBadge()) {
                    allProductsSearchTopSellerIV.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void setSelectedVehicleDTO(VehicleDTO vehicleDTO) {
        selectedVehicleDTO = vehicleDTO;
    }

    public VehicleDTO getSelectedVehicleDTO() {
        return selectedVehicleDTO;
    }

    public boolean isMarketProduct() {
        return microSiteSearch;
    }

    private boolean isGiybiProduct(Boolean isGiybi) {
        return isGiybi != null && isGiybi;
    }

    public String getSearchKey() {
        return searchRequest.getKeyword();
    }

    public boolean isFilteredResult() {
        return !isFilteredResult;
    }

    public void setFilteredResult(boolean filteredResult) {
        isFilteredResult = filteredResult;
    }

    public boolean isFromMyGarageList() {
        return isFromMyGarageList;
    }

    public void setFromMyGarageList(boolean fromMyGarageList) {
        isFromMyGarageList = fromMyGarageList;
    }

    /**
     * A null brand shows the garage placeholder text with id 0 in the filter, but the field still
     * takes the given id.
     */
    public void setSelectedVehicle(String brand, long selectedVehicleId, String typeKey) {
        if (brand != null) {
            filterView.setSelectedVehicle(brand, selectedVehicleId, typeKey);
        } else {
            filterView.setSelectedVehicle(getAppContext().getResources().getString(R.string.mygarage_vehicle_info), 0L, typeKey);
        }
        vehicleInfoID = selectedVehicleId;
        selectedVehicleName = brand;
    }


    /**
     * Shows the localisation header. With a city, the selected address reads district, city and
     * the switch gets a listener bound to that city and district; without a city the switch
     * section is hidden.
     */
    private void setSpecialDeliveryData(String cityName, String districtName) {
        setHeaderVisibility(searchLocalisationHeader, true);

        if (StringUtils.isNotBlank(cityName)) {
            searchLocalisationHeader.findViewById(R.id.searchFragmentSelectAddressSelectedLL).setVisibility(View.VISIBLE);
            searchLocalisationHeader.findViewById(R.id.searchFragmentSelectAddressFilterContainerLL).setVisibility(View.VISIBLE);
            searchLocalisationHeader.findViewById(R.id.searchFragmentSelectAddressNotSelectedDescTV).setVisibility(View.GONE);
            searchLocalisationHeader.findViewById(R.id.tv_special_delivery_title).setVisibility(View.GONE);
            TextView addressText = searchLocalisationHeader.findViewById(R.id.searchFragmentSelectAddressFilterTextTV);
            addressText.setText(getResources().getString(R.string.special_delivery_filter_text));
            TextView selectedAddress = searchLocalisationHeader.findViewById(R.id.searchFragmentSelectAddressSelectedDescTV);
            selectedAddress.setText(districtName + ", " + cityName);
            TextView changeText = searchLocalisationHeader.findViewById(R.id.searchFragmentSelectAddressChangeTV);
            changeText.setText(R.string.change_text);

            // Each reply with a city installs a new listener in place of the old one. A change by
            // the user reruns the search and moves the count by one: 2 becomes 3 when switched on
            // and 1 when switched off.
            specialDeliverySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    isSpecialDeliveryChecked = isChecked;
                    if (canListenSpecialDeliverySwitch) {
                        filterWithOnlySpecialDelivery(isChecked, cityName, districtName);
                        updateFilterAttributeCount(isSpecialDeliveryChecked ?
                            attributeCount + 1 :
                            attributeCount - 1);
                        AnalyticsHelper.sendEventToAnalytics(getBaseActivity(), "Search-localisation", "Localisation-UseSwitch");
                    } else {
                        canListenSpecialDeliverySwitch = true;
                    }

                    // Keeps the switch in the filter panel in step in both cases.
                    FilterView filterView = getFilterView();
                    if (filterView != null) {
                        filterView.updateFilterKotSwitch(isChecked);
                    }
                }
            });
        } else {
            searchLocalisationHeader.findViewById(R.id.searchFragmentSelectAddressFilterContainerLL).setVisibility(View.GONE);
        }
    }

    /**
     * search() reads the switch and the selected address again before sending, so these values are
     * set again from them.
     */
    private void filterWithOnlySpecialDelivery(boolean kotSwitchChecked, String cityName, String districtName) {
        searchRequest.setOnlySpecialDelivery(kotSwitchChecked);
        searchRequest.setSelectedCity(cityName);
        searchRequest.setSelectedDistrict(districtName);
        executeSearchTask(new SearchModel(false, true, 1, true), false);
    }

    /**
     * A true result reruns the first page; false leaves the list as it is.
     */
    @Override
    public void onResult(Boolean result) {
        if (result) {
            executeSearchTaskForFirst();
        }
    }

    /**
     * Adds one to the filter count, sets the category and runs a reset search marked as coming
     * from a suggestion, so updateFilter rebuilds the filter rows with this category. The 1-based
     * chip position and the current time go to the click events.
     */
    private void applySuggestedCategorySelection(SearchKeywordAutoCompleteDTO suggestedCategory, int position) {
        selectedSuggestedCategory = suggestedCategory;
        attributeCount++;
        updateFilterAttributeCount(attributeCount);
        setFilteredResult(attributeCount == 0 ? false : true);
        searchRequest.setCategoryId(suggestedCategory.getCategoryId());
        fromFilter = true;
        SearchModel searchModel = new SearchModel(false, true, 1, true, true);
        searchModel.setFilterType(SearchModel.FilterType.CATEGORY);
        executeSearchTask(searchModel, false);

        sendSuggestedFilterClickEvent(searchRequest.getKeyword(), "category",
            String.valueOf(suggestedCategory.getCategoryId()), String.valueOf(position), Utils.getCurrentTimeAsString(),
            null, null, null);
    }

    /**
     * Only non-blank bounds change the request, so an empty bound keeps any earlier value there;
     * the filter state takes both bounds as given.
     */
    private void applySuggestedPriceSelection(String minPrice, String maxPrice, int position) {
        attributeCount++;
        updateFilterAttributeCount(attributeCount);
        setFilteredResult(attributeCount == 0 ? false : true);

        if (StringUtils.isNotBlank(minPrice)) {
            searchRequest.setMinPrice(minPrice);
        }

        if (StringUtils.isNotBlank(maxPrice)) {
            searchRequest.setMaxPrice(maxPrice);
        }

        fromFilter = true;
        filterStateModel.setMinPrice(minPrice);
        filterStateModel.setMaxPrice(maxPrice);
        executeSearchTask(new SearchModel(false, true, 1, true, true), false);

        sendSuggestedFilterClickEvent(searchRequest.getKeyword(), "price",
            null, String.valueOf(position), Utils.getCurrentTimeAsString(), minPrice, maxPrice, null);
    }

    /**
     * Runs before the arguments are read; the switch found here is replaced by the header switch
     * in initSpecialDeliveryViews. A tap on the sort container outside the panel closes an
     * attached sort view.
     */
    private void prepareView(View view) {
        specialDeliverySwitch = view.findViewById(R.id.searchFragmentSelectAddressFilterSwitch);
        searchList = view.findViewById(R.id.searchList);

        Animation slideTopInAnim = AnimationUtils.loadAnimation(getAppContext(), R.anim.slide_top_in);
        slideTopInAnim.setFillAfter(true);
        Animation slideTopOutAnim = AnimationUtils.loadAnimation(getAppContext(), R.anim.slide_top_out);
        slideTopOutAnim.setFillAfter(true);

        slideLeftAnim = AnimationUtils.loadAnimation(getAppContext(), R.anim.slide_left_in);
        slideLeftAnim.setFillAfter(true);

        slideLeftOutAnim = AnimationUtils.loadAnimation(getAppContext(), R.anim.slide_right_out);
        slideLeftOutAnim.setFillAfter(true);

        bottomUp = AnimationUtils.loadAnimation(getContext(), R.anim.slide_bottom_out);
        bottomUp.setFillAfter(true);
        bottomDown = AnimationUtils.loadAnimation(getContext(), R.anim.slide_bottom_in);
        bottomDown.setFillAfter(true);
        fadeIn = AnimationUtils.loadAnimation(getAppContext(), android.R.anim.fade_in);
        fadeIn.setFillAfter(true);

        sortContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sortView.getLayout().getParent() != null) {
                    closeSortView(false);
                }
            }
        });
    }

    /**
     * Replaces earlier chips with one per category. Positions start at 1 because index is raised
     * before use, and the first chip gets an 8 dp start margin, the rest 4.
     */
    private void showSuggestedCategories(List<SearchKeywordAutoCompleteDTO> categories) {
        LinearLayout layoutForCategories = searchSuggestionAttributesHeader.findViewById(R.id.ll_search_suggestion_attributes_container);
        HelveticaTextView titleTextView = searchSuggestionAttributesHeader.findViewById(R.id.tv_search_suggestion_attributes_title);
        titleTextView.setText(getContext().getResources().getString(R.string.suggested_categories_title));

        layoutForCategories.removeAllViews();
        boolean isFirst = true;
        int index = 0;

        while (index < categories.size()) {
            final SearchKeywordAutoCompleteDTO suggestedCategory = categories.get(index);
            LinearLayout suggestion =
                (LinearLayout) View.inflate(getActivity(), R.layout.item_search_suggestion_attribute, null);
            setLayoutMargin(suggestion, isFirst ? 8 : 4);
            HelveticaTextView name = suggestion.findViewById(R.id.tv_suggestion_attribute_name);
            name.setText(suggestedCategory.getCategory());
            final int position = ++index;
            suggestion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    applySuggestedCategorySelection(suggestedCategory, position);
                }
            });

            layoutForCategories.addView(suggestion);
            isFirst = false;
        }
        setHeaderVisibility(searchSuggestionAttributesHeader, true);
    }

    /**
     * Shows one suggestion kind only: categories first, then price, then attribute values; with
     * none the header is hidden.
     */
    private void handleSuggestedAttributes(SearchResponseModel response) {
        if (CollectionUtils.isNotEmpty(response.getSuggestedCategories())) {
            showSuggestedCategories(response.getSuggestedCategories());
        } else if (response.getSuggestedMinPrice() != null || response.getSuggestedMaxPrice() != null) {
            showSuggestionPriceView(response.getSuggestedMinPrice(), response.getSuggestedMaxPrice());
        } else if (response.getSuggestedAttributeSearchItem() != null &&
            CollectionUtils.isNotEmpty(response.getSuggestedAttributeSearchItem().getValueList())) {
            showSuggestionAttributesView(response.getSuggestedAttributeSearchItem());
        } else {
            setHeaderVisibility(searchSuggestionAttributesHeader, false);
        }
    }

    /**
     * Builds one chip per value under the attribute name; the tapped value is kept so updateFilter
     * can show it in the rebuilt rows.
     */
    private void showSuggestionAttributesView(AttributeSearchItemDTO suggestedAttribute) {
        List<ValueSearchItemDTO> suggestions = suggestedAttribute.getValueList();
        LinearLayout layoutForSuggestions = searchSuggestionAttributesHeader.findViewById(R.id.ll_search_suggestion_attributes_container);
        HelveticaTextView titleTextView = searchSuggestionAttributesHeader.findViewById(R.id.tv_search_suggestion_attributes_title);
        titleTextView.setText(suggestedAttribute.getName());

        layoutForSuggestions.removeAllViews();

        boolean isFirst = true;
        int index = 0;

        while (index < suggestions.size()) {
            final ValueSearchItemDTO suggestion = suggestions.get(index);
            LinearLayout singleSuggestion =
                (LinearLayout) View.inflate(getActivity(), R.layout.item_search_suggestion_attribute, null);
            setLayoutMargin(singleSuggestion, isFirst ? 8 : 4);
            HelveticaTextView name = singleSuggestion.findViewById(R.id.tv_suggestion_attribute_name);
            name.setText(suggestion.getName());
            final int position = ++index;
            singleSuggestion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedSuggestedAttribute = suggestion;
                    applySuggestionAttributeSelection(suggestion, position);
                }
            });

            layoutForSuggestions.addView(singleSuggestion);
            isFirst = false;
        }
        setHeaderVisibility(searchSuggestionAttributesHeader, true);
    }

    /**
     * Appends the suggested value to the request's own attribute list and runs a reset search
     * marked as coming from a suggestion with the ATTRIBUTE type.
     */
    private void applySuggestionAttributeSelection(ValueSearchItemDTO suggestedAttribute, int position) {
        attributeCount++;
        updateFilterAttributeCount(attributeCount);
        setFilteredResult(attributeCount == 0 ? false : true);
        List<String> attributes = searchRequest.getAttributes();
        attributes.add(suggestedAttribute.getValue());
        searchRequest.setAttributes(attributes);
        fromFilter = true;
        SearchModel searchModel = new SearchModel(false, true, 1, true, true);
        searchModel.setFilterType(SearchModel.FilterType.ATTRIBUTE);
        executeSearchTask(searchModel, false);

        sendSuggestedFilterClickEvent(searchRequest.getKeyword(), "attribute", null, String.valueOf(position),
            Utils.getCurrentTimeAsString(), null, null, suggestedAttribute.getName());
    }

    /**
     * With both bounds three chips show in the order below, range, above, with positions 1, 2 and
     * 3. For min 100 and max 500, below 100 sets the max price to 100, 100 to 500 sets both, and
     * above 500 sets the min price to 500. With one bound only its chip is added.
     */
    private void showSuggestionPriceView(Double minPrice, Double maxPrice) {
        LinearLayout layoutForPrices = searchSuggestionAttributesHeader.findViewById(R.id.ll_search_suggestion_attributes_container);
        HelveticaTextView titleTextView = searchSuggestionAttributesHeader.findViewById(R.id.tv_search_suggestion_attributes_title);
        titleTextView.setText(getContext().getResources().getString(R.string.suggested_price_title));
        LinearLayout minPriceLayout = (LinearLayout) View.inflate(getActivity(), R.layout.item_search_suggestion_attribute, null);
        LinearLayout maxPriceLayout = (LinearLayout) View.inflate(getActivity(), R.layout.item_search_suggestion_attribute, null);
        LinearLayout rangeLayout = (LinearLayout) View.inflate(getActivity(), R.layout.item_search_suggestion_attribute, null);

        layoutForPrices.removeAllViews();

        if (minPrice != null && maxPrice != null) {
            setLayoutMargin(minPriceLayout, 8);
            setLayoutMargin(maxPriceLayout, 4);
            setLayoutMargin(rangeLayout, 4);

            HelveticaTextView minPriceText = minPriceLayout.findViewById(R.id.tv_suggestion_attribute_name);
            minPriceText.setText(getContext().getResources().getString(R.string.suggested_price_below, minPrice.intValue()));

            HelveticaTextView maxPriceText = maxPriceLayout.findViewById(R.id.tv_suggestion_attribute_name);
            maxPriceText.setText(getContext().getResources().getString(R.string.suggested_price_above, maxPrice.intValue()));

            HelveticaTextView priceRangeText = rangeLayout.findViewById(R.id.tv_suggestion_attribute_name);
            priceRangeText.setText(getContext().getResources().getString(R.string.suggested_two_price, minPrice.intValue(),
                maxPrice.intValue()));

            layoutForPrices.addView(minPriceLayout);
            layoutForPrices.addView(rangeLayout);
            layoutForPrices.addView(maxPriceLayout);
        } else if (minPrice != null) {
            setLayoutMargin(minPriceLayout, 8);
            HelveticaTextView minPriceText = minPriceLayout.findViewById(R.id.tv_suggestion_attribute_name);
            minPriceText.setText(getContext().getResources().getString(R.string.suggested_price_below, minPrice.intValue()));
            layoutForPrices.addView(minPriceLayout);
        } else {
            setLayoutMargin(maxPriceLayout, 8);
            HelveticaTextView maxPriceText = maxPriceLayout.findViewById(R.id.tv_suggestion_attribute_name);
            maxPriceText.setText(getContext().getResources().getString(R.string.suggested_price_above, maxPrice.intValue()));
            layoutForPrices.addView(maxPriceLayout);
        }

        // Listeners are set on all three chips even when a chip is not added; each checks its
        // values first.
        minPriceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (minPrice != null) {
                    applySuggestedPriceSelection("", String.valueOf(minPrice.intValue()), 1);
                }
            }
        });

        maxPriceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (maxPrice != null) {
                    applySuggestedPriceSelection(String.valueOf(maxPrice.intValue()), "", 3);
                }
            }
        });

        rangeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (maxPrice != null && minPrice != null) {
                    applySuggestedPriceSelection(String.valueOf(minPrice.intValue()), String.valueOf(maxPrice.intValue()), 2);
                }
            }
        });

        setHeaderVisibility(searchSuggestionAttributesHeader, true);
    }

    /**
     * Each suggestion tap goes to the recommendation engine and to the event client with the same
     * values.
     */
    private void sendSuggestedFilterClickEvent(String keyword, String filterType, String categoryId, String position,
                                               String eventTime, String minPrice, String maxPrice, String attributeName) {
        sendHarvesterSuggestedClickEvent(keyword, filterType, categoryId, position, eventTime,
            minPrice, maxPrice, attributeName);

        sendSearchSuggestFilterEventToAthena(keyword, filterType, categoryId, position, eventTime, minPrice, maxPrice, attributeName);
    }

    private void sendHarvesterSuggestedClickEvent(String keyword, String filterType, String categoryId, String position,
                                                  String eventTime, String minPrice, String maxPrice, String attributeName) {
        Map<String, Object> param = RecommendationHelper.prepareSuggestedAttributeEvent(keyword, filterType, categoryId, position,
            eventTime, minPrice, maxPrice, attributeName, null, null);

        RecommendationManager.getInstance().feedRecommendationEngine(param);
    }

    private void sendSearchSuggestFilterEventToAthena(String keyword, String filterType, String categoryId, String position,
                                                      String eventTime, String minPrice, String maxPrice, String attributeName) {
        AthenaEvent athenaEvent = AthenaEventFactory.generateEvent(new SearchSuggestFilter(keyword, filterType, categoryId, position,
            eventTime, minPrice, maxPrice, attributeName, null, null));
        getBaseActivity().getN11Application().getAthena().sendEvent(athenaEvent);
    }

    /**
     * Posts the banner impression when shown. A tap on a banner with a mobile url sends a click
     * narrowed to that content id and then opens the url as a deep link; banners without a url do
     * nothing. The page indicator shows only for more than one banner.
     */
    private void showKeywordBannerViews(AdImpressionDto adImpressionDto, SearchKeywordBannerDto bannerDto) {
        RecommendationManager.getInstance().postRecommendationEngine(
                GsonBuilder.<com.priberix.mfandroid.mdomains.dto.ad.AdImpressionDto>sameJson(adImpressionDto, com.priberix.mfandroid.mdomains.dto.ad.AdImpressionDto.class));

        ViewPager viewPager = searchKeywordBannerHeader.findViewById(R.id.vp_search_keyword_banner);
        CirclePageIndicator pageIndicator = searchKeywordBannerHeader.findViewById(R.id.lpi_search_keyword_banner);

        List<SearchContentsModel> contents = bannerDto.getContents();
        SearchKeywordBannerAdapter adapter = new SearchKeywordBannerAdapter(getContext(), contents,
            new SearchKeywordBannerAdapter.SearchBannerSelectedListener() {
                @Override
                public void onBannerSelected(SearchContentsModel content) {
                    if (StringUtils.isNotEmpty(content.getMobileUrl())) {
                        feedAdBiddingClickHarvesterEvent(adImpressionDto, content.getId(),
                            RecommendationHelper.EventName.SEARCH_KEYWORD_BANNER_HARVESTER_CLICK.getValue());
                        DeepLinkHelper.openPageFromSchemaUrl(getBaseActivity(), content.getMobileUrl());
                    }
                }
            });

        pageIndicator.setVisibility(contents.size() > 1 ? View.VISIBLE : View.GONE);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        pageIndicator.setViewPager(viewPager);
        pageIndicator.setCurrentItem(0);

        setHeaderVisibility(searchKeywordBannerHeader, true);
    }
}
