/*
 * Runs the server's DCOM protocol service for COM clients. The constructor reads the server
 * configuration and, when COM is enabled, registers the DCOM protocol handler. start() runs
 * initialize(), which requires an outbound COM channel, reads two timing properties, binds the
 * jintegra service interfaces to local implementations and registers the JVM under the server
 * name, and then enables the DCOM socket. When no NT auth host is configured, a cache of
 * authenticated subjects per client key is kept, and a fixed-rate timer calls timerExpired to drop
 * idle entries until halt() cancels it. All state is static and shared by every instance and by
 * the package-level accessors.
 */
package weblogic.com;

import com.linar.jintegra.Cleaner;
import com.linar.jintegra.Jvm;
import com.linar.jintegra.Version;
import com.linar.spi.DES;
import com.linar.spi.Executor;
import com.linar.spi.License;
import com.linar.spi.Logger;
import com.linar.spi.Manager;
import com.linar.spi.PDUManager;
import com.linar.spi.PropertySource;
import com.linar.spi.Translate;

import java.security.AccessController;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

import weblogic.i18n.Localizer;
import weblogic.i18ntools.L10nLookup;
import weblogic.management.configuration.COMMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.provider.ManagementService;
import weblogic.protocol.AbstractProtocolService;
import weblogic.protocol.ServerChannelManager;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.server.ServiceFailureException;
import weblogic.timers.Timer;
import weblogic.timers.TimerListener;
import weblogic.timers.TimerManager;
import weblogic.timers.TimerManagerFactory;
import weblogic.work.WorkManagerFactory;

/**
 * This is the JCOM Service Item which provides connectivity to
 * COM clients via DCOM.
 */
