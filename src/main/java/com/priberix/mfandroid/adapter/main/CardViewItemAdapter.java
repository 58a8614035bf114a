/*
 * Shows products in a paging list where each list row holds two product cards, filled from
 * consecutive items of the list. getItemView maps a row position to item indices, and
 * fillCardViewItems binds one card. It sets the title, the original price struck through when
 * discounted, the display price, the image with its progress bar, a click handler and a status
 * style chosen from the product's status. Clicks go to the Callbacks given through setCallbacks,
 * which must be set before the first click. Loading and appending pages are left to
 * EndlessAdapter, to which appendData delegates.
 */
package com.priberix.mfandroid.adapter.main;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.BaseRowItem;
import com.priberix.mfandroid.adapter.EndlessAdapter;
import com.priberix.mfandroid.commons.ListViewType;
import com.priberix.mfandroid.extension.ExtensionUtilsKt;
import com.priberix.mfandroid.listener.OnLoadDataListener;
import com.priberix.mfandroid.mdomains.dto.paging.PagingModel;
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO;
import com.priberix.mfandroid.util.helper.ProductHelper;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.widget.HelveticaTextView;

import java.util.List;

public class CardViewItemAdapter extends EndlessAdapter<ProductDTO> {

    /**
     * Holds only the two card containers of one row; the views inside each card are looked up
     * again on every bind.
     */
    public static class ViewHolder{
        public View firstItem;
        public View secondItem;

        private ViewHolder() {}
    }

    private final LayoutInflater mInflater;
    /**
     * Stays null until setCallbacks is called. It is read only when a card is clicked, not when
     * the card is bound.
     */
    private Callbacks callbacks;

    public interface Callbacks{
        void onItemClicked(ProductDTO productDTO, int index);
    }

    public CardViewItemAdapter(Context context, List<ProductDTO> productDTOList, ListViewType listViewType, OnLoadDataListener listener){
        this(context, productDTOList, false, listViewType, listener);
    }

    public CardViewItemAdapter(Context context, List<ProductDTO> productDTOList, boolean keepOnAppending, ListViewType listViewType, OnLoadDataListener listener){
        super(context, productDTOList, keepOnAppending, listViewType, listener);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Each bind replaces the previous listener, so a reused card reports the product and index it
     * currently shows.
     */
    private void addViewClickHandler(final ProductDTO productDTO, final int index, final View view){
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callbacks.onItemClicked(productDTO, index);
            }
        });
    }

    /**
     * Wraps this card's status container, status text and both price views in a BaseRowItem so
     * that ViewHelper can restyle them for the product's status. Any status not listed leaves
     * these views as they were.
     */
    private void controlItemStatus(final View view, final ProductDTO productDTO){
        BaseRowItem baseRowItem = new BaseRowItem();
        baseRowItem.setStatusContainer((FrameLayout) view.findViewById(R.id.statusContainer));
        baseRowItem.setStatusText((TextView) view.findViewById(R.id.statusText));
        baseRowItem.setPriceTV((TextView) view.findViewById(R.id.cardViewContentItemSecondTextView));
        baseRowItem.setDisplayPriceTV((TextView) view.findViewById(R.id.cardViewContentItemThirdTextView));
        switch (ExtensionUtilsKt.getProductStatus(productDTO)) {
            case AVAILABLE:
                ViewHelper.updateStatusToAvailable(context, baseRowItem);
                break;
            case SOLD_OUT:
                ViewHelper.updateStatusToOutOfStock(context, baseRowItem);
                break;
            case CLOSED:
                ViewHelper.updateStatusToClosed(context, baseRowItem);
                break;
            default:
                break;
        }
    }

    private void fillCardViewItems(final int position, final View itemView) {
        ProductDTO productDTO = this.getItem(position);

        // A null product leaves the card showing what it showed before.
        if (productDTO == null)
            return;

        HelveticaTextView titleTextView = (HelveticaTextView) itemView.findViewById(R.id.cardViewContentItemFirstTextView);
        titleTextView.setText(productDTO.getTitle());

        HelveticaTextView priceNAwSaleHelveticaTextView = (HelveticaTextView) itemView.findViewById(R.id.cardViewContentItemSecondTextView);
        controlItemDiscount(priceNAwSaleHelveticaTextView, productDTO);

        HelveticaTextView newSaleHelveticaTextView = (HelveticaTextView)itemView.findViewById(R.id.cardViewContentItemThirdTextView);
        newSaleHelveticaTextView.setText(productDTO.getDisplayPrice());

        ProgressBar progressBar = (ProgressBar) itemView.findViewById(R.id.cardViewContentItemImageViewProgress);
        final ImageView productImage = (ImageView) itemView.findViewById(R.id.cardViewContentItemImageView);
        ViewHelper.setCardViewItemProductImage(context, productDTO, productImage, progressBar);

        // The index handed to the callback is the item index, not the list row position.
        addViewClickHandler(productDTO, position, itemView);
        controlItemStatus(itemView, productDTO);
    }

    @Override
    public void appendData(List<ProductDTO> productDTOList, PagingModel pagingModel) {
        super.appendData(productDTOList, pagingModel);
    }

    // Each row shows two products side by side.
    @Override
    public View getItemView(int position, View view, ViewGroup parent) {
        View v = view;
        ViewHolder viewHolder;

        if (v == null) {
            viewHolder = new ViewHolder();
            // With a null root, the layout root's own layout_* attributes are ignored and the list
            // view assigns default layout params.
            v = mInflater.inflate(R.layout.best_selling_list_row_layout, null);

            viewHolder.firstItem = v.findViewById(R.id.first_item);
            viewHolder.secondItem = v.findViewById(R.id.second_item);
            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) v.getTag();
        }

        // The row position scaled by the view type value gives the index of the first item. For a
        // value of 2, row 3 binds items 6 and 7.
        int base = position * viewType.getValue();

        fillCardViewItems(base, viewHolder.firstItem);
        fillCardViewItems(base+1, viewHolder.secondItem);

        return v;
    }

    /**
     * Shows the original price struck through only for discounted products. INVISIBLE keeps the
     * view's space in the layout. The strike flag is only ever added, and it shows nothing while
     * the view is invisible.
     */
    public void controlItemDiscount(final TextView view, final ProductDTO productDTO){
        if(productDTO.getHasDiscount()){
            view.setText(productDTO.getPrice());
            view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            view.setVisibility(View.VISIBLE);
        }else{
            view.setVisibility(View.INVISIBLE);
        }
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }
}
