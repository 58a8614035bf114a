/*
 * Serializable value holder for one market order line; Lombok generates accessors, equals,
 * hashCode, toString, a builder and both constructors.
 */
package com.priberix.mdomains.dto.marketOrder;

import com.priberix.mdomains.dto.product.ProductImageDTO;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class MarketOrderItemDTO implements Serializable {

    private static final long serialVersionUID = -5367442732766100713L;

    private Long marketOrderItemId;
    private String marketProductName;
    /**
     * Both prices are kept as text, so this class does no parsing or arithmetic on them.
     */
    private String marketOrderItemFinalPrice;
    private String marketOrderItemPrice;
    private ProductImageDTO productImage;

    private String marketItemType;
    private Double marketItemValue;
}
