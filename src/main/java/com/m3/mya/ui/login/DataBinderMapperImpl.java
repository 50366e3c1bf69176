/*
 * Maps the login module's three data-binding layouts to their generated binding classes.
 * getDataBinder turns a layout resource id into a local index of 1 to 3 through
 * viewTypeToLayoutId, checks the root view's tag and builds the matching binding. getLayoutId does
 * the reverse lookup from a tag to a layout id. Layouts from other modules are handled by the
 * three mappers returned from collectDependencies.
 */
package com.m3.mya.ui.login;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.login.binding.LoginFormBindingImpl;
import ui.login.binding.LoginHeaderBinding;
import ui.login.binding.LoginPagerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for absent keys, so any layout id outside these three maps to 0
   * and getDataBinder returns null.
   */
  private static final SparseIntArray viewTypeToLayoutId = new SparseIntArray(3);

  static {
    viewTypeToLayoutId.put(LoginLayoutIds.LOGIN_LAYOUT_1, 1);
    viewTypeToLayoutId.put(LoginLayoutIds.LOGIN_LAYOUT_2, 2);
    viewTypeToLayoutId.put(LoginLayoutIds.LOGIN_LAYOUT_3, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> mappers = new ArrayList<>(3);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new com.m3.mya.ui.components.DataBinderMapperImpl());
    mappers.add(new com.wada811.databinding.DataBinderMapperImpl());
    return mappers;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: LOGIN_LAYOUT_2 gives 2, so the tag must equal "layout/fragment_login_0" and a
    // LoginFormBindingImpl is returned; any other tag throws IllegalArgumentException.
    int localizedLayoutId = viewTypeToLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // For a layout this mapper knows, an untagged root view is an error rather than a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/carousel_usage_0".equals(tag)) {
            return new LoginHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for carousel_usage is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_usage_0".equals(tag)) {
            return new LoginPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_usage is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
      View[] views, int layoutId) {
    // Returns null for null or empty input, for unknown layouts and for a tagged first view; only
    // an untagged first view of a known layout reaches the throw.
    if (views == null || views.length == 0 || viewTypeToLayoutId.get(layoutId) <= 0 || views[0].getTag() != null) {
      return null;
    }
    throw new RuntimeException("view must have a tag");
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = TagLayoutLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Nested holder class, so the HashMap is only built when getLayoutId first uses it.
   */
  private static class TagLayoutLookup {
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(3);
    static {
      tagToLayoutId.put("layout/carousel_usage_0", LoginLayoutIds.LOGIN_LAYOUT_1);
      tagToLayoutId.put("layout/fragment_login_0", LoginLayoutIds.LOGIN_LAYOUT_2);
      tagToLayoutId.put("layout/fragment_usage_0", LoginLayoutIds.LOGIN_LAYOUT_3);
    };
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only the two BR ids used here get names; any other id returns null.
    return localId == BR._all ? "_all" : localId == BR.viewModel ? "viewModel" : null;
  }
}
