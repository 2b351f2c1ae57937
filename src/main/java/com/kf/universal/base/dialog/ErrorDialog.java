package com.kf.universal.base.dialog;

import android.view.View;

import com.kf.universal.pay.biz.model.ErrorMessage;
import com.kf.universal.pay.onecar.R;

public class ErrorDialog extends CommonDialog {
    /**
     * Call this before the dialog is shown. Only one button is used: cancelBtn wins over
     * confirmBtn, and with neither the default confirm label is used with a listener that only
     * dismisses.
     */
    public void showError(ErrorMessage message) {
        setDetail(message.message);
        if (null != message.cancelBtn) {
            setButton(message.cancelBtn.text, message.cancelBtn.listener);
        } else if (null != message.confirmBtn) {
            setButton(message.confirmBtn.text, message.confirmBtn.listener);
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
}
