/*
 * Pairs a company name with a logo URL; Lombok supplies accessors and a two-argument constructor.
 */
package com.priberix.mdomains.dto.product;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class Market11BrandInfoDTO implements Serializable {
  private String companyName;
  private String logoUrl;
}
