/*
 * Holds a key and a value with an optional SEO name, exposing getters and setters only.
 */
package com.priberix.mdomains.dto.product;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * <p>ProductAttributeAndValueHolderDTO class.</p>
 */
@Getter
@Setter
public class ProductAttributeAndValueHolderDTO implements Serializable {

  private static final long serialVersionUID = 5687982367972318932L;
  private String key;
  private String value;
  private String seoName;

  /**
   * Leaves seoName null; with no no-args constructor, both key and value must be passed at
   * creation.
   */
  public ProductAttributeAndValueHolderDTO(String key, String value) {
    this.key = key;
    this.value = value;
  }

  public ProductAttributeAndValueHolderDTO(String key, String value, String seoName) {
    this(key, value);
    this.seoName = seoName;

  }
}
