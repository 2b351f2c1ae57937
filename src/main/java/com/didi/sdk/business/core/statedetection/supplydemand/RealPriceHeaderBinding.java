/*
 * Holds typed references to the two text views of the real-price header layout, so callers read
 * them as fields instead of repeating id lookups. Callers either inflate the layout through an
 * inflate method, which then calls bind, or pass an already inflated view to bind. bind checks
 * each required view and throws if one is absent, so a returned binding never holds a null view.
 */
package com.didi.sdk.business.core.statedetection.supplydemand;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.statedetection.R;
import com.didi.sdk.tools.widgets.KfTextView;

public final class RealPriceHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KfTextView pos1Text;

  @NonNull
  public final KfTextView tagText;

  private RealPriceHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull KfTextView pos1Text, @NonNull KfTextView tagText) {
    this.rootView = rootView;
    this.pos1Text = pos1Text;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealPriceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealPriceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attachToParent is true, so the parent still supplies
    // layout params but the view is added only once, just below. A true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.hh_state_detection_layout_view_card_real_price_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealPriceHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_real_price_pos1;
      KfTextView pos1Text = rootView.findViewById(id);
      if (pos1Text == null) {
        break missingId;
      }

      id = R.id.tv_real_price_tag;
      KfTextView tagText = rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new RealPriceHeaderBinding((LinearLayout) rootView, pos1Text, tagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
