// Stands in for the maker's library com.e1c.g5i18n: messages in their default text only.
package com.e1c.g5.i18n;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.text.MessageFormat;

/**
 * Creates the implementations of {@link Localizable} interfaces.
 */
public final class LocalizableFactory {

    private LocalizableFactory() {
    }

    /**
     * Returns an implementation of the interface whose every method returns its {@link DefaultString} text,
     * with {@code {0}}, {@code {1}}... filled from the call's arguments; without arguments, the text as written.
     */
    public static <T> T create(Class<T> type) {
        final InvocationHandler handler = (proxy, method, args) -> {
            final String text = method.getAnnotation(DefaultString.class).value();
            return args == null ? text : MessageFormat.format(text, args);
        };
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler));
    }
}
