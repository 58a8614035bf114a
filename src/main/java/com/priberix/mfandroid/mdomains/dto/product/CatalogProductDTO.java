/*
 * Serializable catalog product summary with a title, an image URL and a list of attribute DTOs.
 * The list is stored and returned as the same reference without a copy, so a caller's later
 * changes to it show through here. Each field is null until set.
 */
package com.priberix.mfandroid.mdomains.dto.product;

import java.io.Serializable;
import java.util.List;
import com.priberix.mfandroid.mdomains.dto.product.unification.CatalogProductAttributeDTO;

public class CatalogProductDTO implements Serializable {

	private static final long serialVersionUID = 547603479567113995L;

	private List<CatalogProductAttributeDTO> attributeList;
	private String imageUrl;
	private String title;

	public List<CatalogProductAttributeDTO> getAttributeList(){
		return attributeList;
	}

	public String getImageUrl(){
		return imageUrl;
	}

	public String getTitle(){
		return title;
	}

	public void setAttributeList( List<CatalogProductAttributeDTO> attributeList ){
		this.attributeList = attributeList;
	}

	public void setImageUrl( String imageUrl ){
		this.imageUrl = imageUrl;
	}

	public void setTitle( String title ){
		this.title = title;
	}
}
