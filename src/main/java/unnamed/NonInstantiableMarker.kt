/*
 * Marker subtype whose private constructor prevents creating instances outside the class.
 */
package unnamed

class NonInstantiableMarker private constructor() : AbstractMarker()
