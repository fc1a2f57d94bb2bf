package weblogic.com;

import com.linar.spi.Logger;

/**
 * Sends the runtime's log to the COM catalog logger.
 */
public class LoggerImpl
    implements Logger
{
    /**
     * @param s the message text
     */
    public void error(String s)
    {
        COMLogger.logError(s);
    }

    /**
     * @param s the message text
     */
    public void info(String s)
    {
        COMLogger.logInfo(s);
    }

    /**
     * @param s the message text
     */
    public void debug(String s)
    {
        COMLogger.logDebug(s);
    }
}
