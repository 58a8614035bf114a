/*
 * Builds PromotionTopicDTO instances step by step as an alternative to its all-fields constructor.
 */
package com.priberix.mdomains.dto.promotion;

/**
 * Each field method stores its value and returns this, so calls can be chained, for example new
 * PromotionTopicDTOBuilder().id(1L).tabName("x").build().
 */
public class PromotionTopicDTOBuilder {
    private Long id;
    private Double priority;
    private String tabName;

    public PromotionTopicDTOBuilder() {
    }

    /**
     * Creates a new DTO on every call, using the no-argument constructor and then the setters, so
     * fields never set stay null. The builder can be reused, and later changes to it do not affect
     * objects already built.
     */
    public PromotionTopicDTO build() {
        PromotionTopicDTO p = new PromotionTopicDTO();
        p.setId(this.id);
        p.setPriority(this.priority);
        p.setTabName(this.tabName);

        return p;
    }

    public PromotionTopicDTOBuilder id(Long id) {
        this.id = id;
        return this;
    }

    public PromotionTopicDTOBuilder priority(Double priority) {
        this.priority = priority;
        return this;
    }

    public PromotionTopicDTOBuilder tabName(String tabName) {
        this.tabName = tabName;
        return this;
    }
}
