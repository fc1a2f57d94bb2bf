// Stand-in for the host application server (weblogic.*), which no registry serves.
package weblogic.timers;

import weblogic.work.WorkManager;

/**
 * Gives timer managers.
 */
public class TimerManagerFactory
{
    private static final TimerManagerFactory factory = new TimerManagerFactory();

    /** @return the factory */
    public static TimerManagerFactory getTimerManagerFactory()
    {
        return factory;
    }

    /** @return a new timer manager named name, on its own daemon thread */
    public TimerManager getTimerManager(String name, WorkManager wm)
    {
        return new TimerManager(name);
    }
}
