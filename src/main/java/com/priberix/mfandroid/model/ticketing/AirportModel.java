/*
 * Describes an airport by name, city, code, country and id, with flags for the departure side and
 * the last search. Identity is the code alone, so two instances with different names or flags but
 * the same code count as one in sets and map keys.
 */
package com.priberix.mfandroid.model.ticketing;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class AirportModel implements Serializable{

    private static final long serialVersionUID = 3305704346969793900L;

    private String airport;

    private String city;

    private String code;

    private String country;

    private int id;

    private boolean isDeparture;

    private boolean lastSearch;

    /**
     * equals and hashCode both use only the code, so equal airports hash the same in hash-based
     * collections.
     */
    @Override
    public boolean equals(Object obj) {
        // The instanceof test also returns false for null, so no separate null check is needed
        // before the cast.
        if (!(obj instanceof AirportModel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }

        AirportModel rhs = (AirportModel) obj;
        // EqualsBuilder treats two null codes as equal, so airports without a code all match one
        // another.
        return new EqualsBuilder()
                .append(code, rhs.code)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Because the hash comes from code, changing it with setCode after the object is stored in
        // a HashSet or as a HashMap key leaves it in the wrong bucket and lookups miss it.
        return new HashCodeBuilder()
                .append(code)
                .toHashCode();
    }

    public String getAirport() {
        return airport;
    }

    public String getCity() {
        return city;
    }

    public String getCode() {
        return code;
    }

    public String getCountry() {
        return country;
    }

    public int getId() {
        return id;
    }

    public boolean isDeparture() {
        return isDeparture;
    }

    public boolean isLastSearch() {
        return lastSearch;
    }

    public void setAirport(String airport) {
        this.airport = airport;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDeparture(boolean isDeparture) {
        this.isDeparture = isDeparture;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastSearch(boolean lastSearch) {
        this.lastSearch = lastSearch;
    }
}
