package unnamed;

public interface PublisherSubscription {
    void cancel();

    void request(long j);
}
