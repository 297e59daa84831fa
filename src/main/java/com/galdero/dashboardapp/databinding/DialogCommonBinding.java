package com.galdero.dashboardapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galdero.dashboardapp.R;

/**
 * Base binding for dialog_common. The message variable is bound to txtLabel; alertType is only
 * held, since AppAlertDialog picks the status icon itself. The two buttons start hidden and sit on
 * either side of glVCenter. It extends com.iot.codescanner's binding of this same layout, because
 * the app's mapper, asked first, serves both (the module's AppAlertDialog casts to that base).
 */
public abstract class DialogCommonBinding extends com.iot.codescanner.databinding.DialogCommonBinding {
  @NonNull
  public final Guideline glVCenter;

  @Bindable
  protected int mAlertType;

  protected DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNegative, MaterialButton btnPositive, Guideline glVCenter,
      AppCompatImageView imgStatus, MaterialTextView txtLabel) {
    super(_bindingComponent, _root, _localFieldCount, btnNegative, btnPositive, imgStatus, txtLabel);
    this.glVCenter = glVCenter;
  }

  public abstract void setAlertType(int alertType);

  public int getAlertType() {
    return mAlertType;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, null, false, component);
  }

  public static DialogCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommonBinding)bind(component, view, R.layout.dialog_common);
  }
}
