/*
 * Common base for the fashion tabs: it sets the title, navigation icon and page manager. On attach
 * it calls trackPageView, which runs each subclass's handleCouponSpecId.
 */
package com.priberix.mfandroid.fragment.fashion;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.enums.NavigationIconType;
import com.priberix.mfandroid.fragment.BaseFragment;
import com.priberix.mfandroid.manager.PageManagerFragment;

public abstract class FashionTabFragment extends BaseFragment {
    @Override
    public void initViews() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        trackPageView();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public int getTitleRes() {
        return R.string.section_fashion_title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The page manager is set before the base view creation runs; subclasses call this method
        // first and then use rootView.
        setPageManager(PageManagerFragment.FASHION_TAB);
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    /**
     * Each subclass puts its tab's tracking call here; it runs from onAttach.
     */
    public abstract void handleCouponSpecId();

    public void trackPageView() {
        handleCouponSpecId();
    }

    @Override
    public void loadData() {
        // Only refreshes the toolbar; each tab fetches its own content from onCreateView.
        getBaseActivity().updateToolbar();
    }

    @Override
    protected NavigationIconType getNavigationIconType() {

        return NavigationIconType.MODA;
    }
}
