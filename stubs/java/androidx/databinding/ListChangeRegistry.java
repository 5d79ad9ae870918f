/*
 * Stand-in for the data-binding runtime (androidx.databinding): the callback list of an
 * ObservableList, which tells each OnListChangedCallback which range of the list was changed,
 * inserted or removed.
 */
package androidx.databinding;

public class ListChangeRegistry extends
        CallbackRegistry<ObservableList.OnListChangedCallback, ObservableList, int[]> {
    /**
     * Unlike the library's registry, this stub has no moved notification, so onItemRangeMoved is
     * never triggered from here.
     */
    private static final int CHANGED = 1;
    private static final int INSERTED = 2;
    private static final int REMOVED = 3;

    private static final CallbackRegistry.NotifierCallback<ObservableList.OnListChangedCallback, ObservableList, int[]>
            NOTIFIER_CALLBACK = new CallbackRegistry.NotifierCallback<ObservableList.OnListChangedCallback, ObservableList, int[]>() {
        @SuppressWarnings("unchecked")
        @Override
        public void onNotifyCallback(ObservableList.OnListChangedCallback callback, ObservableList sender,
                int notificationType, int[] range) {
            switch (notificationType) {
                case CHANGED:
                    callback.onItemRangeChanged(sender, range[0], range[1]);
                    break;
                case INSERTED:
                    callback.onItemRangeInserted(sender, range[0], range[1]);
                    break;
                case REMOVED:
                    callback.onItemRangeRemoved(sender, range[0], range[1]);
                    break;
                default:
                    callback.onChanged(sender);
                    break;
            }
        }
    };

    public ListChangeRegistry() {
        super(NOTIFIER_CALLBACK);
    }

    public void notifyChanged(ObservableList list, int start, int count) {
        notifyCallbacks(list, CHANGED, new int[] {start, count});
    }

    public void notifyInserted(ObservableList list, int start, int count) {
        notifyCallbacks(list, INSERTED, new int[] {start, count});
    }

    public void notifyRemoved(ObservableList list, int start, int count) {
        notifyCallbacks(list, REMOVED, new int[] {start, count});
    }
}
