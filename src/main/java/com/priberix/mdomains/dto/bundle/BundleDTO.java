/*
 * Serializable holder that pairs a bundle's message with its id through plain getters and setters.
 */
package com.priberix.mdomains.dto.bundle;

import java.io.Serializable;

public class BundleDTO implements Serializable {

    private static final long serialVersionUID = 463144987060537518L;

    private String bundleMessage;
    /**
     * A Long, so the id is null until set rather than 0.
     */
    private Long id;

    public String getBundleMessage() {
        return bundleMessage;
    }

    public Long getId() {
        return id;
    }

    public void setBundleMessage(String bundleMessage) {
        this.bundleMessage = bundleMessage;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
