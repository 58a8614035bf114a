/*
 * Generic callback that receives either a response of type T or an ErrorResult.
 */
package com.priberix.mfandroid.interfaces;

import com.priberix.mfandroid.model.result.ErrorResult;

public interface ResponseListener<T> {

	public void responseReceived(T response);
	
	public void errorReceived(ErrorResult message);
	
}
