/*
 * Callbacks for an MFS operation: lifecycle and progress, success or failure with MfsResponse,
 * errors, messages, cancellation.
 */
package com.beldevex.mfs;

import com.beldevex.common.MfsResponse;

public interface IMfsAction {

	void onStart();
	
    void onProgress(int progress);
    
    void onFinish();

    void onSuccess(MfsResponse result);

    void onFailure(MfsResponse res);
    
    void onError(String error);

    void onMessage(String message);

	void onCancel();
    
}
