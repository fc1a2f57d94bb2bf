// Stand-in for the host application server (weblogic.*), which no registry serves.
package weblogic.protocol;

import weblogic.server.ServiceFailureException;

/**
 * A protocol service whose lifecycle the host drives.
 */
public abstract class AbstractProtocolService
{
    /** Starts the service. */
    public abstract void start() throws ServiceFailureException;

    /** Stops the service. */
    public abstract void stop() throws ServiceFailureException;

    /** Halts the service. */
    public abstract void halt() throws ServiceFailureException;

    /** @return the service's name */
    public abstract String getName();

    /** @return the service's version */
    public abstract String getVersion();
}
