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
import com.galdero.dashboardapp.network.model.details.Detail;

/**
 * Base binding for item_summary_detail. It holds one row's five text views and the single
 * nullable Detail variable that fills them.
 */
public abstract class ItemSummaryDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView txtDate;

  @NonNull
  public final MaterialTextView txtEmptyFacings;

  @NonNull
  public final MaterialTextView txtFacings;

  @NonNull
  public final MaterialTextView txtPlanogramCompliance;

  @NonNull
  public final MaterialTextView txtSKU;

  @Bindable
  protected Detail mDetail;

  protected ItemSummaryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView txtDate, MaterialTextView txtEmptyFacings, MaterialTextView txtFacings,
      MaterialTextView txtPlanogramCompliance, MaterialTextView txtSKU) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDate = txtDate;
    this.txtEmptyFacings = txtEmptyFacings;
    this.txtFacings = txtFacings;
    this.txtPlanogramCompliance = txtPlanogramCompliance;
    this.txtSKU = txtSKU;
  }

  public abstract void setDetail(@Nullable Detail detail);

  @Nullable
  public Detail getDetail() {
    return mDetail;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static ItemSummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSummaryDetailBinding>inflateInternal(inflater, R.layout.item_summary_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSummaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSummaryDetailBinding>inflateInternal(inflater, R.layout.item_summary_detail, null, false, component);
  }

  /**
   * The view must be the root of an item_summary_detail layout, because the result is cast to this
   * type.
   */
  public static ItemSummaryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSummaryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSummaryDetailBinding)bind(component, view, R.layout.item_summary_detail);
  }
}
