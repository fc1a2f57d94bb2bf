package weblogic.com;

import com.linar.jintegra.Instanciator;
import com.linar.jintegra.ObjectExportListener;

/**
 * Makes the objects COM clients ask of this server, and logs those handed out.
 */
class ExportHelper
    implements Instanciator, ObjectExportListener
{
    /**
     * Makes the named class, loaded by the thread's context class loader, with its no-arg
     * constructor.
     * @param javaClass the class name
     * @return the new object
     */
    public Object instanciate(String javaClass) throws Exception
    {
        return Thread.currentThread().getContextClassLoader().loadClass(javaClass).newInstance();
    }

    /**
     * Logs the exported object's class when verbose logging is on.
     * @param o the exported object
     */
    public void objectExported(Object o)
    {
        if (COMService.isVerboseLoggingEnabled())
        {
            COMLogger.logDebug("Exported an object of " + o.getClass().getName());
        }
    }
}
