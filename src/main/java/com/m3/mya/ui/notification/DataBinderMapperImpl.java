/*
 * Data binding mapper for this package that registers three dependency mappers but knows no
 * layouts of its own. Both of its lookup tables are empty, so SparseIntArray.get yields 0 for
 * every id. As a result, both getDataBinder overloads return null without ever checking a tag, and
 * getLayoutId returns 0 for every tag.
 */
package com.m3.mya.ui.notification;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below; adding a dependency needs one more add
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.m3.mya.ui.components.DataBinderMapperImpl());
    result.add(new com.wada811.databinding.DataBinderMapperImpl());
    return result;
  }

  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if (layoutIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    if (layoutIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag missing from the map, which here is every tag, gives null and so returns 0.
    Integer tmpVal = LayoutIdHolder.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static final SparseIntArray layoutIds;

  static {
    layoutIds = new SparseIntArray(0);
  }

  private static class LayoutIdHolder {
    final static HashMap<String, Integer> idsByName;

    static {
      idsByName = new HashMap<String, Integer>(0);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
