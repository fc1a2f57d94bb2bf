// Stand-in for the host application server (weblogic.*), which no registry serves.
package weblogic.work;

/**
 * Gives the server's work managers.
 */
public class WorkManagerFactory
{
    private static final WorkManagerFactory factory = new WorkManagerFactory();
    private static final WorkManager system = new WorkManager();

    /** @return the factory */
    public static WorkManagerFactory getInstance()
    {
        return factory;
    }

    /** @return the system work manager */
    public WorkManager getSystem()
    {
        return system;
    }
}
