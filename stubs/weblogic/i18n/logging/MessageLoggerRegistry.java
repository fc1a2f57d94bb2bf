// Stand-in for the host application server (weblogic.*), which no registry serves.
package weblogic.i18n.logging;

import java.util.Vector;

/**
 * The host's message loggers, by context.
 */
public class MessageLoggerRegistry
{
    private static final Vector listeners = new Vector();
    private static final MessageLogger logger = new MessageLogger();

    /** Keeps l, to be told of changes. */
    public static void addMessageLoggerRegistryListener(MessageLoggerRegistryListener l)
    {
        listeners.addElement(l);
    }

    /** @return the logger for contextId: here one that prints to standard output */
    public static MessageLogger findMessageLogger(String contextId)
    {
        return logger;
    }
}
