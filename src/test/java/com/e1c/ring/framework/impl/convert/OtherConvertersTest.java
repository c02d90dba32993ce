/*
 * Tests the byte size, file, path, string, URL and socket address converters without properties,
 * first on text they accept and then on text they must refuse. The expectations fix the rules:
 * sizes count in powers of 1024, strings pass through as given, socket addresses stay unresolved
 * and an IPv6 host needs brackets. The refusals pin the exact messages, and empty address text
 * throws IllegalArgumentException instead of ConverterException.
 */
package com.e1c.ring.framework.impl.convert;

import com.e1c.ring.framework.definition.ConverterException;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Path;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class OtherConvertersTest {

    private static final Map<String, String> NONE = Map.of();

    @Test
    void byteSizeInBinaryUnits() {
        // 3 GB is 3 × 1024³ = 3,221,225,472 bytes; the 3L makes the product a long from the start
        // so it can't overflow int.
        assertEquals(3L * 1024 * 1024 * 1024, new ByteSizeConverter().convert("3 GB", NONE).getBytes());
    }

    @Test
    void file() {
        assertEquals(new File("conf/app.properties"), new FileConverter().convert("conf/app.properties", NONE));
    }

    @Test
    void path() {
        // Built from parts, so the expected path spells out no separator.
        assertEquals(Path.of("conf", "app.properties"), new PathConverter().convert("conf/app.properties", NONE));
    }

    @Test
    void string() {
        // Spaces at both ends are kept.
        assertEquals(" as is ", new StringConverter().convert(" as is ", NONE));
    }

    @Test
    void url() throws Exception {
        assertEquals(new URL("http://localhost:8080/ring"), new UrlConverter().convert("http://localhost:8080/ring", NONE));
    }

    @Test
    void inetSocketAddressWithHostOrBracketedIpv6() {
        // Unresolved on both sides; InetSocketAddress.equals tells a resolved address from an
        // unresolved one.
        assertEquals(InetSocketAddress.createUnresolved("localhost", 8080),
                new InetSocketAddressConverter().convert("localhost:8080", NONE));
        // The brackets are expected gone from the host.
        assertEquals(InetSocketAddress.createUnresolved("::1", 80),
                new InetSocketAddressConverter().convert("[::1]:80", NONE));
    }

    @Test
    void byteSizeRefusesUnknownUnit() {
        ConverterException ex = assertThrows(ConverterException.class,
                () -> new ByteSizeConverter().convert("3 TB", NONE));
        assertEquals("Byte size value must have a valid format: \"<value><optional space><sizeUnit>\" where the "
                + "permissible unit of measurement B, KB, MB, GB, for example: \"1KB\", \"3 GB\".", ex.getMessage());
    }

    @Test
    void inetSocketAddressRefusesBadAddresses() {
        InetSocketAddressConverter converter = new InetSocketAddressConverter();
        // A host with no port and an unbracketed IPv6 form both get the host:port message.
        for (String value : new String[] {"localhost", "::1:80"}) {
            assertEquals("Invalid network address: \"" + value + "\". Use the following format: \"host:port\".",
                    assertThrows(ConverterException.class, () -> converter.convert(value, NONE)).getMessage());
        }
        // Port 0 passes the format but is refused as a port.
        assertEquals("Invalid network port number: \"0\".",
                assertThrows(ConverterException.class, () -> converter.convert("localhost:0", NONE)).getMessage());
        // Empty text escapes as IllegalArgumentException, not ConverterException.
        assertEquals("server config must not be null or empty",
                assertThrows(IllegalArgumentException.class, () -> converter.convert("", NONE)).getMessage());
    }

    @Test
    void urlRefusesMissingProtocol() {
        ConverterException ex = assertThrows(ConverterException.class,
                () -> new UrlConverter().convert("localhost/ring", NONE));
        assertEquals("Incorrect value: \"localhost/ring\".", ex.getMessage());
    }
}
