package com.galdero.dashboardapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.galdero.dashboardapp.R;

/**
 * Binding for the bottom_sheet_summary layout: the sheet's title and its grid of summary rows.
 */
public abstract class BottomSheetSummaryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRealogramSummary;

  @NonNull
  public final MaterialTextView txtTitle;

  protected BottomSheetSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRealogramSummary, MaterialTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRealogramSummary = rvRealogramSummary;
    this.txtTitle = txtTitle;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static BottomSheetSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BottomSheetSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSummaryBinding>inflateInternal(inflater, R.layout.bottom_sheet_summary, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BottomSheetSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSummaryBinding>inflateInternal(inflater, R.layout.bottom_sheet_summary, null, false, component);
  }

  /**
   * The view must be the root of a bottom_sheet_summary layout, because the result is cast to this
   * type.
   */
  public static BottomSheetSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BottomSheetSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetSummaryBinding)bind(component, view, R.layout.bottom_sheet_summary);
  }
}
