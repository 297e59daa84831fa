/*
 * Declares the abstract binding type for dialog_common: it holds the four views and the two
 * bindable variables, plus static inflate and bind factories. The getters only return the fields.
 * The setters are left to DialogCommonBindingImpl, which must also mark the change so that the
 * views are rewritten. Each factory overload that takes no component passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload, and that overload calls
 * inflateInternal or bind with R.layout.dialog_common.
 */
package com.iot.codescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.iot.codescanner.R;

/**
 * Base binding for dialog_common as this module's AppAlertDialog uses it: the message goes to
 * txtLabel and the alertIcon drawable to imgStatus. The two buttons start hidden.
 */
public abstract class DialogCommonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final MaterialTextView txtLabel;

  /**
   * A drawable resource id. 0, the value before any set, clears the image.
   */
  @Bindable
  protected int mAlertIcon;

  /**
   * Null until setMessage is called.
   */
  @Bindable
  protected String mMessage;

  /**
   * DialogCommonBindingImpl passes 0 local fields, because it observes no observable objects.
   */
  protected DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNegative, MaterialButton btnPositive, AppCompatImageView imgStatus,
      MaterialTextView txtLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.imgStatus = imgStatus;
    this.txtLabel = txtLabel;
  }

  /**
   * Setting mAlertIcon alone would not update imgStatus; the implementation must also flag the
   * change and request a rebind.
   */
  public abstract void setAlertIcon(int alertIcon);

  public int getAlertIcon() {
    return mAlertIcon;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Given a root and attachToRoot false, the root only supplies layout params and the view stays
    // detached.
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
    // No parent, so the inflated view is returned unattached.
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, null, false, component);
  }

  public static DialogCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // For this layout, DataBinderMapperImpl.getDataBinder checks the view's tag, so a view whose
    // tag is not dialog_common's throws there rather than failing at this cast.
    return (DialogCommonBinding)bind(component, view, R.layout.dialog_common);
  }
}
