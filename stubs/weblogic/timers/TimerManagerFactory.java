// Stand-in for the host application server (weblogic.*), which no registry serves.
package weblogic.timers;

import java.util.Hashtable;

import weblogic.work.WorkManager;

/**
 * Gives timer managers.
 */
public class TimerManagerFactory
{
    private static final TimerManagerFactory factory = new TimerManagerFactory();
    private final Hashtable managers = new Hashtable();

    /** @return the factory */
    public static TimerManagerFactory getTimerManagerFactory()
    {
        return factory;
    }

    /** @return the timer manager named name, made with its own daemon thread on first use */
    public synchronized TimerManager getTimerManager(String name, WorkManager wm)
    {
        TimerManager tm = (TimerManager)managers.get(name);
        if (tm == null)
        {
            tm = new TimerManager(name);
            managers.put(name, tm);
        }
        return tm;
    }
}
