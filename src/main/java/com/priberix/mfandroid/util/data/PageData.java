/*
 * Groups a page's argument Bundle with its login requirement, replace flag and fixed page type.
 * When the type is not blank, the constructor also writes it into the given Bundle under
 * "pagetype".
 */
package com.priberix.mfandroid.util.data;

import android.os.Bundle;

import org.apache.commons.lang.StringUtils;

public class PageData {
    private boolean replace;
    private boolean needLogin;
    private final String pageType;
    private Bundle bundle;

    public PageData(Bundle b, boolean needLogin, boolean replace, String pageType) {
        this.bundle = b;
        this.needLogin = needLogin;
        this.replace = replace;
        this.pageType = pageType;
        // isNotBlank is false for a null, empty or whitespace-only type, which leaves the Bundle
        // untouched; a non-blank type with a null Bundle throws NullPointerException.
        if (StringUtils.isNotBlank(pageType)) {
            b.putString("pagetype", pageType);
        }
    }

    public String getPageType() {
        return pageType;
    }

    public Bundle getbundle() {
        return bundle;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public boolean isReplace() {
        return replace;
    }

    /**
     * A Bundle set here does not get the "pagetype" entry; only the constructor adds it.
     */
    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public void setReplace(boolean replace) {
        this.replace = replace;
    }

}
