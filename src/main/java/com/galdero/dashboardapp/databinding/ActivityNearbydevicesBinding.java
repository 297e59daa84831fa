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

import com.galdero.dashboardapp.R;

/**
 * Binding for the activity_nearbydevices layout: the included tootbar, the navigation host and
 * isLoading, which the concrete subclass passes on to the included app_progressbar binding.
 */
public abstract class ActivityNearbydevicesBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragmentActivityMain;

  @NonNull
  public final TootbarBinding toolbarLayout;

  /**
   * Nullable. The included progress binding treats null as false.
   */
  @Bindable
  protected Boolean mIsLoading;

  protected ActivityNearbydevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragmentActivityMain, TootbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragmentActivityMain = navHostFragmentActivityMain;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static ActivityNearbydevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNearbydevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNearbydevicesBinding>inflateInternal(inflater, R.layout.activity_nearbydevices, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNearbydevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNearbydevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNearbydevicesBinding>inflateInternal(inflater, R.layout.activity_nearbydevices, null, false, component);
  }

  public static ActivityNearbydevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityNearbydevicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNearbydevicesBinding)bind(component, view, R.layout.activity_nearbydevices);
  }
}
