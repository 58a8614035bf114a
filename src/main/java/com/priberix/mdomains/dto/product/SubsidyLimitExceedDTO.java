/*
 * Status flag plus message, serializable, with Lombok accessors, value equality, and no-arg and
 * all-args constructors.
 */
package com.priberix.mdomains.dto.product;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class SubsidyLimitExceedDTO implements Serializable {
    private boolean status;
    private String message;
}
