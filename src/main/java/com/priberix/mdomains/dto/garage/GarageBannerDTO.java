/*
 * Serializable holder of banner image URLs, text links and mobile image URLs; Lombok's @Data
 * generates the getters, setters, equals, hashCode and toString.
 */
package com.priberix.mdomains.dto.garage;

import java.io.Serializable;

import lombok.Data;

@Data
public class GarageBannerDTO implements Serializable {
    private static final long serialVersionUID = -4916484600504335898L;

    private String bannerUrl;
    private String bannerName;

    private String bannerText;
    private String bannerTextUrl;
    private String mobileBannerUrl;
    private String mobileHeaderUrl;

    private String garage11Url;
}
