/*
 * Keeps txtLastUpdated in step with the Detail set on the binding, using a two-bit dirty mask.
 * setDetail stores the value, marks bit 0x1 and asks for a rebind, while invalidateAll marks bit
 * 0x2 instead. executeBindings later takes and clears the mask under the lock, reads the date when
 * either bit is set, and hands it to the date adapter. The constructor maps fifteen slots, passes
 * fourteen views to the base class in its parameter order and starts with a full invalidate.
 */
package com.galdero.dashboardapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the shown Detail's date into txtLastUpdated through the "dateWithLabel" adapter. All
 * other views are only looked up by id.
 */
public class FragmentDetailBindingImpl extends FragmentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 14 come from these ids; slot 0 is the root and slot 1 is txtLastUpdated,
        // which has no id here and is found as a bound view, so the array has 15 entries.
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.detailView, 2);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.imageOne, 3);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.imageOneProgress, 4);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.imageTwo, 5);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.imageTwoProgress, 6);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.txtDate, 7);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.txtSKU, 8);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.txtFacings, 9);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.txtEmptyFacings, 10);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.txtPlanogramCompliance, 11);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.rvSummaryDetails, 12);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.detailGroup, 13);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.txtNoDataFound, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // txtLastUpdated is slot 1 in the array; its tag and the root's are cleared before
        // setRootTag links the binding to the root view.
        this.txtLastUpdated.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone is enough, because executeBindings tests
                // the 0x3 mask, so a pending detail bit adds nothing.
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
        // Id 3 is the same id setDetail reports through notifyPropertyChanged; the cast throws
        // ClassCastException if the object is not a Detail, and any other id returns false with
        // nothing stored.
        if (3 == variableId) {
            setDetail((com.galdero.dashboardapp.network.model.details.Detail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.galdero.dashboardapp.network.model.details.Detail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // mask, so a change arriving during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means any bit set after this point stays in
            // mDirtyFlags for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailDate = null;
        com.galdero.dashboardapp.network.model.details.Detail detail = mDetail;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null detail, detailDate stays null and that null is still passed on:
                // after setDetail(null), parseDateWithLabel receives null for txtLastUpdated.
                if (detail != null) {
                    // read detail.date
                    detailDate = detail.getDate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.galdero.dashboardapp.utils.BindingAdapterKt.parseDateWithLabel(this.txtLastUpdated, detailDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
}
