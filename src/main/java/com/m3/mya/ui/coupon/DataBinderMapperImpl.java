/*
 * Maps the two coupon layout ids to their data-binding classes and checks each view's tag before
 * building one. A static SparseIntArray turns a layout id into a local code, 1 or 2, which drives
 * the switch in getDataBinder. LayoutTagLookup maps the tag strings back to the same LayoutIds
 * values. The code table is filled from LayoutIds when this class initializes, and the tag table
 * is filled on first use. Three other mappers are declared as dependencies so the data-binding
 * library can consult them as well.
 */
package com.m3.mya.ui.coupon;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.m3.mya.ui.coupon.databinding.CouponDetailBinding;
import com.m3.mya.ui.coupon.databinding.ActivityWinningCouponListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for an id that was never put, so each "> 0" check below treats
   * any unlisted layout id as not handled here.
   */
  private static final SparseIntArray layoutIdsByCode;

  static {
    layoutIdsByCode = new SparseIntArray(2);
    layoutIdsByCode.put(LayoutIds.couponDetailLayoutId, 1);
    layoutIdsByCode.put(LayoutIds.winningCouponListLayoutId, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized exactly for the three dependency mappers added below.
    List<DataBinderMapper> depList = new ArrayList<DataBinderMapper>(3);
    depList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    depList.add(new com.m3.mya.ui.components.DataBinderMapperImpl());
    depList.add(new com.wada811.databinding.DataBinderMapperImpl());
    return depList;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // LayoutIds.couponDetailLayoutId yields 1 and leads to CouponDetailBinding, and
    // winningCouponListLayoutId yields 2. Any other id yields 0 and falls through to return null.
    int localizedLayoutId = layoutIdsByCode.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged view cannot be matched to a layout variant, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal this exact string. A view of the right layout id with any other tag
          // throws below rather than falling back to null.
          if ("layout/activity_coupon_detail_0".equals(tag)) {
            return new CouponDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_detail is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_winning_coupon_list_0".equals(tag)) {
            return new ActivityWinningCouponListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_winning_coupon_list is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that the layout id belongs to none of this mapper's layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns here, before views[0] is indexed.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsByCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Even when that tag is present, no binding is built,
      // so this overload returns null for every input that does not throw.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR ids are resolved here, so every id maps to null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both return 0, the same "not found" value that the SparseIntArray
    // lookup uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Being a nested holder, its map is built only on the first getLayoutId call with a non-null
   * tag.
   */
  private static class LayoutTagLookup {
    static final HashMap<String, Integer> layoutIdsByTag;
    static {
      layoutIdsByTag = new HashMap<String, Integer>(2);
      layoutIdsByTag.put("layout/activity_coupon_detail_0", LayoutIds.couponDetailLayoutId);
      layoutIdsByTag.put("layout/activity_winning_coupon_list_0", LayoutIds.winningCouponListLayoutId);
    }
  }
}
