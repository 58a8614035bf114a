/*
 * Serializable Lombok bean for one same-day delivery slot: start and end times as strings, a
 * numeric slot id, and flags for next-day delivery, an exceeded limit and a disabled state. Lombok
 * drops the "is" prefix in boolean accessors, for example isTomorrowDelivery() and
 * setTomorrowDelivery().
 */
package com.priberix.mdomains.dto.microsite.market11;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Delivery with a specified period of time on the same day 
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class SameDayDeliveryDTO implements Serializable {

	private static final long serialVersionUID = 1669079688664474345L;
	
	private String deliveryStartTime;
	private String deliveryEndTime;
	private boolean isTomorrowDelivery;
	private boolean isLimitExceeded;
	private long deliveryTimeId;
	private boolean disabled;
}
