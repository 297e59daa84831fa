/*
 * Concrete binding that fills four text views of item_realogram from a Realogram. The constructor
 * maps the layout into nine slots, casts them into the base fields, clears the tags and
 * invalidates everything. setRealogram and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the flags and writes image id, position, product
 * name and shelf. The flag word is only read or written under the object's lock.
 */
package com.galdero.dashboardapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdero.dashboardapp.R;
import com.galdero.dashboardapp.network.model.details.Realogram;

public class ItemRealogramBindingImpl extends ItemRealogramBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives views without expressions slots 5–8. Slots 0–4 come from the views tagged in the layout.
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
   * Bit 0x1 means the realogram changed and 0x2 means full invalidation; -1 starts with every bit
   * dirty.
   */
  private long mDirtyFlags = -1L;

  public ItemRealogramBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots, 0 through 8: five tagged views plus the four in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemRealogramBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot meaning: 8 button, 0 root ConstraintLayout, 6 end guideline, 5 start guideline, 7
    // vertical guideline, 2 image id, 4 position, 1 product name, 3 shelf.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
    // Clears the mapping tags on the root and the four text views.
    this.constraintLayout.setTag(null);
    this.txtImageId.setTag(null);
    this.txtPosition.setTag(null);
    this.txtProductName.setTag(null);
    this.txtShelfId.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with 0x2; since executeBindings checks 0x3, this refreshes every
        // text.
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
    // 10 is the realogram variable id; other ids return false to tell the caller the variable was
    // not taken.
    if (10 == variableId) {
      setRealogram((Realogram) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setRealogram(@Nullable Realogram Realogram) {
    // The field is written before the flag, so the scheduled executeBindings reads the new value.
    // notifyPropertyChanged(10) then alerts observers, and requestRebind queues the pass.
    this.mRealogram = Realogram;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags under the lock. A setRealogram during binding sets a fresh bit
      // and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.galdero.dashboardapp.network.model.details.Realogram realogram = mRealogram;
    java.lang.Long realogramPosition = null;
    java.lang.Long realogramShelf = null;
    java.lang.String realogramProductName = null;
    java.lang.String realogramPositionToString = null;
    java.lang.Long realogramImageId = null;
    java.lang.String realogramShelfToString = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null realogram skips the getters and leaves all locals null. Position and shelf then
        // pass through safeUnbox, which turns null into 0 and shows "0"; for example, a position
        // of 7L becomes "7".
        if (realogram != null) {
          // read realogram.position
          realogramPosition = realogram.getPosition();
          // read realogram.shelf
          realogramShelf = realogram.getShelf();
          // read realogram.productName
          realogramProductName = realogram.getProductName();
          // read realogram.imageId
          realogramImageId = realogram.getImageId();
        }


        // read safeUnbox(realogram.position)
        long realogramPositionGet = androidx.databinding.ViewDataBinding.safeUnbox(realogramPosition);
        // read safeUnbox(realogram.shelf)
        long realogramShelfGet = androidx.databinding.ViewDataBinding.safeUnbox(realogramShelf);


        // read (safeUnbox(realogram.position)).toString()
        realogramPositionToString = java.lang.Long.toString(realogramPositionGet);
        // read (safeUnbox(realogram.shelf)).toString()
        realogramShelfToString = java.lang.Long.toString(realogramShelfGet);
    }
    // Same mask as the block that computed the strings, so the views are only written when those
    // values are fresh.
    if ((dirtyFlags & 0x3L) != 0) {

      // Unlike shelf and position, the image id is handed over as the raw Long and may be null;
      // BindingAdapterKt.setLongValue decides how it is shown.
      com.galdero.dashboardapp.utils.BindingAdapterKt.setLongValue(this.txtImageId, realogramImageId);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPosition, realogramPositionToString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProductName, realogramProductName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtShelfId, realogramShelfToString);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (count 0), so no field change needs handling.
    return false;
  }
}
