package com.priberix.mdomains.dto.product;

/**
 * Product DTO'ları için marker interface.
 */
public interface ProductCoreDTO {
	
}
