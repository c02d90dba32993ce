// Stands in for the maker's library com.e1c.annotations: only what the converters use.
module com.e1c.annotations {
    exports com.e1c.annotations;
}
