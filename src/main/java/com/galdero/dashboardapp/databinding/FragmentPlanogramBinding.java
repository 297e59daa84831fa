/*
 * Holds final references to the fragment_planogram views: the summary button, the image with its
 * progress indicator, the group and scroll view, the list and six text views, each set once by a
 * concrete subclass constructor. Callers reach an instance through inflate or bind, whose
 * non-deprecated overloads supply the default DataBindingComponent and forward to the Object-typed
 * overloads that call into ViewDataBinding with R.layout.fragment_planogram.
 */
package com.galdero.dashboardapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.galdero.dashboardapp.R;

/**
 * Binding for the fragment_planogram layout. It declares no variables; the fragment sets the
 * labels, the image and the list itself.
 */
public abstract class FragmentPlanogramBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnPlanogramSummary;

  @NonNull
  public final CircularProgressIndicator imageOneProgress;

  @NonNull
  public final AppCompatImageView planogramImageOne;

  @NonNull
  public final Group realogramGroup;

  @NonNull
  public final NestedScrollView realogramView;

  @NonNull
  public final RecyclerView rvSummaryPlanogram;

  @NonNull
  public final MaterialTextView txtNoDataFound;

  @NonNull
  public final MaterialTextView txtPlanogramSummary;

  @NonNull
  public final MaterialTextView txtPosition;

  @NonNull
  public final MaterialTextView txtProductName;

  @NonNull
  public final MaterialTextView txtShelf;

  @NonNull
  public final MaterialTextView txtSKUID;

  /**
   * Field order follows the parameter list; the six MaterialTextView parameters share a type, so a
   * swap between them compiles yet points a field at the wrong view.
   */
  protected FragmentPlanogramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnPlanogramSummary, CircularProgressIndicator imageOneProgress,
      AppCompatImageView planogramImageOne, Group realogramGroup, NestedScrollView realogramView,
      RecyclerView rvSummaryPlanogram, MaterialTextView txtNoDataFound,
      MaterialTextView txtPlanogramSummary, MaterialTextView txtPosition,
      MaterialTextView txtProductName, MaterialTextView txtShelf, MaterialTextView txtSKUID) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlanogramSummary = btnPlanogramSummary;
    this.imageOneProgress = imageOneProgress;
    this.planogramImageOne = planogramImageOne;
    this.realogramGroup = realogramGroup;
    this.realogramView = realogramView;
    this.rvSummaryPlanogram = rvSummaryPlanogram;
    this.txtNoDataFound = txtNoDataFound;
    this.txtPlanogramSummary = txtPlanogramSummary;
    this.txtPosition = txtPosition;
    this.txtProductName = txtProductName;
    this.txtShelf = txtShelf;
    this.txtSKUID = txtSKUID;
  }

  @NonNull
  public static FragmentPlanogramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component at call time, so a setDefaultComponent made later still
    // applies to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPlanogramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_planogram through data binding and returns the
    // typed binding; root and attachToRoot act as they do for LayoutInflater.inflate.
    return ViewDataBinding.<FragmentPlanogramBinding>inflateInternal(inflater, R.layout.fragment_planogram, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlanogramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPlanogramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the returned root is detached and its layout
    // attributes are not resolved against any container.
    return ViewDataBinding.<FragmentPlanogramBinding>inflateInternal(inflater, R.layout.fragment_planogram, null, false, component);
  }

  /**
   * The view must be the root of a fragment_planogram layout, because the result is cast to this
   * type.
   */
  public static FragmentPlanogramBinding bind(@NonNull View view) {
    // The component may be null when no default has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPlanogramBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the generated binding class for the view.
    return (FragmentPlanogramBinding)bind(component, view, R.layout.fragment_planogram);
  }
}
