/*
 * Shows a dialog pinned to the bottom of the screen at full width, with an optional title, a
 * detail text, a close view and one confirm button; it extends SafeDialog, so its show and dismiss
 * calls are posted to the main thread. Callers must call the setters before the view is created,
 * because fillViews copies the stored values into the views only once, from onViewCreated. Calling
 * a setter later does not change a dialog already on screen. onCreateView removes the window title
 * and background and sets the window animation; onStart then sizes the window and places it at the
 * bottom.
 */
package com.kf.universal.base.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.kf.universal.pay.onecar.R;

public class CommonDialog extends SafeDialog {
    private View closeView;
    private TextView titleView;
    private TextView detailView;
    private TextView confirmButton;

    /**
     * Content kept until fillViews runs; a null buttonText shows an empty button, and a null or
     * empty title hides the title view.
     */
    private String title;
    private String detail;
    private String buttonText;
    private View.OnClickListener buttonClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(false);
        if (dialog != null) {
            // Requested here, before the fragment's view is placed in the dialog, because a window
            // feature can only be requested before content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.universal_pay_common_dialog_anim_style;
        }

        // attachToRoot is false because DialogFragment puts the returned view into the dialog
        // itself.
        return inflater.inflate(R.layout.universal_pay_common_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        fillViews();
    }

    private void bindViews(View view) {
        closeView = view.findViewById(R.id.universal_common_dialog_close);
        titleView = view.findViewById(R.id.universal_common_dialog_title);
        detailView = view.findViewById(R.id.universal_common_dialog_detail);
        confirmButton = view.findViewById(R.id.universal_common_dialog_btn);
        // Closing goes through the overridden dismiss, so it is posted rather than run at once.
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void fillViews() {
        confirmButton.setText(buttonText);
        // The caller's listener runs first and the dialog is then dismissed anyway, so a listener
        // cannot keep the dialog open.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonClickListener != null) {
                    buttonClickListener.onClick(v);
                }
                dismiss();
            }
        });
        detailView.setText(detail);

        // TextUtils.isEmpty treats null and "" alike, so either value collapses the title row.
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setButton(String buttonText, View.OnClickListener buttonClickListener) {
        this.buttonText = buttonText;
        this.buttonClickListener = buttonClickListener;
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // 弹窗贴底显示，宽度铺满屏幕
            DisplayMetrics metrics = new DisplayMetrics();
            // Reads the default display's size; on a screen 1080 pixels wide, widthPixels is 1080.
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
            // Sets the width to the full display width and lets the height wrap the content;
            // gravity is set here in onStart, which runs each time the dialog becomes visible.
            dialog.getWindow().setLayout(metrics.widthPixels, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Callback type that hands over the dialog fragment and an integer naming the action taken.
     */
    public interface DialogCallback {
        void onDialogAction(DialogFragment dialog, int which);
    }
}
