/*
 * Turns Android layout resource ids into data-binding objects for the four layouts bound in this
 * module. A static table first maps a resource id to a small local code. getDataBinder then checks
 * that the root view's tag names the expected layout variant before building the matching binding
 * class. Reverse lookups map tag strings to layout ids and property ids to names.
 * collectDependencies adds the mappers of two libraries so their layouts resolve too.
 */
package com.lanrerix.enigma.whitelabel.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrerix.enigma.whitelabel.core.databinding.ExoplayerControlsBindingImpl;
import com.lanrerix.enigma.whitelabel.core.databinding.LayoutBookmarkProgressBindingImpl;
import com.lanrerix.enigma.whitelabel.core.databinding.LayoutSetupBindingImpl;
import com.lanrerix.enigma.whitelabel.core.databinding.LiveIndicatorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The databinding component.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_EXOPLAYERCONTROLS = 1;

  private static final int LAYOUT_LAYOUTBOOKMARKPROGRESS = 2;

  private static final int LAYOUT_LAYOUTSETUP = 3;

  private static final int LAYOUT_LIVEINDICATOR = 4;

  /**
   * Maps a resource id to a local code starting at 1. SparseIntArray returns 0 for a missing key,
   * so 0 means the layout is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exoplayer_controls, LAYOUT_EXOPLAYERCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bookmark_progress, LAYOUT_LAYOUTBOOKMARKPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_setup, LAYOUT_LAYOUTSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_indicator, LAYOUT_LIVEINDICATOR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id skips every check and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag cannot be matched to a variant, so this fails
        // hard instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EXOPLAYERCONTROLS: {
          // Only the "_0" tag is accepted for each layout. Any other tag throws instead of
          // building a binding with the wrong shape.
          if ("layout/exoplayer_controls_0".equals(tag)) {
            return new ExoplayerControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exoplayer_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOOKMARKPROGRESS: {
          if ("layout/layout_bookmark_progress_0".equals(tag)) {
            return new LayoutBookmarkProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bookmark_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETUP: {
          if ("layout/layout_setup_0".equals(tag)) {
            return new LayoutSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEINDICATOR: {
          if ("layout/live_indicator_0".equals(tag)) {
            return new LiveIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_indicator is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so once a known layout's first view passes the tag check, this method
      // returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A missing key gives null from the map, which is turned into 0 here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray returns null for any id with no entry. Only ids 0 through 7 are entered.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Adds the base adapters mapper and the Epoxy data-binding mapper so that layouts they own can
    // also be bound.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Maps the property ids from BR to their names. The ids 0 through 7 here match the constants
     * of the same names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "virtualControlsViewModel");
      sKeys.put(2, "playbackViewModel");
      sKeys.put(3, "callback");
      sKeys.put(4, "textProvider");
      sKeys.put(5, "viewModel");
      sKeys.put(6, "theme");
      sKeys.put(7, "progressFraction");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same "_0" tag strings that getDataBinder checks, and each one maps back to its
     * layout resource.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/exoplayer_controls_0", R.layout.exoplayer_controls);
      sKeys.put("layout/layout_bookmark_progress_0", R.layout.layout_bookmark_progress);
      sKeys.put("layout/layout_setup_0", R.layout.layout_setup);
      sKeys.put("layout/live_indicator_0", R.layout.live_indicator);
    }
  }
}
