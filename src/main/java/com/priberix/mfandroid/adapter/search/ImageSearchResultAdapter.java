/*
 * Grid adapter for image search results that shows three products per list row. Row position p
 * shows products 3p, 3p+1 and 3p+2. getView inflates a banner_list_row on first use and caches
 * three RowItem cell holders in a RowViewHolder tag. On every call it fills each cell, or hides it
 * once the list runs out. fillRowItem sets up click forwarding, discount and price, stock status
 * and the free-shipping label, and loads the first product image at a size chosen for the screen
 * density. Cell image size comes from the screen width, read once in the constructor.
 */
package com.priberix.mfandroid.adapter.search;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mdomains.dto.product.ProductImageDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.adapter.BaseRowItem;
import com.priberix.mfandroid.listener.ProductClickListener;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.util.image.ImageCallback;
import com.priberix.mfandroid.util.image.PicassoN11;
import com.priberix.mfandroid.widget.HelveticaTextView;

import java.util.List;

public class ImageSearchResultAdapter extends BaseAdapter {

    private List<ProductDTO> list;
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Screen width in pixels when the adapter was built. Each image is imageW/3 square, so 1080
     * gives 360 by 360.
     */
    private int imageW;
    private ProductClickListener productClickListener;

    public ImageSearchResultAdapter(BaseActivity context, List<ProductDTO> list, ProductClickListener productClickListener) {
        this.context = context;
        this.list = list;
        this.productClickListener = productClickListener;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageW = ClientManager.getInstance().getClientData().getMetrics().widthPixels;
    }

    /**
     * Relies on the row layout's child order: child 0 is the image container, with the image at
     * index 0 and the progress bar at index 2, and child 1 is the info container. Reordering the
     * layout breaks these casts.
     */
    private RowItem createRowItem(ViewGroup rowContainer) {
        RowItem rowItem = new RowItem();
        rowItem.rowContainer = (RelativeLayout) rowContainer;
        rowItem.imageContainer = (RelativeLayout) rowContainer.getChildAt(0);
        rowItem.imageView = (ImageView) rowItem.imageContainer.getChildAt(0);
        rowItem.progressBar = (ProgressBar) rowItem.imageContainer.getChildAt(2);
        rowItem.infoContainer = (LinearLayout) rowContainer.getChildAt(1);

        RelativeLayout discountRelativeLayout = (RelativeLayout) rowContainer.
                findViewById(R.id.discountContainerRL);
        rowItem.setDiscountRL(discountRelativeLayout);
        rowItem.discountRateTV = (HelveticaTextView) rowItem.getDiscountRL()
                .findViewById(R.id.discount_rate_tv);
        rowItem.setPriceTV((TextView) rowItem.infoContainer.findViewById(R.id.mainPriceTV));
        rowItem.setDisplayPriceTV((TextView) rowItem.infoContainer.findViewById(R.id.displayPriceTV));
        rowItem.setShippingFreeTV((TextView) rowItem.infoContainer.findViewById(R.id.shippingFreeText));
        rowItem.setStatusContainer((FrameLayout) rowContainer.findViewById(R.id.statusContainer));
        rowItem.setStatusText((TextView) rowContainer.findViewById(R.id.statusText));

        // Set row item image view layout parameters
        rowItem.imageView.setLayoutParams(new RelativeLayout.LayoutParams(imageW / 3, imageW / 3));
        return rowItem;
    }

    private void fillEmptyRowItem(RowItem rowItem) {
        // INVISIBLE rather than GONE keeps the empty cell's space, so the remaining cells keep
        // their place in the row.
        rowItem.rowContainer.setVisibility(View.INVISIBLE);
    }

