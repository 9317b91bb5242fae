/*
 * Formats a byte count as a readable size in B, KB, MB or GB with 1024-based units.
 */
package com.lorveza.loader;

public class StorageUtil {
    public static String convertStorage(long size) {
        long kb = 1024;
        long mb = (kb * 1024);
        long gb = (mb * 1024);
        if (size >= gb) {
            return String.format("%.2f GB", (float) size / gb);
        } else if (size >= mb) {
            float f = (float) size / mb;
            // Above 100 units decimals are dropped: 157286400 bytes gives "150 MB", and 1572864
            // gives "1.5 MB".
            return String.format(f > 100 ? "%.0f MB" : "%.1f MB", f);
        } else if (size >= kb) {
            float f = (float) size / kb;
            return String.format(f > 100 ? "%.0f KB" : "%.1f KB", f);
        } else
            return String.format("%d B", size);
    }
}
