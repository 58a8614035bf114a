/*
 * Shows a horizontally paged carousel of sponsored product listings, with a page indicator, an
 * info icon that opens a tooltip, and an optional separator. The constructors only inflate the
 * layout and look up the child views. Nothing is bound until setProductsAndListener stores the
 * products, listener and flags and calls fillViews, which builds the adapter, applies the
 * container margins and hooks swipe analytics. The activity passed to the first constructor
 * supplies the tooltip text and the analytics context.
 */
package com.priberix.mfandroid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mdomains.dto.product.ProductListingItemDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.adapter.product.SponsoredProductPagerAdapter;
import com.priberix.mfandroid.listener.ListProductActionListener;
import com.priberix.mfandroid.util.helper.AnalyticsHelper;
import com.priberix.mfandroid.view.tooltip.Tooltip;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.List;

public class SponsoredProductsView extends LinearLayout {

    private BaseActivity mActivity;
    private Context mContext;
    private List<ProductListingItemDTO> mProducts;
    private boolean mShouldShowTopMargin;
    private ListProductActionListener listener;
    private View seperatorView;
    private boolean isProductDetail;

    private SponsoredViewPager viewPager;
    private CirclePageIndicator indicator;
    private LinearLayout llContainer;
    private ImageView sponsoredProductsInfoIV;

    private SponsoredProductPagerAdapter mSponsoredProductPagerAdapter;

    /**
     * Only this constructor stores the activity that fillViews later uses for the tooltip string
     * and the analytics call.
     */
    public SponsoredProductsView(Context context, BaseActivity mActivity) {
        super(context);
        this.mContext = context;
        this.mActivity = mActivity;
        init();
    }

    public SponsoredProductsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public SponsoredProductsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    private void fillViews() {

        // Each tap builds a new tooltip that shows the sponsored-products info text below the
        // icon.
        InstrumentationCallbacks.setOnClickListenerCalled(sponsoredProductsInfoIV, v -> new Tooltip.Builder(v, false, false)
                .text(mActivity.getString(R.string.sp_products_info_text))
                .dontShowAgain(false)
                .showDuration(-1L)
                .create()
                .show(Tooltip.Gravity.BOTTOM, "", false));

        // The separator is only ever switched to visible here and never hidden, so in other cases
        // its visibility comes from the inflated layout.
        if (isProductDetail) {
            seperatorView.setVisibility(VISIBLE);
        }

        // A new adapter is created on every call, so the pager shows the latest list; the pager
        // and the indicator are then both reset to the first page.
        mSponsoredProductPagerAdapter = new SponsoredProductPagerAdapter(mContext, mProducts);
        mSponsoredProductPagerAdapter.setListener(this.listener);
        viewPager.setAdapter(mSponsoredProductPagerAdapter);
        viewPager.setCurrentItem(0);
        indicator.setViewPager(viewPager);
        indicator.setCurrentItem(0);

        // The params are cast to LinearLayout.LayoutParams, so llContainer must sit in a
        // LinearLayout parent or this throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LayoutParams) llContainer.getLayoutParams();
        // The bottom margin is always the unit5 dimension, while the top margin is unit5 only when
        // requested and 0 otherwise.
        layoutParams.setMargins(0, mShouldShowTopMargin ? (int) mContext.getResources().getDimension(R.dimen.unit5) : 0, 0, (int) mContext.getResources().getDimension(R.dimen.unit5));
        llContainer.setLayoutParams(layoutParams);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swipe analytics are sent only for search results, not on a product detail page.
                if (!isProductDetail) {
                    AnalyticsHelper.sendEventToAnalytics(mActivity, "Search-result-sponsored-swipe", "Swipe", "SponsoredProducts");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Inflates the layout into this view with attachToRoot true and caches the child views; each
     * id must exist in sponsored_products_view, and each cast must match that view's type.
     */
    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.sponsored_products_view, this, true);
        viewPager = (SponsoredViewPager) findViewById(R.id.vp_sponsored_products_pager);
        indicator = (CirclePageIndicator) findViewById(R.id.cpi_sponsored_products_indicator);
        llContainer = (LinearLayout) findViewById(R.id.ll_sponsor_products_view_container);
        sponsoredProductsInfoIV = (ImageView) findViewById(R.id.sponsoredProductsInfoIV);
        seperatorView = findViewById(R.id.sponsoredProductsSeperatorView);
    }

    /**
     * Must be called before the carousel shows anything; all four values are stored before
     * fillViews reads them.
     */
    public void setProductsAndListener(List<ProductListingItemDTO> products, ListProductActionListener listener, boolean shouldShowTopMargin, boolean isProductDetail) {
        mProducts = products;
        mShouldShowTopMargin = shouldShowTopMargin;
        this.listener = listener;
        this.isProductDetail = isProductDetail;
        fillViews();
    }

}
