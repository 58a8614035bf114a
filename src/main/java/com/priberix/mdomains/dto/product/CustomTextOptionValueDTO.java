/*
 * Holds the text a customer entered for a text option, with its id and the option's name.
 */
package com.priberix.mdomains.dto.product;

import java.io.Serializable;

public class CustomTextOptionValueDTO implements Serializable {

    private static final long serialVersionUID = 258764894293564558L;

    private Long              id;
    private String            text;
    private String textOptionName;

    public Long getId() {
        return this.id;
    }

    public String getText() {
        return this.text;
    }

    public String getTextOptionName() {
        return this.textOptionName;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setText(final String text) {
        this.text = text;
    }

    public void setTextOptionName(final String textOptionName) {
        this.textOptionName = textOptionName;
    }

}
