/*
 * Turns a delivery slot, given as an optional start Date and an end Date, into display text for a
 * same-day delivery choice. The static factory copies the id and flags, then fills the date and
 * time text through formatDate. The shipment payment option id and the selected flag are not set
 * there and are left for callers.
 */
package com.priberix.mdomains.dto.shoppingcart;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import lombok.Data;

@Data
public class SameDayDeliveryTimeDTO implements Serializable
{
    
    private static final long serialVersionUID = 1159679817642564965L;
    private static final transient String DATE_FORMAT_WITH_DAY_NAME = "d MMMM EEEE";
    private static final transient String DATE_FORMAT_WITHOUT_DAY_NAME = "d MMMM";
    private static final transient String TIME_FORMAT_24H = "HH:mm";
    private Long id;
    private String shipmentPaymentOptionId;
    private String deliveryDate;
    private String shortDeliveryDate;
    private String deliveryTime;
    private boolean tomorrowDelivery;
    private boolean available;
    private String timeLabel;
    private boolean selected;
    
    /**
     * A null date gives an empty string, and the Turkish locale makes month and day names come out
     * in Turkish.
     */
    private static String formatDate(Date date, String format) {
        return date == null ? "" : new SimpleDateFormat(format, new Locale("tr", "TR")).format(date);
    }
    
    public static SameDayDeliveryTimeDTO fromDeliveryTimeAttributes(final Long id, final Date beginDate, final Date endDate, final boolean isTomorrowDeliveryEnabled, final boolean available, final String timeLabel) {
        SameDayDeliveryTimeDTO sameDayDeliveryTimeDTO = new SameDayDeliveryTimeDTO();
        sameDayDeliveryTimeDTO.setId(id);
        sameDayDeliveryTimeDTO.setTomorrowDelivery(isTomorrowDeliveryEnabled);
        sameDayDeliveryTimeDTO.setAvailable(available);
        sameDayDeliveryTimeDTO.setTimeLabel(timeLabel);
        // With only an end date the slot is a single moment, so the time field holds one time,
        // such as 18:00.
        if (beginDate == null && endDate != null ) {
            sameDayDeliveryTimeDTO.setDeliveryDate(formatDate(endDate, DATE_FORMAT_WITH_DAY_NAME));
            sameDayDeliveryTimeDTO.setShortDeliveryDate(formatDate(endDate, DATE_FORMAT_WITHOUT_DAY_NAME));
            sameDayDeliveryTimeDTO.setDeliveryTime(formatDate(endDate, TIME_FORMAT_24H));
        } else if (beginDate != null && endDate != null) {
            sameDayDeliveryTimeDTO.setDeliveryDate(formatDate(beginDate, DATE_FORMAT_WITH_DAY_NAME));
            sameDayDeliveryTimeDTO.setShortDeliveryDate(formatDate(beginDate, DATE_FORMAT_WITHOUT_DAY_NAME));
            sameDayDeliveryTimeDTO.setDeliveryTime(formatDate(beginDate, TIME_FORMAT_24H) + " - " + formatDate(endDate, TIME_FORMAT_24H));
        }
        return sameDayDeliveryTimeDTO;
        
    }
}
