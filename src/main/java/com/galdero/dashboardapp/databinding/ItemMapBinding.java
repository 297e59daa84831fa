/*
 * Abstract data-binding type for the item_map layout; it declares no view fields and no bindable
 * variables. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take a component. Those
 * call ViewDataBinding.inflateInternal or bind with R.layout.item_map and cast the result to this
 * type.
 */
package com.galdero.dashboardapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdero.dashboardapp.R;

public abstract class ItemMapBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks; ItemMapBindingImpl
   * passes 0.
   */
  protected ItemMapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_map into parent, optionally attaches it, and returns
    // the binding created for that layout.
    return ViewDataBinding.<ItemMapBinding>inflateInternal(inflater, R.layout.item_map, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attach false: the returned binding's root is detached and has no parent
    // layout params.
    return ViewDataBinding.<ItemMapBinding>inflateInternal(inflater, R.layout.item_map, null, false, component);
  }

  @NonNull
  public static ItemMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind select the binding for item_map; the result is narrowed to
    // this type by the cast.
    return (ItemMapBinding)bind(component, view, R.layout.item_map);
  }
}
