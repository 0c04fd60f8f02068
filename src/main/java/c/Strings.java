/*
 * Replaces every non-overlapping match, scanning left to right, so replacing "aa" with "b" in
 * "aaa" gives "ba".
 */
package c;

public final class Strings {

    public static String replace(String text, String from, String to) {
        StringBuffer result = new StringBuffer();
        int start = 0;
        int at;
        while ((at = text.indexOf(from, start)) >= 0) {
            result.append(text.substring(start, at)).append(to);
            // Resuming after the whole match is what keeps matches from overlapping.
            start = at + from.length();
        }
        return result.append(text.substring(start)).toString();
    }
}
