/*
 * Holds default values as public static fields that are not final, so any code in the package can
 * read or overwrite them at run time.
 */
package E;

//Default settings.
final class Settings {
    public static int flags = 0x00fffff0;
    public static byte mode = 0x3;
    public static byte level = 0x1;
    public static byte version = 0x1;
    public static byte count = 3;
    public static byte size = 16;
    public static char separator = '\u2134';
    /**
     * The trailing spaces are part of the value, so the string's length is far greater than its
     * visible text.
     */
    public static String defaultName = "NoName (noname@x.example)                                                                                     ";
}
