/*
 * Plain bean holding an app's Android package name and minimum Android version; the version
 * defaults to 0 and the name to null until set.
 */
package com.priberix.mfandroid.mdomains.dto.payment;

public class GarantiPayApp{

	private int androidMinVersion;
	private String androidPackageName;

	public int getAndroidMinVersion(){
		return androidMinVersion;
	}

	public String getAndroidPackageName(){
		return androidPackageName;
	}

	public void setAndroidMinVersion( int androidMinVersion ){
		this.androidMinVersion = androidMinVersion;
	}

	public void setAndroidPackageName( String androidPackageName ){
		this.androidPackageName = androidPackageName;
	}
}
