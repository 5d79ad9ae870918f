/*
 * Holds one lazily built ContextService per process, created under double-checked locking and
 * cleared by destroyInstance.
 */
package unnamed;

import android.content.Context;

public class ContextServiceImpl implements ContextService {

    //单例
    //通过双重校验锁实现对象单例
    private volatile static ContextService instance = null;

    private ContextServiceImpl(Context context) {
    }

    /**
     * Only the first call's context reaches the constructor; later calls return the existing
     * instance.
     */
    public static ContextService getInstance(Context context) {
        if (instance == null) {
            synchronized (ContextServiceImpl.class) {
                if (instance == null) {
                    instance = new ContextServiceImpl(context);
                }
            }
        }
        return instance;
    }

    public static void destroyInstance(){
        instance = null;
    }
}
