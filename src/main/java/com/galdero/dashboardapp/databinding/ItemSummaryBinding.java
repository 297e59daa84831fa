package com.galdero.dashboardapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.galdero.dashboardapp.R;
import com.galdero.dashboardapp.dialogs.model.Summary;

/**
 * Base binding for item_summary. It holds the label and value views and the single nullable
 * Summary variable that fills them.
 */
public abstract class ItemSummaryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView txtLabel;

  @NonNull
  public final MaterialTextView txtValue;

  @Bindable
  protected Summary mSummary;

  protected ItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView txtLabel, MaterialTextView txtValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtLabel = txtLabel;
    this.txtValue = txtValue;
  }

  public abstract void setSummary(@Nullable Summary summary);

  @Nullable
  public Summary getSummary() {
    return mSummary;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSummaryBinding>inflateInternal(inflater, R.layout.item_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSummaryBinding>inflateInternal(inflater, R.layout.item_summary, null, false, component);
  }

  /**
   * The view must be the root of an item_summary layout, because the result is cast to this type.
   */
  public static ItemSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSummaryBinding)bind(component, view, R.layout.item_summary);
  }
}
