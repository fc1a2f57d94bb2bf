// Stand-in for the host application server (weblogic.*), which no registry serves.
package weblogic.timers;

/**
 * Told each time its timer fires.
 */
public interface TimerListener
{
    /** Called when t fires. */
    void timerExpired(Timer t);
}
