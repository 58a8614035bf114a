/*
 * Supplies ViewPager pages that each show one product image, loaded from a URL built from the
 * matching string in the images list. instantiateItem builds each page fresh, in one of two shapes
 * chosen by the gallery flag. One shape is a full-size TouchImageView with a centred spinner. The
 * other is an inflated layout whose image forwards taps to a listener. The disabled flag adds a
 * GrayscaleTransformation, and the adult flag goes into the URL lookup. The gallery flag is read
 * only when a page is built, so setGallery must be called before the pager first asks for pages.
 */
package com.priberix.mfandroid.adapter.product;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.util.image.GrayscaleTransformation;
import com.priberix.mfandroid.util.image.ImageCallback;
import com.priberix.mfandroid.util.image.PicassoN11;
import com.priberix.mfandroid.widget.TouchImageView;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class ProductImageAdapter extends PagerAdapter {

    private Context context;
    private List<String> images;
    private boolean mIsSearch;
    private boolean isDisabled;
    private boolean mIsGallery;
    private boolean isProductAdult;
    private ImageSelectedListener listener;
    private GalleryListener galleryListener;

    /**
     * Leaves isDisabled and isProductAdult at their default false, so no transformation is added
     * and false is passed as the adult flag to the URL lookup.
     */
    public ProductImageAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
        this.mIsGallery = false;
        this.mIsSearch = false;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewGroup layout;
        if (mIsGallery) {
            layout = new FrameLayout(context);
            layout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            ImageView imageView = new TouchImageView(context);
            imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            imageView.setTag(position);

            ProgressBar mProgressBar = new ProgressBar(context);
            // A fixed 20 dp square, converted to pixels, centred over the image by the gravity
            // below.
            FrameLayout.LayoutParams progressParams = new FrameLayout.LayoutParams(Utils.convertToDip(context, 20.0F), Utils.convertToDip(context, 20.0F));
            progressParams.gravity = Gravity.CENTER;
            mProgressBar.setLayoutParams(progressParams);
            mProgressBar.setVisibility(View.VISIBLE);


            String url = ViewHelper.getImageUrl(context, isProductAdult, images.get(position));
            // On a failed load Picasso shows the no_image drawable instead; the callback is handed
            // this page's own progress bar.
            RequestCreator request = PicassoN11.with(context).load(url).error(R.drawable.no_image);
            if (isDisabled) {
                request.transform(new GrayscaleTransformation(PicassoN11.with(context)));
            }
            request.into(imageView, new ImageCallback(mProgressBar));
            layout.addView(imageView);
            // The bar is added after the image so the FrameLayout draws it on top.
            layout.addView(mProgressBar);

        } else {
            layout = (ViewGroup) View.inflate(context, R.layout.product_detail_image_layout, null);
            ImageView productImage = (ImageView) layout.findViewById(R.id.productImage);
            ProgressBar mProgressBar = (ProgressBar) layout.findViewById(R.id.image_loader);
            mProgressBar.setVisibility(View.VISIBLE);
            String url = ViewHelper.getImageUrl(context, isProductAdult, images.get(position));
            RequestCreator request = PicassoN11.with(context).load(url).error(R.drawable.no_image);
            if (isDisabled) {
                request.transform(new GrayscaleTransformation(PicassoN11.with(context)));
            }
            request.into(productImage, new ImageCallback(mProgressBar));

            productImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // mIsSearch is read on each tap, not when the page was built, so setSearch
                    // also affects pages already created; if no listener of the matching kind is
                    // set, the tap does nothing.
                    if (mIsSearch) {
                        if (listener != null) {
                            listener.onImageSelected();
                        }
                    } else {
                        if (galleryListener != null) {
                            galleryListener.openProductImageGallery();
                        }
                    }
                }
            });
        }
        // The layout itself is returned as the page key, which isViewFromObject matches by
        // identity.
        container.addView(layout, 0);
        return layout;
    }

    /**
     * The cast requires the pager to pass itself as the container; the object removed is the
     * layout returned from instantiateItem.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((ViewGroup) object);
    }

    @Override
    public int getCount() {
        // Reads the list the caller passed, not a copy, so its size at call time sets the page
        // count.
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * A one-way switch: no setter turns gallery mode off again.
     */
    public void setGallery() {
        mIsGallery = true;
    }

    public void setSearch() {
        mIsSearch = true;
    }

    public ProductImageAdapter(Context context, List<String> images, boolean isDisabled, boolean isProductAdult) {
        this.context = context;
        this.images = images;
        this.isDisabled = isDisabled;
        this.mIsGallery = false;
        this.mIsSearch = false;
        this.isProductAdult = isProductAdult;
    }

    public void setListener(ImageSelectedListener listener) {
        this.listener = listener;
    }

    public void setGalleryListener(GalleryListener galleryListener) {
        this.galleryListener = galleryListener;
    }

    public interface ImageSelectedListener {
        void onImageSelected();
    }

    public interface GalleryListener {
        void openProductImageGallery();
    }
}
