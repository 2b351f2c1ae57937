/*
 * Serializable, like each ContentEvaluate in its list, so the whole object can go in the
 * "data_feedbackSatisfaction" argument of SatisfactionDialogFragment. That dialog draws one item
 * per entry in the list.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.model;

import java.io.Serializable;
import java.util.List;

/**
 * The satisfaction levels offered for a trip. isReplied is 0 before the driver chose one and 1
 * after; the chosen level is the item whose isChosen is 1.
 */
public class FeedbackSatisfaction implements Serializable {

    public String titleEvaluate;

    public int isReplied;

    public List<ContentEvaluate> contentEvaluateCollection;
}
