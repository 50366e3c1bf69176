/*
 * Resolves data bindings for the trivia layouts. layoutIds turns a layout id into a local case
 * number, and getDataBinder checks the root view's tag for that case and builds the matching
 * binding class. getLayoutId does the reverse lookup, from tag to layout id. Variable ids are
 * turned back into names through a second table, and collectDependencies names three other mappers
 * that data binding also consults.
 */
package com.m3.mya.ui.entertainment.trivia;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.trivia.binding.TriviaButtonBindingImpl;
import app.trivia.binding.TriviaCardBindingImpl;
import app.trivia.binding.TriviaContentBindingImpl;
import app.trivia.binding.TriviaFooterBindingImpl;
import app.trivia.binding.TriviaOverviewBindingImpl;
import app.trivia.binding.TriviaPlayBindingImpl;
import app.trivia.binding.TriviaRefreshBindingImpl;
import app.trivia.binding.TriviaResultBindingImpl;
import app.trivia.binding.TriviaScrollBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the trivia layouts to their data binding classes.
 */

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
     * getDataBinder treats 0 as not mapped.
     */
    private static final int LAYOUT_DIALOGTRIVIARULE = 1;

    private static final int LAYOUT_FRAGMENTTRIVIAACQUISITION = 2;

    private static final int LAYOUT_FRAGMENTTRIVIAGAME = 3;

    private static final int LAYOUT_FRAGMENTTRIVIAHISTORY = 4;

    private static final int LAYOUT_FRAGMENTTRIVIAHISTORYANSWER = 5;

    private static final int LAYOUT_FRAGMENTTRIVIAHISTORYQUESTION = 6;

    private static final int LAYOUT_FRAGMENTTRIVIARESULT = 7;

    private static final int LAYOUT_FRAGMENTTRIVIATOP = 8;

    private static final int LAYOUT_ITEMHISTORY = 9;

    /**
     * The initial capacity matches the nine entries added below; each trivia layout id maps to one
     * of the case numbers above.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(9);

    static {
        // Every key comes from TriviaLayouts, and the same ids are the values in the tag table of
        // InnerLayoutIdLookup.
        layoutIds.put(TriviaLayouts.dialog_trivia_rule, LAYOUT_DIALOGTRIVIARULE);
        layoutIds.put(TriviaLayouts.fragment_trivia_acquisition, LAYOUT_FRAGMENTTRIVIAACQUISITION);
        layoutIds.put(TriviaLayouts.fragment_trivia_game, LAYOUT_FRAGMENTTRIVIAGAME);
        layoutIds.put(TriviaLayouts.fragment_trivia_history, LAYOUT_FRAGMENTTRIVIAHISTORY);
        layoutIds.put(TriviaLayouts.fragment_trivia_history_answer, LAYOUT_FRAGMENTTRIVIAHISTORYANSWER);
        layoutIds.put(TriviaLayouts.fragment_trivia_history_question, LAYOUT_FRAGMENTTRIVIAHISTORYQUESTION);
        layoutIds.put(TriviaLayouts.fragment_trivia_result, LAYOUT_FRAGMENTTRIVIARESULT);
        layoutIds.put(TriviaLayouts.fragment_trivia_top, LAYOUT_FRAGMENTTRIVIATOP);
        layoutIds.put(TriviaLayouts.item_history, LAYOUT_ITEMHISTORY);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list holding three mappers is built on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.m3.mya.ui.components.DataBinderMapperImpl());
        result.add(new com.wada811.databinding.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: fragment_trivia_game maps to 3, while a layout id not in the table gives 0 and
        // falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root view's tag selects the binding, and each case accepts exactly one string.
            final Object tag = view.getTag();
            if(tag == null) {
                // A mapped layout whose view has no tag is an error rather than a null result.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                // Each case pairs one layout with one binding class; the class chosen comes from
                // the case, not from the layout's name.
                case  LAYOUT_DIALOGTRIVIARULE: {
                    // equals is called on the literal, so the comparison works for any tag object;
                    // a non-String tag simply fails and throws below.
                    if ("layout/dialog_trivia_rule_0".equals(tag)) {
                        return new TriviaButtonBindingImpl(component, view);
                    }
                    // Any other tag for a mapped layout, such as a _1 variant, ends in an
                    // IllegalArgumentException naming the received tag.
                    throw new IllegalArgumentException("The tag for dialog_trivia_rule is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTRIVIAACQUISITION: {
                    if ("layout/fragment_trivia_acquisition_0".equals(tag)) {
                        return new TriviaCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_trivia_acquisition is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTRIVIAGAME: {
                    if ("layout/fragment_trivia_game_0".equals(tag)) {
                        return new TriviaScrollBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_trivia_game is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTRIVIAHISTORY: {
                    if ("layout/fragment_trivia_history_0".equals(tag)) {
                        return new TriviaRefreshBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_trivia_history is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTRIVIAHISTORYANSWER: {
                    if ("layout/fragment_trivia_history_answer_0".equals(tag)) {
                        return new TriviaResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_trivia_history_answer is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTRIVIAHISTORYQUESTION: {
                    if ("layout/fragment_trivia_history_question_0".equals(tag)) {
                        return new TriviaFooterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_trivia_history_question is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTRIVIARESULT: {
                    if ("layout/fragment_trivia_result_0".equals(tag)) {
                        return new TriviaPlayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_trivia_result is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTRIVIATOP: {
                    if ("layout/fragment_trivia_top_0".equals(tag)) {
                        return new TriviaOverviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_trivia_top is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHISTORY: {
                    if ("layout/item_history_0".equals(tag)) {
                        return new TriviaContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids absent from layoutIds, since every mapped case either
        // returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty input gives null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // For a mapped layout only the first view's tag is checked; no case builds a binding here,
        // so the method returns null on every path that does not throw.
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
        // A null tag maps to 0, the same value as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/item_history_0" returns TriviaLayouts.item_history, while
        // "layout/item_history_1" is not a key and yields 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Holder class, so under Java's lazy class initialisation the tag table is filled only on the
     * first use of getLayoutId.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

        static {
            // The keys equal the tags getDataBinder accepts, which keeps getLayoutId and
            // getDataBinder in step; a tag added in one must be added in the other.
            sKeys.put("layout/dialog_trivia_rule_0", TriviaLayouts.dialog_trivia_rule);
            sKeys.put("layout/fragment_trivia_acquisition_0", TriviaLayouts.fragment_trivia_acquisition);
            sKeys.put("layout/fragment_trivia_game_0", TriviaLayouts.fragment_trivia_game);
            sKeys.put("layout/fragment_trivia_history_0", TriviaLayouts.fragment_trivia_history);
            sKeys.put("layout/fragment_trivia_history_answer_0", TriviaLayouts.fragment_trivia_history_answer);
            sKeys.put("layout/fragment_trivia_history_question_0", TriviaLayouts.fragment_trivia_history_question);
            sKeys.put("layout/fragment_trivia_result_0", TriviaLayouts.fragment_trivia_result);
            sKeys.put("layout/fragment_trivia_top_0", TriviaLayouts.fragment_trivia_top);
            sKeys.put("layout/item_history_0", TriviaLayouts.item_history);
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for a variable id not in the table, as SparseArray.get does for missing
        // keys.
        return InnerBrLookup.sKeys.get(localId);
    }

    private static class InnerBrLookup {
        /**
         * Thirteen entries are added below into a capacity of fourteen.
         */
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(14);

        static {
            // The keys are TriviaBR ids and the values their names; the keys must be distinct, or
            // a later put overwrites an earlier name.
            sKeys.put(TriviaBR._all, "_all");
            sKeys.put(TriviaBR.activityPoint, "activityPoint");
            sKeys.put(TriviaBR.content, "content");
            sKeys.put(TriviaBR.index, "index");
            sKeys.put(TriviaBR.listener, "listener");
            sKeys.put(TriviaBR.position, "position");
            sKeys.put(TriviaBR.primaryPoint, "primaryPoint");
            sKeys.put(TriviaBR.progress, "progress");
            sKeys.put(TriviaBR.question, "question");
            sKeys.put(TriviaBR.response, "response");
            sKeys.put(TriviaBR.secondaryPoint, "secondaryPoint");
            sKeys.put(TriviaBR.selectedChoiceId, "selectedChoiceId");
            sKeys.put(TriviaBR.viewModel, "viewModel");
        }
    }
}
