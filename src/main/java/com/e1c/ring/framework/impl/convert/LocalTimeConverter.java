/*
 * Parses a time string into a LocalTime, using a lenient built-in formatter by default or a
 * pattern from the optional "format" property, which getSupportedProperties declares. Both paths
 * go through a single LocalTime.parse call, and a parse failure becomes a ConverterException with
 * a message matching the chosen pattern and the original cause attached.
 */
package com.e1c.ring.framework.impl.convert;

import com.e1c.annotations.Nonnull;
import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.ring.framework.definition.ConverterException;
import com.e1c.ring.framework.definition.IParameterConverter;
import com.google.common.collect.ImmutableSet;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.time.format.SignStyle;
import java.time.temporal.ChronoField;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Конвертер строки во время
 */
public final class LocalTimeConverter implements IParameterConverter<LocalTime> {

    /**
     * Hours take one or two digits with no sign and minutes exactly two; seconds, and inside them
     * a fraction of up to nine digits after a dot, are each optional, and toFormatter closes the
     * open optional sections. So "9:05" parses to 09:05 and "09:05:07.5" to 09:05:07.500.
     */
    private static final DateTimeFormatter DEFAULT_FORMAT = new DateTimeFormatterBuilder()
            .appendValue(ChronoField.HOUR_OF_DAY, 1, 2, SignStyle.NEVER)
            .appendLiteral(':')
            .appendValue(ChronoField.MINUTE_OF_HOUR, 2)
            .optionalStart()
            .appendLiteral(':')
            .appendValue(ChronoField.SECOND_OF_MINUTE, 2)
            .optionalStart()
            .appendFraction(ChronoField.NANO_OF_SECOND, 0, 9, true)
            .toFormatter(Locale.ENGLISH);

    @Override
    @Nonnull
    public LocalTime convert(String value, Map<String, String> properties) {
        final String format = properties.get("format");
        try {
            // An invalid custom pattern throws IllegalArgumentException from ofPattern, which the
            // catch below does not handle.
            final DateTimeFormatter f = format == null ? DEFAULT_FORMAT : DateTimeFormatter.ofPattern(format);
            return LocalTime.parse(value, f);
        } catch (DateTimeParseException ex) {
            final String msg = format == null
                    ? IMessagesList.Messages.invalidFormat()
                    : IMessagesList.Messages.invalidCustomFormat(format);
            throw new ConverterException(msg, ex);
        }
    }

    @Override
    @Nonnull
    public Set<String> getSupportedProperties() {
        return ImmutableSet.of("format");
    }

    @Localizable
    interface IMessagesList {

        IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

        @DefaultString("Time value must have a valid format: \"HH:mm:ss[.S]\".")
        String invalidFormat();

        @DefaultString("Time value must have a valid format: \"{0}\".")
        String invalidCustomFormat(String format);
    }
}
