/*
 * Resolves data-binding objects for this module's layouts and translates between layout tags,
 * layout ids and binding-variable ids. getDataBinder turns a layout id into a local code 1 to 25
 * through idToLayoutCode, checks the root view's tag against the one string expected for that
 * code, then constructs the matching binding class. getLayoutId runs the reverse path from tag to
 * layout id, and convertBrIdToString maps a variable id to its name. Static initializers fill all
 * three tables once, so the LayoutRes values read at that moment stay in use even if a field is
 * reassigned later.
 */
package com.m3.mya.ui.home;

import app.home.binding.ActivityPointBinding;
import app.home.binding.FragmentAggregatedHomeBinding;
import app.home.binding.FragmentHomeBinding;
import app.home.binding.HomeContentBinding;
import app.home.binding.ItemHomeCampaignActivityPointContentsHeaderBinding;
import app.home.binding.ItemHomeCampaignRewardContentBinding;
import app.home.binding.ItemHomeContentBinding;
import app.home.binding.ItemHomeDailyContentNoteBinding;
import app.home.binding.ItemHomeDailyStatusUpContentHeaderBinding;
import app.home.binding.ItemHomeExternalServiceBinding;
import app.home.binding.ItemHomeExternalServicesHeaderBinding;
import app.home.binding.ItemHomeHeaderBinding;
import app.home.binding.ItemHomeLoadingDailyContentBinding;
import app.home.binding.ItemHomeNewAllActivityPointSummaryBinding;
import app.home.binding.ItemHomePointClubFeatureBinding;
import app.home.binding.ItemHomePointClubFeatureListBinding;
import app.home.binding.ItemHomePointClubHeaderBinding;
import app.home.binding.ItemHomePointClubRecommendBinding;
import app.home.binding.ItemHomeSquareBannerBinding;
import app.home.binding.ItemHomeVerticalSpacerBinding;
import app.home.binding.ItemMemberStatusDescriptionBinding;
import app.home.binding.MemberStatusTextBinding;
import app.home.binding.StatusUpBinding;
import app.home.binding.ViewEntertainmentContentBinding;
import app.home.binding.ViewInSessionAnnotationBinding;

