// Stand-in for the host application server (weblogic.*), which no registry serves.
package weblogic.management.configuration;

/**
 * The server's COM settings, read from weblogic.com.* system properties when asked.
 */
public class COMMBean
{
    /** @return the NT auth host, or null when unset */
    public String getNTAuthHost()
    {
        return System.getProperty("weblogic.com.NTAuthHost");
    }

    /** @return weblogic.com.NativeModeEnabled */
    public boolean isNativeModeEnabled()
    {
        return Boolean.getBoolean("weblogic.com.NativeModeEnabled");
    }

    /** @return weblogic.com.VerboseLoggingEnabled */
    public boolean isVerboseLoggingEnabled()
    {
        return Boolean.getBoolean("weblogic.com.VerboseLoggingEnabled");
    }

    /** @return weblogic.com.MemoryLoggingEnabled */
    public boolean isMemoryLoggingEnabled()
    {
        return Boolean.getBoolean("weblogic.com.MemoryLoggingEnabled");
    }

    /** @return weblogic.com.PrefetchEnums */
    public boolean isPrefetchEnums()
    {
        return Boolean.getBoolean("weblogic.com.PrefetchEnums");
    }

    /** @return weblogic.com.ApartmentThreaded */
    public boolean isApartmentThreaded()
    {
        return Boolean.getBoolean("weblogic.com.ApartmentThreaded");
    }
}
