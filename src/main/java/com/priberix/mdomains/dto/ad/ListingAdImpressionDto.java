/*
 * Extends ImpressionDto with a listing position and a set of type labels. The set starts empty in
 * the constructor and, being a HashSet, drops duplicate labels and keeps no order.
 */
package com.priberix.mdomains.dto.ad;

import java.util.HashSet;
import java.util.Set;

public class ListingAdImpressionDto extends ImpressionDto {

  private static final long serialVersionUID = 7477056395360691751L;

  /**
   * A boxed Long that stays null until set.
   */
  private Long listingPosition;

  private Set<String> types;

  public ListingAdImpressionDto() {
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
