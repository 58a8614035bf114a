package com.obsalio;

/**
 * Used to store simple data types.
 */
public interface Storage {
    /**
     * Gets a value for the given key.
     *
     * @param key the key
     * @return             the value if key available, null otherwise
     */
    <T> T get(String key);

    /**
     * Gets a value for the given key, or the def value if the key is not available.
     *
     * @param key the key
     * @param def the default value
     * @return             the value if key available, def value otherwise
     */
    <T> T get(String key, T def);

    /**
     * Puts the value and commits to storage.
     *
     * @param key   the key
     * @param value the value to be put
     * @return             true if operation is successful
     */
    boolean put(String key, Object value);

    /**
     * Removes the value for the given key.
     *
     * @param key the key
     * @return             true if operation is successful
     */
    boolean remove(String key);

    /**
     * Removes values for the given keys.
     *
     * @param keys the keys array
     * @return             true if all values are removed
     */
    boolean remove(String... keys);

    /**
     * Determines if the given key has a value.
     *
     * @param key the key to be checked
     * @return             true if a value with that key exists
     */
    boolean contains(String key);
}
