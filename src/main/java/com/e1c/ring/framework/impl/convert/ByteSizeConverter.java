/*
 * Parses a size string such as "1KB" or "3 GB" into a ByteSize via ByteSize.fromString and
 * translates its IllegalArgumentException into a ConverterException whose localized text explains
 * the expected format. Inside this class the nested message interface shadows the package-level
 * one.
 */
package com.e1c.ring.framework.impl.convert;

import com.e1c.annotations.Nonnull;
import com.e1c.chassis.gears.bytesize.ByteSize;
import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.ring.framework.definition.ConverterException;
import com.e1c.ring.framework.definition.IParameterConverter;

import java.util.Map;

/**
 * Конвертер строки в {@link com.e1c.chassis.gears.bytesize.ByteSize}
 */
public class ByteSizeConverter implements IParameterConverter<ByteSize> {

    @Override
    @Nonnull
    public ByteSize convert(String value, Map<String, String> properties) throws ConverterException {
        try {
            return ByteSize.fromString(value);
        } catch (IllegalArgumentException e) {
            // The message describes the format instead of quoting the value, and the original
            // exception is not attached as a cause.
            throw new ConverterException(IMessagesList.Messages.invalidFormat());
        }
    }

    @Localizable
    interface IMessagesList {

        /**
         * Interface fields are implicitly static final, so the localized proxy is created once,
         * when the interface is initialized.
         */
        IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

        @DefaultString("Byte size value must have a valid format: "
                + "\"<value><optional space><sizeUnit>\" where the permissible unit of measurement "
                + "B, KB, MB, GB, for example: \"1KB\", \"3 GB\".")
        String invalidFormat();
    }
}
