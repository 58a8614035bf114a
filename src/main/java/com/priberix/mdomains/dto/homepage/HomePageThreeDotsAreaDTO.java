/*
 * Serializable banner entry for the three-dots area, holding a URL, title, image URL and deep
 * link. Lombok generates the builder, both constructors, accessors, equals and hashCode.
 */
package com.priberix.mdomains.dto.homepage;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
public class HomePageThreeDotsAreaDTO implements Serializable {

    private static final long serialVersionUID = 8654780510793965511L;

    private String            mUrl;
    private String            bannerTitle;
    private String            imageUrl;
    private String            deepLink;

}
