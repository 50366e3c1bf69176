/*
 * Maps the campaign layouts to their binding classes for the AndroidX data binding framework. A
 * layout resource id is first turned into a small local code through campaignViewIds. The root
 * view's tag is then checked against the expected "layout/<name>_0" string before the matching
 * binding class is built. Ids missing from the table yield null, which leaves them to the mappers
 * listed by collectDependencies. getLayoutId works in the other direction, from a tag string back
 * to a resource id, through the lazily loaded LayoutIdMap.
 */
package com.m3.mya.ui.campaign;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.campaign.ui.BannerBindingImpl;
import app.campaign.ui.CampaignListBindingImpl;
import app.campaign.ui.ServiceItemBindingImpl;
import app.campaign.ui.SingleTextBindingImpl;
import app.campaign.ui.UserNameBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 has to
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_FRAGMENTCAMPAIGN = 1;

  private static final int LAYOUT_ITEMCAMPAIGN = 2;

  private static final int LAYOUT_ITEMCAMPAIGNTITLE = 3;

  private static final int LAYOUT_ITEMRECOMMENDEDCAMPAIGN = 4;

  private static final int LAYOUT_ITEMRECOMMENDEDCAMPAIGNTITLE = 5;

  /**
   * Captures the CampaignLayoutResources values when this class is initialized, so reassigning
   * those non-final fields later does not change this table.
   */
  private static final SparseIntArray campaignViewIds = new SparseIntArray(5);

  static {
    campaignViewIds.put(CampaignLayoutResources.fragmentCampaignLayout, LAYOUT_FRAGMENTCAMPAIGN);
    campaignViewIds.put(CampaignLayoutResources.itemCampaignLayout, LAYOUT_ITEMCAMPAIGN);
    campaignViewIds.put(CampaignLayoutResources.itemCampaignTitleLayout, LAYOUT_ITEMCAMPAIGNTITLE);
    campaignViewIds.put(CampaignLayoutResources.itemRecommendedCampaignLayout, LAYOUT_ITEMRECOMMENDEDCAMPAIGN);
    campaignViewIds.put(CampaignLayoutResources.itemRecommendedCampaignTitleLayout, LAYOUT_ITEMRECOMMENDEDCAMPAIGNTITLE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns new instances of the base adapters mapper, the components module mapper and the
    // com.wada811.databinding mapper, so the framework can consult them for ids this class does
    // not register.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.m3.mya.ui.components.DataBinderMapperImpl());
    result.add(new com.wada811.databinding.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: a layoutId equal to itemCampaignLayout gives 2, while any unregistered id gives 0,
    // which skips the block and returns null.
    int localizedLayoutId = campaignViewIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Each registered layout is expected to carry its "layout/..._0" tag on the root view; a
      // null tag stops binding with a RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag of its own layout and throws IllegalArgumentException
      // naming any other tag. The table holds only the codes 1 to 5, so every code has a case.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCAMPAIGN: {
          if("layout/fragment_campaign_0".equals(tag)) {
            return new CampaignListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_campaign is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAMPAIGN: {
          if("layout/item_campaign_0".equals(tag)) {
            return new ServiceItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_campaign is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAMPAIGNTITLE: {
          if("layout/item_campaign_title_0".equals(tag)) {
            return new SingleTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_campaign_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDEDCAMPAIGN: {
          if("layout/item_recommended_campaign_0".equals(tag)) {
            return new BannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recommended_campaign is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDEDCAMPAIGNTITLE: {
          if("layout/item_recommended_campaign_title_0".equals(tag)) {
            return new UserNameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recommended_campaign_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in campaignViewIds.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = campaignViewIds.get(layoutId);
    // For a registered layout the first view must have a tag or a RuntimeException is thrown;
    // after that check every path returns null, because no case builds a multi-view binding here.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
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
    Integer tmpVal = null;
    if (tag == null) {
      return 0;
    }
    tmpVal = LayoutIdMap.layoutKeyToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeping the map in a nested class defers building it until getLayoutId first touches it,
   * because Java initializes a class lazily.
   */
  private static class LayoutIdMap {

    static final HashMap<String, Integer> layoutKeyToId = new HashMap<String, Integer>(5);

    static {
      layoutKeyToId.put("layout/fragment_campaign_0", CampaignLayoutResources.fragmentCampaignLayout);
      layoutKeyToId.put("layout/item_campaign_0", CampaignLayoutResources.itemCampaignLayout);
      layoutKeyToId.put("layout/item_campaign_title_0", CampaignLayoutResources.itemCampaignTitleLayout);
      layoutKeyToId.put("layout/item_recommended_campaign_0", CampaignLayoutResources.itemRecommendedCampaignLayout);
      layoutKeyToId.put("layout/item_recommended_campaign_title_0", CampaignLayoutResources.itemRecommendedCampaignTitleLayout);
    }
  }
}
