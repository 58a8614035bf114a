/*
 * Serializable bean pairing an id with a QuestionDTO and an optional AnswerDTO, and deriving an
 * answered flag from whether an answer was supplied.
 */
package com.priberix.mdomains.dto.product.question;

import java.io.Serializable;

public class MessageDTO implements Serializable {

    private static final long serialVersionUID = 7380878766977302663L;

    private String title;
    private Long id;
    private QuestionDTO question;
    private AnswerDTO answer;
    private boolean answered;

    public MessageDTO(Long id, QuestionDTO question, AnswerDTO answer) {
        this.id = id;
        this.question = question;
        this.answer = answer;
        // The constructor is the only place answered is set: a null answer gives false and any
        // non-null answer gives true.
        this.answered = answer != null;
    }


    public AnswerDTO getAnswer() {
        return answer;
    }

    public Long getId() {
        return id;
    }

    public QuestionDTO getQuestion() {
        return question;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAnswered() {
        return answered;
    }

    /**
     * answered keeps the value computed in the constructor, and this setter leaves it unchanged.
     */
    public void setAnswer(AnswerDTO answer) {
        this.answer = answer;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setQuestion(QuestionDTO question) {
        this.question = question;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
