/*
 * Extends ProductWatchListDTO with one boolean for settings-view visibility, which defaults to
 * false and is read by isSettingsViewVisible and written by setSettingsViewVisible.
 */
package com.priberix.mfandroid.model.watchlist;

import com.priberix.mdomains.dto.product.watchlist.ProductWatchListDTO;

public class WishListProductModel extends ProductWatchListDTO {

    private static final long serialVersionUID = -1557112521685245072L;

    private boolean isSettingsViewVisible;

    public boolean isSettingsViewVisible() {
        return isSettingsViewVisible;
    }

    public void setSettingsViewVisible(boolean settingsViewVisible) {
        isSettingsViewVisible = settingsViewVisible;
    }
}
