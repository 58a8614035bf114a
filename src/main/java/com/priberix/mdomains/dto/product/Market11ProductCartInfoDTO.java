/*
 * Holds a nullable Double cart quantity with its unit type; Lombok generates accessors and only an
 * all-args constructor.
 */
package com.priberix.mdomains.dto.product;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class Market11ProductCartInfoDTO implements Serializable {
  
  private static final long serialVersionUID = 56949778832588958L;
  
  private Double quantity;
  private String unitType;
}
