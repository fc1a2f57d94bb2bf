// Stand-in for the host application server (weblogic.*), which no registry serves.
package weblogic.timers;

import java.util.TimerTask;

/**
 * Runs timers for real on a daemon scheduler thread.
 */
public class TimerManager
{
    private final java.util.Timer scheduler;

    TimerManager(String name)
    {
        scheduler = new java.util.Timer(name, true);
    }

    /**
     * Calls l after delay ms, then every period ms, until cancelled.
     */
    public Timer scheduleAtFixedRate(final TimerListener l, long delay, long period)
    {
        final Timer t = new Timer();
        t.task = new TimerTask()
        {
            public void run()
            {
                l.timerExpired(t);
            }
        };
        scheduler.scheduleAtFixedRate(t.task, delay, period);
        return t;
    }
}
