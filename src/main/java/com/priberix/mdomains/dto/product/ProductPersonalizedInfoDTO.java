/*
 * Carries per-user product data: a display price, delivery options with an optional advantage
 * delivery type and discount, a stock figure with out-of-stock and warning flags, per-SKU entries
 * and vehicle compatibility. Lombok generates its accessors, equals, hashCode, toString,
 * constructors and a builder.
 */
package com.priberix.mdomains.dto.product;

import com.priberix.mdomains.enums.ShipmentDeliveryType;
import com.priberix.mdomains.enums.VehicleCompatibility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString
public class ProductPersonalizedInfoDTO implements Serializable {

    private String displayPrice;
    private List<ProductDetailDeliveryTypeDTO> deliveryTypes;
    private ShipmentDeliveryType advantageDeliveryType;
    private String advantageDeliveryDiscount;
    private Boolean hasAdvantageDeliveryOption = Boolean.FALSE;
    private Integer stock;
    private boolean outOfStock;
    private boolean stockWarning;
    private List<SkuPersonalizedDTO> skus = new ArrayList<>();
    private VehicleCompatibility vehicleCompatibility;

}
