/*
 * Sends a message's ask-seller form fields, together with the device ID, to the view model's
 * askSeller.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.ui.livesupport.data.model.Message
import com.priberix.mfandroid.util.DEVICE_ID

internal class OnAskSellerAction(
  private val message: Message,
  private val fragment: LiveSupportFragment,
) {
  fun run() {
    // When askSellerFormData is null, every form argument is passed as null and only the device ID
    // carries a value.
    val askSellerFormData = message.askSellerFormData
    fragment.viewModel.askSeller(
      DEVICE_ID(),
      askSellerFormData?.productId,
      askSellerFormData?.title,
      askSellerFormData?.content,
      askSellerFormData?.type,
      askSellerFormData?.sellerId,
      askSellerFormData?.exposed
    )
  }
}
