/*
 * Supplies the pages and tab views for a pager of special banners, turning each banner into one
 * page that is either a promotion-detail fragment or a campaign fragment, chosen by its campaign
 * type. Page count and titles come straight from bannerList. Tab icons and date lines come from a
 * list of tab models that the constructor builds from the same banners. getTabView reads that list
 * by pager position, so the two lists must share length and order.
 */
package com.priberix.mfandroid.adapter.fashion;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.fragment.campaign.CampaignFragment;
import com.priberix.mfandroid.fragment.promotions.PromotionDetailFragment;
import com.priberix.mfandroid.mdomains.dto.PromotionTabModel;
import com.priberix.mfandroid.mdomains.dto.promotion.SpecialBannerModel;
import com.priberix.mfandroid.mdomains.enums.CampaignType;
import com.priberix.mfandroid.util.helper.ImageHelper;
import com.priberix.mfandroid.util.image.ImageUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class PromotionTabAdapter extends FragmentStatePagerAdapter {
    private final List<SpecialBannerModel> bannerList;
    private final List<PromotionTabModel> promotionTabModels;
    private final Context context;

    public PromotionTabAdapter(Context context, FragmentManager fm, List<SpecialBannerModel> bannerList) {
        super(fm);
        this.context = context;

        this.bannerList = bannerList;
        // Built once from the banner list, so getTabView can index it by the same positions the
        // pager uses.
        promotionTabModels = ImageHelper.promotionTabImageList(bannerList);
    }

    @Override
    public int getCount() {
        return bannerList.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        Bundle bundle = new Bundle();
        SpecialBannerModel bannerModel = bannerList.get(position);

        // Only PROMOTION opens the detail page; every other type, including a null one, takes the
        // campaign branch, where toString on a null type would throw.
        if (CampaignType.PROMOTION.equals(bannerModel.getCampaignType())) {
            fragment = new PromotionDetailFragment();
            bundle.putLong("promotionId", bannerModel.getId());
        } else {
            fragment = new CampaignFragment();
            bundle.putBoolean("showToolbar", false);
            bundle.putLong("campaignId", bannerModel.getId());
            bundle.putString("campaignType", bannerModel.getCampaignType().toString());
        }
        // Both page kinds receive the banner image URL under the same key.
        bundle.putString("specialBannerImageUrl", bannerModel.getImageUrl());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return bannerList.get(position).getBannerName();
    }

    /**
     * Inflates one custom tab without attaching it, so the caller adds it to the TabLayout;
     * position must be valid for both bannerList and promotionTabModels.
     */
    public View getTabView(TabLayout tabLayout, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.promotion_custom_tab, tabLayout, false);
        ImageView iv_promotion_icon = view.findViewById(R.id.iv_promotion_icon);
        TextView tv_promotion_title = view.findViewById(R.id.tv_promotion_title);
        TextView tv_promotion_date = view.findViewById(R.id.tv_promotion_date);

        PromotionTabModel model = promotionTabModels.get(position);

        ImageUtils.loadImage(iv_promotion_icon, model.getIconUrl(), null, R.drawable.icon_defaultbug);
        // Reusing getPageTitle keeps the tab text identical to the pager's title for that page.
        tv_promotion_title.setText(getPageTitle(position));
        tv_promotion_date.setText(model.getDescTitle());

        return view;
    }
}
