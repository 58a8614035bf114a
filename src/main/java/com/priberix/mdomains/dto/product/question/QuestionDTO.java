/*
 * Serializable bean for a question's text, date string, exposure flag, type and image list, with
 * plain getters and setters only.
 */
package com.priberix.mdomains.dto.product.question;

import java.io.Serializable;
import java.util.List;

public class QuestionDTO implements Serializable {

    private static final long serialVersionUID = 3094801078633466993L;

    private String content;
    private String date;
    /**
     * This is a boxed Boolean, so exposed may be null as well as true or false, and code that
     * unboxes it has to handle null.
     */
    private Boolean exposed;
    private String questionType;
    /**
     * The setter stores the caller's list reference and the getter returns it unchanged, so both
     * sides share one list.
     */
    private List<String> images;

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public Boolean getExposed() {
        return exposed;
    }

    public List<String> getImages() {
        return images;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setExposed(Boolean exposed) {
        this.exposed = exposed;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

}
