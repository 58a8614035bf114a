/*
 * Describes an inbox query as an immutable value built through Builder. The page size defaults to
 * 20, and expired pushes are left out unless includeExpiredObjects(true) is set. build copies the
 * builder's current values, so later builder calls do not change a filter already built.
 */
package com.obsalio;

/**
 * Which of the user's pushes the inbox asks the server for.
 */
public class ObsalioInboxFilter {

    private final int pageSize;
    private final boolean includeExpiredObjects;

    private ObsalioInboxFilter(Builder builder) {
        this.pageSize = builder.pageSize;
        this.includeExpiredObjects = builder.includeExpiredObjects;
    }

    public int getPageSize() {
        return pageSize;
    }

    public boolean isIncludeExpiredObjects() {
        return includeExpiredObjects;
    }

    public static class Builder {
        /**
         * No range check is done; any int, including 0 or a negative, is kept as given.
         */
        private int pageSize = 20;
        private boolean includeExpiredObjects;

        public Builder pageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public Builder includeExpiredObjects(boolean includeExpiredObjects) {
            this.includeExpiredObjects = includeExpiredObjects;
            return this;
        }

        public ObsalioInboxFilter build() {
            return new ObsalioInboxFilter(this);
        }
    }
}
