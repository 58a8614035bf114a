/*
 * Holds one promotion topic tab with an id, a priority and a tab name. Lombok generates the
 * accessors, equals, hashCode, toString, an empty constructor and a constructor taking the three
 * fields in declaration order.
 */
package com.priberix.mdomains.dto.promotion;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class PromotionTopicDTO implements Serializable {
    private static final long serialVersionUID = 281952855804079527L;
    private Long id;
    private Double priority;
    private String tabName;
}
