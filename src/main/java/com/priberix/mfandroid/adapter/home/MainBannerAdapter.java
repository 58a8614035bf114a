/*
 * Pages through personalized banners in a ViewPager, inflating one image page per banner, loading
 * its image behind a progress spinner and routing a tap to a listener according to the banner's
 * displayable campaign type. The first successful image load fixes a page height from the screen
 * width at a 620:300 ratio, and pages created after that apply it before their image arrives. The
 * same ratio applied to the full screen width is published in the static mainPageBannerHeight. A
 * tap packs an analytics map with the member id and page name into a Bundle for the listener; with
 * no listener set, the tap is only logged.
 */
package com.priberix.mfandroid.adapter.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.mdomains.dto.homepage.PersonalizedBannerDTO;
import com.priberix.mfandroid.mdomains.enums.CampaignType;
import com.priberix.mfandroid.nonbir.NApplication;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.image.ImageUtils;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class MainBannerAdapter extends PagerAdapter {
    private final List<PersonalizedBannerDTO> list;
    private final String O_pageName;
    private final BaseActivity mActivity;
    private BannerSelectedListener listener;
    /**
     * Zero until the first image succeeds, then kept for the adapter's lifetime because nothing
     * else assigns it.
     */
    private int bannerHeight;
    /**
     * Screen width minus an 8-unit inset converted to pixels; this is the width the height ratio
     * is taken from.
     */
    private final int bannerWidth;
    private final int mobileSpecialBannerWidth;

    /**
     * Static, so every adapter instance writes the same value; it is based on the full screen
     * width, not the inset width.
     */
    public static int mainPageBannerHeight;

    public MainBannerAdapter(BaseActivity activity, List<PersonalizedBannerDTO> sliderList) {
        this.mActivity = activity;
        this.list = sliderList;
        // Sent as the pageFrom value in each tap's analytics map.
        this.O_pageName = activity.getResources().getString(R.string.MainFragmentTitle);
        this.bannerWidth = ClientManager.INSTANCE.getClientData().getMetrics().widthPixels - Utils.convertToPx(activity, 8.0F);
        this.mobileSpecialBannerWidth = ClientManager.INSTANCE.getClientData().getMetrics().widthPixels;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Works because instantiateItem returns the inflated page itself as the key object.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        ViewGroup viewGroup = (ViewGroup) mActivity.getLayoutInflater().inflate(R.layout.main_banner_layout, container, false);
        final ImageView bannerImageView = viewGroup.findViewById(R.id.mainBannerIV);
        ProgressBar progressBar = viewGroup.findViewById(R.id.progressBar);
        // Pages created after the height is known start at their final size instead of being
        // resized when the image loads.
        if (bannerHeight > 0) {
            bannerImageView.getLayoutParams().height = bannerHeight;
        }

        final PersonalizedBannerDTO dtoModel = list.get(position);
        String imUrl = dtoModel.getBannerImageUrl();
        InstrumentationCallbacks.setOnClickListenerCalled(bannerImageView, v -> bannerClicked(dtoModel, position));
        progressBar.setVisibility(View.VISIBLE);
        ImageUtils.loadImage(bannerImageView, imUrl, null, R.drawable.ic_logo_placeholder, new ImageRequest.Listener() {
            @Override
            public void onStart(@NonNull ImageRequest imageRequest) {
            }

            @Override
            public void onSuccess(@NonNull ImageRequest imageRequest, @NonNull SuccessResult successResult) {
                int sliderHeight = 0;
                // With a full width of 1080 and a 24 px inset, bannerWidth is 1056, the ratio is
                // about 1.703 and the height is 510; mainPageBannerHeight becomes 300 times
                // 1080/620, truncated to 522.
                if (bannerHeight <= 0) {
                    double ratio = bannerWidth / 620.0;
                    double height = 300 * ratio;
                    sliderHeight = (int) height;
                    bannerHeight = sliderHeight;
                    mainPageBannerHeight = (int) (300 * (mobileSpecialBannerWidth / 620.0));
                }
                // Runs on every success, so a page created before the height was known is sized
                // once its own image arrives.
                bannerImageView.getLayoutParams().height = bannerHeight;
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onCancel(@NonNull ImageRequest imageRequest) {
                // On cancel or error only the spinner is hidden, and the shared height is left
                // unset for a later success to fix.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError(@NonNull ImageRequest imageRequest, @NonNull ErrorResult errorResult) {
                progressBar.setVisibility(View.GONE);
            }
        });

        // The page is added before it is returned, because PagerAdapter expects the page to be in
        // the container already.
        container.addView(viewGroup, 0);
        return viewGroup;
    }

    /**
     * Removes the page that instantiateItem returned; the cast needs the container to be the
     * ViewPager itself.
     */
    @Override
    public void destroyItem(@NonNull View container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    public void setListener(BannerSelectedListener listener) {
        this.listener = listener;
    }

    private void bannerClicked(PersonalizedBannerDTO banner, int position) {
        // A raw HashMap is used so values of different types fit, and it goes into the Bundle as a
        // Serializable.
        HashMap omnitureData = new HashMap<>();
        omnitureData.put("memberId", ClientManager.INSTANCE.getClientData().getMemberId());
        omnitureData.put("pageFrom", O_pageName);

        // The analytics map built above is dropped when no listener is set.
        if (listener == null) {
            NApplication.infoLog("INFO", "empty click listener");
            return;
        }
        // A banner with no displayable campaign type ignores the tap.
        if (banner.getDisplayableCampaignType() != null) {
            // CAMPAIGN and COUPON_SALES both open the campaign screen with the campaign id and the
            // type's name.
            if (banner.getDisplayableCampaignType().equals(CampaignType.CAMPAIGN) ||
                    banner.getDisplayableCampaignType().equals(CampaignType.COUPON_SALES)) {
                Bundle bundle = new Bundle();
                bundle.putLong("campaignId", banner.getId());
                bundle.putString("campaignType", banner.getDisplayableCampaignType().toString());
                bundle.putBoolean("showAllCampaigns", true);
                omnitureData.put("campaignId", banner.getId());
                bundle.putSerializable("omnitureData", omnitureData);
                listener.onCampaignBannerSelected(bundle);
            } else if (banner.getDisplayableCampaignType().equals(CampaignType.DEEP_LINK) && StringUtils.isNotBlank(banner.getSchemaUrl())) {
                listener.onDeepLinkedBannerClicked(banner.getSchemaUrl());
            } else {
                // Every remaining type is handled as a promotion, carrying the banner's id, image,
                // name and isModa flag.
                Bundle bundle = new Bundle();
                bundle.putLong("promotionId", banner.getId());
                bundle.putString("promotionImage", banner.getBannerImageUrl());
                bundle.putString("promotionName", banner.getName());
                bundle.putBoolean("showAllCampaigns", true);
                bundle.putBoolean("isModa", banner.getPromotionSiteTypeModa11());

                omnitureData.put("promotionId", banner.getId());
                bundle.putSerializable("omnitureData", omnitureData);
                listener.onPromotionBannerSelected(bundle);
            }
        }
    }

    public interface BannerSelectedListener {
        void onPromotionBannerSelected(Bundle bundle);

        void onCampaignBannerSelected(Bundle bundle);

        void onDeepLinkedBannerClicked(String schemaUrl);
    }
}
