package core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds the thread pools of the app, made once.
 */
public final class ExecutorHolder {
    public static ExecutorHolder instance;
    public final Pools executors = new Pools();

    public static synchronized ExecutorHolder getInstance() {
        if (instance == null) {
            instance = new ExecutorHolder();
        }
        return instance;
    }

    public static final class Pools {
        /** Downloads run here, two at a time. */
        public final ExecutorService downloadExecutor = Executors.newFixedThreadPool(2);
    }
}
