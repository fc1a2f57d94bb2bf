// Stand-in for the host application server (weblogic.*), which no registry serves.
package weblogic.management.configuration;

/**
 * The server's configuration, read from system properties when asked.
 */
public class ServerMBean
{
    /** @return weblogic.Name, default myserver */
    public String getName()
    {
        return System.getProperty("weblogic.Name", "myserver");
    }

    /** @return weblogic.COMEnabled */
    public boolean isCOMEnabled()
    {
        return Boolean.getBoolean("weblogic.COMEnabled");
    }

    /** @return the COM settings */
    public COMMBean getCOM()
    {
        return new COMMBean();
    }
}
