package com.galdero.dashboardapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.galdero.dashboardapp.R;
import com.galdero.dashboardapp.network.model.details.Graph;

/**
 * Base binding for item_summary_graph. It holds one hourly row's views and the single nullable
 * Graph variable that fills them.
 */
public abstract class ItemSummaryGraphBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgLight;

  @NonNull
  public final MaterialTextView txtDoorCount;

  @NonNull
  public final MaterialTextView txtHours;

  @NonNull
  public final MaterialTextView txtTemperatureCount;

  @Bindable
  protected Graph mGraph;

  protected ItemSummaryGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgLight, MaterialTextView txtDoorCount, MaterialTextView txtHours,
      MaterialTextView txtTemperatureCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLight = imgLight;
    this.txtDoorCount = txtDoorCount;
    this.txtHours = txtHours;
    this.txtTemperatureCount = txtTemperatureCount;
  }

  public abstract void setGraph(@Nullable Graph graph);

  @Nullable
  public Graph getGraph() {
    return mGraph;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static ItemSummaryGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSummaryGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSummaryGraphBinding>inflateInternal(inflater, R.layout.item_summary_graph, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSummaryGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSummaryGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSummaryGraphBinding>inflateInternal(inflater, R.layout.item_summary_graph, null, false, component);
  }

  /**
   * The view must be the root of an item_summary_graph layout, because the result is cast to this
   * type.
   */
  public static ItemSummaryGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSummaryGraphBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSummaryGraphBinding)bind(component, view, R.layout.item_summary_graph);
  }
}
