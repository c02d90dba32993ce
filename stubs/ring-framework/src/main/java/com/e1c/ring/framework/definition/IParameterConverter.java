// Stands in for the maker's library com.e1c.ring.framework.
package com.e1c.ring.framework.definition;

import java.util.Map;
import java.util.Set;

/**
 * Turns a parameter's text into its typed value.
 *
 * @param <T> the type of the value
 */
public interface IParameterConverter<T> {

    /**
     * Converts the text, with the parameter's {@link ConverterProperty} values that the converter supports.
     */
    T convert(String value, Map<String, String> properties) throws ConverterException;

    /**
     * The names of the {@link ConverterProperty} values that the converter reads; none by default.
     */
    default Set<String> getSupportedProperties() {
        return Set.of();
    }
}
