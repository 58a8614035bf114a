/*
 * Shows a paged list of orders in an endless list. getDataView binds each order row through a
 * cached ViewHolder, then fills the header text, rebuilds one nested row per ordered product, and
 * wires the header tap. Taps on the header card and on a product's evaluate button go to the
 * action listener, while a tap on the order number copies it to the clipboard and shows a toast.
 * Paging state is the counter currentPage: loadMore passes it to the inherited load listener,
 * notifyAdapter appends a fetched page and advances it, and reloadAdapter replaces all items and
 * sets it back to 1.
 */
package com.priberix.mfandroid.adapter.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.adapter.EndlessAdapter;
import com.priberix.mfandroid.commons.ListViewType;
import com.priberix.mfandroid.interfaces.ProductOrderListInterface;
import com.priberix.mfandroid.listener.OnLoadDataListener;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.mdomains.dto.order.GetProductOrderListResponse;
import com.priberix.mfandroid.mdomains.dto.order.OrderDTO;
import com.priberix.mfandroid.mdomains.dto.order.OrderItemDTO;
import com.priberix.mfandroid.mdomains.dto.product.ProductImageDTO;
import com.priberix.mfandroid.mdomains.dto.product.SkuAttributeDTO;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.helper.ProductHelper;
import com.priberix.mfandroid.util.image.ImageUtils;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

import java.util.List;

public class ProductOrderListAdapter extends EndlessAdapter<OrderDTO> {

    /**
     * Serves both as the source of the copy toast and as the context for building the SKU
     * attribute text.
     */
    private final BaseActivity mActivity;
    /**
     * Receives the header and evaluate taps, and is called with no null check, so it must be
     * non-null once rows are bound.
     */
    private final ProductOrderListInterface.ProductOrderListActionListener mProductOrderListActionListener;
    private final LayoutInflater mInflater;

    /**
     * Page number handed to onLoadMoreData, counting pages received since the last reload; for
     * example, reloadAdapter sets 1, a loadMore then requests page 1, and the next notifyAdapter
     * raises it to 2.
     */
    private int currentPage = 0;

    public ProductOrderListAdapter(BaseActivity activity,
                                   List<OrderDTO> myStampList,
                                   ProductOrderListInterface.ProductOrderListActionListener listener,
                                   OnLoadDataListener onLoadDataListener) {
        super(activity, myStampList, false, ListViewType.ONE_VIEW, onLoadDataListener);
        mActivity = activity;
        mProductOrderListActionListener = listener;
        // One inflater from the activity serves both the order rows and the nested product rows.
        mInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * The listener is set again on every bind, so a recycled row always reports the order number
     * of the order it now shows; it passes true as the flag, while the evaluate button passes
     * false.
     */
    private void fillOrderAction(final ViewHolder holder, final OrderDTO orderDTO) {

        holder.headerCard.setOnClickListener(view -> mProductOrderListActionListener.onProductOrderItemBtnClicked(orderDTO.getOrderNumber(), true, view));
    }

    private void fillOrderInfo(final ViewHolder holder, final OrderDTO orderDTO) {

        holder.orderDate.setText(orderDTO.getOrderDate());
        holder.orderNumber.setText(orderDTO.getOrderNumber());
        // The copied text is read back from the view, which at click time holds the number set
        // just above for the current order.
        holder.orderNumber.setOnClickListener(view -> {
            // context is inherited from the base adapter.
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", holder.orderNumber.getText().toString());
            clipboard.setPrimaryClip(clip);

            mActivity.printToastMessage(R.string.orderListOrderCopiedMsg);
        });
        holder.totalAmount.setText(orderDTO.getTotalAmount());
    }

    /**
     * Product rows are inflated fresh on every bind rather than recycled, and an order with no
     * products leaves the container empty.
     */
    private void fillOrderProduct(final ViewHolder holder, final OrderDTO orderDTO) {

        // A recycled holder's container can still hold product rows from the order it showed
        // before, so it is emptied first; otherwise rows from earlier binds would pile up.
        holder.productsContainer.removeAllViews();
        for (int i = 0; i < orderDTO.getProductOrders().size(); i++) {

            RelativeLayout layout = (RelativeLayout) mInflater.inflate(R.layout.product_order_container_row, null);
            final ImageView imageView = layout.findViewById(R.id.productOrderIV);
            TextView productName = layout.findViewById(R.id.productOrderTitleTV);
            TextView quantity = layout.findViewById(R.id.productOrderQuantity);
            TextView price = layout.findViewById(R.id.productOrderPrice);
            TextView status = layout.findViewById(R.id.productOrderStatusValue);
            HelveticaTextView skuContainerTextView = layout.findViewById(R.id.productOrderSkuTitleTV);

            HelveticaButton evaluateButton = layout.findViewById(R.id.evaluate_button);

            final View pb = layout.findViewById(R.id.productOrderPB);

            setProductImage(orderDTO, imageView, i, pb);

            String productNameForDisplay = orderDTO.getProductOrders().get(i).getProduct().getTitle();
            productName.setText(productNameForDisplay);
            productName.setText(orderDTO.getProductOrders().get(i).getProductTitle());
            // For a quantity of 3 this shows "3", a space, and then the localized quantity label.
            quantity.setText(orderDTO.getProductOrders().get(i).getQuantity() + " " + context.getResources().getString(R.string.BasketFragmentQuantityLabel));
            price.setText(orderDTO.getProductOrders().get(i).getOrderItemAmount());
            status.setText(orderDTO.getProductOrders().get(i).getStatus());
            List<SkuAttributeDTO> skuAttributes = orderDTO.getProductOrders().get(i).getSku().getSkuAttributes();
            // Copied into a final local so the click lambda keeps this iteration's item id.
            final Long orderItemId = orderDTO.getProductOrders().get(i).getOrderItemId();
            // The SKU line is shown only when the item has at least one attribute, and GONE also
            // frees its space in the layout.
            boolean skuShouldShow = skuAttributes.size() > 0;
            if (skuShouldShow) {
                skuContainerTextView.setVisibility(View.VISIBLE);
                skuContainerTextView.setText(Utils.getSkuAttributesSpan(mActivity, skuAttributes));
            } else {
                skuContainerTextView.setVisibility(View.GONE);
            }
            // The evaluate button shows only for items marked available to review.
            if (orderDTO.getProductOrders().get(i).getAvailableToReview()) {
                evaluateButton.setVisibility(View.VISIBLE);
            } else {
                evaluateButton.setVisibility(View.GONE);
            }
            evaluateButton.setOnClickListener(view -> mProductOrderListActionListener.onProductOrderEvaluateButtonClicked(orderItemId, false, view));
            holder.productsContainer.addView(layout);
        }
    }

    /**
     * Loads the first image of the product at position into imageView and shows pb while the
     * request runs; when the product has no image, the no_image drawable is set directly and pb
     * keeps whatever visibility the layout gave it.
     */
    private void setProductImage(OrderDTO orderDTO, ImageView imageView, int position, View pb) {
        ProductImageDTO product = ProductHelper.getFirstProductImage(orderDTO.getProductOrders().get(position).getProduct());

        if (product != null) {
            // The image URL is picked for the device's screen density, which is read from the
            // shared client data.
            int clientDensity = ClientManager.INSTANCE.getClientData().getMetrics().densityDpi;
            pb.setVisibility(View.VISIBLE);
            ImageUtils.loadImage(imageView, product.getListingSize(clientDensity),
                    null,
                    R.drawable.no_image,
                    new ImageUtils.ImageSize(Utils.convertToDip(context, 70),
                            Utils.convertToDip(context, 70)),
                    new ImageRequest.Listener() {
                        @Override
                        public void onStart(@NonNull ImageRequest imageRequest) {

                        }

                        @Override
                        public void onCancel(@NonNull ImageRequest imageRequest) {

                        }

                        // Error and success both hide the progress view, while onStart and
                        // onCancel leave it as is.
                        @Override
                        public void onError(@NonNull ImageRequest imageRequest, @NonNull ErrorResult errorResult) {
                            pb.setVisibility(View.GONE);
                        }

                        @Override
                        public void onSuccess(@NonNull ImageRequest imageRequest, @NonNull SuccessResult successResult) {
                            pb.setVisibility(View.GONE);
                        }
                    });
        } else {
            imageView.setImageResource(R.drawable.no_image);
        }
    }

    /**
     * Child views are looked up only when a row is first inflated, and the holder is kept in the
     * view's tag so later binds skip findViewById.
     */
    @Override
    public View getDataView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.custom_product_order_list_row, null);

