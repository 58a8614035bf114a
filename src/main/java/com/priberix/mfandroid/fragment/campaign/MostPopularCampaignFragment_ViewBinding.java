/*
 * Binds the tab strip and pager of MostPopularCampaignFragment from an inflated view, and clears
 * them again later. The constructor fills both fields and fails fast if either id is absent or has
 * the wrong type. unbind may run only once, after which the fragment holds no references into that
 * view tree.
 */
package com.priberix.mfandroid.fragment.campaign;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priberix.mfandroid.R;
import com.google.android.material.tabs.TabLayout;

public class MostPopularCampaignFragment_ViewBinding implements Unbinder {
    private MostPopularCampaignFragment target;

    @UiThread
    public MostPopularCampaignFragment_ViewBinding(MostPopularCampaignFragment target, View source) {
        this.target = target;

        target.mTlMostPopularCategory = Utils.findRequiredViewAsType(source, R.id.tl_mostPopularCategory, "field 'mTlMostPopularCategory'", TabLayout.class);
        target.mVpMostPopular = Utils.findRequiredViewAsType(source, R.id.vp_mostPopular, "field 'mVpMostPopular'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MostPopularCampaignFragment target = this.target;
        // A second unbind call fails here, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTlMostPopularCategory = null;
        target.mVpMostPopular = null;
    }
}
