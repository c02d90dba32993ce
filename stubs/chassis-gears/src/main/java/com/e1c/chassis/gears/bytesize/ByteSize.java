// Stands in for the maker's library com.e1c.chassis.gears.
package com.e1c.chassis.gears.bytesize;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A size in bytes, read from text such as "1KB" or "3 GB".
 */
public final class ByteSize {

    private static final Pattern FORMAT = Pattern.compile("(\\d+) ?([A-Z]+)");
    /** Units in the order of their powers of 1024. */
    private static final List<String> UNITS = List.of("B", "KB", "MB", "GB");

    private final long bytes;

    private ByteSize(long bytes) {
        this.bytes = bytes;
    }

    /**
     * Reads "&lt;value&gt;&lt;optional space&gt;&lt;sizeUnit&gt;", the unit one of B, KB, MB, GB; 1 KB = 1024 B.
     *
     * @throws IllegalArgumentException on text in another form
     */
    public static ByteSize fromString(String text) {
        final Matcher m = FORMAT.matcher(text);
        final int power = m.matches() ? UNITS.indexOf(m.group(2)) : -1;
        if (power < 0) {
            throw new IllegalArgumentException("Invalid byte size: " + text);
        }
        return new ByteSize(Math.multiplyExact(Long.parseLong(m.group(1)), 1L << (10 * power)));
    }

    public long getBytes() {
        return bytes;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ByteSize && ((ByteSize) o).bytes == bytes;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(bytes);
    }

    @Override
    public String toString() {
        return bytes + "B";
    }
}
