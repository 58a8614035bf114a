/*
 * Builds the rows of a search result list from ProductWithSponsor entries held by
 * CommonSearchAdapter, in one of four layouts chosen by viewType. getItemView inflates a fresh
 * layout for each row, wraps its cells in a ViewHolder through createRowItem, then fills each cell
 * from getItems(), taking viewType.getValue() entries per row. Entries with sponsored products
 * become SponsoredProductsView carousels, which either replace the row or are stacked above or
 * below it by stackRowWithCarousels. Cell clicks go to selectProduct; notifyAdapter also stores
 * the related keywords, and suggestedWordAction reloads the list with a keyword taken from a view
 * tag.
 */
package com.priberix.mfandroid.adapter.search;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mdomains.dto.product.ProductListingItemDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.adapter.ProductRowItem;
import com.priberix.mfandroid.adapter.product.ProductImageAdapter;
import com.priberix.mfandroid.commons.ListViewType;
import com.priberix.mfandroid.commons.NewListViewType;
import com.priberix.mfandroid.listener.OnLoadDataListener;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.model.AutoCompleteItem;
import com.priberix.mfandroid.model.ProductWithSponsor;
import com.priberix.mfandroid.model.SearchResponseModel;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.helper.AnalyticsHelper;
import com.priberix.mfandroid.util.helper.ProductHelper;
import com.priberix.mfandroid.util.helper.ProductRowItemHelper;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.view.SponsoredProductsView;
import com.priberix.mfandroid.view.calendar.TypefaceHelpers;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class SearchAdapter extends CommonSearchAdapter {
    /**
     * Kept apart from the inherited context because SponsoredProductsView and the analytics call
     * both need the activity itself.
     */
    private BaseActivity mActivity;
    /**
     * Null until notifyAdapter receives a non-null model or setRelatedKeywords is called.
     */
    private List<AutoCompleteItem> relatedKeywords;
    /**
     * Set once by init; getItemView uses it for every row it inflates.
     */
    private LayoutInflater mInflater;

    /**
     * init must run after the super call, because it reads the inherited context field.
     */
    public SearchAdapter(final BaseActivity mActivity, final List<ProductWithSponsor> objects, final ListViewType
            listViewType, final OnLoadDataListener loadDataListener) {
        super(mActivity, objects, false, listViewType, loadDataListener);
        this.mActivity = mActivity;
        init();
    }

    /**
     * Hands the row and the given view to the ProductRowItemHelper method that matches viewType;
     * for any other view type the row is returned just as it was created.
     */
    private ProductRowItem createRowItem(ViewGroup view) {
        ProductRowItem row = new ProductRowItem();
        if (viewType == ListViewType.ONE_VIEW) {
            ProductRowItemHelper.createOneViewProductRowItem(row, view);
        } else if (viewType == ListViewType.ONE_VIEW_BIG) {
            ProductRowItemHelper.createOneViewBigProductRowItem(row, view);
        } else if (viewType == ListViewType.TWO_VIEW) {
            ProductRowItemHelper.createTwoViewProductRowItem(row, view);
        } else if (viewType == ListViewType.THREE_VIEW) {
            ProductRowItemHelper.createThreeViewProductRowItem(row, view);
        }
        return row;
    }

    /**
     * INVISIBLE rather than GONE keeps the empty cell's space, so the filled cells beside it keep
     * their width and position.
     */
    private void fillEmptyRowItem(ProductRowItem row) {
        row.getRowRL().setVisibility(View.INVISIBLE);
    }

    /**
     * Binds one large cell: an image pager for the product's detail images, a watch toggle, seller
     * and badge views, price and discount, and the ad styling. A tap on an image or on the row
     * both lead to selectProduct.
     */
    private void fillOneBigViewInRow(ProductRowItem row, final ProductWithSponsor productWithSponsor) {
        ProductListingItemDTO tempProduct = productWithSponsor.getProduct();
        // The screen density in dpi is what gets passed to getProductDetailImages as the image
        // height.
        int imageHeight = ClientManager.getInstance().getClientData().getMetrics().densityDpi;
        ProductImageAdapter productImageAdapter = new ProductImageAdapter(context,
                ProductHelper.getProductDetailImages(tempProduct, imageHeight),
                false, tempProduct.getAdult());
        productImageAdapter.setSearch();
        productImageAdapter.setListener(new ProductImageAdapter.ImageSelectedListener() {
            @Override
            public void onImageSelected() {
                selectProduct(productWithSponsor);
            }
        });
        InstrumentationCallbacks.setOnClickListenerCalled(row.getRowRL(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectProduct(productWithSponsor);
            }
        });

        // The red icon marks a product that is already watched, so bindWatchToggle starts from the
        // state the list reports.
        boolean isItemWatchedFlag = isWatched(tempProduct.getId());
        int imageRes = isItemWatchedFlag ? R.drawable.ic_product_detail_add_to_favorites_red :
                R.drawable.ic_product_detail_add_to_favorites;
        bindWatchToggle(row.getWatchListImageView(), isItemWatchedFlag, imageRes, tempProduct);

        // The adapter must be set before the indicator is bound to the pager, so that the
        // indicator can read the page count.
        row.getViewPager().setAdapter(productImageAdapter);
        row.getViewPager().setCurrentItem(0);
        row.getViewPager().setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        row.getLinePageIndicator().setViewPager(row.getViewPager());
        row.getLinePageIndicator().setCurrentItem(0);

        // The indicator only shows when there are two or more images; INVISIBLE still keeps its
        // space in the layout.
        if (row.getViewPager().getAdapter().getCount() > 1) {
            row.getLinePageIndicator().setVisibility(View.VISIBLE);
        } else {
            row.getLinePageIndicator().setVisibility(View.INVISIBLE);
        }
        // Both views are set to GONE before the helper runs, so they stay hidden unless the helper
        // shows them again.
        row.getTvSellerName().setVisibility(View.GONE);
        row.getIvOfficialSellerBadge().setVisibility(View.GONE);
        Utils.generateSellerNameAndBadge(row.getTvSellerName(), tempProduct.getSellerNickName(), row
                .getIvOfficialSellerBadge(), tempProduct.getOfficialSeller());
        ViewHelper.handleSuperBadgeView(row, tempProduct);

        // The defaults are set first so that only the checks below can show these views.
        row.getStatusContainer().setVisibility(View.GONE);
        row.getShippingFreeTV().setVisibility(View.GONE);
        ViewHelper.enablePrice(context, row);
        ViewHelper.enableText(context, row.getTitleTV(), R.color.black);
        if (tempProduct.getFreeShipping()) {
            row.getShippingFreeTV().setVisibility(View.VISIBLE);
            row.getShippingFreeTV().setText(R.string.free);
        }
        ViewHelper.handleReviewView(context, row, tempProduct);
        setDiscount(row, tempProduct);
        row.getDisplayPriceTV().setText(tempProduct.getDisplayPriceStr());
        row.getLlAbroadBadgeContainer().setVisibility(tempProduct.getImport() ? View.VISIBLE : View.GONE);
        ViewHelper.setBadgeImage(context, tempProduct.getBadge(), row.getIvProductBadge());
        NewListViewType.fillAdvantageDeliveryType(context, tempProduct, row);
        NewListViewType.showInstantDiscountBadge(row,
                tempProduct.getInstantDiscountPrice(),
                tempProduct.isHasInstantDiscount(),
                tempProduct.getHasBackgroundAd());
        TypefaceHelpers.setTypeFace(context, !tempProduct.getHasBoldAd(), row.getTitleTV());
        // Products with a background ad get the ads colour across the whole cell; all others get
        // white.
        row.getMainContainerOneBigLL().setBackgroundColor(
                ContextCompat.getColor(context, tempProduct.getHasBackgroundAd() ?
                        R.color.listing_ads_background_color : R.color.white));
        // The subtitle is hidden by default and only shown with its text when the product has a
        // subtitle ad.
        row.getOneBigItemSubtitleTV().setVisibility(View.GONE);
        if (tempProduct.getHasSubtitleAd()) {
            row.getOneBigItemSubtitleTV().setVisibility(View.VISIBLE);
            row.getOneBigItemSubtitleTV().setText(tempProduct.getSubtitle());
        }
    }

    /**
     * The click listener is set on the row here, while all the product content is filled in by
     * NewListViewType.ONE_VIEW.
     */
    private void fillOneViewInRow(ProductRowItem row, final ProductWithSponsor productWithSponsor) {
        InstrumentationCallbacks.setOnClickListenerCalled(row.getRowRL(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectProduct(productWithSponsor);
            }
        });
        NewListViewType.ONE_VIEW.fillView(row, productWithSponsor.getProduct(), context, true, false);
    }

    /**
     * Fills one of the three small cells straight from the product. The discount and
     * strike-through price are hidden by default and shown only when a discount rate is present.
     */
    private void fillThreeViewInRow(ProductRowItem row, ProductListingItemDTO tempProduct) {
        row.getRowRL().setVisibility(View.VISIBLE);
        row.getDiscountRL().setVisibility(View.INVISIBLE);
        row.getPriceTV().setVisibility(View.INVISIBLE);
        if (tempProduct.getDiscountRate() != null) {
            row.getDiscountRL().setVisibility(View.VISIBLE);
            row.getPriceTV().setVisibility(View.VISIBLE);
            row.getPercentTV().setText(tempProduct.getDiscountRate());
            row.getPriceTV().setText(tempProduct.getPriceStr());
            // The strike-through flag is OR-ed into the current paint flags, so flags already on
            // the view are kept.
            row.getPriceTV().setPaintFlags(row.getPriceTV().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        row.getDisplayPriceTV().setText(tempProduct.getDisplayPriceStr());
        // Free shipping is marked only by showing this view, with no text set; INVISIBLE keeps the
        // cell height the same as in cells that show it.
        row.getShippingFreeTV().setVisibility(View.INVISIBLE);
        row.getStatusContainer().setVisibility(View.GONE);
        ViewHelper.enablePrice(context, row);
        if (tempProduct.getFreeShipping()) {
            row.getShippingFreeTV().setVisibility(View.VISIBLE);
        }
        ViewHelper.setProductImage(context, tempProduct, row);
    }

    /**
     * The cell is made visible again first, because fillEmptyRowItem uses the same root view to
     * hide empty cells.
     */
    private void fillTwoViewInRow(ProductRowItem row, final ProductWithSponsor productWithSponsor) {
        row.getRowRL().setVisibility(View.VISIBLE);
        InstrumentationCallbacks.setOnClickListenerCalled(row.getRowRL(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectProduct(productWithSponsor);

            }
        });
        NewListViewType.TWO_VIEW.fillView(row,
                productWithSponsor.getProduct(),
                context,
                true,
                false);
    }

    /**
     * Builds a new carousel each call from the sponsored products of the entry at pos, using the
     * inherited actionListener. The callers pass hasDivider as false only for the entry at index
     * 0.
     */
    private SponsoredProductsView generateSponsoredViewPager(int pos, boolean hasDivider) {
        SponsoredProductsView view = new SponsoredProductsView(context, mActivity);
        view.setProductsAndListener(getItem(pos).getSponsoredProducts(), actionListener,
                hasDivider, false);
        return view;
    }

    /**
     * Stacks the views top to bottom in the order above, row, below, and skips any that are null,
     * so TWO_VIEW can pass a null row to show only its carousels. Each child fills the width and
     * wraps its height.
     */
    private View stackRowWithCarousels(View row, View above, View below) {
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        for (View child : new View[]{above, row, below}) {
            if (child != null) {
                container.addView(child, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        return container;
    }

    /**
     * Relies on the context field that the super constructor has already set.
     */
    private void init() {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Same logic as the discount block in fillThreeViewInRow, but it works on the one-big layout's
     * DiscountLL and DiscountTV; the views are GONE by default and shown only when a discount rate
     * is present.
     */
    private void setDiscount(ProductRowItem row, ProductListingItemDTO tempProduct) {
        row.getDiscountLL().setVisibility(View.GONE);
        row.getPriceTV().setVisibility(View.GONE);
        if (tempProduct.getDiscountRate() != null) {
            row.getDiscountLL().setVisibility(View.VISIBLE);
            row.getPriceTV().setVisibility(View.VISIBLE);
            row.getDiscountTV().setText(tempProduct.getDiscountRate());
            row.getPriceTV().setText(tempProduct.getPriceStr());
            row.getPriceTV().setPaintFlags(row.getPriceTV().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    @Override
    public View getItemView(int position, View convertView, final ViewGroup parent) {
        // A sponsored entry replaces the whole row with a carousel, except in TWO_VIEW and
        // THREE_VIEW, where the checks below handle it because a row holds several entries and a
        // sponsored one may fall into any of its cells.
        if (CollectionUtils.isNotEmpty(getItem(position).getSponsoredProducts())
                && viewType != ListViewType.TWO_VIEW && viewType != ListViewType.THREE_VIEW) {
            // The first row gets no divider; every other position gets one.
            return generateSponsoredViewPager(position, position != 0);
        }

        // A new holder and a freshly inflated layout are made on every call, so the convertView
        // that is passed in is replaced, and all cell state comes from the fill methods below.
        ViewHolder holder = new ViewHolder();
        if (viewType == ListViewType.ONE_VIEW) {
            convertView = mInflater.inflate(R.layout.custom_product_list_row, null);
            holder.firstRow = createRowItem((ViewGroup) convertView);
        } else if (viewType == ListViewType.ONE_VIEW_BIG) {
            convertView = mInflater.inflate(R.layout.search_one_big_row_layout, null);
            holder.firstRow = createRowItem((ViewGroup) convertView);
        } else if (viewType == ListViewType.TWO_VIEW) {
            convertView = mInflater.inflate(R.layout.fashion_promotion_products_row, null);
            RelativeLayout rootFr1 = convertView.findViewById(R.id.fashionPromotionProductRow1);
            // Each cell root is tagged with the row position, not the item index of the product it
            // shows.
            rootFr1.setTag(position);
            holder.firstRow = createRowItem(rootFr1);

            RelativeLayout rootFr2 = convertView.findViewById(R.id.fashionPromotionProductRow2);
            rootFr2.setTag(position);
            holder.secondRow = createRowItem(rootFr2);
        } else if (viewType == ListViewType.THREE_VIEW) {
            convertView = mInflater.inflate(R.layout.banner_list_row, null);
            RelativeLayout rootVF1 = convertView.findViewById(R.id.rowItem1);
            rootVF1.setTag(position);
            holder.firstRow = createRowItem(rootVF1);

            RelativeLayout rootVF2 = convertView.findViewById(R.id.rowItem2);
            rootVF2.setTag(position);
            holder.secondRow = createRowItem(rootVF2);

            RelativeLayout rootVF3 = convertView.findViewById(R.id.rowItem3);
            rootVF3.setTag(position);
            holder.thirdRow = createRowItem(rootVF3);
        }
        convertView.setTag(holder);

        // index of the first product shown in this row
        int itemIndex = viewType.getValue() * position;
        if (viewType == ListViewType.ONE_VIEW) {
            fillOneViewInRow(holder.firstRow, getItem(position));
        } else if (viewType == ListViewType.ONE_VIEW_BIG) {
            fillOneBigViewInRow(holder.firstRow, getItem(position));
        } else if (viewType == ListViewType.TWO_VIEW) {
            // Records whether either cell got a product; when neither did, only the carousels are
            // returned and the empty row is dropped.
            boolean hasProduct = false;
            SponsoredProductsView sponsoredAbove = null;
            SponsoredProductsView sponsoredBelow = null;
            // Any index at or past the end of the list, as in a last row with one entry, gets an
            // empty cell.
            if (itemIndex < getItems().size()) {
                if (getItems().get(itemIndex).getProduct() != null) {
                    fillTwoViewInRow(holder.firstRow, getItems().get(itemIndex));
                    ViewHelper.supportDivider(convertView, R.id.divider1);
                    hasProduct = true;
                } else if (CollectionUtils.isNotEmpty(getItem(itemIndex).getSponsoredProducts
                        ())) {
                    // The carousel for this index is shown above the row, so the product in the
                    // second slot is still shown. A sponsor entry comes in twice in a row (see
                    // notifyAdapter), so its carousel is shown only at the first of the two.
                    fillEmptyRowItem(holder.firstRow);
                    // The check itemIndex == 0 is made first so that getItem(-1) is never called;
                    // the comparison uses object identity, so two equal but separate entries each
                    // get their own carousel.
                    if (itemIndex == 0 || getItem(itemIndex - 1) != getItem(itemIndex)) {
                        sponsoredAbove = generateSponsoredViewPager(itemIndex, itemIndex != 0);
                    }
                }
            } else {
                fillEmptyRowItem(holder.firstRow);
            }
            itemIndex += 1;
            if (itemIndex < getItems().size()) {
                if (getItems().get(itemIndex).getProduct() != null) {
                    fillTwoViewInRow(holder.secondRow, getItems().get(itemIndex));
                    hasProduct = true;
                } else if (CollectionUtils.isNotEmpty(getItem(itemIndex).getSponsoredProducts
                        ())) {
                    // The carousel for this index is shown below the row, so the product in the
                    // first slot is still shown; not when the first slot holds the same sponsor.
                    fillEmptyRowItem(holder.secondRow);
                    // itemIndex is at least 1 here, so itemIndex - 1 is always a valid index.
                    if (getItem(itemIndex - 1) != getItem(itemIndex)) {
                        sponsoredBelow = generateSponsoredViewPager(itemIndex, true);
                    }
                }
            } else {
                fillEmptyRowItem(holder.secondRow);
            }
            // With no carousel, control falls through to the final return and the plain row is
            // shown.
            if (sponsoredAbove != null || sponsoredBelow != null) {
                return stackRowWithCarousels(hasProduct ? convertView : null, sponsoredAbove, sponsoredBelow);
            }
        } else if (viewType == ListViewType.THREE_VIEW) {
            // A sponsored entry carries no product, so its cell is left empty like one past the
            // end, and its carousel is shown above the row when it is the first cell, else below.
            if (itemIndex < getItems().size() && getItems().get(itemIndex).getProduct() != null) {
                fillThreeViewInRow(holder.firstRow, getItems().get(itemIndex).getProduct());
                ViewHelper.supportDivider(convertView, R.id.divider1);
            } else {
                fillEmptyRowItem(holder.firstRow);
            }
            itemIndex += 1;
            if (itemIndex < getItems().size() && getItems().get(itemIndex).getProduct() != null) {
                fillThreeViewInRow(holder.secondRow, getItems().get(itemIndex).getProduct());
                ViewHelper.supportDivider(convertView, R.id.divider2);
            } else {
                fillEmptyRowItem(holder.secondRow);
            }
            itemIndex += 1;
            if (itemIndex < getItems().size() && getItems().get(itemIndex).getProduct() != null) {
                fillThreeViewInRow(holder.thirdRow, getItems().get(itemIndex).getProduct());
            } else {
                fillEmptyRowItem(holder.thirdRow);
            }
            // Scans the row's indices up to the last cell, capped at the list size, and returns at
            // the first sponsored entry, so a row shows at most one carousel. For example, if
            // getValue() returns 3 and position is 2, it checks 6 to 8; a sponsor at 7 puts the
            // carousel below the row, with a divider because 7 is not 0.
            for (int i = viewType.getValue() * position; i <= itemIndex && i < getItems().size(); i++) {
                if (CollectionUtils.isNotEmpty(getItem(i).getSponsoredProducts())) {
                    SponsoredProductsView sponsored = generateSponsoredViewPager(i, i != 0);
                    return i == viewType.getValue() * position
                            ? stackRowWithCarousels(convertView, sponsored, null)
                            : stackRowWithCarousels(convertView, null, sponsored);
                }
            }
        }

        return convertView;
    }

    /**
     * Returns the last list that was stored, which can be null; no copy is made.
     */
    public List<AutoCompleteItem> getRelatedKeywords() {
        return relatedKeywords;
    }

    /**
     * The base update runs first; the keywords change only when a model is given, so a null model
     * keeps the old keywords.
     */
    @Override
    public void notifyAdapter(final SearchResponseModel searchResponseModel, final boolean isLoadMore) {
        super.notifyAdapter(searchResponseModel, isLoadMore);
        if (null != searchResponseModel) {
            setRelatedKeywords(searchResponseModel.getRelatedKeywords());
        }
    }

    public void setRelatedKeywords(List<AutoCompleteItem> relatedKeywords) {
        this.relatedKeywords = relatedKeywords;
    }

    /**
     * The view's tag must hold the keyword as a String, or the cast fails. The analytics event,
     * labelled with the current nextPage, is sent before the listener reloads the data for that
     * keyword.
     */
    public void suggestedWordAction(View view) {
        AnalyticsHelper.sendEventToAnalytics(mActivity, "SearchAction", "RelatedKeywords", Integer.toString(nextPage));
        String keyword = (String) view.getTag();
        loadDataListener.onReloadData(keyword);
    }

    /**
     * Holds the cells of one inflated row and is set as that row's tag. secondRow is only filled
     * in TWO_VIEW and THREE_VIEW, and thirdRow only in THREE_VIEW.
     */
    public static class ViewHolder {
        public ProductRowItem firstRow;
        public ProductRowItem secondRow;
        public ProductRowItem thirdRow;
    }
}
