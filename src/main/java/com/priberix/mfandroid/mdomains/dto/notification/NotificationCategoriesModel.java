/*
 * Holds one notification category as a plain mutable bean: three text fields, a numeric id and an
 * open flag. Each field is read and written through its own getter and setter, with no checks and
 * no defaults beyond Java's (null strings, zero id, false flag).
 */
package com.priberix.mfandroid.mdomains.dto.notification;

public class NotificationCategoriesModel{


    private String categoryDescription;
    private String categoryLabel;
    private String categoryName;
    private long notificationId;
    /**
     * Starts false until setOpen is called, and isOpen reports the last value set.
     */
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
