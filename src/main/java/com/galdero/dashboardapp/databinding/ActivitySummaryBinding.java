package com.galdero.dashboardapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.galdero.dashboardapp.R;

/**
 * Binding for the activity_summary layout. It exposes the views the activity needs and two
 * nullable Boolean variables, which the concrete subclass only passes on to the included
 * app_progressbar binding.
 */
public abstract class ActivitySummaryBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final RecyclerView rvSummary;

  @NonNull
  public final TootbarBinding toolbarLayout;

  @NonNull
  public final MaterialTextView txtSummaryTitle;

  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected Boolean mIsWindowDisabled;

  protected ActivitySummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainerView, RecyclerView rvSummary,
      TootbarBinding toolbarLayout, MaterialTextView txtSummaryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
    this.rvSummary = rvSummary;
    this.toolbarLayout = toolbarLayout;
    this.txtSummaryTitle = txtSummaryTitle;
  }

  /**
   * Abstract so the subclass can mark the variable dirty and schedule a rebind on every call, even
   * when the value is unchanged.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsWindowDisabled(@Nullable Boolean isWindowDisabled);

  @Nullable
  public Boolean getIsWindowDisabled() {
    return mIsWindowDisabled;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySummaryBinding>inflateInternal(inflater, R.layout.activity_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySummaryBinding>inflateInternal(inflater, R.layout.activity_summary, null, false, component);
  }

  /**
   * The view must be the root of an activity_summary layout, because the result is cast to
   * this type.
   */
  public static ActivitySummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySummaryBinding)bind(component, view, R.layout.activity_summary);
  }
}
