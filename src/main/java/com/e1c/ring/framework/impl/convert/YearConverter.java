/*
 * Parses a parameter string into a java.time.Year with Year.parse, and wraps any
 * DateTimeParseException in a ConverterException carrying a localized hint about the expected
 * four-digit form.
 */
package com.e1c.ring.framework.impl.convert;

import com.e1c.annotations.Nonnull;
import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.ring.framework.definition.ConverterException;
import com.e1c.ring.framework.definition.IParameterConverter;

import java.time.Year;
import java.time.format.DateTimeParseException;
import java.util.Map;

/**
 * THis converters performs conversion of string value to {@link Year} object using default standard.
 *
 * @see Year#parse(CharSequence)
 */
public final class YearConverter implements IParameterConverter<Year> {

    /**
     * No throws clause is declared, yet ConverterException is thrown, so that exception type must
     * be unchecked.
     */
    @Nonnull
    @Override
    public Year convert(String value, Map<String, String> properties) {
        try {
            return Year.parse(value);
        } catch (DateTimeParseException ex) {
            // Unlike the other converters here, this one keeps the parse exception as the cause.
            throw new ConverterException(IMessagesList.Messages.invalidFormat(), ex);
        }
    }

    @Localizable
    interface IMessagesList {

        IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

        @DefaultString("Year value must have a valid format: \"yyyy\".")
        String invalidFormat();
    }
}
