/**
 * Declares the converter module, which exports its one package and depends on the framework, i18n,
 * Guava and chassis modules.
 */
module com.e1c.ring.framework.impl.convert {
    // Transitive requirements are also readable by any module that reads this one.
    requires transitive com.e1c.ring.framework;
    requires transitive com.e1c.annotations;
    requires transitive com.e1c.jcip.annotations;
    requires com.e1c.chassis.gears;
    requires com.e1c.g5i18n;
    requires com.google.common;
    requires transitive org.slf4j;

    exports com.e1c.ring.framework.impl.convert;
}
