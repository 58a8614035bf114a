/*
 * Bundles a titled group of voucher specs with mobile image strings and a show date. Lombok @Data
 * generates its getters, setters, equals, hashCode and toString.
 */
package com.priberix.mdomains.dto.voucher;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class VoucherGroupDTO implements Serializable {


    private static final long serialVersionUID = -6825998034863606309L;

    private Long id;

    private String title;

    private List<String> mobileImages;

    private Date showDate;

    private List<VoucherSpecDTO> voucherSpecDTOs = new ArrayList<>();


}
