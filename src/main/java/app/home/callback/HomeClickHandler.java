package app.home.callback;

/**
 * The click listener that the home bindings create per clickable view; it hands the view's
 * source id back to the binding.
 */
public final class HomeClickHandler implements android.view.View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;
    public HomeClickHandler(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener.onClick(mSourceId , callbackArg_0);
    }
    public interface ClickCallback {
        void onClick(int sourceId , android.view.View callbackArg_0);
    }
}
