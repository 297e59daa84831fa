/*
 * Data binding class for the listitem_devices layout, giving typed access to its 13 text views as
 * final fields. The static inflate and bind factories pass the layout id to ViewDataBinding's
 * inflateInternal or bind, which build the concrete subclass that supplies the views. Overloads
 * without a component use DataBindingUtil's default component.
 */
package com.galdero.dashboardapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.galdero.dashboardapp.R;

public abstract class ListitemDevicesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView txtBatteryLevel;

  @NonNull
  public final MaterialTextView txtDeepSleep;

  @NonNull
  public final MaterialTextView txtDeviceFW;

  @NonNull
  public final MaterialTextView txtDeviceLight;

  @NonNull
  public final MaterialTextView txtDeviceMAC;

  @NonNull
  public final MaterialTextView txtDeviceName;

  @NonNull
  public final MaterialTextView txtDeviceSerial;

  @NonNull
  public final MaterialTextView txtDeviceTemp;

  @NonNull
  public final MaterialTextView txtDeviceType;

  @NonNull
  public final MaterialTextView txtDoorStatus;

  @NonNull
  public final MaterialTextView txtExecutiveDetails;

  @NonNull
  public final MaterialTextView txtExecutiveSummary;

  @NonNull
  public final MaterialTextView txtUpdatedOn;

  /**
   * The view parameters are in name order, and the subclass must pass its views in exactly this
   * order or fields get the wrong views.
   */
  protected ListitemDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView txtBatteryLevel, MaterialTextView txtDeepSleep, MaterialTextView txtDeviceFW,
      MaterialTextView txtDeviceLight, MaterialTextView txtDeviceMAC, MaterialTextView txtDeviceName,
      MaterialTextView txtDeviceSerial, MaterialTextView txtDeviceTemp, MaterialTextView txtDeviceType,
      MaterialTextView txtDoorStatus, MaterialTextView txtExecutiveDetails,
      MaterialTextView txtExecutiveSummary, MaterialTextView txtUpdatedOn) {
    // _localFieldCount tells the base how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtBatteryLevel = txtBatteryLevel;
    this.txtDeepSleep = txtDeepSleep;
    this.txtDeviceFW = txtDeviceFW;
    this.txtDeviceLight = txtDeviceLight;
    this.txtDeviceMAC = txtDeviceMAC;
    this.txtDeviceName = txtDeviceName;
    this.txtDeviceSerial = txtDeviceSerial;
    this.txtDeviceTemp = txtDeviceTemp;
    this.txtDeviceType = txtDeviceType;
    this.txtDoorStatus = txtDoorStatus;
    this.txtExecutiveDetails = txtExecutiveDetails;
    this.txtExecutiveSummary = txtExecutiveSummary;
    this.txtUpdatedOn = txtUpdatedOn;
  }

  /**
   * Same as the four-argument form with the default binding component.
   */
  @NonNull
  public static ListitemDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to listitem_devices; the result's real type comes from the
    // binding component for that layout.
    return ViewDataBinding.<ListitemDevicesBinding>inflateInternal(inflater, R.layout.listitem_devices, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemDevicesBinding>inflateInternal(inflater, R.layout.listitem_devices, null, false, component);
  }

  /**
   * For a view already inflated from listitem_devices, such as a recycled list row.
   */
  public static ListitemDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from the listitem_devices layout.
    return (ListitemDevicesBinding)bind(component, view, R.layout.listitem_devices);
  }
}
