/*
 * Typed handle on the bottom_sheet_filter layout. It exposes the title text, the cancel, apply and
 * reset buttons and the filter spinner as final fields. It declares no binding variables, so
 * callers wire listeners and spinner content themselves through these fields. The inflate and bind
 * factories resolve through ViewDataBinding against R.layout.bottom_sheet_filter, and the concrete
 * subclass fills the fields from the mapped views.
 */
package com.galdero.dashboardapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galdero.dashboardapp.R;

public abstract class BottomSheetFilterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDialogApply;

  @NonNull
  public final MaterialButton btnDialogReset;

  @NonNull
  public final AppCompatImageButton btnFilterCancel;

  @NonNull
  public final AppCompatSpinner spFilter;

  @NonNull
  public final MaterialTextView txtFilterTitle;

  /**
   * Each field is assigned once here from the subclass's mapped views and never changes
   * afterwards.
   */
  protected BottomSheetFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDialogApply, MaterialButton btnDialogReset,
      AppCompatImageButton btnFilterCancel, AppCompatSpinner spFilter,
      MaterialTextView txtFilterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogApply = btnDialogApply;
    this.btnDialogReset = btnDialogReset;
    this.btnFilterCancel = btnFilterCancel;
    this.spFilter = spFilter;
    this.txtFilterTitle = txtFilterTitle;
  }

  @NonNull
  public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component from DataBindingUtil's default and delegates to the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_filter, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation for the overload without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false; the caller must attach the returned root
    // view.
    return ViewDataBinding.<BottomSheetFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_filter, null, false, component);
  }

  public static BottomSheetFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BottomSheetFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a bottom_sheet_filter layout.
    return (BottomSheetFilterBinding)bind(component, view, R.layout.bottom_sheet_filter);
  }
}
