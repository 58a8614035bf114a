/*
 * Shows personalized banners as image rows, reusing each inflated row through a holder stored in
 * its tag. Each bind makes the progress bar visible and starts a PicassoN11 load with a
 * placeholder. The callback gets the bar, the image view, the position and the loadedPositions
 * list, which is shared through the adapter. The overlay image in the row is hidden on every bind.
 */
package com.priberix.mfandroid.adapter.fashion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.priberix.mdomains.dto.homepage.PersonalizedBannerDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.util.image.AImageCallback;
import com.priberix.mfandroid.util.image.PicassoN11;

import java.util.ArrayList;
import java.util.List;

public class PromotionsListAdapter extends BaseAdapter {

    static class ViewHolder {
        ProgressBar progressBar;
        ImageView imageView;
        ImageView overlayView;
    }

    private Context context;
    private LayoutInflater inflater;
    private List<PersonalizedBannerDTO> banners;
    /**
     * One list is shared by all callbacks from this adapter and is only passed on, never read,
     * here.
     */
    private List<Integer> loadedPositions;

    public PromotionsListAdapter(Context context, List<PersonalizedBannerDTO> banners) {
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
    public PersonalizedBannerDTO getBanner(int position) {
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
            // Uses the same row layout as the other banner adapters; here it must also contain the
            // overlay id, which is read without a null check.
            convertView = inflater.inflate(R.layout.moda_free_shipment_item, null);
            viewHolder = new ViewHolder();

            viewHolder.progressBar = (ProgressBar) convertView.findViewById(R.id.progressBar);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.image);
            viewHolder.overlayView = (ImageView) convertView.findViewById(R.id.overlay);

            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        PersonalizedBannerDTO banner = getBanner(position);

        // Shown again before each load because the row may be recycled.
        viewHolder.progressBar.setVisibility(View.VISIBLE);

        // The placeholder fills the image until the download arrives, and the callback is tied to
        // this bind's position.
        PicassoN11.with(context)
        .load(banner.getImageUrl())
        .placeholder(R.drawable.moda_tabimage)
        .into(viewHolder.imageView,new AImageCallback(context, viewHolder.progressBar,
                viewHolder.imageView, position, loadedPositions));

        // Set on every bind, so the layout's overlay never shows in this list, even on recycled
        // rows.
        viewHolder.overlayView.setVisibility(View.GONE);

        return convertView;
    }
}
