/*
 * Serializable trendy-products banner holding a title, description, web link, image link and deep
 * link. Lombok generates the builder, both constructors, accessors, equals and hashCode over these
 * five fields.
 */
package com.priberix.mdomains.dto.homepage;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class HomePageTrendyProductsBannerDTO implements Serializable {

    private static final long serialVersionUID = -1483873026431338979L;

    private String            title;
    private String            description;
    private String            link;
    private String            imageLink;
    private String            deepLink;

}
