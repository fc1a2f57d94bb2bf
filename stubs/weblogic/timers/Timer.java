// Stand-in for the host application server (weblogic.*), which no registry serves.
package weblogic.timers;

import java.util.TimerTask;

/**
 * A scheduled timer.
 */
public class Timer
{
    TimerTask task;

    /** Stops the timer. */
    public void cancel()
    {
        task.cancel();
    }
}
