/*
 * ButterKnife binder that looks up the fragment's tab layout and view pager as required views by
 * their ids, casts each to its field type and stores it on the target; unbind clears both fields.
 */
package com.priberix.mfandroid.fragment.campaign;

import android.view.View;

import butterknife.ButterKnife;

public class NewMostPopularCampaignFragment$$ViewBinder<T extends
        com.priberix.mfandroid.fragment.campaign.NewMostPopularCampaignFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131691363, "field 'mTlMostPopularCategory'");
        target.mTlMostPopularCategory = finder.castView(view, 2131691363, "field 'mTlMostPopularCategory'");
        view = finder.findRequiredView(source, 2131691364, "field 'mVpMostPopular'");
        target.mVpMostPopular = finder.castView(view, 2131691364, "field 'mVpMostPopular'");
    }

    /**
     * Nulls both view fields so the fragment stops holding the views.
     */
    @Override public void unbind(T target) {
        target.mTlMostPopularCategory = null;
        target.mVpMostPopular = null;
    }
}
