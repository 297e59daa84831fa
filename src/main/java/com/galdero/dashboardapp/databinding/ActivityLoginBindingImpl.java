/*
 * Builds the concrete login binding. At construction, mapBindings walks the inflated tree once
 * into a 12-slot array, and the ten form views, the FrameLayout root and the included progress
 * binding are taken from it. The binding's only expression work is forwarding isLoading into that
 * include. setIsLoading records a dirty bit and requests a rebind. executeBindings later consumes
 * the bits, pushes the value into the include and runs the include's bindings in the same pass.
 * The include also takes part in lifecycle owner, invalidation and pending-binding checks, so the
 * two behave as one binding.
 */
package com.galdero.dashboardapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The app_progressbar include sits under the root (index 0) and takes the last slot, 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"app_progressbar"},
            new int[] {11},
            new int[] {com.galdero.dashboardapp.R.layout.app_progressbar});
        // Slots 1 to 10 are found by view id, and each index must match the bindings[] position
        // read in the private constructor. For example, btnLogin is put at slot 6 and is passed as
        // bindings[6].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.txtInputUserName, 1);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.etUsername, 2);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.txtInputPassword, 3);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.etPassword, 4);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.chkRememberMe, 5);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.btnLogin, 6);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.txtForgotPassword, 7);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.txtChooseLanguage, 8);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.txtAppVersion, 9);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.txtAndroidId, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.galdero.dashboardapp.databinding.AppProgressbarBinding mboundView01;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 equals the size given to IncludedLayouts, covering slots 0 to 11, with the include in
        // slot 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which is why onFieldChange has no
        // cases and returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's mapping tag, and setRootTag below then records this binding on root.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.galdero.dashboardapp.databinding.AppProgressbarBinding) bindings[11];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Schedules the first pass, so the include receives isLoading, null at first, even if
        // setIsLoading is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops earlier bits, and nothing is lost because 0x2
                // alone already matches the 0x3 forwarding mask.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so its views re-evaluate even when the forwarded
        // value has not changed.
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
        // Pending work in the include counts as pending here, so waiting on this binding also
        // waits on the include.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 5 = isLoading
        if (5 == variableId) {
            // A value that is not a Boolean throws ClassCastException, while null passes the cast
            // and is forwarded as null.
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // The bit is set on every call, even when the value is unchanged, so each call leads
            // to another forwarding pass.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 5 that setVariable accepts, so observers of the isLoading property are
        // told of the change.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the outer binding and the include share one lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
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
            // Reading and clearing happen under the lock, so a setter running during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once after the flags, so the include gets one consistent value for
        // this pass.
        java.lang.Boolean isLoading = mIsLoading;

        // 0x3 is isLoading (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setIsLoading(isLoading);
        }
        // Runs the include's pending bindings now, so the progress views show the new value within
        // this same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
