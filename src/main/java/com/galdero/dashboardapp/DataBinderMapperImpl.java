/*
 * Resolves Android data binding objects for this app's layouts. Given an inflated root view and a
 * layout resource id, getDataBinder checks two things: that the id is one of 28 known layouts, and
 * that the view's tag names that same layout. It then constructs the matching binding class.
 * getLayoutId maps a tag string back to a layout resource id, and convertBrIdToString turns a
 * bindable property id into its name, both reading tables kept in two private nested holder
 * classes. collectDependencies lists the mappers of two other modules. All tables are filled once
 * in static initializers and only read afterwards.
 */
package com.galdero.dashboardapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdero.dashboardapp.databinding.ActivityDashboardBindingImpl;
import com.galdero.dashboardapp.databinding.ActivityForgotPasswordBindingImpl;
import com.galdero.dashboardapp.databinding.ActivityLoginBindingImpl;
import com.galdero.dashboardapp.databinding.ActivityNearbydevicesBindingImpl;
import com.galdero.dashboardapp.databinding.ActivitySummaryBindingImpl;
import com.galdero.dashboardapp.databinding.ActivitySummaryDetailsBindingImpl;
import com.galdero.dashboardapp.databinding.AppProgressbarBindingImpl;
import com.galdero.dashboardapp.databinding.BottomSheetFilterBindingImpl;
import com.galdero.dashboardapp.databinding.BottomSheetPlanogramDetailBindingImpl;
import com.galdero.dashboardapp.databinding.BottomSheetRealogramDetailBindingImpl;
import com.galdero.dashboardapp.databinding.BottomSheetSummaryBindingImpl;
import com.galdero.dashboardapp.databinding.DialogAppUpdateBindingImpl;
import com.galdero.dashboardapp.databinding.DialogCommonBindingImpl;
import com.galdero.dashboardapp.databinding.FragmentChartBindingImpl;
import com.galdero.dashboardapp.databinding.FragmentDetailBindingImpl;
import com.galdero.dashboardapp.databinding.FragmentGraphBindingImpl;
import com.galdero.dashboardapp.databinding.FragmentMapsBindingImpl;
import com.galdero.dashboardapp.databinding.FragmentNearByDevicesBindingImpl;
import com.galdero.dashboardapp.databinding.FragmentPlanogramBindingImpl;
import com.galdero.dashboardapp.databinding.FragmentRealogramBindingImpl;
import com.galdero.dashboardapp.databinding.ItemMapBindingImpl;
import com.galdero.dashboardapp.databinding.ItemPlanogramBindingImpl;
import com.galdero.dashboardapp.databinding.ItemRealogramBindingImpl;
import com.galdero.dashboardapp.databinding.ItemSummaryBindingImpl;
import com.galdero.dashboardapp.databinding.ItemSummaryDetailBindingImpl;
import com.galdero.dashboardapp.databinding.ItemSummaryGraphBindingImpl;
import com.galdero.dashboardapp.databinding.ItemTextBindingImpl;
import com.galdero.dashboardapp.databinding.ListitemDevicesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every lookup reads the static tables and any number of instances
 * answer identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes 1 to 28 are this class's own numbering of its layouts. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, and 0 must keep meaning an unknown layout.
   * Each code must stay unique and must match exactly one put in the static block and one case in
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYDASHBOARD = 1;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYNEARBYDEVICES = 4;

  private static final int LAYOUT_ACTIVITYSUMMARY = 5;

  private static final int LAYOUT_ACTIVITYSUMMARYDETAILS = 6;

  private static final int LAYOUT_APPPROGRESSBAR = 7;

  private static final int LAYOUT_BOTTOMSHEETFILTER = 8;

  private static final int LAYOUT_BOTTOMSHEETPLANOGRAMDETAIL = 9;

  private static final int LAYOUT_BOTTOMSHEETREALOGRAMDETAIL = 10;

  private static final int LAYOUT_BOTTOMSHEETSUMMARY = 11;

  private static final int LAYOUT_DIALOGAPPUPDATE = 12;

  private static final int LAYOUT_DIALOGCOMMON = 13;

  private static final int LAYOUT_FRAGMENTCHART = 14;

  private static final int LAYOUT_FRAGMENTDETAIL = 15;

  private static final int LAYOUT_FRAGMENTGRAPH = 16;

  private static final int LAYOUT_FRAGMENTMAPS = 17;

  private static final int LAYOUT_FRAGMENTNEARBYDEVICES = 18;

  private static final int LAYOUT_FRAGMENTPLANOGRAM = 19;

  private static final int LAYOUT_FRAGMENTREALOGRAM = 20;

  private static final int LAYOUT_ITEMMAP = 21;

  private static final int LAYOUT_ITEMPLANOGRAM = 22;

  private static final int LAYOUT_ITEMREALOGRAM = 23;

  private static final int LAYOUT_ITEMSUMMARY = 24;

  private static final int LAYOUT_ITEMSUMMARYDETAIL = 25;

  private static final int LAYOUT_ITEMSUMMARYGRAPH = 26;

  private static final int LAYOUT_ITEMTEXT = 27;

  private static final int LAYOUT_LISTITEMDEVICES = 28;

  /**
   * Maps each layout resource id to its local code. The initial capacity of 28 equals the number
   * of puts below, so the array does not need to grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Adding a layout needs a new constant, a put here, a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup. Without the put here, getDataBinder returns null for that layout even
    // if the switch has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdero.dashboardapp.R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdero.dashboardapp.R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdero.dashboardapp.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdero.dashboardapp.R.layout.activity_nearbydevices, LAYOUT_ACTIVITYNEARBYDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdero.dashboardapp.R.layout.activity_summary, LAYOUT_ACTIVITYSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdero.dashboardapp.R.layout.activity_summary_details, LAYOUT_ACTIVITYSUMMARYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdero.dashboardapp.R.layout.app_progressbar, LAYOUT_APPPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdero.dashboardapp.R.layout.bottom_sheet_filter, LAYOUT_BOTTOMSHEETFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdero.dashboardapp.R.layout.bottom_sheet_planogram_detail, LAYOUT_BOTTOMSHEETPLANOGRAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdero.dashboardapp.R.layout.bottom_sheet_realogram_detail, LAYOUT_BOTTOMSHEETREALOGRAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdero.dashboardapp.R.layout.bottom_sheet_summary, LAYOUT_BOTTOMSHEETSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdero.dashboardapp.R.layout.dialog_app_update, LAYOUT_DIALOGAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdero.dashboardapp.R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdero.dashboardapp.R.layout.fragment_chart, LAYOUT_FRAGMENTCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdero.dashboardapp.R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdero.dashboardapp.R.layout.fragment_graph, LAYOUT_FRAGMENTGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdero.dashboardapp.R.layout.fragment_maps, LAYOUT_FRAGMENTMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdero.dashboardapp.R.layout.fragment_near_by_devices, LAYOUT_FRAGMENTNEARBYDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdero.dashboardapp.R.layout.fragment_planogram, LAYOUT_FRAGMENTPLANOGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdero.dashboardapp.R.layout.fragment_realogram, LAYOUT_FRAGMENTREALOGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdero.dashboardapp.R.layout.item_map, LAYOUT_ITEMMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdero.dashboardapp.R.layout.item_planogram, LAYOUT_ITEMPLANOGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdero.dashboardapp.R.layout.item_realogram, LAYOUT_ITEMREALOGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdero.dashboardapp.R.layout.item_summary, LAYOUT_ITEMSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdero.dashboardapp.R.layout.item_summary_detail, LAYOUT_ITEMSUMMARYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdero.dashboardapp.R.layout.item_summary_graph, LAYOUT_ITEMSUMMARYGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdero.dashboardapp.R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdero.dashboardapp.R.layout.listitem_devices, LAYOUT_LISTITEMDEVICES);
  }

  /**
   * Builds the binding for a single-root layout. Example: for R.layout.activity_login the lookup
   * gives 3 and the switch picks LAYOUT_ACTIVITYLOGIN. A root tag of layout/activity_login_0 then
   * yields a new ActivityLoginBindingImpl, while a tag such as layout/item_text_0 throws
   * IllegalArgumentException instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put in the lookup, such as a layout owned by another module, is absent,
    // so get returns 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts reach the tag check. Any other id falls through to the final return null,
    // which tells the caller this mapper has no binding for it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root view's tag is what ties the view to a layout. Without it no case can be verified,
      // so a missing tag on a known layout throws instead of yielding null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below either returns a binding or throws, so a known layout id never reaches
      // the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDASHBOARD: {
          // The tag must name the same layout as layoutId. Because equals is called on the string
          // literal, a tag that is not a String simply fails the test and leads to the throw
          // below, with no cast involved.
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(component, view);
          }
          // Reached when the view was inflated from a different layout than the one requested; the
          // message carries the received tag so the mismatch can be traced.
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEARBYDEVICES: {
          if ("layout/activity_nearbydevices_0".equals(tag)) {
            return new ActivityNearbydevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nearbydevices is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUMMARY: {
          if ("layout/activity_summary_0".equals(tag)) {
            return new ActivitySummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUMMARYDETAILS: {
          if ("layout/activity_summary_details_0".equals(tag)) {
            return new ActivitySummaryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_summary_details is invalid. Received: " + tag);
        }
        case  LAYOUT_APPPROGRESSBAR: {
          if ("layout/app_progressbar_0".equals(tag)) {
            return new AppProgressbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_progressbar is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETFILTER: {
          if ("layout/bottom_sheet_filter_0".equals(tag)) {
            return new BottomSheetFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPLANOGRAMDETAIL: {
          if ("layout/bottom_sheet_planogram_detail_0".equals(tag)) {
            return new BottomSheetPlanogramDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_planogram_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETREALOGRAMDETAIL: {
          if ("layout/bottom_sheet_realogram_detail_0".equals(tag)) {
            return new BottomSheetRealogramDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_realogram_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSUMMARY: {
          if ("layout/bottom_sheet_summary_0".equals(tag)) {
            return new BottomSheetSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPUPDATE: {
          if ("layout/dialog_app_update_0".equals(tag)) {
            return new DialogAppUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
        }
        // Each case follows the same pattern: one tag literal, one binding class, and a throw
        // naming the layout when the tag differs.
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHART: {
          if ("layout/fragment_chart_0".equals(tag)) {
            return new FragmentChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAIL: {
          if ("layout/fragment_detail_0".equals(tag)) {
            return new FragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGRAPH: {
          if ("layout/fragment_graph_0".equals(tag)) {
            return new FragmentGraphBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_graph is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPS: {
          if ("layout/fragment_maps_0".equals(tag)) {
            return new FragmentMapsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_maps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEARBYDEVICES: {
          if ("layout/fragment_near_by_devices_0".equals(tag)) {
            return new FragmentNearByDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_near_by_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANOGRAM: {
          if ("layout/fragment_planogram_0".equals(tag)) {
            return new FragmentPlanogramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_planogram is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALOGRAM: {
          if ("layout/fragment_realogram_0".equals(tag)) {
            return new FragmentRealogramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_realogram is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAP: {
          if ("layout/item_map_0".equals(tag)) {
            return new ItemMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANOGRAM: {
          if ("layout/item_planogram_0".equals(tag)) {
            return new ItemPlanogramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_planogram is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREALOGRAM: {
          if ("layout/item_realogram_0".equals(tag)) {
            return new ItemRealogramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_realogram is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUMMARY: {
          if ("layout/item_summary_0".equals(tag)) {
            return new ItemSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUMMARYDETAIL: {
          if ("layout/item_summary_detail_0".equals(tag)) {
            return new ItemSummaryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_summary_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUMMARYGRAPH: {
          if ("layout/item_summary_graph_0".equals(tag)) {
            return new ItemSummaryGraphBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_summary_graph is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXT: {
          if ("layout/item_text_0".equals(tag)) {
            return new ItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        }
        // Last case. A new layout needs its own case here with the tag literal that also appears
        // as a key in InnerLayoutIdLookup.
        case  LAYOUT_LISTITEMDEVICES: {
          if ("layout/listitem_devices_0".equals(tag)) {
            return new ListitemDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_devices is invalid. Received: " + tag);
        }
      }
    }
    // Only reached for ids that INTERNAL_LAYOUT_ID_LOOKUP does not contain.
    return null;
  }

  /**
   * Handles layouts whose root is several views. No layout here has a case for that, so after the
   * checks every path ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup and positive test as the single-view overload, so 0 again means an
    // unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. A known layout whose first view has no tag throws
      // the same RuntimeException as the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root-view tag back into a layout resource id. A null tag and an unrecognised tag both
   * yield 0, the same value that means an unknown layout in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys runs InnerLayoutIdLookup's static initializer, so the tag table is
    // built only once a tag lookup is actually made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing, since HashMap.get returns null for a missing key; for
    // example, layout/item_text_0 gives R.layout.item_text, and any other string gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a bindable property id into its name through InnerBrLookup. Ids outside 0 to 12
   * give null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of two other modules so their layouts can also be resolved. A new list is
   * built on each call, with capacity 2 for the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each entry is a separate module's mapper class, named here by its fully qualified name
    // because it shares the simple name DataBinderMapperImpl with this class.
    result.add(new com.iot.codescanner.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for property names. As a nested static class, it is initialized on the first access to
   * sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 13 matches the puts below, which cover ids 0 through 12 without gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Id 0 holds _all, which data binding uses to stand for every property at once; the named
      // properties follow from 1 in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "alertIcon");
      sKeys.put(2, "alertType");
      sKeys.put(3, "detail");
      sKeys.put(4, "graph");
      sKeys.put(5, "isLoading");
      sKeys.put(6, "isWindowDisabled");
      sKeys.put(7, "language");
      sKeys.put(8, "message");
      sKeys.put(9, "planogram");
      sKeys.put(10, "realogram");
      sKeys.put(11, "summary");
      sKeys.put(12, "viewModel");
    }
  }

  /**
   * Reverse table for the tag check in getDataBinder. Each key is the exact tag literal that
   * getDataBinder compares against, mapped to its layout resource id, so the two must change
   * together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings of the form layout/<name>_0. Any string not present makes getLayoutId
     * return 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Entries mirror the 28 puts in the outer static block one for one, with the same layout
      // resource ids in the same order.
      sKeys.put("layout/activity_dashboard_0", com.galdero.dashboardapp.R.layout.activity_dashboard);
      sKeys.put("layout/activity_forgot_password_0", com.galdero.dashboardapp.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_login_0", com.galdero.dashboardapp.R.layout.activity_login);
      sKeys.put("layout/activity_nearbydevices_0", com.galdero.dashboardapp.R.layout.activity_nearbydevices);
      sKeys.put("layout/activity_summary_0", com.galdero.dashboardapp.R.layout.activity_summary);
      sKeys.put("layout/activity_summary_details_0", com.galdero.dashboardapp.R.layout.activity_summary_details);
      sKeys.put("layout/app_progressbar_0", com.galdero.dashboardapp.R.layout.app_progressbar);
      sKeys.put("layout/bottom_sheet_filter_0", com.galdero.dashboardapp.R.layout.bottom_sheet_filter);
      sKeys.put("layout/bottom_sheet_planogram_detail_0", com.galdero.dashboardapp.R.layout.bottom_sheet_planogram_detail);
      sKeys.put("layout/bottom_sheet_realogram_detail_0", com.galdero.dashboardapp.R.layout.bottom_sheet_realogram_detail);
      sKeys.put("layout/bottom_sheet_summary_0", com.galdero.dashboardapp.R.layout.bottom_sheet_summary);
      sKeys.put("layout/dialog_app_update_0", com.galdero.dashboardapp.R.layout.dialog_app_update);
      sKeys.put("layout/dialog_common_0", com.galdero.dashboardapp.R.layout.dialog_common);
      sKeys.put("layout/fragment_chart_0", com.galdero.dashboardapp.R.layout.fragment_chart);
      sKeys.put("layout/fragment_detail_0", com.galdero.dashboardapp.R.layout.fragment_detail);
      sKeys.put("layout/fragment_graph_0", com.galdero.dashboardapp.R.layout.fragment_graph);
      sKeys.put("layout/fragment_maps_0", com.galdero.dashboardapp.R.layout.fragment_maps);
      sKeys.put("layout/fragment_near_by_devices_0", com.galdero.dashboardapp.R.layout.fragment_near_by_devices);
      sKeys.put("layout/fragment_planogram_0", com.galdero.dashboardapp.R.layout.fragment_planogram);
      sKeys.put("layout/fragment_realogram_0", com.galdero.dashboardapp.R.layout.fragment_realogram);
      sKeys.put("layout/item_map_0", com.galdero.dashboardapp.R.layout.item_map);
      sKeys.put("layout/item_planogram_0", com.galdero.dashboardapp.R.layout.item_planogram);
      sKeys.put("layout/item_realogram_0", com.galdero.dashboardapp.R.layout.item_realogram);
      sKeys.put("layout/item_summary_0", com.galdero.dashboardapp.R.layout.item_summary);
      sKeys.put("layout/item_summary_detail_0", com.galdero.dashboardapp.R.layout.item_summary_detail);
      sKeys.put("layout/item_summary_graph_0", com.galdero.dashboardapp.R.layout.item_summary_graph);
      sKeys.put("layout/item_text_0", com.galdero.dashboardapp.R.layout.item_text);
      sKeys.put("layout/listitem_devices_0", com.galdero.dashboardapp.R.layout.listitem_devices);
    }
  }
}
