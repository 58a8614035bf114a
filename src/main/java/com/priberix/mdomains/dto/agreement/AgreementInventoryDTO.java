/*
 * Carries an inventory id and title; Lombok generates accessors, equals, hashCode, toString, a
 * builder and both constructors.
 */
package com.priberix.mdomains.dto.agreement;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class AgreementInventoryDTO implements Serializable {

    private static final long serialVersionUID = -8252251505356812346L;
    private Long inventoryId;
    private String inventoryTitle;
}
