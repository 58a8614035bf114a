/*
 * Backs a ranked leaderboard of wish lists, with one row per entry in the given list and rank
 * taken from list order. getView reuses a convert view through its RowItem tag. It fills in the
 * rank, name, description and product count, and colours the rank by placement. It also binds a
 * tap on the row container that opens the WISH_AND_CONTEST_LIST page for that wish list's id.
 * getItem and getWishList both read the list directly, so positions must be within its size.
 */
package com.priberix.mfandroid.adapter.product;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mdomains.dto.wishlist.WishListDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.widget.HelveticaTextView;

import java.util.List;

public class WishListLeaderboardAdapter extends BaseAdapter {

    /**
     * Used for resources and for opening the detail page when a row is tapped.
     */
    private BaseActivity activity;
    private LayoutInflater inflater;
    private List<WishListDTO> wishLists;

    public WishListLeaderboardAdapter(BaseActivity activity, List<WishListDTO> wishLists) {
        this.activity = activity;
        this.wishLists = wishLists;
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return wishLists.size();
    }

    @Override
    public Object getItem(int position) {
        return getWishList(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RowItem holder;
        // A new row is inflated only when there is no view to reuse; its child views are looked up
        // once and kept as the view's tag, so rebinding a reused row skips findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(
                    R.layout.cell_contest_leaderboard_wish_list, null);
            holder = new RowItem();
            holder.container = (RelativeLayout) convertView
                    .findViewById(R.id.container);
            holder.rankView = (HelveticaTextView) convertView.findViewById(R.id.rank);
            holder.nameView = (HelveticaTextView) convertView.findViewById(R.id.name);
            holder.detailView = (HelveticaTextView) convertView.findViewById(R.id.detail_);
            holder.countView = (HelveticaTextView) convertView.findViewById(R.id.count_);
            holder.labelView = (HelveticaTextView) convertView.findViewById(R.id.label);
            convertView.setTag(holder);
        } else {
            holder = (RowItem) convertView.getTag();
        }

        // Final so the click listener below captures this row's wish list; a reused row gets a
        // fresh listener on every bind.
        final WishListDTO wishList = getWishList(position);

        // The rank is the 1-based position, zero-padded to two digits. For example, position 0
        // shows "01" and position 4 shows "05".
        holder.rankView.setText((position + 1 < 10 ? "0" : "") + String.valueOf(position + 1));

        // Only the first three ranks get their own colour, and rank 4 and above fall to the
        // default grey. Every case sets a colour, so a reused row never keeps the previous rank's
        // colour.
        switch ((position + 1)) {
            case 1:
                holder.rankView.setTextColor(Color.parseColor("#ffc000"));
                break;
            case 2:
                holder.rankView.setTextColor(activity.getResources().getColor(R.color.dm_grey_20));
                break;
            case 3:
                holder.rankView.setTextColor(Color.parseColor("#bc8357"));
                break;
            default:
                holder.rankView.setTextColor(activity.getResources().getColor(R.color.dm_grey));
        }
        holder.nameView.setText(wishList.getName());
        holder.detailView.setText(wishList.getDescription());
        // The product count is passed as a string argument to the wrote_your_products format
        // resource; the appended empty string leaves it unchanged.
        holder.countView.setText(activity.getResources().getString(R.string.wrote_your_products, String.valueOf(wishList.getProductCount()) + ""));
        // Forced visible on every bind, whatever state the reused row was left in.
        holder.container.setVisibility(View.VISIBLE);

        InstrumentationCallbacks.a(holder.container, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The bundle holds the tapped wish list's id, with isFromLeaderBoard set to true
                // and returnToWatchAndWishListFragment set to false, for the page being opened.
                Bundle bundle = new Bundle();
                bundle.putLong("wishListId", wishList.getId());
                bundle.putBoolean("returnToWatchAndWishListFragment", false);
                bundle.putBoolean("isFromLeaderBoard", true);
                activity.openFragment(PageManagerFragment.WISH_AND_CONTEST_LIST, Animation.UNDEFINED, false, bundle);
            }
        });

        return convertView;
    }

    public WishListDTO getWishList(int position) {
        return wishLists.get(position);
    }

    /**
     * labelView is looked up but not set during binding.
     */
    private static class RowItem {
        RelativeLayout container;
        HelveticaTextView labelView;
        HelveticaTextView rankView;
        HelveticaTextView nameView;
        HelveticaTextView detailView;
        HelveticaTextView countView;
    }
}
