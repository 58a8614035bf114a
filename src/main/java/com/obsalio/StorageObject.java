/*
 * Object persisted as a database row; INVALID_ID means not yet saved.
 */
package com.obsalio;

import java.util.List;

public interface StorageObject {
    long INVALID_ID = -1L;

    void setStorageId(long storageId);

    long getStorageId();

    List<Long> getContainedIds();
}
