/*
 * Holds one shipment option and builds its '#'-joined shipmentPaymentOptionId.
 * prepareShipmentPaymentOptionId seeds the id, then prepareAndSetShipmentPaymentOptionIds or
 * updateForKtnShipping append segments to the current value. For same-day delivery,
 * prepareAndSetSameDayDeliveryShipmentPaymentOptionIds copies the id onto each delivery time,
 * selects this option and the matching times, clears the option's own id and picks a default time.
 */
package com.priberix.mdomains.dto.product.service.cargo;

import com.priberix.mdomains.dto.shoppingcart.SameDayDeliveryTimeDTO;

import java.io.Serializable;
import java.util.List;

public class ProductShipmentOptionDTO implements Cloneable, Serializable {

    private static final long serialVersionUID = -5092959185121885259L;
    private String cartItemGroupCargoValue;
    private String value;
    private Long shipmentCompanyId;
    private String shipmentCompanyName;
    private String shipmentPaymentOptionId;
    private String shipmentFeeValue;
    private boolean payOnPlatform;
    private boolean selected;
    private boolean ktnShipping;

    private boolean freeShipping;

    private boolean isSameDayDeliveryShipmentCompany;
    private List<SameDayDeliveryTimeDTO> sameDayDeliveryTimes;
    private SelectedDeliveryPointDetailDTO selectedDeliveryPointDetailDTO;

