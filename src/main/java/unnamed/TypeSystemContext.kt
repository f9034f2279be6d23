/*
 * Merges the common-supertype and backend type system contexts into one interface.
 */
package unnamed

interface TypeSystemContext : TypeSystemCommonSuperTypesContext, TypeSystemCommonBackendContext