import android.util.SparseArray;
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
     * Returns four other mappers so the data-binding runtime can also resolve layouts and
     * variables those modules define; the list capacity of 4 matches the four adds.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new instance of each mapper is built on every call; nothing is cached between calls.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(4);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.m3.mya.ui.components.DataBinderMapperImpl());
        arrayList.add(new com.m3.mya.ui.todo_lottery.DataBinderMapperImpl());
        arrayList.add(new com.wada811.databinding.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Keys are layout resource ids and values are local codes 1 to 25. SparseIntArray.get returns
     * 0 for a missing key, which is why the codes start at 1: getDataBinder treats a code of 0 as
     * a layout this mapper does not handle. Capacity 25 equals the number of entries.
     */
    private static final SparseIntArray idToLayoutCode = new SparseIntArray(25);

    static {
        // Each code must match the switch case of the same number in getDataBinder and the entry
        // for the same LayoutRes field in InnerLayoutIdLookup; for example FRAGMENT_HOME gets code
        // 2, and case 2 expects the tag layout/fragment_home_0. If two LayoutRes fields ever held
        // the same value, the later put would replace the earlier code.
        idToLayoutCode.put(LayoutRes.FRAGMENT_AGGREGATED_HOME, 1);
        idToLayoutCode.put(LayoutRes.FRAGMENT_HOME, 2);
        idToLayoutCode.put(LayoutRes.ITEM_HOME_ALL_ACTIVITY_POINT_SUMMARY, 3);
        idToLayoutCode.put(LayoutRes.ITEM_HOME_ALL_STATUS_UP_SUMMARY, 4);
        idToLayoutCode.put(LayoutRes.ITEM_HOME_ANNOUNCEMENT, 5);
        idToLayoutCode.put(LayoutRes.ITEM_HOME_CAMPAIGN_ACTIVITY_POINT_CONTENTS_HEADER, 6);
        idToLayoutCode.put(LayoutRes.ITEM_HOME_CAMPAIGN_REWARD_CONTENT, 7);
        idToLayoutCode.put(LayoutRes.ITEM_HOME_CONTENT, 8);
        idToLayoutCode.put(LayoutRes.ITEM_HOME_DAILY_CONTENT_NOTE, 9);
        idToLayoutCode.put(LayoutRes.ITEM_HOME_DAILY_STATUS_UP_CONTENT_HEADER, 10);
        idToLayoutCode.put(LayoutRes.ITEM_HOME_ENTERTAINMENT_TIMELINE, 11);
        idToLayoutCode.put(LayoutRes.ITEM_HOME_EXTERNAL_SERVICE, 12);
        idToLayoutCode.put(LayoutRes.ITEM_HOME_EXTERNAL_SERVICES_HEADER, 13);
        idToLayoutCode.put(LayoutRes.ITEM_HOME_HEADER, 14);
        idToLayoutCode.put(LayoutRes.ITEM_HOME_LOADING_DAILY_CONTENT, 15);
        idToLayoutCode.put(LayoutRes.ITEM_HOME_NEW_ALL_ACTIVITY_POINT_SUMMARY, 16);
        idToLayoutCode.put(LayoutRes.ITEM_HOME_POINT_CLUB_FEATURE, 17);
        idToLayoutCode.put(LayoutRes.ITEM_HOME_POINT_CLUB_FEATURE_LIST, 18);
        idToLayoutCode.put(LayoutRes.ITEM_HOME_POINT_CLUB_HEADER, 19);
        idToLayoutCode.put(LayoutRes.ITEM_HOME_POINT_CLUB_RECOMMEND, 20);
        idToLayoutCode.put(LayoutRes.ITEM_HOME_SQUARE_BANNER, 21);
        idToLayoutCode.put(LayoutRes.ITEM_HOME_VERTICAL_SPACER, 22);
        idToLayoutCode.put(LayoutRes.ITEM_MEMBER_STATUS_DESCRIPTION, 23);
        idToLayoutCode.put(LayoutRes.VIEW_ENTERTAINMENT_CONTENT, 24);
        idToLayoutCode.put(LayoutRes.VIEW_IN_SESSION_ANNOTATION, 25);
    }

    /**
     * Builds the binding for a single root view. Example: layoutId 2131492940, the value of
     * LayoutRes.FRAGMENT_HOME, gives code 2; a view tagged "layout/fragment_home_0" yields a
     * FragmentHomeBinding, and any other non-null tag throws IllegalArgumentException naming the
     * received tag. A layoutId absent from the table gives code 0, and the method returns null
     * without reading the tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // The table is complete once class initialization has finished, so this read needs no
        // lock.
        int localizedLayoutId = idToLayoutCode.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is compared with String.equals on a literal, so a tag that is not a String,
            // or a String with any suffix other than _0, never matches and ends in
            // IllegalArgumentException.
            final Object tag = view.getTag();
            if (tag == null) {
                // Checked before the switch, so an untagged view fails with this message rather
                // than with the per-layout IllegalArgumentException.
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag. The binding class does not always follow the
            // layout name, as cases 3, 4, 5 and 11 show.
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/fragment_aggregated_home_0".equals(tag)) {
                        return new FragmentAggregatedHomeBinding(dataBindingComponent, view);
                    }
                    // Reached for any tag other than the exact literal above, including the tags
                    // of this module's other layouts.
                    throw new IllegalArgumentException("The tag for fragment_aggregated_home is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/item_home_all_activity_point_summary_0".equals(tag)) {
                        // Layout item_home_all_activity_point_summary is bound by
                        // ActivityPointBinding, so a search for a class named after the layout
                        // will not find it.
                        return new ActivityPointBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_all_activity_point_summary is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/item_home_all_status_up_summary_0".equals(tag)) {
                        // Layout item_home_all_status_up_summary is bound by StatusUpBinding.
                        return new StatusUpBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_all_status_up_summary is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/item_home_announcement_0".equals(tag)) {
                        // Layout item_home_announcement is bound by MemberStatusTextBinding.
                        return new MemberStatusTextBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_announcement is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/item_home_campaign_activity_point_contents_header_0".equals(tag)) {
                        return new ItemHomeCampaignActivityPointContentsHeaderBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_campaign_activity_point_contents_header is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/item_home_campaign_reward_content_0".equals(tag)) {
                        return new ItemHomeCampaignRewardContentBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_campaign_reward_content is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/item_home_content_0".equals(tag)) {
                        return new ItemHomeContentBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_content is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/item_home_daily_content_note_0".equals(tag)) {
                        return new ItemHomeDailyContentNoteBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_daily_content_note is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/item_home_daily_status_up_content_header_0".equals(tag)) {
                        return new ItemHomeDailyStatusUpContentHeaderBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_daily_status_up_content_header is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/item_home_entertainment_timeline_0".equals(tag)) {
                        // Layout item_home_entertainment_timeline is bound by HomeContentBinding.
                        return new HomeContentBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_entertainment_timeline is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/item_home_external_service_0".equals(tag)) {
                        return new ItemHomeExternalServiceBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_external_service is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/item_home_external_services_header_0".equals(tag)) {
                        return new ItemHomeExternalServicesHeaderBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_external_services_header is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/item_home_header_0".equals(tag)) {
                        return new ItemHomeHeaderBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_header is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/item_home_loading_daily_content_0".equals(tag)) {
                        return new ItemHomeLoadingDailyContentBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_loading_daily_content is invalid. Received: " + tag);
                }
                case 16: {
                    if ("layout/item_home_new_all_activity_point_summary_0".equals(tag)) {
                        return new ItemHomeNewAllActivityPointSummaryBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_new_all_activity_point_summary is invalid. Received: " + tag);
                }
                case 17: {
                    if ("layout/item_home_point_club_feature_0".equals(tag)) {
                        return new ItemHomePointClubFeatureBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_point_club_feature is invalid. Received: " + tag);
                }
                case 18: {
                    if ("layout/item_home_point_club_feature_list_0".equals(tag)) {
                        return new ItemHomePointClubFeatureListBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_point_club_feature_list is invalid. Received: " + tag);
                }
                case 19: {
                    if ("layout/item_home_point_club_header_0".equals(tag)) {
                        return new ItemHomePointClubHeaderBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_point_club_header is invalid. Received: " + tag);
                }
                case 20: {
                    if ("layout/item_home_point_club_recommend_0".equals(tag)) {
                        return new ItemHomePointClubRecommendBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_point_club_recommend is invalid. Received: " + tag);
                }
                case 21: {
                    if ("layout/item_home_square_banner_0".equals(tag)) {
                        return new ItemHomeSquareBannerBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_square_banner is invalid. Received: " + tag);
                }
                case 22: {
                    if ("layout/item_home_vertical_spacer_0".equals(tag)) {
                        return new ItemHomeVerticalSpacerBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_vertical_spacer is invalid. Received: " + tag);
                }
                case 23: {
                    if ("layout/item_member_status_description_0".equals(tag)) {
                        return new ItemMemberStatusDescriptionBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_member_status_description is invalid. Received: " + tag);
                }
                case 24: {
                    if ("layout/view_entertainment_content_0".equals(tag)) {
                        return new ViewEntertainmentContentBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_entertainment_content is invalid. Received: " + tag);
                }
                case 25: {
                    if ("layout/view_in_session_annotation_0".equals(tag)) {
                        return new ViewInSessionAnnotationBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_in_session_annotation is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId has no entry in idToLayoutCode, because every stored code
        // from 1 to 25 has a case that returns a binding or throws.
        return null;
    }

    /**
     * Takes a layout's root views as an array. A null or empty array returns null. For a mapped
     * layoutId, only the first view's tag is checked, and a null tag throws RuntimeException.
     * Every other path returns null, including a mapped id whose first view is tagged, because no
     * binding is constructed here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = idToLayoutCode.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is read; the other elements are not inspected.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a root-view tag to its layout resource id. A null or unknown tag returns
     * 0; for example "layout/item_home_header_0" returns LayoutRes.ITEM_HOME_HEADER, 2131492987,
     * while "layout/item_home_header_1" returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing a null result would throw NullPointerException, so a missing key becomes 0
        // before intValue is called.
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    /**
     * The map is built when this nested class is first touched, which is the first getLayoutId
     * call with a non-null tag, not when the mapper itself loads.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keys are the same 25 tag strings getDataBinder checks, and values are the LayoutRes
         * fields read when this class initializes. A tag added on one side needs its matching
         * entry on the other, or lookups in the two directions disagree.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

        static {
            // The entries follow the order of the idToLayoutCode keys; the first maps
            // "layout/fragment_aggregated_home_0" to LayoutRes.FRAGMENT_AGGREGATED_HOME,
            // 2131492935.
            sKeys.put("layout/fragment_aggregated_home_0", LayoutRes.FRAGMENT_AGGREGATED_HOME);
            sKeys.put("layout/fragment_home_0", LayoutRes.FRAGMENT_HOME);
            sKeys.put("layout/item_home_all_activity_point_summary_0", LayoutRes.ITEM_HOME_ALL_ACTIVITY_POINT_SUMMARY);
            sKeys.put("layout/item_home_all_status_up_summary_0", LayoutRes.ITEM_HOME_ALL_STATUS_UP_SUMMARY);
            sKeys.put("layout/item_home_announcement_0", LayoutRes.ITEM_HOME_ANNOUNCEMENT);
            sKeys.put("layout/item_home_campaign_activity_point_contents_header_0", LayoutRes.ITEM_HOME_CAMPAIGN_ACTIVITY_POINT_CONTENTS_HEADER);
            sKeys.put("layout/item_home_campaign_reward_content_0", LayoutRes.ITEM_HOME_CAMPAIGN_REWARD_CONTENT);
            sKeys.put("layout/item_home_content_0", LayoutRes.ITEM_HOME_CONTENT);
            sKeys.put("layout/item_home_daily_content_note_0", LayoutRes.ITEM_HOME_DAILY_CONTENT_NOTE);
            sKeys.put("layout/item_home_daily_status_up_content_header_0", LayoutRes.ITEM_HOME_DAILY_STATUS_UP_CONTENT_HEADER);
            sKeys.put("layout/item_home_entertainment_timeline_0", LayoutRes.ITEM_HOME_ENTERTAINMENT_TIMELINE);
            sKeys.put("layout/item_home_external_service_0", LayoutRes.ITEM_HOME_EXTERNAL_SERVICE);
            sKeys.put("layout/item_home_external_services_header_0", LayoutRes.ITEM_HOME_EXTERNAL_SERVICES_HEADER);
            sKeys.put("layout/item_home_header_0", LayoutRes.ITEM_HOME_HEADER);
            sKeys.put("layout/item_home_loading_daily_content_0", LayoutRes.ITEM_HOME_LOADING_DAILY_CONTENT);
            sKeys.put("layout/item_home_new_all_activity_point_summary_0", LayoutRes.ITEM_HOME_NEW_ALL_ACTIVITY_POINT_SUMMARY);
            sKeys.put("layout/item_home_point_club_feature_0", LayoutRes.ITEM_HOME_POINT_CLUB_FEATURE);
            sKeys.put("layout/item_home_point_club_feature_list_0", LayoutRes.ITEM_HOME_POINT_CLUB_FEATURE_LIST);
            sKeys.put("layout/item_home_point_club_header_0", LayoutRes.ITEM_HOME_POINT_CLUB_HEADER);
            sKeys.put("layout/item_home_point_club_recommend_0", LayoutRes.ITEM_HOME_POINT_CLUB_RECOMMEND);
            sKeys.put("layout/item_home_square_banner_0", LayoutRes.ITEM_HOME_SQUARE_BANNER);
            sKeys.put("layout/item_home_vertical_spacer_0", LayoutRes.ITEM_HOME_VERTICAL_SPACER);
            sKeys.put("layout/item_member_status_description_0", LayoutRes.ITEM_MEMBER_STATUS_DESCRIPTION);
            sKeys.put("layout/view_entertainment_content_0", LayoutRes.VIEW_ENTERTAINMENT_CONTENT);
            sKeys.put("layout/view_in_session_annotation_0", LayoutRes.VIEW_IN_SESSION_ANNOTATION);
        }
    }

    /**
     * Maps a binding-variable id to its name. SparseArray.get returns null for an id with no
     * entry, so 22 gives "point" while 35 or -1 gives null, and that null reaches the caller
     * unchanged.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Ids 0 to 34 follow the ASCII order of the names, with "_all" at 0 because the underscore
     * sorts before lower-case letters. Capacity 35 equals the entry count.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(35);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "additionalText");
            sKeys.put(2, "area");
            sKeys.put(3, "caption");
            sKeys.put(4, "clickHandler");
            sKeys.put(5, "clickListener");
            sKeys.put(6, "dateText");
            sKeys.put(7, "description");
            sKeys.put(8, "enabled");
            sKeys.put(9, "expanded");
            sKeys.put(10, "externalService");
            sKeys.put(11, "extraLabel");
            sKeys.put(12, "feature");
            sKeys.put(13, "isEven");
            sKeys.put(14, "isFirst");
            sKeys.put(15, "isLast");
            sKeys.put(16, "note");
            sKeys.put(17, "onClick");
            sKeys.put(18, "onClickListener");
            sKeys.put(19, "onClicked");
            sKeys.put(20, "onFeatureClickListener");
            sKeys.put(21, "period");
            sKeys.put(22, "point");
            sKeys.put(23, "pointLabel");
            sKeys.put(24, "pointPrefix");
            sKeys.put(25, "pointSubtitle");
            sKeys.put(26, "pointValue");
            sKeys.put(27, "selected");
            sKeys.put(28, "status");
            sKeys.put(29, "statusUp");
            sKeys.put(30, "subtitle");
            sKeys.put(31, "text");
            sKeys.put(32, "title");
            sKeys.put(33, "today");
            sKeys.put(34, "viewModel");
        }
    }
}
