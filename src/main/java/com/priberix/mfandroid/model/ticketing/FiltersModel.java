/*
 * Groups the filter options offered for a flight list, the airlines and the per-currency price
 * ranges, both held as lists that are stored and returned by reference.
 */
package com.priberix.mfandroid.model.ticketing;

import java.util.List;

public class FiltersModel {
    private List<AirlineModel> airlineList;
    private List<ExchangeTypeModel> exchangeTypeList;

    public List<AirlineModel> getAirlineList() {
        return airlineList;
    }

    public List<ExchangeTypeModel> getExchangeTypeList() {
        return exchangeTypeList;
    }

    public void setAirlineList(List<AirlineModel> airlineList) {
        this.airlineList = airlineList;
    }

    public void setExchangeTypeList(List<ExchangeTypeModel> exchangeTypeList) {
        this.exchangeTypeList = exchangeTypeList;
    }
}
