/*
 * Adapts a callback to a long-click listener. Every long click reaches the callback with source id
 * 0, and the boolean the callback returns tells the view whether the long click was consumed.
 */
package callback;

/** Long-click listener that hands each long click to its binding. */
public final class ViewLongClickListener implements android.view.View.OnLongClickListener {
  final OnLongClickCallback mListener;

  public ViewLongClickListener(OnLongClickCallback listener) {
    mListener = listener;
  }

  @Override
  public boolean onLongClick(android.view.View callbackArg_0) {
    // The source id is fixed at 0 because this listener, unlike CallbackDispatcher, stores no id.
    return mListener._internalCallbackOnLongClick(0, callbackArg_0);
  }

  public interface OnLongClickCallback {
    boolean _internalCallbackOnLongClick(int sourceId, android.view.View callbackArg_0);
  }
}
