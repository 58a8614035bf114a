/*
 * Extends the product card with deal details: discount rate, remaining time, shipping and
 * low-stock messages, and mobile pricing. Lombok generates constructors and accessors, and equals
 * and hashCode use only these fields.
 */
package com.priberix.mdomains.dto.homepage;

import com.priberix.mdomains.dto.product.ProductCardDTO;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
public class ShockingDealDTO extends ProductCardDTO implements Serializable {

    private static final long serialVersionUID = -7021911437615047952L;
    private BigDecimal        discountRate;
    private String            remainingTime;
    /**
     * Empty by default; the all-args constructor overwrites it with whatever value is passed.
     */
    private String            freeShipping = "";
    private String            stockBelowMessage = "";
    private boolean           mobileDiscountExist;
    private String            mobileApplicationPrice;
   
}
