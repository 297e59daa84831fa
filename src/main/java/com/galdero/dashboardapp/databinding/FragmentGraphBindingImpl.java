/*
 * Keeps three text views of the summary row in step with the Graph set on the binding, using a
 * two-bit dirty mask. setGraph stores the value, sets bit 0x1 and requests a rebind, while
 * invalidateAll replaces the mask with bit 0x2. executeBindings takes and clears the mask under
 * the lock, reads the hourly, temperature and door values once when either bit is set, then writes
 * the hour through setHourRange and the two counts as plain text. The header views and the chart
 * are only handed to the base class.
 */
package com.galdero.dashboardapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the selected Graph into the row under the header: the hour as a range through the
 * "hourRange" adapter and the two counts as given. All other views are only looked up by id.
 */
public class FragmentGraphBindingImpl extends FragmentGraphBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 4 to 12; slot 0 is the root and slots 1 to 3 are the three bound row
        // views that have no id here, so mapBindings is asked for 13 slots.
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.graphView, 4);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.chartViewLayout, 5);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.txtHours, 6);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.txtTemperatureCount, 7);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.txtDoorCount, 8);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.txtLightStatus, 9);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.rvSummaryGraph, 10);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.graphGroup, 11);
        sViewsWithIds.put(com.galdero.dashboardapp.R.id.txtNoDataFound, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Row cell for the hour range; mboundView2 holds the temperature count and mboundView3 the
     * door count, and the base class exposes none of them.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    public FragmentGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base-class constructor order, not slot order: for example
        // txtDoorCount is slot 8 yet comes fifth, and txtTemperatureCount, slot 7, comes last.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each bound row view has its tag cleared before setRootTag, and invalidateAll then queues
        // the first pass so the row is written even if setGraph is never called.
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, because executeBindings tests the 0x3 mask and so
                // updates all three cells for it.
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
        // Id 4 matches the id setGraph passes to notifyPropertyChanged; a non-Graph object makes
        // the cast throw ClassCastException, and other ids return false.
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
            // Set under the lock that executeBindings uses to take and clear the mask, so a change
            // during a pass survives to the next one.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String graphHourly = null;
        java.lang.String graphTemperatureCount = null;
        java.lang.String graphDoorCount = null;
        com.galdero.dashboardapp.network.model.details.Graph graph = mGraph;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null graph all three strings stay null and are still written, so
                // setGraph(null) sends null to setHourRange and to both setText calls.
                if (graph != null) {
                    // read graph.hourly
                    graphHourly = graph.getHourly();
                    // read graph.temperatureCount
                    graphTemperatureCount = graph.getTemperatureCount();
                    // read graph.doorCount
                    graphDoorCount = graph.getDoorCount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.galdero.dashboardapp.utils.BindingAdapterKt.setHourRange(this.mboundView1, graphHourly);
            // TextViewBindingAdapter.setText leaves the view alone when the new text has the same
            // content as the current text, so rebinding an unchanged count does not set it again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, graphTemperatureCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, graphDoorCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): graph
        flag 1 (0x2L): null
    flag mapping end*/
}
