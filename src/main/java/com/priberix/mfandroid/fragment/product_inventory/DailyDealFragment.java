/*
 * Builds a daily deals screen from one network response and rebuilds it whenever a deal countdown
 * ends. On creation it reads an optional push tag and requests the deals. On success, init clears
 * the previous timers and views, then adds the current, mobile and upcoming deal cards to
 * mLlDailyDeal and the featured product rows to llMainLinear, and starts a countdown for each
 * featured row that has time left. timerList and isRequestLocked are shared between the timers and
 * the request: a finished timer reloads only while no request is running, and init cancels old
 * timers so stale ones cannot fire. Taps open a product detail page and send click analytics,
 * except for waiting deals, which show their start time in a dialog.
 */
package com.priberix.mfandroid.fragment.product_inventory;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mdomains.dto.product.ShockingDealProductDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.analytics.CommerceImpressionNameModel;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.result.product.DealProducts;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.ProductInventoryService;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.helper.AnalyticsEnhancedEcommerceHelper;
import com.priberix.mfandroid.util.helper.AnalyticsHelper;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.view.DoubleShockingDealView;
import com.priberix.mfandroid.view.ShockingDealView;
import com.priberix.mfandroid.widget.CustomInfoDialog;
import com.priberix.mfandroid.widget.HelveticaTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;

import retrofit.client.Response;

public class DailyDealFragment extends Fragment {

    @BindView(R.id.lv_daily_deal_list)
    public LinearLayout mLlDailyDeal;
    @BindView(R.id.daily_deal_page_main_linear_ll)
    public LinearLayout llMainLinear;
    @BindView(R.id.daily_deal_page_scroll_view)
    public ScrollView scrollView;
    @BindView(R.id.ll_other_daily_deals_title)
    public LinearLayout llOtherDealsTitle;

