// Stand-in for the host application server (weblogic.*), which no registry serves.
package weblogic.utils;

import java.util.StringTokenizer;

/**
 * String helpers.
 */
public class StringUtils
{
    /** @return the non-empty pieces of s between characters of delims */
    public static String[] splitCompletely(String s, String delims)
    {
        StringTokenizer st = new StringTokenizer(s, delims);
        String[] pieces = new String[st.countTokens()];
        for (int i = 0; i < pieces.length; i++)
        {
            pieces[i] = st.nextToken();
        }
        return pieces;
    }
}
