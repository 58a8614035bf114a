/*
 * Shows the market homepage: a header with a category grid, a search field and a collapsible
 * filter, above a list of opportunity products. onCreateView sets the page manager, lets the base
 * class create rootView, then inflates and attaches the header, and only then requests the
 * homepage. The request runs asynchronously. Its success stores the response in homepageResponse,
 * and bindHomepage fills both adapters from it. Category taps, product taps and searches each open
 * another page through the base activity's openPage with a Bundle of arguments. Every onResume
 * sends a page view.
 */
package com.priberix.mfandroid.fragment.market;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mdomains.dto.category.MarketCategoryDTO;
import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mdomains.response.homepage.MarketHomepageResponse;
import com.priberix.mfandroid.BuildConfig;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.market.MarketCategoryCellAdapter;
import com.priberix.mfandroid.adapter.market.MarketOpportunityProductsAdapter;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.enums.NavigationIconType;
import com.priberix.mfandroid.fragment.BaseFragment;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.analytics.CommerceImpressionNameModel;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.model.market.ParcelableMarketCategoryDTO;
import com.priberix.mfandroid.model.push.CampaignData;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.result.market.CustomMarketHomepageResponse;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.Market11Service;
import com.priberix.mfandroid.util.helper.AnalyticsEnhancedEcommerceHelper;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.visilabs.VisilabsHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

import retrofit.client.Response;

public class MarketFragment extends BaseFragment implements MarketOpportunityProductsAdapter.MarketProductSelectedListener {

    /**
     * Every one of these ten names is a key in iconDrawableIds, so a lookup with any of them
     * returns a non-null list. Matching is by exact, case-sensitive string.
     */
    public static final String[] iconNames = new String[]{
            "iconFruit",
            "iconFood",
            "iconCleaning",
            "iconBaby",
            "iconCosm",
            "iconAnimal",
            "iconHome",
            "iconElektro",
            "iconDress",
            "iconStructure"
    };
    // Three drawable ids for each category icon name
    public static final Map<String, List<Integer>> iconDrawableIds = new HashMap<>();

    static {

        // Each list has exactly three entries, so indexes 0 to 2 are valid for every key.
        // Arrays.asList lists are fixed-size, so add or remove throws
        // UnsupportedOperationException.
        List<Integer> babyIds = Arrays.asList(
                2130838418,
                2130838419,
                2130838030);

        List<Integer> elektroIds = Arrays.asList(
                2130838422,
                2130838423,
                2130838123);

        List<Integer> homeIds = Arrays.asList(
                2130838424,
                2130838425,
                2130838130);

        List<Integer> animalIds = Arrays.asList(
                2130838426,
                2130838427,
                2130838131);

        List<Integer> dressIds = Arrays.asList(
                2130838428,
                2130838429,
                2130838153);

        List<Integer> foodIds = Arrays.asList(
                2130838430,
                2130838431,
                2130838171);

        List<Integer> fruitIds = Arrays.asList(
                2130838434,
                2130838435,
                2130838193);

        List<Integer> cleaningIds = Arrays.asList(
                2130838420,
                2130838421,
                2130838361);

        List<Integer> cosmIds = Arrays.asList(
                2130838432,
                2130838433,
                2130838177);

        List<Integer> structureIds = Arrays.asList(
                2130838436,
                2130838437,
                2130838385);

        // The keys must match the strings in iconNames. A name that is never put here makes get
        // return null.
        iconDrawableIds.put("iconCleaning", cleaningIds);
        iconDrawableIds.put("iconBaby", babyIds);
        iconDrawableIds.put("iconFruit", fruitIds);
        iconDrawableIds.put("iconFood", foodIds);
        iconDrawableIds.put("iconHome", homeIds);
        iconDrawableIds.put("iconElektro", elektroIds);
        iconDrawableIds.put("iconCosm", cosmIds);
        iconDrawableIds.put("iconAnimal", animalIds);
        iconDrawableIds.put("iconDress", dressIds);
        iconDrawableIds.put("iconStructure", structureIds);

    }

    /**
     * Starts true, so the first tap on toggleArrow collapses filterContainer. Each later tap flips
     * the state.
     */
    private boolean expanded = true;
    private EditText searchEditText;
    private GridView categoryGrid;
    private LinearLayout filterContainer;
    private ImageView toggleArrow;
    /**
     * Stays null until a successful response carries a non-null body. The grid gets an adapter
     * only in bindHomepage, so category taps, which read this field, can only happen after it is
     * set.
     */
    private MarketHomepageResponse homepageResponse;

    /**
     * Set by the generated ViewBinder. It is reassigned from rootView in updateActionBarIcon,
     * which points at the same view id.
     */
    @Bind(R.id.opportunityProductsListView)
    ListView opportunityProductsListView;

