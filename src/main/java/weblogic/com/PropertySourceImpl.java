package weblogic.com;

import com.linar.spi.PropertySource;

/**
 * Gives the runtime the COM settings of this server.
 */
public class PropertySourceImpl
    implements PropertySource
{
    /**
     * @param name a COM setting's name
     * @return its value ("true"/"false" for the flags), or null for any other name
     */
    public String getProperty(String name)
    {
        if (name.equals("NTAuthHost"))
        {
            return COMService.getNTAuthHost();
        }
        else if (name.equals("NativeModeEnabled"))
        {
            return String.valueOf(COMService.isNativeModeEnabled());
        }
        else if (name.equals("VerboseLoggingEnabled"))
        {
            return String.valueOf(COMService.isVerboseLoggingEnabled());
        }
        else if (name.equals("MemoryLoggingEnabled"))
        {
            return String.valueOf(COMService.isMemoryLoggingEnabled());
        }
        else if (name.equals("PrefetchEnums"))
        {
            return String.valueOf(COMService.isPrefetchEnums());
        }
        else if (name.equals("ApartmentThreaded"))
        {
            return String.valueOf(COMService.isApartmentThreaded());
        }
        return null;
    }
}
