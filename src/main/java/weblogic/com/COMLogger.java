package weblogic.com;

import weblogic.i18n.logging.CatalogMessage;
import weblogic.i18n.logging.MessageLogger;
import weblogic.i18n.logging.MessageLoggerRegistry;
import weblogic.i18n.logging.MessageLoggerRegistryListener;

/**
 * Provides a way to access the MessageLogger for a specific context.
 *
 * Make sure to use this class if you want your logging statements to have
 * a valid id in front.
 *
 * @see weblogic.i18n.logging.MessageLogger
 */
public class COMLogger
{
    private static final String LOCALIZER_CLASS = "weblogic.i18n.COMLogLocalizer";

    /**
     * Holder class: the logger is looked up the first time a log method touches messageLogger, not
     * when COMLogger itself loads.
     */
    private static final class MessageLoggerInitializer
    implements MessageLoggerRegistryListener
    {
        private static MessageLogger messageLogger;

        static
        {
            // The listener is added before the first lookup, so a registry update arriving in
            // between still refreshes the logger.
            MessageLoggerRegistry.
                addMessageLoggerRegistryListener(new MessageLoggerInitializer());
            messageLogger = findMessageLogger();
        }

        private static MessageLogger findMessageLogger()
        {
            // Loggers are looked up by this class's fully qualified name.
            String     contextId   = COMLogger.class.getName();
            return MessageLoggerRegistry.findMessageLogger(contextId);
        }

        public void messageLoggerRegistryUpdated()
        {
            messageLogger     = findMessageLogger();
        }
    }


    /**
     * Log a message at the ERROR severity level.
     * @param s The message text.
     */
    public static String logError(final String s)
    {
        final Object args[] = { s };
        // Each log method returns the same catalog id it logged.
        final CatalogMessage msg = new CatalogMessage("210000",
                                                      args,
                                                      LOCALIZER_CLASS,
                                                      COMLogger.class.getClassLoader());
        MessageLoggerInitializer.messageLogger.log(msg);
        return "210000";
    }

    /**
     * Log a message at the INFO severity level.
     * @param s The message text.
     */
    public static String logInfo(final String s)
    {
        final Object args[] = { s };
        final CatalogMessage msg = new CatalogMessage("210001",
                                                      args,
                                                      LOCALIZER_CLASS,
                                                      COMLogger.class.getClassLoader());
        MessageLoggerInitializer.messageLogger.log(msg);
        return "210001";
    }
    
    /**
     * Log a message at the DEBUG severity level.
     * @param s The message text.
     */
    public static String logDebug(final String s)
    {
        final Object args[] = { s };
        final CatalogMessage msg = new CatalogMessage("210002",
                                                      args,
                                                      LOCALIZER_CLASS,
                                                      COMLogger.class.getClassLoader());
        MessageLoggerInitializer.messageLogger.log(msg);
        return "210002";
    }
    
    /**
     * Log a message that the out-bound channel couldn't be found.
     */
    public static String logOutboundChannelUnavailable()
    {
        // This catalog message takes no arguments.
        final Object args[] = { };
        final CatalogMessage msg = new CatalogMessage("210003",
                                                      args,
                                                      LOCALIZER_CLASS,
                                                      COMLogger.class.getClassLoader());
        MessageLoggerInitializer.messageLogger.log(msg);
        return "210003";    
    }

}