    /**
     * Linear scan that returns true at the first selected entry and false for an empty list.
     */
    private boolean isSelectedAnyDeliveryTime(List<SameDayDeliveryTimeDTO> deliveryTimes) {
        for (SameDayDeliveryTimeDTO deliveryTime : deliveryTimes) {
            if (deliveryTime.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Leaves an existing selection alone. Otherwise it selects only the first available entry in
     * list order, and selects none if no entry is available.
     */
    private void selectFirstAvailableDeliveryTimeIfNotSelectedAny(List<SameDayDeliveryTimeDTO> deliveryTimes) {
        if (isSelectedAnyDeliveryTime(deliveryTimes)) {
            return;
        }
        for (SameDayDeliveryTimeDTO deliveryTime : deliveryTimes) {
            if (deliveryTime.isAvailable()) {
                deliveryTime.setSelected(true);
                break;
            }
        }
    }

    /**
     * Matches on the delivery time's rebuilt id, so it must run after that id is set. A match
     * selects both this option and the time, and a non-match changes neither.
     */
    private void setDeliveryTimeAndShipmentOptionAsSelected(List<String> shipmentOptionIds, SameDayDeliveryTimeDTO deliveryTime) {
        if (shipmentOptionIds.contains(deliveryTime.getShipmentPaymentOptionId())) {
            setSelected(true);
            deliveryTime.setSelected(true);
        }
    }

    /**
     * super.clone makes a shallow copy, so the sameDayDeliveryTimes list and
     * selectedDeliveryPointDetailDTO are shared with the original rather than copied.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getCartItemGroupCargoValue() {
        return cartItemGroupCargoValue;
    }

    public List<SameDayDeliveryTimeDTO> getSameDayDeliveryTimes() {
        return sameDayDeliveryTimes;
    }

    public SelectedDeliveryPointDetailDTO getSelectedDeliveryPointDetailDTO() {
        return selectedDeliveryPointDetailDTO;
    }

    public Long getShipmentCompanyId() {
        return shipmentCompanyId;
    }

    public String getShipmentCompanyName() {
        return shipmentCompanyName;
    }

    public String getShipmentFeeValue() {
        return shipmentFeeValue;
    }

    public String getShipmentPaymentOptionId() {
        return shipmentPaymentOptionId;
    }

    public String getValue() {
        return value;
    }

    public boolean isFreeShipping() {
        return freeShipping;
    }

    public boolean isKtnShipping() {
        return ktnShipping;
    }

    public boolean isNotKtnShipping() {
        return !isKtnShipping();
    }

    public boolean isPayOnPlatform() {
        return payOnPlatform;
    }

    public boolean isSameDayDeliveryShipmentCompany() {
        return isSameDayDeliveryShipmentCompany;
    }

    public boolean isSelected() {
        return selected;
    }

    public void prepareAndSetSameDayDeliveryShipmentPaymentOptionIds(List<String> shipmentOptionIds, List<SameDayDeliveryTimeDTO> deliveryTimes,
            boolean pluginsAdded, boolean isKtnSelected) {
        // An empty list returns at once, leaving shipmentPaymentOptionId and sameDayDeliveryTimes
        // untouched.
        if (deliveryTimes.isEmpty()) {
            return;
        }
        for (SameDayDeliveryTimeDTO deliveryTime : deliveryTimes) {
            // Example: option id 'R#7#true' with pluginsAdded false, isKtnSelected true and time
            // id 3 gives 'R#7#true#false#true#3'. The option id is read on each pass, so it must
            // stay set until the loop ends.
            deliveryTime.setShipmentPaymentOptionId(getShipmentPaymentOptionId() + "#" + pluginsAdded + "#" + isKtnSelected + "#" + deliveryTime.getId());
            setDeliveryTimeAndShipmentOptionAsSelected(shipmentOptionIds, deliveryTime);
        }
        // Cleared only after the loop because every time's id is built from it, and from here on
        // the option is identified through its delivery times.
        setShipmentPaymentOptionId(null);
        // Runs after matching, so a time chosen through shipmentOptionIds wins over the default
        // first available time.
        selectFirstAvailableDeliveryTimeIfNotSelectedAny(deliveryTimes);
        setSameDayDeliveryTimes(deliveryTimes);
    }

    public void prepareAndSetShipmentPaymentOptionIds(boolean pluginsAdded, boolean isKtnSelected) {
        // Appends two segments to the current id: 'R#7#false' with pluginsAdded true and
        // isKtnSelected false becomes 'R#7#false#true#false'. A null id yields a string starting
        // with 'null'.
        setShipmentPaymentOptionId(getShipmentPaymentOptionId() + "#" + pluginsAdded + "#" + isKtnSelected);
    }

    public void prepareShipmentPaymentOptionId(String shipmentProviderRuleId) {
        // Replaces any previous id: rule 'R', company 7 and payOnPlatform true give 'R#7#true'.
        this.shipmentPaymentOptionId = shipmentProviderRuleId + "#" + shipmentCompanyId + "#" + payOnPlatform;
    }

    public void setCartItemGroupCargoValue(String cartItemGroupCargoValue) {
        this.cartItemGroupCargoValue = cartItemGroupCargoValue;
    }

    public void setFreeShipping(boolean freeShipping) {
        this.freeShipping = freeShipping;
    }

    public void setKtnShipping(boolean ktnShipping) {
        this.ktnShipping = ktnShipping;
    }

    public void setPayOnPlatform(boolean platformSafe) {
        this.payOnPlatform = platformSafe;
    }

    public void setSameDayDeliveryShipmentCompany(boolean isSameDayDeliveryShipmentCompany) {
        this.isSameDayDeliveryShipmentCompany = isSameDayDeliveryShipmentCompany;
    }

    public void setSameDayDeliveryTimes(List<SameDayDeliveryTimeDTO> sameDayDeliveryTimes) {
        this.sameDayDeliveryTimes = sameDayDeliveryTimes;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSelectedDeliveryPointDetailDTO(SelectedDeliveryPointDetailDTO selectedDeliveryPointDetailDTO) {
        this.selectedDeliveryPointDetailDTO = selectedDeliveryPointDetailDTO;
    }

    public void setShipmentCompanyId(Long shipmentCompanyId) {
        this.shipmentCompanyId = shipmentCompanyId;
    }

    public void setShipmentCompanyName(String shipmentCompanyName) {
        this.shipmentCompanyName = shipmentCompanyName;
    }

    public void setShipmentFeeValue(String shipmentFeeValue) {
        this.shipmentFeeValue = shipmentFeeValue;
    }

    public void setShipmentPaymentOptionId(String shipmentPaymentOptionId) {
        this.shipmentPaymentOptionId = shipmentPaymentOptionId;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void updateForKtnShipping() {
        // Appends the ktnShipping flag as one segment, so 'R#7#true' becomes 'R#7#true#false' when
        // ktnShipping is false, and repeated calls keep appending.
        this.shipmentPaymentOptionId = this.shipmentPaymentOptionId + "#" + isKtnShipping();
    }
}
