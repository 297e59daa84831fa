/*
 * Abstract data-binding type for the item_realogram layout. It exposes nine views and one bindable
 * Realogram variable. The subclass passes its mapped views to the constructor and implements
 * setRealogram, which stores the item and refreshes the four text views. The static inflate and
 * bind overloads fill in the default component when none is given and delegate to ViewDataBinding
 * with R.layout.item_realogram.
 */
package com.galdero.dashboardapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.galdero.dashboardapp.R;
import com.galdero.dashboardapp.network.model.details.Realogram;

public abstract class ItemRealogramBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnInformation;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final MaterialTextView txtImageId;

  @NonNull
  public final MaterialTextView txtPosition;

  @NonNull
  public final MaterialTextView txtProductName;

  @NonNull
  public final MaterialTextView txtShelfId;

  /**
   * The bound Realogram read by the subclass's executeBindings; null is allowed and leaves the
   * texts empty or zero.
   */
  @Bindable
  protected Realogram mRealogram;

  /**
   * The parameter order is fixed, and the subclass must pass views in this same order. Five of
   * them share the MaterialTextView type, so a mix-up would compile and fill the wrong fields.
   */
  protected ItemRealogramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnInformation, ConstraintLayout constraintLayout, Guideline guidelineEnd,
      Guideline guidelineStart, Guideline guidelineVertical, MaterialTextView txtImageId,
      MaterialTextView txtPosition, MaterialTextView txtProductName, MaterialTextView txtShelfId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInformation = btnInformation;
    this.constraintLayout = constraintLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineVertical = guidelineVertical;
    this.txtImageId = txtImageId;
    this.txtPosition = txtPosition;
    this.txtProductName = txtProductName;
    this.txtShelfId = txtShelfId;
  }

  /**
   * Implementations store the value in mRealogram, flag it and request a rebind; getRealogram only
   * returns the field.
   */
  public abstract void setRealogram(@Nullable Realogram realogram);

  @Nullable
  public Realogram getRealogram() {
    return mRealogram;
  }

  @NonNull
  public static ItemRealogramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without a component, the process-wide default from DataBindingUtil is used.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRealogramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, inflateInternal attaches the view to parent, which must then be
    // non-null.
    return ViewDataBinding.<ItemRealogramBinding>inflateInternal(inflater, R.layout.item_realogram, parent, attachToParent, component);
  }

  @NonNull
  public static ItemRealogramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRealogramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and has no parent layout params.
    return ViewDataBinding.<ItemRealogramBinding>inflateInternal(inflater, R.layout.item_realogram, null, false, component);
  }

  @NonNull
  public static ItemRealogramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRealogramBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base bind builds the item_realogram binding, then narrows the
    // result to this type by the cast.
    return (ItemRealogramBinding)bind(component, view, R.layout.item_realogram);
  }
}
