/*
 * Serializable bean carrying an answer's text, its date as an unparsed string and two flags, with
 * no logic beyond plain getters and setters.
 */
package com.priberix.mdomains.dto.product.question;

import java.io.Serializable;

public class AnswerDTO implements Serializable {

    private static final long serialVersionUID = -330384100633178131L;

    private String content;
    private String date;
    /**
     * Both flags start false until a setter changes them, since they are primitive booleans rather
     * than nullable wrappers.
     */
    private boolean answerHelpful;
    private boolean feedbackTaken;


    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public boolean isAnswerHelpful() {
        return answerHelpful;
    }

    public boolean isFeedbackTaken() {
        return feedbackTaken;
    }

    public void setAnswerHelpful(boolean answerHelpful) {
        this.answerHelpful = answerHelpful;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFeedbackTaken(boolean feedbackTaken) {
        this.feedbackTaken = feedbackTaken;
    }
}
