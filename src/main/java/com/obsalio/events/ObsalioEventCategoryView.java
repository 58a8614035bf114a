/*
 * Category-view event with code category_view. Gson serialises its category ID and name fields
 * into the event request's params.
 */
package com.obsalio.events;

import com.obsalio.ObsalioEvent;

/**
 * The user looked at a category.
 */
public class ObsalioEventCategoryView extends ObsalioEvent {

    private final String categoryId;
    private final String categoryName;

    public ObsalioEventCategoryView(String categoryId, String categoryName) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    @Override
    public String eventCode() {
        return "category_view";
    }
}
