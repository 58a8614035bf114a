/*
 * Callback handing over a card list, typed as Object, with its MfsResponse.
 */
package com.beldevex.mfs;

import com.beldevex.common.MfsResponse;

public interface IMfsGetCardsResponse {
	
	void onCardsReceived(Object cardList, MfsResponse mfsResponse);

}
