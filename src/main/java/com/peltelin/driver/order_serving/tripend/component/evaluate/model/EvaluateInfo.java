/*
 * Carried in NTripDetailResponse.Data. Fields the server leaves out stay null after Gson parsing,
 * so each part may be absent.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.model;

import java.util.List;

/**
 * The evaluation part of a trip detail: the satisfaction state, the text of the entrance to its
 * detail and the questionnaire, if any.
 */
public class EvaluateInfo {

    public FeedbackSatisfaction feedbackSatisfaction;

    public String feedbackChangeText;

    public List<FeedbackQuestionnaire> feedbackQuestionnaireList;
}
