package com.priberix.mdomains.dto.inventory;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * DTO that holds information about a banner.
 */
@Getter
@Setter
public class BannerInfoDTO implements Serializable {

    /**
     * Changing this id breaks deserialization of banners serialized with the old value.
     */
    private static final long serialVersionUID = 1486722212920758773L;

    //banner relative image path
    private String imageRelativePath;

    //banner full image path
    private String imageFullPath;

    //banner title
    private String name;

    //banner url
    private String url;

}
