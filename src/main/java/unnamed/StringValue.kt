/*
 * String constant whose toString wraps it in double quotes and whose type is the module's built-in
 * string type.
 */
package unnamed

class StringValue(value: String) : ConstantValue<String>(value) {
    override fun toString() = "\"$value\""
    override fun getType(module: ModuleDescriptor): nl4 = module.builtIns.stringType
}
