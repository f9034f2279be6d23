/*
 * Interface that adds no members of its own and only extends MarkerBase.
 */
package unnamed

public interface ExtendedMarker : MarkerBase
