/*
 * Maps this package's two layouts to their binding classes for data binding. getDataBinder turns
 * an R layout id into a local index, 1 or 2, through layoutIds. It then checks the view's tag
 * before building FragmentPointClubBinding or PointClubLoadingBinding. getLayoutId goes the other
 * way, from a tag to an R layout id. Both tables read PointClubLayoutIds once, when the class is
 * initialised.
 */
package com.m3.mya.ui.pointclub;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.m3.mya.ui.pointclub.databinding.FragmentPointClubBinding;
import com.m3.mya.ui.pointclub.databinding.PointClubLoadingBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.m3.mya.ui.components.DataBinderMapperImpl());
    result.add(new com.wada811.databinding.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Unknown ids read as 0 from SparseIntArray, skip the branch and return null. Example:
    // FRAGMENT_LAYOUT_ID gives 1, and a view tagged "layout/fragment_point_club_0" gets a
    // FragmentPointClubBinding.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if (localizedLayoutId == 1) {
          if ("layout/fragment_point_club_0".equals(tag)) {
            return new FragmentPointClubBinding(bindingComponent, view);
          }
          // A tagged view whose tag names any other layout or variant is rejected instead of
          // bound.
          throw new IllegalArgumentException("The tag for fragment_point_club is invalid. Received: " + tag);
      }
      else if (localizedLayoutId == 2) {
          if ("layout/view_loading_point_club_0".equals(tag)) {
            return new PointClubLoadingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_loading_point_club is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the tag of views[0] is checked, and this overload returns null for every layout,
    // including the two known ones.
    if (layoutIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  private static final SparseIntArray layoutIds;

  static {
    // Values 1 and 2 are the local indexes that the getDataBinder branches test. The
    // PointClubLayoutIds fields are read only once here, so changing them later does not update
    // this table.
    layoutIds = new SparseIntArray(2);
    layoutIds.put(PointClubLayoutIds.FRAGMENT_LAYOUT_ID, 1);
    layoutIds.put(PointClubLayoutIds.LOADING_LAYOUT_ID, 2);
  }

  private static class LayoutIdHolder {
    final static HashMap<String, Integer> idsByName;

    static {
      idsByName = new HashMap<String, Integer>(2);
      idsByName.put("layout/fragment_point_club_0", PointClubLayoutIds.FRAGMENT_LAYOUT_ID);
      idsByName.put("layout/view_loading_point_club_0", PointClubLayoutIds.LOADING_LAYOUT_ID);
    }
  }
}
