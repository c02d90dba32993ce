/*
 * Tests each numeric converter and the boolean converter without properties: one accepted text
 * each, then a loop in which every numeric converter must refuse letters with one shared message.
 * The expectations fix that the decimal and floating converters take a comma as well as a point,
 * and that the boolean converter ignores case yet refuses yes.
 */
package com.e1c.ring.framework.impl.convert;

import com.e1c.ring.framework.definition.ConverterException;
import com.e1c.ring.framework.definition.IParameterConverter;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class NumberConvertersTest {

    private static final Map<String, String> NONE = Map.of();

    @Test
    void bigDecimalReadsPointAndComma() {
        assertEquals(new BigDecimal("12.25"), new BigDecimalConverter().convert("12.25", NONE));
        // BigDecimal.equals compares scale too, so 1,5 must come out as 1.5 with exactly one
        // fractional digit.
        assertEquals(new BigDecimal("1.5"), new BigDecimalConverter().convert("1,5", NONE));
    }

    @Test
    void bigInteger() {
        // Thirty digits, far past Long.MAX_VALUE.
        assertEquals(new BigInteger("123456789012345678901234567890"),
                new BigIntegerConverter().convert("123456789012345678901234567890", NONE));
    }

    @Test
    void booleanIgnoresCase() {
        assertEquals(true, new BooleanConverter().convert("TRUE", NONE));
    }

    @Test
    void byteValue() {
        assertEquals((byte) -7, new ByteConverter().convert("-7", NONE));
    }

    @Test
    void doubleReadsComma() {
        assertEquals(2.5, new DoubleConverter().convert("2,5", NONE));
    }

    @Test
    void floatReadsComma() {
        // 0.25 is exact in binary, so the floats compare without a delta.
        assertEquals(0.25f, new FloatConverter().convert("0,25", NONE));
    }

    @Test
    void intValue() {
        assertEquals(42, new IntConverter().convert("42", NONE));
    }

    @Test
    void longValue() {
        // Nine billion exceeds Integer.MAX_VALUE, so only a long holds it.
        assertEquals(9_000_000_000L, new LongConverter().convert("9000000000", NONE));
    }

    @Test
    void shortValue() {
        assertEquals((short) 1234, new ShortConverter().convert("1234", NONE));
    }

    @Test
    void numbersRefuseText() {
        // BooleanConverter is left out here; it is checked on its own below.
        List<IParameterConverter<?>> converters = List.of(new BigDecimalConverter(), new BigIntegerConverter(),
                new ByteConverter(), new DoubleConverter(), new FloatConverter(), new IntConverter(),
                new LongConverter(), new ShortConverter());
        for (IParameterConverter<?> converter : converters) {
            // The class name is the failure message, so a failing run shows which converter
            // accepted abc.
            ConverterException ex = assertThrows(ConverterException.class, () -> converter.convert("abc", NONE),
                    converter.getClass().getSimpleName());
            assertEquals("Incorrect value: \"abc\".", ex.getMessage());
        }
    }

    @Test
    void booleanRefusesYes() {
        // The word yes gets the same message form as the numbers.
        ConverterException ex = assertThrows(ConverterException.class,
                () -> new BooleanConverter().convert("yes", NONE));
        assertEquals("Incorrect value: \"yes\".", ex.getMessage());
    }
}
