/*
 * Holds the detail view of one market order on top of BaseOrderDTO: its items and item count, the
 * shipping address as text and as a BuyerAddressDTO, status, market names and cancel data.
 */
package com.priberix.mdomains.dto.marketOrder.detail;

import com.priberix.mdomains.dto.marketOrder.MarketOrderItemDTO;
import com.priberix.mdomains.dto.membership.BuyerAddressDTO;
import com.priberix.mdomains.dto.order.BaseOrderDTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Lombok builds the accessors, builder and constructors from this class's fields only, and equals,
 * hashCode and toString skip the inherited BaseOrderDTO state.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString
public class MarketOrderDetailDTO extends BaseOrderDTO {

	private static final long serialVersionUID = 8498701517175294201L;

	/**
	 * Stored on its own, so nothing here keeps it equal to the size of marketOrderItems.
	 */
	private int productItemCount;
	private List<MarketOrderItemDTO> marketOrderItems;
	/**
	 * Both address forms are set separately, so nothing keeps the text and the structured address
	 * in step.
	 */
	private String shippingAddress;
	private BuyerAddressDTO shippingAddressDetail;
	private String status;
	private String marketName;
	private String marketBrandName;
	private boolean cancelAvailable;
	private Long market11CancelReasonTypeId;
	private String market11CancelReasonTypeValue;

}
