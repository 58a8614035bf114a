/*
 * One working-hours entry of a delivery point: a day text and a time interval text, both stored as
 * given and never parsed here.
 */
package com.priberix.mdomains.dto.order.detail;

import java.io.Serializable;

public class WorkingHourDTO implements Serializable {

	private static final long serialVersionUID = -8758030775341112193L;

	private String day;
	
	private String timeInterval;

	public String getDay() {
		return day;
	}

	public String getTimeInterval() {
		return timeInterval;
	}

	public void setDay(String day) {
		this.day = day;
	}

	public void setTimeInterval(String timeInterval) {
		this.timeInterval = timeInterval;
	}
	
	
}