            holder = new ViewHolder();

            holder.headerCard = convertView.findViewById(R.id.productReviewHeaderMainCV);
            holder.orderDate = convertView.findViewById(R.id.customProductOrderListRowOrderDateTV);
            holder.orderNumber = convertView.findViewById(R.id.customProductOrderListRowOrderNumberTV);
            holder.totalAmount = convertView.findViewById(R.id.customProductOrderListRowTotalAmountTV);
            holder.productsContainer = convertView.findViewById(R.id.customProductOrderListRowProductsContainerLL);
            holder.showOrderDetailLayout = convertView.findViewById(R.id.showOrderDetailLayout);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final OrderDTO orderDTO = getItem(position);

        // Each fill overwrites all the holder state it touches, so nothing from a recycled row's
        // previous order survives in those views.
        fillOrderInfo(holder, orderDTO);
        fillOrderProduct(holder, orderDTO);
        fillOrderAction(holder, orderDTO);

        return convertView;
    }

    /**
     * The base loadMore runs first; then the load listener inherited from the base adapter, when
     * set, is asked for page currentPage.
     */
    @Override
    public void loadMore() {
        super.loadMore();
        if (listener != null) {
            listener.onLoadMoreData(currentPage);
        }
    }

    /**
     * Appends one fetched page with its pagination data and advances currentPage by one, so the
     * next loadMore asks for the following page.
     */
    public void notifyAdapter(GetProductOrderListResponse getProductOrderListResponse) {
        addItems(getProductOrderListResponse.getOrders(), getProductOrderListResponse.getPagination());
        currentPage += 1;
    }

    public void reloadAdapter(GetProductOrderListResponse getStampListResponse) {
        // Existing items are cleared before adding, so afterwards the list holds only this
        // response's orders.
        items.clear();
        addItems(getStampListResponse.getOrders(), getStampListResponse.getPagination());
        currentPage = 1;
    }


    /**
     * Caches the child views of one order row; getDataView stores it in the row's tag.
     */
    public static class ViewHolder {

        public CardView headerCard;
        public HelveticaTextView orderDate;
        public HelveticaTextView orderNumber;
        public HelveticaTextView totalAmount;
        public LinearLayout productsContainer;
        public View showOrderDetailLayout;
    }
}
