/*
 * Adds page-numbered loading of promotion products to a two-column card list. loadMore asks the
 * listener for currentPage, and notifyAdapter counts one page and appends the response's products
 * and paging data.
 */
package com.priberix.mfandroid.adapter.product.inventory;

import android.content.Context;

import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mfandroid.adapter.main.CardViewItemAdapter;
import com.priberix.mfandroid.commons.ListViewType;
import com.priberix.mfandroid.listener.OnLoadDataListener;
import com.priberix.mfandroid.model.result.homePage.PromotionDetailResponse;

import java.util.List;

public class PromotionEndlessAdapter extends CardViewItemAdapter {

   /**
    * Pages received so far. It starts at 0, so the first request asks for page 0 unless
    * notifyAdapter ran before it.
    */
   private int currentPage = 0;

   public PromotionEndlessAdapter(Context context, List<ProductDTO> productDTO,
         OnLoadDataListener onLoadDataListener) {
      super(context, productDTO, ListViewType.TWO_VIEW, onLoadDataListener);
   }

   @Override
   public void loadMore() {
      super.loadMore();
      if (loadDataListener != null) {
         loadDataListener.onLoadMoreData(currentPage);
      }
   }

   public void notifyAdapter(PromotionDetailResponse promotionDetailResponse) {
      currentPage++;
      appendData(promotionDetailResponse.getPromotionProducts(),
            promotionDetailResponse.getPagingModel());
   }
}
