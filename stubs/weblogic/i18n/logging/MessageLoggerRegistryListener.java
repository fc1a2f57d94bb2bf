// Stand-in for the host application server (weblogic.*), which no registry serves.
package weblogic.i18n.logging;

/**
 * Told when the registry's loggers change.
 */
public interface MessageLoggerRegistryListener
{
    /** Called after the registry changed. */
    void messageLoggerRegistryUpdated();
}
