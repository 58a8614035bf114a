/*
 * Supplies the pages of a category pager: each page is a new MostPopularTabFragment whose
 * arguments carry one MenuModel under the key "category". Each tab title is the R.string.menu_name
 * format filled with the category's menu name and its content count as text.
 */
package com.priberix.mfandroid.adapter.main;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.fragment.campaign.MostPopularTabFragment;
import com.priberix.mfandroid.mdomains.dto.menu.MenuModel;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class MostPopularCategoryTabAdapter extends FragmentStatePagerAdapter {

    private final Context mContext;

    private final List<MenuModel> menuModelList;

    public MostPopularCategoryTabAdapter(Context context, FragmentManager manager, List<MenuModel> menuModelList) {
        super(manager);
        mContext = context;
        this.menuModelList = menuModelList;
    }

    @Override
    public int getCount() {
        if (CollectionUtils.isNotEmpty(menuModelList)) {
            // Fewer than three categories collapse to a single page, so with two entries only the
            // first gets a fragment and a title; a null or empty list gives no pages at all.
            if (menuModelList.size() < 3) {
                return 1;
            } else {
                return menuModelList.size();
            }
        } else {
            return 0;
        }
    }

    @Override
    public Fragment getItem(int i) {
        MostPopularTabFragment fragment = new MostPopularTabFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("category", menuModelList.get(i));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null entry gets an empty title instead of failing on getMenuName.
        if (menuModelList.get(position) != null) {
            return mContext.getResources().getString(R.string.menu_name, menuModelList.get(position).getMenuName(), String.valueOf(menuModelList.get(position).getContentCount()));
        }
        return "";
    }

}
