/*
 * Parses a signed decimal string into a Byte, reporting malformed or out-of-range text as a
 * ConverterException that quotes the input.
 */
package com.e1c.ring.framework.impl.convert;

import com.e1c.annotations.Nonnull;
import com.e1c.ring.framework.definition.ConverterException;
import com.e1c.ring.framework.definition.IParameterConverter;

import java.util.Map;

/**
 * Конвертер строки в целое число
 */
public class ByteConverter implements IParameterConverter<Byte> {

    @Override
    @Nonnull
    public Byte convert(String value, Map<String, String> properties) throws ConverterException {
        try {
            // Only -128 to 127 is accepted, so "200" throws NumberFormatException, as does text
            // with surrounding blanks.
            return Byte.parseByte(value);
        } catch (NumberFormatException ex) {
            throw new ConverterException(IMessagesList.Messages.incorrectValue(value));
        }
    }
}
