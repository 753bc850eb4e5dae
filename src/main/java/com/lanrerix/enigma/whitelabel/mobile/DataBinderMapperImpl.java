/*
 * Maps Android layout resource ids and root-view tags to this module's binding classes, and maps
 * bindable-property ids back to their names. getDataBinder turns a layout resource id into a small
 * local number through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag is the one
 * string expected for that layout, and then constructs the matching binding. getLayoutId goes the
 * other way, from a tag to a resource id, and convertBrIdToString turns a BR id into its name.
 * collectDependencies lists three further mappers. All lookup tables are static, filled once when
 * their class is initialised, and only read afterwards.
 */
package com.lanrerix.enigma.whitelabel.mobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrerix.enigma.whitelabel.mobile.databinding.ActivityMainBindingImpl;
import com.lanrerix.enigma.whitelabel.mobile.databinding.ActivityPlaybackBindingImpl;
import com.lanrerix.enigma.whitelabel.mobile.databinding.FragmentDocumentBindingImpl;
import com.lanrerix.enigma.whitelabel.mobile.databinding.FragmentHomeBindingImpl;
import com.lanrerix.enigma.whitelabel.mobile.databinding.FragmentLanguageBindingImpl;
import com.lanrerix.enigma.whitelabel.mobile.databinding.FragmentLoginBindingImpl;
import com.lanrerix.enigma.whitelabel.mobile.databinding.FragmentLogoutBindingImpl;
import com.lanrerix.enigma.whitelabel.mobile.databinding.FragmentMoreBindingImpl;
import com.lanrerix.enigma.whitelabel.mobile.databinding.FragmentPageBindingImpl;
import com.lanrerix.enigma.whitelabel.mobile.databinding.FragmentSearchBindingImpl;
import com.lanrerix.enigma.whitelabel.mobile.databinding.ItemCarouselAssetBindingImpl;
import com.lanrerix.enigma.whitelabel.mobile.databinding.ItemCarouselBindingImpl;
import com.lanrerix.enigma.whitelabel.mobile.databinding.ItemCarouselEventBindingImpl;
import com.lanrerix.enigma.whitelabel.mobile.databinding.ItemHerobannerBindingImpl;
import com.lanrerix.enigma.whitelabel.mobile.databinding.ItemHerobannerListBindingImpl;
import com.lanrerix.enigma.whitelabel.mobile.databinding.ItemLanguageButtonBindingImpl;
import com.lanrerix.enigma.whitelabel.mobile.databinding.ItemMoreButtonBindingImpl;
import com.lanrerix.enigma.whitelabel.mobile.databinding.SpacingSmallBindingImpl;
import com.lanrerix.enigma.whitelabel.mobile.databinding.ViewDetailscardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder reads 0 as "not one of ours". Each number must stay positive and unique.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYPLAYBACK = 2;

  private static final int LAYOUT_FRAGMENTDOCUMENT = 3;

  private static final int LAYOUT_FRAGMENTHOME = 4;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 5;

  private static final int LAYOUT_FRAGMENTLOGIN = 6;

  private static final int LAYOUT_FRAGMENTLOGOUT = 7;

  private static final int LAYOUT_FRAGMENTMORE = 8;

  private static final int LAYOUT_FRAGMENTPAGE = 9;

  private static final int LAYOUT_FRAGMENTSEARCH = 10;

  private static final int LAYOUT_ITEMCAROUSEL = 11;

  private static final int LAYOUT_ITEMCAROUSELASSET = 12;

  private static final int LAYOUT_ITEMCAROUSELEVENT = 13;

  private static final int LAYOUT_ITEMHEROBANNER = 14;

  private static final int LAYOUT_ITEMHEROBANNERLIST = 15;

  private static final int LAYOUT_ITEMLANGUAGEBUTTON = 16;

  private static final int LAYOUT_ITEMMOREBUTTON = 17;

  private static final int LAYOUT_SPACINGSMALL = 18;

  private static final int LAYOUT_VIEWDETAILSCARD = 19;

  /**
   * Keyed by R.layout resource id and valued by the local constants above, with capacity for the
   * 19 layouts it holds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Every layout needs an entry here, a case in the single-view getDataBinder switch and a tag
    // in InnerLayoutIdLookup. A layout with no entry here gets null from getDataBinder even when
    // the other two exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playback, LAYOUT_ACTIVITYPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document, LAYOUT_FRAGMENTDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logout, LAYOUT_FRAGMENTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page, LAYOUT_FRAGMENTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carousel, LAYOUT_ITEMCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carousel_asset, LAYOUT_ITEMCAROUSELASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carousel_event, LAYOUT_ITEMCAROUSELEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_herobanner, LAYOUT_ITEMHEROBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_herobanner_list, LAYOUT_ITEMHEROBANNERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_button, LAYOUT_ITEMLANGUAGEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_button, LAYOUT_ITEMMOREBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spacing_small, LAYOUT_SPACINGSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_detailscard, LAYOUT_VIEWDETAILSCARD);
  }

  /**
   * Builds the binding for a single-root layout. Example: R.layout.fragment_home maps to 4, the
   * root tag must then be exactly "layout/fragment_home_0", and a new FragmentHomeBindingImpl is
   * returned. Any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0 here, so the code skips the switch and goes straight to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout the root tag is required: a missing tag throws rather than falling back
      // to null.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, so the root view must carry the tag that belongs
      // to the layout being bound.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the literal, not on the tag, so a tag that is not a String fails
          // the match and reaches the throw instead of causing a cast error.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message names both the expected layout and the tag received, which is enough to
          // tell which root view was passed in by mistake.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYBACK: {
          if ("layout/activity_playback_0".equals(tag)) {
            return new ActivityPlaybackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_playback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENT: {
          if ("layout/fragment_document_0".equals(tag)) {
            return new FragmentDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGE: {
          if ("layout/fragment_language_0".equals(tag)) {
            return new FragmentLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGOUT: {
          if ("layout/fragment_logout_0".equals(tag)) {
            return new FragmentLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGE: {
          if ("layout/fragment_page_0".equals(tag)) {
            return new FragmentPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAROUSEL: {
          if ("layout/item_carousel_0".equals(tag)) {
            return new ItemCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAROUSELASSET: {
          if ("layout/item_carousel_asset_0".equals(tag)) {
            return new ItemCarouselAssetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_carousel_asset is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAROUSELEVENT: {
          if ("layout/item_carousel_event_0".equals(tag)) {
            return new ItemCarouselEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_carousel_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEROBANNER: {
          if ("layout/item_herobanner_0".equals(tag)) {
            return new ItemHerobannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_herobanner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEROBANNERLIST: {
          if ("layout/item_herobanner_list_0".equals(tag)) {
            return new ItemHerobannerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_herobanner_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGEBUTTON: {
          if ("layout/item_language_button_0".equals(tag)) {
            return new ItemLanguageButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOREBUTTON: {
          if ("layout/item_more_button_0".equals(tag)) {
            return new ItemMoreButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_button is invalid. Received: " + tag);
        }
        case  LAYOUT_SPACINGSMALL: {
          if ("layout/spacing_small_0".equals(tag)) {
            return new SpacingSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spacing_small is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDETAILSCARD: {
          if ("layout/view_detailscard_0".equals(tag)) {
            return new ViewDetailscardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_detailscard is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, and null means this
    // mapper has no binding for them.
    return null;
  }

  /**
   * Multi-root variant. It returns null for every input, and it throws only when the layout is
   * known and the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before views[0] is read, so an empty array cannot cause an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Here the lookup only decides whether the tag check runs, and no binding is built from its
    // result. Only views[0] is inspected.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check: "layout/item_carousel_0" gives R.layout.item_carousel. A null
   * tag and an unknown tag both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null Integer would throw when unboxed into the int return value, so a miss is turned into
    // 0 first.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Example: id 5 gives "viewModel". An id outside 0 to 20 returns null, because SparseArray.get
   * yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new list holding new instances of three mappers: the base adapters
   * library's, the epoxy data-binding library's and the core module's.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new com.lanrerix.enigma.whitelabel.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built only when convertBrIdToString first uses it. Its
   * entries must match BR's constants id for id, or names and ids will disagree.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "virtualControlsViewModel");
      sKeys.put(2, "playbackViewModel");
      sKeys.put(3, "callback");
      sKeys.put(4, "textProvider");
      sKeys.put(5, "viewModel");
      sKeys.put(6, "theme");
      sKeys.put(7, "progressFraction");
      sKeys.put(8, "backgroundColor");
      sKeys.put(9, "label");
      sKeys.put(10, "heroBannerButtonModel");
      sKeys.put(11, "title");
      sKeys.put(12, "textColor");
      sKeys.put(13, "logoUrl");
      sKeys.put(14, "isLoading");
      sKeys.put(15, "isLive");
      sKeys.put(16, "assetId");
      sKeys.put(17, "imageUrl");
      sKeys.put(18, "shouldShowChannelPicker");
      sKeys.put(19, "time");
      sKeys.put(20, "day");
    }
  }

  /**
   * Uses the same lazy holder as InnerBrLookup. Its keys must match the literals in the
   * getDataBinder switch exactly, or getLayoutId and getDataBinder will disagree about a tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_playback_0", R.layout.activity_playback);
      sKeys.put("layout/fragment_document_0", R.layout.fragment_document);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_language_0", R.layout.fragment_language);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_logout_0", R.layout.fragment_logout);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_page_0", R.layout.fragment_page);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/item_carousel_0", R.layout.item_carousel);
      sKeys.put("layout/item_carousel_asset_0", R.layout.item_carousel_asset);
      sKeys.put("layout/item_carousel_event_0", R.layout.item_carousel_event);
      sKeys.put("layout/item_herobanner_0", R.layout.item_herobanner);
      sKeys.put("layout/item_herobanner_list_0", R.layout.item_herobanner_list);
      sKeys.put("layout/item_language_button_0", R.layout.item_language_button);
      sKeys.put("layout/item_more_button_0", R.layout.item_more_button);
      sKeys.put("layout/spacing_small_0", R.layout.spacing_small);
      sKeys.put("layout/view_detailscard_0", R.layout.view_detailscard);
    }
  }
}
