/*
 * Contract for a floating view that can be shown, dismissed, hidden, faded, and given text, a mode
 * and an enabled state.
 */
package com.didi.map.sdk.assistant;

public interface FloatView {
    void show();
    boolean isShowing();
    void setText(String text);
    void setMode(int mode);
    void setAlpha(float alpha);

    void setVisible(boolean visible);

    void setEnabled(boolean isEnabled);
    void setEnabledWithCallback(boolean isEnabled, PermissionCallback callback);

    void dismiss();

    void updateTextAndType(String type, String floatViewText);
}
