// Stand-in for the host application server (weblogic.*), which no registry serves.
package weblogic;

import weblogic.com.COMService;
import weblogic.kernel.Kernel;

/**
 * The host server's boot, for the COM service alone: starts it, and stops it when standard
 * input ends.
 */
public class Server
{
    /**
     * Marks this JVM as the server, starts COMService, waits for the end of standard input, stops it.
     */
    public static void main(String[] args) throws Exception
    {
        Kernel.setIsServer(true);
        COMService service = new COMService();
        service.start();
        System.out.println("Server running with " + service.getName() + "; end standard input to stop");
        while (System.in.read() != -1)
        {
        }
        service.stop();
        System.out.println("Server stopped");
    }
}
