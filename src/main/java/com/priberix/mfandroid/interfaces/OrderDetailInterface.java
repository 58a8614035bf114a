/*
 * Declares, inside a stateless class that only acts as a namespace, the callbacks an implementer
 * of OrderDetailActionListener receives for order detail actions. These cover product and review
 * taps, cancellation, return, payment postponement, cargo links, questions, invoices and custom
 * text options.
 */
package com.priberix.mfandroid.interfaces;

import com.priberix.mfandroid.adapter.order.OrderDetailAdapter;
import com.priberix.mfandroid.enums.InvoiceType;
import com.priberix.mfandroid.mdomains.dto.order.OrderItemDTO;
import com.priberix.mfandroid.mdomains.dto.product.CustomTextOptionValueDTO;
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO;

import java.util.List;

public class OrderDetailInterface {

    public interface OrderDetailActionListener {

        void onOrderProductClick(ProductDTO productDTO, Long orderId);

        void onAddReviewClick(ProductDTO productDTO, Long orderId);

        void onOrderQcomItemCancelClicked(long orderItem);

        void onCompleteOrderClick(long orderId);

        /**
         * orderItem and quantity are boxed Longs while returnType is a primitive long, so only the
         * first two can arrive as null.
         */
        void onOrderReturnClicked(Long orderItem, long returnType, boolean allQuantity, final Long quantity, int imagePath);

        /**
         * cancelType takes its values from an enum nested in OrderDetailAdapter, which ties this
         * interface to that adapter class.
         */
        void onOrderCancelClicked(long actionType, OrderDetailAdapter.OrderActionType cancelType, boolean isAllItem);

        void onPaymentPostPoneClicked(long orderId);

        void onOrderReturnDetailClicked(OrderItemDTO orderItemDTO);

        void onCancelBundleOrderClick(String brandId, long cancelType);

        void onCargoClick(String cargoUrl);

        void onClaimCancelRequestClicked(long claimId);

        void onAskQuestionClicked(OrderItemDTO orderItemDTO);

        void onShowInvoiceClicked(InvoiceType invoiceType);

        void onCustomTextOptionClick(List<CustomTextOptionValueDTO> customTextOptionValues);
    }
}
