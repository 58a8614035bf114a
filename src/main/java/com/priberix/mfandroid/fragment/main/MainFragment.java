/*
 * Builds the home screen from a personalized home response fetched when the activity is created.
 * It fills the special banner, rotating banners, two countdown deal cards, market, categories,
 * fashion, recommendations and best-selling tabs, then loads recently viewed products.
 * Recommendations and best-selling products come from separate requests, made only while their
 * cached fields are null; each callback stores the result and re-enters its bind method.
 * refreshSections cancels the banner and both deal timers before rebinding, and a finished deal
 * timer refetches the response but rebinds only the deal cards. A scroll listener toggles a pinned
 * copy of the best-selling tabs, and swipe-to-refresh repeats the full load.
 */
package com.priberix.mfandroid.fragment.main;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.viewpager.widget.ViewPager;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mdomains.dto.common.MobileSpecialBannerDTO;
import com.priberix.mfandroid.mdomains.dto.fashion.FashionBannerDTO;
import com.priberix.mdomains.dto.homepage.PersonalizedBannerDTO;
import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mdomains.dto.product.ShockingDealProductDTO;
import com.priberix.mdomains.dto.recommendation.RecommendationResultDTO;
import com.priberix.mdomains.enums.CampaignType;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.NHomeActivity;
import com.priberix.mfandroid.adapter.category.RootCategoryAdapter;
import com.priberix.mfandroid.adapter.home.MainBannerAdapter;
import com.priberix.mfandroid.adapter.main.BestSellingTabPagerAdapter;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.enums.NavigationType;
import com.priberix.mfandroid.fragment.BaseFragment;
import com.priberix.mfandroid.fragment.fashion.SlidingTabLayout;
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface;
import com.priberix.mfandroid.manager.AdsSearchKeywordManager;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.manager.EnhancedCommerceImpressionListDataReceiver;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.analytics.CommerceImpressionNameModel;
import com.priberix.mfandroid.model.analytics.CommerceImpressionNames;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.model.home.PersonalizedProductsResponse;
import com.priberix.mfandroid.model.membership.RecentlyViewedProducts;
import com.priberix.mfandroid.model.promotion.PromotionModel;
import com.priberix.mfandroid.model.push.CampaignData;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.result.category.CategoryModel;
import com.priberix.mfandroid.model.result.homePage.BestSellingProductsResponse;
import com.priberix.mfandroid.model.result.homePage.RecommendationProductsResponse;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.HomeService;
import com.priberix.mfandroid.retrofit.service.MembershipService;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.helper.AdWordsHelper;
import com.priberix.mfandroid.util.helper.AnalyticsEnhancedEcommerceHelper;
import com.priberix.mfandroid.util.helper.AnalyticsHelper;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.util.helper.DeepLinkHelper;
import com.priberix.mfandroid.util.helper.FirebaseConfigHelper;
import com.priberix.mfandroid.util.image.AImageCallback;
import com.priberix.mfandroid.util.image.ImageCallback;
import com.priberix.mfandroid.util.image.PicassoN11;
import com.priberix.mfandroid.view.CardViewItem;
import com.priberix.mfandroid.view.ShockingDealView;
import com.priberix.mfandroid.visilabs.VisilabsHelper;
import com.priberix.mfandroid.widget.CustomInfoDialog;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.MontserratTextView;
import com.imbryk.viewPager.LoopViewPager;
import com.viewpagerindicator.LinePageIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

import retrofit.client.Response;

public class MainFragment extends BaseFragment implements View.OnClickListener, MainBannerAdapter.BannerSelectedListener {

    @Bind(R.id.mainFragmentMainLL)
    LinearLayout mainFragmentMainLL;
    @Bind(R.id.mainScrollView)
    NestedScrollView mainScrollView;
    @Bind(R.id.bestSellingViewPager)
    ViewPager bestSellingViewPager;
    @Bind(R.id.pinnedLayout)
    View pinnedLayout;
    @Bind(R.id.bestSellingSlidingTabLayout)
    SlidingTabLayout bestSellingSlidingTabLayout;
    @Bind(R.id.bestSellingSlidingTabContainer)
    CardView bestSellingSlidingTabContainer;

    /**
     * Kept in a field so onDestroyView can remove the same listener instance that
     * handleCouponSpecId added.
     */
    ViewTreeObserver.OnScrollChangedListener scrollChangedListener;

    /**
     * Timer rows of the two deal cards. setDealTexts hides a row when any of that card's three
     * time views is missing.
     */
    private LinearLayout shockingDealContainer;
    private LinearLayout mobileShockingDealContainer;

    /**
     * Cached best-selling response. Null means not yet loaded, which makes bindBestSelling request
     * it.
     */
    private BestSellingProductsResponse bestSellingProducts;
    private String pageTitle;

    /**
     * Screen density, read once in onCreateView and passed along when building the deal product
     * image request.
     */
    private int densityDpi;
    /**
     * Click targets stored so onClick can tell which one was tapped by comparing view identity.
     */
    private View marketClickView;
    private View shockingDealClickView;

    /**
     * One timer per deal card type. startDealTimer cancels the previous timer of that type before
     * replacing it.
     */
    private CountDownTimer defaultDealTimer;
    private CountDownTimer mobileDealTimer;
    /**
     * Time views of the default deal card. They are looked up in bindShockingDeal and written by
     * setDealTexts on every tick.
     */
    private HelveticaTextView dealFirstText;
    private HelveticaTextView dealSecondText;
    private HelveticaTextView dealThirdText;
    private HelveticaTextView mobileDealFirstText;
    private HelveticaTextView mobileDealSecondText;
    private HelveticaTextView mobileDealThirdText;
    private View fashionClickView;
    private View recentlyViewedClickView;
    /**
     * Scroll position seen by the previous scroll callback, used to tell scrolling up from
     * scrolling down.
     */
    private int lastScrollY = 0;
    /**
     * Cached recommendations; null makes bindRecommendations call loadRecommendations.
     */
    private RecommendationProductsResponse recommendationProducts;
    /**
     * Banner auto-rotation timer, replaced by each bindBanners call that has a non-empty list.
     */
    CountDownTimer bannerTimer;
    /**
     * Next page for the rotation timer. The indicator's page-change listener also sets it, so
     * rotation continues from a page the user swiped to.
     */
    private int bannerPosition = 0;

    @Bind(R.id.indicator)
    LinePageIndicator mIndicator;

    @Bind(R.id.viewPager)
    LoopViewPager viewPager;

