// Stands in for the maker's library com.e1c.chassis.gears.
package com.e1c.chassis.gears.time;

import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An amount of a time unit, read from text such as "2 days", "1h" or "10s".
 */
public final class Timescale {

    private static final Pattern FORMAT = Pattern.compile("(\\d+) ?(\\p{Alpha}+)");
    private static final Map<String, ChronoUnit> UNITS = new HashMap<>();

    static {
        units(ChronoUnit.DAYS, "d", "day", "days");
        units(ChronoUnit.HOURS, "h", "hour", "hours");
        units(ChronoUnit.MINUTES, "min", "minute", "minutes");
        units(ChronoUnit.SECONDS, "s", "sec", "second", "seconds");
        units(ChronoUnit.MILLIS, "ms", "millis", "millisecond", "milliseconds");
        units(ChronoUnit.MICROS, "mcs", "micros", "microsecond", "microseconds");
        units(ChronoUnit.NANOS, "ns", "nanos", "nanosecond", "nanoseconds");
    }

    private final long amount;
    private final ChronoUnit unit;

    private Timescale(long amount, ChronoUnit unit) {
        this.amount = amount;
        this.unit = unit;
    }

    private static void units(ChronoUnit unit, String... names) {
        for (String name : names) {
            UNITS.put(name, unit);
        }
    }

    /**
     * Reads "&lt;value&gt;&lt;optional space&gt;&lt;TimeUnit&gt;", TimeUnit one of d, day, days; h, hour, hours;
     * min, minute, minutes; s, sec, second, seconds; ms, millis, millisecond, milliseconds;
     * mcs, micros, microsecond, microseconds; ns, nanos, nanosecond, nanoseconds.
     *
     * @throws IllegalArgumentException on text in another form
     */
    public static Timescale fromString(String text) {
        final Matcher m = FORMAT.matcher(text);
        final ChronoUnit unit = m.matches() ? UNITS.get(m.group(2)) : null;
        if (unit == null) {
            throw new IllegalArgumentException("Invalid time scale: " + text);
        }
        return new Timescale(Long.parseLong(m.group(1)), unit);
    }

    public long getAmount() {
        return amount;
    }

    public ChronoUnit getUnit() {
        return unit;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Timescale && ((Timescale) o).amount == amount && ((Timescale) o).unit == unit;
    }

    @Override
    public int hashCode() {
        return Objects.hash(amount, unit);
    }

    @Override
    public String toString() {
        return amount + " " + unit.name().toLowerCase(Locale.ROOT);
    }
}
