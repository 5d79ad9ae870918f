/*
 * Holds a lazily created shared MessageDataSource that has no state or message methods of its own.
 * getInstance builds it under a class lock, and destroyInstance clears it.
 */
package unnamed;

import android.content.Context;

public class LocalMessageRepository implements MessageDataSource {

    private volatile static MessageDataSource INSTANCE = null;

    public static void destroyInstance() {
        INSTANCE = null;
    }

    public static MessageDataSource getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (LocalMessageRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocalMessageRepository(context);
                }
            }
        }
        return INSTANCE;
    }

    private LocalMessageRepository(Context context) {

    }

}
