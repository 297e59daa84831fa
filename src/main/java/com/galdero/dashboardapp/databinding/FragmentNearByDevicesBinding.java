package com.galdero.dashboardapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.galdero.dashboardapp.R;

/**
 * Binding for the fragment_near_by_devices layout. It declares no layout variables; the fragment
 * writes the titles, the scanned value and the device list adapter straight into these views.
 */
public abstract class FragmentNearByDevicesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBarcodeScan;

  @NonNull
  public final ListView listViewScanDevices;

  @NonNull
  public final MaterialTextView txtBarcodeTitle;

  @NonNull
  public final MaterialTextView txtBarcodeValue;

  @NonNull
  public final MaterialTextView txtScanNearByTitle;

  protected FragmentNearByDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBarcodeScan, ListView listViewScanDevices,
      MaterialTextView txtBarcodeTitle, MaterialTextView txtBarcodeValue,
      MaterialTextView txtScanNearByTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBarcodeScan = imgBarcodeScan;
    this.listViewScanDevices = listViewScanDevices;
    this.txtBarcodeTitle = txtBarcodeTitle;
    this.txtBarcodeValue = txtBarcodeValue;
    this.txtScanNearByTitle = txtScanNearByTitle;
  }

  @NonNull
  public static FragmentNearByDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNearByDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNearByDevicesBinding>inflateInternal(inflater, R.layout.fragment_near_by_devices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNearByDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNearByDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNearByDevicesBinding>inflateInternal(inflater, R.layout.fragment_near_by_devices, null, false, component);
  }

  public static FragmentNearByDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentNearByDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNearByDevicesBinding)bind(component, view, R.layout.fragment_near_by_devices);
  }
}
