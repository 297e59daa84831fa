/*
 * Typed handle on the activity_summary_details layout. It exposes the app bar, the tab strip, the
 * swipe-lockable pager and the optional included toolbar binding as final fields, and it holds two
 * nullable Boolean variables, isLoading and isWindowDisabled. Callers get an instance from one of
 * the inflate or bind factories, which all resolve through ViewDataBinding against
 * R.layout.activity_summary_details. A concrete subclass implements the setters and carries the
 * values into the views.
 */
package com.galdero.dashboardapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galdero.dashboardapp.R;
import com.galdero.dashboardapp.utils.view.SwipeLockableViewPager;

public abstract class ActivitySummaryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TabLayout slidingTabs;

  /**
   * Null when no view was found at the toolbar slot during mapping, so callers must check it
   * before use.
   */
  @Nullable
  public final TootbarBinding toolbarLayout;

  @NonNull
  public final SwipeLockableViewPager viewPager;

  /**
   * Stays null until setIsLoading is called, and getIsLoading returns it unchanged, so readers
   * must handle null.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * Also null until set; the included progress layout treats a null here as true rather than
   * false.
   */
  @Bindable
  protected Boolean mIsWindowDisabled;

  protected ActivitySummaryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, TabLayout slidingTabs, TootbarBinding toolbarLayout,
      SwipeLockableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.slidingTabs = slidingTabs;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  /**
   * The subclass implementation also sets a dirty bit and requests a rebind, so writing mIsLoading
   * directly would leave the views stale.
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

  @NonNull
  public static ActivitySummaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivitySummaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySummaryDetailsBinding>inflateInternal(inflater, R.layout.activity_summary_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySummaryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySummaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySummaryDetailsBinding>inflateInternal(inflater, R.layout.activity_summary_details, null, false, component);
  }

  public static ActivitySummaryDetailsBinding bind(@NonNull View view) {
    // The view passed in must be the root of an activity_summary_details layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySummaryDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySummaryDetailsBinding)bind(component, view, R.layout.activity_summary_details);
  }
}
