/*
 * Turns the words true or false, in any letter case, into a Boolean and rejects every other string
 * with a ConverterException.
 */
package com.e1c.ring.framework.impl.convert;

import com.e1c.annotations.Nonnull;
import com.e1c.ring.framework.definition.ConverterException;
import com.e1c.ring.framework.definition.IParameterConverter;

import java.util.Map;

/**
 * Конвертер строки в логическое значение
 */
public class BooleanConverter implements IParameterConverter<Boolean> {

    @Override
    @Nonnull
    public Boolean convert(String value, Map<String, String> properties) throws ConverterException {
        // The explicit check is needed because Boolean.parseBoolean on its own maps any other
        // text, such as "yes" or "1", silently to false.
        if (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false")) {
            return Boolean.parseBoolean(value);
        } else {
            throw new ConverterException(IMessagesList.Messages.incorrectValue(value));
        }
    }
}
