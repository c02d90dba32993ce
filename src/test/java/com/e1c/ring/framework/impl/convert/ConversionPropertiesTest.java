/*
 * Checks how ConversionProperties.collect splits a field's @ConverterProperty annotations into
 * those the converter supports and the rest, and that it refuses an empty name or value with
 * IllegalArgumentException. The Parameters fields serve as fixtures looked up by name, and every
 * lookup is measured against LocalDateConverter's supported names.
 */
package com.e1c.ring.framework.impl.convert;

import com.e1c.ring.framework.definition.ConverterProperty;
import org.junit.jupiter.api.Test;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ConversionPropertiesTest {

    @SuppressWarnings("unused")
    static class Parameters {
        /**
         * Two repeated annotations on one field; the test expects format in the supported map and
         * zone in the unsupported one.
         */
        @ConverterProperty(name = "format", value = "dd.MM.yyyy")
        @ConverterProperty(name = "zone", value = "UTC")
        LocalDate date;

        @ConverterProperty(name = "format", value = "ISO")
        Duration timeout;

        @ConverterProperty(name = "", value = "ISO")
        Duration noName;

        @ConverterProperty(name = "format", value = "")
        Duration noValue;
    }

    /**
     * Uses LocalDateConverter's supported names for every field, whatever the field's type.
     */
    private static ConversionProperties collect(String field) throws Exception {
        return ConversionProperties.collect(Parameters.class.getDeclaredField(field),
                new LocalDateConverter().getSupportedProperties());
    }

    @Test
    void splitsSupportedFromUnsupported() throws Exception {
        ConversionProperties properties = collect("date");
        assertEquals(Map.of("format", "dd.MM.yyyy"), properties.getSupported());
        assertEquals(Map.of("zone", "UTC"), properties.getUnsupported());
        assertTrue(properties.hasUnsupported());
        // Only the supported map goes to convert, so zone never reaches the converter.
        assertEquals(LocalDate.of(2026, 12, 11), new LocalDateConverter().convert("11.12.2026", properties.getSupported()));
        assertFalse(collect("timeout").hasUnsupported());
    }

    @Test
    void refusesEmptyNameOrValue() {
        String message = assertThrows(IllegalArgumentException.class,
                () -> collect("noName")).getMessage();
        // Only the prefix is checked, so the text after field = may take any form.
        assertTrue(message.startsWith("@ConverterProperty.name() is empty, field = "), message);
        message = assertThrows(IllegalArgumentException.class,
                () -> collect("noValue")).getMessage();
        assertTrue(message.startsWith("@ConverterProperty.value() is empty, property name = format"), message);
    }
}
