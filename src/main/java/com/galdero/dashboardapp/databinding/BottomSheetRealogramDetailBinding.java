/*
 * Declares the abstract data binding for the realogram detail bottom sheet. It holds final
 * references to the layout's views and keeps the bound Realogram in mRealogram. Every inflate
 * overload without a component passes DataBindingUtil's default component to the overload that
 * takes one, and that overload calls ViewDataBinding.inflateInternal with
 * R.layout.bottom_sheet_realogram_detail. Both bind overloads end in ViewDataBinding.bind followed
 * by a cast. A subclass must implement setRealogram, where storing the value and scheduling a
 * rebind happen; getRealogram only reads the field back.
 */
package com.galdero.dashboardapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.galdero.dashboardapp.R;
import com.galdero.dashboardapp.network.model.details.Realogram;

/**
 * Binding for the bottom_sheet_realogram_detail layout. It exposes all fifteen views and one
 * nullable Realogram variable.
 */
public abstract class BottomSheetRealogramDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final CircularProgressIndicator imageProgress;

  @NonNull
  public final AppCompatImageButton imgNext;

  @NonNull
  public final AppCompatImageButton imgPrevious;

  @NonNull
  public final AppCompatImageView imgProduct;

  @NonNull
  public final MaterialTextView txtBrandLabel;

  @NonNull
  public final MaterialTextView txtBrandName;

  @NonNull
  public final MaterialTextView txtProductTitle;

  @NonNull
  public final MaterialTextView txtSKUID;

  @NonNull
  public final MaterialTextView txtSKUIDLabel;

  /**
   * Written only through the subclass's setRealogram; null stands for no realogram shown, and
   * getRealogram then returns null.
   */
  @Bindable
  protected Realogram mRealogram;

  /**
   * The subclass resolves all fifteen views before calling this constructor. _localFieldCount is
   * passed through to ViewDataBinding as the number of observable fields the binding tracks.
   */
  protected BottomSheetRealogramDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnClose, MaterialCardView cardView,
      Guideline guidelineEnd, Guideline guidelineHorizontal, Guideline guidelineStart,
      Guideline guidelineVertical, CircularProgressIndicator imageProgress,
      AppCompatImageButton imgNext, AppCompatImageButton imgPrevious, AppCompatImageView imgProduct,
      MaterialTextView txtBrandLabel, MaterialTextView txtBrandName,
      MaterialTextView txtProductTitle, MaterialTextView txtSKUID, MaterialTextView txtSKUIDLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.cardView = cardView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineStart = guidelineStart;
    this.guidelineVertical = guidelineVertical;
    this.imageProgress = imageProgress;
    this.imgNext = imgNext;
    this.imgPrevious = imgPrevious;
    this.imgProduct = imgProduct;
    this.txtBrandLabel = txtBrandLabel;
    this.txtBrandName = txtBrandName;
    this.txtProductTitle = txtProductTitle;
    this.txtSKUID = txtSKUID;
    this.txtSKUIDLabel = txtSKUIDLabel;
  }

  /**
   * Implementations must store the value in mRealogram and mark the binding for rebinding; null is
   * accepted.
   */
  public abstract void setRealogram(@Nullable Realogram realogram);

  @Nullable
  public Realogram getRealogram() {
    return mRealogram;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static BottomSheetRealogramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BottomSheetRealogramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument types inflateInternal's result, so the binding comes back without
    // a cast.
    return ViewDataBinding.<BottomSheetRealogramDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_realogram_detail, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetRealogramDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated without layout parameters from a container;
    // attach it yourself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BottomSheetRealogramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned root view detached from any parent.
    return ViewDataBinding.<BottomSheetRealogramDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_realogram_detail, null, false, component);
  }

  /**
   * The view must be the root of a bottom_sheet_realogram_detail layout, because the result is cast
   * to this type.
   */
  public static BottomSheetRealogramDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BottomSheetRealogramDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks the binding up by layout id; a view from another layout makes the
    // cast fail.
    return (BottomSheetRealogramDetailBinding)bind(component, view, R.layout.bottom_sheet_realogram_detail);
  }
}
