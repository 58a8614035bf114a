/*
 * Links fragment back-stack changes to FlowManager. After each change on the given manager, it
 * calls FlowManager.updateLastFragment with that manager and the owning activity, and both are
 * fixed when the listener is built.
 */
package com.priberix.mfandroid.manager;

import androidx.fragment.app.FragmentManager;

import com.priberix.mfandroid.activity.base.BaseActivity;

public final class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {

    public final FragmentManager fragmentManager;
    public final BaseActivity activity;

    public BackStackChangeListener(FragmentManager fragmentManager, BaseActivity baseActivity) {
        this.fragmentManager = fragmentManager;
        activity = baseActivity;
    }

    @Override
    public final void onBackStackChanged() {
        FlowManager.updateLastFragment(fragmentManager, activity);
    }
}
