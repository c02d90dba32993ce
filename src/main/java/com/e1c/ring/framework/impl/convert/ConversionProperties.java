/*
 * Gathers the @ConverterProperty annotations on a field into two immutable name-to-value maps,
 * split by whether each name is in the set of properties the parameter supports. The static
 * collect method is the only way to build an instance; it validates each annotation as it goes,
 * and the resulting object only offers read access to the two maps, with hasUnsupported as a
 * shortcut for checking the second one.
 */
package com.e1c.ring.framework.impl.convert;

import com.e1c.annotations.Nonnull;
import com.e1c.ring.framework.definition.ConverterProperty;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.Set;

/**
 * Вспомогательный класс для сбора аннотаций {@link com.e1c.ring.framework.definition.ConverterProperty}
 */
public final class ConversionProperties {

    /**
     * Properties whose names are in the supported set passed to collect, kept in annotation order.
     */
    private final Map<String, String> supported;
    /** Параметры конвертации, не поддерживаемые параметром. */
    private final Map<String, String> unsupported;

    /**
     * Экземпляры класса не создаются через конструктор, требуется вызвать статический метод
     * {@link #collect(Field, Set)}
     */
    public static ConversionProperties collect(Field f, Set<String> supportedByParameter) {
        Preconditions.checkArgument(f != null, "f must not be null");
        Preconditions.checkArgument(supportedByParameter != null, "supportedByParameter must not be null");
        final ImmutableMap.Builder<String, String> supportedBuilder = ImmutableMap.builder();
        final ImmutableMap.Builder<String, String> unsupportedBuilder = ImmutableMap.builder();
        // getAnnotationsByType also finds repeated annotations held in their container, so several
        // @ConverterProperty on one field are all returned; a field with none gives an empty array
        // and two empty maps.
        final ConverterProperty[] converterProperties = f.getAnnotationsByType(ConverterProperty.class);
        for (ConverterProperty converterProperty : converterProperties) {
            final String name = converterProperty.name();
            Preconditions.checkArgument(!Strings.isNullOrEmpty(name), "@ConverterProperty.name() is empty, field = %s", f);
            final String value = converterProperty.value();
            Preconditions.checkArgument(
                    !Strings.isNullOrEmpty(value), "@ConverterProperty.value() is empty, property name = %s, field = %s", name, f
            );

            if (supportedByParameter.contains(name)) {
                supportedBuilder.put(name, value);
            } else {
                unsupportedBuilder.put(name, value);
            }
        }
        // ImmutableMap.Builder.build throws IllegalArgumentException when one builder got the same
        // name twice, so duplicate property names on a field fail here.
        return new ConversionProperties(supportedBuilder.build(), unsupportedBuilder.build());
    }

    private ConversionProperties(Map<String, String> supported, Map<String, String> unsupported) {
        this.supported = supported;
        this.unsupported = unsupported;
    }

    @Nonnull
    public Map<String, String> getSupported() {
        return supported;
    }

    @Nonnull
    public Map<String, String> getUnsupported() {
        return unsupported;
    }

    public boolean hasUnsupported() {
        return !unsupported.isEmpty();
    }
}
