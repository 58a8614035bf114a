/*
 * Serializable promotion banner with an id, an image path, a remaining time and a name. Lombok
 * generates equals, hashCode, toString, accessors, both constructors and a builder.
 */
package com.priberix.mdomains.dto.search;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class PromotionBannerDTO implements Serializable {

    private static final long serialVersionUID = -8883750831524732515L;

    private Long id;
    private String basicBannerImagePath;
    private Long remainingTime;
    private String promotionName;

}
