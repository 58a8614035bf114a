package com.priberix.mfandroid.activity.base;

import java.util.Collections;
import java.util.Map;

/**
 * Small fixed maps for the activities' constant tables.
 */
final class MapUtils {

    private MapUtils() {
    }

    /** An unmodifiable map of the one entry. */
    static <K, V> Map<K, V> of(K key, V value) {
        return Collections.singletonMap(key, value);
    }
}
