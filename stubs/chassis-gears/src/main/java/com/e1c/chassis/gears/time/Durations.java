// Stands in for the maker's library com.e1c.chassis.gears.
package com.e1c.chassis.gears.time;

import java.time.Duration;

/**
 * Reads durations written as a {@link Timescale}.
 */
public final class Durations {

    private Durations() {
    }

    /**
     * Reads text such as "2 days", "1h" or "10s", in the form of {@link Timescale#fromString(String)}.
     *
     * @throws IllegalArgumentException on text in another form
     */
    public static Duration fromString(String text) {
        final Timescale timescale = Timescale.fromString(text);
        return Duration.of(timescale.getAmount(), timescale.getUnit());
    }
}
