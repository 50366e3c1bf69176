/*
 * Abstract binding for a web page screen. It exposes the WebView, its pull-to-refresh container,
 * the progress bar, the close button and an included header wrapped as a PreferenceHeaderBinding.
 * It holds one variable, refreshing, whose setter a subclass implements to drive the views.
 */
package app.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import viewbinding.PreferenceHeaderBinding;

public abstract class WebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final PreferenceHeaderBinding toolbarBinding;

  @NonNull
  public final WebView webView;

  /**
   * Read by the subclass during rebinds; it is false until setRefreshing is called.
   */
  protected boolean refreshing;

  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, ProgressBar progressBar, SwipeRefreshLayout refreshLayout,
      PreferenceHeaderBinding toolbarBinding, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.toolbarBinding = toolbarBinding;
    this.webView = webView;
  }

  public abstract void setRefreshing(boolean refreshing);

}
