/*
 * Maps the two customize-area layouts of the components module to their binding classes. A layout
 * id from CustomizeLayoutIds is turned into a local code through componentViewIds. The root view's
 * tag is then matched against the expected "layout/<name>_0" string, and the binding class for
 * that layout is built. Unknown ids return null so that the mappers from collectDependencies can
 * answer. getLayoutId maps tag strings back to ids through LayoutIdMap.
 */
package com.m3.mya.ui.components;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui2.CustomizeLayoutIds;

import componentbinding.CustomizeAreaDialogBinding;
import componentbinding.ItemCustomizeAreaBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes start at 1 because SparseIntArray.get yields 0 for an absent key, and 0 means an
   * unregistered layout.
   */
  private static final int LAYOUT_CUSTOMIZEAREADIALOG = 1;

  private static final int LAYOUT_ITEMCUSTOMIZEAREA = 2;

  /**
   * Captures the CustomizeLayoutIds values once, when this class is initialized.
   */
  private static final SparseIntArray componentViewIds = new SparseIntArray(2);

  static {
    componentViewIds.put(CustomizeLayoutIds.galdaBexDialog, LAYOUT_CUSTOMIZEAREADIALOG);
    componentViewIds.put(CustomizeLayoutIds.galdaBexItem, LAYOUT_ITEMCUSTOMIZEAREA);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the base adapters mapper and the com.wada811.databinding mapper as fallbacks for ids
    // not registered here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.wada811.databinding.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: galdaBexItem maps to 2 and, with the tag "layout/item_customize_area_0", builds an
    // ItemCustomizeAreaBinding; an unregistered id gives 0 and returns null.
    int localizedLayoutId = componentViewIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag fails with a RuntimeException instead of
      // being bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A registered layout with the wrong tag throws IllegalArgumentException naming the received
      // tag; both possible codes have a case.
      switch(localizedLayoutId) {
        case  LAYOUT_CUSTOMIZEAREADIALOG: {
          if("layout/customize_area_dialog_0".equals(tag)) {
            return new CustomizeAreaDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for customize_area_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMIZEAREA: {
          if("layout/item_customize_area_0".equals(tag)) {
            return new ItemCustomizeAreaBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_customize_area is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = componentViewIds.get(layoutId);
    // Only checks that the first view of a registered layout has a tag; every path then returns
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer tmpVal = null;
    if (tag == null) {
      return 0;
    }
    tmpVal = LayoutIdMap.layoutKeyToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Nested holder, so the map is built only when getLayoutId first uses it.
   */
  private static class LayoutIdMap {

    static final HashMap<String, Integer> layoutKeyToId = new HashMap<String, Integer>(2);

    static {
      layoutKeyToId.put("layout/customize_area_dialog_0", CustomizeLayoutIds.galdaBexDialog);
      layoutKeyToId.put("layout/item_customize_area_0", CustomizeLayoutIds.galdaBexItem);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
