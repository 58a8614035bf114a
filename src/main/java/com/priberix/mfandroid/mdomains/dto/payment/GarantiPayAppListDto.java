/*
 * Pairs a string id with one GarantiPayApp entry; both stay null until set, and nothing is
 * checked.
 */
package com.priberix.mfandroid.mdomains.dto.payment;

public class GarantiPayAppListDto{

	private GarantiPayApp app;
	private String id;

	public GarantiPayApp getApp(){
		return app;
	}

	public String getId(){
		return id;
	}

	public void setApp( GarantiPayApp app ){
		this.app = app;
	}

	public void setId( String id ){
		this.id = id;
	}
}
