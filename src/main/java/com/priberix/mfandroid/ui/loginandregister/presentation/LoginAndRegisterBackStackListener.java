/*
 * Each fragment back-stack change calls LoginAndRegisterActivity.updateStatusBarOnBackStack with
 * the activity given at construction, so the status bar follows the visible screen.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation;

import androidx.fragment.app.FragmentManager;

public final class LoginAndRegisterBackStackListener implements FragmentManager.OnBackStackChangedListener {

    public final LoginAndRegisterActivity activity;

    public LoginAndRegisterBackStackListener(LoginAndRegisterActivity _activity) {
        this.activity = _activity;
    }

    @Override
    public final void onBackStackChanged() {
        LoginAndRegisterActivity.updateStatusBarOnBackStack(activity);
    }
}
