/*
 * Serializable id-and-name pair. Lombok @Data adds accessors, equals and hashCode, while the
 * explicit constructor below is the only one the class has.
 */
package com.priberix.mdomains.dto.microsite.market11;

import java.io.Serializable;

import lombok.Data;

/**
 * Represents a single category of marketplace
 */
@Data
public class Market11CategoryDTO implements Serializable {

	private static final long serialVersionUID = 2219837337725967839L;

	private Long id;

	private String name;

	public Market11CategoryDTO(Long id, String name) {
		this.id = id;
		this.name = name;
	}

}
