/*
 * Adapter for a watch list or a price-alarm list, built on ProductViewAdapter, that adds a
 * settings menu to each row and handles paging. notifyAdapter appends each response page to
 * watchListDTOs. It passes a converted copy of that list to setAlarmList, appends the converted
 * product rows with their pagination, and advances currentPage; onLoadMore sends currentPage to
 * the load listener. getRowView decorates each parent row with the settings menu and its delete,
 * add-to-basket and open-product actions, plus the SKU options line. The open menu is tracked
 * through currentSettingsView and mSettingsButton, and choosing an action or opening another row's
 * menu closes it.
 */
package com.priberix.mfandroid.adapter.watchlist;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.google.gson.reflect.TypeToken;
import com.priberix.mfandroid.mdomains.dto.product.SkuAttributeDTO;
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO;
import com.priberix.mfandroid.mdomains.dto.product.watchlist.ProductWatchListDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.product.ProductViewAdapter;
import com.priberix.mfandroid.commons.ListViewType;
import com.priberix.mfandroid.listener.OnLoadDataListener;
import com.priberix.mfandroid.listener.WatchListItemActionListener;
import com.priberix.mfandroid.mdomains.dto.result.WatchAndAlarmListResponse;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.json.GsonBuilder;
import com.priberix.mfandroid.view.AnimationHelper;
import com.priberix.mfandroid.widget.HelveticaTextView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class WatchListAdapter extends ProductViewAdapter {

    /**
     * Chooses the list view type passed to the parent; when true, the SKU options line is hidden.
     */
    private final Boolean isAlarm;
    private WatchListItemActionListener watchLisListener;
    /**
     * The settings container opened last; set to null when a menu closes.
     */
    private LinearLayout currentSettingsView;
    private ImageView currentSettingsButton;
    /**
     * Counts the pages appended by notifyAdapter; onLoadMore sends it as the next page, so after
     * two loaded pages it requests page 2.
     */
    private int currentPage = 0;
    /**
     * Set while a settings button shows the open icon and cleared when it closes;
     * resetSettingsView needs both this and currentSettingsView to be non-null before it closes
     * anything.
     */
    private ImageView mSettingsButton;

    /**
     * Matches the parent's products list position by position; removeItem removes the same index
     * from both.
     */
    private List<ProductWatchListDTO> watchListDTOs = new ArrayList<>();

    public WatchListAdapter(
            Context context,
            OnLoadDataListener loadDataListener,
            WatchListItemActionListener watchLisListener,
            Boolean isAlarm
    ) {
        // The parent starts with an empty product list; rows arrive through notifyAdapter.
        super(
                context,
                new ArrayList<>(),
                isAlarm ?
                        ListViewType.ALARM_ONE_VIEW
                        : ListViewType.WATCH_ONE_VIEW,
                loadDataListener
        );
        this.watchLisListener = watchLisListener;
        this.isAlarm = isAlarm;
    }

    /**
     * Wires the row's menu actions for the given position; it runs on every getRowView, so the
     * handlers capture the row's latest position.
     */
    private void fillSwipeLayoutContent(final View v, final int position) {
        final ImageView settingsButton = v.findViewById(R.id.iv_wishlist_detail_row_settings);
        InstrumentationCallbacks.setOnClickListenerCalled(settingsButton, new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Closes the tracked menu first when this button has never been opened, or when
                // the tracked button's position tag belongs to another row, so opening one row's
                // menu shuts the other.
                if (settingsButton.getTag() == null || (currentSettingsButton.getTag() != null && !currentSettingsButton.getTag().equals(position))) {
                    resetSettingsView(position);
                }
                LinearLayout settingsView = v.findViewById(R.id.ll_wishlist_detail_row_settings_container);
                Boolean currentVisibility = (Boolean) settingsView.getTag();
                // The container tag holds the last state: null or false means closed, so this
                // click opens the menu; true means it closes it.
                currentVisibility = currentVisibility == null || !currentVisibility ?
                        true : false;
                openOrCloseSettings(settingsView, settingsButton, currentVisibility, position);
            }
        });

        InstrumentationCallbacks.setOnClickListenerCalled(v.findViewById(R.id.ll_wishlist_detail_row_setting_delete), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                watchLisListener.onRemoveClicked(position, v);
                // Closing after the listener runs leaves no menu marked open for the removed row.
                resetSettingsView(position);
            }
        });

        ProductWatchListDTO watchListItem = getWatchListItem(position);
        ImageView basketButton = v.findViewById(R.id.iv_wishlist_detail_row_settings_basket);
        TextView addBasketTextView = v.findViewById(R.id.tv_wishlist_detail_row_settings_add_basket);

        // Unification products show a view-product icon and label instead of add-to-basket; the
        // listener receives the item and decides what the action does.
        int addBasketImageRes = watchListItem.isUnificationProduct() ?
                R.drawable.ic_view_product : R.drawable.icon_wishlist_detail_cart;

        basketButton.setImageResource(addBasketImageRes);

        addBasketTextView.setText(context.getResources().getString(watchListItem.isUnificationProduct() ?
                R.string.watchlist_view_product : R.string.wishlist_detail_row_settings_add));

        InstrumentationCallbacks.setOnClickListenerCalled(v.findViewById(R.id.ll_wishlist_detail_row_setting_add), new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                watchLisListener.onAddToBasketClicked(watchListItem, position);
                resetSettingsView(position);
            }
        });

        LinearLayout llMoveToAnother = v.findViewById(R.id.ll_wishlist_detail_row_setting_add_to_another);
        // The move-to-another-list action is always hidden in this adapter.
        llMoveToAnother.setVisibility(View.GONE);
        //navigate to product detail when row item clicked
        InstrumentationCallbacks.setOnClickListenerCalled(v.findViewById(R.id.ll_wishlist_item_container), new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Sends 0 when the product has no SKUs; otherwise it sends the first SKU's PIM id.
                Long pimId = 0l;
                if (CollectionUtils.isNotEmpty(watchListItem.getProduct().getSkus())) {
                    pimId = watchListItem.getProduct().getSkus().get(0).getPimsId();
                }
                watchLisListener.onProductItemClicked(position, pimId);
            }
        });
    }

    /**
     * Records or clears the tracked menu, shows or hides the container (an animated reveal on
     * Lollipop and later), switches the button icon, and stores the new state in the container tag
     * for the next toggle.
     */
    private void openOrCloseSettings(LinearLayout settingsView, ImageView settingsButtonView, boolean open, int adapterPosition) {
        if (settingsView != null && settingsButtonView != null) {
            if (open) {
                currentSettingsView = settingsView;
                currentSettingsButton = settingsButtonView;
                currentSettingsButton.setTag(adapterPosition);
            } else {
                // Only the view is cleared; currentSettingsButton keeps its view and position tag,
                // which the next settings click compares against.
                currentSettingsView = null;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AnimationHelper.enterOrExitReveal(settingsView, open);
            } else {
                // INVISIBLE rather than GONE keeps the row's layout unchanged while the menu is
                // hidden.
                settingsView.setVisibility(open ? View.VISIBLE : View.INVISIBLE);
            }

            setOptionsImageResource(settingsButtonView, open);
            settingsView.setTag(open);
        }
    }

    private void setOptionsImageResource(ImageView imageView, boolean open) {
        if (open) {
            imageView.setImageResource(R.drawable.more_red);
            mSettingsButton = imageView;
        } else {
            imageView.setImageResource(R.drawable.more);
            mSettingsButton = null;
        }
    }

    @Override
    public View getRowView(final int position, final View convertView, final ViewGroup parent) {
        // The parent builds or reuses the row; a recycled convertView keeps the tags set on it
        // earlier.
        View v = super.getRowView(position, convertView, parent);

        fillSwipeLayoutContent(v, position);

        ProductWatchListDTO watchListItem = getWatchListItem(position);
        HelveticaTextView skuOptions = v.findViewById(R.id.skuOptionsTextView);

        List<SkuDTO> skus = watchListItem.getProduct().getSkus();

        // Shows the first SKU's attributes only on watch lists, and only when there is at least
        // one SKU.
        if (CollectionUtils.isNotEmpty(skus) && !isAlarm) {
            skuOptions.setVisibility(View.VISIBLE);
            List<SkuAttributeDTO> skuAttributeDTOS = skus.get(0).getSkuAttributes();
            skuOptions.setText(Utils.getSkuAttributesSpan(context, skuAttributeDTOS));
        } else {
            skuOptions.setVisibility(View.GONE);
        }

        LinearLayout settingsView = v.findViewById(R.id.ll_wishlist_detail_row_settings_container);

        // Visibility is reapplied from the tag because a recycled row keeps the container's last
        // state; with no tag, the menu starts hidden.
        if (settingsView.getTag() == null) {
            v.findViewById(R.id.ll_wishlist_detail_row_settings_container).setVisibility(View.INVISIBLE);
        } else {
            v.findViewById(R.id.ll_wishlist_detail_row_settings_container).setVisibility(
                    (boolean) settingsView.getTag() ?
                            View.VISIBLE : View.INVISIBLE);
        }

        return v;
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // The parent's onLoadMore runs first; the listener then receives the page count as the
        // next page index.
        if (loadDataListener != null) {
            loadDataListener.onLoadMoreData(currentPage);
        }
    }

    public ProductWatchListDTO getWatchListItem(int index) {
        // Throws IndexOutOfBoundsException for a position that has not been loaded yet.
        return watchListDTOs.get(index);
    }

    public void notifyAdapter(WatchAndAlarmListResponse response) {
        // A response with neither list leaves all state unchanged, including currentPage.
        if (CollectionUtils.isEmpty(response.getProductWatchList()) &&
                CollectionUtils.isEmpty(response.getProductPriceAlarmList())) {
            return;
        }

        // The watch list takes precedence; the alarm list is used only when the watch list is null
        // or empty.
        watchListDTOs.addAll(CollectionUtils.isNotEmpty(response.getProductWatchList()) ?
                response.getProductWatchList() : response.getProductPriceAlarmList());
        // The whole accumulated list is converted and set again, not only the new page.
        setAlarmList(olderCopies(watchListDTOs));
        // The product rows underneath read the older copy of the answer, whose fields are named alike.
        com.priberix.mfandroid.model.result.WatchAndAlarmListResponse rows =
                GsonBuilder.sameJson(response, com.priberix.mfandroid.model.result.WatchAndAlarmListResponse.class);
        appendPage(rows.convertToProductDTOs(), rows.getPagination());
        // Advances only after a non-empty page, so an empty response does not skip a page number.
        currentPage++;
    }

    /**
     * Removes the same index from both lists so they stay aligned, then rebuilds the alarm list
     * from the rows that remain.
     */
    public void removeItem(int pos) {
        watchListDTOs.remove(pos);
        products.remove(pos);
        notifyDataSetChanged();
        setAlarmList(olderCopies(watchListDTOs));
    }

    private static List<com.priberix.mdomains.dto.product.watchlist.ProductWatchListDTO> olderCopies(List<ProductWatchListDTO> rows) {
        // The TypeToken keeps the generic element type, so the result is a typed list of the other
        // package's ProductWatchListDTO.
        return GsonBuilder.sameJson(rows, new TypeToken<List<com.priberix.mdomains.dto.product.watchlist.ProductWatchListDTO>>() {}.getType());
    }

    /**
     * Closes the tracked menu only if one is open; the position has no effect here, because
     * openOrCloseSettings writes the button tag only when opening.
     */
    private void resetSettingsView(int position) {
        if (currentSettingsView != null && mSettingsButton != null) {
            openOrCloseSettings(currentSettingsView, mSettingsButton, false, position);
        }
    }

    /**
     * Public entry for closing any open menu, for example from outside the list.
     */
    public void resetSettingsView() {
        resetSettingsView(0);
    }

    @Override
    public void setAlarmList(List<com.priberix.mdomains.dto.product.watchlist.ProductWatchListDTO> alarmList) {
        // A null or empty list is not passed on, so the parent keeps its previous alarm list;
        // removing the last row, for example, leaves that list in place.
        if (CollectionUtils.isNotEmpty(alarmList)) {
            super.setAlarmList(alarmList);
        }
    }
}
