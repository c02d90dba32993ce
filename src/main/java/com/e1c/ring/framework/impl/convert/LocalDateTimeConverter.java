/*
 * Parses a date-time string into a LocalDateTime, either in ISO local date-time form or with a
 * pattern from the optional "format" property, which getSupportedProperties declares. A parse
 * failure becomes a ConverterException whose message names the expected pattern and keeps the
 * original exception as its cause.
 */
package com.e1c.ring.framework.impl.convert;

import com.e1c.annotations.Nonnull;
import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.ring.framework.definition.ConverterException;
import com.e1c.ring.framework.definition.IParameterConverter;
import com.google.common.collect.ImmutableSet;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Map;
import java.util.Set;

/**
 * Конвертер строки в дату и время
 */
public final class LocalDateTimeConverter implements IParameterConverter<LocalDateTime> {

    @Override
    @Nonnull
    public LocalDateTime convert(String value, Map<String, String> properties) {
        final String format = properties.get("format");
        try {
            if (format == null) {
                // The ISO form needs a T between date and time; seconds and the fraction are
                // optional, so hours and minutes after the T are enough.
                return LocalDateTime.parse(value);
            } else {
                // The pattern is compiled on each call; a malformed pattern throws
                // IllegalArgumentException from ofPattern, which the catch below does not turn
                // into a ConverterException.
                return LocalDateTime.parse(value, DateTimeFormatter.ofPattern(format));
            }
        } catch (DateTimeParseException ex) {
            // A custom pattern is quoted back in the message so the user sees which layout was
            // expected.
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

        @DefaultString(
                "Date value must have a valid format: \"yyyy-MM-dd'T'HH:mm:ss[.S]\". "
                        + "Example: \"2007-12-03T10:15:30\".")
        String invalidFormat();

        @DefaultString(
                "Date value must have a valid format: \"{0}\".")
        String invalidCustomFormat(String format);
    }
}
