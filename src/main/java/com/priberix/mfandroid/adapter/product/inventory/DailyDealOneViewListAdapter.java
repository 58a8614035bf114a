/*
 * Shows daily-deal products in a ListView, one row per ProductDTO with its image, title, prices,
 * discount, shipping and stock status. getView inflates a row once, caches its views in a
 * ViewHolder set as the row tag, and then fillProduct redraws every part for the current position.
 * Because rows are recycled, each setter must overwrite what the row showed before. Status comes
 * from the stock and buyability flags, and the discount block is shown only when a discount rate
 * exists.
 */
package com.priberix.mfandroid.adapter.product.inventory;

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
import android.widget.TextView;

import com.priberix.mfandroid.mdomains.dto.product.ProductDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.DetailBaseRowItem;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.widget.HelveticaTextView;

import java.util.List;

public class DailyDealOneViewListAdapter extends BaseAdapter {

    /**
     * Adds the discount, earn and buyer-pays-shipping views to the shared row fields of
     * DetailBaseRowItem.
     */
    public static class ViewHolder extends DetailBaseRowItem {
        public HelveticaTextView discountView;
        public HelveticaTextView earnView;
        public LinearLayout shippingBuyerPayLayout;
    }

    private Context context;
    private List<ProductDTO> listData;

    private LayoutInflater mInflater;

    public DailyDealOneViewListAdapter(Context context, List<ProductDTO> listData) {
        super();
        this.context = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listData = listData;
    }

    private void fillProduct(ViewHolder holder, int position) {
        ProductDTO productDTO = getItem(position);

        ViewHelper.setProductImageProductDetailSize(context, productDTO, productDTO.getOutOfStock(), holder.productIV);
        setProductStatus(holder, productDTO);
        setProductDiscountRate(holder, productDTO);
        setProductInfo(holder, productDTO);
    }

    private void setProductDiscountRate(ViewHolder holder, ProductDTO productDTO) {
        // When a rate exists, the old price is shown struck through beside the discount. For
        // example, rate "20%" and discount "15" show "20%" and "15 " followed by the earn text.
        if (productDTO.getDiscountRate() != null) {
            holder.getDiscountLL().setVisibility(View.VISIBLE);
            holder.getPriceTV().setVisibility(View.VISIBLE);
            holder.discountView.setText(productDTO.getDiscountRate());
            holder.earnView.setText(productDTO.getDiscount() + " " + context.getResources().getString(R.string.DailyDealOneViewEarn));
            holder.getPriceTV().setText(productDTO.getPrice());
            // The strike flag is OR-ed into the existing paint flags, so any other flags on the
            // price view are kept.
            holder.getPriceTV().setPaintFlags(holder.getPriceTV().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.getDiscountLL().setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the price's space in the layout while the discount
            // block collapses.
            holder.getPriceTV().setVisibility(View.INVISIBLE);
        }
    }

    private void setProductInfo(ViewHolder holder, ProductDTO productDTO) {
        holder.getTitleTV().setText(productDTO.getTitle());
        holder.getDisplayPriceTV().setText(productDTO.getDisplayPrice());
    }

    private void setProductStatus(ViewHolder holder, ProductDTO productDTO) {
        // Both are reset before the checks so that a recycled row does not keep another product's
        // status or shipping label.
        holder.getShippingFreeTV().setVisibility(View.INVISIBLE);
        holder.getStatusContainer().setVisibility(View.GONE);
        // Out of stock takes precedence, so a product that is both out of stock and not buyable
        // gets the out-of-stock status, not closed.
        if (productDTO.getOutOfStock()) {
            ViewHelper.updateStatusToOutOfStock(context, holder);
            ViewHelper.disablePrice(context, holder);
            ViewHelper.disableView(context, holder.getTitleTV());
        } else if (!productDTO.getAvailableToBuy()) {
            ViewHelper.updateStatusToClosed(context, holder);
            ViewHelper.disablePrice(context, holder);
            ViewHelper.disableView(context, holder.getTitleTV());
        } else {
            ViewHelper.enablePrice(context, holder);
            ViewHelper.enableText(context, holder.getTitleTV(), R.color.black);
        }
        // Exactly one of the free-shipping label and the buyer-pays layout is visible; the other
        // stays INVISIBLE so it still holds its place.
        if (productDTO.getShippingFree()) {
            holder.getShippingFreeTV().setVisibility(View.VISIBLE);
            holder.shippingBuyerPayLayout.setVisibility(View.INVISIBLE);
        } else {
            holder.shippingBuyerPayLayout.setVisibility(View.VISIBLE);
            holder.getShippingFreeTV().setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            // Inflated once per recycled row; later calls reuse the holder stored as the view's
            // tag.
            convertView = mInflater.inflate(R.layout.daily_deal_one_view_layout, null);
            holder = new ViewHolder();

            holder.progressBar = (ProgressBar) convertView.findViewById(R.id.imageProgress);
            holder.productIV = (ImageView) convertView.findViewById(R.id.customProductListRowProductIV);
            holder.setTitleTV((TextView) convertView.findViewById(R.id.customProductListRowTitleTV));
            holder.discountLL = (LinearLayout) convertView.findViewById(R.id.dailyDealOneViewDiscountContainer);
            holder.discountView = (HelveticaTextView) convertView.findViewById(R.id.customProductListRowDiscountTV);
            holder.earnView = (HelveticaTextView) convertView.findViewById(R.id.dailyDealOneViewEarnTV);
            holder.priceTV = (TextView) convertView.findViewById(R.id.customProductListRowPriceTV);
            holder.displayPriceTV = (TextView) convertView.findViewById(R.id.customProductListRowDisplayPriceTV);
            holder.shippingFreeTV = (TextView) convertView.findViewById(R.id.shippingFreeText);
            holder.statusContainer = (FrameLayout) convertView.findViewById(R.id.statusContainer);
            holder.statusText = (TextView) convertView.findViewById(R.id.statusText);
            holder.shippingBuyerPayLayout = (LinearLayout) convertView.findViewById(R.id.shippingBuyerPayLL);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        fillProduct(holder, position);
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id.
        return position;
    }

    @Override
    public ProductDTO getItem(int location) {
        return listData.get(location);
    }
}
