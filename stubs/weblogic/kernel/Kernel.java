// Stand-in for the host application server (weblogic.*), which no registry serves.
package weblogic.kernel;

/**
 * Whether this JVM runs as the server.
 */
public class Kernel
{
    private static boolean server = false;

    /** @return true once the server boot has marked this JVM as the server */
    public static boolean isServer()
    {
        return server;
    }

    /** Called by the server boot. */
    public static void setIsServer(boolean isServer)
    {
        server = isServer;
    }
}
