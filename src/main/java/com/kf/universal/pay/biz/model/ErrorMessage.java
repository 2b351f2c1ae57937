/*
 * Text and buttons for an error dialog; each Button pairs a label with the click listener to run.
 */
package com.kf.universal.pay.biz.model;

import android.view.View;

/**
 * An error to show in an ErrorDialog, with up to two buttons.
 */
public class ErrorMessage {

    public String message;
    public Button cancelBtn;
    public Button confirmBtn;

    public static class Button {
        public String text;
        public View.OnClickListener listener;
    }
}
