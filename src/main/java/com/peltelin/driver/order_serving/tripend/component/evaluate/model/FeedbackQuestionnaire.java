/*
 * Its fields match the parameters of EvaluateContentView.setQuestion and
 * QuestionSubmitter.submitQuestion: the question's id, body, stage and answer status, plus an
 * answer's state and text.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.model;

import java.util.List;

/**
 * One question of the trip-end questionnaire. questionAnswerStatus is 0 while unanswered and 1 once
 * answered; the given answer is then the one whose answerIsChosen is 1.
 */
public class FeedbackQuestionnaire {

    public String questionId;

    public String questionBody;

    public int questionStage;

    public int questionAnswerStatus;

    public List<Answer> answerList;

    public static class Answer {

        public int answerIsChosen;

        public int answerState;

        public String answerText;
    }
}
