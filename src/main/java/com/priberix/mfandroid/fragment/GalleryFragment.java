/*
 * Shows a swipeable pager of product images with a line indicator and a close button. onCreateView
 * sets the page index, lets BaseFragment inflate baseView, reads detailType from the arguments,
 * then calls prepareView. prepareView builds the adapter from the "images" list and opens both
 * pager and indicator at "position". It relies on galleryPager and mIndicator being set by then.
 * Close asks the base activity to finish the current fragment.
 */
package com.priberix.mfandroid.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.product.ProductImageAdapter;
import com.priberix.mfandroid.enums.ProductDetailType;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel;
import com.viewpagerindicator.LinePageIndicator;

import java.util.List;

public class GalleryFragment extends BaseFragment {


    @BindView(R.id.gallery_pager)
    public ViewPager galleryPager;
    @BindView(R.id.galleryFragmentCPI)
    public LinePageIndicator mIndicator;

    private ProductDetailType detailType;

    private void prepareView() {
        // Requires arguments to be present. A missing "images" key gives null, which goes straight
        // to the adapter.
        List<String> images = getArguments().getStringArrayList("images");
        int position = getArguments().getInt("position");
        ProductImageAdapter galleryAdapter = new ProductImageAdapter(getAppContext(), images);
        galleryAdapter.setGallery();
        galleryPager.setAdapter(galleryAdapter);
        // position indexes into images: with 3 images and position 2, the pager opens on the last
        // image. The indicator is attached to the pager and then set to the same item, so both
        // start on the same page.
        galleryPager.setCurrentItem(position);
        mIndicator.setViewPager(galleryPager);
        mIndicator.setCurrentItem(position);
        // With one image or none the indicator is hidden. A null list skips the check, so the
        // indicator stays visible.
        if (images != null && images.size() < 2) {
            mIndicator.setVisibility(View.GONE);
        }


    }

    @Override
    public PageViewModel getPageViewModel() {
        return new PageViewModel("product-detail-gallery", "product-detail-gallery", "product");
    }

    @OnClick(R.id.galleryFragmentCloseIV)
    public void onCloseClick() {
        getBaseActivity().finishCurrentFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {


        // Page index is set before super.onCreateView, which inflates baseView from getLayoutID.
        setPageIndex(PageManagerFragment.PRODUCT_GALLERY);
        super.onCreateView(inflater, container, savedInstanceState);

        // valueOf throws if "detailType" is absent or doesn't match an enum constant name exactly.
        // The call runs before prepareView, so a bad value stops setup.
        detailType = ProductDetailType.valueOf(getArguments().getString("detailType"));
        prepareView();


        // root view held by BaseFragment
        return baseView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public int getLayoutID() {
        return R.layout.gallery_fragment;
    }

    @Override
    public int getPageTitleForABS() {
        return R.string.product_detail_title;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }


    @Override
    public void onDataReceived() {

    }


}
