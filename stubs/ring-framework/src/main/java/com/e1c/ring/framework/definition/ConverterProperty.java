// Stands in for the maker's library com.e1c.ring.framework.
package com.e1c.ring.framework.definition;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A named property that a parameter's field hands to its converter, such as a format.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@Repeatable(ConverterProperty.List.class)
public @interface ConverterProperty {

    String name();

    String value();

    /**
     * Holds the properties of a field that carries several.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    @interface List {

        ConverterProperty[] value();
    }
}
