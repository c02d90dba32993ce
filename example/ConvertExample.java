// Does the Ring framework's part for a few fields: collects each field's @ConverterProperty annotations,
// refuses a field with properties that its converter doesn't support, converts the field's text and
// prints the value or the converter's message. Run it as README.md says.
import com.e1c.chassis.gears.bytesize.ByteSize;
import com.e1c.ring.framework.definition.ConverterException;
import com.e1c.ring.framework.definition.ConverterProperty;
import com.e1c.ring.framework.definition.IParameterConverter;
import com.e1c.ring.framework.impl.convert.ByteSizeConverter;
import com.e1c.ring.framework.impl.convert.ConversionProperties;
import com.e1c.ring.framework.impl.convert.DurationConverter;
import com.e1c.ring.framework.impl.convert.InetSocketAddressConverter;
import com.e1c.ring.framework.impl.convert.LocalDateConverter;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

/**
 * Each Settings field is read with the converter at the same index in the converters list, and
 * with the command-line text at that index.
 */
public class ConvertExample {

    /** The parameters, in the order of the texts on the command line. */
    static class Settings {
        @ConverterProperty(name = "format", value = "dd.MM.yyyy")
        LocalDate date;

        @ConverterProperty(name = "format", value = "ISO")
        Duration timeout;

        InetSocketAddress server;

        ByteSize cache;
    }

    public static void main(String[] args) throws Exception {
        final String[] fields = {"date", "timeout", "server", "cache"};
        // Must stay in the order of fields: a converter is picked by index, not by the field's
        // type.
        final List<IParameterConverter<?>> converters = List.of(new LocalDateConverter(), new DurationConverter(),
                new InetSocketAddressConverter(), new ByteSizeConverter());
        // Checked first because args is indexed by field position below.
        if (args.length != fields.length) {
            System.err.println("usage: ConvertExample <date> <timeout> <server> <cache>");
            System.exit(2);
        }
        for (int i = 0; i < fields.length; i++) {
            final Field field = Settings.class.getDeclaredField(fields[i]);
            final IParameterConverter<?> converter = converters.get(i);
            final ConversionProperties properties =
                    ConversionProperties.collect(field, converter.getSupportedProperties());
            // A field carrying a property its converter would ignore is reported and left
            // unconverted.
            if (properties.hasUnsupported()) {
                System.out.println(fields[i] + ": unsupported properties " + properties.getUnsupported());
                continue;
            }
            // Only ConverterException is caught, so an IllegalArgumentException, such as the one
            // for empty server text, ends the run.
            try {
                System.out.println(fields[i] + " = " + converter.convert(args[i], properties.getSupported()));
            } catch (ConverterException e) {
                System.out.println(fields[i] + ": " + e.getMessage());
            }
        }
    }
}
