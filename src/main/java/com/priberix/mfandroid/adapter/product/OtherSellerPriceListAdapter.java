/*
 * Shows one catalog product and the offers other sellers make for it in a RecyclerView. Position 0
 * always gets the header type, filled from the catalog product's image, title and attribute text.
 * Every later position gets a row whose container receives a newly built offer view for the list
 * element at that same index. Each offer view gets the listener passed to the constructor and its
 * position as a row number, and ButterKnife binds both holders' fields when they are constructed.
 */
package com.priberix.mfandroid.adapter.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.mdomains.dto.product.unification.CatalogProductAttributeDTO;
import com.priberix.mfandroid.model.product.CatalogProductDTO;
import com.priberix.mfandroid.model.product.OtherSellersProductDTO;
import com.priberix.mfandroid.util.image.PicassoN11;
import com.priberix.mfandroid.util.json.GsonBuilder;
import com.priberix.mfandroid.view.OtherSellerUnificationProductView;
import com.priberix.mfandroid.widget.HelveticaTextView;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class OtherSellerPriceListAdapter extends RecyclerView.Adapter {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private Context mContext;
    /**
     * Indexed directly by adapter position, so its element 0 shares the header's position.
     */
    private List<OtherSellersProductDTO> mOtherSellersProducts;
    private CatalogProductDTO mCatalogProductInfo;
    /**
     * Handed to every offer view built in onBindViewHolder.
     */
    private OtherSellerUnificationProductView.OtherSellerProductListener otherSellerProductListener;
    public OtherSellerPriceListAdapter(Context context, List<OtherSellersProductDTO> otherSellersProductDTOS, CatalogProductDTO catalogProductDTO, OtherSellerUnificationProductView.OtherSellerProductListener otherSellerProductListener){
        this.mContext = context;
        this.mOtherSellersProducts = otherSellersProductDTOS;
        this.mCatalogProductInfo = catalogProductDTO;
        this.otherSellerProductListener = otherSellerProductListener;
    }

    /**
     * Joins the attributes as name, colon, value and a space, so Color/Red and Size/M give "Color:
     * Red Size: M " with the trailing space kept.
     */
    private String generateProductAttributes(List<CatalogProductAttributeDTO> productAttributeDTOS){
        StringBuilder productAttributes = new StringBuilder();
        // Null or empty attributes give an empty string, which leaves the header's attribute text
        // blank.
        if (CollectionUtils.isEmpty(productAttributeDTOS)){
            return "";
        } else {
            for (CatalogProductAttributeDTO catalogProductAttributeDTO: productAttributeDTOS) {
                productAttributes.append(catalogProductAttributeDTO.getName());
                productAttributes.append(": ");
                productAttributes.append(catalogProductAttributeDTO.getValue());
                productAttributes.append(" ");
            }
            return productAttributes.toString();
        }
    }
    @Override
    public int getItemCount() {
        // A null or empty list yields zero items, so not even the header appears. Otherwise the
        // count equals the list size, and rows cover list indexes 1 to size minus 1 because the
        // header holds position 0.
        return CollectionUtils.isNotEmpty(mOtherSellersProducts) ?  mOtherSellersProducts.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class, which onCreateViewHolder chose from getItemViewType.
        if (holder instanceof SellerListHeaderHolder) {
            SellerListHeaderHolder viewHolder = (SellerListHeaderHolder) holder;
            PicassoN11.with(mContext).load(mCatalogProductInfo.getImageUrl())
                    .into(viewHolder.ivProductImage);
            viewHolder.tvProductName.setText(mCatalogProductInfo.getTitle());
            viewHolder.tvSku.setText(generateProductAttributes(mCatalogProductInfo.getAttributeList()));
        } else {
            SellerListHolder viewHolder = (SellerListHolder) holder;
            // Holders are recycled, so the offer view added for an earlier position is removed
            // before a new one is added.
            viewHolder.rlContainer.removeAllViews();
            // A null offer leaves this row's container empty.
            if(mOtherSellersProducts.get(position) != null){
                OtherSellerUnificationProductView otherSellerUnificationProductView = new OtherSellerUnificationProductView(mContext,
                        // The view takes the newer copy of the offer, which has the older one's fields under the same names.
                        GsonBuilder.sameJson(mOtherSellersProducts.get(position), com.priberix.mfandroid.mdomains.dto.product.OtherSellersProductDTO.class), null);
                otherSellerUnificationProductView.setOtherSellerProductListener(otherSellerProductListener);
                // The row number is the adapter position, so the first offer row is numbered 1.
                otherSellerUnificationProductView.setRowNumber(String.valueOf(position));
                viewHolder.rlContainer.addView(otherSellerUnificationProductView);
            }
        }
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        // Only position 0 returns TYPE_HEADER, so every other view type inflates the offer row
        // layout.
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.seller_list_header_view, parent, false);
            return new SellerListHeaderHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_other_seller_list, parent, false);
            return new SellerListHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    public class SellerListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_other_seller_container) public RelativeLayout rlContainer;
        public SellerListHolder(@NonNull View itemView) {
            super(itemView);
            // Fills rlContainer at construction so it is ready before onBindViewHolder uses it.
            ButterKnife.bind(this, itemView);
        }
    }

    public class SellerListHeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_seller_list_header_product_name) public HelveticaTextView tvProductName;
        @BindView(R.id.tv_seller_list_header_sku) public HelveticaTextView tvSku;
        @BindView(R.id.iv_seller_list_header_product_image) public ImageView ivProductImage ;


        public SellerListHeaderHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            // Fills the three header fields at construction.
            ButterKnife.bind(this, itemView);
        }
    }
}
