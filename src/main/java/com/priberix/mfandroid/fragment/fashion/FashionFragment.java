/*
 * Hosts the fashion section as a four-tab pager. It inflates its layout through the base class,
 * builds a FashionFragmentPagerAdapter on the child fragment manager with this fragment's
 * arguments, and binds a SlidingTabLayout to that pager. An optional pageIndex argument picks the
 * tab shown first. The adapter, not this fragment, builds each tab fragment and tracks its page
 * view.
 */
package com.priberix.mfandroid.fragment.fashion;

import android.graphics.Color;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.enums.NavigationIconType;
import com.priberix.mfandroid.fragment.BaseFragment;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;

import java.util.Arrays;
import java.util.List;

public class FashionFragment extends BaseFragment {

    /**
     * Four drawable ids, the same count as the adapter's four pages.
     */
    public static final List<Integer> TAB_ICON_RES_IDS = Arrays.asList(R.drawable.ic_profil, R.drawable.modalogogray,
                    R.drawable.ic_location, R.drawable.modatesearch);

    @Override
    protected NavigationIconType getNavigationIconType() {
        return NavigationIconType.MODA;
    }

    @Override
    public PageViewModel getPageViewModel() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The page manager is set before the base onCreateView runs, and rootView is only read
        // after that call.
        setPageManager(PageManagerFragment.FASHION);
        super.onCreateView(inflater, container, savedInstanceState);
        FashionFragmentPagerAdapter fragmentPagerAdapter =
                        new FashionFragmentPagerAdapter(getChildFragmentManager(), getBaseActivity(), getArguments());
        final ViewPager pager = (ViewPager) ButterKnife.findById(rootView, R.id.pager);
        pager.setAdapter(fragmentPagerAdapter);
        SlidingTabLayout slidingTabLayout = (SlidingTabLayout) ButterKnife.findById(rootView, R.id.view_tab);
        // Tab layout, even distribution and colorizer are all set before setViewPager hands the
        // pager to the tab strip.
        slidingTabLayout.setCustomTabView(R.layout.view_tab_image, R.id.tabImage, R.id.tabText);
        slidingTabLayout.setDistributeEvenly(true);
        slidingTabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {

            @Override
            public int getIndicatorColor(int position) {
                // The indicator is black for every tab position.
                return Color.BLACK;
            }
        });
        slidingTabLayout.setViewPager(pager);
        // ViewPager clamps the requested index, so a pageIndex of 7 opens the last page (index 3)
        // and a negative one opens page 0.
        if (ArgumentsHelper.hasArgument(getArguments(), "pageIndex")) {
            pager.setCurrentItem(getArguments().getInt("pageIndex"));
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_fashion;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public int getTitleRes() {
        return R.string.fashion;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void loadData() {
        getBaseActivity().refreshContent();
    }

}
