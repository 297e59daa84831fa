/*
 * Concrete binding for item_map with no variables and no binding expressions, so its only work is
 * dirty-flag bookkeeping. The constructor maps the single root card, clears its tag, marks the
 * binding dirty and schedules a rebind. executeBindings only clears the flag, which turns
 * hasPendingBindings false.
 */
package com.galdero.dashboardapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class ItemMapBindingImpl extends ItemMapBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final MaterialCardView mboundView0;

  /**
   * -1L sets every bit, so the binding reports pending work from the moment the field is
   * initialised until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ItemMapBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 1 gives a one-slot array whose slot 0 is the root. The null includes and id
    // tables mean no other views are collected.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemMapBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (MaterialCardView) bindings[0];
    // Clears the tag used to find the root during mapping, so the view's plain tag holds no
    // binding data.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag used; any non-zero value counts as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variable id, yet stores nothing, because this layout declares no
    // variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind, executeBindings only resets the flag, so hasPendingBindings returns
      // false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
