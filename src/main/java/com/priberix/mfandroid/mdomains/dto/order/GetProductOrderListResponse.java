package com.priberix.mfandroid.mdomains.dto.order;

import com.priberix.mfandroid.mdomains.dto.paging.PagingModel;
import com.priberix.mfandroid.mdomains.dto.recommendation.RecommendationResultDTO;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class GetProductOrderListResponse {

    private List<OrderDTO> orders;

    private List<OrderDTO> waitingPaymentOrders;

    private PagingModel pagination;

    private RecommendationResultDTO recommendationResult;

    /**
     * Drops every order equal to one in waitingPaymentOrders, then inserts the waiting list at the
     * front in its own order. For example, orders [A, B, C] with waiting [C, D] become [A, B],
     * then [C, D, A, B]. Repeat calls give the same result, and a null or empty waiting list
     * leaves orders untouched. When waiting orders exist, orders must be non-null and modifiable.
     */
    private void addWaitingOrdersIfExist(){
        if(CollectionUtils.isNotEmpty(waitingPaymentOrders)){
            orders.removeAll(waitingPaymentOrders);
            for(int i = 0; i < waitingPaymentOrders.size(); i++){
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
