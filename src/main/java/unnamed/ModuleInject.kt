/*
 * Kept at runtime on classes, so reflection can read context and target.
 */
package unnamed

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ModuleInject(val context: Boolean, val target: String)
