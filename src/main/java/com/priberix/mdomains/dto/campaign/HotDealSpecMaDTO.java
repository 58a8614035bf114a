/*
 * Lombok data object for one hot deal's timing, display options and listed products.
 */
package com.priberix.mdomains.dto.campaign;

import com.priberix.mdomains.dto.product.HotDealProductListingItemDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class HotDealSpecMaDTO implements Serializable {

    private static final long serialVersionUID = 7748929249511997236L;

    private Long id;
    private String dealStartTime;
    private String dealEndTime;
    private String name;
    /**
     * Stored separately from hotDealProducts; nothing keeps this count equal to the list size.
     */
    private int productCount;
    private boolean hideMissed;
    private String hexCode;
    private Long timeForCounter;
    private boolean showExpiredPrice;

    /**
     * A builder that skips hotDealProducts gets a new empty list instead of null.
     */
    @Builder.Default
    private List<HotDealProductListingItemDTO> hotDealProducts = new ArrayList<>();
}
