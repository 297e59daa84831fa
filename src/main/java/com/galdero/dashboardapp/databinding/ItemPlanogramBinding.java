/*
 * Abstract data-binding type for the item_planogram layout. It exposes nine views and one bindable
 * Planogram variable. The subclass's constructor passes in the views it has mapped, and
 * setPlanogram, implemented there, stores the item and triggers a refresh of the text views. The
 * static inflate and bind overloads fill in the default component when none is given and delegate
 * to ViewDataBinding with R.layout.item_planogram.
 */
package com.galdero.dashboardapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.galdero.dashboardapp.R;
import com.galdero.dashboardapp.network.model.details.Planogram;

public abstract class ItemPlanogramBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnInformation;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final MaterialTextView txtPosition;

  @NonNull
  public final MaterialTextView txtProductName;

  @NonNull
  public final MaterialTextView txtSKUID;

  @NonNull
  public final MaterialTextView txtShelfId;

  /**
   * The bound Planogram read by the subclass's executeBindings; it may be null, in which case the
   * fields show empty or zero text.
   */
  @Bindable
  protected Planogram mPlanogram;

  /**
   * Parameters arrive in a fixed order that the subclass's super call must match view for view,
   * since several share a type. For example, swapping two MaterialTextView arguments would still
   * compile but would fill the wrong fields.
   */
  protected ItemPlanogramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnInformation, ConstraintLayout constraintLayout, Guideline guidelineEnd,
      Guideline guidelineStart, Guideline guidelineVertical, MaterialTextView txtPosition,
      MaterialTextView txtProductName, MaterialTextView txtSKUID, MaterialTextView txtShelfId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInformation = btnInformation;
    this.constraintLayout = constraintLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineVertical = guidelineVertical;
    this.txtPosition = txtPosition;
    this.txtProductName = txtProductName;
    this.txtSKUID = txtSKUID;
    this.txtShelfId = txtShelfId;
  }

  /**
   * Implementations store the value in mPlanogram, mark it dirty and schedule a rebind; the getter
   * below only reads the field.
   */
  public abstract void setPlanogram(@Nullable Planogram planogram);

  @Nullable
  public Planogram getPlanogram() {
    return mPlanogram;
  }

  @NonNull
  public static ItemPlanogramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component, so callers that don't pass one share the same
    // binding adapters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlanogramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is handed to inflateInternal, so when it is true, parent receives the view
    // and must not be null.
    return ViewDataBinding.<ItemPlanogramBinding>inflateInternal(inflater, R.layout.item_planogram, parent, attachToParent, component);
  }

  @NonNull
  public static ItemPlanogramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlanogramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<ItemPlanogramBinding>inflateInternal(inflater, R.layout.item_planogram, null, false, component);
  }

  @NonNull
  public static ItemPlanogramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlanogramBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build; the cast narrows it to this type.
    return (ItemPlanogramBinding)bind(component, view, R.layout.item_planogram);
  }
}
