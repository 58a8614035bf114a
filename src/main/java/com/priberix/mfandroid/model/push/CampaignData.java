/*
 * Serializable holder for five campaign tracking values, filled one by one through setters, which
 * buildUtmUrl joins into a query string on a fixed base URL.
 */
package com.priberix.mfandroid.model.push;

import java.io.Serializable;

public class CampaignData implements Serializable {

    private String source;
    private String medium;
    private String campaign;
    private String content;
    private String term;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getMedium() {
        return medium;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public String getCampaign() {
        return campaign;
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    /**
     * Appends the pairs in the order source, medium, campaign, content, term, with values written
     * as they are and not encoded. An unset field shows up as the text null, since
     * StringBuilder.append writes null that way; e.g. source push and medium app with the rest
     * unset end in
     * ?utm_source=push&utm_medium=app&utm_campaign=null&utm_content=null&utm_term=null.
     */
    public String buildUtmUrl() {
        StringBuilder builder = new StringBuilder("http://www.shop.example");
        builder.append("?").append("utm_source").append("=").append(source);
        builder.append("&").append("utm_medium").append("=").append(medium);
        builder.append("&").append("utm_campaign").append("=").append(campaign);
        builder.append("&").append("utm_content").append("=").append(content);
        builder.append("&").append("utm_term").append("=").append(term);

        return builder.toString();
    }

}
