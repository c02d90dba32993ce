/*
 * Turns a string into a Path on the default file system, mapping InvalidPathException to a
 * ConverterException that quotes the value and keeps the cause.
 */
package com.e1c.ring.framework.impl.convert;

import com.e1c.annotations.Nonnull;
import com.e1c.ring.framework.definition.ConverterException;
import com.e1c.ring.framework.definition.IParameterConverter;

import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

/**
 * Конвертер строки в {@link Path}
 */
public class PathConverter implements IParameterConverter<Path> {

    @Override
    @Nonnull
    public Path convert(String value, Map<String, String> properties) throws ConverterException {
        try {
            // Only the syntax is checked here; for example a NUL character is refused, but whether
            // the path exists is never tested.
            return Paths.get(value);
        } catch (InvalidPathException ex) {
            throw new ConverterException(IMessagesList.Messages.incorrectValue(value), ex);
        }
    }
}
