// Stands in for the maker's library com.e1c.jcip.annotations: the converters use none of it,
// so it is a module descriptor and nothing else.
module com.e1c.jcip.annotations {
}
