package com.priberix.mfandroid.model.ticketing;

/**
 * Wrapper matching the response shape, where filters sit under a single key.
 */
public class FlightListFilterResponse {
    private FiltersModel filters;

    public FiltersModel getFilters() {
        return filters;
    }

    public void setFilters(FiltersModel filters) {
        this.filters = filters;
    }
}
