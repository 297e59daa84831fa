/*
 * Concrete binding for app_progressbar that turns the isLoading and isWindowDisabled variables
 * into a single isProgressLoading call on the container view. Each setter stores its value, sets a
 * dirty bit and requests a rebind. executeBindings copies and clears the bits under the lock,
 * resolves both nullable Booleans to plain booleans, and makes the call whenever any bit is set.
 * With no included layouts and no observed fields, its own dirty flags are the only pending state.
 */
package com.galdero.dashboardapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AppProgressbarBindingImpl extends AppProgressbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The container is the root at slot 0, and these two named views take slots 1 and 2.
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.progressBar, 1);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.tvMessage, 2);
    }

    public AppProgressbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppProgressbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.progressContainer.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass applies both values while they are still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // variable ids: 6 = isWindowDisabled, 5 = isLoading
        if (6 == variableId) {
            setIsWindowDisabled((Boolean) variable);
        }
        else if (5 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else {
            // Unknown ids return false so the caller knows this layout did not take the variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsWindowDisabled(@Nullable Boolean IsWindowDisabled) {
        this.mIsWindowDisabled = IsWindowDisabled;
        synchronized(this) {
            // Bit 0x1 marks isWindowDisabled as changed; OR-ing it in keeps bits already pending.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps any setter call made during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isWindowDisabled = mIsWindowDisabled;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = false;
        java.lang.Boolean isLoading = mIsLoading;
        boolean isWindowDisableLocalEqualsNull = false;
        boolean isWindowDisabledOrTrue = false;

        // Mask 0x7 covers isWindowDisabled, isLoading and a full refresh, so a change to either
        // variable recomputes both inputs together.
        if ((dirtyFlags & 0x7L) != 0) {
                isWindowDisableLocalEqualsNull = isWindowDisabled == null;
                // safeUnbox turns a null isLoading into false.
                androidxDatabindingViewDataBindingSafeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
            if((dirtyFlags & 0x7L) != 0) {
                // Bits 0x10 and 0x8 record which way the null test went; they are set only on the
                // local copy.
                if(isWindowDisableLocalEqualsNull) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // a missing isWindowDisabled counts as disabled
            isWindowDisabledOrTrue = ((isWindowDisableLocalEqualsNull) ? (true) : (isWindowDisabled.booleanValue()));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both arguments go through on every pass, even if only one variable changed.
            com.galdero.dashboardapp.utils.BindingAdapterKt.isProgressLoading(this.progressContainer, androidxDatabindingViewDataBindingSafeUnboxIsLoading, isWindowDisabledOrTrue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isWindowDisabled
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): null
        flag 3 (0x8L): isWindowDisabled != null
        flag 4 (0x10L): isWindowDisabled == null
    flag mapping end*/
}
