/*
 * Holds the display data for one catalog product, namely its title, an image URL and a list of
 * attribute entries. The class only stores what callers set. It keeps no defaults, so every field
 * stays null until its setter is called.
 */
package com.priberix.mdomains.dto.product.unification;

import java.io.Serializable;
import java.util.List;
import com.priberix.mfandroid.mdomains.dto.product.unification.CatalogProductAttributeDTO;

public class CatalogProductDTO implements Serializable {
  private static final long serialVersionUID = 7088031240428971691L;
  /**
   * Getter and setter pass this list reference through as is, so changes made through either
   * reference are seen by both.
   */
  private List<CatalogProductAttributeDTO> attributeList;
  private String imageUrl;
  private String title;

  public List<CatalogProductAttributeDTO> getAttributeList() {
    return attributeList;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public String getTitle() {
    return title;
  }

  public void setAttributeList(List<CatalogProductAttributeDTO> attributeList) {
    this.attributeList = attributeList;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
