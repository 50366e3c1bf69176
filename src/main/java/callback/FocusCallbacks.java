package callback;

import com.m3.mya.ui.login.EditTextListeners;

/** Generated-style focus callback: forwards a focus change to the binding with the listener's id. */
public final class FocusCallbacks implements EditTextListeners.OnFocusChangeCallback {
    final OnFocusChangeListener mListener;
    final int mSourceId;

    public FocusCallbacks(OnFocusChangeListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onFocusChanged(boolean hasFocus) {
        mListener.onFocusChange(mSourceId, hasFocus);
    }

    public interface OnFocusChangeListener {
        void onFocusChange(int id, boolean hasFocus);
    }
}
