/*
 * Serializable so that a single level can travel in a fragment's arguments, as
 * EvaluateDialogFragment reads it from "data_evaluate".
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.model;

import java.io.Serializable;

/**
 * One satisfaction level: its state, icon and label, and the text that explains it once chosen.
 */
public class ContentEvaluate implements Serializable {

    public int isChosen;

    public int stateEvaluate;

    public String iconUnchoseUrl;

    public String iconText;

    public String explainText;
}
