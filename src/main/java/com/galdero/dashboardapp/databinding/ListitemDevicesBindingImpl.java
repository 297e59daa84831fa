/*
 * Concrete binding for the listitem_devices layout. mapBindings walks the root view and fills a
 * 14-slot array: slot 0 is the root LinearLayout and slots 1 to 13 are the text views, placed by
 * the id-to-slot table. The private constructor passes those slots to the parent in its parameter
 * order. The layout declares no variables or observed fields, so setVariable, onFieldChange and
 * executeBindings do no binding work, only dirty-flag bookkeeping.
 */
package com.galdero.dashboardapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdero.dashboardapp.R;

public class ListitemDevicesBindingImpl extends ListitemDevicesBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the numbers must match the indexes
        // read in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtDeviceName, 1);
        sViewsWithIds.put(R.id.txtDeviceSerial, 2);
        sViewsWithIds.put(R.id.txtDeviceFW, 3);
        sViewsWithIds.put(R.id.txtDeviceType, 4);
        sViewsWithIds.put(R.id.txtDeviceTemp, 5);
        sViewsWithIds.put(R.id.txtDeviceMAC, 6);
        sViewsWithIds.put(R.id.txtDeviceLight, 7);
        sViewsWithIds.put(R.id.txtUpdatedOn, 8);
        sViewsWithIds.put(R.id.txtDeepSleep, 9);
        sViewsWithIds.put(R.id.txtBatteryLevel, 10);
        sViewsWithIds.put(R.id.txtDoorStatus, 11);
        sViewsWithIds.put(R.id.txtExecutiveSummary, 12);
        sViewsWithIds.put(R.id.txtExecutiveDetails, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListitemDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots are the root plus the 13 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListitemDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields as nothing is observed. Each index follows the id table:
        // txtBatteryLevel is slot 10 and comes first because the parent takes its views in name
        // order.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores the binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right after construction, so a bind pass is requested once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough, since no variable has a bit of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set; executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
