// Stand-in for the host application server (weblogic.*), which no registry serves.
package weblogic.work;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs work for real on a pool of daemon threads.
 */
public class WorkManager
{
    private final ExecutorService pool = Executors.newCachedThreadPool(new ThreadFactory()
    {
        public Thread newThread(Runnable r)
        {
            Thread t = new Thread(r);
            t.setDaemon(true);
            return t;
        }
    });

    /** Runs r on a pool thread. */
    public void schedule(Runnable r)
    {
        pool.execute(r);
    }
}
