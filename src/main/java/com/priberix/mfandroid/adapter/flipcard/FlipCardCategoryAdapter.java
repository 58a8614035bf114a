/*
 * Shows one pager page per GameImage category. instantiateItem inflates a row, fills its logo and
 * upper-cased title, wires a click on the category area, adds the row to the pager container and
 * returns that row as the page key. isViewFromObject matches by identity against the key, and
 * destroyItem removes the same view, so all three overrides rely on the key being the inflated
 * view. A selection leaves the adapter only through the CategorySelectedListener given to
 * setListener, which receives the clicked item's id.
 */
package com.priberix.mfandroid.adapter.flipcard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.fragment.flipcard.FlipCardFontType;
import com.priberix.mfandroid.mdomains.dto.gamecenter.GameImage;
import com.priberix.mfandroid.util.image.ImageUtils;

import java.util.List;

public class FlipCardCategoryAdapter extends PagerAdapter {

    private final Context mContext;
    /**
     * Stored as passed and read directly by getCount and getItem, so an empty list gives a pager
     * with no pages.
     */
    private final List<GameImage> gameImages;
    private CategorySelectedListener categorySelectedListener;

    public FlipCardCategoryAdapter(Context mContext, List<GameImage> gameImages) {
        this.mContext = mContext;
        this.gameImages = gameImages;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup view, int position, @NonNull Object object) {
        view.removeView((View) object);
    }

    @Override
    public int getCount() {
        return gameImages.size();
    }

    public GameImage getItem(int position) {
        return gameImages.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup collection, int position) {

        // Inflated with attachToRoot false so the row gets layout params from the pager but is
        // attached only by the explicit addView below.
        ViewGroup layout = (ViewGroup) LayoutInflater.from(mContext)
                .inflate(R.layout.flip_card_select_category_item_row, collection, false);

        FrameLayout flCategoryArea = layout.findViewById(R.id.fl_flip_card_select_category_area);
        ImageView ivCategoryLogo = layout.findViewById(R.id.iv_flip_card_select_category_logo);
        TextView tvCategoryName = layout.findViewById(R.id.tv_flip_card_select_category_name);

        GameImage categoryItem = getItem(position);

        ImageUtils.loadImage(ivCategoryLogo, categoryItem.getUrl(), R.drawable.cards, null);
        tvCategoryName.setTypeface(FlipCardFontType.MUSEO500.getFont());
        // toUpperCase() without a Locale uses the device default locale, and a null title throws
        // here.
        tvCategoryName.setText(categoryItem.getTitle().toUpperCase());
        // The handler reads categorySelectedListener at click time rather than when the page is
        // built, so a listener set later still receives clicks; with none set the click is
        // ignored.
        InstrumentationCallbacks.setOnClickListenerCalled(flCategoryArea, view -> {
            if (categorySelectedListener != null) {
                categorySelectedListener.onCategorySelected(categoryItem.getId());
            }
        });

        collection.addView(layout);
        return layout;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public interface CategorySelectedListener {
        void onCategorySelected(String categoryId);
    }

    public void setListener(CategorySelectedListener categorySelectedListener) {
        this.categorySelectedListener = categorySelectedListener;
    }
}
