/*
 * Serializable value pairing a badge image string with its shape; Lombok generates the builder,
 * accessors, equality and all-args constructor.
 */
package com.priberix.mfandroid.mdomains.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Builder
@Data
@AllArgsConstructor
public class ProductListingBadgeDTO implements Serializable {

    private String image;
    private ProductBadgeShape productBadgeShape;
}
