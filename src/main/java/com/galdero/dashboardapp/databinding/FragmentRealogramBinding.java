/*
 * Abstract view holder for the realogram screen: it keeps fourteen final references to views in
 * the fragment_realogram layout and offers static inflate and bind entry points. Each entry point
 * funnels into ViewDataBinding.inflateInternal or the base bind, which create the concrete
 * subclass. That subclass finds the views and passes them into the protected constructor, so
 * callers work only with this type and its fields.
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
 * Binding for the fragment_realogram layout. It declares no variables; the fragment sets the
 * labels, the two images and the list itself.
 */
public abstract class FragmentRealogramBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnRealogramSummary;

  @NonNull
  public final CircularProgressIndicator imageOneProgress;

  @NonNull
  public final CircularProgressIndicator imageTwoProgress;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call can show or hide a set of views together.
   */
  @NonNull
  public final Group realogramGroup;

  @NonNull
  public final AppCompatImageView realogramImageOne;

  @NonNull
  public final AppCompatImageView realogramImageTwo;

  @NonNull
  public final NestedScrollView realogramView;

  @NonNull
  public final RecyclerView rvSummaryRealogram;

  @NonNull
  public final MaterialTextView txtImageId;

  @NonNull
  public final MaterialTextView txtNoDataFound;

  @NonNull
  public final MaterialTextView txtPosition;

  @NonNull
  public final MaterialTextView txtProductName;

  @NonNull
  public final MaterialTextView txtRealogramSummary;

  @NonNull
  public final MaterialTextView txtShelf;

  /**
   * Parameters follow field-name order rather than layout order, so a subclass must pass each view
   * in exactly this position; swapping two views of the same type, such as the two image views,
   * would still compile.
   */
  protected FragmentRealogramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnRealogramSummary, CircularProgressIndicator imageOneProgress,
      CircularProgressIndicator imageTwoProgress, Group realogramGroup,
      AppCompatImageView realogramImageOne, AppCompatImageView realogramImageTwo,
      NestedScrollView realogramView, RecyclerView rvSummaryRealogram, MaterialTextView txtImageId,
      MaterialTextView txtNoDataFound, MaterialTextView txtPosition,
      MaterialTextView txtProductName, MaterialTextView txtRealogramSummary,
      MaterialTextView txtShelf) {
    // The base constructor runs first, so the view fields below are still unset while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRealogramSummary = btnRealogramSummary;
    this.imageOneProgress = imageOneProgress;
    this.imageTwoProgress = imageTwoProgress;
    this.realogramGroup = realogramGroup;
    this.realogramImageOne = realogramImageOne;
    this.realogramImageTwo = realogramImageTwo;
    this.realogramView = realogramView;
    this.rvSummaryRealogram = rvSummaryRealogram;
    this.txtImageId = txtImageId;
    this.txtNoDataFound = txtNoDataFound;
    this.txtPosition = txtPosition;
    this.txtProductName = txtProductName;
    this.txtRealogramSummary = txtRealogramSummary;
    this.txtShelf = txtShelf;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static FragmentRealogramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which the four-argument overload hands on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentRealogramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_realogram and returns the binding created for it; when attachToRoot is
    // false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<FragmentRealogramBinding>inflateInternal(inflater, R.layout.fragment_realogram, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRealogramBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root attributes that depend on a parent are not applied
    // and the view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentRealogramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument inflate with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentRealogramBinding>inflateInternal(inflater, R.layout.fragment_realogram, null, false, component);
  }

  /**
   * The view must be the root of a fragment_realogram layout, because the result is cast to this
   * type.
   */
  public static FragmentRealogramBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentRealogramBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the library builds the binding for fragment_realogram around this
    // existing view instead of inflating a new one.
    return (FragmentRealogramBinding)bind(component, view, R.layout.fragment_realogram);
  }
}
