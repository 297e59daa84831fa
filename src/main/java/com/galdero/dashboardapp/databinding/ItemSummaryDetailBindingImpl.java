/*
 * Fills one detail row from a Detail through a shared dirty-flag field. setDetail stores the
 * object, sets bit 0x1 and asks for a rebind, and invalidateAll, run by the constructor, replaces
 * the flags with 0x2 so the first pass runs even with no Detail. executeBindings takes and clears
 * the flags under the lock, reads the five values when a Detail is set, and hands them to the date
 * adapter and four setText calls.
 */
package com.galdero.dashboardapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one Detail row. The date goes through the "date" adapter, which converts the server
 * format to the mobile one; the other values are shown as given.
 */
public class ItemSummaryDetailBindingImpl extends ItemSummaryDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSummaryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 6 tagged views (the root and five text views) into an
        // array indexed by tag. Both lookup tables are null because the layout has no included
        // layouts or views mapped only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSummaryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes follow the layout tags, not the parameter order: date 1, SKU 2, facings 3,
        // empty facings 4, compliance 5. A wrong index would put a value in another view or fail
        // the cast.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.txtDate.setTag(null);
        this.txtEmptyFacings.setTag(null);
        this.txtFacings.setTag(null);
        this.txtPlanogramCompliance.setTag(null);
        this.txtSKU.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This schedules the first pass, so the views are bound even if setDetail is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 3 is the same id this class passes to notifyPropertyChanged for detail. For any other id
        // nothing is stored, and false tells the caller that the variable does not belong to this
        // layout.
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
        // The field is written before the flag is set and the rebind is requested, so the pass
        // that follows reads the new Detail.
        this.mDetail = Detail;
        synchronized(this) {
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
            // Copying and clearing the flags in one locked step means that a setDetail arriving
            // after this point sets 0x1 again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailDate = null;
        java.lang.String detailSku = null;
        java.lang.String detailFacing = null;
        java.lang.String detailEmptyFacing = null;
        java.lang.String detailPlanogramCompliance = null;
        com.galdero.dashboardapp.network.model.details.Detail detail = mDetail;

        // The mask 0x3 matches both a new Detail (0x1) and a full invalidate (0x2). For example,
        // flags of 0x2 after construction give 0x2 & 0x3 = 2, so the branch runs.
        if ((dirtyFlags & 0x3L) != 0) {



                if (detail != null) {
                    // read detail.date
                    detailDate = detail.getDate();
                    // read detail.sku
                    detailSku = detail.getSku();
                    // read detail.facing
                    detailFacing = detail.getFacing();
                    // read detail.emptyFacing
                    detailEmptyFacing = detail.getEmptyFacing();
                    // read detail.planogramCompliance
                    detailPlanogramCompliance = detail.getPlanogramCompliance();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.galdero.dashboardapp.utils.BindingAdapterKt.parseDate(this.txtDate, detailDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmptyFacings, detailEmptyFacing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFacings, detailFacing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPlanogramCompliance, detailPlanogramCompliance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSKU, detailSku);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
}
