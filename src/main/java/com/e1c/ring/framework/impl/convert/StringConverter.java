package com.e1c.ring.framework.impl.convert;

import com.e1c.annotations.Nonnull;
import com.e1c.ring.framework.definition.ConverterException;
import com.e1c.ring.framework.definition.IParameterConverter;

import java.util.Map;

/**
 * Keeps parameter value as string. Does not have any conversions.
 */
public class StringConverter implements IParameterConverter<String> {

    @Override
    @Nonnull
    public String convert(String value, Map<String, String> properties) throws ConverterException {
        // The value is returned as is, including an empty string; properties are ignored.
        return value;
    }
}
