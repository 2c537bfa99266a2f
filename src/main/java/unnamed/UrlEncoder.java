/*
 * Percent-encodes text for a url, byte by byte over its UTF-8 form.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class UrlEncoder {

    // Appends the text's UTF-8 bytes, all but letters, digits and "-_.~" as %XX.
    public static void encode(String text, StringBuffer out) {
        // A null text appends nothing.
        if (text == null) {
            return;
        }
        try {
            byte[] bytes = text.getBytes("UTF-8");
            for (int i = 0; i < bytes.length; i++) {
                // Masking makes bytes above 127 positive, so é, which is C3 A9 in UTF-8, becomes
                // %C3%A9 and a space becomes %20; the high and low four bits each pick one hex
                // digit.
                int b = bytes[i] & 0xff;
                if (b >= 'a' && b <= 'z' || b >= 'A' && b <= 'Z' || b >= '0' && b <= '9'
                    || "-_.~".indexOf(b) >= 0) {
                    out.append((char) b);
                } else {
                    out.append('%').append("0123456789ABCDEF".charAt(b >> 4))
                        .append("0123456789ABCDEF".charAt(b & 15));
                }
            }
        } catch (UnsupportedEncodingException e) {
        }
    }
}
