/*
 * Lombok @Data generates getters, setters, equals, hashCode and toString for this serializable
 * response, which groups coupons, mall points, cart amounts and flash-discount details.
 */
package com.priberix.mdomains.response.benefit;

import com.priberix.mdomains.dto.benefit.CouponDTO;
import com.priberix.mdomains.dto.benefit.MallPointDTO;
import com.priberix.mdomains.dto.discount.FlashDiscountDTO;
import com.priberix.mdomains.dto.shoppingcart.ShoppingCartAmountInfoDTO;

import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Data
public class BenefitsResponse implements Serializable {

    private static final long serialVersionUID = 5589147432045074130L;

    /**
     * Coupons, mall point and cart amount info start as empty non-null objects, so they can be
     * read or filled without null checks; the flash discount and message strings start null.
     */
    private List<CouponDTO> coupons = new ArrayList<>();
    private String couponsEmptyMessage;
    private MallPointDTO mallPoint = new MallPointDTO();
    private ShoppingCartAmountInfoDTO shoppingCartAmountInfo = new ShoppingCartAmountInfoDTO();
    private FlashDiscountDTO flashDiscountInfo;
    private String checkoutCampaignInfo;
    private String invalidFlashDiscountMessage;

}
