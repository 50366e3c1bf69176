/*
 * Maps layout resource ids and root-view tags to binding classes for seven layouts. The static
 * SparseIntArray turns a LayoutIds value into a local index from 1 to 7. getDataBinder switches on
 * that index, checks the view's tag against the one expected "layout/<name>_0" string and builds
 * the matching binding. getLayoutId goes the other way, from tag string to layout id, through a
 * map that is loaded lazily. collectDependencies returns sixteen further mappers: the base
 * adapters library mapper and fifteen feature-package mappers.
 */
package com.m3.mya;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.ContainerBindingImpl;
import app.binding2.MainFragmentBindingImpl;
import app.binding2.NavigationBindingImpl;
import app.binding2.ToolbarBindingImpl;
import app.binding2.UpdateNoticeBindingImpl;
import app.binding2.ViewDrawerHeaderBinding;
import app.binding2.WebViewBindingImpl;

import app.di.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout resource id, with a local index as the value. SparseIntArray.get returns 0
     * for a missing key, and the > 0 checks below read that 0 as "not a layout of this mapper".
     * The capacity of 7 matches the seven puts.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(7);
    static {
        // Each index here must equal the case number in getDataBinder that builds its binding, so
        // changing a number here needs the matching case changed too.
        layoutIds.put(LayoutIds.activity_force_update, 1);
        layoutIds.put(LayoutIds.activity_login, 2);
        layoutIds.put(LayoutIds.activity_main, 3);
        layoutIds.put(LayoutIds.activity_settings, 4);
        layoutIds.put(LayoutIds.activity_web, 5);
        layoutIds.put(LayoutIds.fragment_bottom_drawer, 6);
        layoutIds.put(LayoutIds.view_drawer_header, 7);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 16 equals the number of mappers added below; adding another entry only
        // makes the list grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.m3.mya.ui.campaign.DataBinderMapperImpl());
        result.add(new com.m3.mya.ui.components.DataBinderMapperImpl());
        result.add(new com.m3.mya.ui.coupon.DataBinderMapperImpl());
        result.add(new com.m3.mya.ui.entertainment.DataBinderMapperImpl());
        result.add(new com.m3.mya.ui.entertainment.roulette.DataBinderMapperImpl());
        result.add(new com.m3.mya.ui.entertainment.trivia.DataBinderMapperImpl());
        result.add(new com.m3.mya.ui.home.DataBinderMapperImpl());
        result.add(new com.m3.mya.ui.login.DataBinderMapperImpl());
        result.add(new com.m3.mya.ui.notification.DataBinderMapperImpl());
        result.add(new com.m3.mya.ui.pointclub.DataBinderMapperImpl());
        result.add(new com.m3.mya.ui.pointclub.ranking.DataBinderMapperImpl());
        result.add(new com.m3.mya.ui.quest.DataBinderMapperImpl());
        result.add(new com.m3.mya.ui.settings.DataBinderMapperImpl());
        result.add(new com.m3.mya.ui.todo.DataBinderMapperImpl());
        result.add(new com.m3.mya.ui.todo_lottery.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: LayoutIds.activity_web gives 5 and takes case 5. An id not put in the static
        // block gives 0, skips the whole block and returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // A null tag throws here instead of returning null, so a view with no tag is reported
            // rather than treated as an unknown layout.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The constant comes first, so a non-String tag compares unequal instead of
                    // failing. Any other tag throws, so each index accepts exactly one tag string.
                    if ("layout/activity_force_update_0".equals(tag)) {
                        // Which binding class each index builds is set only in this switch, so
                        // moving a case here changes the binding created for that layout.
                        return new UpdateNoticeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_force_update is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ToolbarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MainFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/activity_settings_0".equals(tag)) {
                        return new ContainerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/activity_web_0".equals(tag)) {
                        return new WebViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/fragment_bottom_drawer_0".equals(tag)) {
                        return new NavigationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bottom_drawer is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/view_drawer_header_0".equals(tag)) {
                        return new ViewDrawerHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_drawer_header is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the index is 0. Every index from 1 to 7 has a case, and each case
        // either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before the table is read.
        if(views == null || views.length == 0) {
            return null;
        }
        // Only the tag of the first view is checked, and only for null. No binding is built here,
        // so this overload always either throws or returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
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
        // A null tag gives 0, the same result as an unknown tag below.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/activity_web_0" gives LayoutIds.activity_web. The same name with a _1
        // suffix is not a key, so it gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * A holder class, so sKeys is filled when InnerLayoutIdLookup is first used, which is the
     * first getLayoutId call with a non-null tag.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

        static {
            // These keys must match the strings compared in getDataBinder exactly. A layout added
            // in one place needs the same string in the other.
            sKeys.put("layout/activity_force_update_0", LayoutIds.activity_force_update);
            sKeys.put("layout/activity_login_0", LayoutIds.activity_login);
            sKeys.put("layout/activity_main_0", LayoutIds.activity_main);
            sKeys.put("layout/activity_settings_0", LayoutIds.activity_settings);
            sKeys.put("layout/activity_web_0", LayoutIds.activity_web);
            sKeys.put("layout/fragment_bottom_drawer_0", LayoutIds.fragment_bottom_drawer);
            sKeys.put("layout/view_drawer_header_0", LayoutIds.view_drawer_header);
        }
    }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 57, 58 and 59 map to the names "notice", "refreshing" and "viewModel"; any other id
    // gives null.
    return localId == 57 ? "notice" : localId == 58 ? "refreshing" : localId == 59 ? "viewModel" : null;
  }
}
