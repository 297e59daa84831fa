/*
 * Holds final references to the fragment_detail views, which a concrete subclass passes up from
 * its constructor, plus one bindable Detail slot that the subclass writes through setDetail.
 * Instances come from the static factories: the plain inflate and bind overloads fetch the default
 * DataBindingComponent and hand off to the deprecated Object-typed overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_detail. getDetail reads mDetail
 * back directly, so it reflects the last value the subclass stored there.
 */
package com.galdero.dashboardapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.galdero.dashboardapp.R;
import com.galdero.dashboardapp.network.model.details.Detail;

/**
 * Binding for the fragment_detail layout. It exposes the views the fragment fills and one nullable
 * Detail variable, the row whose images are shown.
 */
public abstract class FragmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final Group detailGroup;

  @NonNull
  public final NestedScrollView detailView;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final CircularProgressIndicator imageOneProgress;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final CircularProgressIndicator imageTwoProgress;

  @NonNull
  public final RecyclerView rvSummaryDetails;

  @NonNull
  public final MaterialTextView txtDate;

  @NonNull
  public final MaterialTextView txtEmptyFacings;

  @NonNull
  public final MaterialTextView txtFacings;

  @NonNull
  public final MaterialTextView txtLastUpdated;

  @NonNull
  public final MaterialTextView txtNoDataFound;

  @NonNull
  public final MaterialTextView txtPlanogramCompliance;

  @NonNull
  public final MaterialTextView txtSKU;

  @Bindable
  protected Detail mDetail;

  /**
   * Each view parameter lands in the field of the same name, and seven of them share the
   * MaterialTextView type, so a subclass that passes two of those in the wrong order still
   * compiles but points the fields at the wrong views.
   */
  protected FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group detailGroup, NestedScrollView detailView, AppCompatImageView imageOne,
      CircularProgressIndicator imageOneProgress, AppCompatImageView imageTwo,
      CircularProgressIndicator imageTwoProgress, RecyclerView rvSummaryDetails,
      MaterialTextView txtDate, MaterialTextView txtEmptyFacings, MaterialTextView txtFacings,
      MaterialTextView txtLastUpdated, MaterialTextView txtNoDataFound,
      MaterialTextView txtPlanogramCompliance, MaterialTextView txtSKU) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailGroup = detailGroup;
    this.detailView = detailView;
    this.imageOne = imageOne;
    this.imageOneProgress = imageOneProgress;
    this.imageTwo = imageTwo;
    this.imageTwoProgress = imageTwoProgress;
    this.rvSummaryDetails = rvSummaryDetails;
    this.txtDate = txtDate;
    this.txtEmptyFacings = txtEmptyFacings;
    this.txtFacings = txtFacings;
    this.txtLastUpdated = txtLastUpdated;
    this.txtNoDataFound = txtNoDataFound;
    this.txtPlanogramCompliance = txtPlanogramCompliance;
    this.txtSKU = txtSKU;
  }

  /**
   * Abstract so the concrete subclass decides how the value is stored and when the rebind is
   * scheduled; null is accepted.
   */
  public abstract void setDetail(@Nullable Detail detail);

  @Nullable
  public Detail getDetail() {
    return mDetail;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the result type, while the parent and attach flag pass straight
    // through to the inflation.
    return ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout attributes are not turned into
    // layout params for any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, null, false, component);
  }

  /**
   * The view must be the root of a fragment_detail layout, because the result is cast to this type.
   */
  public static FragmentDetailBinding bind(@NonNull View view) {
    // DataBindingUtil.getDefaultComponent returns whatever was set through setDefaultComponent, or
    // null when nothing was.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.fragment_detail tells data binding which generated binding class to build
    // for this view.
    return (FragmentDetailBinding)bind(component, view, R.layout.fragment_detail);
  }
}
