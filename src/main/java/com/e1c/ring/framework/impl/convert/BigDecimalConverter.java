/*
 * Parses a decimal string into a BigDecimal, accepting a comma as the decimal separator and
 * turning any parse failure into a localized ConverterException that quotes the input.
 */
package com.e1c.ring.framework.impl.convert;

import com.e1c.annotations.Nonnull;
import com.e1c.ring.framework.definition.ConverterException;
import com.e1c.ring.framework.definition.IParameterConverter;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Конвертер строки в число
 */
public class BigDecimalConverter implements IParameterConverter<BigDecimal> {

    @Override
    @Nonnull
    public BigDecimal convert(String value, Map<String, String> properties) throws ConverterException {
        try {
            // Every comma becomes a dot, so "3,14" yields 3.14, while "1,000.5" becomes "1.000.5"
            // and is rejected.
            return new BigDecimal(value.replace(",", "."));
        } catch (NumberFormatException ex) {
            throw new ConverterException(IMessagesList.Messages.incorrectValue(value));
        }
    }
}
