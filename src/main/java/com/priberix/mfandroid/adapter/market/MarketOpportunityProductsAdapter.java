/*
 * Lays products out three per row. The row count is the product count divided by three, rounded
 * up, and row r binds products 3r, 3r+1 and 3r+2 into its left, center and right cells. Slots past
 * the end of the list get a null product, and their cell is hidden. Each bound cell loads the
 * first product image with Picasso and shows the struck-through original price only for discounted
 * products. Its click handler reports the product and its flat index to the
 * MarketProductSelectedListener.
 */
package com.priberix.mfandroid.adapter.market;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mdomains.dto.product.ProductImageDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MarketOpportunityProductsAdapter extends BaseAdapter {

    /**
     * Indices into this list are flat product positions, not row positions.
     */
    private final List<ProductDTO> products;
    private LayoutInflater inflater;
    private BaseActivity activity;

    private MarketProductSelectedListener listener;

    public interface MarketProductSelectedListener {
        void onProductSelected(ProductDTO product, int position);
    }

    public MarketOpportunityProductsAdapter(BaseActivity baseActivity, List<ProductDTO> products) {
        this.activity = baseActivity;
        this.products = products;
        this.inflater = (LayoutInflater) baseActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * ORs the flag in, keeping the paint flags already set.
     */
    private void strikeThrough(TextView tv) {
        int paintFlags = tv.getPaintFlags();
        tv.setPaintFlags(paintFlags | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Drops the tap when the product or the listener is null.
     */
    private void notifyProductSelected(ProductDTO product, int position) {
        if (product != null && listener != null) {
            this.listener.onProductSelected(product, position);
        }
    }

    /**
     * Relies on the cell's child order: image at 0, name at 1, price at 2. Another layout order
     * breaks the casts.
     */
    private void bindProductCell(final ProductDTO product, LinearLayout linearLayout, final int position) {

        if (product != null) {

            ImageView image = (ImageView) linearLayout.getChildAt(0);
            HelveticaTextView name = (HelveticaTextView) linearLayout.getChildAt(1);
            HelveticaTextView price = (HelveticaTextView) linearLayout.getChildAt(2);

            // Only the first image is used, so an empty image list throws. The URL is chosen for
            // the device's screen density.
            String imgUrl = ((ProductImageDTO) product.getImages().get(0))
                    .getUrl(ClientManager.getInstance().getClientData().getDisplayMetrics().densityDpi);

            Picasso.with(this.activity).load(imgUrl).b(2130838508)
                    .into(image);

            // Hidden by default and shown only for discounts; INVISIBLE rather than GONE keeps the
            // space, so prices line up across cells.
            name.setVisibility(View.INVISIBLE);
            if (product.hasDiscount()) {
                name.setText(product.getOriginalPrice());
                name.setVisibility(View.VISIBLE);
                strikeThrough(name);
            }

            price.setText(product.getDisplayPrice());

            InstrumentationCallbacks.a(linearLayout,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            notifyProductSelected(product, position);
                        }
                    }
            );

            // Shows the cell again in case this recycled row last held a short final row with
            // hidden cells.
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Public api
     */
    public void setProductSelectedListener(MarketProductSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {

        int productCount = this.products.size();
        // Integer division, then rounding up: 7 products give 7/3 = 2 with remainder 1, so 3 rows;
        // 6 give exactly 2; 0 give 0.
        int dataRowCount = (int) (productCount / 3);

        return ((productCount % 3) == 0) ? dataRowCount : dataRowCount + 1;
    }

    @Override
    public Object getItem(int position) {
        // Takes a flat product index, not a row index, and returns null past the end so that the
        // last row's empty slots can be hidden.
        return position >= this.products.size() ? null : this.products.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {

            holder = new ViewHolder();

            convertView = this.inflater.inflate(2130903299, null);

            holder.leftCell = (LinearLayout) ButterKnife.findById(convertView, R.id.leftCell);
            holder.centerCell = (LinearLayout) ButterKnife.findById(convertView, R.id.centerCell);
            holder.rightCell = (LinearLayout) ButterKnife.findById(convertView, R.id.rightCell);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Row 2 binds indices 6, 7 and 8; with 7 products, 7 and 8 are null and those cells are
        // hidden.
        this.bindProductCell((ProductDTO) getItem(position * 3), holder.leftCell, position * 3);
        this.bindProductCell((ProductDTO) getItem(position * 3 + 1), holder.centerCell, position * 3 + 1);
        this.bindProductCell((ProductDTO) getItem(position * 3 + 2), holder.rightCell, position * 3 + 2);

        return convertView;
    }

    private static class ViewHolder {

        protected LinearLayout leftCell;
        protected LinearLayout centerCell;
        protected LinearLayout rightCell;
    }
}
