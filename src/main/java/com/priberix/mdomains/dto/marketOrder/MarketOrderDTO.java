/*
 * Adds product image, item count, status text, market names and a cancel flag to BaseOrderDTO.
 */
package com.priberix.mdomains.dto.marketOrder;

import com.priberix.mdomains.dto.order.BaseOrderDTO;
import com.priberix.mdomains.dto.product.ProductImageDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The generated equals, hashCode, all-args constructor and builder cover only the fields declared
 * here, not those inherited from BaseOrderDTO.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class MarketOrderDTO extends BaseOrderDTO {

	private static final long serialVersionUID = -3292410041260407029L;

	private ProductImageDTO productImage;
	private int productItemCount;
	private String status;
	private String marketName;
	private String marketBrandName;
	private boolean cancelAvailable;
	
}
