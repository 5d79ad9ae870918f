/*
 * Runs submitted Runnables in queue order through one shared instance. The first execute starts a
 * worker thread running a QueueWorker that holds this executor. execute is synchronized, so the
 * enqueue and the worker check happen together.
 */
package unnamed;

import java.util.LinkedList;

/**
 * 串行执行提交给它的任务， 按照任务队列的顺序执行
 *
 */
public final class SerialExecutor {

    private static SerialExecutor INSTANCE = new SerialExecutor();
    public static SerialExecutor getInstance() {
        return INSTANCE;
    }

    Thread workerThread = null;
    LinkedList<Runnable> taskQueue = new LinkedList<Runnable>();

    public final synchronized void execute(Runnable r) {
        taskQueue.add(r);

        if (workerThread == null) {
            workerThread = new Thread(new QueueWorker(this));
            workerThread.start();
        }
    }
}
