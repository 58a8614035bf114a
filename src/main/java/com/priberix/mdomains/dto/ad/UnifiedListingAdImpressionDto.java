/*
 * Extends ImpressionDto with a listing position and a set of type labels, matching
 * ListingAdImpressionDto field for field. The set starts empty, and as a HashSet it ignores
 * duplicate labels and keeps no order.
 */
package com.priberix.mdomains.dto.ad;

import java.util.HashSet;
import java.util.Set;

public class UnifiedListingAdImpressionDto extends ImpressionDto {

  private static final long serialVersionUID = 7477056395360691751L;

  /**
   * Boxed, so it stays null until set.
   */
  private Long listingPosition;

  private Set<String> types;

  public UnifiedListingAdImpressionDto() {
    super();
    this.types = new HashSet<>();
  }

  public Long getListingPosition() {
    return listingPosition;
  }

  public Set<String> getTypes() {
    return types;
  }

  public void setListingPosition(Long listingPosition) {
    this.listingPosition = listingPosition;
  }

  public void setTypes(Set<String> types) {
    this.types = types;
  }

}
