/*
 * Wraps any string into a java.io.File without checking syntax or existence, so it never raises
 * ConverterException; a null value makes the File constructor throw NullPointerException.
 */
package com.e1c.ring.framework.impl.convert;

import com.e1c.annotations.Nonnull;
import com.e1c.ring.framework.definition.ConverterException;
import com.e1c.ring.framework.definition.IParameterConverter;

import java.io.File;
import java.util.Map;

/**
 * Конвертер строки в файл
 */
public class FileConverter implements IParameterConverter<File> {

    @Override
    @Nonnull
    public File convert(String value, Map<String, String> properties) throws ConverterException {
        return new File(value);
    }
}
