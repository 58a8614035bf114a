/*
 * Holds a PageManagerFragment and a Bundle as one mutable pair; both fields are null until their
 * setters are called.
 */
package com.priberix.mfandroid.manager;

import android.os.Bundle;

public class PageItem {

    private Bundle bundle;
    private PageManagerFragment fragment;

    public Bundle getBundle() {
        return bundle;
    }

    public PageManagerFragment getFragment() {
        return fragment;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public void setFragment(PageManagerFragment fragment) {
        this.fragment = fragment;
    }

}
