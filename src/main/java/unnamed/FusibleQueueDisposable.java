/*
 * Disposable that also acts as a fusible queue. Besides disposal it offers single and paired
 * offers, emptiness checks and a poll that may throw, used after fusion is agreed.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.SimpleQueue;

/**
 * Represents a {@link Disposable} that is also a {@link SimpleQueue}
 * and can negotiate a fusion mode via {@link #requestFusion(int)}.
 */
public interface FusibleQueueDisposable extends Disposable, SimpleQueue
{
    void dispose();

    boolean isDisposed();

    int requestFusion(int mode);

    boolean offer(Object t);

    boolean offer(Object t, Object v);

    boolean isEmpty();

    Object poll() throws Exception;

    void clear();
}