public final class COMService
    extends AbstractProtocolService
    implements TimerListener
{
    /**
     * Kernel identity obtained under doPrivileged; the constructor uses it to read the runtime
     * server MBean.
     */
    private static final AuthenticatedSubject kernelId = (AuthenticatedSubject)AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

    private static final String TIMER_MANAGER_NAME = "COMTimerManager";

    private static COMMBean comMBean;
    private static ServerMBean serverMBean;
    private static ExportHelper exportHelper;
    private static Localizer localizer;

    /**
     * Cache entry pairing a subject with the System.currentTimeMillis() value taken when it was
     * stored; timerExpired compares that stamp against the client timeout.
     */
    private static class ClientInfo
    {
        long lat = 0;
        AuthenticatedSubject as = null;

        ClientInfo(AuthenticatedSubject as, long lat)
        {
            this.as = as;
            this.lat = lat;
        }

        AuthenticatedSubject getAuthenticatedSubject() { return this.as; }
        long getLAT() { return this.lat; }
    }

    /**
     * Default 300000 ms (five minutes); replaced by the weblogic.jcom.clientTimeout property in
     * initialize or by setClientTimeout.
     */
    private static long clientTimeoutMillis = 5 * 60 * 1000L;

    /**
     * Default 60000 ms; it is both the expiry sweep period and overridable by
     * weblogic.jcom.invalidationInterval.
     */
    private static long invalidationIntervalMillis = 60 * 1000L;

    /**
     * Stays null unless initialize finds no NT auth host; while null, getSubjectFromCache returns
     * null and putSubjectInCache does nothing.
     */
    private static Hashtable clientCache = null;

    private static TimerManager tm;

    /**
     * The expiry timer scheduled by initialize(), cancelled by halt().
     */
    private static Timer timer;

    public COMService()
    {
        // Set here rather than in initialize, so isCOMEnabled, start and halt all depend on the
        // constructor having run.
        serverMBean =
            ManagementService.getRuntimeAccess(kernelId).getServer();
        if (serverMBean.isCOMEnabled())
        {
            // register the DCOM protocol handler
            ProtocolHandlerDCOM.getProtocolHandler();
        }
    }

    private void initialize()
        throws ServiceFailureException
    {
        // comMBean is assigned only here, even when COM is disabled, so the accessors that read it
        // are usable only after start().
        comMBean = serverMBean.getCOM();
        if (serverMBean.isCOMEnabled())
        {
            // register the DCOM protocol handler
            ProtocolHandlerDCOM.getProtocolHandler();
            // an outbound ServerChannel for the COM protocol is required
            if (ServerChannelManager.findOutboundServerChannel(ProtocolHandlerDCOM.PROTOCOL_COM) == null)
            {
                COMLogger.logOutboundChannelUnavailable();

                // Throwing here stops start() before any jintegra bindings, JVM registration or
                // timer are set up, and the DCOM socket stays disabled.
                throw new ServiceFailureException("Unable to initialize outbound channel for COM");
            }
            tm = TimerManagerFactory.getTimerManagerFactory().
                getTimerManager(TIMER_MANAGER_NAME, WorkManagerFactory.getInstance().getSystem());

            String invintvl = System.getProperty("weblogic.jcom.invalidationInterval");
            try
            {
                if (invintvl != null)
                {
                    // Value in milliseconds, parsed as an int; for example "30000" gives a
                    // 30-second sweep, while a non-numeric value is ignored and the previous value
                    // kept.
                    invalidationIntervalMillis = Integer.parseInt(invintvl);
                }
            }
            catch (NumberFormatException nfe)
            {
            }


            String clienttoms = System.getProperty("weblogic.jcom.clientTimeout");
            try
            {
                if (clienttoms != null)
                {
                    clientTimeoutMillis = Integer.parseInt(clienttoms);
                }
            }
            catch (NumberFormatException nfe)
            {
            }

            // set up the jintegra attributes
            initializeLocalizer();
            // Binds each jintegra service interface to its implementation class; these calls run
            // before Jvm.register and Cleaner.setObjectExportListener below.
            Manager.set(PropertySource.class,
                        weblogic.com.PropertySourceImpl.class);
            Manager.set(License.class,
                        weblogic.com.LicenseImpl.class);
            Manager.set(Translate.class,
                        weblogic.com.TranslateImpl.class);
            Manager.set(Logger.class,
                        weblogic.com.LoggerImpl.class);
            Manager.set(Executor.class,
                        weblogic.com.ExecutorImpl.class);
            Manager.set(PDUManager.class,
                        weblogic.com.PDUManagerImpl.class);
            Manager.set(DES.class,
                        weblogic.com.DESImpl.class);
            exportHelper = new ExportHelper();
            // The same ExportHelper serves as the instanciator for this registration and, two
            // lines later, as the object export listener.
            Jvm.register(serverMBean.getName(),
                         exportHelper);
            Version.getVersion();
            Cleaner.setObjectExportListener(exportHelper);

            // With an NT auth host configured, neither the cache nor the timer is created.
            if (getNTAuthHost() == null)
            {
                clientCache = new Hashtable();
                // First sweep runs immediately, then once per invalidation interval; the Timer is
                // kept so halt can cancel it.
                timer = tm.scheduleAtFixedRate(this, 0, getInvalidationInterval());
            }

        }
    }


    /**
     * Get timer manager for JCOM.
     * @return tm timer manager
     */
    static TimerManager getTimerManager()
    {
        return tm;
    }

    static AuthenticatedSubject getSubjectFromCache(Object key)
    {
        AuthenticatedSubject sub = null;
        if (clientCache != null && key != null)
        {
            // Reading does not refresh the stored time, so an entry expires one client timeout
            // after its last put regardless of how often it is read.
            ClientInfo ci = (ClientInfo)clientCache.get(key);
            if (ci != null)
            {
                sub = ci.getAuthenticatedSubject();
            }
        }
        return sub;
    }

    static void putSubjectInCache(Object key, AuthenticatedSubject as)
    {
        if (clientCache != null && key != null)
        {
            // Putting an existing key replaces its entry and resets its time stamp.
            clientCache.put(key, new ClientInfo(as, System.currentTimeMillis()));
        }
    }


    /**
     * Removes cached clients that have been idle longer than the client timeout.
     */
    public void timerExpired(Timer timer)
    {
        if (clientCache == null || clientCache.size() == 0)
        {
            return;
        }
        // Enumerates a clone so removals from clientCache do not disturb the iteration.
        Hashtable t = (Hashtable)clientCache.clone();
        Enumeration e = t.keys();
        long currentTime = System.currentTimeMillis();
        while (e != null && e.hasMoreElements())
        {
            Object key = e.nextElement();
            ClientInfo ci = (ClientInfo)t.get(key);
            long last_access_time = ci.getLAT();
            // With a 300000 ms timeout and an entry stamped at 1000, the entry is removed at
            // 301001 (difference 300001), but kept at exactly 301000.
            if ((currentTime - last_access_time) > getClientTimeout())
            {
                clientCache.remove(key);
            }
        }
    }

     /**
     * Check if COM service is turned on
     * @return true if COM service is turned on.
     */
    public static boolean isCOMEnabled()
    {
    return serverMBean.isCOMEnabled();
    }


    private void initializeLocalizer()
    {
        // a text localizer for JIntegra
        localizer =
            L10nLookup.getLocalizer(Locale.getDefault(),
                                    "weblogic.i18n.JIntegraTextLocalizer");
    }

    /**
     * The Service Item lifecycle method to stop the service
     *
     */
     public void stop() throws ServiceFailureException
     {
         // Stopping disables the DCOM socket and cancels the expiry timer; the cache is left as it is.
         halt();
    }

    /**
     * Get the name of this Service Item
     * @return the name
     */
     public String getName()
     {
         return "JCOM";
    }

    /**
     * Get the version string
     * @return the name of this version
     */
    public String getVersion()
    {
        return "Built on JIntegra 1.5.4";
    }

    /**
     * The Service Item lifecycle method to start the service.
     *
     **/
    public void start() throws ServiceFailureException
    {
        // initialize runs on every start; if it throws, the socket is never enabled.
        initialize();
        if (serverMBean.isCOMEnabled())
        {
            MuxableSocketDCOM.enable();
        }
    }

    /**
     * The Service Item lifecycle method to halt the service
     *
     */
    public void halt() throws ServiceFailureException
    {
        // Relies on serverMBean from the constructor.
        if (serverMBean.isCOMEnabled())
        {
            MuxableSocketDCOM.disable();
        }
        if (timer != null)
        {
            timer.cancel();
            // Clearing the field makes a second halt skip the cancel.
            timer = null;
        }
    }

    /**
     * Reads comMBean, so this is valid only after initialize has run; the same holds for the
     * comMBean accessors below.
     */
    static String getNTAuthHost()
    {
        return comMBean.getNTAuthHost();
    }

    static boolean isNativeModeEnabled()
    {
        return comMBean.isNativeModeEnabled();
    }

    static boolean isVerboseLoggingEnabled()
    {
        return comMBean.isVerboseLoggingEnabled();
    }

    static boolean isMemoryLoggingEnabled()
    {
        return comMBean.isMemoryLoggingEnabled();
    }

    static boolean isPrefetchEnums()
    {
        return comMBean.isPrefetchEnums();
    }

    static boolean isApartmentThreaded()
    {
        return comMBean.isApartmentThreaded();
    }

    static Localizer getLocalizer()
    {
        // Null until initialize has run on a server with COM enabled.
        return localizer;
    }

    static void setClientTimeout(long t)
    {
        clientTimeoutMillis = t;
    }

    static long getClientTimeout()
    {
        return clientTimeoutMillis;
    }

    static long getInvalidationInterval()
    {
    return invalidationIntervalMillis;
    }
}
