package com.e1c.ring.framework.impl.convert;

import com.e1c.annotations.Nonnull;
import com.e1c.ring.framework.definition.ConverterException;
import com.e1c.ring.framework.definition.IParameterConverter;

import java.util.Map;

/**
 * Parsing string to short. It can throw exception if string is not integer or exceeding allowed range
 * of short values
 * {@link Short}.
 */
public class ShortConverter implements IParameterConverter<Short> {

    @Override
    @Nonnull
    public Short convert(String value, Map<String, String> properties) throws ConverterException {
        try {
            // Out-of-range text such as "40000" fails here like non-numeric text and gets the same
            // message.
            return Short.parseShort(value);
        } catch (NumberFormatException ex) {
            throw new ConverterException(IMessagesList.Messages.incorrectValue(value));
        }
    }
}