    @Bind(R.id.searchButton)
    Button searchButton;

    // Requests the market homepage and binds it once it arrives
    private void deliverResult() {
        // Each call issues a new request. getCallback() supplies the Retrofit callback that
        // reports back to onError or onSuccess.
        RestManager.getInstance().createService(Market11Service.class).getHomepage(new RetrofitCallback<CustomMarketHomepageResponse>(getBaseActivity()) {
            @Override
            public void onError(ErrorResult errorResult) {
                // The message is resolved against the fragment's activity and shown as a toast.
                // homepageResponse is left as it was, so any earlier content stays bound.
                String message = errorResult.getError().getMessage(MarketFragment.this.getActivity());
                showToastText(message);
            }

            @Override
            public void onSuccess(CustomMarketHomepageResponse marketHomepageResponse,
                                  Response response) {
                // If the wrapped response is null, the page is left unbound rather than requesting
                // the homepage again.
                homepageResponse = marketHomepageResponse.getResponse();
                if (homepageResponse != null) {
                    bindHomepage();
                }
            }
        }.getCallback());
    }

    /**
     * With no stored response, this fetches instead of binding empty adapters. The fetch's success
     * then calls back here.
     */
    private void bindHomepage() {
        if (homepageResponse != null) {
            // Grid cells follow the order of getCategories(). The category click handler relies on
            // this, because it uses the grid position as an index into that same list.
            MarketCategoryCellAdapter marketCategoryCellAdapter = new MarketCategoryCellAdapter(getActivity(), homepageResponse.getCategories());
            categoryGrid.setAdapter(marketCategoryCellAdapter);
            List<ProductDTO> opportunityProducts = homepageResponse.getProducts();
            MarketOpportunityProductsAdapter adapter = new MarketOpportunityProductsAdapter(getBaseActivity(), opportunityProducts);
            // Product taps in the list reach onProductSelected below.
            adapter.setProductSelectedListener(this);
            opportunityProductsListView.setAdapter(adapter);



            // The list name "market11-homepage" pairs with the page name from getPageViewModel.
            // onProductSelected reports clicks under the same pair.
            CommerceImpressionNameModel commerceImpressionNameModel = new CommerceImpressionNameModel("market11-homepage", getPageViewModel().getPageName());
            AnalyticsEnhancedEcommerceHelper.sendImpressions(getBaseActivity(), opportunityProducts, commerceImpressionNameModel, 1);

            // Reveals the category grid only once it has an adapter.
            initViews();
        } else {
            deliverResult();
        }
    }

    private void trackPageView() {
        Map<String, String> customVariables = new HashMap<>();
        // cid is copied on every resume while it stays in the arguments.
        if (ArgumentsHelper.contains(getArguments(), "cid")) {
            customVariables.put("cid", getArguments().getString("cid"));
        }

        if (ArgumentsHelper.contains(getArguments(), "PAGE_CAMPAIGN")) {
            CampaignData pageCampaign = (CampaignData) getArguments().getSerializable("PAGE_CAMPAIGN");
            VisilabsHelper.addCampaignParameters(customVariables, pageCampaign);
            // The campaign is removed after one use, so later onResume calls, for example when
            // returning to this page, report the page view without campaign parameters, while cid
            // keeps being sent.
            ArgumentsHelper.remove(getArguments(), "PAGE_CAMPAIGN");
        }

        VisilabsHelper.sendPageView("android_market11Homepage", customVariables);
    }

