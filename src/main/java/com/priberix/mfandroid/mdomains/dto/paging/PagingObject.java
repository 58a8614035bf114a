package com.priberix.mfandroid.mdomains.dto.paging;

/**
 * Paging state: a start index that counts up by one from 0, and a page size fixed at 20.
 */
public class PagingObject{

	private int from = 0;

	public int getFrom(){
		return from;
	}

	/**
	 * Advances from by one; the limit itself never changes.
	 */
	public void increaseFrom(){
		++from;
	}

	public void setFrom( int from ){
		this.from = from;
	}

	public int getLimit(){
		return 20;
	}
}
