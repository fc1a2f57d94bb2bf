/*
 * Starts and stops COMService in server mode and checks what it exposes: the DCOM protocol claim,
 * a registered JVM, the client subject cache and its expiry, and the services the runtime reaches
 * through Manager. The server flag and the COMEnabled property set here stay set for later tests
 * in the same JVM.
 */
package weblogic.com;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.linar.jintegra.Jvm;
import com.linar.spi.DES;
import com.linar.spi.Manager;
import com.linar.spi.PDUManager;
import com.linar.spi.PropertySource;
import com.linar.spi.Translate;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;

import weblogic.kernel.Kernel;
import weblogic.protocol.ProtocolManager;
import weblogic.security.acl.internal.AuthenticatedSubject;

/**
 * The COM service as the host runs it, and the services it hands to the runtime.
 */
public class COMServiceTest
{
    /**
     * Its first three bytes are the version 5, minor version 0 and packet type 11 that
     * ProtocolHandlerDCOM.claimSocket requires.
     */
    private static final byte[] BIND = { 5, 0, 11, 3, 16, 0, 0, 0 };

    @Before
    public void setUp()
    {
        Kernel.setIsServer(true);
        System.setProperty("weblogic.COMEnabled", "true");
    }

    @Test
    public void startClaimsDCOMBindsUntilStopped() throws Exception
    {
        COMService service = new COMService();
        service.start();
        assertSame(ProtocolHandlerDCOM.getProtocolHandler(), ProtocolManager.claim(BIND));
        // Packet type 0 instead of 11, so claimSocket refuses it.
        assertNull(ProtocolManager.claim(new byte[] { 5, 0, 0, 3 }));
        // Start is expected to have registered a JVM named myserver that makes objects by class
        // name.
        assertTrue(Jvm.instanciate("myserver", "java.util.Date") instanceof Date);
        service.stop();
        // claimSocket also requires MuxableSocketDCOM to be enabled, so after stop the same bind
        // goes unclaimed, and with COMEnabled false a fresh start is expected not to enable it.
        assertNull(ProtocolManager.claim(BIND));
        System.setProperty("weblogic.COMEnabled", "false");
        new COMService().start();
        assertNull(ProtocolManager.claim(BIND));
    }

    @Test
    public void idleClientExpiresUntilStopped() throws Exception
    {
        System.clearProperty("weblogic.com.NTAuthHost");
        System.setProperty("weblogic.jcom.clientTimeout", "300");
        System.setProperty("weblogic.jcom.invalidationInterval", "soon");
        COMService service = new COMService();
        service.start();
        // A non-numeric invalidationInterval is expected to leave the interval at 60000.
        assertEquals(60000, COMService.getInvalidationInterval());
        // Manager.get makes a new PDUManagerImpl on each call, but it reads and writes
        // COMService's shared cache, so entries outlive the instance.
        PDUManager pdus = (PDUManager)Manager.get(PDUManager.class);
        AuthenticatedSubject subject = new AuthenticatedSubject();
        pdus.putSubject("client", subject);
        assertSame(subject, pdus.getSubject("client"));
        Thread.sleep(400);
        // One manual timerExpired pass after the 400 ms idle is expected to drop the client.
        service.timerExpired(null);
        assertNull(pdus.getSubject("client"));
        service.stop();
        System.setProperty("weblogic.jcom.invalidationInterval", "20");
        service.start();
        pdus.putSubject("client", subject);
        // With an interval of 20, the restarted service's own timer is expected to drop the client
        // within 600 ms, with no manual call.
        Thread.sleep(600);
        assertNull(pdus.getSubject("client"));
        service.stop();
        // After stop no timer runs, so the entry is expected to survive the same idle time.
        pdus.putSubject("client", subject);
        Thread.sleep(400);
        assertSame(subject, pdus.getSubject("client"));
    }

    @Test
    public void servicesAnswerTheRuntime() throws Exception
    {
        System.setProperty("weblogic.com.NTAuthHost", "authhost");
        System.setProperty("weblogic.com.PrefetchEnums", "true");
        new COMService().start();
        PropertySource settings = (PropertySource)Manager.get(PropertySource.class);
        assertEquals("authhost", settings.getProperty("NTAuthHost"));
        assertEquals("true", settings.getProperty("PrefetchEnums"));
        // Flags read through Boolean.getBoolean, so the unset ApartmentThreaded gives "false",
        // while names PropertySourceImpl does not know give null.
        assertEquals("false", settings.getProperty("ApartmentThreaded"));
        assertNull(settings.getProperty("Other"));
        Translate texts = (Translate)Manager.get(Translate.class);
        assertEquals("COM bridge runtime version", texts.translate("version"));
        // TranslateImpl returns the key itself when the catalog has no text for it.
        assertEquals("no.such.key", texts.translate("no.such.key"));
        byte[] key = { 0x66, 0x20, 0x11, 0x6B, (byte)0xAC, (byte)0x86, (byte)0xA0, (byte)0xBC };
        byte[] plain = { 0x01, 0x23, 0x45, 0x67, (byte)0x89, (byte)0xAB, (byte)0xCD, (byte)0xEF };
        byte[] cipher = { (byte)0x85, (byte)0xE8, 0x13, 0x54, 0x0F, 0x0A, (byte)0xB4, 0x05 };
        // DESImpl encrypts the one 8-byte block in ECB mode with no padding; the result is checked
        // against a fixed expected block.
        assertArrayEquals(cipher, ((DES)Manager.get(DES.class)).encrypt(key, plain));
    }

    @Test
    public void logPrintsIdBeforeCatalogTextAndReturnsIt()
    {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try
        {
            assertEquals("210000", COMLogger.logError("disk full"));
        }
        finally
        {
            System.setOut(stdout);
        }
        // MessageLogger prints the id in angle brackets, a space, then the text, and logError is
        // expected to return that same id.
        assertEquals("<210000> disk full", out.toString().trim());
    }
}