    private void updateActionBarIcon() {

        // Despite its name, this method builds the list header. The header is inflated with no
        // parent and stays detached until addHeaderView attaches it.
        LayoutInflater inflater = (LayoutInflater) getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(2130903300, null);

        categoryGrid = (GridView) ButterKnife.findById(view, R.id.categoryGrid);
        // Example: tapping the third cell gives position 2. The bundle then carries position 2,
        // every category wrapped in ParcelableMarketCategoryDTO, and the name of the category at
        // index 2.
        InstrumentationCallbacks.a(categoryGrid, new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle args = new Bundle(3);
                args.putInt("selectedCategoryPosition", position);
                List<ParcelableMarketCategoryDTO> categoryDTOs = new ArrayList<>();
                for (MarketCategoryDTO categoryDTO : homepageResponse.getCategories()) {
                    ParcelableMarketCategoryDTO parcelableItem = new ParcelableMarketCategoryDTO();
                    parcelableItem.setCategory(categoryDTO);
                    categoryDTOs.add(parcelableItem);
                }
                // The cast holds because categoryDTOs was created as an ArrayList.
                args.putParcelableArrayList("categoryList", (ArrayList<ParcelableMarketCategoryDTO>) categoryDTOs);
                args.putString("categoryName", categoryDTOs.get(position).getCategory().getName());
                getBaseActivity().openPage(PageManagerFragment.MARKET_CATEGORY, Animation.UNDEFINED, false, args);
                // searchEditText is assigned further down, before any tap on the grid can run this
                // code.
                if (searchEditText.isFocused()) {
                    hideKeyboard(searchEditText);
                }
            }
        });

        searchEditText = (EditText) ButterKnife.findById(view, R.id.searchEditText);
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the keyboard's search action is consumed. Returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    handleCouponSpecId();
                    handled = true;
                }
                return handled;
            }
        });

        filterContainer = (LinearLayout) ButterKnife.findById(view, R.id.categoryFilterContainer);
        toggleArrow = (ImageView) ButterKnife.findById(view, R.id.toggleArrow);
        InstrumentationCallbacks.a(toggleArrow, new View.OnClickListener() {

            public void onClick(View v) {
                toggleCategories();
            }
        });

        // rootView must already exist, so this method must run after super.onCreateView. The
        // header takes row 0 of the ListView, so ListView positions for products are one higher
        // than adapter positions.
        opportunityProductsListView = (ListView) rootView.findViewById(R.id.opportunityProductsListView);
        // The header is added before bindHomepage calls setAdapter, which older Android releases
        // require.
        opportunityProductsListView.addHeaderView(view);

        // In other builds the button keeps the visibility it was inflated with. In a debug build,
        // searchButton must already be bound when this runs.
        if (BuildConfig.DEBUG) {
            searchButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shared by the keyboard search action and the search button. The text is trimmed only for the
     * searchKey; the check uses the text as typed. Clearing the field afterwards means it is empty
     * when the user returns to this page.
     */
    private void handleCouponSpecId() {
        if (!StringUtils.c(searchEditText.getText().toString())) {
            Bundle bundle = new Bundle(2);
            bundle.putString("searchKey", searchEditText.getText().toString().trim());
            bundle.putBoolean("microSiteSearch", true);
            getBaseActivity().openPage(PageManagerFragment.SEARCH, Animation.UNDEFINED, false, bundle);
            searchEditText.setText("");
        }
    }

    /**
     * Example: when expanded is true, a tap collapses the container, sets expanded to false and
     * swaps the arrow image. The next tap reverses all three.
     */
    private void toggleCategories() {
        if (expanded) {
            ViewHelper.collapse(filterContainer);
            expanded = false;
            toggleArrow.setImageResource(2130838440);
        } else {
            ViewHelper.expand(filterContainer);
            expanded = true;
            toggleArrow.setImageResource(2130838441);
        }
    }


    @OnClick(R.id.searchButton)
    void onSearchButtonClicked() {
        handleCouponSpecId();
    }

    @Override
    public void loadData() {
        // Reloading is left to the activity rather than re-requesting the homepage here.
        getBaseActivity().refreshPage();
    }


    @Override
    public void onProductSelected(ProductDTO product, int position) {
        // The click is reported before navigation, under the same list name used for the
        // impressions, at the position the adapter passes in.
        CommerceImpressionNameModel commerceImpressionNameModel = new CommerceImpressionNameModel("market11-homepage", getPageViewModel().getPageName());
        AnalyticsEnhancedEcommerceHelper.sendProductClick(getBaseActivity(), product, commerceImpressionNameModel, position);
        Bundle bundle = new Bundle(2);
        bundle.putLong("productId", product.getId());
        bundle.putBoolean("isMarketProduct", true);

        getBaseActivity().openPage(PageManagerFragment.PRODUCT_DETAIL, Animation.UNDEFINED, false, bundle);
    }

    @Override
    public boolean onBackPressed() {
        // The keyboard is hidden on back. Returning false does not report the press as handled
        // here.
        hideKeyboard(searchEditText);
        return false;
    }

    @Override
    public int getLayoutRes() {
        return 2130903298;
    }

    @Override
    public int getTitleRes() {
        return 2131297002;
    }

    @Override
    public void initViews() {
        categoryGrid.setVisibility(View.VISIBLE);
    }

    @Override
    public PageViewModel getPageViewModel() {
        // A new model is built on each call. Its page name feeds both the impression and the click
        // analytics.
        return new PageViewModel("homepage-market11", "homepage-market11", "market11");
    }

    @Override
    protected NavigationIconType getNavigationIconType() {
        return NavigationIconType.MARKET;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The page manager is set before the base class creates the view.
        setPageManager(PageManagerFragment.MARKET);
        super.onCreateView(inflater, container, savedInstanceState);
        // The header views must exist before the request starts, because bindHomepage writes to
        // categoryGrid and opportunityProductsListView when the response arrives.
        updateActionBarIcon();
        deliverResult();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so each return to this page counts as a new
        // page view.
        trackPageView();
    }
}
