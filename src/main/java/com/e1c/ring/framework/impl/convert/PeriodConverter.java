/*
 * Turns a parameter string into a java.time.Period by handing it to Period.parse, and turns any
 * parse failure into a ConverterException carrying a localized explanation of the accepted
 * ISO-8601 forms.
 */
package com.e1c.ring.framework.impl.convert;

import com.e1c.annotations.Nonnull;
import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.ring.framework.definition.ConverterException;
import com.e1c.ring.framework.definition.IParameterConverter;

import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.Map;

/**
 * Parsing java.time.Period from string {@link Period}.
 */
public final class PeriodConverter implements IParameterConverter<Period> {

    @Nonnull
    @Override
    public Period convert(String value, Map<String, String> properties) throws ConverterException {
        try {
            return Period.parse(value);
        } catch (DateTimeParseException ex) {
            // The parse error is dropped and only the localized format hint is reported, so
            // callers see the expected syntax rather than the parser's own detail.
            throw new ConverterException(IMessagesList.Messages.isoFormatInvalid());
        }
    }

    @Localizable
    interface IMessagesList {

        IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

        /**
         * The text follows the Period.parse rules; for instance P1Y2M3W4D yields one year, two
         * months and 3*7+4 = 25 days.
         */
        @DefaultString("Period value must have a valid format: \"PnYnMnD\" or \"PnW\". "
                + "Format is based on ISO-8601. "
                + "In addition, ISO-8601 does not permit mixing between the \"PnYnMnD\" and \"PnW\" formats. "
                + "Any week-based input is multiplied by 7 and treated as a number of days. "
                + "The leading plus/minus sign, and negative values for other units are not part of the ISO-8601 "
                + "standard. Examples: P1Y2M3W4D, P-1Y2M.")
        String isoFormatInvalid();
    }
}
