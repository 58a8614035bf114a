/*
 * Shows personalized banners as cards in a RecyclerView, loading each banner's image URL into the
 * row's ImageView with a placeholder drawable. A click on a card is forwarded to the listener set
 * through setGlobalItemClickListener, together with the banner and the position it was bound at;
 * without a listener, clicks do nothing. A null list shows no rows.
 */
package com.priberix.mfandroid.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.mdomains.dto.homepage.PersonalizedBannerDTO;
import com.priberix.mfandroid.util.image.ImageUtils;

import java.util.List;

public class MostPopularPromotionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;

    private final List<PersonalizedBannerDTO> promotionList;

    /**
     * Read when a card is clicked, not when it is bound, so a listener set or replaced after
     * binding still receives clicks.
     */
    private ItemClickListener globalItemClickListener;

    public MostPopularPromotionListAdapter(Context context, List<PersonalizedBannerDTO> promotionList) {
        mContext = context;
        this.promotionList = promotionList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.most_popular_promotion_item_row, parent, false);
        return new MostPopularItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The cast holds because onCreateViewHolder only ever creates MostPopularItemViewHolder.
        final MostPopularItemViewHolder viewHolder = (MostPopularItemViewHolder) holder;

        final PersonalizedBannerDTO promotionDTO = promotionList.get(position);

        ImageUtils.loadImage(viewHolder.bannerImage, promotionDTO.getBannerImageUrl(), null, R.drawable.ic_logo_placeholder);


        viewHolder.cardView.setOnClickListener(view -> {
            if (globalItemClickListener != null) {
                globalItemClickListener.onClickMostPopularItem(view, promotionDTO, position);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so RecyclerView only reuses a holder for the same
        // position; onCreateViewHolder ignores the type and inflates one layout for all.
        return position;
    }

    @Override
    public int getItemCount() {
        return promotionList != null ? promotionList.size() : 0;
    }

    public void setGlobalItemClickListener(ItemClickListener globalItemClickListener) {
        this.globalItemClickListener = globalItemClickListener;
    }

    public class MostPopularItemViewHolder extends RecyclerView.ViewHolder {

        public CardView cardView;

        public ImageView bannerImage;

        public MostPopularItemViewHolder(View view) {
            super(view);
            cardView = view.findViewById(R.id.cv_most_popular_promotion_item);
            bannerImage = view.findViewById(R.id.iv_most_popular_promotion_baner);
        }
    }

    /**
     * Receives the clicked card, its banner and the position captured when the row was bound.
     */
    public interface ItemClickListener {
        void onClickMostPopularItem(View view, PersonalizedBannerDTO promotionDTO, int position);
    }
}
