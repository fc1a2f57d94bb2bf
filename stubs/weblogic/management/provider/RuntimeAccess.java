// Stand-in for the host application server (weblogic.*), which no registry serves.
package weblogic.management.provider;

import weblogic.management.configuration.ServerMBean;

/**
 * The running server's configuration.
 */
public class RuntimeAccess
{
    /** @return the server's configuration */
    public ServerMBean getServer()
    {
        return new ServerMBean();
    }
}
