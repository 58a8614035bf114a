/*
 * Serializable compact seller with an id, a nickname and an official flag, with methods and a
 * builder generated by Lombok.
 */
package com.priberix.mdomains.dto.seller;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class LightSellerDTO implements Serializable {

    private static final long serialVersionUID = 7683986485651252780L;

    private Long id;
    private String nickName;
    /**
     * Primitive, so it defaults to false, and Lombok names its getter isOfficialSeller.
     */
    private boolean officialSeller;
}
