/*
 * Parses a floating-point string into a Float, accepting a comma as the decimal separator and
 * reporting unparsable text as a ConverterException.
 */
package com.e1c.ring.framework.impl.convert;

import com.e1c.annotations.Nonnull;
import com.e1c.ring.framework.definition.ConverterException;
import com.e1c.ring.framework.definition.IParameterConverter;

import java.util.Map;

/**
 * Конвертер строки в число с плавающей точкой
 */
public class FloatConverter implements IParameterConverter<Float> {

    @Override
    @Nonnull
    public Float convert(String value, Map<String, String> properties) throws ConverterException {
        try {
            // Values beyond float range become Infinity instead of failing, and precision is
            // limited to about seven decimal digits.
            return Float.parseFloat(value.replace(",", "."));
        } catch (NumberFormatException ex) {
            throw new ConverterException(IMessagesList.Messages.incorrectValue(value));
        }
    }
}
