/*
 * Converts a string into a java.time.Duration using one of two syntaxes chosen by the optional
 * "format" property: the unit-suffixed form read by Durations.fromString or the ISO-8601 form read
 * by Duration.parse. getSupportedProperties declares "format" as the one property this converter
 * consumes. Each parser's failure is mapped to its own localized message describing the expected
 * syntax.
 */
package com.e1c.ring.framework.impl.convert;

import com.e1c.annotations.Nonnull;
import com.e1c.chassis.gears.time.Durations;
import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.ring.framework.definition.ConverterException;
import com.e1c.ring.framework.definition.IParameterConverter;
import com.google.common.collect.ImmutableSet;

import java.time.Duration;
import java.time.format.DateTimeParseException;
import java.util.Map;
import java.util.Set;

/**
 * Конвертер строки в {@link Duration}
 * # {@link com.e1c.ring.framework.definition.ConverterProperty} формат строки: "1C" (по умолчанию) или "ISO"
 */
public final class DurationConverter implements IParameterConverter<Duration> {

    @Override
    @Nonnull
    public Duration convert(String value, Map<String, String> properties) throws ConverterException {
        // A missing "format" entry falls back to "1C"; the switch is case-sensitive, so "iso" or
        // any other value lands in the default branch, which throws IllegalArgumentException
        // instead of ConverterException.
        final String format = properties.getOrDefault("format", "1C");
        switch (format) {
            case "1C":
                return convert1c(value);
            case "ISO":
                return convertIso(value);
            default:
                throw new IllegalArgumentException("Invalid duration format: " + format);
        }
    }

    @Override
    @Nonnull
    public Set<String> getSupportedProperties() {
        return ImmutableSet.of("format");
    }

    private Duration convert1c(String value) {
        try {
            // Going by the message text, values such as "10s" or "2 days" are accepted here; the
            // parse failure is not attached as a cause.
            return Durations.fromString(value);
        } catch (IllegalArgumentException e) {
            throw new ConverterException(IMessagesList.Messages._1cFormatInvalid());
        }
    }

    private Duration convertIso(String value) {
        try {
            // Duration.parse treats a day as exactly 24 hours, so "P1D" gives 86400 seconds and
            // "PT20.345S" gives 20.345 seconds.
            return Duration.parse(value);
        } catch (DateTimeParseException ex) {
            throw new ConverterException(IMessagesList.Messages.isoFormatInvalid());
        }
    }

    @Localizable
    interface IMessagesList {

        IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

        @DefaultString("Duration value must have a valid format: "
                + "\"<value><optional space><TimeUnit>\", "
                + "where TimeUnit can be one of the following: "
                + "for day: d, day, days, "
                + "for hour: h, hour, hours, "
                + "for minute: min, minute, minutes, "
                + "for second: s, sec, second, seconds, "
                + "for millisecond: ms, millis, millisecond, milliseconds, "
                + "for microsecond: mcs, micros, microsecond, microseconds, "
                + "for nanosecond: ns, nanos, nanosecond, nanoseconds. "
                + "Examples: 2 days, 1h, 10s.")
        String _1cFormatInvalid();

        @DefaultString("Duration value must have a valid format: PnDTnHnMn.nS. "
                + "Format is base on ISO-8601 with days considered to be exactly 24 hours."
                + "The leading plus/minus sign, and negative values for other units are not part "
                + "of the ISO-8601 standard. Examples: PT20.345S, -P-6H+3M.")
        String isoFormatInvalid();
    }
}
