/*
 * RxBus event that NetworkChangeReceiver posts on each connectivity change: net type 0 when no
 * network is connected, 1 for mobile data, 2 for WiFi. MainActivity warns on mobile data.
 */
package unnamed;

public class NetworkChangeEvent {

    private final int netType;

    public NetworkChangeEvent(int netType) {
        this.netType = netType;
    }

    public int getNetType() {
        return netType;
    }
}
