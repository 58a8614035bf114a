/*
 * Supplies the pages of a ViewPager that shows one product's images, with one page per URL in
 * imageUrls. For each page, instantiateItem inflates a cell, makes its progress bar visible, and
 * starts a Picasso load of that page's URL into the cell's ImageView, grayscaled when the
 * constructor flag is set. It then adds the cell to the pager and returns it. The cell itself is
 * the key object that isViewFromObject matches and destroyItem removes. A tap on any page's image
 * reports the one product and list position given to the constructor to the listener, if one has
 * been set.
 */
package com.priberix.mfandroid.adapter.product;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.listener.ListProductActionListener;
import com.priberix.mfandroid.util.image.GrayscaleTransformation;
import com.priberix.mfandroid.util.image.ImageCallback;
import com.priberix.mfandroid.util.image.PicassoN11;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class ModaSearchOneViewImageAdapter extends PagerAdapter {
    private Context context;
    private boolean grayscale;
    private List<String> imageUrls;
    private ListProductActionListener actionListener;
    private ProductDTO product;
    /**
     * Position of the product in the enclosing list, not a page index, so every page reports this
     * same value when tapped.
     */
    private int position;

    public ModaSearchOneViewImageAdapter(Context context, List<String> imageUrls, boolean grayscale, ProductDTO product,
                                         int position) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.grayscale = grayscale;
        this.product = product;
        this.position = position;
    }

    public void setActionListener(ListProductActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void destroyItem(View view, int position, Object object) {
        ((ViewPager) view).removeView((ViewGroup) object);
    }

    @Override
    public int getCount() {
        // One page per URL; an empty list gives a pager with no pages.
        return imageUrls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup parentView, int pos) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ViewGroup itemView = (ViewGroup) inflater.inflate(
                R.layout.cell_product_single_view_image_slider,
                null);
        ImageView image = (ImageView) itemView.findViewById(R.id.image);
        InstrumentationCallbacks.a(image, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so setActionListener may run after the pages
                // are built; with no listener set, taps do nothing.
                if(actionListener != null){
                    actionListener.onProductClick(product, position);
                }
            }
        });
        ProgressBar loader = (ProgressBar) itemView
                .findViewById(R.id.imageLoader);
        loader.setVisibility(View.VISIBLE);

        String strUrl = imageUrls.get(pos);
        RequestCreator creator = PicassoN11.with(context)
                .load(strUrl).b(R.drawable.product_image_loader_big);

        // The transformation is added to the request before into() starts the load, so it applies
        // to this image only.
        if (grayscale) {
            creator.transform(new GrayscaleTransformation(PicassoN11.with(context)));
        }
        creator.into(
                image,
                new ImageCallback(
                        loader));

        // The cell returned here is the page key, so isViewFromObject's equals check matches the
        // view against itself.
        parentView.addView(itemView, 0);

        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }
}
