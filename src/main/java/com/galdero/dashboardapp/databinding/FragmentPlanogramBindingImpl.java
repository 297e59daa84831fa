/*
 * Concrete planogram binding that locates the twelve id-tagged views and the ConstraintLayout root
 * once, at construction, and passes them to the base class. After that the only state is the
 * dirty-flag word: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears
 * it without writing to any view.
 */
package com.galdero.dashboardapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete planogram binding. It has no variables or expressions, so binding only clears the
 * dirty state.
 */
public class FragmentPlanogramBindingImpl extends FragmentPlanogramBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets the slot its view will occupy in the bindings array; with the root at slot
        // 0, twelve ids need the 13 slots requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.realogramView, 1);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.txtPlanogramSummary, 2);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.btnPlanogramSummary, 3);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.planogramImageOne, 4);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.imageOneProgress, 5);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.txtProductName, 6);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.txtSKUID, 7);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.txtShelf, 8);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.txtPosition, 9);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.rvSummaryPlanogram, 10);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.realogramGroup, 11);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.txtNoDataFound, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPlanogramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPlanogramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are unpacked in the base constructor's parameter order, not slot order:
        // bindings[3] is the summary button, bindings[11] the group and bindings[12] the no-data
        // text. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared after mapping and replaced by setRootTag, which ties
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, narrowing the flags to 0x1 and
        // scheduling the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings runs; the lock pairs this read with
            // the writes in the other two methods.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions there is nothing to compute; clearing the flag under the same
            // lock is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
