// Stands in for the maker's library com.e1c.ring.framework: only what the converters use.
module com.e1c.ring.framework {
    exports com.e1c.ring.framework.definition;
}
