package com.priberix.mfandroid.mdomains.dto.notification;

import java.util.List;

public class NotificationListResponse{


    private List<NotificationCategoriesModel> categories;
    /**
     * The getter is isHasNewCategories, so bean-style tools see this property as hasNewCategories.
     */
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
