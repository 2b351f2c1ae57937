/*
 * Formats addresses as text, returns raw address bytes and looks up system services by name.
 * getHostAddress leaves non-IPv6 addresses to InetAddress. For an IPv6 address it builds eight
 * 16-bit groups from the sixteen bytes and finds the longest run of zero groups. It then writes
 * the groups in hex, with that run written as "::".
 */
package com.peltelin.driver.util;

import android.content.Context;

import java.net.Inet6Address;
import java.net.InetAddress;

/**
 * Small helpers on addresses and system services.
 */
public final class IpAddressUtil {

    private IpAddressUtil() {
    }

    /**
     * The address in text form; an IPv6 address in its compressed form (longest zero run as "::",
     * lower-case hex), such as "64:ff9b::".
     */
    public static String getHostAddress(InetAddress address) {
        if (!(address instanceof Inet6Address)) {
            return address.getHostAddress();
        }
        // Only the raw bytes are used, so no %scope suffix appears in the result, unlike
        // Inet6Address.getHostAddress for a scoped address.
        byte[] bytes = address.getAddress();
        int[] groups = new int[8];
        for (int i = 0; i < 8; i++) {
            // Masking with 0xFF stops the signed bytes from sign-extending: bytes 0xFF and 0x9B
            // give group 0xff9b, not a negative number.
            groups[i] = ((bytes[2 * i] & 0xFF) << 8) | (bytes[2 * i + 1] & 0xFF);
        }
        int bestStart = -1;
        // Starting at 1 means a run must be at least two groups long to be compressed, so a lone
        // zero group is written as 0.
        int bestLength = 1;
        for (int i = 0; i < 8; ) {
            int j = i;
            while (j < 8 && groups[j] == 0) {
                j++;
            }
            if (j - i > bestLength) {
                bestStart = i;
                bestLength = j - i;
            }
            // After a zero run the scan jumps past it; otherwise it moves on by one group. The
            // strict comparison above keeps the first of two equally long runs.
            i = j == i ? i + 1 : j;
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            if (i == bestStart) {
                text.append("::");
                // Skips the rest of the run. For 64:ff9b:0:0:0:0:0:0 the run starts at 2 with
                // length 6, so i jumps to 7 and the loop ends, giving 64:ff9b::.
                i += bestLength - 1;
                continue;
            }
            // No colon is added at the start or right after "::". An all-zero address therefore
            // gives "::", and 0:0:0:0:0:0:0:1 gives "::1".
            if (text.length() > 0 && text.charAt(text.length() - 1) != ':') {
                text.append(':');
            }
            // Integer.toHexString drops leading zeros and writes lower case, so group 0x0db8
            // prints as db8.
            text.append(Integer.toHexString(groups[i]));
        }
        return text.toString();
    }

    public static byte[] toBytes(InetAddress address) {
        return address.getAddress();
    }

    public static Object getSystemService(Context context, String name) {
        return context.getSystemService(name);
    }
}
