/*
 * Binds the supply-demand list item layout to typed fields: a head area with an icon, a label row,
 * a right-hand container, location text with its detail and tip icon, and a navigation card with
 * its content and button. Callers inflate the layout or pass an already inflated root to bind,
 * then read or fill the public fields. getRoot returns the root ConstraintLayout so it can be
 * attached or reused. bind looks up all ten views in a fixed order and stops at the first one
 * missing, so a returned binding has every field non-null.
 */
package com.didi.sdk.business.core.statedetection.supplydemand;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.statedetection.R;
import com.didi.sdk.tools.widgets.KfTextView;
import com.didi.sdk.tools.widgets.NetImageView;

public final class SupplyDemandItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout headContainer;

  @NonNull
  public final NetImageView headIcon;

  /**
   * Kept private and exposed only through getRoot, which meets the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout labels;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final KfTextView locationDetail;

  @NonNull
  public final NetImageView locationTip;

  @NonNull
  public final KfTextView locationText;

  @NonNull
  public final LinearLayout navCardContainer;

  @NonNull
  public final LinearLayout navCardContent;

  @NonNull
  public final KfTextView navButton;

  private SupplyDemandItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headContainer, @NonNull NetImageView headIcon,
      @NonNull LinearLayout labels, @NonNull LinearLayout rightContainer,
      @NonNull KfTextView locationDetail, @NonNull NetImageView locationTip,
      @NonNull KfTextView locationText, @NonNull LinearLayout navCardContainer,
      @NonNull LinearLayout navCardContent, @NonNull KfTextView navButton) {
    this.rootView = rootView;
    this.headContainer = headContainer;
    this.headIcon = headIcon;
    this.labels = labels;
    this.rightContainer = rightContainer;
    this.locationDetail = locationDetail;
    this.locationTip = locationTip;
    this.locationText = locationText;
    this.navCardContainer = navCardContainer;
    this.navCardContent = navCardContent;
    this.navButton = navButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplyDemandItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplyDemandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, so the addView below adds it at most once, while the
    // parent is still used to build layout params. Passing attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.hh_state_detection_item_supply_demand_default_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplyDemandItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block leaves id holding the first missing view's id. For
    // example, if ll_labels is absent, the lookups stop after head_container and iv_head_icon
    // succeed, and the exception names ll_labels.
    missingId: {
      id = R.id.head_container;
      ConstraintLayout headContainer = rootView.findViewById(id);
      if (headContainer == null) {
        break missingId;
      }

      id = R.id.iv_head_icon;
      NetImageView headIcon = rootView.findViewById(id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.ll_labels;
      LinearLayout labels = rootView.findViewById(id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.ll_right_container;
      LinearLayout rightContainer = rootView.findViewById(id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.location_detail;
      KfTextView locationDetail = rootView.findViewById(id);
      if (locationDetail == null) {
        break missingId;
      }

      id = R.id.location_tip;
      NetImageView locationTip = rootView.findViewById(id);
      if (locationTip == null) {
        break missingId;
      }

      id = R.id.location_tv;
      KfTextView locationText = rootView.findViewById(id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.nav_card_container;
      LinearLayout navCardContainer = rootView.findViewById(id);
      if (navCardContainer == null) {
        break missingId;
      }

      id = R.id.nav_card_content;
      LinearLayout navCardContent = rootView.findViewById(id);
      if (navCardContent == null) {
        break missingId;
      }

      id = R.id.tv_navi_btn;
      KfTextView navButton = rootView.findViewById(id);
      if (navButton == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast requires the root passed in to be a
      // ConstraintLayout, else it throws ClassCastException.
      return new SupplyDemandItemBinding((ConstraintLayout) rootView, headContainer, headIcon,
          labels, rightContainer, locationDetail, locationTip, locationText, navCardContainer,
          navCardContent, navButton);
    }
    // getResourceName turns the int id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
