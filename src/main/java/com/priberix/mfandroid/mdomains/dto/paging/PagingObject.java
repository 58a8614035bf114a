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
	 * Despite the name, this advances from by one; the limit itself never changes.
	 */
	public void increaseLimit(){
		++from;
	}

	public void setFrom( int from ){
		this.from = from;
	}

	public int getLimit(){
		return 20;
	}
}
