/*
 * Wraps an image id and path. It derives size-specific image paths by passing the stored path,
 * plus a device density where one is asked for, to static methods of MobileDeviceDensity.
 */
package com.priberix.mdomains.dto.product;

import com.priberix.mdomains.dto.common.MobileDeviceDensity;

import java.io.Serializable;

public class ProductImageDTO implements Serializable{ 

	private static final long serialVersionUID = 2606733353372993096L;
	
	private Long id;
	
	private String path;

	/**
	 * Nothing is cached: every size getter recomputes from the current path, so a later setPath
	 * changes all subsequent results.
	 */
	public String getGallerySize(int deviceDensity) {
		return MobileDeviceDensity.getGallerySize(path, deviceDensity);
	}

	public Long getId() {
		return id;
	}
	
	public String getListingSize(int deviceDensity) {
		return MobileDeviceDensity.getListingSize(path, deviceDensity);
	}

	/**
	 * The only derived path that takes no density argument.
	 */
	public String getOriginalImage() {
		return MobileDeviceDensity.getOriginalSize(path);
	}

	public String getPath() {
		return path;
	}

	public String getProductDetailSize(int deviceDensity) {
		return MobileDeviceDensity.getProductDetail(path, deviceDensity);
	}

	public String getTwoProductListSize(int deviceDensity) {
		return MobileDeviceDensity.getTwoProductListSize(path, deviceDensity);
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setPath(String path) {
		this.path = path;
	}

}
