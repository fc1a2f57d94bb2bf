// Stand-in for the host application server (weblogic.*), which no registry serves.
package weblogic.platform;

/**
 * The operating system this JVM runs on.
 */
public class OperatingSystem
{
    /** @return a Unix unless os.name starts with "Windows" */
    public static OperatingSystem getOS()
    {
        return System.getProperty("os.name").startsWith("Windows") ? new OperatingSystem() : new Unix();
    }
}
