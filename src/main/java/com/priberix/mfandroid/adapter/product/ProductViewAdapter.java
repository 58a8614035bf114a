/*
 * Binds a product list to list rows that each show one, two or three products, depending on
 * listViewType. getRowView inflates the type's layout for each new row. It builds a
 * ProductViewHolder whose ProductRowItem slots hold that layout's views and tags the row with it.
 * On every call it works out the row's first product index, fetches that many products and hands
 * them to fillRowView, which passes each product and the optional watch-list entry to
 * listViewType.fillView. The itemPosition field is shared between the two, so getRowView must set
 * it before fillRowView reads it to pick the alarm entry. appendPage forwards new pages to the
 * parent adapter and reports them through onPageLoaded.
 */
package com.priberix.mfandroid.adapter.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priberix.mdomains.dto.paging.PagingModel;
import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mdomains.dto.product.watchlist.ProductWatchListDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.ProductRowItem;
import com.priberix.mfandroid.commons.ListViewType;
import com.priberix.mfandroid.listener.OnLoadDataListener;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.util.json.GsonBuilder;
import com.priberix.mfandroid.widget.HelveticaTextView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class ProductViewAdapter extends ProductEndlessAdapter {
    /**
     * Passed to every fillView call, so a change through setShowPrice shows only on rows filled
     * after it.
     */
    private boolean isShowPrice = true;
    /**
     * Watch-list entry for the row being filled. fillRowView updates it only while alarmList is
     * non-empty, and otherwise it keeps its last value.
     */
    private ProductWatchListDTO productWatchListDTO;
    /**
     * Holds the entries given to setAlarmList; the instance is never replaced, only cleared and
     * refilled.
     */
    private List<ProductWatchListDTO> alarmList = new ArrayList<ProductWatchListDTO>();
    /**
     * Index of the first product of the row currently being bound; getRowView writes it and
     * fillRowView reads it.
     */
    private int itemPosition;
    /**
     * Device width in pixels. Two- and three-product rows use it to size their square product
     * images.
     */
    private int screenWidth;
    /**
     * Uses false for newStyle and otherwise delegates to the full constructor.
     */
    public ProductViewAdapter(Context context, List<ProductDTO> productList, ListViewType listViewType, OnLoadDataListener onLoadDataListener) {
        this(context, productList, false, listViewType, onLoadDataListener);
    }

    public ProductViewAdapter(Context context, List<ProductDTO> productList, boolean newStyle, ListViewType listViewType, OnLoadDataListener onLoadDataListener) {
        super(context, productList, newStyle, listViewType, onLoadDataListener);
        // Obtained once here and reused by getRowView for every new row.
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Read once at construction, so rows built later still use this width.
        screenWidth = ClientManager.getInstance().getClientData().getMetrics().widthPixels;
    }

    /**
     * The inflated root itself is the single product slot, so it is passed whole to createRowItem
     * rather than searched for a child.
     */
    private ProductViewHolder createOneView(View rowView, ProductViewHolder holder) {
        ViewGroup rowItem1 = (ViewGroup) rowView;
        ProductRowItem rowItem = createRowItem(rowItem1);
        holder.addRowItem(rowItem);
        return holder;
    }

    /**
     * Looks up the three slot containers in the order rowItem1, rowItem2, rowItem3. fillRowView
     * binds products[i] to rowItems[i], so this add order decides which product lands in which
     * slot.
     */
    private ProductViewHolder createThreeView(View rowView, ProductViewHolder holder) {
        ViewGroup rowItem1 = (RelativeLayout) rowView.findViewById(R.id.rowItem1);
        ProductRowItem rowItem = createRowItem(rowItem1);
        holder.addRowItem(rowItem);
        ViewGroup rowItem2 = (RelativeLayout) rowView.findViewById(R.id.rowItem2);
        rowItem = createRowItem(rowItem2);
        holder.addRowItem(rowItem);
        ViewGroup rowItem3 = (RelativeLayout) rowView.findViewById(R.id.rowItem3);
        rowItem = createRowItem(rowItem3);
        holder.addRowItem(rowItem);
        return holder;
    }

    /**
     * Two slots found by id and added in order; the first slot receives the row's first product.
     */
    private ProductViewHolder createTwoView(View rowView, ProductViewHolder holder) {
        ViewGroup rowItem1 = (RelativeLayout) rowView.findViewById(R.id.fashionPromotionProductRow1);
        ProductRowItem rowItem = createRowItem(rowItem1);
        holder.addRowItem(rowItem);
        ViewGroup rowItem2 = (RelativeLayout) rowView.findViewById(R.id.fashionPromotionProductRow2);
        rowItem = createRowItem(rowItem2);
        holder.addRowItem(rowItem);
        return holder;
    }

    /**
     * Same pattern as createTwoView, but with the moda layout's slot ids.
     */
    private ProductViewHolder createTwoModaView(View rowView, ProductViewHolder holder) {
        ViewGroup rowItem1 = (RelativeLayout) rowView.findViewById(R.id.modaProductRow1);
        ProductRowItem rowItem = createRowItem(rowItem1);
        holder.addRowItem(rowItem);
        ViewGroup rowItem2 = (RelativeLayout) rowView.findViewById(R.id.modaProductRow2);
        rowItem = createRowItem(rowItem2);
        holder.addRowItem(rowItem);
        return holder;
    }

    /**
     * Like createOneView, the root is the only slot.
     */
    private ProductViewHolder createOneBigView(View rowView, ProductViewHolder holder) {
        ViewGroup rowItem2 = (ViewGroup) rowView;
        ProductRowItem rowItem = createRowItem(rowItem2);
        holder.addRowItem(rowItem);
        return holder;
    }

    /**
     * Chooses the view lookups by listViewType rather than by which create method called it. For
     * example, WATCH_ONE_VIEW goes through createOneView but gets the watch lookups. For a type
     * not listed here, the returned item has no views set.
     */
    private ProductRowItem createRowItem(ViewGroup rowView) {
        ProductRowItem rowItem = new ProductRowItem();
        if (listViewType == ListViewType.ONE_VIEW) {
            prepareOneViewRowItem(rowView, rowItem);
        } else if (listViewType == ListViewType.ONE_VIEW_BIG || listViewType == ListViewType.SPECIAL_ONE_VIEW_BIG) {
            prepareOneBigViewRowItem(rowView, rowItem);
        } else if (listViewType == ListViewType.WATCH_ONE_VIEW || listViewType == ListViewType.ALARM_ONE_VIEW) {
            prepareWatchOneView(rowView, rowItem);
        } else if (listViewType == ListViewType.TWO_VIEW || listViewType == ListViewType.SPECIAL_TWO_VIEW) {
            prepareTwoViewRowItem(rowView, rowItem);
        } else if (listViewType == ListViewType.MODA_TWO_VIEW) {
            prepareModaTwoViewRowItem(rowView, rowItem);
        } else if (listViewType == ListViewType.THREE_VIEW) {
            prepareThreeViewRowItem(rowView, rowItem);
        }
        return rowItem;
    }

    /**
     * Collects the one-product row's views by id, including badge, seller, advantage and
     * abroad-badge views that the big and moda types don't look up.
     */
    private void prepareOneViewRowItem(ViewGroup rowView, ProductRowItem rowItem) {
        rowItem.setProgressBar((ProgressBar) rowView.findViewById(2131296513));
        rowItem.setProductIV((ImageView) rowView.findViewById(R.id.customProductListRowProductIV));
        rowItem.setTitleTV((TextView) rowView.findViewById(R.id.customProductListRowTitleTV));
        rowItem.setDiscountLL((LinearLayout) rowView.findViewById(R.id.customProductListRowDiscountLL));
        rowItem.setDiscountTV((TextView) rowView.findViewById(R.id.customProductListRowDiscountTV));
        rowItem.setPriceTV((TextView) rowView.findViewById(R.id.customProductListRowPriceTV));
        rowItem.setDisplayPriceTV((TextView) rowView.findViewById(R.id.customProductListRowDisplayPriceTV));
        rowItem.setShippingFreeTV((TextView) rowView.findViewById(R.id.shippingFreeText));
        rowItem.setStatusContainer((FrameLayout) rowView.findViewById(R.id.statusContainer));
        rowItem.setStatusText((TextView) rowView.findViewById(R.id.statusText));
        rowItem.setReviewCountTV((TextView) rowView.findViewById(R.id.reviewCountTextView));
        rowItem.setReviewRatingBar((RatingBar) rowView.findViewById(R.id.listItemRating));
        rowItem.setChannelBasedDiscountIV((ImageView) rowView.findViewById(R.id.channelBasedDiscountIV));
        rowItem.setIvProductBadge((ImageView) rowView.findViewById(R.id.iv_cutom_product_list_eleven_eleven_badge));
        rowItem.setTvAdvantageText((HelveticaTextView) rowView.findViewById(R.id.tv_custom_product_list_row_advantage));
        rowItem.setTvBasketDiscount((HelveticaTextView) rowView.findViewById(R.id.tv_custom_product_list_row_basket_discount));
        rowItem.setLlBadgeContainer((LinearLayout) rowView.findViewById(R.id.ll_custom_product_list_row_badge_container));
        rowItem.setIvBadgeImage((ImageView) rowView.findViewById(R.id.iv_custom_product_list_row_badge));
        rowItem.setTvBadgeDesc((HelveticaTextView) rowView.findViewById(R.id.tv_custom_product_list_row_badge_text));
        rowItem.setTvSellerName((HelveticaTextView) rowView.findViewById(R.id.tv_custom_product_list_row_seller_name));
        rowItem.setIvOfficialSellerBadge((ImageView) rowView.findViewById(R.id.iv_custom_product_list_row_official_seller_badge));
        rowItem.setIvSuperBadge((ImageView) rowView.findViewById(R.id.iv_custom_product_list_super_badge));
        rowItem.setLlAbroadBadgeContainer((LinearLayout) rowView.findViewById(R.id.ll_custom_product_list_abroad_badge_container));
    }

    /**
     * Records the root as the row container so fillEmptyRowItem can hide it, then looks up views
     * under the big layout's special_product ids.
     */
    private void prepareOneBigViewRowItem(ViewGroup rowView, ProductRowItem rowItem) {
        rowItem.setRowRL((RelativeLayout) rowView);
        rowItem.setProgressBar((ProgressBar) rowView.findViewById(2131296513));
        rowItem.setProductIV((ImageView) rowView.findViewById(R.id.iv_special_product_image));
        rowItem.setIvProductBadge((ImageView) rowView.findViewById(R.id.iv_mobile_special_product_one_view_eleven_eleven_badge));
        rowItem.setTitleTV((TextView) rowView.findViewById(R.id.tv_special_product_title));
        rowItem.setDiscountLL((LinearLayout) rowView.findViewById(R.id.ll_special_product_discount_container));
        rowItem.setDiscountTV((TextView) rowView.findViewById(R.id.tv_special_product_discount_rate));
        rowItem.setPriceTV((TextView) rowView.findViewById(R.id.tv_special_product_price));
        rowItem.setDisplayPriceTV((TextView) rowView.findViewById(R.id.tv_special_product_discounted_price));
        rowItem.setStatusContainer((FrameLayout) rowView.findViewById(R.id.statusContainer));
        rowItem.setStatusText((TextView) rowView.findViewById(R.id.statusText));
    }

    /**
     * Uses the same kinds of views as the one-product row, under the two-product layout's ids. The
     * product image is a square half the screen wide: on a 1080-pixel-wide screen it becomes 540
     * by 540.
     */
    private void prepareTwoViewRowItem(ViewGroup rowView, ProductRowItem rowItem) {
        rowItem.setRowRL((RelativeLayout) rowView);
        rowItem.setProgressBar((ProgressBar) rowView.findViewById(R.id.loading_dialog));
        rowItem.setProductIV((ImageView) rowView.findViewById(R.id.fashionPromotionProductRowIV));
        rowItem.setIvProductBadge((ImageView) rowView.findViewById(R.id.iv_fashion_row_item_eleven_eleven_badge));
        // New LayoutParams replace the ones from the layout, so any size or position rules set
        // there for this image no longer apply.
        rowItem.getProductIV().setLayoutParams(new RelativeLayout.LayoutParams(screenWidth / 2, screenWidth / 2));
        rowItem.setTitleTV((TextView) rowView.findViewById(R.id.fashionPromotionProductRowTitleTV));
        rowItem.setShippingFreeTV((TextView) rowView.findViewById(R.id.shippingFreeText));
        rowItem.setDiscountLL((LinearLayout) rowView.findViewById(R.id.fashionPromotionProductRowDiscountLL));
        rowItem.setDiscountTV((TextView) rowView.findViewById(R.id.fashionPromotionProductRowDiscountTV));
        rowItem.setPriceTV((TextView) rowView.findViewById(R.id.fashionPromotionProductRowPriceTV));
        rowItem.setDisplayPriceTV((TextView) rowView.findViewById(R.id.fashionPromotionProductRowDisplayPriceTV));
        rowItem.setStatusContainer((FrameLayout) rowView.findViewById(R.id.statusContainer));
        rowItem.setStatusText((TextView) rowView.findViewById(R.id.statusText));
        rowItem.setReviewCountTV((TextView) rowView.findViewById(R.id.reviewCountTextView));
        rowItem.setReviewRatingBar((RatingBar) rowView.findViewById(R.id.listItemRating));
        rowItem.setChannelBasedDiscountIV((ImageView) rowView.findViewById(R.id.channelBasedDiscountIV));
        rowItem.setTvAdvantageText((HelveticaTextView) rowView.findViewById(R.id.tv_fashion_row_advantage));
        rowItem.setTvBasketDiscount((HelveticaTextView) rowView.findViewById(R.id.tv_fashion_row_basket_discount));
        rowItem.setLlBadgeContainer((LinearLayout) rowView.findViewById(R.id.ll_fashion_row_badge_container));
        rowItem.setIvBadgeImage((ImageView) rowView.findViewById(R.id.iv_fashion_row_badge));
        rowItem.setTvBadgeDesc((HelveticaTextView) rowView.findViewById(R.id.tv_fashion_row_badge_text));
        rowItem.setTvSellerName((HelveticaTextView) rowView.findViewById(R.id.tv_search_result_two_view_seller_name));
        rowItem.setIvOfficialSellerBadge((ImageView) rowView.findViewById(R.id.iv_search_result_two_view_official_seller_badge));
        rowItem.setLlAbroadBadgeContainer((LinearLayout) rowView.findViewById(R.id.ll_fashion_abroad_badge_container));
    }

    /**
     * Narrower than prepareTwoViewRowItem: no title, discount container, rating or badge views are
     * looked up, so those stay unset for fillView.
     */
    private void prepareModaTwoViewRowItem(ViewGroup rowView, ProductRowItem rowItem) {
        rowItem.setRowRL((RelativeLayout) rowView);
        rowItem.setProgressBar((ProgressBar) rowView.findViewById(R.id.loading_dialog));
        rowItem.setProductIV((ImageView) rowView.findViewById(R.id.modaProductRowIV));
        rowItem.getProductIV().setLayoutParams(new RelativeLayout.LayoutParams(screenWidth / 2, screenWidth / 2));
        rowItem.setDiscountTV((TextView) rowView.findViewById(R.id.modaProductRowDiscountTV));
        rowItem.setShippingFreeTV((TextView) rowView.findViewById(R.id.modaProductRowFreeShippingTV));
        rowItem.setPriceTV((TextView) rowView.findViewById(R.id.modaProductRowPriceTV));
        rowItem.setDisplayPriceTV((TextView) rowView.findViewById(R.id.modaProductRowDisplayPriceTV));
        rowItem.setStatusContainer((FrameLayout) rowView.findViewById(R.id.statusContainer));
        rowItem.setStatusText((TextView) rowView.findViewById(R.id.statusText));
    }

    /**
     * Serves both watch and alarm types. Besides the shared product views, it collects the alarm
     * rating and price-alarm views, the seller name container, the offset helper and the layout
     * containers that fillView toggles for these rows.
     */
    private void prepareWatchOneView(ViewGroup rowView, ProductRowItem rowItem) {
        rowItem.setProgressBar((ProgressBar) rowView.findViewById(2131296513));
        rowItem.setProductIV((ImageView) rowView.findViewById(R.id.iv_wishlist_detail_row_product_image));
        rowItem.setElevenBadge((ImageView) rowView.findViewById(R.id.elevenElevenBadge));
        rowItem.setTitleTV((TextView) rowView.findViewById(R.id.tv_wishlist_detail_row_product_name));
        rowItem.setDiscountLL((LinearLayout) rowView.findViewById(R.id.ll_discount));
        rowItem.setDiscountTV((TextView) rowView.findViewById(R.id.tv_wishlist_detail_row_discount_rate));
        rowItem.setPriceTV((TextView) rowView.findViewById(R.id.tv_wishlist_detail_row_old_price));
        rowItem.setDisplayPriceTV((TextView) rowView.findViewById(R.id.tv_wishlist_detail_row_new_price));
        rowItem.setShippingFreeTV((TextView) rowView.findViewById(R.id.tv_wishlist_detail_free_cargo_text));
        rowItem.setStatusContainer((FrameLayout) rowView.findViewById(R.id.statusContainer));
        rowItem.setStatusText((TextView) rowView.findViewById(R.id.statusText));
        
        rowItem.setAlarmListRatingCountTV((HelveticaTextView)rowView.findViewById(R.id.alarmListRatingCountTV));
        rowItem.setAlarmListPriceAlarmTV((HelveticaTextView) rowView.findViewById(R.id.alarmListPriceAlarmTV));
        rowItem.setReviewCountTV((TextView) rowView.findViewById(R.id.tv_wishlist_detail_row_rating_count));
        rowItem.setReviewRatingBar((RatingBar) rowView.findViewById(R.id.rb_wishlist_detail_row_rating_bar));
        rowItem.setAlarmListRatingBar((RatingBar) rowView.findViewById(R.id.alarmListRatingBar));
        rowItem.setChannelBasedDiscountIV((ImageView) rowView.findViewById(R.id.channelBasedDiscountIV));

        rowItem.setTvSellerName((HelveticaTextView) rowView.findViewById(R.id.tv_wishlist_detail_row_supplier_name));
        rowItem.setSellerNameContainer((LinearLayout) rowView.findViewById(R.id.ll_alarmlist_seller_name_container));
        rowItem.setViewOffsetHelper(rowView.findViewById(R.id.view_offset_helper_watch_list));
        rowItem.setAlarmListRBContainer((LinearLayout) rowView.findViewById(R.id.alarmListRBContainer));
        rowItem.setAlarmListPriceAlarmContainer((LinearLayout) rowView.findViewById(R.id.alarmListPriceAlarmContainer));
        rowItem.setWishlistRBandFreeCargoContainer((LinearLayout) rowView.findViewById(R.id.wishlistRBandFreeCargoContainer));
    }

    /**
     * Unlike the other types, this walks children by index. Child 0 of the row must be the image
     * RelativeLayout, whose child 0 is the image and child 2 the progress bar, and child 1 must be
     * the price LinearLayout. Reordering the layout makes these casts fail.
     */
    private void prepareThreeViewRowItem(ViewGroup rowView, ProductRowItem rowItem) {
        rowItem.setRowRL((RelativeLayout) rowView);
        rowItem.setImageRL((RelativeLayout) rowView.getChildAt(0));
        rowItem.setProductIV((ImageView) rowItem.getImageRL().getChildAt(0));
        rowItem.setProgressBar((ProgressBar) rowItem.getImageRL().getChildAt(2));
        rowItem.setPriceMainLL((LinearLayout) rowView.getChildAt(1));
        rowItem.setDiscountRL((RelativeLayout) rowItem.getPriceMainLL().findViewById(R.id.discountContainerRL));
        rowItem.setDiscountIV((ImageView) rowItem.getDiscountRL().findViewById(R.id.discountIV));
        rowItem.setPercentTV((TextView) rowItem.getDiscountRL().findViewById(R.id.discount_rate_tv));
        rowItem.setPriceTV((TextView) rowItem.getPriceMainLL().findViewById(R.id.mainPriceTV));
        rowItem.setDisplayPriceTV((TextView) rowItem.getPriceMainLL().findViewById(R.id.displayPriceTV));
        rowItem.setShippingFreeTV((TextView) rowItem.getPriceMainLL().findViewById(R.id.shippingFreeText));
        rowItem.setStatusContainer((FrameLayout) rowView.findViewById(R.id.statusContainer));
        rowItem.setStatusText((TextView) rowView.findViewById(R.id.statusText));
        // Square image one third of the screen wide: 1080 pixels gives 360 by 360.
        rowItem.getProductIV().setLayoutParams(new RelativeLayout.LayoutParams(screenWidth / 3, screenWidth / 3));
    }

    /**
     * INVISIBLE keeps the slot's space, so the other products in the row stay in place. It hides
     * the container recorded by setRowRL.
     */
    private void fillEmptyRowItem(ProductRowItem productRowItem) {
        productRowItem.getRowRL().setVisibility(View.INVISIBLE);
    }

    /**
     * products[i] goes to holder.rowItems[i], so callers pass at most as many products as the
     * holder has slots. The three-product case passes three into the three slots built by
     * createThreeView.
     */
    private void fillRowView(ProductViewHolder holder, ProductDTO... products) {
        for (int i = 0; i < products.length; i++) {
            // The alarm entry is read at itemPosition, the row's first product index, on every
            // pass of this loop.
            if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(alarmList)) {
                productWatchListDTO = alarmList.get(itemPosition);
            }
            ProductDTO productDTO = products[i];
            ProductRowItem rowItem = holder.rowItems.get(i);
            // A null product hides its slot instead of being filled.
            if (productDTO != null) {
                // The row types fill from the newer copies of the product and watch-list entry,
                // which carry the fields of the older ones under the same names.
                listViewType.fillView(rowItem, GsonBuilder.sameJson(productDTO, com.priberix.mfandroid.mdomains.dto.product.ProductDTO.class), context, isShowPrice,
                        productWatchListDTO == null ? null : GsonBuilder.sameJson(productWatchListDTO, com.priberix.mfandroid.mdomains.dto.product.watchlist.ProductWatchListDTO.class));
            } else {
                fillEmptyRowItem(rowItem);
            }
        }
    }

    /**
     * Used only to inflate new rows; recycled rows skip it.
     */
    private LayoutInflater mInflater;

    /**
     * Builds or recycles the row view for the given row position; a row holds
     * one to three products depending on the list view type.
     */
    @Override
    public View getRowView(int position, View convertView, ViewGroup parent) {
        View view;
        ProductViewHolder holder;

        // If it is not recycled, initialize some attributes
        if (convertView == null) {
            // The holder is built for the listViewType in effect at inflation time and stored as
            // the row's tag. A recycled row then reuses its looked-up views instead of searching
            // by id again.
            holder = new ProductViewHolder();
            // Inflated with a null parent, so layout_ attributes on the layout's root are not
            // applied.
            view = mInflater.inflate(listViewType.getLayoutId(), null);
            switch (listViewType) {
                case ONE_VIEW:
                    holder = createOneView(view, holder);
                    break;
                case ONE_VIEW_BIG:
                case SPECIAL_ONE_VIEW_BIG:
                    holder = createOneBigView(view, holder);
                    break;
                case TWO_VIEW:
                case SPECIAL_TWO_VIEW:
                    holder = createTwoView(view, holder);
                    break;
                case MODA_TWO_VIEW:
                    holder = createTwoModaView(view, holder);
                    break;
                case THREE_VIEW:
                    holder = createThreeView(view, holder);
                    break;
                // Watch and alarm rows use the single-slot builder; createRowItem then applies the
                // watch lookups.
                case WATCH_ONE_VIEW:
                case ALARM_ONE_VIEW:
                    holder = createOneView(view, holder);
                    break;
                default:
                    holder = createOneView(view, holder);
                    break;
            }

            view.setTag(holder);
        } else {
            // The recycled row's holder decides how many slots fillRowView fills.
            holder = (ProductViewHolder) convertView.getTag();
            view = convertView;
        }

        // getValue() acts as the number of products per row. If the type's value is 3, row 4 gives
        // itemPosition 12, and the three-product case reads items 12, 13 and 14.
        itemPosition = position * listViewType.getValue();
        ProductDTO product = getItem(itemPosition);

        // Fetches one product per slot, so each case here must stay in step with the create method
        // the first switch chose for that type.
        switch (listViewType) {
            case ONE_VIEW:
                fillRowView(holder, product);
                break;
            case ONE_VIEW_BIG:
            case SPECIAL_ONE_VIEW_BIG:
                fillRowView(holder, product);
                break;
            case TWO_VIEW:
            case SPECIAL_TWO_VIEW:
                // The second slot takes the next product after the row's first.
                ProductDTO product2 = getItem(itemPosition + 1);
                fillRowView(holder, product, product2);
                break;
            case MODA_TWO_VIEW:
                product2 = getItem(itemPosition + 1);
                fillRowView(holder, product, product2);
                break;
            case THREE_VIEW:
                ProductDTO product3 = getItem(itemPosition + 1);
                ProductDTO product4 = getItem(itemPosition + 2);
                fillRowView(holder, product, product3, product4);
                break;
            // Covers watch and alarm types, one product per row.
            default:
                fillRowView(holder, product);
                break;
        }
        return view;
    }

    @Override
    public void appendPage(List<ProductDTO> sourceDataList, PagingModel paging) {
        // The parent stores the page first. onPageLoaded then gets the same items with
        // paging.getFirst() plus one, so a first value of 0 is reported as 1.
        super.appendPage(sourceDataList, paging);
        onPageLoaded(sourceDataList, (paging.getFirst() + 1));
    }

    /**
     * Slots are kept in the order the create methods added them; slot i receives products[i].
     */
    public static class ProductViewHolder {
        public List<ProductRowItem> rowItems = new ArrayList<ProductRowItem>();

        public void addRowItem(ProductRowItem item) {
            rowItems.add(item);
        }
    }

    /**
     * notifyDataSetChanged reruns getRowView, which uses the new type for the index arithmetic,
     * for the lookups in newly inflated rows and for filling.
     */
    public void changeListViewType(ListViewType listViewType){
        this.listViewType = listViewType;
        notifyDataSetChanged();
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list don't
     * reach it. It does not redraw; rows already shown keep their entry until they are bound
     * again.
     */
    public void setAlarmList(List<ProductWatchListDTO> alarmList) {
        this.alarmList.clear();
        this.alarmList.addAll(alarmList);
    }
    public void setShowPrice(boolean showPrice) {
        isShowPrice = showPrice;
    }
}
