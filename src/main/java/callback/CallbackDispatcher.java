package callback;

/** Click listener that hands each click to its binding with the source id it was made with. */
public final class CallbackDispatcher implements android.view.View.OnClickListener {
  final OnClickCallback mListener;
  /**
   * Lets one callback tell apart the views that share it.
   */
  final int mSourceId;

  public CallbackDispatcher(OnClickCallback listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(android.view.View callbackArg_0) {
    // Every click goes to the same callback, tagged with mSourceId.
    mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
  }

  public interface OnClickCallback {
    void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
  }
}
