/*
 * Extends BaseResponse with one page of orders, paging data, recommendations and a separate list
 * of orders awaiting payment. getOrders changes the stored list in place before returning it,
 * putting the awaiting-payment orders first in their own order.
 */
package com.priberix.mfandroid.model.order;

import com.priberix.mdomains.dto.order.OrderDTO;
import com.priberix.mdomains.dto.paging.PagingModel;
import com.priberix.mdomains.dto.recommendation.RecommendationResultDTO;
import com.priberix.mfandroid.model.BaseResponse;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class GetProductOrderListResponse extends BaseResponse {

    private List<OrderDTO> orders;
    private PagingModel pagination;
    private RecommendationResultDTO recommendationResult;
    private List<OrderDTO> waitingPaymentOrders;

    /**
     * Needs orders to be non-null and modifiable whenever waiting orders are present; repeated
     * calls give the same result because the waiting orders are removed before they are inserted
     * again.
     */
    private void addWaitingOrdersIfExist() {
        if (CollectionUtils.isNotEmpty(waitingPaymentOrders)) {
            // Removing first, by equals, keeps an order that is already in the page from appearing
            // twice; e.g. orders [A,B,C] with waiting [C,D] become [A,B], then [C,A,B], then
            // [C,D,A,B].
            orders.removeAll(waitingPaymentOrders);
            for (int i = 0; i < waitingPaymentOrders.size(); i++) {
                orders.add(i, waitingPaymentOrders.get(i));
            }
        }
    }

    public List<OrderDTO> getOrders() {
        addWaitingOrdersIfExist();
        return orders;
    }

    public PagingModel getPagination() {
        return pagination;
    }

    public RecommendationResultDTO getRecommendationResult() {
        return recommendationResult;
    }

    public List<OrderDTO> getWaitingPaymentOrders() {
        return waitingPaymentOrders;
    }

    public void setOrders(List<OrderDTO> orders) {
        this.orders = orders;
    }

    public void setPagination(PagingModel pagination) {
        this.pagination = pagination;
    }

    public void setRecommendationResult(RecommendationResultDTO recommendationResult) {
        this.recommendationResult = recommendationResult;
    }

    public void setWaitingPaymentOrders(List<OrderDTO> waitingPaymentOrders) {
        this.waitingPaymentOrders = waitingPaymentOrders;
    }
}
