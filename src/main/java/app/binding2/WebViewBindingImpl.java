/*
 * Concrete binding for the web page screen. It maps six slots, wraps the header include and binds
 * one variable, refreshing, to the close button's visibility. setRefreshing sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings applies the visibility when either bit is set, after
 * clearing the flags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.TabTitleIds;

import viewbinding.PreferenceHeaderBinding;

public class WebViewBindingImpl extends WebViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the header include, and slots 3 to 5 are the refresh layout, web view and
        // progress bar. Slot 1, the close button, carries a binding and is found by its tag.
        sViewsWithIds.put(TabTitleIds.toolbar, 2);
        sViewsWithIds.put(TabTitleIds.refreshLayout, 3);
        sViewsWithIds.put(TabTitleIds.webView, 4);
        sViewsWithIds.put(TabTitleIds.progressBar, 5);
    }

    public WebViewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A header view missing from slot 2 yields a null toolbarBinding instead of a bind call.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (ProgressBar) bindings[5]
            , (SwipeRefreshLayout) bindings[3]
            , (bindings[2] != null) ? PreferenceHeaderBinding.bind((View) bindings[2]) : null
            , (WebView) bindings[4]
        );
        this.mDirtyFlags = -1L;
        this.closeButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidate target instances
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This sets only the full-refresh bit. The close button is then set from the current
            // refreshing value, which is false if it was never set.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setRefreshing(boolean Refreshing) {
        this.refreshing = Refreshing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // refreshing
        boolean refreshing = this.refreshing;
        // refreshing ? View.VISIBLE : View.GONE
        int refreshingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



            // For example, refreshing true gives View.VISIBLE and false gives View.GONE, so the
            // close button shows only while refreshing.
            refreshingViewVISIBLEViewGONE = (refreshing) ? (View.VISIBLE) : (View.GONE);
            if ((dirtyFlags & 0x3L) != 0) {
                if (refreshing) {
                    // Bits 0x8 and 0x4 only record the branch in the local copy; nothing reads
                    // them afterwards.
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.closeButton.setVisibility(refreshingViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (58 == variableId) {
            // The Boolean is unboxed, so a null variable throws NullPointerException; 58 is the
            // only id accepted.
            setRefreshing((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
