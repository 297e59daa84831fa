/*
 * Concrete binding for activity_summary. The constructor casts six mapped slots into the base
 * class's view fields and the included progress binding. Each variable setter sets a bit in
 * mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits under the
 * lock and pushes only the changed values into the include. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach the include, so both bindings stay in step.
 */
package com.galdero.dashboardapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySummaryBindingImpl extends ActivitySummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots cover indices 0 to 5. The app_progressbar include sits under root index 0 and
        // lands in slot 1; the other views are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"app_progressbar"},
            new int[] {1},
            new int[] {com.galdero.dashboardapp.R.layout.app_progressbar});
        // Each id's slot number must match the index the private constructor casts from bindings,
        // or the casts fail.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.toolbarLayout, 2);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.rvSummary, 3);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.txtSummaryTitle, 4);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.fragment_container_view, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.galdero.dashboardapp.databinding.AppProgressbarBinding mboundView01;

    public ActivitySummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 must equal the slot count given to IncludedLayouts, since both size the same
        // bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked; slot 2 holds the toolbar include's root
        // view, from which TootbarBinding.bind builds its binding.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , com.galdero.dashboardapp.databinding.TootbarBinding.bind((View) bindings[2])
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.galdero.dashboardapp.databinding.AppProgressbarBinding) bindings[1];
        // Registering the include lets this binding's pending work and execution cover it.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to no variable, yet 0x4 & 0x6 and 0x4 & 0x5 are both nonzero, so the
                // next executeBindings pushes both values.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable is not here; a non-Boolean
        // value throws ClassCastException.
        boolean variableSet = true;
        // variable ids: 6 = isWindowDisabled, 5 = isLoading
        if (6 == variableId) {
            setIsWindowDisabled((Boolean) variable);
        }
        else if (5 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsWindowDisabled(@Nullable Boolean IsWindowDisabled) {
        this.mIsWindowDisabled = IsWindowDisabled;
        synchronized(this) {
            // The bit is set before the rebind is requested, so executeBindings sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields there is nothing to react to, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter running during the pass sets its bit for the
            // next pass instead of losing it.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isWindowDisabled = mIsWindowDisabled;
        java.lang.Boolean isLoading = mIsLoading;

        // A change to isLoading alone gives 0x2; 0x2 & 0x6 is nonzero but 0x2 & 0x5 is 0, so only
        // setIsLoading is forwarded.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView01.setIsLoading(isLoading);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView01.setIsWindowDisabled(isWindowDisabled);
        }
        // This runs the include's own bindings now rather than waiting for its separate rebind.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isWindowDisabled
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): null
    flag mapping end*/
}
