/*
 * Fills one hourly row from a Graph through a shared dirty-flag field. setGraph stores the object,
 * sets bit 0x1 and requests a rebind, and the constructor's invalidateAll sets 0x2 so the views
 * are bound once even without a Graph. executeBindings snapshots and clears the flags under the
 * lock, reads four strings when a Graph is set, and sends them to the views. The light count feeds
 * two adapters on the same image view.
 */
package com.galdero.dashboardapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one Graph row: the hour as a range through the "hourRange" adapter, the temperature and
 * door counts as given, and the light indicator through "lightCount" and "lightVisible".
 */
public class ItemSummaryGraphBindingImpl extends ItemSummaryGraphBinding {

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

    public ItemSummaryGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 covers the root and the four bound views. There are no included layouts
        // and no views mapped only by id, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSummaryGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes come from the layout tags: hours 1, temperature 2, door count 3, light image
        // 4. The constructor parameters list them in a different order, so each index must match
        // its parameter.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.imgLight.setTag(null);
        this.txtDoorCount.setTag(null);
        this.txtHours.setTag(null);
        this.txtTemperatureCount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This schedules the first binding pass, so a row is filled even if setGraph never runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, which leaves only 0x2. That is enough
                // because both branches of executeBindings test 0x3.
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
        // 4 is the id also passed to notifyPropertyChanged for graph. Any other id stores nothing
        // and returns false.
        if (4 == variableId) {
            setGraph((com.galdero.dashboardapp.network.model.details.Graph) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGraph(@Nullable com.galdero.dashboardapp.network.model.details.Graph Graph) {
        this.mGraph = Graph;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // Reading and zeroing the flags in one locked step lets a setGraph that arrives during
            // the pass set 0x1 again and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String graphHourly = null;
        java.lang.String graphTemperatureCount = null;
        java.lang.String graphDoorCount = null;
        java.lang.String graphLightCount = null;
        com.galdero.dashboardapp.network.model.details.Graph graph = mGraph;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Graph all four strings stay null, and those nulls are what the
                // adapters and setText receive.
                if (graph != null) {
                    // read graph.hourly
                    graphHourly = graph.getHourly();
                    // read graph.temperatureCount
                    graphTemperatureCount = graph.getTemperatureCount();
                    // read graph.doorCount
                    graphDoorCount = graph.getDoorCount();
                    // read graph.lightCount
                    graphLightCount = graph.getLightCount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.galdero.dashboardapp.utils.BindingAdapterKt.calculateLightCount(this.imgLight, graphLightCount);
            // This runs after calculateLightCount on the same view and with the same value, so
            // both adapters act on imgLight in this order.
            com.galdero.dashboardapp.utils.BindingAdapterKt.lightVisible(this.imgLight, graphLightCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDoorCount, graphDoorCount);
            com.galdero.dashboardapp.utils.BindingAdapterKt.setHourRange(this.txtHours, graphHourly);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTemperatureCount, graphTemperatureCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): graph
        flag 1 (0x2L): null
    flag mapping end*/
}
