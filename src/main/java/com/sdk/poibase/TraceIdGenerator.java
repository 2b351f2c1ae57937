/*
 * Builds 16-byte trace ids written as 32 lowercase hex characters. The address, or four random
 * bytes when it is null, fills the leading bytes. Bytes 4 to 7 then hold Unix time in seconds, 8
 * to 11 the process id, and 12 to 15 a shared counter, each written most significant byte first.
 */
package com.sdk.poibase;

import android.os.Process;

import com.peltelin.driver.util.IpAddressUtil;

import java.net.InetAddress;
import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicInteger;

public class TraceIdGenerator {


     // count of next id.
    private static final AtomicInteger counter = new AtomicInteger(new SecureRandom().nextInt());

    private TraceIdGenerator() {
    }

    public static String generate(InetAddress address) {
        byte[] binaryID = new byte[16];
        byte[] idPart1;
        if (address != null) {
            // get the address bytes.
            idPart1 = IpAddressUtil.toBytes(address);
        } else {
            idPart1 = new byte[4];
            new SecureRandom().nextBytes(idPart1);
        }
        System.arraycopy(idPart1, 0, binaryID, 0, idPart1.length);

        int time = (int) (System.currentTimeMillis() / 1000 );
        binaryID[4] = (byte) ((time >> 24) & 0xFF);
        binaryID[5] = (byte) ((time >> 16) & 0xFF);
        binaryID[6] = (byte) ((time >> 8) & 0xFF);
        binaryID[7] = (byte) (time & 0xFF);

        int pid = Process.myPid();
        binaryID[8] = (byte) ((pid >> 24) & 0xFF);
        binaryID[9] = (byte) ((pid >> 16) & 0xFF);
        binaryID[10] = (byte) ((pid >> 8) & 0xFF);
        binaryID[11] = (byte) (pid & 0xFF);

        int count = counter.getAndIncrement();
        // Big-endian split, e.g. a count of 258 gives bytes 00 00 01 02.
        binaryID[12] = (byte) ((count >> 24) & 0xFF);
        binaryID[13] = (byte) ((count >> 16) & 0xFF);
        binaryID[14] = (byte) ((count >> 8) & 0xFF);
        binaryID[15] = (byte) (count & 0xFF);
        return toHex(binaryID);
    }

     // get the hex from binary array.
    private static String toHex(byte[] binaryID) {
        final int size = binaryID.length;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < size; i++) {
            // Masking with 0xff stops sign extension, so byte -1 prints as "ff", and %02x pads 10
            // to "0a".
            sb.append(String.format("%02x", binaryID[i] & 0xff));
        }
        return sb.toString();
    }
}
