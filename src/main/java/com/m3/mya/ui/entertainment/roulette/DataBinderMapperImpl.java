/*
 * Maps eight roulette layout resource IDs and their view tags to binding objects, and maps three
 * binding-variable IDs to names. A layout ID first becomes a case number from 1 to 8 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The view's tag must then equal the matching "layout/..._0" string, or
 * the call throws. getLayoutId goes the other way, from tag to layout ID, through
 * InnerLayoutIdLookup. Both tables read RouletteLayouts, so a layout change needs both tables and
 * the switch cases updated together. inflate_roulette_game is the only layout built in both the
 * single-view and the multi-view overload.
 */
package com.m3.mya.ui.entertainment.roulette;

import roulette.databinding.AcquisitionBoardBinding;
import roulette.databinding.BoardBinding;
import roulette.databinding.GameLayoutBinding;
import roulette.databinding.ResultBinding;
import roulette.databinding.RouletteAcquisitionBoardBonusUpBinding;
import roulette.databinding.RouletteBannerBinding;
import roulette.databinding.RouletteOpenedSlotBinding;
import roulette.databinding.RouletteResultBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinderMapperImpl
 * <BR>
 * レイアウトごとのバインディングを生成するDataBinderMapper
 *
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Returns a new list on each call, holding the three mappers this module depends on.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.m3.mya.ui.components.DataBinderMapperImpl());
        result.add(new com.wada811.databinding.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns null for a layout ID that is not in the table. For a known ID it either returns a
     * binding or throws, and never returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // 0 is SparseIntArray's default for an absent key, and no entry maps to 0, so 0 means the
        // layout belongs to another module.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Without the tag, the view cannot be checked against the layout it was inflated from.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            switch (localizedLayoutId) {
                // Each case compares the tag with one fixed string. A view from a different layout
                // throws an IllegalArgumentException that names the expected layout and the tag
                // received.
                case 1:
                    if ("layout/dialog_roulette_rule_0".equals(tag)) {
                        return new AcquisitionBoardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_roulette_rule is invalid. Received: " + tag);

                case 2:
                    if ("layout/fragment_roulette_acquisition_0".equals(tag)) {
                        return new ResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_roulette_acquisition is invalid. Received: " + tag);

                case 3:
                    if ("layout/fragment_roulette_game_0".equals(tag)) {
                        return new GameLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_roulette_game is invalid. Received: " + tag);

                case 4:
                    if ("layout/fragment_roulette_result_0".equals(tag)) {
                        return new BoardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_roulette_result is invalid. Received: " + tag);

                case 5:
                    if ("layout/fragment_roulette_top_0".equals(tag)) {
                        return new RouletteOpenedSlotBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_roulette_top is invalid. Received: " + tag);

                // This layout's binding takes a View array, so the single view is wrapped in a
                // one-element array. The View[] overload builds the same class from the full
                // array.
                case 6:
                    if ("layout/inflate_roulette_game_0".equals(tag)) {
                        return new RouletteBannerBinding(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for inflate_roulette_game is invalid. Received: " + tag);

                case 7:
                    if ("layout/view_roulette_acquisition_board_0".equals(tag)) {
                        return new RouletteResultBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_roulette_acquisition_board is invalid. Received: " + tag);

                case 8:
                    if ("layout/view_roulette_acquisition_board_bonus_up_0".equals(tag)) {
                        return new RouletteAcquisitionBoardBonusUpBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_roulette_acquisition_board_bonus_up is invalid. Received: " + tag);

            }
        }
        // Reached only for layout IDs outside this module's table, because cases 1 to 8 all return
        // or throw.
        return null;
    }

    /**
     * Multi-view overload. A null or empty array gives null, and only the tag of views[0] is
     * checked.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }

        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            // Case 6 is the only multi-view binding. Any other known layout passes the tag check
            // and then falls through to null.
            switch (localizedLayoutId) {
                case 6:
                    if ("layout/inflate_roulette_game_0".equals(tag)) {
                        return new RouletteBannerBinding(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for inflate_roulette_game is invalid. Received: " + tag);

            }
        }
        return null;
    }

    /**
     * Looks up a tag to get its layout ID. A null or unregistered tag gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The map returns null for a missing tag, and unboxing that null would throw, so it is
        // checked first.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Keeping the map in a nested class means it is filled only when getLayoutId first reads it.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(8);

        static {
            sKeys.put("layout/dialog_roulette_rule_0", RouletteLayouts.layoutDialogRouletteRule);
            sKeys.put("layout/fragment_roulette_acquisition_0", RouletteLayouts.layoutFragmentRouletteAcquisition);
            sKeys.put("layout/fragment_roulette_game_0", RouletteLayouts.layoutFragmentRouletteGame);
            sKeys.put("layout/fragment_roulette_result_0", RouletteLayouts.layoutFragmentRouletteResult);
            sKeys.put("layout/fragment_roulette_top_0", RouletteLayouts.layoutFragmentRouletteTop);
            sKeys.put("layout/inflate_roulette_game_0", RouletteLayouts.layoutInflateRouletteGame);
            sKeys.put("layout/view_roulette_acquisition_board_0", RouletteLayouts.layoutViewRouletteAcquisitionBoard);
            sKeys.put("layout/view_roulette_acquisition_board_bonus_up_0", RouletteLayouts.layoutViewRouletteAcquisitionBoardBonusUp);
        }
    }

    /**
     * Values must match the case labels in both getDataBinder overloads. For example,
     * layoutInflateRouletteGame maps to 6, the one case present in both.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(RouletteLayouts.layoutDialogRouletteRule, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(RouletteLayouts.layoutFragmentRouletteAcquisition, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(RouletteLayouts.layoutFragmentRouletteGame, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(RouletteLayouts.layoutFragmentRouletteResult, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(RouletteLayouts.layoutFragmentRouletteTop, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(RouletteLayouts.layoutInflateRouletteGame, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(RouletteLayouts.layoutViewRouletteAcquisitionBoard, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(RouletteLayouts.layoutViewRouletteAcquisitionBoardBonusUp, 8);
    }

    /**
     * Returns the variable name for one of the three IDs registered below, and null for any other
     * ID.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    private static class InnerBrLookup {
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(3);

        static {
            // The IDs are read from RouletteConstants fields, and the names are the fixed strings
            // paired with them.
            sKeys.put(RouletteConstants._all, "_all");
            sKeys.put(RouletteConstants.playResult, "playResult");
            sKeys.put(RouletteConstants.viewModel, "viewModel");
        }
    }
}
