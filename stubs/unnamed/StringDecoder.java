// Stand-in for unnamed.StringDecoder, the owner's decoder of the app's hidden strings, which this repository lacks.
// By the owner's rule it decodes nothing: it hands its argument back unchanged.
package unnamed;

public class StringDecoder
{
    public static String decode(String text)
    {
        return text;
    }
}
