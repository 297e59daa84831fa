/*
 * Builds the concrete binding for the planogram detail bottom sheet, with no includes and no
 * observable fields. mapBindings locates the root and fifteen views in 16 slots, and the
 * constructor hands those views to the base class. A Planogram is the only variable. setPlanogram
 * stores it, marks bit 0x1 and requests a rebind. executeBindings then reads two getters and
 * writes the results into three text views, all in one pass.
 */
package com.galdero.dashboardapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the shown Planogram's product name into the title and txtBrandName and its SKU id into
 * txtSKUID. The image is loaded by the sheet itself.
 */
public class BottomSheetPlanogramDetailBindingImpl extends BottomSheetPlanogramDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, the array is filled only by id lookups and by the views that
        // carry binding expressions.
        sIncludes = null;
        // Ids map to slots 3 to 15. Slots 1 and 2 are absent here because they hold the text views
        // with binding expressions, which are not found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.guidelineStart, 3);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.guidelineEnd, 4);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.guidelineVertical, 5);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.guidelineHorizontal, 6);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.imgPrevious, 7);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.cardView, 8);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.imgProduct, 9);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.imageProgress, 10);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.imgNext, 11);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.txtSKUIDLabel, 12);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.txtBrandLabel, 13);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.txtBrandName, 14);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.btnClose, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetPlanogramDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: 0 for the root, 1 and 2 for the bound text views, and 3 to 15 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BottomSheetPlanogramDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked. The views are passed in the base constructor's
        // parameter order, not slot order, so the first argument comes from slot 15.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            );
        // The tags that located the two bound text views during mapping are cleared once the
        // fields hold those views.
        this.txtProductTitle.setTag(null);
        this.txtSKUID.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first pass, so the three text views are set from a null planogram until
        // setPlanogram is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 mask in executeBindings, so a full invalidate
                // re-reads the planogram and rewrites all three views.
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
        // 9 is the id also sent by notifyPropertyChanged in setPlanogram. Any other id returns
        // false, telling the caller the variable does not belong to this layout.
        if (9 == variableId) {
            // A value that is not a Planogram throws ClassCastException, while null passes the
            // cast.
            setPlanogram((com.galdero.dashboardapp.network.model.details.Planogram) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlanogram(@Nullable com.galdero.dashboardapp.network.model.details.Planogram Planogram) {
        this.mPlanogram = Planogram;
        synchronized(this) {
            // Set on each call, even for the same object, so calling it again with a reused
            // Planogram re-reads its getters and shows any changed fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so a setter called during the pass schedules
            // another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        // Both strings start null, so a missing planogram still reaches the setText calls below,
        // with null values.
        java.lang.String planogramProductName = null;
        java.lang.String planogramSkuid = null;
        com.galdero.dashboardapp.network.model.details.Planogram planogram = mPlanogram;

        // 0x3 covers a new planogram (0x1) or a full invalidate (0x2), and the same mask guards
        // both the reads and the writes.
        if ((dirtyFlags & 0x3L) != 0) {



                // The getters run only when a planogram is present; otherwise both strings stay
                // null.
                if (planogram != null) {
                    // read planogram.productName
                    planogramProductName = planogram.getProductName();
                    // read planogram.skuid
                    planogramSkuid = planogram.getSkuid();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBrandName, planogramProductName);
            // The same planogramProductName string feeds txtBrandName above and this view, so both
            // show identical text in each pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProductTitle, planogramProductName);
            // txtSKUID receives null when there is no planogram or when getSkuid returns null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSKUID, planogramSkuid);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): planogram
        flag 1 (0x2L): null
    flag mapping end*/
}
