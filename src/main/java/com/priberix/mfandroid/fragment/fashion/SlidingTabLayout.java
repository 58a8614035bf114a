package com.priberix.mfandroid.fragment.fashion;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.model.PromotionTabModel;
import com.priberix.mfandroid.util.image.PicassoN11;

import java.util.List;

/**
 * To be used with ViewPager to provide a tab indicator component which give constant feedback as to
 * the user's scroll progress.
 * <p/>
 * To use the component, simply add it to your view hierarchy. Then in your
 * {@link android.app.Activity} or {@link androidx.fragment.app.Fragment} call
 * {@link #setViewPager(androidx.viewpager.widget.ViewPager)} providing it the ViewPager this layout
 * is being used for.
 * <p/>
 * The colors can be customized in two ways. The first and simplest is to provide an array of colors
 * via {@link #setSelectedIndicatorColors(int...)}. The
 * alternative is via the {@link com.priberix.mfandroid.fragment.fashion.SlidingTabLayout.TabColorizer} interface which provides you complete control over which
 * color is used for any individual position.
 * <p/>
 * The views used as tabs can be customized by calling {@link #setCustomTabView(int, int, int)},
 * providing the layout ID of your custom layout.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Holds one child view per adapter page, and child i is the tab for page i.
     */
    private final SlidingTabStrip tabStrip;
    private ViewPager.OnPageChangeListener pageChangeListener;

    private SparseArray<String> tabDescriptions;

    private ViewPager viewPager;
    /**
     * A second pager that is moved to whatever page the main pager selects. It has no tabs of its
     * own.
     */
    private ViewPager pinnedViewPager;
    /**
     * Left margin, in pixels, kept when scrolling to any tab past the first.
     */
    private int tabScrollOffset;

    private int tabLayoutResId;
    private int tabTitleResId;
    private int tabImageResId;

    private boolean distributeEvenly;

    private List<PromotionTabModel> promotionTabModels;
    private boolean tabHasImage;
    private boolean isTabPromotion;

    private int tabSubtitleResId;

    public SlidingTabLayout(Context pContext) {
        this(pContext, null);
    }

    public SlidingTabLayout(Context pContext, AttributeSet pAttrs) {
        this(pContext, pAttrs, 0);
    }

    public SlidingTabLayout(Context pContext, AttributeSet pAttrs, int pDefStyle) {
        super(pContext, pAttrs, pDefStyle);

        tabDescriptions = new SparseArray<String>();
        // By default tabs show images and take their icons from FashionFragment, not promotion
        // models.
        tabHasImage = true;
        isTabPromotion = false;
        setHorizontalScrollBarEnabled(false);
        // Make sure that the Tab Strips fills this View
        setFillViewport(true);

        // 24dp in pixels, for example 48 at density 2.0.
        tabScrollOffset = (int) (24 * getResources().getDisplayMetrics().density);

        tabStrip = new SlidingTabStrip(pContext);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Set the custom {@link com.priberix.mfandroid.fragment.fashion.SlidingTabLayout.TabColorizer} to be used.
     * <p/>
     * If you only require simple custmisation then you can use
     * {@link #setSelectedIndicatorColors(int...)} to achieve
     * similar effects.
     */
    public void setCustomTabColorizer(TabColorizer pTabColorizer) {
        tabStrip.setCustomTabColorizer(pTabColorizer);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener pListener) {
        this.pageChangeListener = pListener;
    }

    public void setPinnedViewPager(ViewPager pinnedViewPager) {
        this.pinnedViewPager = pinnedViewPager;
    }

    public void setIsTabHasImage(boolean tabHasImage) {
        this.tabHasImage = tabHasImage;
    }

    public void setIsTabPromotion(boolean isTabPromotion) {
        this.isTabPromotion = isTabPromotion;
    }

    public void setSelectedIndicatorColors(int... pColors) {
        tabStrip.setIndicatorColors(pColors);
    }

    /**
     * Set {@link ViewPager} instance associated with this layout
     *
     * @param pViewPager ViewPager object to link to this slidingtablayout
     */
    public void setViewPager(ViewPager pViewPager) {
        // Old tabs are removed even when null is passed. In that case no new tabs are built.
        tabStrip.removeAllViews();
        this.viewPager = pViewPager;
        if (pViewPager != null) {
            // This replaces any listener already on the pager. Outside code receives page events
            // only through setOnPageChangeListener here.
            pViewPager.setOnPageChangeListener(new InternalViewPagerListener());
            populateTabStrip();
        }
    }

    /**
     * This overload leaves any subtitle id set earlier unchanged.
     */
    public void setCustomTabView(int pLayoutResId, int pTabTitleResId, int pTabImageResId) {
        tabLayoutResId = pLayoutResId;
        tabTitleResId = pTabTitleResId;
        tabImageResId = pTabImageResId;
    }

    public void setCustomTabView(int pLayoutResId, int pTabTitleResId, int pTabImageResId, int subtitleResId) {
        tabLayoutResId = pLayoutResId;
        tabTitleResId = pTabTitleResId;
        tabImageResId = pTabImageResId;
        tabSubtitleResId = subtitleResId;
    }

    /**
     * Create a default view to be used for tabs. This is called if a custom tab view is not set via
     * {@link #setCustomTabView(int, int, int)}.
     */
    protected TextView createDefaultTabView(Context pContext) {
        TextView textView = new TextView(pContext);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TypedValue outValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        textView.setBackgroundResource(outValue.resourceId);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // If we're running on ICS or newer, enable all-caps to match the Action Bar tab style
            textView.setAllCaps(true);
        }

        // 16dp in pixels, for example 24 at density 1.5.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);

        return textView;
    }

    /**
     * Builds one tab per adapter page, in page order. Image tabs need an entry for every index: in
     * promotionTabModels when isTabPromotion is set, otherwise in
     * FashionFragment.TAB_ICON_RES_IDS.
     */
    private void populateTabStrip() {
        final PagerAdapter adapter = viewPager.getAdapter();
        final TabClickListener tabClickListener = new TabClickListener();
        // The old selected tab is deselected and forgotten before the strip is rebuilt. The next
        // scrollToTab picks a new one.
        clearSelectedTab();
        selectedTab = null;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView = null;
            TextView tabTitleView = null;
            TextView tabSubTitleView = null;
            if (tabLayoutResId != 0) {
                // If there is a custom tab view layout id set, try and inflate it
                tabView = LayoutInflater.from(getContext()).inflate(tabLayoutResId, tabStrip, false);
                tabTitleView = (TextView) tabView.findViewById(tabTitleResId);
                tabSubTitleView = (TextView) tabView.findViewById(tabSubtitleResId);
            }

            if (tabView == null) {
                tabView = createDefaultTabView(getContext());
            }

            // For a default tab, title and subtitle both resolve to the same TextView.
            if (tabTitleView == null && TextView.class.isInstance(tabView)) {
                tabTitleView = (TextView) tabView;
            }

            if (tabSubTitleView == null && TextView.class.isInstance(tabView)) {
                tabSubTitleView = (TextView) tabView;
            }

            ImageView tabImageView = null;
            if (tabView != null) {
                tabImageView = (ImageView) tabView.findViewById(tabImageResId);
            }

            // Zero width with weight 1 splits the strip width equally. The cast needs
            // LinearLayout.LayoutParams, which the default tab view sets itself.
            if (distributeEvenly) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                lp.width = 0;
                lp.weight = 1;
            }

            tabTitleView.setText(adapter.getPageTitle(i));

            if (tabImageView != null && tabHasImage) {
                tabImageView.setVisibility(View.VISIBLE);
                if (isTabPromotion) {
                    PromotionTabModel promotionTabModel = getPromotionTabModels().get(i);

                    PicassoN11.with(getContext()).load(promotionTabModel.getIconUrl()).placeholder(R.drawable.bg_product)
                            .into(tabImageView);
                    tabSubTitleView.setText(promotionTabModel.getDescTitle());
                } else {
                    tabImageView.setImageResource(FashionFragment.TAB_ICON_RES_IDS.get(i));
                }
            } else {
                // Tabs without a shown image pad the title by 10dp instead, for example 20 pixels
                // at density 2.0.
                int padding = (int) (10 * getResources().getDisplayMetrics().density);
                tabTitleView.setPadding(padding, padding, padding, padding);
            }

            InstrumentationCallbacks.a(tabView, tabClickListener);
            // Descriptions are keyed by page index and apply only if set before setViewPager
            // builds the tabs.
            String desc = tabDescriptions.get(i, null);
            if (desc != null) {
                tabView.setContentDescription(desc);
            }

            tabStrip.addView(tabView);
            // This marks the starting tab, but selectedTab stays null until scrollToTab records a
            // tab.
            if (i == viewPager.getCurrentItem()) {
                tabView.setSelected(true);
            }
        }
    }

    /**
     * Stores a description for tab index i, to be applied when tabs are next built.
     */
    public void setContentDescription(int i, String desc) {
        tabDescriptions.put(i, desc);
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    /**
     * The tab scrollToTab last marked selected, so it can be deselected when another takes its
     * place.
     */
    View selectedTab = null;

    private void clearSelectedTab() {
        if (selectedTab != null) {
            selectedTab.setSelected(false);
        }
    }

    /**
     * Brings the current tab into view once the layout is attached.
     */
    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPager != null) {
            scrollToTab(viewPager.getCurrentItem(), 0);
        }
    }

    private class InternalViewPagerListener implements ViewPager.OnPageChangeListener {

        /**
         * Lets onPageSelected tell a settled selection from one made mid-drag.
         */
        private int lastScrollState;

        @Override
        public void onPageScrolled(int pPosition, float pPositionOffset, int pPositionOffsetPixels) {
            int tabStripChildCount = tabStrip.getChildCount();
            // Positions outside the built tabs are ignored, for example while the strip is still
            // empty.
            if ((tabStripChildCount == 0) || (pPosition < 0) || (pPosition >= tabStripChildCount)) {
                return;
            }

            tabStrip.onViewPagerPageChanged(pPosition, pPositionOffset);

            View selectedTitle = tabStrip.getChildAt(pPosition);
            // Scroll follows the drag by a fraction of the current tab's width. Offset 0.5 on a
            // 200px tab adds 100px.
            int extraOffset = (selectedTitle != null) ? (int) (pPositionOffset * selectedTitle.getWidth()) : 0;
            scrollToTab(pPosition, extraOffset);

            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(pPosition, pPositionOffset, pPositionOffsetPixels);
            }
        }

        @Override public void onPageScrollStateChanged(int pState) {
            lastScrollState = pState;
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(pState);
            }
        }

        @Override public void onPageSelected(int pPosition) {
            // The indicator and scroll move here only when no drag or settle is under way.
            // Otherwise onPageScrolled already moves them.
            if (lastScrollState == ViewPager.SCROLL_STATE_IDLE) {
                tabStrip.onViewPagerPageChanged(pPosition, 0f);
                scrollToTab(pPosition, 0);
            }
            // Every tab's selected state is reset, so only the selected page's tab stays selected.
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                View tabStripChild = tabStrip.getChildAt(i);
                tabStripChild.setSelected(pPosition == i);
            }

            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(pPosition);
            }

            if (pinnedViewPager != null) {
                pinnedViewPager.setCurrentItem(pPosition);
            }
        }
    }

    private void scrollToTab(int pTabIndex, int pPositionOffset) {
        final int tabStripChildCount = tabStrip.getChildCount();
        // Indexes outside the built tabs are ignored.
        if ((tabStripChildCount == 0) || (pTabIndex < 0) || (pTabIndex >= tabStripChildCount)) {
            return;
        }

        View selectedChild = tabStrip.getChildAt(pTabIndex);

        if (selectedChild != null) {

            // Selection changes only when the scroll rests on a tab. The new tab is marked before
            // the old one is cleared and selectedTab is replaced.
            if (pPositionOffset == 0 && selectedChild != selectedTab) {
                selectedChild.setSelected(true);
                clearSelectedTab();
                selectedTab = selectedChild;
            }

            // For example, tab left 300, offset 50 and margin 48 give a scroll of 302.
            int targetScrollX = selectedChild.getLeft() + pPositionOffset;

            // The first tab at rest scrolls to 0 with no margin subtracted.
            if (pTabIndex > 0 || pPositionOffset > 0) {
                // If we're not at the first child and are mid-scroll, make sure we obey the offset
                targetScrollX -= tabScrollOffset;
            }
            scrollTo(targetScrollX, 0);
        }
    }

    /**
     * Finds the clicked view's index by identity. A view not in the strip changes nothing.
     */
    private class TabClickListener implements OnClickListener {

        @Override public void onClick(View pView) {
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                if (pView == tabStrip.getChildAt(i)) {
                    viewPager.setCurrentItem(i);
                    break;
                }
            }
        }
    }

    /**
     * Allows complete control over the colors drawn in the tab layout. Set with
     * {@link #setCustomTabColorizer(TabColorizer)}.
     */
    public interface TabColorizer {

        /**
         * @return the indicator color for the tab at the given position
         */
        int getIndicatorColor(int pIndex);
    }

    public List<PromotionTabModel> getPromotionTabModels() {
        return promotionTabModels;
    }

    public void setPromotionTabModels(List<PromotionTabModel> promotionTabModels) {
        this.promotionTabModels = promotionTabModels;
    }
}
