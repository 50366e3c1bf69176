package ranking.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh listener of the ranking pager binding (written in the data-binding generated
 * callback style): it hands the refresh to the binding with its source id.
 */
public final class RefreshCallback implements SwipeRefreshLayout.OnRefreshListener {
  final Listener mListener;
  final int mSourceId;

  public RefreshCallback(Listener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onRefresh() {
    mListener.onRefresh(mSourceId);
  }

  public interface Listener {
    void onRefresh(int sourceId);
  }
}
