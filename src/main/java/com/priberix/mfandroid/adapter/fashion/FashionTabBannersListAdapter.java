/*
 * Shows fashion banners with a title, an optional description and an image scaled to the screen
 * width. getView fills the text and starts a PicassoN11 load whose callback is the inner
 * AImageCallback. When the load succeeds, the callback resizes the image view to keep the bitmap's
 * aspect ratio at the target width. On a position's first success it also attaches an entry
 * animation, and it records that position in animatedPositions, which is shared through the
 * adapter.
 */
package com.priberix.mfandroid.adapter.fashion;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.priberix.mfandroid.mdomains.dto.fashion.FashionBannerDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.image.ImageCallback;
import com.priberix.mfandroid.util.image.PicassoN11;
import com.priberix.mfandroid.widget.MontserratTextView;

import java.util.ArrayList;
import java.util.List;

public class FashionTabBannersListAdapter extends BaseAdapter {

    static class ViewHolder {
        ProgressBar progressBar;
        ImageView imageView;
        MontserratTextView titleView;
        MontserratTextView descriptionView;
    }

    /**
     * Fixed per adapter, so either every row sets the description or none does and the layout's
     * own text stays.
     */
    private boolean showDescription;
    private BaseActivity activity;
    private LayoutInflater inflater;
    private List<FashionBannerDTO> banners;
    /**
     * Positions whose image has already been given the entry animation; the list only grows, and
     * contains scans it linearly.
     */
    private List<Integer> animatedPositions;

    public FashionTabBannersListAdapter(BaseActivity activity, List<FashionBannerDTO> banners, boolean showDescription) {
        super();
        this.activity = activity;
        inflater = (LayoutInflater) this.activity.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.banners = banners;
        animatedPositions = new ArrayList<>();
        this.showDescription = showDescription;
    }

    public FashionBannerDTO getBanner(int position) {
        return banners.get(position);
    }

    public int getCount() {
        return banners.size();
    }

    public Object getItem(int position) {
        return getBanner(position);
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            // This layout must hold progressBar, image, itemTitle and description, because the
            // holder's views are used without null checks.
            convertView = inflater.inflate(R.layout.moda_free_shipment_item, null);
            viewHolder = new ViewHolder();

            viewHolder.progressBar = (ProgressBar) convertView.findViewById(R.id.progressBar);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.image);
            viewHolder.titleView = (MontserratTextView) convertView.findViewById(R.id.itemTitle);
            viewHolder.descriptionView = (MontserratTextView) convertView.findViewById(
                    R.id.description);

            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        FashionBannerDTO banner = getBanner(position);

        // Visible again on each bind; the bar is passed to the callback below as its progress
        // view.
        viewHolder.progressBar.setVisibility(View.VISIBLE);
        viewHolder.titleView.setText(banner.getTitle());
        if (showDescription) {
            viewHolder.descriptionView.setText(banner.getDescription());
        }

        // The inner AImageCallback is used here, not the util one imported by the sibling
        // adapters.
        PicassoN11.with(activity)
        .load(banner.getImageUrl())
        .placeholder(R.drawable.moda_tabimage)
        .into(viewHolder.imageView,new AImageCallback(
                viewHolder.progressBar, viewHolder.imageView, position));

        return convertView;
    }

    /**
     * An inner class, so it reads the adapter's activity and animatedPositions; it is built once
     * per bind with that bind's image view and position.
     */
    private class AImageCallback extends ImageCallback {

        private ImageView imageView;
        private int position;
        private int targetWidth;

        public AImageCallback(View progressView, ImageView imageView, int position) {
            super(progressView);
            this.imageView = imageView;
            this.position = position;

            // Screen width minus 10dp, computed once per callback; for example, on a 1080px wide
            // screen where 10dp is 30px this gives 1050.
            targetWidth = ClientManager.getInstance().getClientData().getDisplayMetrics().widthPixels
                    - Utils.dpToPx(activity, 10f);
        }

        /**
         * Adds nothing beyond the base class behaviour.
         */
        @Override
        public void onPrepare() {
            super.onPrepare();
        }

        @Override
        public void onSuccess() {
            super.onSuccess();

            // Requires the loaded drawable to be a BitmapDrawable; any other drawable type throws
            // ClassCastException here.
            BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
            Bitmap bitmap = drawable.getBitmap();

            // Scale the height so the image keeps its aspect ratio at the target width
            double scale = ((double) targetWidth) / bitmap.getWidth();

            // Only the height is changed, in place on the existing params; the width stays as the
            // layout sets it.
            imageView.getLayoutParams().height =
                    (int) (scale * bitmap.getHeight());
            imageView.setImageBitmap(bitmap);

            // The animation is attached only on a position's first successful load, so scrolling
            // back to a row does not replay it.
            if (!animatedPositions.contains(position)) {
                animatedPositions.add(position);

                // Animate the view
                Animation animation =
                        AnimationUtils
                                .loadAnimation(activity, R.anim.category_container_translate);
                imageView.setAnimation(animation);
            }
        }
    }
}
