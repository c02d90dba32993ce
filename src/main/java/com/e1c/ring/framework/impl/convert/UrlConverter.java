/*
 * Builds a java.net.URL from the parameter string with the URL constructor, and reports a
 * MalformedURLException as a ConverterException whose localized message includes the rejected
 * input.
 */
package com.e1c.ring.framework.impl.convert;

import com.e1c.annotations.Nonnull;
import com.e1c.ring.framework.definition.ConverterException;
import com.e1c.ring.framework.definition.IParameterConverter;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

/**
 * Parsing string to {@link URL} object.
 */
public class UrlConverter implements IParameterConverter<URL> {

    @Override
    @Nonnull
    public URL convert(String value, Map<String, String> properties) throws ConverterException {
        try {
            return new URL(value);
        } catch (MalformedURLException ex) {
            // The offending value goes into the message so the error names it.
            throw new ConverterException(IMessagesList.Messages.incorrectValue(value));
        }
    }
}
