/*
 * Holds a category's bookmarkable URL and name for analytics breadcrumbs, copied once from a
 * CategoryDTO and changeable later through setters.
 */
package com.priberix.mdomains.dto.product;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class GoogleAnalyticsBreadcrumbDTO implements Serializable {

  private static final long serialVersionUID = 8175429847172084111L;
  private String bookmarkableUrl;
  private String name;

  /**
   * A null dto throws NullPointerException at the first getter call.
   */
  public GoogleAnalyticsBreadcrumbDTO(CategoryDTO dto) {
    this.bookmarkableUrl = dto.getBookmarkableUrl();
    this.name = dto.getName();
  }
}
