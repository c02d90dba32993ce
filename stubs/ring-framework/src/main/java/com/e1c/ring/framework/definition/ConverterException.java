// Stands in for the maker's library com.e1c.ring.framework.
package com.e1c.ring.framework.definition;

/**
 * A parameter's text that its converter cannot read; the message is shown to the user.
 */
public class ConverterException extends RuntimeException {

    public ConverterException(String message) {
        super(message);
    }

    public ConverterException(String message, Throwable cause) {
        super(message, cause);
    }
}
