/*
 * Concrete realogram binding that gathers the fourteen id-tagged views and the ConstraintLayout
 * root in one mapBindings pass and hands them to the base class. Binding work is reduced to a
 * single dirty flag: the constructor calls invalidateAll to set it and request a pass,
 * hasPendingBindings reports it, and executeBindings clears it, since no view depends on any data.
 */
package com.galdero.dashboardapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete realogram binding. It has no variables or expressions, so binding only clears the
 * dirty state.
 */
public class FragmentRealogramBindingImpl extends FragmentRealogramBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 1 to 14 in the order the ids are listed; slot 0 is kept for the
        // root, which is why mapBindings is asked for 15 slots.
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.realogramView, 1);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.txtRealogramSummary, 2);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.btnRealogramSummary, 3);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.realogramImageOne, 4);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.imageOneProgress, 5);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.realogramImageTwo, 6);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.imageTwoProgress, 7);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.txtProductName, 8);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.txtImageId, 9);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.txtShelf, 10);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.txtPosition, 11);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.rvSummaryRealogram, 12);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.realogramGroup, 13);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.txtNoDataFound, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRealogramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentRealogramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken in the base constructor's order: bindings[3] (the summary button)
        // first, then the two progress indicators from slots 5 and 7, and so on, so a slot
        // renumbered above must be changed here as well.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[5]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag left on the root; setRootTag then records this binding on it for
        // later lookups by bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set all 64 flag bits; this call narrows them to 0x1
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the instance lock so hasPendingBindings and executeBindings read a
                // settled value.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the binding observes no fields; every change is reported
        // as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written; resetting the flag is what makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
