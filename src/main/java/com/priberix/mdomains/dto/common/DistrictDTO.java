/*
 * Holds a district's id, name and numeric code as a serializable bean. It is built either empty
 * and filled through the setters, or all at once through the three-argument constructor, and no
 * value is checked.
 */
package com.priberix.mdomains.dto.common;

import java.io.Serializable;

public class DistrictDTO implements Serializable {

    private static final long serialVersionUID = 2162261637249737075L;

    private Long id;
    private String name;
    private Integer districtCode;

    /**
     * Leaves all three boxed fields null until the setters run.
     */
    public DistrictDTO() {
    }

    public Integer getDistrictCode() {
        return districtCode;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setDistrictCode(Integer districtCode) {
        this.districtCode = districtCode;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DistrictDTO(Long id, String name, Integer districtCode) {
        this.id = id;
        this.name = name;
        this.districtCode = districtCode;
    }

}
