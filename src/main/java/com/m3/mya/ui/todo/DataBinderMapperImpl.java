package com.m3.mya.ui.todo;


import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * The key is a layout resource id and the value a local case code; SparseIntArray.get returns 0
   * for an id it does not hold, which both getDataBinder overloads treat as not handled here.
   */
  private static final SparseIntArray layoutIdsByCode = new SparseIntArray(7);

  static {
    layoutIdsByCode.put(ToDoLayoutIds.activityToDoLayout, 1);
    layoutIdsByCode.put(ToDoLayoutIds.fragmentToDoTopLayout, 2);
    layoutIdsByCode.put(ToDoLayoutIds.itemAdditionalTodoInfoLayout, 3);
    layoutIdsByCode.put(ToDoLayoutIds.itemLoadingTodoContentLayout, 4);
    layoutIdsByCode.put(ToDoLayoutIds.itemTodoContentLayout, 5);
    layoutIdsByCode.put(ToDoLayoutIds.itemTodoHeaderLayout, 6);
    layoutIdsByCode.put(ToDoLayoutIds.itemTodoInfoLayout, 7);
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.m3.mya.ui.components.DataBinderMapperImpl());
    result.add(new com.m3.mya.ui.todo_lottery.DataBinderMapperImpl());
    result.add(new com.wada811.databinding.DataBinderMapperImpl());
    return result;
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIdsByCode.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A handled layout whose root view has no tag cannot be matched, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Each case accepts only the tag ending in _0; any other tag of a handled layout ends in
          // the IllegalArgumentException that reports it.
          if ("layout/activity_todo_0".equals(tag)) {
            return new com.m3.mya.ui.todo.databinding.ActivityToDoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_todo is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_todo_top_0".equals(tag)) {
            return new com.m3.mya.ui.todo.databinding.FragmentTodoTopBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_todo_top is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/item_additional_todo_info_0".equals(tag)) {
            return new com.m3.mya.ui.todo.databinding.ToDoDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_additional_todo_info is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/item_loading_todo_content_0".equals(tag)) {
            return new com.m3.mya.ui.todo.databinding.ToDoEmptyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_loading_todo_content is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/item_todo_content_0".equals(tag)) {
            return new com.m3.mya.ui.todo.databinding.ToDoContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_todo_content is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/item_todo_header_0".equals(tag)) {
            return new com.m3.mya.ui.todo.databinding.DateHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_todo_header is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/item_todo_info_0".equals(tag)) {
            return new com.m3.mya.ui.todo.databinding.AppealTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_todo_info is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null. Since the switch has no cases, a mapped id also ends in
    // null once its first view has a tag, while an untagged first view throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsByCode.get(layoutId);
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
  public String convertBrIdToString(int localId) {
    // No binding-variable id is turned into a name here; every id gives null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, the same value used for no layout elsewhere in this mapper.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The tag map lives in a nested class, so it is built only when getLayoutId first reads it.
   */
  private static class LayoutTagLookup {

    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(7);

    static {
      tagToLayoutId.put("layout/activity_todo_0", ToDoLayoutIds.activityToDoLayout);
      tagToLayoutId.put("layout/fragment_todo_top_0", ToDoLayoutIds.fragmentToDoTopLayout);
      tagToLayoutId.put("layout/item_additional_todo_info_0", ToDoLayoutIds.itemAdditionalTodoInfoLayout);
      tagToLayoutId.put("layout/item_loading_todo_content_0", ToDoLayoutIds.itemLoadingTodoContentLayout);
      tagToLayoutId.put("layout/item_todo_content_0", ToDoLayoutIds.itemTodoContentLayout);
      tagToLayoutId.put("layout/item_todo_header_0", ToDoLayoutIds.itemTodoHeaderLayout);
      tagToLayoutId.put("layout/item_todo_info_0", ToDoLayoutIds.itemTodoInfoLayout);
    }
  }
}
