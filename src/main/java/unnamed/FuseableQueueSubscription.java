/*
 * Combines queue operations with request and cancel, so one object serves as both subscription and
 * queue. The members redeclared here repeat inherited signatures, and requestFusion is the only
 * new method.
 */
package unnamed;

import io.reactivex.internal.fuseable.SimpleQueue;

/**
 * A queue subscription that can negotiate a fusion mode.
 */
public interface FuseableQueueSubscription extends SimpleQueue, PublisherSubscription {

    @Override
    boolean offer(Object e);

    @Override
    boolean offer(Object v1, Object v2);

    @Override
    Object poll() throws Exception;

    @Override
    boolean isEmpty();

    @Override
    void clear();

    @Override
    void request(long n);

    @Override
    void cancel();

    /**
     * Negotiates the fusion mode.
     * @param requestFusion the requested fusion mode
     * @return the negotiated fusion mode
     */
    int requestFusion(int requestFusion);
}
