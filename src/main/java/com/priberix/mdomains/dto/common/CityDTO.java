/*
 * Holds a city's numeric code, id and name as a serializable bean with plain getters and setters
 * and no validation. Every field is a boxed type, so each reads null until it is set.
 */
package com.priberix.mdomains.dto.common;

import java.io.Serializable;

@Deprecated
public class CityDTO implements Serializable {

    private static final long serialVersionUID = -1242019234932168268L;

    private Integer cityCode;
    private Long id;
    private String name;

    public Integer getCityCode() {
        return cityCode;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setCityCode(Integer cityCode) {
        this.cityCode = cityCode;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

}
