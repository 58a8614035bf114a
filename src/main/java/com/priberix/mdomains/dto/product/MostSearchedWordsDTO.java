/*
 * Pairs a searched text with a category URL; Lombok provides a builder, both constructors and
 * accessors, so instances can be built by name through builder() or created empty and filled by
 * setters.
 */
package com.priberix.mdomains.dto.product;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>Most Searched Words DTO class.</p>
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class MostSearchedWordsDTO implements Serializable {
  private static final long serialVersionUID = 4740189285541041571L;
  private String textCategoryUrl;
  /**
   * Most searched words
   */
  private String text;
}
