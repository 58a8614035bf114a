/*
 * Saves and removes StorageObject items, and hands the stored list to a listener instead of
 * returning it.
 */
package com.obsalio;

import java.util.List;

public interface PersistenceAdapter {
    void saveObject(StorageObject object);
    void removeObject(StorageObject object);

    void fetchObjects(OnFetchCompletedListener listener);

    interface OnFetchCompletedListener {
        void onFetchCompleted(List<StorageObject> storageObjectList);
    }
}