    /**
     * Holds every timer started by startTimer, so cancelCountDownTimers can stop them on reload
     * and when the view or fragment is destroyed. Without this, old timers would keep writing to
     * removed rows and starting reloads.
     */
    private List<CountDownTimer> timerList = new ArrayList<>();
    /**
     * Set true from the start of getDailyDeals until init ends or the request fails. Several
     * timers that finish together therefore start only one request, because the first one sets the
     * flag before the others check it.
     */
    private boolean isRequestLocked;
    /**
     * Read from the arguments. The values "smd" and "sdp" (any case) choose where
     * smoothScrollToView scrolls. A null or any other value means no scroll.
     */
    private String pushPageTag;
    /**
     * Root view of the mobile deal card, used as the scroll target for the "smd" tag.
     */
    private View mMobileShokingDealView;
    /**
     * Featured rows added to llMainLinear, kept so a reload can remove them before adding new ones.
     */
    private List<View> featuredRowList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(getLayoutID(), container, false);
        // Binding must come before getDailyDeals, because init and the scroll code use the bound
        // layout fields.
        ButterKnife.bind(this, rootView);
        controlArguments();
        getDailyDeals();
        return rootView;
    }

    private void controlArguments() {
        if (ArgumentsHelper.hasArgument(getArguments(), "pushPageTag")) {
            pushPageTag = getArguments().getString("pushPageTag");
        }
    }

    @Override
    public void onResume() {
        // The page view is reported on every resume, not only when the view is first created.
        super.onResume();
        feedAnalytics();
    }

    private void feedAnalytics() {
        AnalyticsHelper.getInstance().pageView((BaseActivity) getActivity(), getPageViewModel());
    }

    public void getDailyDeals() {
        // The lock is taken before the call starts, so a timer that finishes while the request is
        // running does not start a second one.
        setRequestLocked(true);
        String accessToken = LoginManager.getAccessToken(getContext());
        RestManager.getInstance().getService(ProductInventoryService.class).getDailyDeals(accessToken, null, null, 0,
                new RetrofitCallback<DealProducts>((BaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(DealProducts dealProducts, Response response) {
                        // This interval is passed down to addDealToView, which subtracts it from
                        // each featured countdown.
                        int serviceInterval = Utils.getServiceInterval(response);
                        init(dealProducts, serviceInterval);
                    }

                    @Override
                    public void onFailure(ErrorResult errorResult) {
                        // The lock is released on failure so that a timer still running from an
                        // earlier load can try again. init is not called, so the current rows stay
                        // on screen.
                        setRequestLocked(false);
                        String failureMessage = errorResult.getServerException().getMessage(getContext());
                        Toast.makeText(getContext(), failureMessage, Toast.LENGTH_LONG).show();
                    }
                }.showLoadingDialog());
    }

    /**
     * Teardown comes first: timers are cancelled and both the deal cards and the featured rows are
     * removed, so a reload never shows duplicates. If dealProducts is null, the page stays empty,
     * no scroll happens and the lock is still released.
     */
    private void init(DealProducts dealProducts, int serviceIntervar) {
        cancelCountDownTimers();
        mLlDailyDeal.removeAllViews();
        for (View featuredRow : featuredRowList) {
            llMainLinear.removeView(featuredRow);
        }
        featuredRowList = new ArrayList<>();

        if (dealProducts != null) {
            if (dealProducts.getShockingDealProduct() != null) {
                prepareDealProduct(dealProducts.getShockingDealProduct(), ShockingDealView.Type.DEFAULT, false, serviceIntervar);
            }

            if (dealProducts.getMobileShockingDealProduct() != null) {
                mMobileShokingDealView = prepareDealProduct(dealProducts.getMobileShockingDealProduct(), ShockingDealView.Type.MOBILE, false, serviceIntervar);
            }

            // When both upcoming deals exist, they share one side-by-side view, with no impression
            // measured and no interval used. Otherwise each upcoming deal that exists gets its own
            // card, flagged as next.
            if (dealProducts.getNextShockingDealProduct() != null && dealProducts.getNextMobileShockingDealProduct() != null) {
                prepareDoubleProductView(dealProducts.getNextShockingDealProduct(),
                        dealProducts.getNextMobileShockingDealProduct(), DoubleShockingDealView.Type.DEFAULT, DoubleShockingDealView.Type.MOBILE);
            }else {
                if (dealProducts.getNextShockingDealProduct() != null) {
                    prepareDealProduct(dealProducts.getNextShockingDealProduct(), ShockingDealView.Type.DEFAULT, true, serviceIntervar);
                }

                if (dealProducts.getNextMobileShockingDealProduct() != null) {
                    prepareDealProduct(dealProducts.getNextMobileShockingDealProduct(), ShockingDealView.Type.MOBILE, true, serviceIntervar);
                }
            }

            if (dealProducts.getFeaturedProducts() != null && !dealProducts.getFeaturedProducts().isEmpty()) {
                setOtherDealsList(dealProducts.getFeaturedProducts(), serviceIntervar);
            }

            smoothScrollToView();
        }
        setRequestLocked(false);
    }

    /**
     * Adds one deal card to mLlDailyDeal and routes taps on it to shockingDealItemClicked. An
     * impression is recorded only for current deals, not upcoming ones, with the list name chosen
     * by type. It returns the card's root view, which init keeps for the mobile deal as the scroll
     * target.
     */
    private View prepareDealProduct(final ShockingDealProductDTO dealDTO,
                                    ShockingDealView.Type type,
                                    final boolean isNext,
                                    final int serviceIntervar) {
        ShockingDealView shockingDealView = new ShockingDealView(this, getActivity(), dealDTO, type, isNext, serviceIntervar);
        mLlDailyDeal.addView(shockingDealView.getInnerContent());

        if (!isNext) {
            String impressionList = type == ShockingDealView.Type.DEFAULT ? "shocking-deal" : "mobile_shocking-deal";
            CommerceImpressionNameModel impressionNameModel = new CommerceImpressionNameModel(impressionList, getPageViewModel().getPageName());
            AnalyticsEnhancedEcommerceHelper.measureImpression((BaseActivity) getActivity(), dealDTO.getProduct(), impressionNameModel);
        }
        shockingDealView.getInnerContent()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shockingDealItemClicked(dealDTO);
                    }
                });
        return shockingDealView.getInnerContent();
    }

    private void prepareDoubleProductView(final ShockingDealProductDTO leftItem,
                                          final ShockingDealProductDTO rightItem,
                                          final DoubleShockingDealView.Type leftType,
                                          final DoubleShockingDealView.Type rightType) {
        DoubleShockingDealView doubleShockingDealView = new DoubleShockingDealView(getActivity(), leftItem, rightItem, leftType, rightType);
        mLlDailyDeal.addView(doubleShockingDealView.getInnerContent());

        // Each half of the double view has its own listener, so a tap opens the deal on the side
        // that was touched.
        doubleShockingDealView.llRightItemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shockingDealItemClicked(rightItem);
            }
        });

        doubleShockingDealView.llLeftItemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shockingDealItemClicked(leftItem);
            }
        });

    }

    /**
     * Rows are added in list order, and each index is kept as the position reported when that row
     * is clicked. The impression for the whole list is measured once, after all rows exist.
     */
    private void setOtherDealsList(List<ProductDTO> list, int serviceIntervar) {
        for (int i = 0; i < list.size(); i++) {
            addDealToView(list.get(i), i, serviceIntervar);
        }

        CommerceImpressionNameModel impressionNameModel = new CommerceImpressionNameModel(
                "prioritize-daily-deals", getPageViewModel().getPageName());

        AnalyticsEnhancedEcommerceHelper.measureImpressionsList((BaseActivity) getActivity(), list, impressionNameModel, 1);
    }

    /**
     * Inflates one featured row, fills it from the product, and attaches it to llMainLinear, with
     * an optional countdown.
     */
    private void addDealToView(final ProductDTO product, final int index, final int serviceIntervar) {
        LinearLayout dealView = (LinearLayout) View.inflate(getActivity(), R.layout.daily_deal_other_deals_row, null);
        TextView mTvProductName = (TextView) dealView.findViewById(R.id.tv_daily_deal_row_product_name);
        TextView mTvDiscountRate = (TextView) dealView.findViewById(R.id.tv_daily_deal_row_discount_rate);
        TextView mTvNewPrice = (TextView) dealView.findViewById(R.id.tv_daily_deal_row_new_price);
        TextView mTvOldPrice = (TextView) dealView.findViewById(R.id.tv_daily_deal_row_old_price);
        TextView tvRatingViewCount = (TextView) dealView.findViewById(R.id.tv_daily_deal_row_rating_count);
        RelativeLayout rlDiscountInfo = (RelativeLayout) dealView.findViewById(R.id.rl_daily_deal_discount);
        ImageView ivProductImage = (ImageView) dealView.findViewById(R.id.iv_daily_deal_row_product_image);
        ImageView badgeImageView = (ImageView) dealView.findViewById(R.id.iv_daily_deal_other_eleven_eleven_badge);
        RatingBar rbRatingBar = (RatingBar) dealView.findViewById(R.id.rb_daily_deal_row_rating_bar);
        TextView tvFreeShipping = (TextView) dealView.findViewById(R.id.tv_daily_deal_free_cargo_text);
        LinearLayout llContainer = (LinearLayout) dealView.findViewById(R.id.ll_daily_deal_item_container);

        HelveticaTextView dailyDealRowCountdownHourTv = (HelveticaTextView) dealView.findViewById(R.id.daily_deal_row_countdown_hour_tv);
        HelveticaTextView dailyDealRowCountdownMinTv = (HelveticaTextView) dealView.findViewById(R.id.daily_deal_row_countdown_min_tv);
        HelveticaTextView dailyDealRowCountdownSecTv = (HelveticaTextView) dealView.findViewById(R.id.daily_deal_row_countdown_sec_tv);
        HelveticaTextView tvRemainingCount = (HelveticaTextView) dealView.findViewById(R.id.tv_daily_deal_remaining_count_text);


        ViewHelper.setProductImage(getContext(), product, ivProductImage, null);

        mTvProductName.setText(product.getTitle());
        // The score is divided by 20 for the star rating; for example, a score of 80 gives 4.0
        // stars.
        rbRatingBar.setRating(Float.valueOf(product.getScore()) / 20);

        tvRatingViewCount.setText(getContext().getResources()
                .getString(R.string.total_review_text, product.getTotalReviewCount()));

        mTvNewPrice.setText(product.getDisplayPrice());
        // INVISIBLE rather than GONE keeps the row layout the same whether or not shipping is
        // free.
        tvFreeShipping.setVisibility(product.isShippingFree() ? View.VISIBLE : View.INVISIBLE);
        // The discount badge and the old price start hidden, and are shown only when the discount
        // rate is non-empty. In that case the old price is drawn struck through.
        rlDiscountInfo.setVisibility(View.GONE);
        mTvOldPrice.setVisibility(View.GONE);

        if (product.getDiscountRate() != null && !product.getDiscountRate().isEmpty()) {
            rlDiscountInfo.setVisibility(View.VISIBLE);
            mTvDiscountRate.setText(product.getDiscountRate());

            mTvOldPrice.setVisibility(View.VISIBLE);
            mTvOldPrice.setText(product.getPrice());
            mTvOldPrice.setPaintFlags(mTvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onListProductClicked(product, index);
            }
        });

        // Only start a countdown if time remains after the service interval
        if (product.getCountDown() != null && product.getCountDown() - serviceIntervar > 0) {
            // CountDownTimer takes milliseconds. For example, a countdown of 3,600,000 with an
            // interval of 2,000 starts a timer of 3,598,000. A result of zero or less starts no
            // timer, and the digits keep their layout text.
            startTimer(
                    dailyDealRowCountdownHourTv
                    , dailyDealRowCountdownMinTv
                    , dailyDealRowCountdownSecTv
                    , product.getCountDown() - serviceIntervar);
        }

        // The remaining-stock text is made visible only when a warning is flagged. Otherwise it
        // keeps the visibility set in the layout.
        if (product.getStockWarning()) {
            tvRemainingCount.setVisibility(View.VISIBLE);
            tvRemainingCount.setText(getResources().getString(R.string.daily_deals_others_remaining_text, product.getStock()));
        }

        ViewHelper.setBadgeImage(getContext(), product.getProductBadge(), badgeImageView);

        // Featured rows go into llMainLinear, not into mLlDailyDeal, so init removes them through
        // featuredRowList.
        featuredRowList.add(dealView);
        llMainLinear.addView(dealView);
    }

    /**
     * Routes a tap on a deal card. A waiting deal shows its start time in a dialog. Any other deal
     * opens the detail page for its product and reports a click.
     */
    private void shockingDealItemClicked(ShockingDealProductDTO dealDTO) {

        // A waiting deal only shows its start time in a dialog.
        boolean isShockingDealNotWaiting = !dealDTO.isWaiting();
        boolean isShockingDealActive = dealDTO.isActive();
        boolean isShockingDealFail = dealDTO.isOutOfStock();
        // The state is 1 only when the deal is inactive and out of stock; for example,
        // active=false and outOfStock=true gives 1, while active=true gives 0 whatever the stock.
        // With state 1, the shocking-deal flags are left out of the bundle, so the detail page
        // opens as an ordinary product.
        int shockingDealState = !isShockingDealActive && isShockingDealFail ? 1 : 0;
        if (!isShockingDealNotWaiting) {
            showShockingDealDialog(dealDTO.getCampaignStartTime());
        } else {
            // This check applies only to navigation. The dialog branch above does not reach it.
            if (getActivity() == null) {
                return;
            }

            Bundle bundle = new Bundle(3);
            if (shockingDealState == 0) {
                bundle.putBoolean("isShockingDeal", true);
                bundle.putBoolean("isMobileShockingDeal", dealDTO.isMobileOnly());
            }

            ProductDTO product = dealDTO.getProduct();
            bundle.putLong("productId", product.getId());

            // The detail page for Giybi products is chosen when Utils.isGiybiProduct accepts the
            // product's value, and the regular detail page otherwise.
            PageManagerFragment pageManagerFragment = Utils.isGiybiProduct(product.getGiybiModa()) ? PageManagerFragment.GIYBI_PRODUCT_DETAIL : PageManagerFragment.PRODUCT_DETAIL;
            ((BaseActivity) getActivity()).openFragment(pageManagerFragment, Animation.UNDEFINED, false, bundle);

            // Here the list name depends on isMobileOnly, while in prepareDealProduct it depends
            // on the card type. The click is reported at position 0.
            String impressionList = dealDTO.isMobileOnly() ? "mobile_shocking-deal" : "shocking-deal";
            CommerceImpressionNameModel impressionNameModel = new CommerceImpressionNameModel(impressionList, getPageViewModel().getPageName());
            AnalyticsEnhancedEcommerceHelper.measureImpressionClickAction((BaseActivity) getActivity(), product, impressionNameModel, 0);

        }
    }

    /**
     * Cancels each registered timer and then starts a fresh list, so a timer cancelled here is
     * never cancelled again.
     */
    private void cancelCountDownTimers() {
        if (!timerList.isEmpty()) {
            for (CountDownTimer countDownTimer : timerList) {
                countDownTimer.cancel();
            }
            timerList = new ArrayList<>();
        }
    }

    /**
     * Shows the deal's start time in a dialog with a single OK button. The listener dismisses the
     * dialog only for the nextCustomDialogbutton id and ignores any other index.
     */
    private void showShockingDealDialog(String time) {

        String message = getContext().getString(R.string.deailyDealMessage, time);

        String[] buttons;
        buttons = new String[1];
        buttons[0] = Utils.getStringFromResource(getContext(), R.string.ok);

        CustomInfoDialog dialog = new CustomInfoDialog(getActivity(), null,
                message, buttons, new CustomInfoDialogInterface.CustomDialogButtonActionListener() {
            @Override
            public void onCustomDialogButtonClicked(int index, CustomInfoDialog customInfoDialog) {
                switch (index) {
                    case R.id.nextCustomDialogbutton:
                        customInfoDialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        dialog.show();
    }

    private void smoothScrollToView() {
        // Posting defers the scroll until the scroll view has laid out the newly added views, so
        // getTop returns their real positions.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                // StringUtils.equalsIgnoreCase accepts null, so a missing tag just falls through
                // both checks and no scroll happens.
                if (StringUtils.equalsIgnoreCase(pushPageTag, "smd")) {
                    if (mMobileShokingDealView != null) {
                        scrollView.smoothScrollTo(0, mMobileShokingDealView.getTop());
                    }
                } else if (StringUtils.equalsIgnoreCase(pushPageTag, "sdp")) {
                    scrollView.smoothScrollTo(0, llOtherDealsTitle.getTop());
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Timers are cancelled both here and in onDestroy. After the first call the list is empty,
        // so the second call does nothing.
        cancelCountDownTimers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelCountDownTimers();
    }

    /**
     * Opens the detail page for a featured product and reports the click with the row's position
     * in the featured list.
     */
    public void onListProductClicked(ProductDTO product, int index) {
        if (getActivity() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("productId", product.getId());

        PageManagerFragment pageManagerFragment = Utils.isGiybiProduct(product.getGiybiModa()) ? PageManagerFragment.GIYBI_PRODUCT_DETAIL : PageManagerFragment.PRODUCT_DETAIL;
        ((BaseActivity) getActivity()).openFragment(pageManagerFragment, Animation.UNDEFINED, false, bundle);

        CommerceImpressionNameModel impressionNameModel = new CommerceImpressionNameModel(
                "prioritize-daily-deals", getPageViewModel().getPageName());
        AnalyticsEnhancedEcommerceHelper.measureImpressionClickAction((BaseActivity) getActivity(), product, impressionNameModel, index);
    }

    /**
     * Starts a timer that updates three two-digit fields once a second and registers it in
     * timerList. When it finishes, it reloads the deals.
     */
    public void startTimer(final HelveticaTextView hourTv,
                           final HelveticaTextView minTv,
                           final HelveticaTextView secTv,
                           Long longTime) {
        CountDownTimer countDownTimer = new CountDownTimer(longTime, 1000) {

            @Override
            public void onTick(long millis) {
                // For example, millis 3,725,000 gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60 =
                // 5 seconds, shown as "01", "02" and "05". Hours do not wrap, so 100 or more hours
                // show three digits.
                hourTv.setText(String.format(Locale.getDefault(), "%02d", TimeUnit.MILLISECONDS.toHours(millis)));
                minTv.setText(String.format(Locale.getDefault(), "%02d", TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1)));
                secTv.setText(String.format(Locale.getDefault(), "%02d", TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1)));
            }

            @Override
            public void onFinish() {
                // Reload the deals once the countdown ends, unless a request is already running
                if (!isRequestLocked()) {
                    getDailyDeals();
                }
            }
        }.start();

        // Registration lets cancelCountDownTimers stop this timer when the page is rebuilt or
        // destroyed.
        timerList.add(countDownTimer);

    }

    public int getLayoutID() {
        return R.layout.new_daily_deal_fragment;
    }

    public void setRequestLocked(boolean requestLocked) {
        isRequestLocked = requestLocked;
    }

    public boolean isRequestLocked() {
        return isRequestLocked;
    }

    /**
     * Returns a new model on each call. Its page name is also used in every impression and click
     * model on this screen.
     */
    public PageViewModel getPageViewModel() {
        return new PageViewModel("daily-deals", "daily-deals", "other");
    }
}
