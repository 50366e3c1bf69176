package callback;

import android.view.View;

/** Generated-style click callback: forwards a click to the binding with the listener's id. */
public final class ClickCallbacks implements View.OnClickListener {
    final ViewCallbackListener mListener;
    final int mSourceId;

    public ClickCallbacks(ViewCallbackListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface ViewCallbackListener {
        void onClick(int id, View view);
    }
}
