/*
 * Holds the five standard RxJava schedulers as static singletons and hands them out through
 * accessor methods. The computation, io, new-thread and single schedulers are built through
 * RxJavaPlugins init calls with suppliers. Their accessors also pass through RxJavaPlugins, while
 * trampoline is returned as is. start and shutdown apply to all five together and also to
 * SchedulerPoolFactory.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.ExecutorScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SchedulerPoolFactory;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Static factory methods for returning standard Scheduler instances.
 */
public final class Schedulers {
    /**
     * Utility class.
     */
    private Schedulers() {
        throw new IllegalStateException("No instances!");
    }

    /**
     * Each supplier reads a lazily initialised holder, so the concrete scheduler is constructed
     * only when RxJavaPlugins calls the supplier during this static initialisation.
     */
    static final Scheduler SINGLE = RxJavaPlugins.initSingleScheduler(new SingleSchedulerSupplier());

    static final Scheduler COMPUTATION = RxJavaPlugins.initComputationScheduler(new ComputationSchedulerSupplier());

    static final Scheduler IO = RxJavaPlugins.initIoScheduler(new IoSchedulerSupplier());

    /**
     * Taken directly from TrampolineScheduler with no plugin involvement.
     */
    static final Scheduler TRAMPOLINE = TrampolineScheduler.instance();

    static final Scheduler NEW_THREAD = RxJavaPlugins.initNewThreadScheduler(new NewThreadSchedulerSupplier());

    /**
     * Gets the default "compute" {@link Scheduler} instance.
     *
     * @return the computation Scheduler
     */
    public static Scheduler computation() {
        // Not cached here; the plugin call runs on every access, so callers should not assume the
        // result is always the same object.
        return RxJavaPlugins.onComputationScheduler(COMPUTATION);
    }

    /**
     * Wraps a {@link Executor} into a new {@link Scheduler} instance.
     *
     * @param executor
     *            the executor to wrap
     * @return the new Scheduler instance
     */
    public static Scheduler from(Executor executor) {
        // Each call creates a fresh scheduler; it is not tracked by start or shutdown.
        return new ExecutorScheduler(executor, false);
    }

    /**
     * Gets the default "io" {@link Scheduler} instance.
     *
     * @return the io Scheduler
     */
    public static Scheduler io() {
        return RxJavaPlugins.onIoScheduler(IO);
    }

    /**
     * Gets the "new thread" {@link Scheduler} instance.
     *
     * @return the "new thread" Scheduler instance
     */
    public static Scheduler newThread() {
        return RxJavaPlugins.onNewThreadScheduler(NEW_THREAD);
    }

    /**
     * Shuts down the standard schedulers and the scheduler pool.
     */
    public static void shutdown() {
        // After shutdown, the same instances can be restarted with start(); nothing here replaces
        // them.
        computation().shutdown();
        io().shutdown();
        newThread().shutdown();
        single().shutdown();
        trampoline().shutdown();
        SchedulerPoolFactory.shutdown();
    }

    /**
     * Gets the default "single" {@link Scheduler} instance.
     *
     * @return the single Scheduler
     */
    public static Scheduler single() {
        return RxJavaPlugins.onSingleScheduler(SINGLE);
    }

    /**
     * Starts the standard schedulers and the scheduler pool.
     */
    public static void start() {
        // Calls the same accessors as shutdown, so the same scheduler instances are started.
        computation().start();
        io().start();
        newThread().start();
        single().start();
        trampoline().start();
        SchedulerPoolFactory.start();
    }

    /**
     * Gets the "trampoline" {@link Scheduler} instance.
     *
     * @return the "trampoline" Scheduler instance
     */
    public static Scheduler trampoline() {
        // Bypasses RxJavaPlugins, unlike the other accessors.
        return TRAMPOLINE;
    }

    /**
     * Suppliers let RxJavaPlugins receive a deferred factory rather than a ready-made scheduler.
     */
    static final class SingleSchedulerSupplier implements Callable<Scheduler> {

        @Override
        public Scheduler call() throws Exception {
            return SingleHolder.DEFAULT;
        }
    }

    /**
     * The JVM initialises this nested class, and so creates the scheduler, only on first access to
     * DEFAULT. That access happens inside the supplier's call().
     */
    static final class SingleHolder {
        static final Scheduler DEFAULT = new SingleScheduler();
    }

    static final class ComputationSchedulerSupplier implements Callable<Scheduler> {

        @Override
        public Scheduler call() throws Exception {
            return ComputationHolder.DEFAULT;
        }
    }

    static final class ComputationHolder {
        static final Scheduler DEFAULT = new ComputationScheduler();
    }

    static final class IoSchedulerSupplier implements Callable<Scheduler> {

        @Override
        public Scheduler call() throws Exception {
            return IoHolder.DEFAULT;
        }
    }

    static final class IoHolder {
        static final Scheduler DEFAULT = new IoScheduler();
    }

    static final class NewThreadSchedulerSupplier implements Callable<Scheduler> {

        @Override
        public Scheduler call() throws Exception {
            return NewThreadHolder.DEFAULT;
        }
    }

    static final class NewThreadHolder {
        static final Scheduler DEFAULT = new NewThreadScheduler();
    }
}
