/*
 * Maps layout resource IDs and view tags to binding objects for five entertainment layouts, and
 * maps binding-variable IDs to their names. getDataBinder turns a layout ID into a local case
 * number from 1 to 5 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the inflated view's
 * tag string names that same layout before it builds the binding. getLayoutId runs the reverse
 * path, from tag string to layout ID, through InnerLayoutIdLookup. Both tables are filled in
 * static initializers from the LayoutResources fields, so they, and the switch cases, must be
 * changed together when a layout is added or renamed.
 */
package com.m3.mya.ui.entertainment;

import binding.entertainment.EntertainmentItemBindingImpl;
import binding.entertainment.EntertainmentListBindingImpl;
import binding.entertainment.EntertainmentTagsBindingImpl;
import binding.entertainment.EntertainmentTitleBinding2;
import binding.entertainment.TriviaChipBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinderMapperImpl
 * <BR>
 * レイアウトごとのバインディングを生成するDataBinderMapper
 *
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds a new list on every call, holding the three mappers of the modules this one depends on.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.m3.mya.ui.components.DataBinderMapperImpl());
    result.add(new com.wada811.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * A layout ID that is not in INTERNAL_LAYOUT_ID_LOOKUP returns null. A known ID throws instead
   * of returning null when the tag is missing or names a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, and no entry maps to 0, so a result of 0
    // means the layout is not one of this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is the only way to confirm which layout the view came from, so a view without one
      // is rejected outright.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case 1: {
          // Example: layoutChipTriviaSchedule gives case 1, and only the exact tag
          // "layout/chip_trivia_schedule_0" produces a TriviaChipBinding; any other tag throws.
          if ("layout/chip_trivia_schedule_0".equals(tag)) {
            return new TriviaChipBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chip_trivia_schedule is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/fragment_entertainment_top_0".equals(tag)) {
            return new EntertainmentListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_entertainment_top is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/item_entertainment_list_roulette_content_0".equals(tag)) {
            return new EntertainmentItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_entertainment_list_roulette_content is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/item_entertainment_list_trivia_content_0".equals(tag)) {
            return new EntertainmentTagsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_entertainment_list_trivia_content is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/item_entertainment_title_0".equals(tag)) {
            return new EntertainmentTitleBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_entertainment_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layout IDs, because every case from 1 to 5 either returns or
    // throws.
    return null;
  }

  /**
   * Multi-view overload. It returns null for a null or empty array. For a known layout it requires
   * a tag on views[0], then still returns null, because no case here builds a binding from several
   * views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to a layout resource ID. A null or unregistered tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map returns null for a missing key, and unboxing that null would throw, so it is checked
    // first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeping the map in a nested class means it is filled only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<>(5);

    static {
        sKeys.put("layout/chip_trivia_schedule_0", LayoutResources.layoutChipTriviaSchedule);
        sKeys.put("layout/fragment_entertainment_top_0", LayoutResources.layoutFragmentEntertainmentTop);
        sKeys.put("layout/item_entertainment_list_roulette_content_0", LayoutResources.layoutItemEntertainmentListRouletteContent);
        sKeys.put("layout/item_entertainment_list_trivia_content_0", LayoutResources.layoutItemEntertainmentListTriviaContent);
        sKeys.put("layout/item_entertainment_title_0", LayoutResources.layoutItemEntertainmentTitle);
    }
  }

  /**
   * Keys are layout resource IDs and values are the case numbers in getDataBinder's switch, so
   * each value must match a case label.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.layoutChipTriviaSchedule, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.layoutFragmentEntertainmentTop, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.layoutItemEntertainmentListRouletteContent, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.layoutItemEntertainmentListTriviaContent, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.layoutItemEntertainmentTitle, 5);
  }

  /**
   * Returns the variable name for a binding-variable ID, or null for any ID other than the three
   * registered below.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(3);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.entertainment, "entertainment");
      sKeys.put(BR.trivia, "trivia");
    }
  }
}
