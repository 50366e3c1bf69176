/*
 * Maps the four ranking layouts to binding classes for data binding. getDataBinder turns an R
 * layout id into a local index from 1 to 4 through layoutIds. After checking the view's tag, it
 * builds FragmentHostBindingImpl, RankingItemBindingImpl, RankingPagerBindingImpl or
 * RankingDetailBindingImpl. getLayoutId maps a tag back to its R layout id. collectDependencies
 * registers the same three dependency mappers as the package's other mappers.
 */
package com.m3.mya.ui.pointclub.ranking;

import ranking.binding.FragmentHostBindingImpl;
import ranking.binding.RankingDetailBindingImpl;
import ranking.binding.RankingItemBindingImpl;
import ranking.binding.RankingPagerBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.m3.mya.ui.components.DataBinderMapperImpl());
    result.add(new com.wada811.databinding.DataBinderMapperImpl());
    return result;
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Ids missing from layoutIds read as 0 and fall through to null. Example: LIST_LAYOUT_ID gives
    // 2, and a view tagged "layout/fragment_point_club_ranking_list_0" gets a
    // RankingItemBindingImpl.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if (localizedLayoutId == 1) {
          if ("layout/activity_point_club_ranking_0".equals(tag)) {
            return new FragmentHostBindingImpl(bindingComponent, view);
          }
          // Each branch accepts exactly one tag string. Any other tag for a known layout throws
          // IllegalArgumentException, which names the tag it received.
          throw new IllegalArgumentException("The tag for activity_point_club_ranking is invalid. Received: " + tag);
      }
      else if (localizedLayoutId == 2) {
          if ("layout/fragment_point_club_ranking_list_0".equals(tag)) {
            return new RankingItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_club_ranking_list is invalid. Received: " + tag);
      }
      else if (localizedLayoutId == 3) {
          if ("layout/fragment_point_club_ranking_top_0".equals(tag)) {
            return new RankingPagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_club_ranking_top is invalid. Received: " + tag);
      }
      else if (localizedLayoutId == 4) {
          if ("layout/item_point_club_ranking_0".equals(tag)) {
            return new RankingDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_point_club_ranking is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Checks only the tag of the first view, and then returns null for all four layouts as well.
    if (layoutIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags miss the map and give 0. Known tags return the PointClubRankingLayoutIds value
    // stored below.
    Integer tmpVal = LayoutIdHolder.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static final SparseIntArray layoutIds;

  static {
    // Values 1 to 4 must match the getDataBinder branches. The layout id fields are read only once
    // here, so later writes to those non-final fields are not seen.
    layoutIds = new SparseIntArray(4);
    layoutIds.put(PointClubRankingLayoutIds.ACTIVITY_LAYOUT_ID, 1);
    layoutIds.put(PointClubRankingLayoutIds.LIST_LAYOUT_ID, 2);
    layoutIds.put(PointClubRankingLayoutIds.TOP_LAYOUT_ID, 3);
    layoutIds.put(PointClubRankingLayoutIds.ITEM_LAYOUT_ID, 4);
  }

  /**
   * The JVM initialises this nested holder class only when getLayoutId first reads idsByName, so
   * the map is built lazily and without explicit locking.
   */
  private static class LayoutIdHolder {
    static final HashMap<String, Integer> idsByName;

    static {
      idsByName = new HashMap<String, Integer>(4);
      idsByName.put("layout/activity_point_club_ranking_0", PointClubRankingLayoutIds.ACTIVITY_LAYOUT_ID);
      idsByName.put("layout/fragment_point_club_ranking_list_0", PointClubRankingLayoutIds.LIST_LAYOUT_ID);
      idsByName.put("layout/fragment_point_club_ranking_top_0", PointClubRankingLayoutIds.TOP_LAYOUT_ID);
      idsByName.put("layout/item_point_club_ranking_0", PointClubRankingLayoutIds.ITEM_LAYOUT_ID);
    }
  }
}
