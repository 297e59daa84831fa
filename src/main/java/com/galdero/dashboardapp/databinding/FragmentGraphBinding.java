package com.galdero.dashboardapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.textview.MaterialTextView;
import com.galdero.dashboardapp.R;
import com.galdero.dashboardapp.network.model.details.Graph;

/**
 * Binding for the fragment_graph layout. It exposes the chart, the table header and list, and
 * one nullable Graph variable, the hour shown under the header.
 */
public abstract class FragmentGraphBinding extends ViewDataBinding {
  @NonNull
  public final CombinedChart chartViewLayout;

  @NonNull
  public final Group graphGroup;

  @NonNull
  public final NestedScrollView graphView;

  @NonNull
  public final RecyclerView rvSummaryGraph;

  @NonNull
  public final MaterialTextView txtDoorCount;

  @NonNull
  public final MaterialTextView txtHours;

  @NonNull
  public final MaterialTextView txtLightStatus;

  @NonNull
  public final MaterialTextView txtNoDataFound;

  @NonNull
  public final MaterialTextView txtTemperatureCount;

  @Bindable
  protected Graph mGraph;

  protected FragmentGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CombinedChart chartViewLayout, Group graphGroup, NestedScrollView graphView,
      RecyclerView rvSummaryGraph, MaterialTextView txtDoorCount, MaterialTextView txtHours,
      MaterialTextView txtLightStatus, MaterialTextView txtNoDataFound,
      MaterialTextView txtTemperatureCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartViewLayout = chartViewLayout;
    this.graphGroup = graphGroup;
    this.graphView = graphView;
    this.rvSummaryGraph = rvSummaryGraph;
    this.txtDoorCount = txtDoorCount;
    this.txtHours = txtHours;
    this.txtLightStatus = txtLightStatus;
    this.txtNoDataFound = txtNoDataFound;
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
  public static FragmentGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGraphBinding>inflateInternal(inflater, R.layout.fragment_graph, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGraphBinding>inflateInternal(inflater, R.layout.fragment_graph, null, false, component);
  }

  /**
   * The view must be the root of a fragment_graph layout, because the result is cast to this type.
   */
  public static FragmentGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentGraphBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGraphBinding)bind(component, view, R.layout.fragment_graph);
  }
}
