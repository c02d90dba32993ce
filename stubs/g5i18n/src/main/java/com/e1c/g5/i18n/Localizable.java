// Stands in for the maker's library com.e1c.g5i18n.
package com.e1c.g5.i18n;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks an interface of messages, implemented by {@link LocalizableFactory#create(Class)}.
 */
@Documented
@Target(ElementType.TYPE)
public @interface Localizable {
}
