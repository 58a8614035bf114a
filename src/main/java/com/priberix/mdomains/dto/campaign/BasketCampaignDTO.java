/*
 * Lombok data object for a basket campaign's flags, message, discount type and gift products.
 */
package com.priberix.mdomains.dto.campaign;

import com.priberix.mdomains.dto.product.GiftProductDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.ArrayList;
import java.util.List;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class BasketCampaignDTO {

    private static final long serialVersionUID = -6120017448934990118L;

    private boolean available;
    private boolean applied;
    private String message;
    private String discountType;
    /**
     * A builder that never sets giftProducts gets a fresh empty list instead of null.
     */
    @Builder.Default
    private List<GiftProductDTO> giftProducts = new ArrayList<>();

}
