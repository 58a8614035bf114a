/*
 * Shows banner promotions as image-only rows, reusing each inflated row through a holder stored in
 * its tag. Each bind makes the progress bar visible and starts a PicassoN11 load of the banner's
 * image with a placeholder. The bar, the image view, the position and the shared loadedPositions
 * list go to AImageCallback. The adapter creates that list empty and only passes it on.
 */
package com.priberix.mfandroid.adapter.fashion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.priberix.mfandroid.mdomains.dto.promotion.BannerPromotionDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.util.image.AImageCallback;
import com.priberix.mfandroid.util.image.PicassoN11;

import java.util.ArrayList;
import java.util.List;

public class FashionPromotionsListAdapter extends BaseAdapter {

    static class ViewHolder {
        ProgressBar progressBar;
        ImageView imageView;
    }

    private Context context;
    private LayoutInflater inflater;
    private List<BannerPromotionDTO> banners;
    /**
     * One list is shared across all image callbacks and kept for the adapter's lifetime.
     */
    private List<Integer> loadedPositions;

    public FashionPromotionsListAdapter(Context context, List<BannerPromotionDTO> banners) {
        super();
        this.context = context;
        inflater = (LayoutInflater) this.context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.banners = banners;
        loadedPositions = new ArrayList<>();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public BannerPromotionDTO getBanner(int position) {
        return banners.get(position);
    }

    public int getCount() {
        return banners.size();
    }

    public Object getItem(int position) {
        return getBanner(position);
    }

    /**
     * Every row reports id 0, so ids cannot tell banners apart.
     */
    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            // Inflated with a null root, so the layout's root params are dropped; the layout must
            // contain progressBar and image.
            convertView = inflater.inflate(R.layout.moda_free_shipment_item, null);
            viewHolder = new ViewHolder();

            viewHolder.progressBar = (ProgressBar) convertView.findViewById(R.id.progressBar);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.image);

            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        BannerPromotionDTO banner = getBanner(position);

        // Made visible on each bind, because a recycled row may hold a bar from an earlier load.
        viewHolder.progressBar.setVisibility(View.VISIBLE);

        // The placeholder shows until the image arrives; the callback gets this row's position
        // along with the shared list.
        PicassoN11.with(context)
        .load(banner.getImageUrl())
        .placeholder(R.drawable.moda_tabimage)
        .into(viewHolder.imageView,new AImageCallback(context, viewHolder.progressBar,
                viewHolder.imageView, position, loadedPositions));

        return convertView;
    }
}
