/*
 * Runs LicenseImpl.check against license files in temporary homes: bea.home when set, otherwise
 * the homes listed in beahomelist. user.home points into the temporary folder so no real file is
 * found. Each test first clears the static passed flag, since a pass is remembered for the rest of
 * the JVM.
 */
package weblogic.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.kernel.Kernel;
import weblogic.version;

/**
 * The client license search: bea.home, then the homes in beahomelist.
 */
public class LicenseImplTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Forgets a passed check, as a fresh JVM has passed none.
     */
    public static void forgetPassedCheck() throws Exception
    {
        Field passed = LicenseImpl.class.getDeclaredField("alreadyPassed");
        // setAccessible lets the field be written whatever its access, and the null target works
        // because the field is static.
        passed.setAccessible(true);
        passed.setBoolean(null, false);
    }

    @Before
    public void setUp() throws Exception
    {
        forgetPassedCheck();
        System.setProperty("user.home", dir.getRoot().getPath());
        System.setProperty("bea.home", dir.newFolder("home").getPath());
    }

    private static void write(File f, String text) throws Exception
    {
        FileWriter w = new FileWriter(f);
        w.write(text);
        w.close();
    }

    private static boolean check(boolean validate)
    {
        return new LicenseImpl().check(validate, new StringBuffer(), new StringBuffer());
    }

    @Test
    public void noLicenseFileFailsOrThrowsUnlessOnServer()
    {
        // With no file, validate false just returns false, while validate true throws
        // RuntimeException.
        assertFalse(check(false));
        try
        {
            check(true);
            fail("no license file, validate true");
        }
        catch (RuntimeException expected)
        {
        }
        Kernel.setIsServer(true);
        StringBuffer errorCode = new StringBuffer();
        // In server mode the check passes with no file and puts the first two entries of
        // version.getPLInfo(), space separated, into errorCode.
        assertTrue(new LicenseImpl().check(true, new StringBuffer(), errorCode));
        // Reset before the assertion, so the client mode the later tests need is restored even if
        // it fails.
        Kernel.setIsServer(false);
        assertEquals(version.getPLInfo()[0] + " " + version.getPLInfo()[1], errorCode.toString());
    }

    @Test
    public void licenseGroupAtStartOfFileUnderBeaHome() throws Exception
    {
        // No XML header and no licenses element, and product sits on a new line: the license-group
        // alone is expected to be enough.
        write(new File(System.getProperty("bea.home"), "license.bea"),
              "<license-group format=\"1.0\"\n product=\"" + version.getPLInfo()[0] + "\" release=\"2\">");
        assertTrue(check(true));
    }

    @Test
    public void otherProductIsNotLicensed() throws Exception
    {
        write(new File(System.getProperty("bea.home"), "license.bea"),
              "<licenses><license-group format=\"1.0\" product=\"Other\" release=\"2\"></licenses>");
        // A group for another product fails, and with validate false the check returns false
        // rather than throwing.
        assertFalse(check(false));
    }

    @Test
    public void homeListedInBeaHomeListWhenBeaHomeUnset() throws Exception
    {
        System.clearProperty("bea.home");
        File listed = dir.newFolder("listed");
        write(new File(listed, "license.bea"),
              "<licenses><license-group format=\"1.0\" product=\"" + version.getPLInfo()[0] + "\" release=\"2\"></licenses>");
        // With bea.home cleared, the check is expected to read beahomelist from a bea folder under
        // user.home and search each home it lists, here one entry ending in a semicolon.
        write(new File(dir.newFolder("bea"), "beahomelist"), listed.getPath() + ";");
        assertTrue(check(true));
    }
}
