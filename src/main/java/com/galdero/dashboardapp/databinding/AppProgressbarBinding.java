/*
 * Typed handle on the app_progressbar layout. It exposes the progress bar, the container and the
 * message text, and it holds two nullable Boolean variables, isLoading and isWindowDisabled. The
 * inflate and bind factories resolve through ViewDataBinding against R.layout.app_progressbar. The
 * concrete subclass implements the setters and turns the two values into the container's state.
 * ActivitySummaryDetailsBindingImpl keeps one of these for its included layout and feeds both
 * values into it.
 */
package com.galdero.dashboardapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.galdero.dashboardapp.R;

public abstract class AppProgressbarBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The layout's root and the one view that the two variables are applied to.
   */
  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final MaterialTextView tvMessage;

  /**
   * Stays null until set; the subclass reads a null here as false.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * Stays null until set; the subclass reads a null here as true, unlike isLoading.
   */
  @Bindable
  protected Boolean mIsWindowDisabled;

  protected AppProgressbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RelativeLayout progressContainer, MaterialTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
    this.tvMessage = tvMessage;
  }

  /**
   * The subclass implementation sets a dirty bit and requests a rebind as well as storing the
   * value.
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
  public static AppProgressbarBinding inflate(@NonNull LayoutInflater inflater,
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
  public static AppProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppProgressbarBinding>inflateInternal(inflater, R.layout.app_progressbar, root, attachToRoot, component);
  }

  @NonNull
  public static AppProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AppProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root view itself.
    return ViewDataBinding.<AppProgressbarBinding>inflateInternal(inflater, R.layout.app_progressbar, null, false, component);
  }

  public static AppProgressbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AppProgressbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an app_progressbar layout.
    return (AppProgressbarBinding)bind(component, view, R.layout.app_progressbar);
  }
}
