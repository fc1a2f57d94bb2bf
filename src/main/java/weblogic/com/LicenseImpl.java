package weblogic.com;

import com.linar.spi.License;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.net.URL;

import weblogic.kernel.Kernel;
import weblogic.platform.OperatingSystem;
import weblogic.platform.Unix;
import weblogic.utils.StringUtils;
import weblogic.version;

/**
 * Implementation of the jintegra license manager.  This checks for
 * the existence of a license.bea file in the user's bea home directory.
 */
public class LicenseImpl
implements License
{
  /**
   * After any client check succeeds, later checks in this JVM return at once without touching
   * files.
   */
  private static boolean alreadyPassed = false;

  private static final String C_DRIVE = "C:";
  private static final String BEAHOMELIST = "beahomelist";
  private static final String WEBLOGIC_SERVER = "WebLogicServer";
  private static final String WEBLOGIC_PLATFORM = "WebLogicPlatform";

  /**
   * The instance factory checks this method to determine if the license is
   * valid and will allow the product to function.
   *
   * @param validate throw if no license is found
   * @param error
   * @param errorCode receives the product and release
   *
   * @return true if the license check passed
   */
  public boolean check(boolean validate, StringBuffer error,
                       StringBuffer errorCode)
  {
    String product = version.getPLInfo()[0];
    String release = version.getPLInfo()[1];
    // errorCode is filled with "product release" before any check, on server and client alike.
    errorCode.append(version.getPLInfo()[0]);
    errorCode.append(" ");
    errorCode.append(version.getPLInfo()[1]);

    // On a server the check always passes; only client JVMs look for a license file.
    if (Kernel.isServer()) return true;
    else return clientLicenseCheck(validate, error, errorCode);
  }

  /**
   * This method performs the actual license check
   *
   * @param validate throw if no license is found
   * @param error
   * @param errorCode
   *
   * @return true if a license was found
   */
  private boolean clientLicenseCheck(boolean validate,
                                     StringBuffer error,
                                     StringBuffer errorCode)
  {
    if(alreadyPassed)
    {
      return true;
    }

    try
    {
      // Search order: the bea.home or class path file first, then each home listed in beahomelist.
      File licenseFile = findLFile1();

      if (licenseFile != null && checkLicense(licenseFile))
      {
        alreadyPassed = true;
        return true;
      }

      String[] beaHomeList = getBeaHomeList();
      for (int i = 0; i < beaHomeList.length; i++)
      {
        String beaHome = beaHomeList[i];
        String filePath = beaHome + File.separator + "license.bea";
        File file = new File(filePath);
        if (checkLicense(file))
        {
          alreadyPassed = true;
          return true;
        }
      }
    }
    catch (Throwable t)
    {
      // Any failure ends the search, including a missing file at the first location, in which case
      // beahomelist is not consulted; the outcome then depends only on validate.
      System.err.println("License check failed: " + t);
      t.printStackTrace();
    }

    // With validate set, a failed search throws instead of returning false.
    if (validate)
    {
      throw new RuntimeException("License not found");
    }

    return false;
  }

  /**
   * Reads the list of bea home directories from the beahomelist file.
   * @return the bea home directories (throws if the bea directory or the list can't be read)
   */
  private static String[] getBeaHomeList() throws IOException
  {
    String home;
    // Unix looks under the user's home, with "/" mapped to /usr/local; every other OS looks under
    // C:. For example, a home of /home/x reads /home/x/bea/beahomelist.
    if (OperatingSystem.getOS() instanceof Unix)
    {
      home = System.getProperty("user.home");
      if (home.equals("/"))
      {
        home = "/usr/local";
      }
    }
    else
    {
      home = C_DRIVE;
    }
    String beaPath = home + File.separator + "bea";
    File beaFile = new File(beaPath);
    if (beaFile.isDirectory() == false)
    {
      throw new FileNotFoundException(beaPath);
    }
    beaFile = new File(beaFile + File.separator + BEAHOMELIST);
    if (beaFile.canRead() == false)
    {
      throw new FileNotFoundException("Cannot read: " + beaFile + File.separator + BEAHOMELIST);
    }
    FileReader reader = new FileReader(beaFile);
    char[] buff = new char[8196];
    StringBuffer buffer = new StringBuffer();
    while (reader.read(buff) != -1) buffer.append(new String(buff));
    String homeList = buffer.toString().trim();
    // Entries in the list are separated by ';'.
    String[] split = StringUtils.splitCompletely(homeList, ";");
    return split;
  }

  /**
   * Checks to see if the given file is a license file.
   *
   * @param lFile file that is being checked
   * @return true if the file holds a matching license group
   */
  private boolean checkLicense(File lFile)
  throws FileNotFoundException, IOException
  {
    String normalizeStr = getNormalizedLicenseStr(lFile);
    return findProdRel(normalizeStr);
  }

  /**
   * Returns a compressed copy of the input license file. This is used to remove
   * whitespaces and line breaks that may be present in the file.
   *
   * @param lFile license file being used
   * @return normalized string
   */
  private String getNormalizedLicenseStr(File lFile)
  throws FileNotFoundException, IOException
  {

    FileReader fileReader = new FileReader(lFile);
    BufferedReader bufferedReader = new BufferedReader(fileReader);

    String line = null;
    StringBuffer stringBuffer = new StringBuffer();

    // Lines are trimmed and joined with no separator, then every remaining space is removed, so
    // spacing and line breaks in the file do not matter.
    while( (line = bufferedReader.readLine()) != null)
    {
      stringBuffer.append(line.trim());
    }

    char whiteSpace = ' ';
    for( int i = 0; i < stringBuffer.length(); i++)
    {
      if(stringBuffer.charAt(i) == whiteSpace)
      {
        stringBuffer.delete(i, i+1);
        // recheck the character that moved into this position
        i--;
      }
    }

    String normalizeStr = stringBuffer.toString();

    return normalizeStr;
  }

  /**
   * Check for the presence of the string -
   * "<license-groupformat=\"1.0\"product=\"" + product + "\"release=\""
   *
   * @param contents the input license file after normalization
   * @return boolean
   */
  private boolean findProdRel(String contents)
  {
    // Written without spaces to match the normalized text; for example <license-group format="1.0"
    // product="WebLogicServer" release=" becomes
    // <license-groupformat="1.0"product="WebLogicServer"release=".
    String product = "<license-groupformat=\"1.0\"" +
                    "product=" + "\"" + version.getPLInfo()[0] + "\"" +
                    "release=" + "\"";
    String weblogicServer = "<license-groupformat=\"1.0\"" +
                    "product=" + "\"" + WEBLOGIC_SERVER + "\"" +
                    "release=" + "\"";
    String weblogicPlatform = "<license-groupformat=\"1.0\"" +
                    "product=" + "\"" + WEBLOGIC_PLATFORM + "\"" +
                    "release=" + "\"";

    // Any of three product names is accepted: this build's product, WebLogicServer or
    // WebLogicPlatform. The release value itself is not compared.
    if(contents.indexOf(product) >= 0 )
    {
      return true;
    }
    else if (contents.indexOf(weblogicServer) >= 0 )
    {
      return true;
    }
    else if (contents.indexOf(weblogicPlatform) >= 0 )
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Locates the license file, either in the directory given by the
   * bea.home system property or as a resource on the class path.
   *
   * @return the license file, or null if none was found
   */
  private File findLFile1()
  {
    String name = "license.bea";
    File licFile = null;

    // When bea.home is set, its file is returned even if it does not exist; the class path
    // resource is tried only when the property is unset.
    if (System.getProperty("bea.home") != null)
    {
      licFile = new File(System.getProperty("bea.home") +
                         File.separator + name);
    }

    if(licFile == null)
    {
      URL licURL = LicenseImpl.class.getResource("/" + name);
      if (licURL != null)
      {
        // Only the path part of the resource URL is kept as the file name.
        String fileName = licURL.getFile();
        if (fileName != null)
        {
          licFile = new File(fileName);
        }
      }
    }
    return licFile;
  }
}
