/*
 * Maps this module's six layouts to their binding classes and back. INTERNAL_LAYOUT_ID_LOOKUP
 * turns a layout resource id into a local code from 1 to 6. getDataBinder checks the root view's
 * tag against the expected "layout/<name>_0" string for that code and builds the matching binding.
 * It throws when the tag is missing or different. getLayoutId goes the other way, from tag to
 * resource id, and convertBrIdToString names binding variable ids. collectDependencies returns two
 * further mappers.
 */
package com.example.baselibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.databinding.ActivityXrecyclerviewBindingImpl;
import com.example.baselibrary.databinding.BaseToolbarBindingImpl;
import com.example.baselibrary.databinding.BaseToolbarnoelevationBindingImpl;
import com.example.baselibrary.databinding.LayoutErrorViewBindingImpl;
import com.example.baselibrary.databinding.LayoutNoNetworkBindingImpl;
import com.example.baselibrary.databinding.XrecyclerviewLayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYXRECYCLERVIEW = 1;

  private static final int LAYOUT_BASETOOLBAR = 2;

  private static final int LAYOUT_BASETOOLBARNOELEVATION = 3;

  private static final int LAYOUT_LAYOUTERRORVIEW = 4;

  private static final int LAYOUT_LAYOUTNONETWORK = 5;

  private static final int LAYOUT_XRECYCLERVIEWLAY = 6;

  /**
   * SparseIntArray.get returns 0 for an absent key. That is why the local codes start at 1 and a
   * result of 0 means the layout is not one of these six.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xrecyclerview, LAYOUT_ACTIVITYXRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_toolbar, LAYOUT_BASETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_toolbarnoelevation, LAYOUT_BASETOOLBARNOELEVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error_view, LAYOUT_LAYOUTERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_network, LAYOUT_LAYOUTNONETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xrecyclerview_lay, LAYOUT_XRECYCLERVIEWLAY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module looks up as 0, skips the whole block and returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag must hold the layout marker string. For one of the six layouts, a
      // missing tag is treated as an error rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYXRECYCLERVIEW: {
          // equals is called on the constant, so a tag that is not a String, or a different
          // string, falls through to the IllegalArgumentException below instead of failing with a
          // cast error. The other five cases repeat this check with their own tag.
          if ("layout/activity_xrecyclerview_0".equals(tag)) {
            return new ActivityXrecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xrecyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_BASETOOLBAR: {
          if ("layout/base_toolbar_0".equals(tag)) {
            return new BaseToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_BASETOOLBARNOELEVATION: {
          if ("layout/base_toolbarnoelevation_0".equals(tag)) {
            return new BaseToolbarnoelevationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_toolbarnoelevation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERRORVIEW: {
          if ("layout/layout_error_view_0".equals(tag)) {
            return new LayoutErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNONETWORK: {
          if ("layout/layout_no_network_0".equals(tag)) {
            return new LayoutNoNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_network is invalid. Received: " + tag);
        }
        case  LAYOUT_XRECYCLERVIEWLAY: {
          if ("layout/xrecyclerview_lay_0".equals(tag)) {
            return new XrecyclerviewLayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xrecyclerview_lay is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array, and only views[0]'s tag is
   * examined. The switch has no cases, so a known layout with a non-null tag also ends at null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both map to 0, the same "not found" value that getDataBinder's
    // lookup uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    // SparseArray.get returns null for any id other than 0 and 1.
    return InnerBrLookup.sKeys.get(localizedId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Index 0 is "_all" and index 1 is "showEmptyView"; these are the only binding variable ids
     * this mapper can name.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "showEmptyView");
    }

    /**
     * The private constructor leaves the class as a holder for its static table.
     */
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys must match the tag strings compared in getDataBinder, and values the ids in
     * INTERNAL_LAYOUT_ID_LOOKUP. A new layout needs an entry in all three places.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_xrecyclerview_0", com.example.baselibrary.R.layout.activity_xrecyclerview);
      sKeys.put("layout/base_toolbar_0", com.example.baselibrary.R.layout.base_toolbar);
      sKeys.put("layout/base_toolbarnoelevation_0", com.example.baselibrary.R.layout.base_toolbarnoelevation);
      sKeys.put("layout/layout_error_view_0", com.example.baselibrary.R.layout.layout_error_view);
      sKeys.put("layout/layout_no_network_0", com.example.baselibrary.R.layout.layout_no_network);
      sKeys.put("layout/xrecyclerview_lay_0", com.example.baselibrary.R.layout.xrecyclerview_lay);
    }

    private InnerLayoutIdLookup() {}
  }
}
