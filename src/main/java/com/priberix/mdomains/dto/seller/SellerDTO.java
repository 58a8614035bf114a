/*
 * Serializable carrier of a seller's profile, badges, feedback statistics and sort options; Lombok
 * generates accessors, equals, hashCode, toString, a builder and both constructors.
 */
package com.priberix.mdomains.dto.seller;

import com.priberix.mfandroid.mdomains.dto.common.KeyValuePairDTO;
import com.priberix.mdomains.dto.seller.feedback.SellerFeedbackStatisticsDTO;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@Data
@Builder
@ToString
public class SellerDTO implements Serializable {
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -462565778743181694L;
    /**
     * Boxed, so an unset id stays null rather than zero.
     */
    private Long id;

    private String nickName;
    /**
     * Primitive flags default to false when built or constructed without a value.
     */
    private boolean hasSellerShop;
    private String sellerShopText;
    private boolean quickSeller;
    private String quickSellerText;
    private SellerFeedbackStatisticsDTO sellerFeedbackStatistics;
    /**
     * Compared in equals and hashCode along with every other field.
     */
    private List<KeyValuePairDTO> sortTypes;

    /**
     * Firma Adı
     */
    private String companyName;

    /**
     * Ticari Ünvan
     */
    private String businessName;

    /**
     * Ticari Marka
     */
    private String registeredTrademark;

    /**
     * Mail Adresi
     */
    private String registeredEmail;

    /**
     * Vergi Numarası
     */
    private String taxNumber;

    /**
     * MERSİS No
     */
    private String mersisNo;

    /**
     * Top Seller - En Çok Satan
     */
    private boolean topSellerBadge;
    /**
     * official seller
     */
    private boolean officialSeller;
    /**
     * official seller açıklaması
     */
    private String officialSellerText;

    private String sellerLogoImage;
    private String authorizedDealerUrl;

    private String authorizedDealerIconUrl;
    private String authorizedDealerText;
}
