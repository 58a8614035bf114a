/*
 * Holds one notification category as plain mutable state: a name, a label, a description, an id
 * and an open flag, each read and written through its own accessor with no checks or derived
 * values.
 */
package com.priberix.mfandroid.model.notification;

public class NotificationCategoriesModel {

    private String categoryDescription;
    private String categoryLabel;
    private String categoryName;
    /**
     * Primitive long, so an instance whose id was never set reports 0 rather than null.
     */
    private long notificationId;
    private boolean open;

    public String getCategoryDescription() {
        return categoryDescription;
    }

    public String getCategoryLabel() {
        return categoryLabel;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public long getNotificationId() {
        return notificationId;
    }

    public boolean isOpen() {
        return open;
    }

    public void setCategoryDescription(String categoryDescription) {
        this.categoryDescription = categoryDescription;
    }

    public void setCategoryLabel(String categoryLabel) {
        this.categoryLabel = categoryLabel;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setNotificationId(long notificationId) {
        this.notificationId = notificationId;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
