package callback;

/** Generated-style editor action callback: forwards the action to the binding with the listener's id. */
public final class TextCallbacks implements Runnable {
    final OnActionListener mListener;
    final int mSourceId;

    public TextCallbacks(OnActionListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void run() {
        mListener.onAction(mSourceId);
    }

    public interface OnActionListener {
        void onAction(int id);
    }
}
