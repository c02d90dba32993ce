/*
 * Parses a "host:port" string into an unresolved InetSocketAddress. convert first checks that a
 * colon follows a non-empty prefix, then takes the host through Guava's HostAndPort and the port
 * from the text after the last colon, validated by its own helper. Format problems are reported as
 * a ConverterException with either an endpoint or a port message, while null or empty input fails
 * earlier with IllegalArgumentException from the precondition.
 */
package com.e1c.ring.framework.impl.convert;

import com.e1c.annotations.Nonnull;
import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.ring.framework.definition.ConverterException;
import com.e1c.ring.framework.definition.IParameterConverter;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.net.HostAndPort;

import java.net.InetSocketAddress;
import java.util.Map;

/**
 * Конвертер строки в {@link InetSocketAddress}
 */
public final class InetSocketAddressConverter implements IParameterConverter<InetSocketAddress> {

    @Nonnull
    @Override
    public InetSocketAddress convert(String value, Map<String, String> properties) throws ConverterException {
        Preconditions.checkArgument(!Strings.isNullOrEmpty(value), "server config must not be null or empty");

        // The last colon is used because bracketed IPv6 hosts contain colons themselves: in
        // "[::1]:8080" it is the one before 8080.
        final int colonIndex = value.lastIndexOf(':');
        if (colonIndex < 1) { // must be separated by colon and not as the first element
            throw new ConverterException(
                    IMessagesList.Messages.invalidEndpoint(value)
            );
        }

        final String host = validateAndGetHost(value);
        // Blanks around the port are dropped, so "host: 80" gives port 80, while "host:" leaves an
        // empty string and is rejected just below.
        final String portStr = value.substring(colonIndex + 1).trim();
        if (Strings.isNullOrEmpty(portStr)) {
            throw new ConverterException(
                    IMessagesList.Messages.invalidEndpoint(value)
            );
        }
        final int port = validateAndGetPort(portStr);
        // createUnresolved performs no DNS lookup, so an unknown host name is not an error at this
        // stage.
        return InetSocketAddress.createUnresolved(host, port);
    }

    private String validateAndGetHost(String value) {
        try {
            // requireBracketsForIPv6 makes a bare IPv6 literal such as "::1:80" fail, since
            // without brackets the host and the port cannot be told apart.
            return HostAndPort.fromString(value).requireBracketsForIPv6().getHost();
        } catch (IllegalArgumentException ex) {
            throw new ConverterException(
                    IMessagesList.Messages.invalidEndpoint(value)
            );
        }
    }

    private int validateAndGetPort(String portStr) {
        // не разрешаем + (плюс) в начале строки
        if (portStr.startsWith("+")) {
            throw new ConverterException(
                    IMessagesList.Messages.invalidPort(portStr)
            );
        }
        try {
            final int port = Integer.parseInt(portStr);
            // The range excludes 0 as well as anything above 65535; this ConverterException is not
            // a NumberFormatException, so it passes the catch below unchanged.
            if (port < 1 || port > 65535) {
                throw new ConverterException(
                        IMessagesList.Messages.invalidPort(portStr)
                );
            }
            return port;
        } catch (NumberFormatException e) {
            throw new ConverterException(
                    IMessagesList.Messages.invalidPort(portStr)
            );
        }
    }

    @Localizable
    interface IMessagesList {

        IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

        @DefaultString("Invalid network address: \"{0}\". Use the following format: \"host:port\".")
        String invalidEndpoint(String value);

        @DefaultString("Invalid network port number: \"{0}\".")
        String invalidPort(String port);
    }
}
