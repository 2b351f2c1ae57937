/*
 * An ImageView subclass that adds nothing but the two-argument constructor layout inflation calls;
 * it loads nothing itself.
 */
package com.didi.sdk.tools.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The image view the app's layouts use for icons.
 */
public class NetImageView extends ImageView {

    public NetImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
