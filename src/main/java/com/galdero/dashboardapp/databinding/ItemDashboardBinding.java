/*
 * Holds typed references to the views of the item_dashboard layout, whose root is a
 * MaterialCardView. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up each child by id and passes the views to the private constructor, or throws if a
 * required child is absent. The class holds view references only and no data, so callers fill the
 * text and image views themselves.
 */
package com.galdero.dashboardapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.galdero.dashboardapp.R;

public final class ItemDashboardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageButton btnViewChart;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Group dataGroup;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineHorizontalThirty;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView mapView;

  /**
   * Not looked up by id: bind casts the root view itself, so this field and rootView always point
   * to the same card.
   */
  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final MaterialTextView txtPMPercentage;

  @NonNull
  public final MaterialTextView txtPWPercentage;

  @NonNull
  public final MaterialTextView txtPerWeekMonth;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * Takes views that bind has already checked against null. It is private so that bind is the only
   * path that builds an instance.
   */
  private ItemDashboardBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageButton btnViewChart, @NonNull ConstraintLayout constraintLayout,
      @NonNull Group dataGroup, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineHorizontal, @NonNull Guideline guidelineHorizontalThirty,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView mapView,
      @NonNull MaterialCardView materialCardView, @NonNull MaterialTextView txtPMPercentage,
      @NonNull MaterialTextView txtPWPercentage, @NonNull MaterialTextView txtPerWeekMonth,
      @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.btnViewChart = btnViewChart;
    this.constraintLayout = constraintLayout;
    this.dataGroup = dataGroup;
    this.guidelineEnd = guidelineEnd;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineHorizontalThirty = guidelineHorizontalThirty;
    this.guidelineStart = guidelineStart;
    this.mapView = mapView;
    this.materialCardView = materialCardView;
    this.txtPMPercentage = txtPMPercentage;
    this.txtPWPercentage = txtPWPercentage;
    this.txtPerWeekMonth = txtPerWeekMonth;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no parent to build layout params from. The root's
    // layout_* attributes are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so the value returned here
    // is the card itself and not the parent. Passing parent still lets the inflater build layout
    // params. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups below decides which id is reported when several views are missing:
   * only the first null one is named.
   */
  @NonNull
  public static ItemDashboardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnViewChart;
      // findChildViewById searches the descendants of rootView for this id and yields null when
      // none matches, which ends the block.
      AppCompatImageButton btnViewChart = ViewBindings.findChildViewById(rootView, id);
      if (btnViewChart == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.dataGroup;
      Group dataGroup = ViewBindings.findChildViewById(rootView, id);
      if (dataGroup == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontalThirty;
      Guideline guidelineHorizontalThirty = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalThirty == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.mapView;
      AppCompatImageView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a MaterialCardView. Any other root type throws
      // ClassCastException here, after the first eight lookups have succeeded.
      MaterialCardView materialCardView = (MaterialCardView) rootView;

      id = R.id.txtPMPercentage;
      MaterialTextView txtPMPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtPMPercentage == null) {
        break missingId;
      }

      id = R.id.txtPWPercentage;
      MaterialTextView txtPWPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtPWPercentage == null) {
        break missingId;
      }

      id = R.id.txtPerWeekMonth;
      MaterialTextView txtPerWeekMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtPerWeekMonth == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemDashboardBinding((MaterialCardView) rootView, btnViewChart, constraintLayout,
          dataGroup, guidelineEnd, guidelineHorizontal, guidelineHorizontalThirty, guidelineStart,
          mapView, materialCardView, txtPMPercentage, txtPWPercentage, txtPerWeekMonth, txtTitle);
    }
    // id still holds the last value assigned, which is the id whose lookup returned null.
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
