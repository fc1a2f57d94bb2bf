// Stand-in for the COM bridge runtime (com.linar), which no registry serves.
package com.linar.jintegra;

import com.linar.spi.Logger;
import com.linar.spi.Manager;
import com.linar.spi.Translate;

/**
 * The runtime's version.
 */
public class Version
{
    private static final String VERSION = "stand-in 1.0";

    /**
     * Logs the version at info when a Logger and a Translate are bound.
     * @return the version
     */
    public static String getVersion()
    {
        Logger logger = (Logger)Manager.get(Logger.class);
        Translate translate = (Translate)Manager.get(Translate.class);
        if (logger != null && translate != null)
        {
            logger.info(translate.translate("version") + " " + VERSION);
        }
        return VERSION;
    }
}
