/*
 * Parses a floating-point string into a Double, treating a comma as the decimal separator and
 * reporting unparsable text as a ConverterException.
 */
package com.e1c.ring.framework.impl.convert;

import com.e1c.annotations.Nonnull;
import com.e1c.ring.framework.definition.ConverterException;
import com.e1c.ring.framework.definition.IParameterConverter;

import java.util.Map;

/**
 * Конвертер строки в число с плавающей точкой двойной точности
 */
public class DoubleConverter implements IParameterConverter<Double> {

    @Override
    @Nonnull
    public Double convert(String value, Map<String, String> properties) throws ConverterException {
        try {
            // Double.parseDouble also accepts forms such as "1e3", "NaN" and "Infinity" and
            // ignores surrounding blanks; "2,5" becomes 2.5.
            return Double.parseDouble(value.replace(",", "."));
        } catch (NumberFormatException ex) {
            throw new ConverterException(IMessagesList.Messages.incorrectValue(value));
        }
    }
}
