/*
 * Turns an ErrorMessage into a CommonDialog. The message text becomes the detail, and the button
 * comes from cancelBtn, else confirmBtn, else a default confirm label that only dismisses. The
 * default label is read from resources, so if no context is attached yet, the message is kept and
 * showError runs again from onAttach.
 */
package com.kf.universal.base.dialog;

import android.content.Context;
import android.view.View;

import com.kf.universal.pay.biz.model.ErrorMessage;
import com.kf.universal.pay.onecar.R;

public class ErrorDialog extends CommonDialog {
    /** A message whose default label waits for a context (see onAttach). */
    private ErrorMessage pendingDefault;

    public void showError(ErrorMessage message) {
        // Cleared first so that a replay from onAttach, or a newer message, does not leave an old
        // message waiting.
        pendingDefault = null;
        setDetail(message.message);
        if (null != message.cancelBtn) {
            setButton(message.cancelBtn.text, message.cancelBtn.listener);
        } else if (null != message.confirmBtn) {
            setButton(message.confirmBtn.text, message.confirmBtn.listener);
        } else if (getContext() == null) {
            pendingDefault = message;
        } else {
            setButton(getResources().getString(R.string.universal_confirm),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismiss();
                        }
                    });
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (pendingDefault != null) {
            showError(pendingDefault);
        }
    }
}
