/*
 * Concrete binding for one summary row: setSummary stores the object, marks a flag and requests a
 * rebind, and executeBindings later copies the label and value into the two text views. Two flag
 * bits drive this, 0x1 for a new summary and 0x2 for a full invalidation, and either one makes the
 * next pass rewrite both views.
 */
package com.galdero.dashboardapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one Summary row: its label and its value, each written as given.
 */
public class ItemSummaryBindingImpl extends ItemSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed: the two text views carry binding tags, and mapBindings places
        // them in slots 1 and 2 by those tags, with the root in slot 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // The binding tags have served their purpose once the views are mapped, so they are
        // cleared.
        this.txtLabel.setTag(null);
        this.txtValue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Only the summary variable's id is accepted; it is the same id that setSummary reports
        // through notifyPropertyChanged. Any other id returns false, and a value of another type
        // passed with id 11 fails the cast.
        if (11 == variableId) {
            setSummary((com.galdero.dashboardapp.dialogs.model.Summary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSummary(@Nullable com.galdero.dashboardapp.dialogs.model.Summary Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            // Adds to the flags rather than replacing them, so a pending 0x2 from invalidateAll
            // survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            // Flags are copied and cleared under the lock, so a setSummary arriving during this
            // pass sets them again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String summaryLabel = null;
        java.lang.String summaryValue = null;
        com.galdero.dashboardapp.dialogs.model.Summary summary = mSummary;

        // 0x3 covers both bits: after setSummary the flags are 0x1, after invalidateAll 0x2, and
        // 0x1 & 0x3 or 0x2 & 0x3 is non-zero either way.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null summary leaves both strings null, so both views end up with empty text.
                if (summary != null) {
                    // read summary.label
                    summaryLabel = summary.getLabel();
                    // read summary.value
                    summaryValue = summary.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLabel, summaryLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtValue, summaryValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): summary
        flag 1 (0x2L): null
    flag mapping end*/
}
