/*
 * Supplies the four fashion tabs to a ViewPager. Titles are read once from resources in the
 * constructor. Each page is created on demand as a new tab fragment, which gets the container's
 * arguments and sends a page-view event.
 */
package com.priberix.mfandroid.fragment.fashion;

import android.content.res.Resources;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.fragment.BaseFragment;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.util.helper.AnalyticsHelper;

public class FashionFragmentPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Four localized titles whose length is the page count, so 0 to 3 are the only valid positions
     * for getPageTitle.
     */
    private String[] pageTitles;
    private Bundle arguments;
    private BaseActivity activity;

    public FashionFragmentPagerAdapter(FragmentManager fm, BaseActivity activity, Bundle args) {
        super(fm);
        arguments = args;
        this.activity = activity;
        Resources resources = activity.getResources();
        pageTitles = new String[]{resources.getString(R.string.fashionNews),
                        resources.getString(R.string.fashionCategory),
                        resources.getString(R.string.fashionTrend),
                        resources.getString(R.string.fashionBrands)};
    }

    /**
     * Positions 0 to 3 map to news, category, trend and brands; any other position falls back to
     * news.
     */
    public BaseFragment createFragment(int position) {
        FashionTabFragment fashionTabFragment;
        switch (position) {
            case 0:
                fashionTabFragment = new FashionTabNewsFragment();
                break;

            case 1:
                fashionTabFragment = new FashionTabCategoryFragment();
                break;

            case 2:
                fashionTabFragment = new FashionTabTrendFragment();
                break;

            case 3:
                fashionTabFragment = new FashionTabBrandFragment();
                break;


            default:
                fashionTabFragment = new FashionTabNewsFragment();
                break;
        }

        // The same Bundle instance is set on every tab fragment this adapter creates.
        fashionTabFragment.setArguments(arguments);

        PageViewModel pageViewModel = fashionTabFragment.getPageViewModel();
        // Tracking runs whenever the pager asks for a new page. With default ViewPager settings
        // that includes the page next to the visible one, and any page rebuilt after being
        // destroyed.
        AnalyticsHelper.getInstance().trackPageView(activity, pageViewModel);
        return fashionTabFragment;
    }

    @Override
    public int getCount() {
        return pageTitles.length;
    }

    @Override
    public Fragment getItem(int position) {
        return createFragment(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles[position];
    }
}
