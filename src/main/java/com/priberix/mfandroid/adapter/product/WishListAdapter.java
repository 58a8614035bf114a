/*
 * Lists the user's wish lists in a ListView as checkable rows and tracks which list ids are
 * selected. getView fills each recycled row and shows a warning when a list is full or is a
 * competition list. It also wires a click listener that toggles selection through checkedItem and
 * uncheckedItem, which keep the model's selected flag, the row's icon and font, and mSelectedItems
 * in step. A snapshot of the starting selection decides whether a full list may still be toggled.
 */
package com.priberix.mfandroid.adapter.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.mdomains.dto.product.WishListModel;
import com.priberix.mfandroid.widget.HelveticaTextView;

import java.util.ArrayList;
import java.util.List;

public class WishListAdapter extends BaseAdapter {

    public static class RowItem {
        public RelativeLayout rowLayout;
        public HelveticaTextView nameView;
        public ImageView checkIcon;
        public HelveticaTextView warningView;

        private RowItem() {}
    }

    private Context context;
    private List<WishListModel> mWishList;
    /**
     * Ids currently selected. With the three-argument constructor this is the caller's own list,
     * so toggles here change it too.
     */
    private List<Long> mSelectedItems;
    /**
     * Ids selected when the adapter was built; it is only assigned in the constructors. It lets a
     * list already holding 50 items stay toggleable if it was selected at the start.
     */
    private List<Long> mOriginalSelectedItems;

    private LayoutInflater mInflater;

    public WishListAdapter(Context context, List<WishListModel> wishListItems, List<Long> selectedItems) {
        super();
        this.context = context;
        this.mWishList = wishListItems;
        this.mSelectedItems = selectedItems;
        this.mOriginalSelectedItems = new ArrayList<>(selectedItems);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public WishListAdapter(Context context, List<WishListModel> wishListItems) {
        super();
        this.context = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mWishList = wishListItems;
        this.mSelectedItems = new ArrayList<>();
        this.mOriginalSelectedItems = new ArrayList<>();
    }

    private void checkedItem(WishListModel wishlistItem, RowItem rowItem) {
        wishlistItem.setSelected(true);
        // Competition lists are marked selected without showing the check icon.
        if(!wishlistItem.getCompetitionList()) {
            rowItem.checkIcon.setVisibility(View.VISIBLE);
        } else {
            rowItem.checkIcon.setVisibility(View.GONE);
        }
        rowItem.nameView.setCustomFont(3);
        Long listId = wishlistItem.getId();

        // The contains check stops an id from being added twice when getView reapplies the
        // selection on every redraw.
        if(!mSelectedItems.contains(listId)) {
            mSelectedItems.add(listId);
        }
    }

    private void controlCheckedItem(WishListModel wishListModel, RowItem rowItem) {
        if(wishListModel.isSelected()) {
            uncheckedItem(wishListModel, rowItem);
        }
        else {
            checkedItem(wishListModel, rowItem);
        }
    }

    private void setErrorMessage(RowItem rowItem, int stringResID) {
        rowItem.warningView.setVisibility(View.VISIBLE);
        rowItem.nameView.setTextColor(ContextCompat.getColor(context, R.color.grey_dark_border));
        rowItem.warningView.setText(stringResID);
    }

    private void uncheckedItem(WishListModel wishlistItem, RowItem rowItem) {
        wishlistItem.setSelected(false);
        rowItem.checkIcon.setVisibility(View.GONE);
        rowItem.nameView.setCustomFont(1);
        // Removes the id by value, so an id that is not selected leaves the list unchanged.
        mSelectedItems.remove(wishlistItem.getId());
    }

    public void addNewWishListItem(WishListModel newWishList) {
    	mWishList.add(newWishList);
        // Created here if absent so that adding a list still works; the new list starts out
        // selected.
        if(mSelectedItems == null) {
            mSelectedItems = new ArrayList<>();
        }
    	mSelectedItems.add(newWishList.getId());
    }

    @Override
    public int getCount() {
        return mWishList.size();
    }

    public List<Long> getSelectedItems() {
        return mSelectedItems;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        RowItem rowItem;

        if(convertView == null) {
            convertView = mInflater.inflate(R.layout.wish_list_title_item_row, null);
            rowItem = new RowItem();
			rowItem.rowLayout = (RelativeLayout) convertView.findViewById(R.id.wishListItemsRL);
            rowItem.nameView = (HelveticaTextView) convertView.findViewById(R.id.wishListItemName);
            rowItem.checkIcon = (ImageView) convertView.findViewById(R.id.wishListItemCheckIV);
            rowItem.warningView = (HelveticaTextView) convertView.findViewById(R.id.warningMessage);
            convertView.setTag(rowItem);
        }
        else {
            rowItem = (RowItem) convertView.getTag();
        }

        final WishListModel wishListModel = getItem(position);
        // Colour and warning are reset first because a recycled row may still carry a previous
        // list's warning state.
        rowItem.nameView.setTextColor(context.getResources().getColor(R.color.black));
        rowItem.warningView.setVisibility(View.GONE);
        // A list with 50 or more items is flagged as full unless it was selected at the start. For
        // example, a list of size 50 that was not originally selected shows the limit warning.
        if(wishListModel.getWishListSize() > 49 && !mOriginalSelectedItems.contains(wishListModel.getId())) {
            setErrorMessage(rowItem, R.string.wishlist_max_limit_warning_message);
        }
        // This runs after the limit check, so a competition list that is also full shows the
        // competition message.
        if(wishListModel.getCompetitionList()) {
            setErrorMessage(rowItem, R.string.wishlist_competition_warning_message);
        }

        rowItem.nameView.setText(context.getResources().getString(R.string.wish_list_item_name_text,
                String.valueOf(wishListModel.getWishListName()),wishListModel.getWishListSize()));

        final RowItem finalRowItem = rowItem;
        rowItem.rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A click toggles only non-competition lists of at most 50 items. Size 49 or
                    // less always toggles, size 50 toggles only if the list was originally
                    // selected, and size 51 or more never toggles.
                    if(!wishListModel.getCompetitionList() && wishListModel.getWishListSize() <= 50) {
                        if(wishListModel.getWishListSize() > 49 && mOriginalSelectedItems.contains(wishListModel.getId())){
                            controlCheckedItem(wishListModel, finalRowItem);
                        }
                        else if(wishListModel.getWishListSize() <= 49) {
                            controlCheckedItem(wishListModel, finalRowItem);
                        }
                    }
                }
            });

        // Either the model flag or the id list marks the row selected, and this brings both in
        // step, so drawing a row can add its id to mSelectedItems.
        if(wishListModel.isSelected() || mSelectedItems.contains(wishListModel.getId())) {
            checkedItem(wishListModel, rowItem);
        }
        else {
            uncheckedItem(wishListModel, rowItem);
        }
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public WishListModel getItem(int location) {
        return mWishList.get(location);
    }
}
