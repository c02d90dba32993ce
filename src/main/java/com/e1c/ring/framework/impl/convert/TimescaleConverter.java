/*
 * Converts a parameter string into a Timescale by lowering its case and delegating to
 * Timescale.fromString. Any IllegalArgumentException from that step is reported as a
 * ConverterException with a localized description of the accepted duration syntax.
 */
package com.e1c.ring.framework.impl.convert;

import com.e1c.annotations.Nonnull;
import com.e1c.chassis.gears.time.Timescale;
import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.ring.framework.definition.ConverterException;
import com.e1c.ring.framework.definition.IParameterConverter;
import com.google.common.base.Strings;

import java.util.Map;

/**
 * Converteer for string value to {@link Timescale}. Converts from string to {@link Timescale}
 * instance in way defined in {@link Timescale#fromString(String)}.
 */
public final class TimescaleConverter implements IParameterConverter<Timescale> {

    @Nonnull
    @Override
    public Timescale convert(String value, Map<String, String> properties) throws ConverterException {
        try {
            // A null value becomes an empty string before lowercasing, so it reaches fromString as
            // an empty string instead of failing here. Lowercasing makes "2 Days" and "2 days"
            // reach fromString identically.
            String normalized = Strings.nullToEmpty(value).toLowerCase();
            return Timescale.fromString(normalized);
        } catch (IllegalArgumentException e) {
            // Only IllegalArgumentException is mapped here, and the original exception is not
            // attached as a cause.
            throw new ConverterException(IMessagesList.Messages.incorrectFormat());
        }
    }

    @Localizable
    interface IMessagesList {

        IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

        @DefaultString("Duration value must have a valid format: \"<value><optional space><TimeUnit>\", where "
                + "TimeUnit can be one of the following: "
                + "for day: d, day, days, for hour: h, hour, hours, for minute: min, minute, minutes, "
                + "for second: s, sec, second, seconds, for millisecond: ms, millis, millisecond, milliseconds, "
                + "for microsecond: mcs, micros, microsecond, microseconds, "
                + "for nanosecond: ns, nanos, nanosecond, nanoseconds. "
                + "Examples: 2 days, 1h, 10s.")
        String incorrectFormat();
    }
}
