/*
 * Parses an ISO-8601 instant string with Instant.parse and converts a parse failure into a
 * ConverterException carrying a format hint, with the original exception as its cause. The
 * properties map is ignored, and the method can throw ConverterException without declaring it
 * because that exception is unchecked.
 */
package com.e1c.ring.framework.impl.convert;

import com.e1c.annotations.Nonnull;
import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.ring.framework.definition.ConverterException;
import com.e1c.ring.framework.definition.IParameterConverter;

import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.util.Map;

/**
 * Конвертер строки в {@link java.time.Instant}
 */
public final class InstantConverter implements IParameterConverter<Instant> {

    @Override
    @Nonnull
    public Instant convert(String value, Map<String, String> properties) {
        try {
            // Instant.parse uses the ISO instant format, so a date-time without a zone designator
            // such as the trailing Z is rejected.
            return Instant.parse(value);
        } catch (DateTimeParseException ex) {
            throw new ConverterException(
                    IMessagesList.Messages.invalidFormat(),
                    ex
            );
        }
    }

    @Localizable
    interface IMessagesList {

        IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

        @DefaultString(
                "Date value must have a valid format: \"yyyy-MM-dd'T'HH:mm:ss[.S]'Z'\". "
                        + "Example: \"2007-12-03T10:15:30.00Z\". Format specified by ISO-8601. Date must be in UTC.")
        String invalidFormat();
    }
}
