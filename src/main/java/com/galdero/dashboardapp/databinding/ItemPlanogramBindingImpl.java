/*
 * Concrete binding that fills four text views of item_planogram from a Planogram. The constructor
 * maps the layout into nine slots, casts them into the base fields, clears the tags and
 * invalidates everything. setPlanogram and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears the flags and copies shelf, position, SKU and
 * product name into the views. Calls may arrive from any thread: the flag word is only touched
 * under the object's lock.
 */
package com.galdero.dashboardapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdero.dashboardapp.R;
import com.galdero.dashboardapp.network.model.details.Planogram;

public class ItemPlanogramBindingImpl extends ItemPlanogramBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps ids of views that carry no expressions to slots 5–8 of the bindings array. Slots 0–4 are
   * filled from the views tagged in the layout.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guidelineStart, 5);
    sViewsWithIds.put(R.id.guidelineEnd, 6);
    sViewsWithIds.put(R.id.guidelineVertical, 7);
    sViewsWithIds.put(R.id.btnInformation, 8);
  }

  /**
   * Bit 0x1 means the planogram changed and 0x2 means everything was invalidated; -1 marks all as
   * dirty at creation.
   */
  private long mDirtyFlags = -1L;

  public ItemPlanogramBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots, indexes 0 through 8, covering the five tagged views and the four listed in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemPlanogramBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot meaning: 8 button, 0 root ConstraintLayout, 6 end guideline, 5 start guideline, 7
    // vertical guideline, 4 position, 1 product name, 2 SKU, 3 shelf. The order must match the
    // base constructor's parameters.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
    // Clears the mapping tags on the five tagged views, leaving their ordinary tag empty.
    this.constraintLayout.setTag(null);
    this.txtPosition.setTag(null);
    this.txtProductName.setTag(null);
    this.txtSKUID.setTag(null);
    this.txtShelfId.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets 0x2 and drops any other bit; executeBindings tests 0x3, so either bit refreshes all
        // four texts.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 9 is the variable id for planogram. Any other id returns false, so the caller learns the
    // variable was not accepted.
    if (9 == variableId) {
      setPlanogram((Planogram) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPlanogram(@Nullable Planogram Planogram) {
    // Stores the value before flagging it, so a rebind that the flag triggers reads the new
    // object. notifyPropertyChanged(9) then tells observers of this binding, and requestRebind
    // schedules executeBindings.
    this.mPlanogram = Planogram;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock. A setPlanogram that arrives while binding
      // runs sets a new bit and schedules another pass, so it is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Long planogramShelf = null;
    com.galdero.dashboardapp.network.model.details.Planogram planogram = mPlanogram;
    java.lang.String planogramShelfToString = null;
    java.lang.String planogramProductName = null;
    java.lang.Long planogramPosition = null;
    java.lang.String planogramSkuid = null;
    java.lang.String planogramPositionToString = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // When planogram is null, the getters are skipped and every local stays null. safeUnbox
        // then turns a null shelf or position into 0, so those views show "0" while name and SKU
        // get null text. For example, a shelf of 3L becomes "3".
        if (planogram != null) {
          // read planogram.shelf
          planogramShelf = planogram.getShelf();
          // read planogram.position
          planogramPosition = planogram.getPosition();
          // read planogram.skuid
          planogramSkuid = planogram.getSkuid();
          // read planogram.productName
          planogramProductName = planogram.getProductName();
        }


        // read safeUnbox(planogram.shelf)
        long planogramShelfGet = androidx.databinding.ViewDataBinding.safeUnbox(planogramShelf);
        // read safeUnbox(planogram.position)
        long planogramPositionGet = androidx.databinding.ViewDataBinding.safeUnbox(planogramPosition);


        // read (safeUnbox(planogram.shelf)).toString()
        planogramShelfToString = java.lang.Long.toString(planogramShelfGet);
        // read (safeUnbox(planogram.position)).toString()
        planogramPositionToString = java.lang.Long.toString(planogramPositionGet);
    }
    // Uses the same mask as the block above, so the views are only written when the strings were
    // just computed.
    if ((dirtyFlags & 0x3L) != 0) {

      // TextViewBindingAdapter.setText leaves the view alone when the new text equals what it
      // already shows, so rebinding the same planogram does not reset the view.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPosition, planogramPositionToString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProductName, planogramProductName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSKUID, planogramSkuid);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtShelfId, planogramShelfToString);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding has no observable fields (local field count 0), so there is no change to react
    // to.
    return false;
  }
}
