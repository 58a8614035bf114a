/*
 * Builds a card of product tiles laid out two per row and binds products to those tiles. The
 * constructor picks how many products to show from the card type, then inflates that many rows of
 * two tiles each. getView fills the first products into the tiles in order. Clicking a tile opens
 * the product detail page and, when a listener is set, reports the product and its tile index.
 */
package com.priberix.mfandroid.view;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.listener.RecoProductSelectedListener;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO;
import com.priberix.mfandroid.util.helper.ProductHelper;
import com.priberix.mfandroid.util.helper.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public class CardViewItem {
    
    public static final String TAG = "cardViewItem";
    /**
     * Number of product tiles to fill; the default of 2 makes one row.
     */
    private int displayItemSize = 2;
    /**
     * Always displayItemSize divided by two, so it counts full rows of two tiles.
     */
    private int displayRowSize;
    private boolean recoProductIsModa;
    private final List<ProductDTO> itemList;
    private final ViewGroup content;
    private final BaseActivity baseActivity;
    private final CardViewType mCardViewType;
    private final String pageFrom;
    private final LayoutInflater inflater;
    private final static int numberOfItemInRow = 2;
    private RecoProductSelectedListener recoProductListener;
    
    public enum CardViewType {
        
        RECO, RECENTLY, SHOCKING_DEAL, BESTSELLING_TAB, BEST_SELLING_PAGING, RECO_PRODUCT_DETAIL, RECO_MODA_PRODUCT_DETAIL;
    }
    
    private List<View> itemViewList;
    
    public CardViewItem(BaseActivity baseActivity, List<ProductDTO> itemList, CardViewType cardViewType) {
        this.itemList = itemList;
        this.baseActivity = baseActivity;
        this.mCardViewType = cardViewType;
        this.inflater = LayoutInflater.from(baseActivity);
        // Inflated with no parent; the TAG set on it lets callers find this card inside a larger
        // layout.
        content = (ViewGroup) inflater.inflate(R.layout.cardview_item_container, null);
        content.setTag(TAG);
        // Must run before setViewItems, which reads displayRowSize to decide how many rows to
        // inflate.
        applyCardRule(cardViewType);
        setViewItems();
        // Read only when a tile is clicked, so setting it after the views are built is fine.
        pageFrom = baseActivity.getResources().getString(R.string.MainFragmentTitle);
    }
    
    private void setViewItems() {
        itemViewList = new ArrayList<View>();
        LinearLayout target = (LinearLayout) content.findViewById(R.id.cardview_item_container_layout);
        // Each row adds its first and then its second tile, so index i in itemViewList lines up
        // with product index i.
        for (int i = 0; i < displayRowSize; i++) {
            View row = inflater.inflate(getRowItemLayoutId(), null);
            target.addView(row);
            itemViewList.add(row.findViewById(R.id.first_item));
            itemViewList.add(row.findViewById(R.id.second_item));
        }
    }
    
    private int getRowItemLayoutId() {
        if (isModaCardView()) {
            return R.layout.cardview_moda_item_row;
        }
        else {
            return R.layout.cardview_item_row;
        }
    }
    
    // Decides how many products are shown for the given card type; other types keep the default of 2
    private void applyCardRule(CardViewType cardViewType) {
        int calculatedSize = itemList.size();
        switch (cardViewType) {
            case RECO:
                // Four or more products give 4 tiles in two rows; fewer keep 2.
                displayItemSize = calculatedSize > 3 ? 4 : displayItemSize;
                break;
            case RECO_PRODUCT_DETAIL:
            case RECO_MODA_PRODUCT_DETAIL:
                // An odd count drops to the even number below it: 5 products give 4 tiles, 1 gives
                // 0 tiles and so no rows.
                displayItemSize = calculatedSize % 2 != 0 ? --calculatedSize : calculatedSize;
                break;
            case BESTSELLING_TAB:
                // Six or more give 6 tiles, four or five give 4, and fewer keep 2; for example, 7
                // products give 6 and 3 give 2.
                displayItemSize = calculatedSize > 5 ? 6 : calculatedSize > 3 ? 4 : displayItemSize;
                break;
        }
        // Integer division, so 6 tiles give 3 rows.
        displayRowSize = displayItemSize / numberOfItemInRow;
    }
    
    public ViewGroup getView() {
        // Binds the products again on every call, so each tile's text, image and click handler are
        // set anew.
        fillViews();
        return content;
    }
    
    private void fillViews() {
        for (int i = 0; i < displayItemSize; i++) {
            // Reads the first displayItemSize products, so itemList must hold at least that many.
            fillItemCell(itemViewList.get(i), itemList.get(i), i);
        }
    }
    
    private void fillItemCell(View view, final ProductDTO itemProduct, final int position) {
        TextView productName = (TextView) view.findViewById(R.id.cardViewContentItemFirstTextView);
        productName.setText(itemProduct.getTitle());
        
        TextView productDiscount = (TextView) view.findViewById(R.id.cardViewContentItemSecondTextView);
        controlItemDiscount(productDiscount, itemProduct);
        
        TextView productPrice = (TextView) view.findViewById(R.id.cardViewContentItemThirdTextView);
        productPrice.setText(itemProduct.getDisplayPrice());
        // Only the recently-viewed card swaps in the presale text when the product's price is
        // hidden; other card types always show the display price.
        if (CardViewType.RECENTLY.name().equals(mCardViewType.name()) && ProductHelper
                .isHiddenPrice(itemProduct)) {
            productPrice.setText(R.string.presalePrice);
        }
        
        ProgressBar progress =
                (ProgressBar) view.findViewById(R.id.cardViewContentItemImageViewProgress);
        ImageView productImage =
                (ImageView) view.findViewById(R.id.cardViewContentItemImageView);
        ViewHelper.setCardViewItemProductImage(baseActivity, itemProduct, productImage, progress);
        
        // position is the tile index, which is also the product's index in itemList.
        InstrumentationCallbacks.setOnClickListenerCalled(view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onProductItemClick(itemProduct, v, position);
            }
        });
    }
    
    private boolean isModaCardView() {
        return mCardViewType == CardViewType.RECO_MODA_PRODUCT_DETAIL;
    }
    
    private void controlItemDiscount(TextView productDiscount, ProductDTO item) {
        if (item.getHasDiscount()) {
            productDiscount.setText(item.getPrice());
            // The original price is shown struck through; OR-ing the flag keeps any paint flags
            // already set.
            productDiscount.setPaintFlags(productDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        else {
            // INVISIBLE rather than GONE keeps the space, so tiles with and without a discount
            // stay the same height.
            productDiscount.setVisibility(View.INVISIBLE);
        }
    }
    
    public void onProductItemClick(ProductDTO item, View v, int position) {
        // Opens the detail page first, then notifies the listener.
        if (baseActivity != null) {
            openProductDetail(item);
            controlRecoProductListener(item, position);
        }
    }
    
    private void controlRecoProductListener(ProductDTO item, int selectedPosition) {
        if (recoProductListener != null) {
            if (recoProductIsModa) {
                recoProductListener.onRecoModaProductSelected(item, selectedPosition);
            }
            else {
                recoProductListener.onRecoProductSelected(item, selectedPosition);
            }
        }
    }
    
    private void openProductDetail(ProductDTO item) {
        Bundle bundle = new Bundle();
        // The detail fragment receives the source page title and the product id under these keys.
        bundle.putString("pageFrom", pageFrom);
        bundle.putLong("productId", item.getId());
        baseActivity.openFragment(PageManagerFragment.PRODUCT_DETAIL, Animation.UNDEFINED, false, bundle);
    }
    
    /**
     * True when size is at least 2, that is, enough products to fill one full row.
     */
    public static boolean isItemCountIsAvaialbleForCardView(int size) {
        if (CardViewItem.numberOfItemInRow <= size) {
            return true;
        }
        return false;
    }
}
