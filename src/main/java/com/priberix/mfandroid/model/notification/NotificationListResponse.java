/*
 * Carries a list of notification category models together with a flag for new categories; the
 * setter stores the given list reference, and the getter hands that same reference back without
 * copying.
 */
package com.priberix.mfandroid.model.notification;

import java.util.List;

public class NotificationListResponse {

    private List<NotificationCategoriesModel> categories;
    private boolean hasNewCategories;

    public List<NotificationCategoriesModel> getCategories() {
        return categories;
    }

    public boolean isHasNewCategories() {
        return hasNewCategories;
    }

    public void setCategories(List<NotificationCategoriesModel> categories) {
        this.categories = categories;
    }

    public void setHasNewCategories(boolean hasNewCategories) {
        this.hasNewCategories = hasNewCategories;
    }
}
