/*
 * Shows wish-list products as RecyclerView rows, with each row's fields bound through ButterKnife.
 * A row can open an action panel, which is the shared panel or the regular one depending on the
 * list type. Only one panel stays open at a time: expandedContainer and expandedIcon track the
 * open one, and its tag stores the adapter position. Each model's settingsOpen flag persists the
 * state across rebinding. Taps on panel actions are forwarded to the listener, and each tap then
 * collapses the open panel.
 */
package com.priberix.mfandroid.adapter.main;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.enums.WishListItemType;
import com.priberix.mfandroid.model.watchlist.WishListProductModel;
import com.priberix.mfandroid.nonbir.NApplication;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.view.AnimationHelper;

import java.util.List;

public class WishAndContestListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Set only by setExpanded and cleared when the panel is collapsed. A null value means no panel
     * is open, so a row tap opens the product instead.
     */
    private LinearLayout expandedContainer;
    private ImageView expandedIcon;
    private List<WishListProductModel> products;
    /**
     * Stays null when the caller passes null, and in that case no row is highlighted as a
     * favorite.
     */
    private List<Long> favoriteIds;
    private WishAndContestListAdapterListener listener;
    /**
     * SHARED selects the shared action panel; any other value selects the regular one.
     */
    private WishListItemType listType;

    public WishAndContestListAdapter(Context context, List<WishListProductModel> products,
            List<Long> favoriteIds, WishListItemType listType) {
        this.context = context;

        this.products = products;

        if (favoriteIds != null) {
            this.favoriteIds = favoriteIds;
        }

        this.listType = listType;

    }

    public void setListener(WishAndContestListAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null product list counts as empty, so the RecyclerView shows no rows.
        return (products != null) ? products.size() : 0;
    }

    /**
     * The icon reflects the panel state: a close button while the panel is shown, an open button
     * while it is hidden.
     */
    private void setSettingsIcon(ImageView iv, boolean isShow) {
        if (isShow) {
            iv.setImageResource(R.drawable.button_close);
        } else {
            iv.setImageResource(R.drawable.button_open);
        }
    }

    // Closes the currently open settings panel and remembers the new one unless the same panel was tapped again
    private void toggleSettings(LinearLayout ll, ImageView iv, int position) {
        // Called after the click handler has already flipped the tapped row. This step hides the
        // previously open panel and clears its model flag, using the position stored in its tag.
        if (expandedContainer != null) {
            try {
                setSettingsVisible(expandedContainer, expandedIcon, false);
            } catch (Exception ex) {
                NApplication.reportException(ex);
            }
            // A stale tag can point past the end of the list once products have been removed. In
            // that case this lookup throws, and the exception is not caught here.
            WishListProductModel productModel =
                    products.get((Integer) expandedContainer.getTag());
            productModel.setSettingsOpen(false);
        }

        if (expandedContainer == null) {
            setExpanded(ll, iv, position);
        } else
            if (expandedContainer.getTag() != ll.getTag()) {
                setExpanded(ll, iv, position);
            } else {
                expandedContainer = null;
            }
    }

    private void setSettingsVisible(final LinearLayout ll, ImageView iv, boolean isVisible) {
        // On API 21 and later, the panel's visibility change is animated. Older devices simply
        // switch it.
        if (Build.VERSION.SDK_INT >= 21) {
            AnimationHelper.animateVisibility(ll, isVisible);
        } else {
            if (isVisible) {
                ll.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the panel's layout space, so the row height does not jump.
                ll.setVisibility(View.INVISIBLE);
            }
        }

        setSettingsIcon(iv, isVisible);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflating against the parent without attaching keeps the row layout's own layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_wish_list_item, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }

    /**
     * Shows a status banner over the row and hides the regular add-to-basket action, since the
     * product cannot be bought.
     */
    private void showStatus(ItemViewHolder viewHolder, int resId) {
        viewHolder.statusContainer.setVisibility(View.VISIBLE);
        viewHolder.statusContainer.setBackgroundColor(context.getResources().getColor(R.color.tush_houston));
        viewHolder.statusText.setText(context.getString(resId));
        viewHolder.statusText.setTextColor(context.getResources().getColor(2131558658));
        viewHolder.llItemSettingsAddToBasket.setVisibility(View.GONE);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // The holder is reused for many positions, so every view state set below is also reset or
        // set on both branches.
        final WishListProductModel product = products.get(position);

        // A removed product takes priority over an out-of-stock one, and only the out-of-stock
        // case greys out the text. The banner and colours are reset first, so a recycled holder
        // does not carry them over.
        viewHolder.statusContainer.setVisibility(View.GONE);
        viewHolder.llItemSettingsAddToBasket.setVisibility(View.VISIBLE);
        viewHolder.tvProductName.setTextColor(viewHolder.defaultNameColors);
        viewHolder.tvNewPrice.setTextColor(viewHolder.defaultPriceColors);
        viewHolder.tvFreeCargo.setTextColor(viewHolder.defaultCargoColors);
        ViewCompat.setBackground(viewHolder.rlDiscountView, viewHolder.defaultDiscountBackground);
        // Example: a product that is both removed and out of stock gets only the not-found banner,
        // and its text colours stay at their defaults.
        if (product.getProduct().isRemoved()) {
            showStatus(viewHolder, R.string.watchlist_product_not_found);
        } else if (!product.getProduct().isInStock()) {
            showStatus(viewHolder, R.string.product_out_of_stock);
            ViewHelper.setPassiveTextColor(context, viewHolder.tvProductName);
            ViewHelper.setPassiveTextColor(context, viewHolder.tvNewPrice);
            ViewHelper.setPassiveTextColor(context, viewHolder.tvFreeCargo);
            viewHolder.rlDiscountView.setBackgroundResource(R.drawable.shadow_product_d);
        }

        viewHolder.tvProductName.setText(product.getProduct().getTitle());
        viewHolder.tvSupplierName.setText(product.getProduct().getSeller().getName());
        viewHolder.tvNewPrice.setText(product.getProduct().getPrice());
        // The score is scaled down by 20. A score of 90 becomes 4.5 stars, so 100 gives 5.
        viewHolder.rbRatingScore.setRating(
                Float.valueOf(product.getProduct().getRatingScore()) / 20.0F);
        viewHolder.tvRatingCount.setText(
                context.getResources().getString(R.string.product_detail_rating_count,
                        product.getProduct().getRatingCount()));
        if (product.getProduct().isFreeCargo()) {
            viewHolder.tvFreeCargo.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the free-cargo slot, so the neighbouring layout
            // stays aligned.
            viewHolder.tvFreeCargo.setVisibility(View.INVISIBLE);
        }

        ViewHelper.loadProductImage(context, product.getProduct(), viewHolder.ivProductImage, null);

        // The panel state comes back from the model flag, so scrolling a row away and back keeps
        // its panel open or closed.
        if (product.isSettingsOpen()) {
            if (listType == WishListItemType.SHARED) {
                viewHolder.llSharedSettingsContainer.setVisibility(View.VISIBLE);
            } else {
                viewHolder.llSettingsContainer.setVisibility(View.VISIBLE);
            }
        } else {
            if (listType == WishListItemType.SHARED) {
                viewHolder.llSharedSettingsContainer.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.llSettingsContainer.setVisibility(View.INVISIBLE);
            }
        }

        // discount visibility
        if (product.getProduct().getDiscountRate() != null && !product.getProduct().getDiscountRate().isEmpty()) {
            // A null or empty discount rate hides both the discount badge and the old price.
            viewHolder.rlDiscountView.setVisibility(View.VISIBLE);
            viewHolder.tvOldPrice.setVisibility(View.VISIBLE);
            viewHolder.tvDiscountRate.setText(product.getProduct().getDiscountRate());
            viewHolder.tvOldPrice.setText(product.getProduct().getOriginalPrice());
            // The strike-through flag is added with OR, so the other paint flags stay as they
            // were.
            viewHolder.tvOldPrice.setPaintFlags(
                    viewHolder.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            viewHolder.rlDiscountView.setVisibility(View.GONE);
            viewHolder.tvOldPrice.setVisibility(View.GONE);
        }

        // The handler captures this bind's position and product. A rebind replaces it, so a click
        // always acts on the row's current item.
        viewHolder.ivSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout linearLayout;

                if (listType == WishListItemType.SHARED) {
                    linearLayout = viewHolder.llSharedSettingsContainer;
                } else {
                    linearLayout = viewHolder.llSettingsContainer;
                }

                // The tapped row is flipped first. toggleSettings then closes whichever panel was
                // open before and records the new open state.
                if (product.isSettingsOpen()) {
                    setSettingsVisible(linearLayout, viewHolder.ivSettings, false);
                    product.setSettingsOpen(false);
                } else {
                    setSettingsVisible(linearLayout, viewHolder.ivSettings, true);
                    product.setSettingsOpen(true);
                }

                toggleSettings(linearLayout, viewHolder.ivSettings, position);
            }
        });

        viewHolder.llItemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While any panel is open, a tap on a row only closes that panel. A second tap is
                // needed to open the product.
                if (expandedContainer != null) {
                    collapseSettings();
                } else if (listener != null) {
                    listener.onItemClick(product);
                }
            }
        });

        // This handler and the four action handlers below call the listener without a null check,
        // so setListener must have run before any panel action is tapped.
        viewHolder.llSharedListSettingsAddBasket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAddToBasket(product);
                collapseSettings();
            }
        });

        viewHolder.llSharedListSettingsAddFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAddToFavorites(product);
                collapseSettings();
            }
        });

        viewHolder.llItemSettingsDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDelete(product);
                collapseSettings();
            }
        });

        viewHolder.llItemSettingsAddToBasket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAddToBasket(product);
                collapseSettings();
            }
        });

        viewHolder.llItemSettingsAddToAnotherList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAddToAnotherList(product);
                collapseSettings();
            }
        });

        // The background is reset on every bind so that a recycled row does not keep a favorite
        // highlight.
        viewHolder.mainWishListLL
                .setBackgroundColor(ContextCompat.getColor(context, 2131558706));

        // Membership is checked by product id, and a match turns the row background gray.
        if (favoriteIds != null) {
            if (favoriteIds.contains(product.getProduct().getId())) {
                viewHolder.mainWishListLL
                        .setBackgroundColor(ContextCompat.getColor(context, R.color.gray15));
            }
        }
    }

    /**
     * The position is stored as the panel's tag. Later lookups read it back to find which model to
     * mark as closed.
     */
    private void setExpanded(LinearLayout ll, ImageView iv, int position) {
        this.expandedContainer = ll;
        this.expandedIcon = iv;
        this.expandedContainer.setTag(position);
    }

    /**
     * Hides the open panel, clears its model flag, and forgets it. If the stored position no
     * longer resolves, the exception is reported and expandedContainer stays set.
     */
    public void collapseSettings() {
        if (expandedContainer != null) {
            try {
                setSettingsVisible(expandedContainer, expandedIcon, false);
                WishListProductModel productModel =
                        products.get((Integer) expandedContainer.getTag());
                productModel.setSettingsOpen(false);
                expandedContainer = null;
            } catch (Exception ex) {
                NApplication.reportException(ex);
            }
        }
    }

    /**
     * Implemented by the hosting screen. Each callback receives the bound product of the row that
     * was tapped.
     */
    public interface WishAndContestListAdapterListener {
        void onItemClick(WishListProductModel product);

        void onAddToBasket(WishListProductModel product);

        void onAddToFavorites(WishListProductModel product);

        void onDelete(WishListProductModel product);

        void onAddToAnotherList(WishListProductModel product);
    }

    /**
     * Fields are filled by the generated binder in the constructor. The four default fields
     * capture each view's original styling before any bind changes it.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ll_item_container_row_wish_list_product) LinearLayout llItemContainer;
        @Bind(R.id.tv_product_name_wishes) TextView tvProductName;
        @Bind(R.id.tv_supplier_name_wishes) TextView tvSupplierName;
        @Bind(R.id.tv_discount_rate_wishes) TextView tvDiscountRate;
        @Bind(R.id.tv_new_price_wishes) TextView tvNewPrice;
        @Bind(R.id.tv_old_price_wishes) TextView tvOldPrice;
        @Bind(R.id.tv_location_count_wishes) TextView tvRatingCount;
        @Bind(R.id.tv_free_delivery_wishes) TextView tvFreeCargo;
        @Bind(R.id.iv_product_image_wishes) ImageView ivProductImage;
        @Bind(R.id.iv_settings_wishes) ImageView ivSettings;
        @Bind(R.id.rb_review_rating) RatingBar rbRatingScore;
        @Bind(R.id.ll_wishes_settings_container) LinearLayout llSettingsContainer;
        @Bind(R.id.rl_discount_view_wishes) RelativeLayout rlDiscountView;
        @Bind(R.id.ll_shared_list_settings_add_basket) LinearLayout llSharedListSettingsAddBasket;
        @Bind(R.id.ll_shared_list_settings_add_favorites) LinearLayout llSharedListSettingsAddFavorite;
        @Bind(R.id.ll_shared_settings_container) LinearLayout llSharedSettingsContainer;
        @Bind(R.id.ll_wishes_settings_delete) LinearLayout llItemSettingsDelete;
        @Bind(R.id.ll_wishes_settings_add_basket) LinearLayout llItemSettingsAddToBasket;
        @Bind(R.id.ll_wishes_settings_to_list) LinearLayout llItemSettingsAddToAnotherList;
        @Bind(R.id.main_wish_list_ll) LinearLayout mainWishListLL;
        @Bind(R.id.status_container) FrameLayout statusContainer;
        @Bind(R.id.status_text) TextView statusText;
        ColorStateList defaultNameColors;
        ColorStateList defaultPriceColors;
        ColorStateList defaultCargoColors;
        Drawable defaultDiscountBackground;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // These snapshots hold the layout's own colours and background. onBindViewHolder
            // restores them before it decides on passive styling.
            defaultNameColors = tvProductName.getTextColors();
            defaultPriceColors = tvNewPrice.getTextColors();
            defaultCargoColors = tvFreeCargo.getTextColors();
            defaultDiscountBackground = rlDiscountView.getBackground();
        }
    }
}
