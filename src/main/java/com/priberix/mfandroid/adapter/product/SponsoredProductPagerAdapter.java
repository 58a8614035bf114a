/*
 * Pages through sponsored product listings, one single-product row per page. instantiateItem
 * inflates the one-product row layout and collects its views through ProductRowItemHelper. It
 * fills them with NewListViewType.ONE_VIEW, hides the badge, advantage, basket-discount and
 * super-badge views, then adds the row to the container and returns it as the page key.
 * isViewFromObject matches pages by identity, and destroyItem removes that same view. Taps go to
 * the listener when one is set.
 */
package com.priberix.mfandroid.adapter.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.priberix.mdomains.dto.product.ProductListingItemDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.ProductRowItem;
import com.priberix.mfandroid.commons.NewListViewType;
import com.priberix.mfandroid.listener.ListProductActionListener;
import com.priberix.mfandroid.util.helper.ProductRowItemHelper;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class SponsoredProductPagerAdapter extends PagerAdapter {
    private Context mContext;
    /**
     * Kept by reference; getCount reports 0 when it is null or empty.
     */
    private List<ProductListingItemDTO> mProducts;

    public SponsoredProductPagerAdapter(Context context, List<ProductListingItemDTO> products) {
        mContext = context;
        mProducts = products;
    }

    /**
     * May be set after pages exist, because each tap reads it at that moment.
     */
    private ListProductActionListener listener;

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view returned by instantiateItem, so it can be removed directly.
        container.removeView((ViewGroup)object);
    }

    @Override
    public int getCount() {
        return CollectionUtils.isNotEmpty(mProducts) ? mProducts.size() : 0;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false, so the container only supplies layout params; the view is added
        // explicitly further down.
        ViewGroup layout = (ViewGroup) LayoutInflater
                .from(mContext)
                .inflate(R.layout.custom_product_list_row, container, false);
        ProductListingItemDTO product = mProducts.get(position);
        ProductRowItem productRowItem = new ProductRowItem();
        ProductRowItemHelper.createOneViewProductRowItem(productRowItem, layout);
        NewListViewType.ONE_VIEW.fillView(productRowItem, product, mContext, true, true);
        // Hidden after filling, so fillView's settings for these views don't show on this page.
        productRowItem.getLlBadgeContainer().setVisibility(View.GONE);
        productRowItem.getTvAdvantageText().setVisibility(View.GONE);
        productRowItem.getTvBasketDiscount().setVisibility(View.GONE);
        productRowItem.getIvSuperBadge().setVisibility(View.GONE);
        ((RelativeLayout)layout.findViewById(R.id.customProductListRowRL))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // Reports the position captured when this page was built.
                            listener.onProductSelected(mProducts.get(position), position);
                        }
                    }
                });
        // The pager expects the page to be in the container before it is returned.
        container.addView(layout);
        return layout;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public void setListener(ListProductActionListener listener) {
        this.listener = listener;
    }
}
