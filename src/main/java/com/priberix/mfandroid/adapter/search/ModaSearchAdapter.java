/*
 * Lays out search results as product rows in one of two styles chosen by listViewType.
 * ONE_VIEW_BIG shows one product per row with a swipeable image pager; TWO_VIEW shows two products
 * side by side, each with a single image. getItemView inflates the style's layout on first use,
 * builds a RowItem per product slot and caches them in a ViewHolder tag. It then binds through
 * bindImageProduct or bindSimpleProduct, hiding any TWO_VIEW slot that falls past the end of
 * products. Both bind paths reset the badge, discount and old-price views before setting them, so
 * recycled rows never show the previous product's state. products, listViewType, onProductClicked,
 * isWished and setWishIcon are inherited from CommonSearchAdapter.
 */
package com.priberix.mfandroid.adapter.search;

import android.content.Context;
import android.graphics.Paint;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.adapter.DetailBaseRowItem;
import com.priberix.mfandroid.adapter.product.ModaSearchOneViewImageAdapter;
import com.priberix.mfandroid.commons.ListViewType;
import com.priberix.mfandroid.listener.OnLoadDataListener;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.util.helper.ProductHelper;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.widget.MontserratTextView;
import com.viewpagerindicator.LinePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class ModaSearchAdapter extends CommonSearchAdapter {

    /**
     * Positions that have already played the slide-in animation; being private, it is only added
     * to here and is never cleared, so it grows by one entry per newly created position.
     */
    private List<Integer> animatedPositions;
    private BaseActivity activity;
    private LayoutInflater inflater;
    /**
     * A single Animation instance, loaded once and started on every newly inflated view that needs
     * it.
     */
    private Animation itemAnimation;

    public ModaSearchAdapter(BaseActivity activity, List<ProductDTO> products,
                             ListViewType listViewType, OnLoadDataListener onLoadDataListener) {
        super(activity, products, false, listViewType, onLoadDataListener);
        this.activity = activity;
        animatedPositions = new ArrayList<>();
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        itemAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.slide_in_bottom);
    }

    @Override
    protected View getItemView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            // The style picks the layout only at inflation time; a reused view keeps the layout
            // and RowItems it was created with.
            if (listViewType == ListViewType.ONE_VIEW_BIG) {
                view = inflater.inflate(R.layout.cell_product_single_view, null);
                holder.firstRow = buildRowItem((ViewGroup) view);
            } else if (listViewType == ListViewType.TWO_VIEW) {
                view = inflater.inflate(R.layout.cell_product_double_view, null);
                RelativeLayout firstImageRowContainer = (RelativeLayout) view.findViewById(R.id.first_rowImage);
                firstImageRowContainer.setTag(position);
                holder.firstRow = buildRowItem(firstImageRowContainer);
                RelativeLayout secondImageRowContainer = (RelativeLayout) view.findViewById(R.id.second_rowImage);
                secondImageRowContainer.setTag(position);
                holder.secondRow = buildRowItem(secondImageRowContainer);
            }

            // each position is animated only the first time it is shown
            if (!animatedPositions.contains(position)) {
                animatedPositions.add(position);
                view.startAnimation(itemAnimation);
            }
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // In ONE_VIEW_BIG the row position is the product index; TWO_VIEW ignores this item and
        // indexes products through i instead.
        final ProductDTO product = getItem(position);
        // a row holds listViewType.getValue() products
        int i = position * listViewType.getValue();
        if (listViewType == ListViewType.ONE_VIEW_BIG) {
            bindImageProduct(holder.firstRow, product);
        } else if (listViewType == ListViewType.TWO_VIEW) {
            // If listViewType.getValue() is 2, row 3 gives i = 6 and shows products 6 and 7; with
            // only 7 products the second slot is hidden, because 7 is not below 7.
            if (i < products.size()) {
                bindSimpleProduct(holder.firstRow, products.get(i));
                ViewHelper.setupChildView(view, 2131690026);
            } else {
                // INVISIBLE keeps the slot's space in the layout; bindSimpleProduct makes it
                // VISIBLE again when a reused row later has a product for it.
                hideRow(holder.firstRow);
            }
            if (i + 1 < products.size()) {
                bindSimpleProduct(holder.secondRow, products.get(i + 1));
            } else {
                hideRow(holder.secondRow);
            }
        }

        return view;
    }

    /**
     * Looks up the views for one product slot inside parent. Which ids are read depends on
     * listViewType, so the fields belonging to the other style stay null.
     */
    private RowItem buildRowItem(ViewGroup parent) {
        RowItem holder = new RowItem();
        if (listViewType == ListViewType.ONE_VIEW_BIG) {
            holder.imageContainer = (LinearLayout) parent
                    .findViewById(R.id.multi_page_layout);
            holder.imagePager = (ViewPager) parent
                    .findViewById(R.id.multi_page_pager);
            holder.pageIndicator = (LinePageIndicator) parent
                    .findViewById(R.id.multi_page_indicator);
            holder.titleView = (MontserratTextView) parent
                    .findViewById(R.id.displayName);
            holder.brandView = (MontserratTextView) parent
                    .findViewById(R.id.brand);
            holder.oldPriceView = (MontserratTextView) parent
                    .findViewById(R.id.oldPrice);
            holder.priceView = (MontserratTextView) parent
                    .findViewById(R.id.price);
            holder.discountView = (MontserratTextView) parent
                    .findViewById(R.id.discount);
            holder.badgeView = (MontserratTextView) parent
                    .findViewById(R.id.badge);
            holder.wishIcon = (ImageView) parent
                    .findViewById(R.id.wish_icon);
        } else if (listViewType == ListViewType.TWO_VIEW) {
            // Each TWO_VIEW image becomes a square half the display width, e.g. a width of 1080 px
            // gives 540 x 540; the integer division drops an odd pixel.
            int width = ClientManager.getInstance().getClientData().getDisplayMetrics()
                    .widthPixels;
            // Only TWO_VIEW sets container, and hideRow and bindSimpleProduct, the only users of
            // it, run only for that style.
            holder.container = (RelativeLayout) parent;
            holder.setProgressBar((ProgressBar) parent
                    .findViewById(R.id.productImageLoader));
            holder.setImageView((ImageView) parent
                    .findViewById(R.id.productImage));
            holder.getImageView().setLayoutParams(
                    new RelativeLayout.LayoutParams(width / 2, width / 2));
            holder.oldPriceView = (MontserratTextView) parent
                    .findViewById(R.id.rowOldPrice);
            holder.priceView = (MontserratTextView) parent
                    .findViewById(R.id.rowPrice);
            holder.discountView = (MontserratTextView) parent
                    .findViewById(R.id.rowDiscount);
            holder.badgeView = (MontserratTextView) parent
                    .findViewById(R.id.rowBadge);
            holder.wishIcon = (ImageView) parent
                    .findViewById(R.id.wish_icon);
        }
        return holder;
    }

    private void hideRow(RowItem rowItem) {
        rowItem.container.setVisibility(View.INVISIBLE);
    }

    /**
     * A new pager adapter is built on every bind, so a recycled row always pages through the
     * current product's images.
     */
    private void bindImageProduct(RowItem rowItem, final ProductDTO product) {
        int dpi = ClientManager.getInstance().getClientData().getDisplayMetrics()
                .densityDpi;
        // The non-short-circuit | evaluates both checks; the images are grayscaled when the
        // product is unavailable or out of stock.
        boolean grayout = !product.isAvailable() | product
                .isOutOfStock();
        // List index of the first equal product, passed to the pager adapter as the position it
        // reports on tap; it is -1 if the product is not in products.
        int pos = products.indexOf(product);
        ModaSearchOneViewImageAdapter adapter = new ModaSearchOneViewImageAdapter(activity, ProductHelper.getImageUrls(product, dpi), grayout,
                product, pos);
        adapter.setActionListener(productActionListener);
        rowItem.imagePager
                .setAdapter(adapter);
        rowItem.imagePager.setCurrentItem(0);
        // FOCUS_BLOCK_DESCENDANTS keeps the pager's child views from taking focus.
        rowItem.imagePager
                .setDescendantFocusability(ViewPager.FOCUS_BLOCK_DESCENDANTS);
        // The listener built here calls onProductClicked, while taps on an image inside the pager
        // go to productActionListener through the pager adapter.
        InstrumentationCallbacks.a(rowItem.imageContainer,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onProductClicked(product);
                    }
                });
        // setWishIcon receives both the wished flag and the matching drawable: box_red when
        // wished, box_white otherwise.
        boolean wished = isWished(product.getId());
        int wishDrawable = wished ? R.drawable.box_red
                : R.drawable.box_white;
        setWishIcon(rowItem.wishIcon, wished,
                wishDrawable, product);
        // The indicator is attached after the pager's adapter is set and moved to page 0 to match
        // the pager.
        rowItem.pageIndicator
                .setViewPager(rowItem.imagePager);
        rowItem.pageIndicator.setCurrentItem(0);
        // The indicator shows only when there is more than one image; INVISIBLE rather than GONE
        // keeps its layout space.
        if (rowItem.imagePager.getAdapter()
                .getCount() > 1) {
            rowItem.pageIndicator.setVisibility(View.VISIBLE);
        } else {
            rowItem.pageIndicator.setVisibility(View.INVISIBLE);
        }
        rowItem.titleView.setText(product.getTitle());
        // When there is no brand, the brand text is cleared, so a recycled row does not show the
        // previous product's brand.
        if (product.getBrand() != null) {
            rowItem.brandView.setText(product.getBrand()
                    .getName());
        } else {
            rowItem.brandView.setText("");
        }
        // Hidden first, then shown only when hasBadge is true, so a reused row drops an earlier
        // product's badge.
        rowItem.badgeView.setVisibility(View.INVISIBLE);
        if (product.hasBadge()) {
            rowItem.badgeView.setVisibility(View.VISIBLE);
        }
        // The old price and discount show only when a discount rate exists; for example, a rate of
        // 20 gives the text 20, a space, and the percentage string.
        rowItem.oldPriceView.setVisibility(View.INVISIBLE);
        rowItem.discountView.setVisibility(View.INVISIBLE);
        if (product.getDiscountRate() != null) {
            rowItem.oldPriceView.setVisibility(View.VISIBLE);
            rowItem.discountView.setVisibility(View.VISIBLE);
            rowItem.discountView.setText(product.getDiscountRate() + " " + activity.getResources().getString(R.string.percentage));
            rowItem.oldPriceView.setText(product.getDisplayOldPrice());
            // OR-ing in the strike-through flag keeps the view's other paint flags intact.
            rowItem.oldPriceView
                    .setPaintFlags(rowItem.oldPriceView.getPaintFlags()
                            | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        rowItem.priceView.setText(product.getDisplayPrice());
    }

    /**
     * Binds one TWO_VIEW slot with the same wish, badge and discount rules as bindImageProduct,
     * but hands a single image load to ViewHelper.loadProductImage along with the whole RowItem.
     */
    private void bindSimpleProduct(RowItem rowItem, final ProductDTO product) {
        // Undoes any hideRow from an earlier use of this reused view.
        rowItem.container.setVisibility(View.VISIBLE);
        InstrumentationCallbacks.a(rowItem.container, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onProductClicked(product);
            }
        });
        boolean wished = isWished(product.getId());
        int wishDrawable = wished ? R.drawable.box_red
                : R.drawable.box_white;
        setWishIcon(rowItem.wishIcon, wished,
                wishDrawable, product);
        ViewHelper
                .loadProductImage(context, product, rowItem);
        rowItem.badgeView.setVisibility(View.INVISIBLE);
        if (product.hasBadge()) {
            rowItem.badgeView.setVisibility(View.VISIBLE);
        }
        rowItem.oldPriceView.setVisibility(View.INVISIBLE);
        rowItem.discountView.setVisibility(View.INVISIBLE);
        if (product.getDiscountRate() != null) {
            rowItem.oldPriceView.setVisibility(View.VISIBLE);
            rowItem.discountView.setVisibility(View.VISIBLE);
            rowItem.discountView.setText(product.getDiscountRate() + " " + activity.getResources().getString(R.string.percentage));
            rowItem.oldPriceView.setText(product.getDisplayOldPrice());
            rowItem.oldPriceView
                    .setPaintFlags(rowItem.oldPriceView.getPaintFlags()
                            | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        rowItem.priceView.setText(product.getDisplayPrice());
    }

    /**
     * Per-row cache stored as the view's tag: firstRow is used by both styles, secondRow only by
     * TWO_VIEW.
     */
    static class ViewHolder {
        RowItem firstRow;
        RowItem secondRow;
    }

    /**
     * Views for one product slot; the image view and progress bar set through the
     * DetailBaseRowItem setters are used only in TWO_VIEW.
     */
    static class RowItem extends DetailBaseRowItem {
        RelativeLayout container;
        LinearLayout imageContainer;
        ViewPager imagePager;
        LinePageIndicator pageIndicator;
        MontserratTextView titleView;
        MontserratTextView brandView;
        MontserratTextView oldPriceView;
        MontserratTextView priceView;
        MontserratTextView discountView;
        MontserratTextView badgeView;
        ImageView wishIcon;
    }
}
