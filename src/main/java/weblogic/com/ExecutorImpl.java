package weblogic.com;

import com.linar.spi.Executor;

import weblogic.work.WorkManagerFactory;

/**
 * Runs the runtime's tasks on the server's system work manager.
 */
public class ExecutorImpl
    implements Executor
{
    /**
     * @param task the task to run
     */
    public void execute(Runnable task)
    {
        WorkManagerFactory.getInstance().getSystem().schedule(task);
    }
}