    private void fillRowItem(RowItem rowItem, final ProductDTO product) {
        rowItem.rowContainer.setVisibility(View.VISIBLE);
        // The listener is replaced on every fill, so a recycled cell forwards the product it now
        // shows rather than an earlier one.
        InstrumentationCallbacks.setOnClickListenerCalled(rowItem.rowContainer, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(productClickListener != null) {
                    productClickListener.onProductClick(product);
                }
            }
        });
        // set discount details
        rowItem.getDiscountRL().setVisibility(View.INVISIBLE);
        // Both views are hidden first because the cell may be reused from a discounted product.
        // They are shown again only when a discount rate is present, with the original price
        // struck through.
        rowItem.getPriceTV().setVisibility(View.INVISIBLE);
        if (product.getDiscountRate() != null) {
            rowItem.getDiscountRL().setVisibility(View.VISIBLE);
            rowItem.getPriceTV().setVisibility(View.VISIBLE);
            rowItem.discountRateTV.setText(product.getDiscountRate());
            rowItem.getPriceTV().setText(product.getPrice());
            rowItem.getPriceTV().setPaintFlags(rowItem.getPriceTV().getPaintFlags() |
                    Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // set displayPrice container details
        rowItem.getDisplayPriceTV().setText(product.getDisplayPrice());

        // set invalid product details
        rowItem.getShippingFreeTV().setVisibility(View.INVISIBLE);
        rowItem.getStatusContainer().setVisibility(View.GONE);
        // Out of stock takes precedence over not available to buy. Both disable the price, and
        // only a buyable product in stock enables it.
        if (product.isOutOfStock()) {
            ViewHelper.updateStatusToOutOfStock(context, rowItem);
            ViewHelper.disablePrice(context, rowItem);
        } else if (!product.isAvailableToBuy()) {
            ViewHelper.updateStatusToClosed(context, rowItem);
            ViewHelper.disablePrice(context, rowItem);
        } else {
            ViewHelper.enablePrice(context, rowItem);
        }

        if (product.isShippingFree()) {
            rowItem.getShippingFreeTV().setVisibility(View.VISIBLE);
        }
        // Density picks the listing size of the first image. Loading shows the progress bar
        // through ImageCallback and falls back to no_image on error.
        int density = ClientManager.getInstance().getClientData().getMetrics().densityDpi;
        PicassoN11.with(context)
                .load(((ProductImageDTO) product.getImages().get(0)).getListingSize(density))
                .error(R.drawable.no_image)
                .into(rowItem.imageView, new ImageCallback(rowItem.progressBar));
    }

    @Override
    public int getCount() {
        // Rows, not products: 7 products give 3 rows, and an empty list gives 0.
        return (int) Math.ceil(list.size() / (double) 3);
    }

    @Override
    public Object getItem(int position) {
        // The position here is a row index. The first product of that row is returned, so row 1
        // returns the fourth product.
        return list.get(position * 3);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        RowViewHolder rowViewHolder;

        // Views and holders are built only for a new row; a recycled row reuses the holder stored
        // in its tag and skips the lookups.
        if (v == null) {
            rowViewHolder = new RowViewHolder();
            v = mInflater.inflate(R.layout.banner_list_row, null);
            RelativeLayout rowItem1 = (RelativeLayout) v.findViewById(R.id.rowItem1);
            rowItem1.setTag(position);
            rowViewHolder.firstItem = createRowItem(rowItem1);
            RelativeLayout rowItem2 = (RelativeLayout) v.findViewById(R.id.rowItem2);
            rowItem2.setTag(position);
            rowViewHolder.secondItem = createRowItem(rowItem2);
            RelativeLayout rowItem3 = (RelativeLayout) v.findViewById(R.id.rowItem3);
            rowItem3.setTag(position);
            rowViewHolder.thirdItem = createRowItem(rowItem3);
            v.setTag(rowViewHolder);
        } else {
            rowViewHolder = (RowViewHolder) v.getTag();
        }

        // Example with 7 products: position 2 starts at index 6, fills the first cell and hides
        // the second and third.
        int itemIndex = position * 3;
        if (itemIndex < list.size()) {
            fillRowItem(rowViewHolder.firstItem, list.get(itemIndex));
            // A divider is requested only after the first and second cells, and only when that
            // cell holds a product.
            ViewHelper.supportDivider(v, R.id.divider1);
        } else {
            fillEmptyRowItem(rowViewHolder.firstItem);
        }

        itemIndex++;
        if (itemIndex < list.size()) {
            fillRowItem(rowViewHolder.secondItem, list.get(itemIndex));
            ViewHelper.supportDivider(v, R.id.divider2);
        } else {
            fillEmptyRowItem(rowViewHolder.secondItem);
        }

        itemIndex++;
        if (itemIndex < list.size()) {
            fillRowItem(rowViewHolder.thirdItem, list.get(itemIndex));
        } else {
            fillEmptyRowItem(rowViewHolder.thirdItem);
        }

        return v;
    }

    /**
     * Views of one cell. The price, status and shipping views come from BaseRowItem, which
     * ViewHelper updates.
     */
    public static class RowItem extends BaseRowItem {
        public RelativeLayout rowContainer;
        public RelativeLayout imageContainer;
        public ImageView imageView;
        public ProgressBar progressBar;
        public HelveticaTextView discountRateTV;
        public LinearLayout infoContainer;
    }

    /**
     * Stored as the row view's tag so that recycled rows reach their three cells without another
     * lookup.
     */
    public static class RowViewHolder {
        public RowItem firstItem;
        public RowItem secondItem;
        public RowItem thirdItem;
    }
}
