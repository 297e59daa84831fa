/*
 * Gives callers a typed handle on the login layout: the form views are captured once through the
 * protected constructor, and the isLoading value is stored here while its setter is left to a
 * subclass. Each inflate and bind entry point ends in the data binding library's inflateInternal
 * or bind with R.layout.activity_login. The overloads without a component pass in
 * DataBindingUtil.getDefaultComponent(). A caller either inflates the layout fresh or wraps an
 * already inflated root view, then reads the views straight from the public fields.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.galdero.dashboardapp.R;

/**
 * Binding for the activity_login layout: the login form and one nullable Boolean variable,
 * isLoading, which the concrete subclass passes on to the included app_progressbar binding.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialCheckBox chkRememberMe;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etUsername;

  @NonNull
  public final MaterialTextView txtAndroidId;

  @NonNull
  public final MaterialTextView txtAppVersion;

  @NonNull
  public final MaterialTextView txtChooseLanguage;

  @NonNull
  public final MaterialTextView txtForgotPassword;

  @NonNull
  public final TextInputLayout txtInputPassword;

  @NonNull
  public final TextInputLayout txtInputUserName;

  /**
   * Nullable. The included progress binding treats null as false.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * Protected, so it is reached through a subclass constructor once the views have been located.
   * _localFieldCount tells the base class how many observable fields to track. Each view argument
   * is stored in a final field, so no field can be pointed at another view later.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLogin, MaterialCheckBox chkRememberMe, TextInputEditText etPassword,
      TextInputEditText etUsername, MaterialTextView txtAndroidId, MaterialTextView txtAppVersion,
      MaterialTextView txtChooseLanguage, MaterialTextView txtForgotPassword,
      TextInputLayout txtInputPassword, TextInputLayout txtInputUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.chkRememberMe = chkRememberMe;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.txtAndroidId = txtAndroidId;
    this.txtAppVersion = txtAppVersion;
    this.txtChooseLanguage = txtChooseLanguage;
    this.txtForgotPassword = txtForgotPassword;
    this.txtInputPassword = txtInputPassword;
    this.txtInputUserName = txtInputUserName;
  }

  /**
   * The subclass in this package stores the value in mIsLoading, marks it dirty and requests a
   * rebind. getIsLoading only reads that field back.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root serves only as
    // the parent for layout parameters, and the caller attaches the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached, and the caller must add it to a
    // hierarchy or set it as content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_login layout, since the library's
    // bind resolves the binding from that layout id.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