    @Bind(R.id.bannerCardView)
    CardView bannerCardView;
    @Bind(R.id.bestSellingTitleView)
    View bestSellingTitleView;
    @Bind(R.id.categoriesCardView)
    CardView categoriesCardView;
    @Bind(R.id.recentlyViewedCardView)
    CardView recentlyViewedCardView;
    @Bind(R.id.marketCardView)
    CardView marketCardView;
    @Bind(R.id.shockingDealCardView)
    CardView shockingDealCardView;
    @Bind(R.id.mobileShockingDealCardView)
    CardView mobileShockingDealCardView;
    @Bind(R.id.mobileSpecialBannerIV)
    ImageView mobileSpecialBannerIV;
    @Bind(R.id.mobileSpecialBannerCardView)
    CardView mobileSpecialBannerCardView;
    @Bind(R.id.fashionCardView)
    CardView fashionCardView;
    @Bind(R.id.recommendationFirstCardView)
    CardView recommendationFirstCardView;
    @Bind(R.id.recommendationSecondCardView)
    CardView recommendationSecondCardView;
    @Bind(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Latest personalized response. Most bind methods, initViews and the click handlers
     * dereference it, so they must run only after the first successful load.
     */
    private PersonalizedProductsResponse personalizedProducts;

    /**
     * Builds the property map for the android_anaSayfa event. cid is copied as is when
     * ArgumentsHelper.a reports it; PAGE_CAMPAIGN is read as CampaignData and passed with the map
     * to VisilabsHelper.a.
     */
    private void deliverResult() {
        HashMap<String, String> properties = new HashMap<>();
        if (ArgumentsHelper.a(getArguments(), "cid")) {
            String extra = getArguments().getString("cid");
            properties.put("cid", extra);
        }
        if (ArgumentsHelper.a(getArguments(), "PAGE_CAMPAIGN")) {
            CampaignData campaignData = (CampaignData) getArguments().getSerializable("PAGE_CAMPAIGN");
            VisilabsHelper.a(properties, campaignData);
            ArgumentsHelper.b(getArguments(), "PAGE_CAMPAIGN");
        }
        VisilabsHelper.a("android_anaSayfa", properties);
    }

    /**
     * Order matters. cancelTimers runs first so timers from the previous bind stop ticking into
     * the rebuilt cards, and notifyHomeActivity runs after every section has been bound.
     * Recommendations and best-selling may still complete later through their own callbacks.
     */
    private void refreshSections() {
        cancelTimers();
        bindSpecialBanner();
        bindBanners();
        bindShockingDeals();
        bindMarket();
        bindCategories();
        bindFashionBanner();
        bindRecommendations();
        bindBestSelling();
        notifyHomeActivity();
    }

    /**
     * The card starts hidden. It becomes visible only when the DTO is present and StringUtils.d
     * accepts its image URL, so an absent banner and an unaccepted URL both leave it hidden.
     */
    private void bindSpecialBanner() {
        mobileSpecialBannerCardView.setVisibility(View.GONE);
        MobileSpecialBannerDTO mobileSpecialBannerDTO = personalizedProducts.g();

        if (mobileSpecialBannerDTO != null) {

            String mobileSpecialBannerImageURL = mobileSpecialBannerDTO.b();

            if (StringUtils.d(mobileSpecialBannerImageURL)) {
                PicassoN11.a(getAppContext()).a(mobileSpecialBannerImageURL).b(R.drawable.default_placeholder).a(mobileSpecialBannerIV);
                mobileSpecialBannerCardView.setVisibility(View.VISIBLE);
            }
        } else {
            mobileSpecialBannerCardView.setVisibility(View.GONE);
        }
    }

    /**
     * Both recommendation cards are hidden when the FirebaseConfigHelper flag, read with default
     * true, is off. Otherwise the first call fetches the data; once cached, each result gets a
     * card row.
     */
    private void bindRecommendations() {
        if (!FirebaseConfigHelper.a(getBaseActivity(), FirebaseConfigHelper.Type.H_IS_RECOMMENDATION_ENABLED, true)) {
            recommendationFirstCardView.setVisibility(View.GONE);
            recommendationSecondCardView.setVisibility(View.GONE);
            return;
        }

        if (recommendationProducts == null) {
            loadRecommendations();
        } else {
            int numberOfRecommends = recommendationProducts.a().size();
            for (int i = 0; i < numberOfRecommends; i++) {
                RecommendationResultDTO recommendationResultDTO = recommendationProducts.a().get(i);
                // Results with one product or none are skipped. findRecommendationCard maps index
                // 0 to the first card and every other index to the second. With three qualifying
                // results, indexes 1 and 2 both go to the second card, and the later one replaces
                // the earlier through addItemToCard.
                if (recommendationResultDTO.a().size() > 1) {
                    CommerceImpressionNameModel commerceImpressionNameModel = new CommerceImpressionNameModel(CommerceImpressionNames.a(CommerceImpressionNames.RecoType.MAIN, recommendationResultDTO.c(), Utils.a(recommendationResultDTO.f())), getPageViewModel().b());

                    EnhancedCommerceImpressionListDataReceiver enhancedCommerceImpressionResponseListReceiver = new EnhancedCommerceImpressionListDataReceiver(getBaseActivity(), commerceImpressionNameModel);

                    final int position = i;
                    // The override ignores the result passed in. At call time it looks up
                    // recommendationResult at this loop position, so it uses whatever
                    // recommendationProducts holds then.
                    CardViewItem cardViewItemReco = new CardViewItem(getBaseActivity(), recommendationResultDTO.a(), CardViewItem.CardViewType.RECO) {
                        @Override
                        public void a(RecommendationResultDTO recommendationResultDTO, ProductDTO product, View view, int size) {
                            super.a(recommendationProducts.recommendationResult.get(position), product, view, size);
                        }
                    };
                    cardViewItemReco.a(enhancedCommerceImpressionResponseListReceiver);
                    CardView cardView = findRecommendationCard(i);
                    addItemToCard(cardView, cardViewItemReco);
                    ((HelveticaTextView) cardView.findViewById(R.id.title)).setText(recommendationResultDTO.d());
                }
            }
        }
    }

    /**
     * The session token is sent only when logged in, otherwise null. On success the response is
     * cached and bindRecommendations runs again, now taking the cached branch. On failure only a
     * toast is shown and the field stays null, so the next bind retries.
     */
    private void loadRecommendations() {
        String token = null;
        if (LoginManager.a(getAppContext())) {
            token = LoginManager.f(getAppContext());
        }
        RestManager.a().a(HomeService.class).b(token, new RetrofitCallback<RecommendationProductsResponse>(getBaseActivity()) {
            @Override
            public void a(final ErrorResult errorResult) {
                showToastText(errorResult.a().a(getAppContext()));
            }

            @Override
            public void a(RecommendationProductsResponse productsResponse, Response response) {
                recommendationProducts = productsResponse;
                bindRecommendations();
            }
        });
    }

    /**
     * A null banner hides the card. Otherwise texts and image are set, an impression is tracked on
     * every bind, and a promotion click is tracked only from the moda11 click handler.
     */
    private void bindFashionBanner() {
        final FashionBannerDTO banner = personalizedProducts.d();
        if (banner == null) {
            fashionCardView.setVisibility(View.GONE);
        } else {
            fashionCardView.setVisibility(View.VISIBLE);
            ImageView fashion11ImageView = (ImageView) fashionCardView.findViewById(R.id.launch_product_image);
            ProgressBar launchProgressBar = (ProgressBar) fashionCardView.findViewById(R.id.launch_progress_bar);

            MontserratTextView lineZeroTextView = (MontserratTextView) fashionCardView.findViewById(R.id.line_zero);
            lineZeroTextView.setText(banner.b());
            MontserratTextView bigTextView = (MontserratTextView) fashionCardView.findViewById(R.id.small_text);
            bigTextView.setText(banner.c());
            PicassoN11.a(getAppContext()).a(banner.a()).b(R.drawable.default_placeholder).a(fashion11ImageView, new AImageCallback(getAppContext(), launchProgressBar, fashion11ImageView));

            InstrumentationCallbacks.a(fashionCardView.findViewById(R.id.moda11), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bundle carries promotionId, bannerTitle, promotionName and a fixed
                    // promotionType for the FASHION11_PROMOTION_PRODUCTS page.
                    Bundle fashion11Args = new Bundle(3);
                    fashion11Args.putLong("promotionId", banner.d());
                    fashion11Args.putString("bannerTitle", banner.b());
                    fashion11Args.putString("promotionName", banner.c());
                    fashion11Args.putString("promotionType","homepage-moda11-promo");
                    getBaseActivity().a(PageManagerFragment.FASHION11_PROMOTION_PRODUCTS, Animation.UNDEFINED, false, fashion11Args);
                    AnalyticsHelper.a(getBaseActivity(), "microsite-tracking", "RedirectModa11-image");
                    AnalyticsEnhancedEcommerceHelper.a(getBaseActivity(), new PromotionModel(banner, 0,"homepage-moda11-promo"), getPageViewModel().b(),"homepage-moda11-promo");
                }
            });
            AnalyticsEnhancedEcommerceHelper.b(getBaseActivity(),Collections.singletonList(banner),getPageViewModel().b(),"homepage-moda11-promo");
        }
    }

    /**
     * Also makes the chosen card visible, so choosing a card is what reveals it.
     */
    private CardView findRecommendationCard(int order) {
        CardView recommendationCard;
        if (order == 0) {
            recommendationFirstCardView.setVisibility(View.VISIBLE);
            recommendationCard = recommendationFirstCardView;
        } else {
            recommendationSecondCardView.setVisibility(View.VISIBLE);
            recommendationCard = recommendationSecondCardView;
        }
        return recommendationCard;
    }

    /**
     * hourDiv is the countdown length in milliseconds, with a tick about every second; for
     * example, 5400000 counts down 90 minutes. At the end, reloadPersonalizedData refetches the
     * response and rebinds only the deal cards, which starts a new timer from the new remaining
     * time.
     */
    private void startDealTimer(long hourDiv, final ShockingDealView.Type type) {

        // The two branches differ only in which field holds the timer. type is captured, so each
        // tick writes to its own card's time views.
        if (type == ShockingDealView.Type.DEFAULT) {
            if (defaultDealTimer != null) {
                defaultDealTimer.cancel();
            }
            defaultDealTimer = new CountDownTimer(hourDiv, 1000) {
                @Override
                public void onFinish() {
                    reloadPersonalizedData();
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    String text = Utils.a(millisUntilFinished);
                    setDealTexts(text, type);
                }
            }.start();
        } else {
            if (mobileDealTimer != null) {
                mobileDealTimer.cancel();
            }
            mobileDealTimer = new CountDownTimer(hourDiv, 1000) {
                @Override
                public void onFinish() {
                    reloadPersonalizedData();
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    String text = Utils.a(millisUntilFinished);
                    setDealTexts(text, type);
                }
            }.start();
        }
    }

    /**
     * Rebuilds the category strip from scratch: it clears the container, adds an all-categories
     * tile, then one tile per root category from ClientManager in list order. It returns early if
     * the card or its container is missing.
     */
    private void bindCategories() {
        if (categoriesCardView == null) {
            return;
        }
        LinearLayout container = (LinearLayout) categoriesCardView.findViewById(R.id.container);
        if (container == null) {
            return;
        }
        container.removeAllViews();
        // The root categories are copied into a new list before the loop reads them.
        List<CategoryModel> rootCategories = new ArrayList<>(ClientManager.a().b().c());

        LinearLayout linearLayout = (LinearLayout) View.inflate(getBaseActivity(), R.layout.list_item_category_item, null);
        // Each tile gets the width returned by Utils.b(getAppContext(), 100) and wraps its height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.b(getAppContext(), 100), LinearLayout.LayoutParams.WRAP_CONTENT);
        final ImageView imageShow = (ImageView) linearLayout.findViewById(R.id.image);
        imageShow.setImageResource(R.drawable.ic_main_categories_show_all);
        ((TextView) linearLayout.findViewById(R.id.category_name)).setText(getAppContext().getString(R.string.all_categories_text));
        linearLayout.setLayoutParams(params);
        container.addView(linearLayout);

        // The all-categories tile opens the category page with null arguments.
        InstrumentationCallbacks.a(imageShow, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBaseActivity().a(PageManagerFragment.CATEGORY, Animation.UNDEFINED, false, null);
            }
        });

        for (int count = 0; count < rootCategories.size(); count++) {
            CategoryModel rootCategory = rootCategories.get(count);
            linearLayout = (LinearLayout) View.inflate(getBaseActivity(), R.layout.list_item_category_item, null);
            final ImageView im = (ImageView) linearLayout.findViewById(R.id.image);
            // The icon comes from RootCategoryAdapter.b, keyed by the category's a() value, using
            // element 1 of the stored list.
            im.setImageResource(RootCategoryAdapter.b.get(rootCategory.a()).get(1));
            // The tag stores the tile's index, which the click handler reads back as
            // selectedRootCategoryOrder; for example, the third root category sends 2.
            im.setTag(count);

            ((TextView) linearLayout.findViewById(R.id.category_name)).setText(rootCategory.b());

            params = new LinearLayout.LayoutParams(Utils.b(getAppContext(), 100), LinearLayout.LayoutParams.WRAP_CONTENT);
            linearLayout.setLayoutParams(params);
            container.addView(linearLayout);

            InstrumentationCallbacks.a(im, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle extras = new Bundle(1);
                    extras.putInt("selectedRootCategoryOrder", (int) im.getTag());
                    getBaseActivity().a(PageManagerFragment.CATEGORY, Animation.UNDEFINED, false, extras);
                    AnalyticsHelper.a(getBaseActivity(), "homepage-categories", "selectCategory");
                }
            });
        }
    }

    /**
     * The market card is hidden when CardViewItem.a rejects the number of market products.
     * Otherwise its previous row is replaced by a MARKET row that reports impressions under
     * homepage-market11.
     */
    private void bindMarket() {
        if (!CardViewItem.a(personalizedProducts.c().size())) {
            marketCardView.setVisibility(View.GONE);
        } else {
            CommerceImpressionNameModel commerceImpressionNameModel = new CommerceImpressionNameModel("homepage-market11", getPageViewModel().b());
            EnhancedCommerceImpressionListDataReceiver enhancedCommerceImpressionResponseListReceiver = new EnhancedCommerceImpressionListDataReceiver(getBaseActivity(), commerceImpressionNameModel);
            CardViewItem cardViewItem = new CardViewItem(getBaseActivity(), personalizedProducts.c(), CardViewItem.CardViewType.MARKET);
            cardViewItem.a(enhancedCommerceImpressionResponseListReceiver);
            addItemToCard(marketCardView, cardViewItem);
        }
    }

    /**
     * An empty banner list hides the card. Otherwise the pager and indicator restart at page 0,
     * banner selections come back to this fragment through the adapter, and a three-minute
     * rotation timer ticking every 3000 ms starts, giving about 60 page changes.
     */
    private void bindBanners() {
        List<PersonalizedBannerDTO> bannerMobileAppBannerList = new ArrayList<>(personalizedProducts.f());
        if (bannerMobileAppBannerList.isEmpty()) {
            bannerCardView.setVisibility(View.GONE);
        } else {
            MainBannerAdapter mainBannerAdapter = new MainBannerAdapter(getBaseActivity(), bannerMobileAppBannerList);
            mainBannerAdapter.a(this);
            viewPager.setAdapter(mainBannerAdapter);
            viewPager.setCurrentItem(0);

            mIndicator.setViewPager(viewPager);
            mIndicator.setCurrentItem(0);

            bannerTimer = new PromotionImagesCountDownTimer(1000 * 60 * 3, 3000, bannerMobileAppBannerList);
            bannerTimer.start();
            AnalyticsEnhancedEcommerceHelper.a(getBaseActivity(),bannerMobileAppBannerList, getPageViewModel().b(),"homepage-promo");
        }
    }

    /**
     * Called by the deal timers when they finish. Passing true rebinds only the deal cards.
     */
    private void reloadPersonalizedData() {
        loadPersonalizedProducts(true);
    }

    private void bindShockingDeals() {
        bindShockingDeal(ShockingDealView.Type.DEFAULT);
        bindShockingDeal(ShockingDealView.Type.MOBILE);
    }

    /**
     * The null checks cover calls made before any timer was created, such as a destroy before the
     * first load. Called before each rebind and from both destroy callbacks.
     */
    private void cancelTimers() {
        if (bannerTimer != null) {
            bannerTimer.cancel();
        }
        if (defaultDealTimer != null) {
            defaultDealTimer.cancel();
        }
        if (mobileDealTimer != null) {
            mobileDealTimer.cancel();
        }
    }

    /**
     * Needs both a login and the FirebaseConfigHelper flag, read with default true; otherwise the
     * card is hidden. Request errors are ignored, leaving the card as it was.
     */
    private void loadRecentlyViewed() {
        boolean isRecentlyViewedEnabled = FirebaseConfigHelper.a(getBaseActivity(), FirebaseConfigHelper.Type.H_IS_RECENTLY_VIEW_ENABLED, true);
        if (LoginManager.a(getAppContext()) && isRecentlyViewedEnabled) {
            String token = LoginManager.f(getAppContext());
            RestManager.a().a(MembershipService.class).b(token, true, new RetrofitCallback<RecentlyViewedProducts>(getBaseActivity()) {
                @Override
                public void a(final RecentlyViewedProducts recentlyViewedProducts, Response response) {
                    bindRecentlyViewed(recentlyViewedProducts.getRecentlyViewedProducts());
                }

                @Override
                public void a(final ErrorResult errorResult) {

                }
            });
        } else {
            recentlyViewedCardView.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the arrow and link views inside the section cards and passes each, with this
     * fragment as the View.OnClickListener, to InstrumentationCallbacks.a. onClick tells the views
     * apart by comparing the clicked view with the stored fields.
     */
    private void bindClickTargets() {
        fashionClickView = fashionCardView.findViewById(R.id.moda11_icon);
        marketClickView = marketCardView.findViewById(R.id.go_to_market_arrow);
        shockingDealClickView = shockingDealCardView.findViewById(R.id.go_to_daily_deals_arrow);
        View mobileShockingDealClickView = mobileShockingDealCardView.findViewById(R.id.go_to_daily_deals_arrow);
        recentlyViewedClickView = recentlyViewedCardView.findViewById(R.id.recently_viewed_more);

        InstrumentationCallbacks.a(fashionClickView, this);
        InstrumentationCallbacks.a(marketClickView, this);
        InstrumentationCallbacks.a(shockingDealClickView, this);
        InstrumentationCallbacks.a(mobileShockingDealClickView, this);
        InstrumentationCallbacks.a(recentlyViewedClickView, this);
    }

    /**
     * The title and tab container follow the FirebaseConfigHelper flag, read with default true, on
     * every call. With no cached data this requests it, and the callback calls back in. The tabs
     * are built only if the tab layout is bound.
     */
    private void bindBestSelling() {
        if (!FirebaseConfigHelper.a(getBaseActivity(), FirebaseConfigHelper.Type.H_IS_BEST_SELLING_ENABLED, true)) {
            bestSellingTitleView.setVisibility(View.GONE);
            bestSellingSlidingTabContainer.setVisibility(View.GONE);
            return;
        } else {
            bestSellingTitleView.setVisibility(View.VISIBLE);
            bestSellingSlidingTabContainer.setVisibility(View.VISIBLE);
        }

        if (bestSellingProducts == null) {
            loadBestSelling();
        } else if (bestSellingSlidingTabLayout != null) {
            // A second ViewPager, not added to any layout here, shares the same adapter and drives
            // the pinned tab strip set up in setupBestSellingTabs.
            final ViewPager pinnedViewPager = new ViewPager(getBaseActivity());

            final BestSellingTabPagerAdapter adapter = new BestSellingTabPagerAdapter(getChildFragmentManager(), bestSellingProducts);
            bestSellingViewPager.setAdapter(adapter);
            bestSellingSlidingTabLayout.setCustomTabView(R.layout.layout_order_tab_with_text, R.id.statusText, R.id.ic_Status);
            bestSellingSlidingTabLayout.setIsTabHasImage(false);
            // Each tab strip gets the other's pager through setPinnedViewPager: this strip gets
            // pinnedViewPager, and the pinned strip gets bestSellingViewPager.
            bestSellingSlidingTabLayout.setPinnedViewPager(pinnedViewPager);
            // Tab color is black for every position.
            bestSellingSlidingTabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
                @Override
                public int a(int position) {
                    return Color.BLACK;
                }
            });

            bestSellingSlidingTabLayout.setViewPager(bestSellingViewPager);
            setupBestSellingTabs(adapter, pinnedViewPager);

        }
    }

    private void notifyHomeActivity() {
        ((NHomeActivity) getBaseActivity()).y();
    }

    /**
     * Same token rule and retry behavior as loadRecommendations. Success caches the response and
     * re-enters bindBestSelling; failure shows a toast and leaves the field null.
     */
    private void loadBestSelling() {
        String token = null;
        if (LoginManager.a(getAppContext())) {
            token = LoginManager.f(getAppContext());
        }
        RestManager.a().a(HomeService.class).c(token, new RetrofitCallback<BestSellingProductsResponse>(getBaseActivity()) {
            @Override
            public void a(final ErrorResult errorResult) {
                showToastText(errorResult.a().a(getAppContext()));
            }

            @Override
            public void a(BestSellingProductsResponse bestSellingProductsResponse, Response response) {
                bestSellingProducts = bestSellingProductsResponse;
                bindBestSelling();
            }
        });
    }

    private void trackAdWordsHome() {
        Map<String, Object> additionalParameters = new HashMap<>();
        additionalParameters.put("app_event", "home");
        AdWordsHelper.a(getBaseActivity(), getPageManager().getPageName(), additionalParameters);
    }

    /**
     * Removes any child tagged cardViewItem before adding the new row. Does nothing when the card
     * has no container view.
     */
    private void addItemToCard(CardView card, CardViewItem cardItem) {

        View cardRow = card.findViewById(R.id.container);

        if (cardRow != null) {
            removeCardItem((LinearLayout) cardRow);
            ((LinearLayout) cardRow).addView(cardItem.a());
        }
    }

    /**
     * Same as addItemToCard but inserts at the given child index; with 2, the first two children
     * of the container stay ahead of the new row.
     */
    private void addItemToCardAt(CardView card, CardViewItem cardItem, int position) {

        View cardRow = card.findViewById(R.id.container);

        if (cardRow != null) {
            removeCardItem((LinearLayout) cardRow);
            ((LinearLayout) cardRow).addView(cardItem.a(), position);
        }
    }

    /**
     * findViewWithTag returns one view at most, so each call removes no more than one tagged row.
     */
    private void removeCardItem(LinearLayout cardRow) {
        View cardItem = cardRow.findViewWithTag("cardViewItem");
        if (cardItem != null) {
            cardRow.removeView(cardItem);
        }
    }

    /**
     * Wraps a single product in a list for trackProductsImpression.
     */
    private void trackProductImpression(ProductDTO product, String impressionName) {
        trackProductsImpression(Collections.singletonList(product), impressionName);
    }

    /**
     * Configures the pinned strip, bestSellingSlidingTabLayoutContainer in rootView, with the same
     * tab layout and black colorizer as the main strip. It is bound to the hidden pinnedViewPager,
     * which shares the main adapter.
     */
    private void setupBestSellingTabs(BestSellingTabPagerAdapter tabPagerAdapter, ViewPager pinnedViewPager) {
        SlidingTabLayout slidingTabLayout = (SlidingTabLayout) rootView.findViewById(R.id.bestSellingSlidingTabLayoutContainer);
        slidingTabLayout.setCustomTabView(R.layout.layout_order_tab_with_text, R.id.statusText, R.id.ic_Status);
        slidingTabLayout.setPinnedViewPager(bestSellingViewPager);
        slidingTabLayout.setIsTabHasImage(false);
        slidingTabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int a(int position) {
                return Color.BLACK;
            }
        });

        // The pager itself stays hidden; it exists to feed the pinned tab strip.
        pinnedViewPager.setVisibility(View.GONE);
        pinnedViewPager.setAdapter(tabPagerAdapter);
        slidingTabLayout.setViewPager(pinnedViewPager);
    }

    /**
     * Binds one of the two deal cards. DEFAULT uses personalizedProducts.a() and
     * shockingDealCardView, MOBILE uses e() and mobileShockingDealCardView. The card's time views
     * are stored in per-type fields so setDealTexts can reach them on each tick.
     */
    private void bindShockingDeal(final ShockingDealView.Type type) {
        ShockingDealProductDTO shockingDealProduct;
        CardView shockingDealCardView;

        if (type == ShockingDealView.Type.DEFAULT) {
            shockingDealProduct = personalizedProducts.a();
            shockingDealCardView = this.shockingDealCardView;

            dealFirstText = (HelveticaTextView) shockingDealCardView.findViewById(R.id.first_time);
            dealSecondText = (HelveticaTextView) shockingDealCardView.findViewById(R.id.second_time);
            dealThirdText = (HelveticaTextView) shockingDealCardView.findViewById(R.id.third_time);
            shockingDealContainer = (LinearLayout) shockingDealCardView.findViewById(R.id.timer_container);

        } else {
            shockingDealProduct = personalizedProducts.e();
            shockingDealCardView = mobileShockingDealCardView;

            mobileDealFirstText = (HelveticaTextView) shockingDealCardView.findViewById(R.id.first_time);
            mobileDealSecondText = (HelveticaTextView) shockingDealCardView.findViewById(R.id.second_time);
            mobileDealThirdText = (HelveticaTextView) shockingDealCardView.findViewById(R.id.third_time);
            mobileShockingDealContainer = (LinearLayout) shockingDealCardView.findViewById(R.id.timer_container);
        }

        // The card shows only when the deal exists, its c() is false and j() converts to a
        // non-negative number. j() is also the timer length, so 0 shows the card with a timer that
        // ends at once, while -1 hides it.
        boolean shouldShow = shockingDealProduct != null && !shockingDealProduct.c() && Long.valueOf(shockingDealProduct.j()) >= 0L;

        if (shouldShow) {
            shockingDealCardView.setVisibility(View.VISIBLE);

            final ProductDTO product = shockingDealProduct.a();

            ImageView mainMarketImage = (ImageView) shockingDealCardView.findViewById(R.id.product_image);
            HelveticaTextView mainMarketTitle = (HelveticaTextView) shockingDealCardView.findViewById(R.id.product_name);
            HelveticaTextView mainMarketOriginalPrice = (HelveticaTextView) shockingDealCardView.findViewById(R.id.older_price);
            HelveticaTextView mainMarketSalePrice = (HelveticaTextView) shockingDealCardView.findViewById(R.id.product_price);
            HelveticaTextView aboveOffPrice = (HelveticaTextView) shockingDealCardView.findViewById(R.id.above_off_price);
            HelveticaTextView offPrice = (HelveticaTextView) shockingDealCardView.findViewById(R.id.off_price);
            HelveticaTextView dealContent = (HelveticaTextView) shockingDealCardView.findViewById(R.id.deal_content);
            HelveticaTextView mainMarketBrand = (HelveticaTextView) shockingDealCardView.findViewById(R.id.product_brand);
            RelativeLayout saleLayout = (RelativeLayout) shockingDealCardView.findViewById(R.id.ownCommerceLayout);
            ImageView mobileImage = (ImageView) shockingDealCardView.findViewById(R.id.deal_mobile_imageview);
            LinearLayout mainMarketRow = (LinearLayout) shockingDealCardView.findViewById(R.id.main_market_row);

            final ProgressBar imageProgressBar = (ProgressBar) shockingDealCardView.findViewById(R.id.image_progress_bar);

            // A layout without product_image hides the card, and no timer is started.
            if (mainMarketImage == null) {
                shockingDealCardView.setVisibility(View.GONE);
            } else {
                startDealTimer(Long.valueOf(shockingDealProduct.j()), type);

                // Loads the product's first image entry, passing densityDpi, with a placeholder
                // and a callback that holds the progress bar.
                PicassoN11.a(getAppContext()).a(product.j().get(0).d(densityDpi)).b(R.drawable.default_placeholder).a(mainMarketImage, new ImageCallback(imageProgressBar));

                mainMarketTitle.setText(product.h());
                mainMarketOriginalPrice.setText(product.a());
                // Adds strike-through to the original price while keeping the existing paint
                // flags.
                mainMarketOriginalPrice.setPaintFlags(mainMarketOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                mainMarketSalePrice.setText(shockingDealProduct.g());
                mainMarketBrand.setText(product.c());

                aboveOffPrice.setVisibility(product.o() ? View.VISIBLE : View.INVISIBLE);

                offPrice.setText(shockingDealProduct.e());
                dealContent.setText(shockingDealProduct.d());

                // This visibility can change again: the b() branch below and the MOBILE block both
                // set saleLayout afterwards.
                if (product.H()) {
                    mainMarketOriginalPrice.setVisibility(View.VISIBLE);
                    saleLayout.setVisibility(View.VISIBLE);
                } else {
                    mainMarketOriginalPrice.setVisibility(View.INVISIBLE);
                    saleLayout.setVisibility(View.INVISIBLE);
                }

                // When b() is true, the sale price becomes the ask-price string and the off price
                // turns green. Otherwise the deal price and red are used, and saleLayout follows
                // whether StringUtils.c accepts the brand.
                if (shockingDealProduct.b()) {
                    dealContent.setVisibility(View.VISIBLE);
                    dealContent.setText(shockingDealProduct.d());
                    offPrice.setTextColor(getResources().getColor(R.color.shock_deal_green));
                    mainMarketSalePrice.setText(getResources().getString(R.string.detail_ask_price));
                    saleLayout.setVisibility(View.INVISIBLE);
                } else {
                    dealContent.setVisibility(View.GONE);
                    offPrice.setTextColor(getResources().getColor(R.color.red));
                    mainMarketSalePrice.setText(shockingDealProduct.g());
                    saleLayout.setVisibility(StringUtils.c(product.c()) ? View.INVISIBLE : View.VISIBLE);
                }

                // The handler re-reads the deal from personalizedProducts at click time, so after
                // a reload it checks the latest b() and k(). The product id still comes from the
                // product captured at bind time.
                InstrumentationCallbacks.a(mainMarketRow, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String impressionName;
                        ShockingDealProductDTO dailyProductResponse;

                        if (type == ShockingDealView.Type.DEFAULT) {
                            impressionName = "homepage-shocking-deal";
                            dailyProductResponse = personalizedProducts.a();
                        } else {
                            impressionName = "homepage-mobile-shocking-deal";
                            dailyProductResponse = personalizedProducts.e();
                        }

                        if (dailyProductResponse.b()) {
                            getBaseActivity().a(PageManagerFragment.DAILY_DEAL, Animation.UNDEFINED, false, null);
                        } else {
                            Bundle productDetailBundle = new Bundle();
                            productDetailBundle.putLong("productId", product.g());
                            productDetailBundle.putBoolean("isShockingDeal", true);
                            productDetailBundle.putBoolean("isMobileShockingDeal", dailyProductResponse.k());
                            getBaseActivity().a(PageManagerFragment.PRODUCT_DETAIL, Animation.UNDEFINED, false, productDetailBundle);

                            CommerceImpressionNameModel commerceImpressionNameModel = new CommerceImpressionNameModel(impressionName, getPageViewModel().b());
                            AnalyticsEnhancedEcommerceHelper.a(getBaseActivity(), product, commerceImpressionNameModel, 0);
                        }
                    }
                });

                // Runs after the b() branch, so the mobile card always ends with saleLayout
                // invisible, its mobile title and icon set, and ic_container hidden.
                if (type == ShockingDealView.Type.MOBILE) {
                    saleLayout.setVisibility(View.INVISIBLE);
                    mobileImage.setVisibility(View.VISIBLE);

                    TextView upField = ButterKnife.a(shockingDealCardView, R.id.up_field);
                    upField.setText(getAppContext().getResources().getText(R.string.mobile_campaign_title));

                    ImageView offPriceImage = ButterKnife.a(shockingDealCardView, R.id.off_price_image);
                    offPriceImage.setImageResource(R.drawable.ic_deal_mobile);

                    View linearLayout = ButterKnife.a(shockingDealCardView, R.id.ic_container);
                    linearLayout.setVisibility(View.GONE);
                }

                // The impression name matches the one the click handler uses for the same type.
                trackProductImpression(product, type == ShockingDealView.Type.DEFAULT ? "homepage-shocking-deal" : "homepage-mobile-shocking-deal");
            }
        } else {
            shockingDealCardView.setVisibility(View.GONE);
        }
    }

    /**
     * Splits the formatted time on colons into three parts for the three text views; for example,
     * "05:12:09" gives 05, 12 and 09. If any view of that card is missing, its timer row is hidden
     * instead.
     */
    private void setDealTexts(String text, final ShockingDealView.Type type) {
        String endDate[] = text.split(":");
        if (type == ShockingDealView.Type.DEFAULT) {
            if (dealFirstText != null && dealSecondText != null && dealThirdText != null) {
                dealFirstText.setText(endDate[0]);
                dealSecondText.setText(endDate[1]);
                dealThirdText.setText(endDate[2]);
            } else {
                shockingDealContainer.setVisibility(View.GONE);
            }
        } else {
            if (mobileDealFirstText != null && mobileDealSecondText != null && mobileDealThirdText != null) {
                mobileDealFirstText.setText(endDate[0]);
                mobileDealSecondText.setText(endDate[1]);
                mobileDealThirdText.setText(endDate[2]);
            } else {
                mobileShockingDealContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reports a list impression under the given name, with the getPageViewModel b() value as the
     * page argument.
     */
    private void trackProductsImpression(List<ProductDTO> shockingDealProducts, String impressionName) {
        CommerceImpressionNameModel commerceImpressionNameModel = new CommerceImpressionNameModel(impressionName, getPageViewModel().b());
        AnalyticsEnhancedEcommerceHelper.a(getBaseActivity(), shockingDealProducts, commerceImpressionNameModel, 1);
    }

    /**
     * Shows the card only while still logged in and when CardViewItem.a accepts the list size. The
     * row goes in at child index 2 of the container.
     */
    private void bindRecentlyViewed(List<ProductDTO> recentlyViewedProducts) {
        if (LoginManager.a(getAppContext()) && CardViewItem.a(recentlyViewedProducts.size())) {
            recentlyViewedCardView.setVisibility(View.VISIBLE);
            CommerceImpressionNameModel commerceImpressionNameModel = new CommerceImpressionNameModel("homepage-last-viewed", getPageViewModel().b());
            EnhancedCommerceImpressionListDataReceiver enhancedCommerceImpressionResponseListReceiver = new EnhancedCommerceImpressionListDataReceiver(getBaseActivity(), commerceImpressionNameModel);
            CardViewItem cardViewItem = new CardViewItem(getBaseActivity(), recentlyViewedProducts, CardViewItem.CardViewType.RECENTLY);
            cardViewItem.a(enhancedCommerceImpressionResponseListReceiver);
            addItemToCardAt(recentlyViewedCardView, cardViewItem, 2);
        } else {
            recentlyViewedCardView.setVisibility(View.GONE);
        }
    }

    /**
     * shockingDealsOnly true, used on timer expiry, rebinds just the deal cards. false, used on
     * first load and swipe refresh, rebinds every section and reloads recently viewed. Both paths
     * end in initViews; errors only show a toast and keep the previous response.
     */
    private void loadPersonalizedProducts(final boolean shockingDealsOnly) {
        String token = null;
        if (LoginManager.a(getAppContext())) {
            token = LoginManager.f(getAppContext());
        }
        RestManager.a().a(HomeService.class).a(token, new RetrofitCallback<PersonalizedProductsResponse>(getBaseActivity()) {
            @Override
            public void a(PersonalizedProductsResponse personalizedProductsResponse, Response response) {
                personalizedProducts = personalizedProductsResponse;
                if (shockingDealsOnly) {
                    bindShockingDeals();
                } else {
                    refreshSections();
                    loadRecentlyViewed();
                }
                initViews();
            }

            @Override
            public void a(final ErrorResult errorResult) {
                showToastText(errorResult.a().a(getAppContext()));
            }
        }.d());
    }

    /**
     * Wires the listeners that do not depend on data: the pinned-tabs scroll listener, banner
     * touch handling, indicator tracking, the search button, the section click targets and
     * swipe-to-refresh. Called from onCreateView.
     */
    private void handleCouponSpecId() {
        // Show the pinned tab bar only once the best-selling tabs have scrolled past the top
        scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Example with tabs 100 px high and the container top at 1200: scrolling down, the
                // pinned bar shows from scrollY 1200 on; scrolling up, it hides below 1300. Adding
                // the tab height only on the way up gives each direction its own threshold.
                int bestSellingHeight = bestSellingSlidingTabLayout == null ? 0 : bestSellingSlidingTabLayout.getMeasuredHeight();
                int scrollY = mainScrollView.getScrollY();
                int bestSellingTop = bestSellingSlidingTabContainer.getTop();

                // Callbacks with an unchanged scroll position are ignored, and lastScrollY is left
                // as it was.
                if (lastScrollY != scrollY) {
                    boolean isMove;

                    if (lastScrollY > scrollY)
                        isMove = mainScrollView.getScrollY() - bestSellingHeight < bestSellingTop;
                    else
                        isMove = mainScrollView.getScrollY() < bestSellingTop;

                    lastScrollY = scrollY;

                    if (isMove) {
                        pinnedLayout.setVisibility(View.GONE);
                    } else {
                        pinnedLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
        mainScrollView.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);

        // On a move the parent chain is told not to intercept, so a swipe on the banner is not
        // taken over by the enclosing scrolling views. Returning false lets the pager still handle
        // the event.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                }
                return false;
            }
        });

        // Keeps bannerPosition in step with manual swipes, so the rotation timer continues from
        // the page shown.
        mIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                bannerPosition = position;
            }
        });

        final HelveticaTextView editMenuGoButton = (HelveticaTextView) rootView.findViewById(R.id.goProductSearch);
        InstrumentationCallbacks.a(editMenuGoButton, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startSearch(true, false, null);
            }
        });
        // The search button text is replaced with AdsSearchKeywordManager.b().a() only when
        // AdsSearchKeywordManager.a returns true.
        if (AdsSearchKeywordManager.a(getAppContext())) {
            editMenuGoButton.setText(AdsSearchKeywordManager.b().a());
        }

        bindClickTargets();
        setupRefresh();
    }

    /**
     * setRefreshing(false) runs right after the request is sent, so the spinner stops before the
     * response arrives. The response then rebinds all sections.
     */
    private void setupRefresh() {
        refreshLayout.setColorSchemeResources(R.color.primary);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void a() {
                loadPersonalizedProducts(false);
                refreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void loadData() {
        getBaseActivity().l();
    }

    /**
     * The banner selection callbacks from MainBannerAdapter work this way: a(Bundle) opens the
     * campaign page, a(String) passes the URL to DeepLinkHelper.a, and b(Bundle) opens the
     * promotion detail page.
     */
    @Override
    public void a(Bundle campaignBundle) {
        getBaseActivity().a(PageManagerFragment.CAMPAIGN, Animation.UNDEFINED, false, campaignBundle);
    }

    @Override
    public void a(String url) {
        DeepLinkHelper.a(getBaseActivity(), url);
    }

    @Override
    public void b(Bundle promotionDetailBundle) {
        getBaseActivity().a(PageManagerFragment.PROMOTION_DETAIL, Animation.UNDEFINED, false, promotionDetailBundle);
    }

    // Properties

    @Override
    public boolean onBackPressed() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_main;
    }

    @Override
    public int getTitleRes() {
        return R.string.page_title_main;
    }

    /**
     * Called after each successful personalized load. It requires personalizedProducts to be set.
     */
    @Override
    public void initViews() {
        mainFragmentMainLL.setVisibility(View.VISIBLE);
        AnalyticsHelper.a().a(getBaseActivity(), personalizedProducts.b());
    }

    /**
     * Builds a new model on each call. Its b() value is passed to every impression and promotion
     * call in this fragment.
     */
    @Override
    public PageViewModel getPageViewModel() {
        return new PageViewModel("homepage", "homepage", "home");
    }

    @Override
    protected NavigationType getNavigationType() {
        return NavigationType.DRAWER;
    }

    /**
     * The same AnalyticsHelper call that initViews makes after each load is repeated here only
     * when a response is already cached.
     */
    @Override
    public void initPage() {
        super.initPage();
        deliverResult();
        if (personalizedProducts != null) {
            AnalyticsHelper.a().a(getBaseActivity(), personalizedProducts.b());
        }
        trackAdWordsHome();
    }

    @Override
    public void onPageVisible() {
        super.onPageVisible();
        if (personalizedProducts != null) {
            AnalyticsHelper.a().b(getBaseActivity(), personalizedProducts.b());
        }
    }

    /**
     * Starts the first full load. Every data-driven section follows from its callback.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadPersonalizedProducts(false);
    }

    // Listeners

    @Override
    public void onClick(View v) {

        // Views are matched by identity against the fields stored in bindClickTargets; a view that
        // matches none of them does nothing.
        if (v == fashionClickView) {
            AnalyticsHelper.a(getBaseActivity(), "microsite-tracking", "RedirectModa11-button");
            getBaseActivity().a(PageManagerFragment.FASHION, Animation.UNDEFINED, false, null);
        } else if (v == marketClickView) {
            AnalyticsHelper.a(getBaseActivity(), "microsite-tracking", "RedirectMarket11");
            getBaseActivity().a(PageManagerFragment.MARKET, Animation.UNDEFINED, false, null);
        } else if (v == shockingDealClickView) {
            getBaseActivity().a(PageManagerFragment.DAILY_DEAL, Animation.UNDEFINED, false, null);
        } else if (v == recentlyViewedClickView) {
            getBaseActivity().a(PageManagerFragment.RECENTLY_VIEWED_PRODUCTS, Animation.UNDEFINED, false, null);
        }
    }

    /**
     * setPageManager is called before super.onCreateView. handleCouponSpecId runs after it and
     * uses rootView and the bound fields, which must be set by then.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setPageManager(PageManagerFragment.MAIN);
        super.onCreateView(inflater, container, savedInstanceState);
        setAutoTrack(false);
        densityDpi = ClientManager.a().b().f().densityDpi;
        pageTitle = getAppContext().getResources().getString(2131296417);
        handleCouponSpecId();
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Timers are cancelled in both onDestroyView and onDestroy; calling cancel again on a
        // stopped CountDownTimer has no further effect.
        super.onDestroy();
        cancelTimers();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cancelTimers();
        // Removes the exact listener instance added in handleCouponSpecId.
        mainScrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
    }

    /**
     * Routes by the banner's campaign type. PROMOTION opens promotion detail with a() as
     * promotionId, DEEP_LINK passes c() to DeepLinkHelper.a only when it is non-null, and any
     * other type opens the campaign page with campaignId and the type's string form. Reached
     * through the ViewBinder's click listener.
     */
    @OnClick(R.id.mobileSpecialBannerCardView)
    void onMobileSpecialBannerClicked() {

        MobileSpecialBannerDTO mobileSpecialBanner = personalizedProducts.g();

        if (mobileSpecialBanner != null) {
            if (CampaignType.PROMOTION.equals(mobileSpecialBanner.d())) {
                Bundle bundle = new Bundle();
                bundle.putLong("promotionId", mobileSpecialBanner.a());
                getBaseActivity().a(PageManagerFragment.PROMOTION_DETAIL, Animation.UNDEFINED, false, bundle);
            } else if (CampaignType.DEEP_LINK.equals(mobileSpecialBanner.d())) {
                if (mobileSpecialBanner.c() != null) {
                    DeepLinkHelper.a(getBaseActivity(), mobileSpecialBanner.c());
                }
            } else {
                Bundle campaignBundle = new Bundle();
                campaignBundle.putLong("campaignId", mobileSpecialBanner.a());
                campaignBundle.putString("campaignType", mobileSpecialBanner.d().toString());
                getBaseActivity().a(PageManagerFragment.CAMPAIGN, Animation.UNDEFINED, false, campaignBundle);
            }
        }
    }

    @OnClick(R.id.ll_most_popular_container)
    void onMostPopularCampaignsContainerClicked() {
        Utils.a(getBaseActivity());
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Shows a leave-app dialog with cancel and close buttons. Every button press calls
     * infoDialog.b(), and only btn_submit also finishes the activity.
     */
    public void updateActionBarIcon() {
        Resources res = getAppContext().getResources();
        String message = res.getString(R.string.leave_app_question);
        String[] buttons = new String[2];
        buttons[0] = res.getString(R.string.cancel);
        buttons[1] = res.getString(R.string.close);
        new CustomInfoDialog(getBaseActivity(), "", message, buttons, new CustomInfoDialogInterface.CustomDialogButtonActionListener() {
            @Override
            public void a(int buttonId, CustomInfoDialog infoDialog) {
                infoDialog.b();
                if (buttonId == R.id.btn_submit) {
                    getBaseActivity().finish();
                }
            }
        }).a();

    }

    /**
     * Auto-advances the banner pager through the outer bannerPosition. pageCount is fixed at
     * construction from the list size.
     */
    private class PromotionImagesCountDownTimer extends CountDownTimer {
        private int pageCount;

        public PromotionImagesCountDownTimer(long millisInFuture, long countDownInterval, List<PersonalizedBannerDTO> mobileAppList) {
            super(millisInFuture, countDownInterval);
            pageCount = mobileAppList.size();
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Shows bannerPosition, then advances it. Past the last page it shows page 0 and sets
            // 1, so with 3 pages the ticks show 0, 1, 2, 0, 1, and so on.
            if (bannerPosition < pageCount) {
                viewPager.setCurrentItem(bannerPosition);
                bannerPosition++;
            } else {
                viewPager.setCurrentItem(0);
                bannerPosition = 1;
            }
        }

        /**
         * Nothing happens at the end, so rotation stops after three minutes until bindBanners
         * starts a new timer.
         */
        @Override
        public void onFinish() {
        }
    }
}
