/*
 * Binds GameImage bitmaps into a grid of flip cards whose size comes from the width, height and
 * level given at construction. Each bind gives the card container a GameItemTag holding its holder
 * and item id, and attaches the one shared clickListener. That listener turns a click into
 * onItemClicked with the card's back view, front image view and id. Clicks pass only while
 * canAnimateItem is true and a listener is set, so a caller can switch taps off and on with
 * setCanAnimateItem.
 */
package com.priberix.mfandroid.adapter.flipcard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.databinding.FlipCardGameItemBinding;
import com.priberix.mfandroid.mdomains.dto.gamecenter.GameImage;

import java.util.List;

public class FlipCardGameItemAdapter extends RecyclerView.Adapter {

    private final List<GameImage> flipCardItemModelList;
    /**
     * spanCount, level, width and height are fixed at construction and only feed setCardSize.
     */
    private final int spanCount;
    private final int level;
    private final int width;
    private final int height;
    /**
     * Starts true, so cards respond to clicks until setCanAnimateItem(false) is called.
     */
    private boolean canAnimateItem = true;
    private FlipCardItemListener flipCardItemListener;

    public FlipCardGameItemAdapter(List<GameImage> arrayList, int level, int spanCount, int width, int height) {
        this.flipCardItemModelList = arrayList;
        this.spanCount = spanCount;
        this.level = level;
        this.width = width;
        this.height = height;
    }

    private GameImage getItem(int position) {
        return flipCardItemModelList.get(position);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private final FlipCardGameItemBinding flipCardGameItemBinding;

        public ItemViewHolder(FlipCardGameItemBinding flipCardGameItemBinding) {
            super(flipCardGameItemBinding.getRoot());
            this.flipCardGameItemBinding = flipCardGameItemBinding;
        }
    }

    /**
     * One listener instance is shared by all cards; it finds which card was hit from the
     * GameItemTag set in onBindViewHolder, so any view it is attached to must carry that tag.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (canAnimateItem && flipCardItemListener != null) {
                GameItemTag itemTag = (GameItemTag) v.getTag();
                performClick(itemTag.itemHolder, itemTag.itemId);
            }
        }
    };

    public void setCanAnimateItem(boolean canAnimateItem) {
        this.canAnimateItem = canAnimateItem;
    }

    public void setFlipCardItemListener(FlipCardItemListener flipCardItemListener) {
        this.flipCardItemListener = flipCardItemListener;
    }

    private void performClick(ItemViewHolder holder, String itemId) {
        // Passes the back view first and the front image second; reached only from clickListener,
        // after its null check on flipCardItemListener.
        flipCardItemListener.onItemClicked(holder.flipCardGameItemBinding.flipCardItemBack, holder.flipCardGameItemBinding.flipCardItemImage, itemId);
    }

    private void setCardSize(ItemViewHolder holder) {
        // Width is split into spanCount + 1 equal parts. Example: width 1080 and spanCount 3 give
        // 1080 / 4 = 270.
        int gameCardWidth = width / (spanCount + 1);
        int gameCardHeight = 0;
        // Below level 3 the height keeps a fixed ratio to the width, e.g. 270 * 1.16 = 313.2, cast
        // to 313. Level 3 and above divide the height instead: height 1600 gives 1600 / 4.4 = 363
        // at level 3 and 1600 / 4.7 = 340 at level 4, with the casts dropping the fraction.
        if (level < 3) {
            gameCardHeight = ((int) (gameCardWidth * 1.16));
        } else if (level == 3) {
            gameCardHeight = (int) (height / (level + 1.40));
        } else {
            gameCardHeight = (int) (height / (level + 0.70));
        }
        // Front and back always get identical sizes, replacing any layout params they had.
        holder.flipCardGameItemBinding.flipCardItemImage.setLayoutParams(new FrameLayout.LayoutParams(gameCardWidth, gameCardHeight));
        holder.flipCardGameItemBinding.flipCardItemBack.setLayoutParams(new FrameLayout.LayoutParams(gameCardWidth, gameCardHeight));
    }

    @Override
    public int getItemCount() {
        return flipCardItemModelList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        GameImage item = getItem(position);
        // Size is recomputed on every bind rather than once in onCreateViewHolder, although its
        // inputs never change.
        setCardSize(viewHolder);
        viewHolder.flipCardGameItemBinding.flipCardItemImage.setImageBitmap(item.getBitmapData());
        // Turns off the system click sound for the card container.
        viewHolder.flipCardGameItemBinding.flFlipCardItemContainer.setSoundEffectsEnabled(false);
        // The tag is replaced on every bind, so a recycled container reports the holder and id of
        // the item it shows now, not the one it showed before.
        viewHolder.flipCardGameItemBinding.flFlipCardItemContainer.setTag(new GameItemTag(viewHolder, item.getId()));
        InstrumentationCallbacks.setOnClickListenerCalled(viewHolder.flipCardGameItemBinding.flFlipCardItemContainer, clickListener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(FlipCardGameItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Pairs the holder with the item id so the shared listener can hand the holder's views and the
     * id to performClick.
     */
    public class GameItemTag {
        public ItemViewHolder itemHolder;
        public String itemId;

        public GameItemTag(ItemViewHolder itemHolder, String itemId) {
            this.itemHolder = itemHolder;
            this.itemId = itemId;
        }
    }

    public interface FlipCardItemListener {
        void onItemClicked(View backView, View frontView, String itemId);
    }
}
