/*
 * Tests the time converters on accepted and refused text. DurationConverter and LocalDateConverter
 * read a format property: durations take a short unit form such as 10s by default and ISO-8601
 * under ISO, while dates take ISO by default and a given pattern when one is set. The failure
 * cases fix the messages, each naming the form the text missed, and show that an unknown format
 * value throws IllegalArgumentException.
 */
package com.e1c.ring.framework.impl.convert;

import com.e1c.chassis.gears.time.Timescale;
import com.e1c.ring.framework.definition.ConverterException;
import org.junit.jupiter.api.Test;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Period;
import java.time.Year;
import java.time.temporal.ChronoUnit;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TimeConvertersTest {

    private static final Map<String, String> NONE = Map.of();

    @Test
    void durationIn1cFormByDefaultAndIsoOnRequest() {
        // 10s is ten seconds in the default short-unit form.
        assertEquals(Duration.ofSeconds(10), new DurationConverter().convert("10s", NONE));
        // PT20.345S is 20 seconds plus 345 milliseconds, 20,345 ms in all.
        assertEquals(Duration.ofMillis(20_345), new DurationConverter().convert("PT20.345S", Map.of("format", "ISO")));
    }

    @Test
    void timescaleReadsUpperCase() {
        // The unit is written in upper case; the result keeps amount and unit apart.
        Timescale timescale = new TimescaleConverter().convert("2 DAYS", NONE);
        assertEquals(2, timescale.getAmount());
        assertEquals(ChronoUnit.DAYS, timescale.getUnit());
    }

    @Test
    void instant() {
        // The expected instant is a count of epoch seconds; the .00 fraction adds nothing.
        assertEquals(Instant.ofEpochSecond(1_196_676_930),
                new InstantConverter().convert("2007-12-03T10:15:30.00Z", NONE));
    }

    @Test
    void localDateIsoByDefaultAndWithFormat() {
        assertEquals(LocalDate.of(2026, 12, 11), new LocalDateConverter().convert("2026-12-11", NONE));
        // The same day as above, written day first to match the pattern.
        assertEquals(LocalDate.of(2026, 12, 11),
                new LocalDateConverter().convert("11.12.2026", Map.of("format", "dd.MM.yyyy")));
    }

    @Test
    void localDateTime() {
        assertEquals(LocalDateTime.of(2007, 12, 3, 10, 15, 30),
                new LocalDateTimeConverter().convert("2007-12-03T10:15:30", NONE));
    }

    @Test
    void localTimeWithOneDigitHour() {
        // LocalTime's default ISO form needs two hour digits, so 9:05 shows that a looser form is
        // read.
        assertEquals(LocalTime.of(9, 5), new LocalTimeConverter().convert("9:05", NONE));
    }

    @Test
    void period() {
        assertEquals(Period.of(1, 2, 3), new PeriodConverter().convert("P1Y2M3D", NONE));
    }

    @Test
    void year() {
        assertEquals(Year.of(2026), new YearConverter().convert("2026", NONE));
    }

    @Test
    void durationRefusesUnknownFormatProperty() {
        // An unknown format value is refused with IllegalArgumentException naming it, not with
        // ConverterException.
        IllegalArgumentException ex = assertThrows(IllegalArgumentException.class,
                () -> new DurationConverter().convert("10s", Map.of("format", "XML")));
        assertEquals("Invalid duration format: XML", ex.getMessage());
    }

    @Test
    void durationRefusesBadTextInEachForm() {
        String message = assertThrows(ConverterException.class,
                () -> new DurationConverter().convert("10 weeks", NONE)).getMessage();
        assertTrue(message.startsWith("Duration value must have a valid format: "
                + "\"<value><optional space><TimeUnit>\""), message);
        // 10s, valid by default, fails under ISO; each form's message spells out its own pattern.
        message = assertThrows(ConverterException.class,
                () -> new DurationConverter().convert("10s", Map.of("format", "ISO"))).getMessage();
        assertTrue(message.startsWith("Duration value must have a valid format: PnDTnHnMn.nS."), message);
    }

    @Test
    void localDateNamesTheFormatThatTheTextMisses() {
        // ISO text under a dd.MM.yyyy pattern fails, and the message quotes that pattern.
        ConverterException ex = assertThrows(ConverterException.class,
                () -> new LocalDateConverter().convert("2026-12-11", Map.of("format", "dd.MM.yyyy")));
        assertEquals("Date value must have a valid format: \"dd.MM.yyyy\".", ex.getMessage());
    }

    @Test
    void instantMessageKeepsItsQuotes() {
        // A date alone is refused; the message keeps the single quotes around T and Z.
        ConverterException ex = assertThrows(ConverterException.class,
                () -> new InstantConverter().convert("2007-12-03", NONE));
        assertTrue(ex.getMessage().startsWith("Date value must have a valid format: \"yyyy-MM-dd'T'HH:mm:ss[.S]'Z'\"."),
                ex.getMessage());
    }
}
