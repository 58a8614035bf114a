/*
 * Serializable wrapper for a list of CardDataDto. The list starts null, and setList stores the
 * given reference rather than a copy.
 */
package com.priberix.mfandroid.model.payment;

import java.io.Serializable;
import java.util.List;

public class UserCardInfo implements Serializable {

	private static final long serialVersionUID = -3791019279675773162L;
	private List<CardDataDto> list;

	public List<CardDataDto> getList() {
		return list;
	}

	public void setList(List<CardDataDto> list) {
		this.list = list;
	}
}
