/*
 * Maps the settings module's three data-binding layouts to their binding classes. sparseLayoutIds
 * translates each app layout ID into a small local code. The view's tag must then equal the
 * expected tag string, and a match produces the binding. TagHolder's map runs in reverse, from tag
 * string to layout ID. Unknown layouts fall through to null, which leaves them to the mappers from
 * collectDependencies.
 */
package com.m3.mya.ui.settings;

import databinding.ContactUsBindingImpl;
import databinding.IncludedLayoutBindingImpl;
import databinding.PreferenceHeaderBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 means the
   * layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYPREFERENCE = 1;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 2;

  private static final int LAYOUT_ITEMPREFERENCEHEADER = 3;

  private static final SparseIntArray sparseLayoutIds;

  static {
    sparseLayoutIds = new SparseIntArray(3);
    sparseLayoutIds.put(SettingsLayoutIds.layoutActivityPreference, LAYOUT_ACTIVITYPREFERENCE);
    sparseLayoutIds.put(SettingsLayoutIds.layoutFragmentContactUs, LAYOUT_FRAGMENTCONTACTUS);
    sparseLayoutIds.put(SettingsLayoutIds.layoutItemPreferenceHeader, LAYOUT_ITEMPREFERENCEHEADER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.m3.mya.ui.components.DataBinderMapperImpl());
    result.add(new com.wada811.databinding.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layoutId equal to SettingsLayoutIds.layoutFragmentContactUs gives code 2. The tag
    // must then be "layout/fragment_contact_us_0" for a ContactUsBindingImpl to be returned.
    int localizedLayoutId = sparseLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose view carries no tag cannot be checked, so this throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPREFERENCE: {
          if ("layout/activity_preference_0".equals(tag)) {
            return new IncludedLayoutBindingImpl(component, view);
          }
          // Any other tag on a known layout ends here and throws, naming the tag it received.
          throw new IllegalArgumentException("The tag for activity_preference is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new ContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREFERENCEHEADER: {
          if ("layout/item_preference_header_0".equals(tag)) {
            return new PreferenceHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_preference_header is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and no binding is built for any layout, so a non-empty
    // array still yields null.
    int localizedLayoutId = sparseLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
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
    // Reverse lookup: "layout/item_preference_header_0" gives layoutItemPreferenceHeader, and an
    // unknown tag gives 0.
    Integer tmpVal = TagHolder.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class TagHolder {
    static final HashMap<String, Integer> tagToLayoutId;

    static {
      tagToLayoutId = new HashMap<String, Integer>(3);
      tagToLayoutId.put("layout/activity_preference_0", SettingsLayoutIds.layoutActivityPreference);
      tagToLayoutId.put("layout/fragment_contact_us_0", SettingsLayoutIds.layoutFragmentContactUs);
      tagToLayoutId.put("layout/item_preference_header_0", SettingsLayoutIds.layoutItemPreferenceHeader);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Names the binding variables from SettingsConstants: 0 gives "_all", 52 gives "text", 59
    // gives "viewModel", and any other id gives null.
    return localId == SettingsConstants.all ? "_all" : localId == SettingsConstants.text ? "text" : localId == SettingsConstants.viewModel ? "viewModel" : null;
  }
}
