// Stand-in for the host application server (weblogic.*), which no registry serves.
package weblogic.server;

/**
 * A service could not start or stop.
 */
public class ServiceFailureException extends Exception
{
    /** @param msg what failed */
    public ServiceFailureException(String msg)
    {
        super(msg);
    }
}
