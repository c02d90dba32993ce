// Stands in for the maker's library com.e1c.chassis.gears: only what the converters use.
module com.e1c.chassis.gears {
    exports com.e1c.chassis.gears.bytesize;
    exports com.e1c.chassis.gears.time;
}
