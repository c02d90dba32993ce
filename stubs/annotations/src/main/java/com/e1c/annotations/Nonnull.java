// Stands in for the maker's library com.e1c.annotations.
package com.e1c.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * The annotated method never returns {@code null}.
 */
@Documented
@Target(ElementType.METHOD)
public @interface Nonnull {
}
